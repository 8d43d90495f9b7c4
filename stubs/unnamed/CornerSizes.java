package unnamed;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name CornerSizes (as c32): rounded is RoundedCornerShape(size in dp), CIRCLE CircleShape. */
public final class CornerSizes {
    public static final RoundedShape CIRCLE = new RoundedShape(LibraryModifiers.circleShape());

    private CornerSizes() {
    }

    public static RoundedShape rounded(float size) {
        return new RoundedShape(LibraryModifiers.roundedCornerShape(size));
    }
}
