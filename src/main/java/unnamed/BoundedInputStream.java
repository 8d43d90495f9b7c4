/*
 * Final subclass that passes the wrapped stream, byte limit and close flag unchanged to
 * SizedInputStream.
 */
package unnamed;

import java.io.FilterInputStream;

public final class BoundedInputStream extends SizedInputStream {
    public BoundedInputStream(FilterInputStream in, long maxCount, boolean propagateClose) {
        super(in, maxCount, propagateClose);
    }
}
