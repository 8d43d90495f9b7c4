package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * Adapter: androidx.compose.ui.graphics.Color under its shrunk name: the boxed colour (the library
 * class is a final value class), a its packed value. b is copy(alpha), a(color, space) convert;
 * c is White and g Unspecified (packed values).
 */
public class xm {
    public static final long c = LibraryModifiers.white();
    public static final long g = LibraryModifiers.unspecified();
    public final long a;

    public xm(long value) {
        this.a = value;
    }

    public static long b(long color, float alpha) {
        return LibraryModifiers.colorWithAlpha(color, alpha);
    }

    public static long a(long color, ColorSpace colorSpace) {
        return LibraryModifiers.convertColor(color, colorSpace);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xm && ((xm) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
