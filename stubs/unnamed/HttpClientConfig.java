package unnamed;

import okhttp3.OkHttpClient;

/** Adapter: okhttp3.OkHttpClient under an invented name (ci1 is its shrunk name). */
public class HttpClientConfig extends OkHttpClient {
    public HttpClientConfig() {
    }

    public HttpClientConfig(OkHttpClient.Builder builder) {
        super(builder);
    }
}
