package unnamed;

/** Adapter: androidx.compose.ui.graphics.drawscope.Fill under its shrunk name; a is the object. */
public final class dd0 extends q70 {
    public static final dd0 a = new dd0();
}
