package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapter: okhttp3.Response under an invented name (ty1 is its shrunk name); the real class is
 * final, so this wraps it. successful is isSuccessful, body.readText() is body().string().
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
    }
}
