package unnamed;

import okhttp3.MediaType;

/** Adapter: a shrunk static holder; A is okhttp3.MediaType.get (toMediaType). */
public final class o21 {
    private o21() {
    }

    public static MediaType A(String text) {
        return MediaType.get(text);
    }
}
