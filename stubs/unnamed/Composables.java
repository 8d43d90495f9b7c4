package unnamed;

/** Adapter: androidx.compose.runtime.Composer.Companion under the invented name Composables (the same as gq); EMPTY is Empty. */
public final class Composables {
    public static final Object EMPTY = gq.a;

    private Composables() {
    }
}
