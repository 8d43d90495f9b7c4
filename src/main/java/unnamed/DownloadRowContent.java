/*
 * Draws one download row in Compose: a horizontal row holding a square thumbnail showing the first
 * letters of the title, a weighted text column, and, when showActions is set, a pair of round
 * buttons. invoke receives the pressed flag, the composer and change bits, and the pressed state
 * swaps the neutral theme colors for accent-based ones. Each layout is emitted with the same node
 * sequence and closed with end(true) in strict nesting order. Optional parts sit in keyed replace
 * groups whose empty else branches keep the group structure stable across recompositions. Clicks
 * go to onPrimaryClick and onSecondaryClick.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import java.util.Locale;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

public final class DownloadRowContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Theme colors; the pressed branches derive accent variants from colors.accent with alphas
     * 0.8, 0.15, 0.3 and 0.2.
     */
    public final ResolvedTheme colors;
    /**
     * Supplies scale, which multiplies most paddings, spacings and sizes, and textSize, which
     * produces every font size in the row.
     */
    public final Dimensions dimens;
    /**
     * When false, the actions group is emitted empty and neither click callback is attached to
     * anything.
     */
    public final boolean showActions;
    public final DownloadRecord download;
    /**
     * Attached to the round button, which is shown for any state other than DONE.
     */
    public final ClickAction onPrimaryClick;
    /**
     * Attached to the menu button, which appears whenever actions are shown.
     */
    public final ClickAction onSecondaryClick;

    public DownloadRowContent(ResolvedTheme resolvedTheme, Dimensions dimensions, boolean showActions, DownloadRecord downloadRecord, ClickAction onPrimaryClick, ClickAction onSecondaryClick) {
        this.colors = resolvedTheme;
        this.dimens = dimensions;
        this.showActions = showActions;
        this.download = downloadRecord;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        boolean isPressed = (boolean) p2;
        ComposerImpl $composer = (ComposerImpl) p3;
        int $changed = (int) p4;
        // Mask 48 covers the pressed flag's two change bits; when the caller left them at zero,
        // they are filled in by asking the composer: 32 when isPressed changed since the last
        // composition and 16 when it did not.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(isPressed) ? 32 : 16;
        }
        int $dirty = $changed;
        // When this returns false, the whole body is skipped with skipToGroupEnd and the previous
        // output stays in place.
        if ($composer.N($dirty & 1, ($dirty & 145) != 144)) {
            final ResolvedTheme c = this.colors;
            // Pressed rows draw the main line in the opaque accent and secondary text in accent at
            // 0.8 alpha; otherwise the theme's text colors are used.
            long titleColor = isPressed ? ColorHelpers.toColorValue(c.accent) : c.textPrimary;
            long secondaryColor = isPressed ? ColorMath.withAlpha(ColorHelpers.toColorValue(c.accent), 0.8f) : c.textSecondary;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            final Dimensions d = this.dimens;
            float scale = d.scale;
            // The outer row fills the width with paddings of 14 and 8, scaled; at scale 1.5 they
            // become 21 and 12, and the children are spaced 12 * 1.5 = 18 apart.
            Modifier rowModifier = ComposeUi.padding(fillWidth, 14.0f * scale, 8.0f * scale);
            VerticalBias vAlign = ComposeConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(12.0f * scale, new Preconditions((byte) 1)), vAlign, $composer, 48);
            // Node emission repeated for every layout below: read the key hash and local map,
            // materialize the modifier, create a node while inserting or reuse the existing one,
            // then write the policy, locals, hash and modifier into it. A matching end(true) must
            // follow that layout's children.
            int rowHash = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierOps.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.U);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(
                    ComposeConstants.SET_MEASURE_POLICY,
                    $composer,
                    rowPolicy);
            ComposeUpdater.set(
                    ComposeConstants.SET_LOCAL_MAP,
                    $composer,
                    rowLocalMap);
            ComposeUpdater.set(
                    ComposeConstants.SET_COMPOSITE_KEY_HASH,
                    $composer,
                    rowHash);
            ComposeUpdater.initNode($composer);
            ComposeUpdater.set(
                    ComposeConstants.SET_MODIFIER,
                    $composer,
                    rowMaterialized);

            // Thumbnail box
            float thumbSize = 48.0f * scale;
            // The thumbnail side never drops below 48: at scale 0.8 the scaled 38.4 is raised to
            // 48, while at scale 1.25 it is 60.
            float thumbDp = ((Dp) ComparisonsKt.maxOf(new Dp(thumbSize), new Dp(48.0f))).value;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier sizeModifier = SizeModifiers.size(emptyModifier, thumbDp);
            RoundedShape fullShape = DefaultShapes.FULL;
            Modifier clipped = ComposeFunctions.clip(sizeModifier, CornerSizes.rounded(6.0f));
            // A pressed thumbnail uses a faint accent fill (alpha 0.15) and a stronger accent
            // border (alpha 0.3) in place of surface and outline.
            long thumbBackground = isPressed
                    ? (ColorMath.withAlpha(ColorHelpers.toColorValue(c.accent), 0.15f))
                    : c.surface;
            RectShape rectShape = ComposeUi.RECTANGLE_SHAPE;
            Modifier thumbMod = Backgrounds.background(clipped, thumbBackground, rectShape);
            long borderColor = isPressed ? (ColorMath.withAlpha(ColorHelpers.toColorValue(c.accent), 0.3f)) : c.outline;
            RoundedShape borderShape = CornerSizes.rounded(6.0f);
            SolidColor solidColor$iv1 = new SolidColor(borderColor);
            // The border has width 1 and uses the same 6-unit rounded shape as the clip, so it
            // follows the clipped corners.
            Modifier border$iv = thumbMod.then(new BorderElement(1.0f, solidColor$iv1, borderShape));
            Bias2D center = ComposeConstants.CENTER;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxHash = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierOps.materialize($composer, border$iv);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.U);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(
                    ComposeConstants.SET_MEASURE_POLICY,
                    $composer,
                    boxPolicy);
            ComposeUpdater.set(
                    ComposeConstants.SET_LOCAL_MAP,
                    $composer,
                    boxLocalMap);
            SharedHelpers.setCompositeKeyHash(boxHash, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
            ComposeUpdater.set(
                    ComposeConstants.SET_MODIFIER,
                    $composer,
                    boxMaterialized);

            final DownloadRecord rec = this.download;
            DownloadItem item = rec.item;
            // Root-locale uppercasing avoids language-specific case rules, and take(4) keeps at
            // most four characters: "Podcast" becomes "PODC", and a two-letter title stays two
            // letters.
            String upper = item.title.toUpperCase(Locale.ROOT);
            String initials = StringsKt.take(upper, 4);
            long initialsColor = isPressed ? ColorHelpers.toColorValue(c.accent) : c.accent;
            long initialsSize = d.textSize(11.0f);
            FontWeight boldWeight = FontWeight.k;
            Texts.text(
                    initials,
                    null,
                    initialsColor,
                    initialsSize,
                    boldWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    $composer,
                    1572864,
                    24576,
                    245674);

            // Closes the thumbnail box, so the column below becomes the outer row's second child.
            $composer.end(true);

            // Text column
            Modifier columnModifier = FillModifiers.weight(1.0f);
            float spacing = 2.0f * scale;
            // The column carries weight 1, so it takes whatever width the thumbnail and the action
            // buttons leave; its children are spaced 2 * scale apart.
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(new SpacedBy(
                    spacing, new Preconditions((byte) 1)),
                    ComposeConstants.START,
                    $composer,
                    0);
            int textHash = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap textLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ModifierOps.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.U);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(
                    ComposeConstants.SET_MEASURE_POLICY,
                    $composer,
                    textPolicy);
            ComposeUpdater.set(
                    ComposeConstants.SET_LOCAL_MAP,
                    $composer,
                    textLocalMap);
            SharedHelpers.setCompositeKeyHash(textHash, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
            ComposeUpdater.set(
                    ComposeConstants.SET_MODIFIER,
                    $composer,
                    textMaterialized);

            // First line of the column: a start-arranged row holding the main text and,
            // optionally, the formatted size.
            RowPolicy rowPolicy2 = RowLayout.measurePolicy(Arrangements.START,
                    vAlign,
                    $composer,
                    48);
            int rowHash2 = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap rowLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized2 = ModifierOps.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.U);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(
                    ComposeConstants.SET_MEASURE_POLICY,
                    $composer,
                    rowPolicy2);
            ComposeUpdater.set(
                    ComposeConstants.SET_LOCAL_MAP,
                    $composer,
                    rowLocalMap2);
            SharedHelpers.setCompositeKeyHash(rowHash2, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
            ComposeUpdater.set(
                    ComposeConstants.SET_MODIFIER,
                    $composer,
                    rowMaterialized2);

            // The item's subtitle fills this line in titleColor at text size 16 and medium weight;
            // its weight of 1 pushes the size label to the end.
            String subtitle = item.subtitle;
            long sizeValue = item.size;
            long subtitleSize = d.textSize(16.0f);
            FontWeight mediumWeight = FontWeight.j;
            Texts.text(
                    subtitle,
                    FillModifiers.weight(1.0f),
                    titleColor,
                    subtitleSize,
                    mediumWeight,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    $composer,
                    1572864,
                    24960,
                    241576);

            // The size label appears only for positive sizes; a size of zero or below emits an
            // empty group under a different key, so the two branches stay distinguishable.
            if (sizeValue > 0L) {
                $composer.startReplaceGroup(879437393);
                Spacers.spacer($composer, SizeModifiers.width(8.0f));
                Texts.text(
                        Formatting.formatSize(sizeValue),
                        null,
                        secondaryColor,
                        d.textSize(13.0f),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        $composer,
                        0,
                        0,
                        262122);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(879732420);
                $composer.end(false);
            }
            // Closes the first line row; the status row follows as the next child of the column.
            $composer.end(true);

            // Status row
            RowPolicy statusRowPolicy = RowLayout.measurePolicy(new SpacedBy(6.0f, new Preconditions((byte) 1)), vAlign, $composer, 54);
            // The status row's spacing of 6 is not scaled, unlike the other spacings.
            int statusRowHash = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap statusRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier statusRowMaterialized = ModifierOps.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.U);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(
                    ComposeConstants.SET_MEASURE_POLICY,
                    $composer,
                    statusRowPolicy);
            ComposeUpdater.set(
                    ComposeConstants.SET_LOCAL_MAP,
                    $composer,
                    statusRowLocalMap);
            SharedHelpers.setCompositeKeyHash(statusRowHash, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
            ComposeUpdater.set(
                    ComposeConstants.SET_MODIFIER,
                    $composer,
                    statusRowMaterialized);

            // Passes the dirty bits masked with 112, which include the pressed flag's change bits,
            // so the badge receives whether isPressed changed.
            DownloadUiKt.DownloadStatusBadge(rec.state(), isPressed, $composer, $dirty & 112);

            String stateText = DownloadUiKt.describeDownloadState(rec);
            Texts.text(
                    stateText,
                    null,
                    secondaryColor,
                    d.textSize(13.0f),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    $composer,
                    0,
                    24960,
                    241642);

            // Closes the status row; the progress bar below is a sibling inside the column.
            $composer.end(true);

            // The bar shows while DOWNLOADING, or while PAUSED with progress above zero; a PAUSED
            // download at progress 0, or any other state, emits an empty group.
            if (rec.state() != DownloadState.DOWNLOADING
                    && (rec.state() != DownloadState.PAUSED || !(rec.progress() > 0.0f))) {
                $composer.startReplaceGroup(1787375520);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1786829114);
                long barColor = isPressed ? (ColorHelpers.toColorValue(c.accent)) : c.accent;
                long trackColor = isPressed ? (ColorMath.withAlpha(ColorHelpers.toColorValue(c.accent), 0.2f)) : c.surface;
                // The bar height is 5 scaled, but at least 4: scale 0.6 gives 3, which is raised
                // to 4.
                float barHeight = ((Dp) ComparisonsKt.maxOf(new Dp(5.0f * scale), new Dp(4.0f))).value;
                Modifier progressModifier = ComposeUi.paddingWithDefaults(ComposeFunctions.clip(SizeModifiers.height(fillWidth, barHeight), DefaultShapes.FULL), 0.0f, spacing, 0.0f, 0.0f, 13);
                // The progress lambda is remembered and rebuilt only when the composer reports
                // that rec changed, so the indicator reads progress from the current record.
                boolean invalidate = $composer.changed(rec);
                Object progress = $composer.rememberedValue();
                if (invalidate || progress == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    progress = new ProgressLambda(rec, (byte) 0);
                    $composer.updateRememberedValue(progress);
                }
                ProgressIndicator.linear(
                        (ClickAction) progress,
                        progressModifier,
                        barColor,
                        trackColor,
                        0,
                        0.0f,
                        null,
                        $composer,
                        0);
                $composer.end(false);
            }
            // Closes the text column.
            $composer.end(true);

            // The actions row lives in its own keyed group; both buttons share the thumbnail's
            // minimum side of 48, a circular clip and the buttonBackground color.
            if (showActions) {
                $composer.startReplaceGroup(-288594815);
                RowPolicy actionsPolicy = RowLayout.measurePolicy(new SpacedBy(6.0f * scale, new Preconditions((byte) 1)), vAlign, $composer, 48);
                int actionsHash = Long.hashCode($composer.compositeKeyHashCode);
                CompositionLocalMap actionsLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ModifierOps.materialize($composer, emptyModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(LayoutNode.U);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set(
                        ComposeConstants.SET_MEASURE_POLICY,
                        $composer,
                        actionsPolicy);
                ComposeUpdater.set(
                        ComposeConstants.SET_LOCAL_MAP,
                        $composer,
                        actionsLocalMap);
                SharedHelpers.setCompositeKeyHash(actionsHash, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
                ComposeUpdater.set(
                        ComposeConstants.SET_MODIFIER,
                        $composer,
                        actionsMaterialized);
                // A finished download gets no primary button, only an empty group.
                if (rec.state() != DownloadState.DONE) {
                    $composer.startReplaceGroup(-198506270);
                    Modifier modifier2 = SizeModifiers.size(emptyModifier, ((Dp) ComparisonsKt.maxOf(new Dp(thumbSize), new Dp(48.0f))).value);
                    Modifier btnModifier = Backgrounds.background(ComposeFunctions.clip(modifier2, CornerSizes.CIRCLE), c.buttonBackground(), rectShape);
                    Modifier clickable = ClickModifiers.clickable(btnModifier, false, null, this.onPrimaryClick, 15);
                    MeasurePolicy btnPolicy = BoxLayout.measurePolicy(center, false);
                    int btnHash = Long.hashCode($composer.compositeKeyHashCode);
                    CompositionLocalMap btnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier btnMaterialized = ModifierOps.materialize($composer, clickable);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(LayoutNode.U);
                    } else {
                        $composer.useNode();
                    }
                    ComposeUpdater.set(
                            ComposeConstants.SET_MEASURE_POLICY,
                            $composer,
                            btnPolicy);
                    ComposeUpdater.set(
                            ComposeConstants.SET_LOCAL_MAP,
                            $composer,
                            btnLocalMap);
                    SharedHelpers.setCompositeKeyHash(btnHash, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
                    ComposeUpdater.set(
                            ComposeConstants.SET_MODIFIER,
                            $composer,
                            btnMaterialized);

                    // The icon is chosen by state ordinal: 0 gives ↻, 1 gives ❚❚, 2 gives ▶, 3
                    // gives ✓ and 4 gives ▶; any other ordinal calls noWhenBranchMatched and
                    // returns null.
                    int ordinal = rec.state().ordinal();
                    String icon;
                    if (ordinal == 0) {
                        icon = "↻";
                    } else if (ordinal == 1) {
                        icon = "❚❚";
                    } else if (ordinal == 2) {
                        icon = "▶";
                    } else if (ordinal == 3) {
                        icon = "✓";
                    } else if (ordinal == 4) {
                        icon = "▶";
                    } else {
                        Preconditions.noWhenBranchMatched();
                        return null;
                    }
                    Texts.text(
                            icon,
                            null,
                            c.textPrimary,
                            d.textSize(14.0f),
                            boldWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composer,
                            1572864,
                            0,
                            262058);

                    // The first end closes the button box and the second closes its replace group.
                    $composer.end(true);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-197453975);
                    $composer.end(false);
                }

                // The menu button is always present in the actions row; clicking it calls
                // onSecondaryClick, and it shows a vertical ellipsis at text size 18.
                Modifier menuBox = SizeModifiers.size(emptyModifier, ((Dp) ComparisonsKt.maxOf(new Dp(thumbSize), new Dp(48.0f))).value);
                Modifier clickable2 = ClickModifiers.clickable(Backgrounds.background(ComposeFunctions.clip(menuBox, CornerSizes.CIRCLE), c.buttonBackground(), rectShape), false, null, this.onSecondaryClick, 15);
                MeasurePolicy menuPolicy = BoxLayout.measurePolicy(center, false);
                int menuHash = Long.hashCode($composer.compositeKeyHashCode);
                CompositionLocalMap menuLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier menuMaterialized = ModifierOps.materialize($composer, clickable2);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(LayoutNode.U);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set(
                        ComposeConstants.SET_MEASURE_POLICY,
                        $composer,
                        menuPolicy);
                ComposeUpdater.set(
                        ComposeConstants.SET_LOCAL_MAP,
                        $composer,
                        menuLocalMap);
                SharedHelpers.setCompositeKeyHash(menuHash, $composer, ComposeConstants.SET_COMPOSITE_KEY_HASH, $composer);
                ComposeUpdater.set(
                        ComposeConstants.SET_MODIFIER,
                        $composer,
                        menuMaterialized);

                Texts.text(
                        "⋮",
                        null,
                        c.textPrimary,
                        d.textSize(18.0f),
                        boldWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        $composer,
                        1572870,
                        0,
                        262058);

                // Closes, in order, the menu box, the actions row and the actions replace group.
                $composer.end(true);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-286634902);
                $composer.end(false);
            }
            // Closes the outer row opened at the start.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit in both the drawn and the skipped case.
        return Unit.INSTANCE;
    }
}
