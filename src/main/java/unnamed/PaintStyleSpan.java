/*
 * Character span that applies a q70 drawing style to the TextPaint whenever text is drawn. A style
 * equal to dd0.a switches to fill, and a uf2 switches to stroke using its width, miter, join and
 * cap codes.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final q70 style;

    public PaintStyleSpan(q70 style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint leaves nothing to update.
        if (textPaint != null) {
            q70 style = this.style;
            // Objects.equals does not throw for a null style, and a null then fails the uf2 check
            // and reaches db0.d().
            if (java.util.Objects.equals(style, dd0.a)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof uf2) {
                textPaint.setStyle(Paint.Style.STROKE);
                uf2 stroke = (uf2) style;
                textPaint.setStrokeWidth(stroke.a);
                textPaint.setStrokeMiter(stroke.b);
                int join = stroke.d;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other value, such
                // as 5, falls back to MITER.
                textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.c;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other value falls
                // back to BUTT.
                textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Any path effect left on the shared paint is cleared, so only plain strokes are
                // drawn.
                textPaint.setPathEffect(null);
                return;
            }
            // A style that is neither dd0.a nor a uf2 ends here.
            db0.d();
        }
    }
}
