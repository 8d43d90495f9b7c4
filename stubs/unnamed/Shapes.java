package unnamed;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented holder Shapes: rounded and circle as CornerSizes'. */
public final class Shapes {
    public static final CornerShape circle = CornerSizes.CIRCLE;

    private Shapes() {
    }

    public static CornerShape rounded(float size) {
        return CornerSizes.rounded(size);
    }
}
