package unnamed;

/** Adapter: androidx.compose.foundation.text.TextLayoutResultProxy under its shrunk name; V is whether its layout is current. */
public interface ez0 {
    boolean V();
}
