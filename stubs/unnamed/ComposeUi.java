package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: Compose members under the invented holder ComposeUi: provideLocal is
 * CompositionLocalProvider(value, content); padding(horizontal, vertical) and
 * paddingWithDefaults(start, top, end, bottom, mask) are padding in dp (every default is 0 dp, so
 * the mask changes nothing); RECTANGLE_SHAPE is RectangleShape.
 */
public final class ComposeUi {
    public static final RectShape RECTANGLE_SHAPE = new RectShape(RectangleShapeKt.getRectangleShape());

    private ComposeUi() {
    }

    public static void provideLocal(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    public static Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return Modifier.of(y4.H(modifier, horizontal, vertical));
    }

    public static Modifier paddingWithDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end,
            float bottom, int defaults) {
        return Modifier.of(LibraryModifiers.padding(lb1.real(modifier), start, top, end, bottom));
    }
}
