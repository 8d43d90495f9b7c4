package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * Adapter: kotlinx.coroutines.CompletedExceptionally under its shrunk name; a is the cause.
 * wr.U hands the library's states on as this type.
 */
public class lo extends CompletedExceptionally {
    public final Throwable a;

    public lo(Throwable cause) {
        super(cause, false);
        a = cause;
    }
}
