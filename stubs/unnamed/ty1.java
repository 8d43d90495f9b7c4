package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapter: okhttp3.Response under its shrunk name; the real class is final, so this wraps it.
 * l is body, u is isSuccessful, i is code.
 */
public final class ty1 implements Closeable {
    public final Response response;
    public final Body l;
    public final boolean u;
    public final int i;

    public ty1(Response response) {
        this.response = response;
        this.l = new Body(response.body());
        this.u = response.isSuccessful();
        this.i = response.code();
    }

    @Override
    public void close() {
        response.close();
    }

    /** okhttp3.ResponseBody as the response hands it out; l is string. */
    public static final class Body {
        public final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public String l() throws IOException {
            return body.string();
        }
    }
}
