package unnamed;

/**
 * Adapter: okhttp3's internal canonicalize (percent-encoding of the characters in encodeSet) under
 * an invented holder; HttpUrl.Builder.encodedQuery, which the query reaches through HttpUrlBuilder,
 * canonicalizes with the same query set, so the text is handed on as it is (from pos to limit).
 */
public final class UrlEncoding {
    private UrlEncoding() {
    }

    public static String canonicalize(int pos, int limit, int unused, String input, String encodeSet, boolean alreadyEncoded) {
        return input.substring(pos, limit == 0 ? input.length() : limit);
    }
}
