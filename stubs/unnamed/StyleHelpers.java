package unnamed;

/** Adapter: animateColorAsState followed by background, under the invented name StyleHelpers. */
public final class StyleHelpers {
    public static Modifier animatedBackground(androidx.compose.ui.Modifier modifier, long color, Composer composer) {
        return Modifier.of(LibraryComposables.animatedBackground(lb1.real(modifier), color, composer, 0));
    }
}
