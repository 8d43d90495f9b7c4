package unnamed;

/**
 * Adapter: kotlinx.coroutines.DispatchException (final in the library) under its shrunk name; f is
 * the dispatcher's failure. yx.F hands the library's DispatchException on as this type.
 */
public class t20 extends Exception {
    public final Throwable f;

    public t20(Throwable cause) {
        super(cause);
        f = cause;
    }
}
