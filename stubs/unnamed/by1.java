package unnamed;

import okhttp3.Request;

/** Adapter: okhttp3.Request under its shrunk name, built from a Request.Builder (such as z2); the real class is final, so this wraps it. */
public final class by1 {
    public final Request request;

    public by1(Request.Builder builder) {
        this.request = new Request(builder);
    }
}
