package unnamed;

import java.io.InputStream;
import org.apache.commons.io.input.BoundedInputStream;

/**
 * Adapter: org.apache.commons.io.input.BoundedInputStream under an invented name; the constructor
 * takes (in, maxCount, propagateClose).
 */
public class SizedInputStream extends BoundedInputStream {
    @SuppressWarnings("deprecation")
    public SizedInputStream(InputStream in, long maxCount, boolean propagateClose) {
        super(in, maxCount);
        setPropagateClose(propagateClose);
    }
}
