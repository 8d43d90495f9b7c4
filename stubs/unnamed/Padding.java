package unnamed;

/**
 * Adapter: androidx.compose.foundation.layout.PaddingKt's padding(horizontal, vertical) in its
 * defaults form under an invented holder: bit 0 of mask leaves horizontal at 0, bit 1 vertical.
 */
public final class Padding {
    private Padding() {
    }

    public static Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.of(LibraryModifiers.padding(lb1.real(modifier), (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical));
    }
}
