package unnamed;

/**
 * Adapter: androidx.compose.runtime.Composer.Companion under the invented name Composables;
 * EMPTY is Empty. R8 put rememberComposableLambda here too: lambda is gv0.E.
 */
public final class Composables {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composables() {
    }

    public static ip lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return gv0.E(key, block, composer);
    }
}
