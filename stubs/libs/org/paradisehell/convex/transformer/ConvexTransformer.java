// Stand-in replacement for Convex's ConvexTransformer (library not served), written from the app's
// api/UserConvexTransformer.kt: turns a response body's stream into the stream the next converter reads.
package org.paradisehell.convex.transformer;

import java.io.IOException;
import java.io.InputStream;

public interface ConvexTransformer {

    InputStream transform(InputStream original) throws IOException;
}
