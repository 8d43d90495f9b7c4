/*
 * Composable column content that shows a title line and then one row for each platform in the home
 * state. Each row looks up the platform's allocation mode, defaulting to NONE, and turns it into a
 * hint: the assigned bytes with an Auto suffix, the overridden gigabytes between angle marks, or
 * Off. Every row has a fixed scaled height, and only the first row gets extra padding. Each row
 * also gets remembered focus, key and click lambdas keyed on the item and labels, and a rounded
 * surface whose content is a PlatformRowContent.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShareSection implements Function3<Object, Object, Object, Object> {
  public final HomeUiState items;
  public final Dimensions density;
  public final hg0 padding;
  public final RomLibraryViewModel labels;
  public final vd1 clock;
  public final ResolvedTheme tracker;

  public ShareSection(
      HomeUiState items,
      Dimensions density,
      hg0 padding,
      RomLibraryViewModel labels,
      vd1 clock,
      ResolvedTheme tracker) {
    this.items = items;
    this.density = density;
    this.padding = padding;
    this.labels = labels;
    this.clock = clock;
    this.tracker = tracker;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ColumnScope scope = (ColumnScope) scopeArg;
    UiComposer composer = (UiComposer) composerArg;
    int changed = ((Integer) changedArg).intValue();
    scope.getClass();
    // The composer decides from bit 1 of changed, and from whether the 0x11 bits differ from 16,
    // whether this call must render. If it need not render, the group is skipped and nothing is
    // emitted.
    int masked = changed & 0x11;
    if (!composer.shouldRender(changed & 1, masked != 16)) {
      composer.skipGroup();
      return Unit.INSTANCE;
    }
    DownloadUiKt.TitleText("Platforms on Auto share what's left.", null, composer, 6);
    HomeUiState items = this.items;
    int index = 0;
    for (Object entry : items.platforms) {
      int currentIndex = index;
      index++;
      // index is incremented before the check, so currentIndex can only go negative after an int
      // overflow, which is reported through ListUtil.indexOverflow.
      if (currentIndex < 0) {
        ListUtil.indexOverflow();
        throw null;
      }
      SystemSummary item = (SystemSummary) entry;
      // A platform with no entry in modes is treated as NONE, which shows the Auto hint.
      PickStatus allocationMode = (PickStatus) items.modes.get(item.id);
      if (allocationMode == null) {
        allocationMode = PickStatus.NONE.INSTANCE;
      }
      RecommendationList usage = items.usage;
      // Without usage data the assigned byte count is 0, so the Auto hint formats 0 bytes.
      long assignedBytes = usage != null ? usage.bytesFor(item.id) : 0L;
      String hint;
      if (allocationMode.equals(PickStatus.NONE.INSTANCE)) {
        hint = Scope.formatBytes(assignedBytes).concat(" · Auto");
      } else if (allocationMode instanceof PickStatus.Override) {
        hint = Strings.join(
            "‹ ",
            DownloadPickerScreensKt.formatGigabytes(((PickStatus.Override) allocationMode).gigabytes),
            " ›");
      } else if (allocationMode.equals(PickStatus.DEFAULT.INSTANCE)) {
        hint = "Off";
      } else {
        // Any other PickStatus subtype goes to Intrinsics.noWhenBranchMatched.
        Intrinsics.noWhenBranchMatched();
        return null;
      }
      SizeStyle style = Sizing.DEFAULT_STYLE;
      float scale = this.density.scale;
      // The row height is 52 times the density scale, for example 104 at scale 2.
      UiModifier sized = Sizing.withHeight(style, 52.0F * scale, Float.NaN);
      UiModifier firstRowPadding = ModifierRoot.EMPTY;
      // Only the first row adds the given padding; other rows chain the empty modifier.
      if (currentIndex == 0) {
        firstRowPadding = Modifiers.padding(firstRowPadding, this.padding);
      }
      UiModifier rowModifier = sized.then(firstRowPadding);
      // Each lambda is remembered and rebuilt only when an input it captures has changed or
      // nothing has been stored yet, so recomposition reuses the same instances.
      boolean invalid = composer.changed(item);
      Object rememberedValue = composer.rememberedValue();
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      if (invalid || rememberedValue == empty) {
        rememberedValue = new ItemClockLambda(item, clock, (byte) 1);
        composer.updateRememberedValue(rememberedValue);
      }
      UiModifier focusTracked = ContentHelpers.withFilter(rowModifier, (Transform) rememberedValue);
      RomLibraryViewModel labels = this.labels;
      // The key and click lambdas capture both labels and item. The non-short-circuit | makes sure
      // both changed calls run, since each one reads composer state.
      boolean invalid2 = composer.changed(labels) | composer.changed(item);
      Object rememberedValue2 = composer.rememberedValue();
      if (invalid2 || rememberedValue2 == empty) {
        rememberedValue2 = new ModelItemLambda(labels, item, (byte) 9);
        composer.updateRememberedValue(rememberedValue2);
      }
      UiModifier keyHandled = Modifiers.withAction(focusTracked, (Transform) rememberedValue2);
      // The corner radius scales with density, for example 24 at scale 2.
      RoundedShape shape = CornerSizes.rounded(12 * scale);
      boolean invalid3 = composer.changed(labels) | composer.changed(item);
      Object rememberedValue3 = composer.rememberedValue();
      if (invalid3 || rememberedValue3 == empty) {
        rememberedValue3 = new ModelItemAction(labels, item, (byte) 6);
        composer.updateRememberedValue(rememberedValue3);
      }
      // The surface takes the remembered click action and the combined modifier. Its content
      // lambda renders the row from the hint, mode, item and state.
      Modifiers.surface(
          (ClickAction) rememberedValue3,
          keyHandled,
          shape,
          1.0F,
          null,
          true,
          true,
          null,
          null,
          Composables.lambda(
              1318774591,
              new PlatformRowContent(this.tracker, this.density, hint, allocationMode, item, items),
              composer),
          composer,
          113442816,
          1612);
    }
    return Unit.INSTANCE;
  }
}
