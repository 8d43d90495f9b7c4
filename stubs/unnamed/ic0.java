package unnamed;

import androidx.work.Logger;

/**
 * Adapter: androidx.work.Logger under its shrunk name; g is tagWithPrefix, e is get, b is debug,
 * d is error.
 */
public final class ic0 {
    public final Logger logger;

    private ic0(Logger logger) {
        this.logger = logger;
    }

    public static String g(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static ic0 e() {
        return new ic0(Logger.get());
    }

    public void b(String tag, String message) {
        logger.debug(tag, message);
    }

    public void d(String tag, String message, Throwable throwable) {
        logger.error(tag, message, throwable);
    }
}
