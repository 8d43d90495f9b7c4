package unnamed;

/**
 * Adapter: androidx.compose.runtime.Composer (the runtime's ComposerImpl) under the invented name
 * ComposerImpl; the same composer as xj0, Composer and UiComposer, and the class LibraryValues
 * wraps a handed-in composer in. Field compositeKeyHashCode is the Long composite key hash, kept
 * current like T.
 */
public class ComposerImpl extends UiComposer {
    public long compositeKeyHashCode;

    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        compositeKeyHashCode = T;
    }
}
