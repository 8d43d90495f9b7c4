package unnamed;

import java.util.function.IntUnaryOperator;

/**
 * Adapter: java.util.function.IntUnaryOperator under an invented name (the buffer-size checker
 * that commons-io AbstractStreamBuilder keeps; renamed in the shrunk build by desugaring).
 */
public interface WriterHandle extends IntUnaryOperator {
}
