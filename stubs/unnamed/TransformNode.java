package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;

/**
 * Adapter: androidx.compose.ui.draw's CacheDrawModifierNodeImpl (internal; its block is a
 * property) under an invented name: the cache scope, transform (the block) and invalidate
 * (invalidateDrawCache; this node keeps no cache, so there is nothing to drop).
 */
public final class TransformNode extends Modifier.Node {
    public final CacheDrawScope scope;
    public Transform transform;

    public TransformNode(CacheDrawScope scope, Transform transform) {
        this.scope = scope;
        this.transform = transform;
    }

    public void invalidate() {
    }
}
