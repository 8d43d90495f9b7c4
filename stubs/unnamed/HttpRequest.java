package unnamed;

import okhttp3.Request;

/**
 * Adapter: okhttp3.Request under an invented name (by1 is its shrunk name), built by a
 * Request.Builder's build; the real class is final, so this wraps it.
 */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request.Builder builder) {
        this.request = builder.build();
    }
}
