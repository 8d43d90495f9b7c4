/*
 * Wraps a Locale so that equality, hashing and toString all use its language tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class LocaleKey {
  public final Locale locale;

  public LocaleKey(Locale locale) {
    this.locale = locale;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == null) return false;
    if (!(other instanceof LocaleKey)) return false;
    if (this == other) return true;
    // Two keys are equal when their locales give the same language tag, even if the Locale objects
    // themselves differ.
    return Intrinsics.areEqual(locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
  }

  @Override
  public final int hashCode() {
    // Hashing the same tag string keeps hashCode consistent with equals.
    return locale.toLanguageTag().hashCode();
  }

  @Override
  public final String toString() {
    String tag = locale.toLanguageTag();
    return tag;
  }
}
