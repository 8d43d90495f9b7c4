package unnamed;

/** Adapter: androidx.compose.ui.unit.IntSize boxed (the popup's content size) under an invented name; no member is called. */
public final class PopupSize {
}
