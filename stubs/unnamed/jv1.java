package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * Adapter: okio.RealBufferedSink under its shrunk name, built over a sink as Okio.buffer(sink);
 * okio's BufferedSink is sealed, so this wraps it.
 */
public final class jv1 {
    public final BufferedSink sink;

    public jv1(Sink sink) {
        this.sink = Okio.buffer(sink);
    }
}
