package unnamed;

/** Adapter: androidx.compose.runtime.Composer.Empty (the slot table's "nothing remembered yet") under an invented holder; the same value as gq.a. */
public final class Empty {
    public static final Object VALUE = gq.a;

    private Empty() {
    }
}
