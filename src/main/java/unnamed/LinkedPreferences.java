/*
 * Immutable record of one preferences row as built by BackgroundTask variant 3. It has
 * field-by-field equality, a hash folded over all eight fields in declaration order, and a
 * toString naming each field.
 */
package unnamed;

public final class LinkedPreferences {
    public final String themeId;
    public final String appearance;
    public final boolean oled;
    /**
     * 1.0f when the ui_scale column was absent or SQL NULL.
     */
    public final float uiScale;
    public final boolean reducedMotion;
    public final boolean swapConfirmBack;
    public final String glyphOverride;
    /**
     * Unlike the three primitive booleans, this stays a Boolean, so null records that no value was
     * found, separate from FALSE.
     */
    public final Boolean codesFollowLabels;

    public LinkedPreferences(String themeId, String appearance, boolean oled, float uiScale, boolean reducedMotion, boolean swapConfirmBack, String glyphOverride, Boolean codesFollowLabels) {
        this.themeId = themeId;
        this.appearance = appearance;
        this.oled = oled;
        this.uiScale = uiScale;
        this.reducedMotion = reducedMotion;
        this.swapConfirmBack = swapConfirmBack;
        this.glyphOverride = glyphOverride;
        this.codesFollowLabels = codesFollowLabels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LinkedPreferences)) return false;
        LinkedPreferences other = (LinkedPreferences) obj;
        if (!Helpers.areEqual(this.themeId, other.themeId)) return false;
        if (!Helpers.areEqual(this.appearance, other.appearance)) return false;
        if (this.oled != other.oled) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.uiScale, other.uiScale) != 0) return false;
        if (this.reducedMotion != other.reducedMotion) return false;
        if (this.swapConfirmBack != other.swapConfirmBack) return false;
        if (!Helpers.areEqual(this.glyphOverride, other.glyphOverride)) return false;
        if (!Helpers.areEqual(this.codesFollowLabels, other.codesFollowLabels)) return false;
        return true;
    }

    public final int hashCode() {
        // Null strings and a null Boolean contribute 0, so when every field is null the result
        // starts at 0 and only the primitive fields change it.
        int hash = this.themeId == null ? 0 : this.themeId.hashCode();
        int result = ((hash * 31) + (this.appearance == null ? 0 : this.appearance.hashCode()));

        result = kk1.e(result * 31, 31, this.oled);
        result = kk1.a(this.uiScale, result, 31);
        result = kk1.e(result, 31, this.reducedMotion);
        result = kk1.e(result, 31, this.swapConfirmBack);

        // glyphOverride is added and then multiplied by 31, and codesFollowLabels is added last
        // without a further multiply.
        result = (result + (this.glyphOverride == null ? 0 : this.glyphOverride.hashCode())) * 31;
        result = result + (this.codesFollowLabels == null ? 0 : this.codesFollowLabels.hashCode());

        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkedPreferences(themeId=");
        sb.append(this.themeId);
        sb.append(", appearance=");
        sb.append(this.appearance);
        sb.append(", oled=");
        sb.append(this.oled);
        sb.append(", uiScale=");
        sb.append(this.uiScale);
        sb.append(", reducedMotion=");
        sb.append(this.reducedMotion);
        sb.append(", swapConfirmBack=");
        sb.append(this.swapConfirmBack);
        sb.append(", glyphOverride=");
        sb.append(this.glyphOverride);
        sb.append(", codesFollowLabels=");
        sb.append(this.codesFollowLabels);
        sb.append(")");
        return sb.toString();
    }
}
