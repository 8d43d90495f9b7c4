package unnamed;

import android.graphics.Rect;

/**
 * Adapter: androidx.window.core.Bounds (final) under its simple name; wraps the real bounds, with
 * left/top/right/bottom = getLeft()/getTop()/getRight()/getBottom() and equality, hash and text
 * taken from it.
 */
public final class Bounds {
    public final androidx.window.core.Bounds bounds;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(Rect rect) {
        this.bounds = new androidx.window.core.Bounds(rect);
        this.left = bounds.getLeft();
        this.top = bounds.getTop();
        this.right = bounds.getRight();
        this.bottom = bounds.getBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds && bounds.equals(((Bounds) other).bounds);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode();
    }

    @Override
    public String toString() {
        return bounds.toString();
    }
}
