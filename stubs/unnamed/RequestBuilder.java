package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Adapter: okhttp3.Request.Builder under an invented name (the byte is the shrunk class's kind and
 * is not read). Callers assign url as a field; build hands it to the real url(HttpUrl) first.
 */
public class RequestBuilder extends Request.Builder {
    public HttpUrl url;

    public RequestBuilder(byte kind) {
    }

    @Override
    public Request build() {
        if (url != null) {
            url(url);
        }
        return super.build();
    }
}
