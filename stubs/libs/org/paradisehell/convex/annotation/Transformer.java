// Stand-in replacement for Convex's @Transformer (library not served), written from the app's uses in
// api/ApiService.kt: names the ConvexTransformer that ConvexConverterFactory runs over a method's response body.
package org.paradisehell.convex.annotation;

import org.paradisehell.convex.transformer.ConvexTransformer;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Transformer {

    Class<? extends ConvexTransformer> value();
}
