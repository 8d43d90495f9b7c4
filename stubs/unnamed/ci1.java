package unnamed;

import okhttp3.OkHttpClient;

/** Adapter: okhttp3.OkHttpClient under its shrunk name. */
public class ci1 extends OkHttpClient {
}
