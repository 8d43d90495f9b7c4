package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf)
 * under an invented name; real is the library local over the default factory, read through
 * Composer.consume. The byte is the shrinker's merged-class id (1: this local).
 */
public final class ProvidedLocal {
    public final ProvidableCompositionLocal<Object> real;

    public ProvidedLocal(Function0<?> defaultFactory, byte kind) {
        real = CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory);
    }
}
