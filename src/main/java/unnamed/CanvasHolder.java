/*
 * Keeps one shared Canvas and returns the Canvas held in field a of a q3-backed holder.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas placeholderCanvas = new Canvas();

    public static final Canvas unwrapCanvas(gk holder) {
        holder.getClass();
        return ((q3) holder).a;
    }
}
