package unnamed;

/**
 * Adapter: rememberComposableLambda under the invented holder Composables: lambda is gv0.E.
 */
public final class Composables {
    private Composables() {
    }

    public static ip lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return gv0.E(key, block, composer);
    }
}
