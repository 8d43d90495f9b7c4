/*
 * Draws one of two focus-aware list rows through the composer, with the layout picked by the
 * variant byte that the chosen constructor sets. Variant 0 shows a download record row: a square
 * type badge, the name and a used-of-total size, an optional pause button and a linear progress
 * bar. Variant 1 shows a size picker: a label with a hint, then decrease and increase buttons
 * around the selected size, which call into the view model. invoke takes a scope, the focused
 * Boolean, the Composer and a changed bitmask, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import java.util.Locale;
import kotlin.jvm.functions.Function4;
import kotlin.comparisons.ComparisonsKt;

public final class StorageSizeContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Picks the layout in invoke: 0 from the first constructor, 1 from the second. Any value other
     * than 0 takes the size-picker branch.
     */
    public final byte variant;
    public final ResolvedTheme theme;
    public final Dimensions dimensions;
    /**
     * Holds a DownloadRecord for variant 0 or a RomLibraryViewModel for variant 1. invoke casts it
     * back by variant, so the pairing set by the constructors must hold.
     */
    public final Object subject;
    /**
     * In variant 0, true hides the pause button. In variant 1, it selects the D-pad hint text
     * instead of the tap hint.
     */
    public final boolean flag;
    /**
     * Holds the pause ClickAction for variant 0 or the HomeUiState for variant 1.
     */
    public final Object payload;

    /**
     * Builds the download row variant. clickAction runs when the pause button is tapped, and that
     * button is drawn only while flag is false.
     */
    public StorageSizeContent(ResolvedTheme resolvedTheme, Dimensions dimensions, DownloadRecord storageRow, boolean flag, ClickAction clickAction) {
        this.variant = (byte) 0;
        this.theme = resolvedTheme;
        this.dimensions = dimensions;
        this.subject = storageRow;
        this.flag = flag;
        this.payload = clickAction;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        LayoutSpec rowArrangement = Arrangements.rowDefault;
        BaseModifier emptyModifier = BaseModifier.empty;
        Object emptyMarker = ComposeConstants.EMPTY;
        Object payload = this.payload;
        Object subject = this.subject;
        boolean flag = this.flag;
        Dimensions dimensions = this.dimensions;
        ResolvedTheme theme = this.theme;
        switch (variant) {
            case 0:
                // These casts rely on the constructor pairing. focusedArg must be a Boolean and
                // changedArg an Integer, or a ClassCastException is thrown.
                DownloadRecord storageRow = (DownloadRecord) subject;
                ClickAction clickAction = (ClickAction) payload;
                boolean focused = ((Boolean) focusedArg).booleanValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the caller left the focused bits (48) unset, the composer is asked whether
                // focused differs from last time, and 32 (different) or 16 (same) is recorded.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(focused) ? 32 : 16;
                }
                // shouldExecute gets the 1 bit and whether the bits masked by 145 differ from 144.
                // For example, focused unchanged (16) plus 128 from the caller and no 1 bit gives
                // exactly 144, which makes the second argument false. When it declines,
                // skipToGroupEnd skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    long accent = theme.accent;
                    // Focus swaps the title from textPrimary to the highlighted accent, and the
                    // subtitle from textSecondary to that highlight at 80% alpha.
                    long titleColor = focused ? ColorTones.highlight(accent) : theme.textPrimary;
                    long textSecondary = theme.textSecondary;
                    long subtitleColor = focused ? ColorMath.withAlpha(ColorTones.highlight(accent), 0.8f) : textSecondary;
                    FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                    float scale = dimensions.scale;
                    // The outer column fills the width with 14·scale padding on every side and
                    // stacks its children 6·scale apart; at scale 1.5 that is 21 and 9.
                    Modifier rowPadding = PermissionCompat.paddingAll(fillWidth, 14.0f * scale);
                    SpacedArrangement spacing = new SpacedArrangement(6.0f * scale, new Preconditions((byte) 1));
                    HorizontalAlignment startAlignment = ComposeConstants.START;
                    ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(spacing, startAlignment, composer, 0);
                    // The key hash, locals and materialized modifier are captured before
                    // startNode. They are written into the node after it is created (on first
                    // insert) or reused, and the same sequence repeats for every node below.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier outerModifier = ColorFactory.materialize(composer, rowPadding);
                    // Each startNode is closed by a matching endBlock(true). This one, the outer
                    // column, is closed last, after the progress bar.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, outerPolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, locals);
                    ComposeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeUpdater.reconcileHash(composer);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, outerModifier);
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    // The header row centres its children vertically: the badge, the text column
                    // and the pause button.
                    RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals locals2 = composer.currentLocals();
                    Modifier headerModifier = ColorFactory.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, headerPolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, locals2);
                    MiscUtils.updateHash(hashCode2, composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, headerModifier);
                    // The badge side is the larger of 44·scale and 44, so a scale below 1 never
                    // shrinks it. Scale 0.8 gives 35.2, so 44 is used, while scale 1.5 gives 66.
                    Modifier badgeSize = SizeModifiers.size(emptyModifier, ((DpValue) ComparisonsKt.maxOf(new DpValue(44.0f * scale), new DpValue(44.0f))).value);
                    CornerShape pillShape = ShapeDefaults.fullRounded;
                    Modifier badgeClip = DrawModifiers.clip(badgeSize, Shapes.rounded(6.0f));
                    // The badge fill is the highlight at 20% alpha when focused, otherwise the
                    // plain accent at 16% alpha.
                    long badgeBackground = focused ? ColorMath.withAlpha(ColorTones.highlight(accent), 0.2f) : ColorMath.withAlpha(accent, 0.16f);
                    ShapeSpec rectangle = PermissionCompat.rectangleShape;
                    Modifier badgeModifier = ListUtil.background(badgeClip, badgeBackground, rectangle);
                    Alignment center = ComposeConstants.CENTER;
                    BoxMeasurePolicy badgePolicy = BoxLayout.measurePolicy(center, false);
                    int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals locals3 = composer.currentLocals();
                    Modifier badgeNodeModifier = ColorFactory.materialize(composer, badgeModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, badgePolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, locals3);
                    MiscUtils.updateHash(hashCode3, composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, badgeNodeModifier);
                    DownloadItem info = storageRow.info;
                    String typeLabel = info.typeLabel;
                    // The type label is upper-cased with Locale.ROOT so that device locale casing
                    // rules cannot alter it. It is then passed with 3 to StringOps.take for the
                    // badge text.
                    TextRenderer.text(StringOps.take(typeLabel.toUpperCase(Locale.ROOT), 3), null, focused ? ColorTones.highlight(accent) : accent, dimensions.textSize(10.5f), FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                    // Closes the badge box. The spacer that follows puts 10 between the badge and
                    // the text.
                    composer.endBlock(true);
                    Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 10.0f));
                    // Weight 1 gives the text column the width left by the badge, spacer and pause
                    // button, which keeps the button at the row's end.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, startAlignment, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals locals4 = composer.currentLocals();
                    Modifier textModifier = ColorFactory.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, textPolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, locals4);
                    MiscUtils.updateHash(hashCode4, composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, textModifier);
                    TextRenderer.text(info.name, null, titleColor, dimensions.textSize(16.0f), FontWeight.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241578);
                    // The subtitle joins the formatSize results of usedSize and totalSize with "
                    // of ".
                    TextRenderer.text(MiscUtils.concat(CommonUtils.formatSize(info.usedSize), " of ", CommonUtils.formatSize(info.totalSize)), null, subtitleColor, dimensions.textSize(13.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    composer.endBlock(true);
                    // Both branches open a group with a distinct key and close it with
                    // endBlock(false). This keeps starts and ends balanced whether or not the
                    // pause button is drawn.
                    if (!flag) {
                        composer.startGroup(-1188748755);
                        // The pause button is a circle at least 48 across (the larger of 48·scale
                        // and 48), filled with the theme button background and wired to
                        // clickAction.
                        Modifier pauseModifier = Clickables.clickable(ListUtil.background(DrawModifiers.clip(SizeModifiers.size(emptyModifier, ((DpValue) ComparisonsKt.maxOf(new DpValue(48.0f * scale), new DpValue(48.0f))).value), Shapes.circle), theme.buttonBackground(), rectangle), false, null, clickAction, 15);
                        BoxMeasurePolicy pausePolicy = BoxLayout.measurePolicy(center, false);
                        int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocals locals5 = composer.currentLocals();
                        Modifier pauseNodeModifier = ColorFactory.materialize(composer, pauseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodes.factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, pausePolicy);
                        ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, locals5);
                        MiscUtils.updateHash(hashCode5, composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer);
                        ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, pauseNodeModifier);
                        TextRenderer.text("❚❚", null, theme.textPrimary, dimensions.textSize(13.0f), FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
                        // The first endBlock closes the pause box node, and the second closes the
                        // keyed group.
                        composer.endBlock(true);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(-1188221166);
                        composer.endBlock(false);
                    }
                    // Closes the header row, so the progress bar below is the outer column's last
                    // child.
                    composer.endBlock(true);
                    long progressColor = focused ? ColorTones.highlight(accent) : accent;
                    long trackColor = focused ? ColorMath.withAlpha(ColorTones.highlight(accent), 0.2f) : theme.track;
                    // The bar height is the larger of 5·scale and 4. Scale 0.6 gives 3, so 4 is
                    // used; scale 2 gives 10.
                    Modifier progressModifier = DrawModifiers.clip(SizeModifiers.height(fillWidth, ((DpValue) ComparisonsKt.maxOf(new DpValue(5.0f * scale), new DpValue(4.0f))).value), ShapeDefaults.fullRounded);
                    // The progress lambda is remembered and rebuilt only when a different
                    // storageRow instance arrives or nothing was stored yet. Recomposition with
                    // the same row therefore reuses one object.
                    boolean rowChanged = composer.changedInstance(storageRow);
                    Object progress = composer.rememberedValue();
                    if (rowChanged || progress == emptyMarker) {
                        progress = new ProgressLambda(storageRow, (byte) 1);
                        composer.updateRememberedValue(progress);
                    }
                    ProgressIndicator.linear((ClickAction) progress, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer, 0);
                    composer.endBlock(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 expects the view model and UI state set by the second constructor. The
                // changed-bit handling below matches variant 0.
                RomLibraryViewModel romLibraryViewModel = (RomLibraryViewModel) subject;
                HomeUiState homeUiState = (HomeUiState) payload;
                boolean focused2 = ((Boolean) focusedArg).booleanValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(focused2) ? 32 : 16;
                }
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 145) != 144)) {
                    long accent2 = theme.accent;
                    long labelColor = focused2 ? ColorTones.highlight(accent2) : theme.textPrimary;
                    long hintColor = focused2 ? ColorMath.withAlpha(ColorTones.highlight(accent2), 0.8f) : theme.textSecondary;
                    FillModifier fillWidth2 = SizeModifiers.fillMaxWidth;
                    float scale2 = dimensions.scale;
                    // gap is used for the row's vertical padding and for the horizontal padding
                    // around the size text. Scale 1.25 gives a horizontal row padding of 20 and a
                    // gap of 10.
                    float gap = 8.0f * scale2;
                    Modifier rowPadding2 = PermissionCompat.paddingSymmetric(fillWidth2, 16.0f * scale2, gap);
                    VerticalAlignment centerVertically2 = ComposeConstants.CENTER_VERTICALLY;
                    RowMeasurePolicy outerPolicy2 = RowLayout.measurePolicy(rowArrangement, centerVertically2, composer2, 48);
                    int hashCode6 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocals locals6 = composer2.currentLocals();
                    Modifier outerModifier2 = ColorFactory.materialize(composer2, rowPadding2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer2, outerPolicy2);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer2, locals6);
                    ComposeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer2, Integer.valueOf(hashCode6));
                    ComposeUpdater.reconcileHash(composer2);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, outerModifier2);
                    // Weight 1 lets the label column take the width that the controls row leaves
                    // free.
                    WeightModifier weight2 = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy textPolicy2 = ColumnLayout.measurePolicy(Arrangements.columnDefault, ComposeConstants.START, composer2, 0);
                    int hashCode7 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocals locals7 = composer2.currentLocals();
                    Modifier textModifier2 = ColorFactory.materialize(composer2, weight2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer2, textPolicy2);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer2, locals7);
                    MiscUtils.updateHash(hashCode7, composer2, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer2);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, textModifier2);
                    TextRenderer.text("How much space", null, labelColor, dimensions.textSize(16.0f), FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262058);
                    TextRenderer.text(flag ? "D-pad: 1 GB · L1/R1: 4 GB" : "Tap ◀ / ▶ to adjust size", null, hintColor, dimensions.textSize(13.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262122);
                    composer2.endBlock(true);
                    // The controls row spaces the decrease button, size text and increase button
                    // 6·scale apart.
                    SpacedArrangement spacing2 = new SpacedArrangement(6.0f * scale2, new Preconditions((byte) 1));
                    RowMeasurePolicy controlsPolicy = RowLayout.measurePolicy(spacing2, centerVertically2, composer2, 48);
                    int hashCode8 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocals locals8 = composer2.currentLocals();
                    Modifier controlsModifier = ColorFactory.materialize(composer2, emptyModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer2, controlsPolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer2, locals8);
                    MiscUtils.updateHash(hashCode8, composer2, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer2);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, controlsModifier);
                    float buttonSize = 48.0f * scale2;
                    // Both buttons take the larger of 48·scale and 48 as their side, so they stay
                    // at least 48 when the scale is below 1.
                    Modifier decreaseSize = SizeModifiers.size(emptyModifier, ((DpValue) ComparisonsKt.maxOf(new DpValue(buttonSize), new DpValue(48.0f))).value);
                    CornerShape circle = Shapes.circle;
                    Modifier decreaseClip = DrawModifiers.clip(decreaseSize, circle);
                    // The button fill follows the focus of the whole row: the highlight at 20%
                    // alpha when focused, otherwise the theme button background.
                    long decreaseBackground = focused2 ? ColorMath.withAlpha(ColorTones.highlight(accent2), 0.2f) : theme.buttonBackground();
                    ShapeSpec rectangle2 = PermissionCompat.rectangleShape;
                    Modifier decreaseBackgroundModifier = ListUtil.background(decreaseClip, decreaseBackground, rectangle2);
                    // The decrease and increase handlers are remembered in two consecutive slots,
                    // each rebuilt only when the view model instance changes or the slot is still
                    // empty. Their order must stay fixed across recompositions.
                    boolean viewModelChanged = composer2.changedInstance(romLibraryViewModel);
                    Object onDecrease = composer2.rememberedValue();
                    if (viewModelChanged || onDecrease == emptyMarker) {
                        onDecrease = new ActionLambda(romLibraryViewModel, (byte) 15);
                        composer2.updateRememberedValue(onDecrease);
                    }
                    Modifier decreaseModifier = Clickables.clickable(decreaseBackgroundModifier, false, null, (ClickAction) onDecrease, 15);
                    Alignment center2 = ComposeConstants.CENTER;
                    BoxMeasurePolicy decreasePolicy = BoxLayout.measurePolicy(center2, false);
                    int hashCode9 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocals locals9 = composer2.currentLocals();
                    Modifier decreaseNodeModifier = ColorFactory.materialize(composer2, decreaseModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer2, decreasePolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer2, locals9);
                    MiscUtils.updateHash(hashCode9, composer2, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer2);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, decreaseNodeModifier);
                    long arrowSize = dimensions.textSize(14.0f);
                    FontWeight bold = FontWeight.bold;
                    TextRenderer.text("◀", null, labelColor, arrowSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262058);
                    composer2.endBlock(true);
                    // The selected size comes from the UI state through formatGigabytes and gets
                    // horizontal padding of gap.
                    String formattedSize = DownloadPickerScreensKt.formatGigabytes(homeUiState.selectedSize);
                    long sizeTextSize = dimensions.textSize(21.0f);
                    FontWeight semiBold = FontWeight.semiBold;
                    TextRenderer.text(formattedSize, PermissionCompat.paddingHorizontal(emptyModifier, gap, 0.0f, 2), labelColor, sizeTextSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262056);
                    Modifier increaseBackgroundModifier = ListUtil.background(DrawModifiers.clip(SizeModifiers.size(emptyModifier, ((DpValue) ComparisonsKt.maxOf(new DpValue(buttonSize), new DpValue(48.0f))).value), circle), focused2 ? ColorMath.withAlpha(ColorTones.highlight(accent2), 0.2f) : theme.buttonBackground(), rectangle2);
                    boolean viewModelChanged2 = composer2.changedInstance(romLibraryViewModel);
                    Object onIncrease = composer2.rememberedValue();
                    if (viewModelChanged2 || onIncrease == emptyMarker) {
                        onIncrease = new ActionLambda(romLibraryViewModel, (byte) 16);
                        composer2.updateRememberedValue(onIncrease);
                    }
                    Modifier increaseModifier = Clickables.clickable(increaseBackgroundModifier, false, null, (ClickAction) onIncrease, 15);
                    BoxMeasurePolicy increasePolicy = BoxLayout.measurePolicy(center2, false);
                    int hashCode10 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocals locals10 = composer2.currentLocals();
                    Modifier increaseNodeModifier = ColorFactory.materialize(composer2, increaseModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer2, increasePolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer2, locals10);
                    MiscUtils.updateHash(hashCode10, composer2, ComposeConstants.SET_COMPOSITE_KEY_HASH, composer2);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, increaseNodeModifier);
                    TextRenderer.text("▶", null, labelColor, dimensions.textSize(14.0f), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262058);
                    // Closes the increase box, then the controls row, then the outer row, matching
                    // the three nodes still open.
                    composer2.endBlock(true);
                    composer2.endBlock(true);
                    composer2.endBlock(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the size picker variant. dpadHints picks the hint text, and the view model receives
     * the button clicks.
     */
    public StorageSizeContent(ResolvedTheme resolvedTheme, Dimensions dimensions, boolean dpadHints, RomLibraryViewModel romLibraryViewModel, HomeUiState homeUiState) {
        this.variant = (byte) 1;
        this.theme = resolvedTheme;
        this.dimensions = dimensions;
        this.flag = dpadHints;
        this.subject = romLibraryViewModel;
        this.payload = homeUiState;
    }
}
