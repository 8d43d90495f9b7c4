package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Adapter: kotlin.io.CloseableKt under its shrunk name; H is closeFinally. */
public final class da1 {
    private da1() {
    }

    public static void H(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
