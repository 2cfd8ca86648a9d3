// Stand-in replacement for Convex's ConvexConverterFactory (library not served), written from the app's calls:
// a Retrofit Converter.Factory that, for a method annotated @Transformer, runs the named transformer over the
// response body's stream and hands the result to the next converter in Retrofit's list (e.g. Gson).
package org.paradisehell.convex.converter;

import org.paradisehell.convex.annotation.Transformer;
import org.paradisehell.convex.transformer.ConvexTransformer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConvexConverterFactory extends Converter.Factory {

    public static ConvexConverterFactory create() {
        return new ConvexConverterFactory();
    }

    private ConvexConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Transformer) {
                ConvexTransformer transformer;
                try {
                    transformer = ((Transformer) annotation).value().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create " + ((Transformer) annotation).value(), e);
                }
                return new ConvexConverter<>(transformer, retrofit.nextResponseBodyConverter(this, type, annotations));
            }
        }
        return null;
    }

    private static final class ConvexConverter<T> implements Converter<ResponseBody, T> {
        private final ConvexTransformer transformer;
        private final Converter<ResponseBody, T> next;

        ConvexConverter(ConvexTransformer transformer, Converter<ResponseBody, T> next) {
            this.transformer = transformer;
            this.next = next;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                InputStream transformed = transformer.transform(value.byteStream());
                return next.convert(ResponseBody.create(Okio.buffer(Okio.source(transformed)), value.contentType(), -1L));
            } finally {
                value.close();
            }
        }
    }
}
