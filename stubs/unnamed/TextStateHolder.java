package unnamed;

/**
 * Adapter: Compose text-field state (private) under an invented name; only its scroll state,
 * which update moves by a delta.
 */
public abstract class TextStateHolder {
    public Scroll scrollState;

    /** The scroll state's one member ViewCallbackAction calls. */
    public interface Scroll {
        void update(float delta);
    }
}
