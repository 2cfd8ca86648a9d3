/*
 * Turns an input stream into a parsed SVG for Glide. The document is resized to the requested
 * width and height when they are given, and parse errors come out as IOException.
 */
package cn.vallanor.smart.remote.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // With Glide's original-size marker the document keeps its own size.
            if (width != Target.SIZE_ORIGINAL)
                svg.setDocumentWidth(width);
            if (height != Target.SIZE_ORIGINAL)
                svg.setDocumentHeight(height);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Wrapping keeps the parse error as the cause while staying within decode's declared
            // IOException.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Claims every stream, so input that is not valid SVG fails in decode rather than being
        // passed over here.
        return true;
    }

}
