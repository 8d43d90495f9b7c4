package unnamed;

/** Adapter: androidx.compose.runtime.Composer.Empty (the slot table's "nothing remembered yet") under an invented holder. */
public final class Empty {
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Empty() {
    }
}
