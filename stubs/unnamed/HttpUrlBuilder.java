package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter: okhttp3.HttpUrl.Builder under an invented name; it wraps the library builder. parse
 * reads a whole URL (IllegalArgumentException when it is not one); encodedQueryNamesAndValues (the
 * builder's internal field) is the query as alternating names and values, null values for names
 * without "=", which build sets as the encoded query. Example: "s=2&x" is [s, 2, x, null].
 */
public final class HttpUrlBuilder {
    private okhttp3.HttpUrl.Builder real;
    public List<String> encodedQueryNamesAndValues;

    public HttpUrlBuilder() {
        this(new okhttp3.HttpUrl.Builder());
    }

    HttpUrlBuilder(okhttp3.HttpUrl.Builder real) {
        this.real = real;
    }

    public HttpUrlBuilder parse(okhttp3.HttpUrl base, String input) {
        real = (base == null ? okhttp3.HttpUrl.get(input) : base.resolve(input)).newBuilder();
        return this;
    }

    public HttpUrlBuilder addPathSegments(String segments) {
        real.addPathSegments(segments);
        return this;
    }

    public HttpUrl build() {
        if (encodedQueryNamesAndValues != null) {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < encodedQueryNamesAndValues.size(); i += 2) {
                if (i > 0) query.append('&');
                query.append(encodedQueryNamesAndValues.get(i));
                String value = encodedQueryNamesAndValues.get(i + 1);
                if (value != null) query.append('=').append(value);
            }
            real.encodedQuery(query.toString());
        }
        return new HttpUrl(real.build());
    }

    public static List<String> toQueryNamesAndValues(String query) {
        List<String> result = new ArrayList<>();
        for (String part : query.split("&", -1)) {
            int equals = part.indexOf('=');
            result.add(equals < 0 ? part : part.substring(0, equals));
            result.add(equals < 0 ? null : part.substring(equals + 1));
        }
        return result;
    }
}
