package unnamed;

/** Adapter: androidx.compose.ui.graphics.Canvas under its shrunk name; no member is called. */
public interface gk {
}
