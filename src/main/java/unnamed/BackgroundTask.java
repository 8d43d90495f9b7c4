package unnamed;

import android.database.Cursor;
import android.net.Uri;

import com.zenvevio.romm.RommActivity;

import java.io.IOException;

/**
 * One class carries six coroutine bodies; variant picks the target type and body. o() makes a
 * fresh instance with the same target and variant, and g() builds one and runs s() with the unit
 * value.
 */
public final class BackgroundTask extends eh2 implements ej0 {
    public final byte variant;
    public final Object target;

    public BackgroundTask(Object target, st continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object g(Object input, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((BackgroundTask) o((st) continuation, (hv) input)).s(gr2.a);
            // Variants 1 and 5 drop what s() returns and yield unit. The others pass s()'s result
            // through.
            case 1:
                ((BackgroundTask) o((st) continuation, (be0) input)).s(gr2.a);
                return gr2.a;
            case 2:
                return ((BackgroundTask) o((st) continuation, (hv) input)).s(gr2.a);
            case 3:
                return ((BackgroundTask) o((st) continuation, (hv) input)).s(gr2.a);
            case 4:
                return ((BackgroundTask) o((st) continuation, (hv) input)).s(gr2.a);
            default:
                ((BackgroundTask) o((st) continuation, (hv) input)).s(gr2.a);
                return gr2.a;
        }
    }

    @Override
    public final st o(st continuation, Object input) {
        switch (this.variant) {
            case 0:
                // Each branch must keep its own variant byte, or s() would cast target to the
                // wrong type.
                return new BackgroundTask((s20) this.target, continuation, (byte) 0);
            case 1:
                return new BackgroundTask((sv0) this.target, continuation, (byte) 1);
            case 2:
                return new BackgroundTask((qq1) this.target, continuation, (byte) 2);
            case 3:
                return new BackgroundTask((RommActivity) this.target, continuation, (byte) 3);
            case 4:
                return new BackgroundTask((SignInViewModel) this.target, continuation, (byte) 4);
            default:
                return new BackgroundTask((nu2) this.target, continuation, (byte) 5);
        }
    }

    @Override
    public final Object s(Object result) {
        switch (this.variant) {
            case 0:
                m21.I(result);
                s20 cache = (s20) this.target;
                // The flags are read and C/G run while holding cache.m, so the checks and the work
                // happen as one step.
                synchronized (cache.m) {
                    // Nothing happens unless r is true and s is false.
                    if (!cache.r || cache.s) {
                        return gr2.a;
                    }
                    try {
                        // lets javac accept the IOException handler below
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.C();
                    } catch (IOException e) {
                        // A failure in C only sets t; the G step below still runs.
                        cache.t = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // G runs only once o has reached 2000; for o of 1999 this step does
                        // nothing.
                        if (cache.o >= 2000) {
                            cache.G();
                        }
                    } catch (IOException e) {
                        cache.u = true;
                        uf buffer = new uf();
                        // After G fails, u is set and p is replaced by a jv1 over a new uf.
                        cache.p = new jv1(buffer);
                    }
                }
                return gr2.a;
            case 1:
                m21.I(result);
                ((sv0) this.target).e.incrementAndGet();
                return gr2.a;
            case 2:
                m21.I(result);
                qq1 holder = (qq1) this.target;
                // The value from va.c is stored in holder.f and also returned.
                return holder.f = va.c(holder.b, holder.c);
            case 3:
                m21.I(result);
                RommActivity activity = (RommActivity) this.target;
                try {
                    // The query passes no projection, selection or sort, so every column of the
                    // provider's rows comes back.
                    Cursor cursor = activity.getContentResolver().query(Uri.parse("content://com.zenvevio.launcher.library/preferences"), null, null, null, null);
                    // A null cursor gives null preferences, the same as a failed read.
                    if (cursor == null) {
                        return null;
                    }
                    LinkedPreferences preferences;
                    try {
                        // Only the first row is read. An empty cursor gives null preferences.
                        if (cursor.moveToFirst()) {
                            int themeColumn = cursor.getColumnIndex("theme_id");
                            Number themeIndex = Integer.valueOf(themeColumn);
                            // getColumnIndex returns -1 for a missing column; such a column reads
                            // as null.
                            if (themeColumn < 0) {
                                themeIndex = null;
                            }
                            String themeId = themeIndex != null ? cursor.getString(themeIndex.intValue()) : null;
                            int appearanceColumn = cursor.getColumnIndex("appearance");
                            Number appearanceIndex = Integer.valueOf(appearanceColumn);
                            if (appearanceColumn < 0) {
                                appearanceIndex = null;
                            }
                            String appearance = appearanceIndex != null ? cursor.getString(appearanceIndex.intValue()) : null;
                            Integer oledValue = DataAccess.readInt(cursor, "oled");
                            // These flags are true only for the exact value 1. Missing, null, 0 or
                            // 2 all give false.
                            boolean oled = oledValue != null && oledValue.intValue() == 1;
                            int scaleColumn = cursor.getColumnIndex("ui_scale");
                            Number scaleIndex = Integer.valueOf(scaleColumn);
                            // A missing or SQL NULL ui_scale falls back to 1.0.
                            if (scaleColumn < 0 || cursor.isNull(scaleColumn)) {
                                scaleIndex = null;
                            }
                            float uiScale = scaleIndex != null ? cursor.getFloat(scaleIndex.intValue()) : 1.0f;
                            Integer reducedMotionValue = DataAccess.readInt(cursor, "reduced_motion");
                            boolean reducedMotion = reducedMotionValue != null && reducedMotionValue.intValue() == 1;
                            Integer swapValue = DataAccess.readInt(cursor, "swap_confirm_back");
                            boolean swapConfirmBack = swapValue != null && swapValue.intValue() == 1;
                            int glyphColumn = cursor.getColumnIndex("glyph_override");
                            Number glyphIndex = Integer.valueOf(glyphColumn);
                            if (glyphColumn < 0) {
                                glyphIndex = null;
                            }
                            String glyphOverride = glyphIndex != null ? cursor.getString(glyphIndex.intValue()) : null;
                            Number codesValue = DataAccess.readInt(cursor, "codes_follow_labels");
                            // codes_follow_labels stays three-valued: null when absent, otherwise
                            // true only for 1.
                            preferences = new LinkedPreferences(themeId, appearance, oled, uiScale, reducedMotion, swapConfirmBack, glyphOverride, codesValue != null ? Boolean.valueOf(codesValue.intValue() == 1) : null);
                        } else {
                            preferences = null;
                        }
                    } catch (Throwable error) {
                        da1.H(cursor, error);
                        // The rethrown error reaches the outer handler, which turns it into null.
                        throw error;
                    }
                    cursor.close();
                    return preferences;
                } catch (Throwable failure) {
                    // Any throwable from the query or the reads yields null instead of
                    // propagating.
                    return null;
                }
            case 4:
                m21.I(result);
                return DataAccess.fetch(((SignInViewModel) this.target).source);
            default:
                m21.I(result);
                nu2 manager = (nu2) this.target;
                mu2 request = manager.h;
                if (request != null) {
                    m51 registry = request.i;
                    // The callback goes to registry.f only when both are present, and then the
                    // request itself goes to registry.f.
                    request.j.f(null);
                    kk0 callback = request.h;
                    if (callback != null && registry != null) {
                        registry.f(callback);
                    }
                    if (registry != null) {
                        registry.f(request);
                    }
                }
                // h is cleared in every case, so a second run finds no request and does nothing.
                manager.h = null;
                return gr2.a;
        }
    }
}
