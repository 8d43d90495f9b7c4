package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/** Adapter: androidx.compose.animation.core.FloatAnimationSpec, the spec an Animations (ItemProvider) hands out for an index. */
public interface ProvidedItem extends FloatAnimationSpec {
}
