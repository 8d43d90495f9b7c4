/*
 * Returns one shared FloatSpringSpec for every index: damping ratio 1.0, so no overshoot,
 * stiffness 1500 and visibility threshold 0.01, reached through INSTANCE.
 */
package unnamed;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

public final class SpringSpecs implements Animations {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final FloatSpringSpec defaultSpec = new FloatSpringSpec(1.0F, 1500.0F, 0.01F);

    @Override
    public final FloatAnimationSpec get(int index) {
        return defaultSpec;
    }
}
