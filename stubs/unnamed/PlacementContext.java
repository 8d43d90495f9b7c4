package unnamed;

/**
 * Adapter: androidx.compose.ui.layout.Placeable.PlacementScope (whose place has a mangled name)
 * under an invented name: place puts the item at the packed IntOffset.
 */
public abstract class PlacementContext {
    public abstract void placeAt(PlacedItem item, long position);

    public static void place(PlacementContext scope, PlacedItem item, long position) {
        scope.placeAt(item, position);
    }
}
