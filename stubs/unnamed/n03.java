package unnamed;

import okhttp3.internal._UtilCommonKt;

/** Adapter: okhttp3.internal._UtilCommonKt under its shrunk name; a is checkOffsetAndCount. */
public final class n03 {
    private n03() {
    }

    public static void a(long arrayLength, long offset, long count) {
        _UtilCommonKt.checkOffsetAndCount(arrayLength, offset, count);
    }
}
