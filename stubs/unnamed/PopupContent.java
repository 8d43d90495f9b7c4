package unnamed;

/** Adapter: androidx.compose.ui.layout.LayoutCoordinates under an invented name; parent is getParentLayoutCoordinates. */
public interface PopupContent {
    PopupContent parent();
}
