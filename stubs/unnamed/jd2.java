package unnamed;

/** Adapter: androidx.compose.ui.platform.SoftwareKeyboardController under its shrunk name; no member is called. */
public interface jd2 {
}
