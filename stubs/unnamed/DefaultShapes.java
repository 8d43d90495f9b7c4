package unnamed;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt's CircleShape under the invented holder DefaultShapes; FULL is CircleShape (su1.a). */
public final class DefaultShapes {
    public static final RoundedShape FULL = new RoundedShape(LibraryModifiers.circleShape());

    private DefaultShapes() {
    }
}
