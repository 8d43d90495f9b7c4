/*
 * A CancellationException without a message that carries an int code set at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CodedCancellationException extends CancellationException {
    public final int code;

    public CodedCancellationException(int code) {
        super();
        this.code = code;
    }
}
