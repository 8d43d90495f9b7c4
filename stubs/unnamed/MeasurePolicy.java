package unnamed;

import java.util.List;

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under the same simple name, with measure and
 * the intrinsics over this build's own layout types (MeasureScope, LayoutAware, packed
 * constraints); the library's members come with the real interface.
 */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List list, long constraints);

    int minIntrinsicWidth(LayoutAware scope, List list, int height);

    int minIntrinsicHeight(LayoutAware scope, List list, int width);

    int maxIntrinsicWidth(LayoutAware scope, List list, int height);

    int maxIntrinsicHeight(LayoutAware scope, List list, int width);
}
