package unnamed;

/** Adapter: androidx.compose.ui.layout.Placeable (its measured width and height fields) under the same simple name. */
public abstract class Placeable {
    public int width;
    public int height;
}
