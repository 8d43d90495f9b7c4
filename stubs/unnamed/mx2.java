package unnamed;

import androidx.work.Logger;

/** Adapter: androidx.work.impl.utils.WorkForegroundKt under its shrunk name; a is its (private) log tag. */
public final class mx2 {
    public static final String a = Logger.tagWithPrefix("WorkForegroundRunnable");

    private mx2() {
    }
}
