package unnamed;

/**
 * Adapter: androidx.compose.foundation.lazy's LazyListItemProvider under its shrunk name: b(index)
 * is getKey, and its field b the interval content, whose q(index) is getContentType.
 */
public abstract class p31 {
    public Content b;

    public abstract Object b(int index);

    /** The interval content's one member LazyLayoutProvider calls. */
    public interface Content {
        Object q(int index);
    }
}
