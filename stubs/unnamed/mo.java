package unnamed;

/**
 * Adapter: kotlin.UninitializedPropertyAccessException (final in the stdlib) under its shrunk
 * name: a lateinit property was read before it was set.
 */
public class mo extends RuntimeException {
    public mo(String message) {
        super(message);
    }
}
