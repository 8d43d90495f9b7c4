package unnamed;

/** Adapter: androidx.compose.ui.graphics.drawscope.DrawStyle (sealed) under its shrunk name; dd0 and uf2 are its two kinds. */
public abstract class q70 {
}
