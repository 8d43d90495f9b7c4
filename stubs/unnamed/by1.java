package unnamed;

import okhttp3.Request;

/** Adapter: okhttp3.Request under its shrunk name, built from a z2; the real class is final, so this wraps it. */
public final class by1 {
    public final Request request;

    public by1(z2 builder) {
        this.request = new Request(builder);
    }
}
