package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Adapter: Compose ui functions under an invented holder: materializeModifier is
 * ComposedModifierKt.materializeModifier (as sx2.N), color is Color(red, green, blue, alpha,
 * colorSpace) as a packed long.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return Modifier.of(sx2.N(composer, modifier));
    }

    public static long color(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, colorSpace.real);
    }
}
