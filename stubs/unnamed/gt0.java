package unnamed;

/** Adapter: androidx.compose.ui.text.input.EditProcessor under its shrunk name: f its buffer state (TextFieldValue), g its editing buffer. */
public final class gt0 {
    public kl2 f;
    public d90 g;
}
