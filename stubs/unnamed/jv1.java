package unnamed;

import okio.BufferedSink;
import okio.Okio;

/**
 * Adapter: okio.RealBufferedSink under its shrunk name, built over a sink as Okio.buffer(sink);
 * okio's BufferedSink is sealed, so this wraps it.
 */
public final class jv1 {
    public final BufferedSink sink;

    public jv1(uf sink) {
        this.sink = Okio.buffer(sink);
    }
}
