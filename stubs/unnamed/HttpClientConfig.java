package unnamed;

import okhttp3.OkHttpClient;

/** Adapter: okhttp3.OkHttpClient under an invented name. */
public class HttpClientConfig extends OkHttpClient {
    public HttpClientConfig() {
    }

    public HttpClientConfig(OkHttpClient.Builder builder) {
        super(builder);
    }
}
