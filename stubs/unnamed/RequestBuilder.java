package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Adapter: okhttp3.Request.Builder under an invented name (the byte is the shrunk class's kind and
 * is not read). Callers assign url and headers as fields; build hands them to the real url(HttpUrl)
 * and headers(Headers) first.
 */
public class RequestBuilder extends Request.Builder {
    public HttpUrl url;
    public Headers.Builder headers;

    public RequestBuilder(byte kind) {
    }

    @Override
    public Request build() {
        if (url != null) {
            url(url);
        }
        if (headers != null) {
            headers(headers.build());
        }
        return super.build();
    }
}
