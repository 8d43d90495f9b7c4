package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapter: okhttp3.Response under an invented name (ty1 is its shrunk name); the real class is
 * final, so this wraps it. successful is isSuccessful, body.readText() is body().string(),
 * body.source() is body().source(); code, headers, sentAtMillis and receivedAtMillis are the
 * response's own.
 */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final Body body;
    public final boolean successful;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = new Body(response.body());
        this.successful = response.isSuccessful();
    }

    public int getCode() {
        return response.code();
    }

    public long getSentAtMillis() {
        return response.sentRequestAtMillis();
    }

    public long getReceivedAtMillis() {
        return response.receivedResponseAtMillis();
    }

    public Headers getHeaders() {
        return response.headers();
    }

    @Override
    public void close() {
        response.close();
    }

    /** okhttp3.ResponseBody as the response hands it out; readText is string. */
    public static final class Body {
        public final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public String readText() throws IOException {
            return body.string();
        }

        public BufferedSource source() {
            return body.source();
        }
    }
}
