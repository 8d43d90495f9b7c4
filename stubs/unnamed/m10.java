package unnamed;

/** Adapter: androidx.compose.foundation.text.TextDelegate under its shrunk name; no member is called. */
public interface m10 {
}
