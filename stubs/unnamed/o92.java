package unnamed;

/**
 * Adapter: a shrunk holder of shape tokens (RoundedCornerShape values as b32, i another corner
 * shape; material3 ShapeTokens-like, a guess). Which shape each field held is not known and
 * nothing reads them, so they stay unset.
 */
public final class o92 {
    public static b32 a, b, c, d, e, f, g, h;
    public static z50 i;

    private o92() {
    }
}
