package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Adapter: okhttp3.Request.Builder under its shrunk name; s is method(method, body). */
public class z2 extends Request.Builder {
    public z2 s(String method, RequestBody body) {
        method(method, body);
        return this;
    }
}
