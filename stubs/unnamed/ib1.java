package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.Modifier.Companion (the empty modifier) under its shrunk name; b is the instance. */
public final class ib1 implements lb1 {
    public static final ib1 b = new ib1();

    private ib1() {
    }

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
