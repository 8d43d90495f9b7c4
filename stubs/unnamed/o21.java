package unnamed;

import okhttp3.MediaType;

/** Adapter: a shrunk static holder; A is okhttp3.MediaType.get (toMediaType), i kotlin.comparisons.maxOf, H clips a row to its shape (guess). */
public final class o21 {
    private o21() {
    }

    public static Comparable i(Comparable first, Comparable second) {
        return first.compareTo(second) >= 0 ? first : second;
    }

    public static lb1 H(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.runtime.Composer composer) {
        return lb1.of(LibraryModifiers.clip(lb1.real(modifier), shape));
    }

    public static MediaType A(String text) {
        return MediaType.get(text);
    }
}
