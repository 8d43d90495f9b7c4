package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;

/** Adapter: the row/column parent-data reads (androidx.compose.foundation.layout.RowColumnImplKt) under the invented name ParentDataUtils. */
public final class ParentDataUtils {
    private ParentDataUtils() {
    }

    public static Object getParentData(Measurable measurable) {
        return measurable.getParentData();
    }

    /** A child without RowColumnParentData has no weight (0). */
    public static float getWeight(Object parentData) {
        return parentData instanceof RowColumnParentData ? ((RowColumnParentData) parentData).getWeight() : 0.0f;
    }
}
