package unnamed;

/**
 * Adapter: kotlin.Result.Failure (the boxed failure of a Result) under its shrunk name. The real
 * class is final, so this is a separate class with the same field; the app builds and
 * tests it only locally.
 */
public final class yy1 {
    public final Throwable exception;

    public yy1(Throwable exception) {
        this.exception = exception;
    }
}
