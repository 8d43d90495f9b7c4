package unnamed;

/** Adapter: a surface's default content alignment (Alignment.Center) under an invented holder. */
public final class PlacementLambda {
    public static final androidx.compose.ui.Alignment DEFAULT = androidx.compose.ui.Alignment.Companion.getCenter();

    private PlacementLambda() {
    }
}
