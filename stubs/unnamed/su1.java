package unnamed;

/**
 * Adapter: the shape tokens (material3 ShapeTokens) the shrunk build kept under su1: a is
 * CornerFull (CircleShape), b CornerValueExtraLarge (28 dp, the dialog card) and c
 * CornerValueMedium (12 dp, rows and chips), the corner sizes given to c32.a.
 */
public final class su1 {
    public static final b32 a = new b32(LibraryModifiers.circleShape());
    public static final float b = 28.0f;
    public static final float c = 12.0f;

    private su1() {
    }
}
