package unnamed;

/** Adapter: androidx.compose.ui.layout.Placeable (its measured width and height fields) under an invented name. */
public abstract class PlacedItem {
    public int width;
    public int height;
}
