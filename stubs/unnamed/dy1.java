package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Adapter: the okhttp3.RequestBody that toRequestBody makes over a byte array, under its shrunk
 * name; the constructor takes (contentType, byteCount, bytes) and starts at offset 0.
 */
public final class dy1 extends RequestBody {
    private final RequestBody body;

    public dy1(MediaType contentType, int byteCount, byte[] bytes) {
        this.body = RequestBody.create(bytes, contentType, 0, byteCount);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
