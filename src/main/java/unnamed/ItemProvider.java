/*
 * Supplies a FloatAnimationSpec for each integer index.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface ItemProvider {
   FloatAnimationSpec get(int index);
}
