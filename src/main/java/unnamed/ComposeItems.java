/*
 * Builds a strip of controller-button hints. ItemList reads a lock and the controller style, keeps
 * the previous list in remembered state, filters the hints and caps them at five, then lays them
 * out in a spaced row and calls ItemRow for each one. ItemRow builds nested layout nodes for a
 * back label, optional glyphs and the label text. RegionTag registers an effect for the lock when
 * load is set. toRows derives comparison keys and buildLabel adds click semantics. Every
 * composable opens a restart group and installs a restart block so it can be re-run with its
 * original arguments.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.EmptyList;

public abstract class ComposeItems {

    /**
     * ItemList consumes this local and casts its value to HintLock, so anything provided under it
     * must be a HintLock or null.
     */
    public static final ProvidedLocal DefaultTextStyle = new ProvidedLocal(new LocalDefault((byte) 19), (byte) 1);

    /**
     * Registers an effect keyed on the given lock when one is provided.
     */
    public static final void RegionTag(final HintLock region, Composer composer, final int changed) {
        // Every path has to reach an endRestartGroup that matches this call, including the early
        // return for a null region below.
        composer.startRestartGroup(-1997162866);
        // Bits 1-2 hold the region's change state: 4 when the composer reports a change and 2
        // otherwise, merged with the caller's bits.
        int dirty = (composer.changed(region) ? 4 : 2) | changed;
        int unchanged = 0;
        RestartScope scope;
        RegionTagRestart restart;
        // Example: with changed 0 and an unchanged region, dirty is 2, so (dirty & 3) != 2 is
        // false, and unless bit 0 is set the else branch skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // When the caller sets bit 0 and defaults are still valid, the defaults section is
            // skipped; it has no default parameters to compute either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // A null region ends the restart group here and returns, so no effect is remembered or
            // registered, but a restart block is still installed.
            if (region == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RegionTagRestart(region, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // invalid is 1 when bits 1-2 read 4, or when the xor test exceeds 4 and the composer
            // reports region changed. Example: dirty 4 gives 1 through the second test. Dirty 2
            // gives (2 ^ 6) = 4, which is not above 4, and (2 & 6) is 2, so the result is 0.
            int invalid = (dirty & 0xe ^ 6) > 4 && composer.changed(region) || (dirty & 6) == 4 ? 1 : unchanged;
            // The remembered effect is reused across recompositions. It is rebuilt only when
            // invalid, or on the first pass when the slot still holds EMPTY.
            Object effect = composer.rememberedValue();
            if (invalid != 0 || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new RegionEffect(region, (byte) 24);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.disposableEffect(region, (Function1<DisposableEffectScope, DisposableEffectResult>) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart tag here is 1, while the early-return path uses 0. Both capture the caller's
        // original changed value, not dirty.
        restart = new RegionTagRestart(region, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Renders a single hint: the previous hint's label when not compact, the button glyph
     * (or its glyph text) when compact, and the label.
     */
    public static final void ItemRow(
            final ButtonHint item,
            final boolean highlighted,
            final boolean compact,
            final ControllerType source,
            final float minHeight,
            Composer composer,
            final int changed) {
        Bias2D center = ComposeConstants.CENTER;
        composer.startRestartGroup(-1943599426);
        int dirty;
        // Each parameter owns a slot in dirty: item bits 1-2, highlighted 4-5, compact 7-8, source
        // 10-11, minHeight 13-14, and a constant false in 16-17. A slot is probed only when the caller
        // left it zero; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // source is compared by ordinal, so only its enum position counts as a change.
            dirty |= composer.changed(source.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(minHeight) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changed(false) ? 131072 : 65536) : dirty;
        // Masking with 0x12493 keeps bit 0 and the low bit of each slot. When every slot reads
        // unchanged and bit 0 is clear, the result is 0x12492 (74898), the second argument is
        // false, and the body is skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            ResolvedTheme palette = (ResolvedTheme) composer.consume(ThemeLocals.PALETTE);
            Dimensions dimens = (Dimensions) composer.consume(DimensionLocals.DIMENSIONS);
            GlyphRegistry registry = ButtonGlyphs.REGISTRY;
            ButtonGlyph glyph = ButtonGlyphs.glyphFor(item.button);
            ButtonHint previous = item.previous;
            // previousGlyph is null whenever previous is null, so the later checks on
            // previousGlyph also cover a missing previous hint.
            ButtonGlyph previousGlyph = previous != null ? ButtonGlyphs.glyphFor(previous.button) : null;
            // Text and glyph fill share one colour: the contrast of the accent when highlighted,
            // and the content colour otherwise. Glyph text uses the contrast of that contrast when
            // highlighted, and the muted colour otherwise.
            long textColor = highlighted ? palette.onAccent : palette.onSurface;
            long glyphColor = highlighted ? palette.onAccent : palette.onSurface;
            long glyphTextColor;
            if (highlighted) {
                int tone = 0;
                glyphTextColor = palette.accent;
            } else {
                glyphTextColor = palette.mutedText;
            }
            VerticalBias centerVertically = ComposeConstants.CENTER_VERTICALLY;
            // The row modifier chain is: animated background bg, a clip to the rounded shape, a
            // background in borderColor with the rectangle shape, then a minimum height.
            long bg = highlighted ? palette.highlight : palette.buttonBackground();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier background = StyleHelpers.animatedBackground(empty, bg, composer);
            RoundedShape shape = DefaultShapes.FULL;
            Modifier clipped = ComposeFunctions.clip(background, shape);
            long borderColor = highlighted ? palette.accent : palette.surface;
            RectShape fillShape = ComposeUi.RECTANGLE_SHAPE;
            // minHeight is passed as the minimum row height with no maximum; ItemList supplies its
            // computed height for it.
            Modifier rowModifier = SizeModifiers.heightIn(Backgrounds.background(clipped, borderColor, fillShape), minHeight, Float.NaN);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            // The row node opened below is closed by the final end(true). It is created only while
            // inserting and reused otherwise. Its policy, locals, key hash and modifier are then
            // set in that order on every pass.
            RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            LayoutNode.U.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<Object> factory = LayoutNode.U;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<Object, Object, Object> setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposeUpdater.set(setPolicy, composer, rowPolicy);
            Function2<Object, Object, Object> setLocals = ComposeConstants.SET_LOCAL_MAP;
            ComposeUpdater.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            Function2<Object, Object, Object> setHash = ComposeConstants.SET_COMPOSITE_KEY_HASH;
            ComposeUpdater.set(setHash, composer, hash);
            ComposeUpdater.initNode(composer);
            Function2<Object, Object, Object> setModifier = ComposeConstants.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, materialized);
            // Label padding starts at 4 for start and 12 for end, before scaling, and is adjusted
            // below.
            float startPadding = 4.0F;
            float endPadding = 12.0F;
            // The back label appears only for a previous hint whose glyph resolves, and never in
            // compact mode.
            if (previous != null && previousGlyph != null && !compact) {
                composer.startReplaceGroup(-377525219);
                String previousLabel = previous.label;
                // An empty previous label falls back to "Previous" as the click-semantics
                // description. The visible text is a fixed one-character string.
                Modifier previousModifier = SizeModifiers.heightIn(buildLabel(previousLabel.length() == 0 ? "Previous" : previousLabel, previous.onClick), minHeight, Float.NaN);
                float previousScale = dimens.scale;
                // The back label is padded 12 times scale at the start and 4 times scale at the
                // end.
                Modifier previousPadded = ComposeUi.paddingWithDefaults(previousModifier, 12.0F * previousScale, 0.0F, 4.0F * previousScale, 0.0F, 10);
                ja1 previousPolicy = BoxLayout.measurePolicy(center, false);
                int previousHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap previousLocals = composer.currentCompositionLocalMap();
                Modifier previousNode = ModifierOps.materialize(composer, previousPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setPolicy, composer, previousPolicy);
                ComposeUpdater.set(setLocals, composer, previousLocals);
                ComposeUpdater.setKeyHash(previousHash, composer, setHash, composer);
                ComposeUpdater.set(setModifier, composer, previousNode);
                Texts.text("\u2039", null, textColor, dimens.textSize(15.0F), FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                        262058);
                // end(true) closes the back-label node, then end(false) closes its replace group,
                // in reverse order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                // An empty group with its own key keeps this branch paired with a start and an
                // end, like the other branch.
                composer.startReplaceGroup(-377112640);
                composer.end(false);
            }
            Modifier labelModifier = SizeModifiers.heightIn(buildLabel(item.label, item.onClick), minHeight, Float.NaN);
            // Start padding is 7 in compact mode, 12 without a previous glyph, and the default 4
            // otherwise. End padding is 15 in compact mode and 12 otherwise. Example: scale 1.5,
            // non-compact, with a previous glyph gives 6 at the start and 18 at the end.
            if (compact) {
                startPadding = 7.0F;
            } else if (previousGlyph == null) {
                startPadding = 12.0F;
            }
            float scale = dimens.scale;
            Modifier labelPadded = ComposeUi.paddingWithDefaults(labelModifier, startPadding * scale, 0.0F, (compact ? 15.0F : endPadding) * scale, 0.0F, 10);
            // The label row is a second node nested inside the outer row; it holds the optional
            // glyphs and the label text.
            RowPolicy labelPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int labelHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap labelLocals = composer.currentCompositionLocalMap();
            Modifier labelNode = ModifierOps.materialize(composer, labelPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setPolicy, composer, labelPolicy);
            ComposeUpdater.set(setLocals, composer, labelLocals);
            ComposeUpdater.setKeyHash(labelHash, composer, setHash, composer);
            ComposeUpdater.set(setModifier, composer, labelNode);
            if (compact) {
                composer.startReplaceGroup(1290299165);
                // With glyphText set, a pill is drawn instead of icons. It is at least 26 times
                // scale tall, clipped to the rounded shape, filled with glyphColor, padded 7 times
                // scale on each side, and followed by a spacer of that same width.
                if (item.glyphText != null) {
                    composer.startReplaceGroup(1290331188);
                    Modifier glyphModifier = Backgrounds.background(ComposeFunctions.clip(SizeModifiers.heightIn(empty, 26.0F * scale, Float.NaN), shape), glyphColor, fillShape);
                    float glyphPadding = scale * 7.0F;
                    Modifier glyphPadded = ComposeUi.padding(glyphModifier, glyphPadding, 0.0F);
                    ja1 glyphPolicy = BoxLayout.measurePolicy(center, false);
                    int glyphHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap glyphLocals = composer.currentCompositionLocalMap();
                    Modifier glyphNode = ModifierOps.materialize(composer, glyphPadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(setPolicy, composer, glyphPolicy);
                    ComposeUpdater.set(setLocals, composer, glyphLocals);
                    ComposeUpdater.setKeyHash(glyphHash, composer, setHash, composer);
                    ComposeUpdater.set(setModifier, composer, glyphNode);
                    Texts.text(item.glyphText, null, glyphTextColor, dimens.textSize(11.0F), FontWeight.bold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864,
                            24576, 245674);
                    composer.end(true);
                    LayoutUtils.spacer(composer, SizeModifiers.width(glyphPadding));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1290971431);
                    // Without glyphText, the previous glyph icon is drawn first when present, with
                    // a 3-times-scale gap. This hint's glyph follows with a 7-times-scale gap
                    // before the label.
                    if (previousGlyph != null) {
                        composer.startReplaceGroup(1291010832);
                        // dirtyAll >> 6 & 0x70 moves source's slot (bits 10-11) down to bits 4-5.
                        // For example, a changed source bit of 2048 becomes 32.
                        GlyphIcon.draw(previousGlyph, source, 26.0F * scale, glyphColor, glyphTextColor, null, composer, dirtyAll >> 6 & 0x70);
                        LayoutUtils.spacer(composer, SizeModifiers.width(3.0F * scale));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1291176124);
                        composer.end(false);
                    }
                    GlyphIcon.draw(glyph, source, 26.0F * scale, glyphColor, glyphTextColor, null, composer, dirtyAll >> 6 & 0x70);
                    LayoutUtils.spacer(composer, SizeModifiers.width(7.0F * scale));
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1291343772);
                composer.end(false);
            }
            // The label text is drawn in every mode, after any glyphs.
            Texts.text(item.label, null, textColor, dimens.textSize(14.0F), FontWeight.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576,
                    245674);
            // Closes the label node first, then the outer row node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the arguments and the caller's original changed bits, not
            // dirtyAll.
            scope.updateBlock = new ItemRowRestart(item, highlighted, compact, source, minHeight, changed);
        }
    }

    /**
     * Row of at most five hints. Shows nothing while the provided lock reports a positive
     * count and {@code load} is false.
     */
    public static final void ItemList(
            List items,
            Modifier modifier,
            boolean load,
            Composer composer,
            int changed,
            int defaultsMask) {
        List shown = items;
        // getClass() here only forces a NullPointerException for null items, before any group is
        // opened.
        items.getClass();
        composer.startRestartGroup(-1506717464);
        // Bit 3 of changed selects the comparison: changed when the bit is clear, changedInstance
        // when it is set.
        int dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        // In defaultsMask, bit 1 means modifier was not supplied and bit 2 means load was
        // not supplied. A defaulted slot is forced to 0x30 or 0x180 without probing.
        int modifierDefault = defaultsMask & 2;
        int dirtyModifier;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x30;
            rowModifier = modifier;
        } else {
            rowModifier = modifier;
            dirtyModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int loadDefault = defaultsMask & 4;
        if (loadDefault != 0) {
            dirtyModifier |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyModifier |= composer.changed(load) ? 256 : 128;
        }
        // The fourth slot is forced to 0xc00. Its bit 10 matches the unchanged pattern, so only
        // items, modifier, load and bit 0 decide the test below.
        int dirtyAll = dirtyModifier | 0xc00;
        // Example: items, modifier and load all unchanged with bit 0 clear give dirtyAll & 0x493
        // == 0x492 (1170), so the body is skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // Defaults are applied only when the body runs: modifier becomes the empty modifier
            // and load becomes false.
            if (modifierDefault != 0) {
                rowModifier = EmptyModifier.INSTANCE;
            }
            if (loadDefault != 0) {
                load = false;
            }
            HintLock lock = (HintLock) composer.consume(ComposeItems.DefaultTextStyle);
            // RegionTag runs only when load is set. Both branches open a group that the shared
            // end(false) below closes.
            if (load) {
                composer.startReplaceGroup(-551498664);
                RegionTag(lock, composer, 0);
            } else {
                composer.startReplaceGroup(83425978);
            }
            composer.end(false);
            composer.startReplaceGroup(83766234);
            composer.end(false);
            SettingsFlow controllerState = InputState.settings;
            ke2 controller = v21.f(controllerState, composer);
            ke2 defaultStyle = v21.f(InputState.controllerType, composer);
            ControllerType style = ((InputSettings) controller.getValue()).controllerTypeOverride;
            // The controller's own style wins; the default style stream supplies source only when
            // that style is null.
            ControllerType source = style == null ? (ControllerType) defaultStyle.getValue() : style;
            v21.f(controllerState, composer).getValue();
            boolean compact = da1.e0(composer);
            Dimensions dimens = (Dimensions) composer.consume(DimensionLocals.DIMENSIONS);
            // Row height passes the scaled size and a fixed value to maxOf: 40 times scale against
            // 36 in compact mode, and 44 times scale against 44 otherwise. Example: scale 1.25 in
            // compact mode compares 50 with 36.
            Comparable heightValue;
            if (compact) {
                float scaled = 40.0F * dimens.scale;
                heightValue = ComparisonsKt.maxOf(new DpValue(scaled), new DpValue(36.0F));
            } else {
                float scaled = dimens.scale * 44.0F;
                heightValue = ComparisonsKt.maxOf(new DpValue(scaled), new DpValue(44.0F));
            }
            float height = ((DpValue) heightValue).value;
            // The strip is hidden only when load is false, a lock is provided and the lock's
            // owners count is above zero. With load set, the lock never hides it.
            int hidden = !load && lock != null && lock.owners.getCount() > 0 ? 1 : 0;
            float spacing = 8.0F * dimens.scale;
            // lastItems is created once from the first items list and stays in this remembered
            // slot for the life of the group.
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StateFactory.mutableState(items);
                composer.updateRememberedValue(remembered);
            }
            ke2 lastItems = (MutableStateHolder) remembered;
            ArrayList rows = toRows(items);
            MutableStateHolder currentItems = StateFactory.rememberUpdated(items, composer);
            // The sync effect is rebuilt when rows or currentItems change, or on the first pass,
            // and it is launched keyed on rows.
            boolean invalid = composer.changedInstance(rows) | composer.changed(currentItems);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                SyncRowsEffect sync = new SyncRowsEffect(rows, lastItems, currentItems, null, (byte) 8);
                composer.updateRememberedValue(sync);
                effect = sync;
            }
            ComposeUtils.launchedEffect((ej0) effect, composer, rows);
            // While the keys of items differ from the keys of lastItems, the older list in
            // lastItems is rendered instead of items.
            if (!rows.equals(toRows((List) lastItems.getValue()))) {
                shown = (List) lastItems.getValue();
            }
            List visible;
            // When hidden, only the empty row node itself is laid out.
            if (hidden != 0) {
                visible = EmptyList.INSTANCE;
            } else {
                GlyphRegistry registry = ButtonGlyphs.REGISTRY;
                shown.getClass();
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = shown.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ButtonHint hint = (ButtonHint) element;
                    if (hint.glyphText == null) {
                        GamepadButton button = hint.button;
                        button.getClass();
                        ButtonGlyphs.glyphFor(button);
                    }
                    // In non-compact mode, hints without a click action are dropped; compact mode
                    // keeps all of them.
                    if (!compact && hint.onClick == null) {
                        continue;
                    }
                    filtered.add(element);
                }
                ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
                int size = filtered.size();
                int index = 0;
                while (index < size) {
                    Object element = filtered.get(index);
                    index++;
                    ButtonHint hint = (ButtonHint) element;
                    ButtonHint previous = hint.previous;
                    if (previous != null) {
                        if (previous.glyphText == null) {
                            GamepadButton previousButton = previous.button;
                            previousButton.getClass();
                            ButtonGlyphs.glyphFor(previousButton);
                        }
                        // In non-compact mode, a previous hint that cannot be clicked is removed
                        // by copying the hint with a null previous, so ItemRow shows no back label
                        // for it. The original element in the list is left unchanged.
                        if (!compact && previous.onClick == null) {
                            GamepadButton button = hint.button;
                            String label = hint.label;
                            String glyphText = hint.glyphText;
                            Function0 onClick = hint.onClick;
                            button.getClass();
                            label.getClass();
                            hint = new ButtonHint(button, label, null, glyphText, onClick);
                        }
                    }
                    mapped.add(hint);
                }
                // Only the first five remaining hints are shown.
                List limited = CollectionsKt.take(mapped, 5);
                visible = limited;
            }
            shown.getClass();
            // first is taken from shown before filtering, while last is taken from visible, so a
            // first hint that was dropped can still be compared.
            ButtonHint first = (ButtonHint) CollectionsKt.firstOrNull(shown);
            int markLast;
            ButtonHint last;
            GamepadButton firstButton;
            // The last visible row is highlighted when its button and label match the first shown
            // hint and that button is not Back. For example, a single non-Back hint that survives
            // filtering is both first and last, so it is highlighted. An empty visible list never
            // highlights anything.
            if (first != null && (last = (ButtonHint) CollectionsKt.lastOrNull(visible)) != null && (firstButton = first.button) != GamepadButton.Back
                    && last.button == firstButton && DownloadUiKt.areEqual(last.label, first.label)) {
                markLast = 1;
            } else {
                markLast = 0;
            }
            Modifier sized = SizeModifiers.height(rowModifier, height);
            // The spaced row policy is rebuilt only when spacing, which is 8 times scale, changes.
            boolean spacingChanged = composer.changed(spacing);
            Object policy = composer.rememberedValue();
            if (spacingChanged || policy == empty) {
                policy = new SpacedRowPolicy(spacing);
                composer.updateRememberedValue(policy);
            }
            ja1 rowPolicy = (ja1) policy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, sized);
            LayoutNode.U.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            ComposeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposeUpdater.initNode(composer);
            ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(414836983);
            Iterator iterator = visible.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextPosition = position + 1;
                // position becomes negative only after int overflow, which is treated as an error
                // here.
                if (position < 0) {
                    ListUtil.throwCountOverflow();
                    throw null;
                }
                ButtonHint hint = (ButtonHint) element;
                boolean isHighlighted;
                if (markLast != 0 && position == visible.size() - 1) {
                    isHighlighted = true;
                } else {
                    isHighlighted = false;
                }
                // 196608 is 0x30000, which pre-fills ItemRow's sixth slot so that slot is not
                // probed; every other slot is left zero and probed. height goes into ItemRow's
                // minHeight parameter.
                ItemRow(hint, isHighlighted, compact, source, height, composer, 196608);
                position = nextPosition;
            }
            composer.end(false);
            // end(false) closes the loop's replace group, then end(true) closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures rowModifier as possibly replaced by its default, together with the caller's
            // original changed and defaultsMask bits.
            scope.updateBlock = new ItemListRestart(items, rowModifier, load, changed, defaultsMask);
        }
    }

    /**
     * Maps each hint to a comparable key of its button, label, previous button and glyph text.
     */
    public static final ArrayList toRows(List hints) {
        // A null list throws NullPointerException; an empty list yields an empty key list.
        hints.getClass();
        ArrayList rows = new ArrayList<>(CollectionUtils.sizeOrDefault(hints, 10));
        for (ButtonHint item : (List<ButtonHint>) hints) {
            GamepadButton button = item.button;
            String label = item.label;
            ButtonHint previous = item.previous;
            // Each key combines the button, the label, the previous hint's button (null when there
            // is none) and the glyph text. ItemList compares lists of these keys to decide which
            // list to render.
            rows.add(java.util.Arrays.asList(button, label, previous != null ? previous.button : null, item.glyphText));
        }
        return rows;
    }

    /**
     * Returns a clickable, labelled modifier for the action, or the empty modifier when there is none.
     */
    public static final Modifier buildLabel(final String description, final Function0 onClick) {
        EmptyModifier empty = EmptyModifier.INSTANCE;
        // Without a click action, no click handling or semantics are attached.
        if (onClick == null) {
            return empty;
        }
        int mode = 0;
        // Built from the inside out: a properties modifier on the empty modifier, made clickable
        // with onClick and an action wrapping it, then semantics carrying description and
        // onClick.
        return SemanticsModifiers.semantics(ClickModifiers.clickable(UiUtils.withProperties(empty, new ConfigLambda((byte) 22)), onClick, new ActionLambda(onClick, (byte) 1)), false,
                new SemanticsLambda(description, onClick, (byte) 13));
    }
}
