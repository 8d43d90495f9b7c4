package unnamed;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name; a is RoundedCornerShape(size in dp). */
public final class c32 {
    private c32() {
    }

    public static b32 a(float size) {
        return new b32(LibraryModifiers.roundedCornerShape(size));
    }
}
