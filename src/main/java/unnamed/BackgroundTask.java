/*
 * Variant 3 reads the first row of a content-provider query into a LinkedPreferences. Variant 4
 * returns the API object held by the SignInViewModel's container. Both s bodies first rethrow a
 * failed Kotlin Result through throwOnFailure. After that check, variant 3 returns null instead of
 * throwing when the cursor is null, when it is empty or when any Throwable occurs.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import com.zenvevio.romm.RommActivity;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * One class carries two coroutine bodies, variant 3 (the launcher's preferences row for
 * RommActivity) and 4 (SignInViewModel's server client); variant picks the target type and body. o() makes a
 * fresh instance with the same target and variant, and g() builds one and runs s() with the unit
 * value.
 */
public final class BackgroundTask extends eh2 implements ej0 {
    /**
     * 3 selects the RommActivity body, and every other value runs the SignInViewModel body.
     */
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
            case 3:
                // input is cast to hv, but o never reads it, so only the continuation is carried
                // into the new instance.
                return ((BackgroundTask) o((st) continuation, (hv) input)).s(Unit.INSTANCE);
            default:
                return ((BackgroundTask) o((st) continuation, (hv) input)).s(Unit.INSTANCE);
        }
    }

    @Override
    public final st o(st continuation, Object input) {
        switch (this.variant) {
            case 3:
                // target must have the type that matches the variant; a mismatched target throws
                // ClassCastException on this cast.
                return new BackgroundTask((RommActivity) this.target, continuation, (byte) 3);
            default:
                return new BackgroundTask((SignInViewModel) this.target, continuation, (byte) 4);
        }
    }

    @Override
    public final Object s(Object result) {
        switch (this.variant) {
            case 3:
                ResultKt.throwOnFailure(result);
                RommActivity activity = (RommActivity) this.target;
                try {
                    Cursor cursor = activity.getContentResolver().query(Uri.parse("content://com.zenvevio.launcher.library/preferences"), null, null, null, null);
                    if (cursor == null) {
                        return null;
                    }
                    LinkedPreferences preferences;
                    try {
                        // When moveToFirst returns false the result set is empty, and the
                        // preferences are null rather than defaults.
                        if (cursor.moveToFirst()) {
                            int themeColumn = cursor.getColumnIndex("theme_id");
                            Number themeIndex = Integer.valueOf(themeColumn);
                            // getColumnIndex returns -1 for a column that is absent, so the string
                            // stays null instead of being read from index -1. appearance and
                            // glyph_override follow the same pattern.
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
                            Integer oledValue = ContentHelpers.getNullableInt(cursor, "oled");
                            // Only a stored 1 counts as true, so 0, 2 or a null from
                            // getNullableInt all give false. reduced_motion and swap_confirm_back
                            // use the same rule.
                            boolean oled = oledValue != null && oledValue.intValue() == 1;
                            int scaleColumn = cursor.getColumnIndex("ui_scale");
                            Number scaleIndex = Integer.valueOf(scaleColumn);
                            // ui_scale also checks isNull, so an absent column and an SQL NULL
                            // both fall back to 1.0f. A stored 1.5 is read as 1.5f.
                            if (scaleColumn < 0 || cursor.isNull(scaleColumn)) {
                                scaleIndex = null;
                            }
                            float uiScale = scaleIndex != null ? cursor.getFloat(scaleIndex.intValue()) : 1.0f;
                            Integer reducedMotionValue = ContentHelpers.getNullableInt(cursor, "reduced_motion");
                            boolean reducedMotion = reducedMotionValue != null && reducedMotionValue.intValue() == 1;
                            Integer swapValue = ContentHelpers.getNullableInt(cursor, "swap_confirm_back");
                            boolean swapConfirmBack = swapValue != null && swapValue.intValue() == 1;
                            int glyphColumn = cursor.getColumnIndex("glyph_override");
                            Number glyphIndex = Integer.valueOf(glyphColumn);
                            if (glyphColumn < 0) {
                                glyphIndex = null;
                            }
                            String glyphOverride = glyphIndex != null ? cursor.getString(glyphIndex.intValue()) : null;
                            Number codesValue = ContentHelpers.getNullableInt(cursor, "codes_follow_labels");
                            // codes_follow_labels keeps three states: 1 gives TRUE, any other
                            // number gives FALSE, and a null from getNullableInt stays null.
                            preferences = new LinkedPreferences(themeId, appearance, oled, uiScale, reducedMotion, swapConfirmBack, glyphOverride, codesValue != null ? Boolean.valueOf(codesValue.intValue() == 1) : null);
                        } else {
                            preferences = null;
                        }
                    } catch (Throwable error) {
                        // The cursor and the error go to da1.H before the error is rethrown. The
                        // outer catch then catches that rethrow and turns it into null.
                        da1.H(cursor, error);
                        throw error;
                    }
                    // close runs only on the normal path, after the row has been copied into
                    // preferences.
                    cursor.close();
                    return preferences;
                } catch (Throwable failure) {
                    return null;
                }
            default:
                ResultKt.throwOnFailure(result);
                return ((SignInViewModel) this.target).container.getApi();
        }
    }
}
