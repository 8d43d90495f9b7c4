package unnamed;

/** Adapter: okhttp3.HttpUrl under the same simple name in package unnamed; it wraps the library URL, url being its text. */
public final class HttpUrl {
    public final okhttp3.HttpUrl real;
    public final String url;

    public HttpUrl(okhttp3.HttpUrl real) {
        this.real = real;
        this.url = real.toString();
    }

    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(real.newBuilder());
    }
}
