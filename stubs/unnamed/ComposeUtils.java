package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.runtime.EffectsKt under an invented name; disposableEffect(key, effect) is DisposableEffect, launchedEffect(block, key) LaunchedEffect. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Flags fixed at 0; each effect still compares its key through remember.
     */
    public static void disposableEffect(Object key, Function1<DisposableEffectScope, DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
