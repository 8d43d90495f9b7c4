package unnamed;

import androidx.compose.runtime.MutableState;

/** Adapter: androidx.compose.runtime.MutableState under its shrunk name. */
public interface vd1 extends MutableState<Object>, ke2 {
}
