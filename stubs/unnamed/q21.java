package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

/**
 * Adapter: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope (its impl) under its
 * shrunk name: g is the subcompose measure scope, measure subcomposes and measures one item.
 */
public abstract class q21 {
    public MeasureScope g;

    public abstract List measure(int index, long constraints);
}
