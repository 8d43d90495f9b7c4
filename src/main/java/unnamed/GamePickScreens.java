/*
 * Builds the Compose screens of a game-picking flow: an intro selector, a grid where the user
 * picks or unpicks suggested games, a platform carousel, a detail card for the focused suggestion,
 * a choice dialog, and small building blocks such as suggestion cards and titles. Every composable
 * reads a HomeUiState, mostly its filter, and sends user actions to the RomLibraryViewModel
 * through remembered click objects built around that view model. Focus is shared through
 * remembered FocusHandle objects and, in the grid, a MutableState holding the focused page id.
 * Each function uses the same frame: open a restart group, work out which parameters changed,
 * either run the body or skip it, then close the group and register a block that reruns the
 * function with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members and, being abstract, is never instantiated directly.
 */
public abstract class GamePickScreens {

    /**
     * The same four kinds that relationLabel turns into text.
     */
    public static final Set relationKinds = CollectionUtils.toSet(new RelationKind[]{
            RelationKind.SIMILAR, RelationKind.SERIES, RelationKind.TWO_STEPS, RelationKind.MAKER});
    /**
     * Used by SuggestionCard as the border value for cards whose status is FAVORITE or PLAYED.
     */
    public static final long defaultTime = Constants.DEFAULT_TIME;

    /**
     * Maps the suggestion's relation kind to a short label, embedding the title only for SIMILAR
     * and TWO_STEPS; a null or unlisted kind gives an empty string, e.g. SIMILAR with title
     * "Zelda" gives "Like Zelda", while MAKER ignores the title.
     */
    public static final String relationLabel(Suggestion suggestion) {
        String title = suggestion.title;
        RelationKind kind = suggestion.kind;
        if (kind == null) {
            return "";
        }
        switch (kind) {
            case SIMILAR:
                return Strings.concat("Like ", title);
            case SERIES:
                return "Same series";
            case MAKER:
                return "Same developer";
            case TWO_STEPS:
                return Strings.concat("Close to ", title);
            default:
                return "";
        }
    }

    /**
     * Shows the intro step: a section with a fixed header, a non-clickable "Select" item and a
     * Back button, with SelectorContent drawing the body from state.curated.
     */
    public static final void PickSelector(HomeUiState state, RomLibraryViewModel dispatch, Composer $composer, int $changed) {
        $composer.startRestartGroup(650909273);
        int $dirty;
        // When the caller's $changed already carries bits for state (mask 6), they are reused as
        // is; otherwise state is compared, with bit 8 choosing an instance comparison, giving 4
        // for changed and 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same scheme for dispatch one slot higher: caller bits under 0x30 are kept, else 32
        // means changed and 16 unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(dispatch) : $composer.changedInstance(dispatch)) ? 32 : 16;
        }
        // The mask 0x13 keeps bits 1, 2 and 16, so 18 means both parameters reported unchanged
        // with bit 1 clear; any other value runs the body, and otherwise the old output is kept by
        // skipToGroupEnd.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Remembered slots are read in a fixed order on every pass, so the FocusHandle, the
            // effect and the click object must keep this sequence; the Composer.Empty sentinel marks
            // the first pass, when each object is created and stored.
            Object rememberedValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new FocusHandle();
                $composer.updateRememberedValue(rememberedValue);
            }
            FocusHandle focus = (FocusHandle) rememberedValue;

            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Created once around the focus handle and keyed on Unit.INSTANCE, a key that
                // never changes, so the key alone never restarts it.
                rememberedValue2 = new SelectorEffect(focus, null, (byte) 1);
                $composer.updateRememberedValue(rememberedValue2);
            }
            ListUtil.effect((EffectBlock) rememberedValue2, $composer, Unit.INSTANCE);

            FilterSpec filter = state.curated;
            List title = ListUtil.listOf(new String[]{"RomM", "Smart download"});
            ButtonHint select = new ButtonHint("Select", 0);
            // The Back action is rebuilt when dispatch's bits read 32 (changed) or, with bit 0x40
            // set, when an instance comparison finds a new view model.
            boolean invalid = ($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(dispatch);
            Object rememberedValue3 = $composer.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new BuilderClick(dispatch, (byte) 0);
                $composer.updateRememberedValue(rememberedValue3);
            }
            ButtonHint[] items = new ButtonHint[2];
            items[0] = select;
            ClickAction back = (ClickAction) rememberedValue3;
            items[1] = new ButtonHint(GamepadButton.Back, "Back", null, null, back);
            SettingsLayouts.DownloadSettingsSection(title, ListUtil.listOf(items), null, false, null,
                    ComposableLambdas.composableLambda(300011338,
                            new SelectorContent(filter, focus, dispatch, (byte) 0), $composer),
                    $composer, 196678, 28);
        } else {
            $composer.skipToGroupEnd();
        }

        // A non-null scope gets a PickScreenUpdate that reruns PickSelector with the same state,
        // dispatch and $changed.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PickScreenUpdate(state, dispatch, $changed, (byte) 1);
        }
    }

    /**
     * Draws a horizontal row of platform entries from filter.systems, with a remembered effect
     * tied to the row's scroll state; nothing is drawn for fewer than two platforms.
     */
    public static final void CandidateCarousel(FilterSpec filter, HomeUiState state, RomLibraryViewModel libraryModel,
                                               Composer $composer, int $changed) {
        List systems = filter.systems;
        $composer.startRestartGroup(1084499594);
        // Unlike PickSelector, the caller's bits are OR-ed in and every parameter is always
        // compared: filter gives 4/2, state 32/16 and libraryModel 256/128.
        int partial = $changed | ($composer.changedInstance(filter) ? 4 : 2) | ($composer.changedInstance(state) ? 32 : 16);
        int $dirty = ($composer.changedInstance(libraryModel) ? 256 : 128) | partial;
        ScopeUpdateScope scopeUpdateScope;
        CarouselUpdate update;
        // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2+16+128, so the body is skipped only when
        // all three parameters read unchanged with bit 1 clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ResolvedTheme theme = (ResolvedTheme) $composer.consume(PreferencesLocal.LocalResolvedTheme);
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionsLocal.LocalDimensions);
            // a single platform needs no carousel
            if (systems.size() < 2) {
                // Returning early still closes the restart group opened above and registers the
                // rerun block, so the carousel can appear later once the filter has two or more
                // platforms.
                scopeUpdateScope = $composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    update = new CarouselUpdate(filter, state, libraryModel, $changed, (byte) 0);
                    scopeUpdateScope.block = update;
                    return;
                }
                return;
            }
            // A null entry is placed before the platforms, so systems [A, B] gives the row [null,
            // A, B], one longer than systems.
            ArrayList list = CollectionsKt.plus(ListUtil.listOfSingle(null), systems);
            CompositionScope listState = ScopeProvider.rememberScope($composer);
            boolean setting = (Boolean) $composer.consume(PreferencesLocal.LocalBooleanSetting);
            String title = filter.title;
            boolean invalid = $composer.changedInstance(list);
            int filterBits = $dirty & 0xe;
            // The non-short-circuit | makes every changed() check run on each pass; the effect is
            // rebuilt when the list, the filter, the scroll state or the boolean setting differ,
            // and it is launched with the filter title as its key.
            boolean invalid2 = invalid | (filterBits == 4 || $composer.changedInstance(filter)) | $composer.changed(listState)
                    | $composer.changed(setting);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid2 || rememberedValue == empty) {
                rememberedValue = new CarouselEffect(list, filter, listState, setting, null);
                $composer.updateRememberedValue(rememberedValue);
            }
            ListUtil.effect((EffectBlock) rememberedValue, $composer, title);

            // Spacing and padding scale with dimensions.unit, e.g. a unit of 1.5 gives 9.0 between
            // items.
            Modifier padded = Padding.padding(SizeModifiers.FILL, 0.0F, 4.0F * dimensions.unit, 1);
            float spacing = 6.0F * dimensions.unit;
            Arrangement arrangement = new Arrangement(spacing, new PaddingHelper((byte) 1));
            // Covers every value CarouselRow captures, so the row content is rebuilt whenever any
            // of the list, filter, state, theme, dimensions or view model changes.
            boolean invalid3 = $composer.changedInstance(list) | (filterBits == 4 || $composer.changedInstance(filter))
                    | (($dirty & 0x70) == 32 || $composer.changedInstance(state)) | $composer.changed(theme)
                    | $composer.changed(dimensions) | (($dirty & 0x380) == 256 || $composer.changedInstance(libraryModel));
            Object rememberedValue2 = $composer.rememberedValue();
            if (invalid3 || rememberedValue2 == empty) {
                CarouselRow row = new CarouselRow(list, filter, state, theme, dimensions, libraryModel, (byte) 1);
                $composer.updateRememberedValue(row);
                rememberedValue2 = row;
            }

            // The same listState instance goes to both CarouselEffect and this row, so the effect
            // and the row share one state object.
            ListUtil.lazyRow(padded, listState, null, arrangement, null, null, false, null,
                    (Function1<Object, Object>) rememberedValue2, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        update = new CarouselUpdate(filter, state, libraryModel, $changed, (byte) 1);
        scopeUpdateScope.block = update;
    }

    /**
     * Shows the picking grid: the user focuses suggestions, toggles picks, switches platform,
     * moves on once enough games are picked, or goes back.
     */
    public static final void PickGrid(HomeUiState state, RomLibraryViewModel dispatch, Composer $composer, int $changed) {
        $composer.startRestartGroup(854479575);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(dispatch) : $composer.changedInstance(dispatch)) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            ResolvedTheme theme = (ResolvedTheme) $composer.consume(PreferencesLocal.LocalResolvedTheme);
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionsLocal.LocalDimensions);
            FilterSpec spec = state.curated;
            List picks = spec.picks;
            List suggestions = spec.suggestions;
            boolean ready;
            // At least three picks unlock the Next button and change the status line.
            if (picks.size() >= 3) {
                ready = true;
            } else {
                ready = false;
            }

            Object rememberedValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Holds the page id of the focused suggestion; it starts as null, so no suggestion
                // is focused on first entry.
                rememberedValue = SnapshotState.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState focused = (MutableState) rememberedValue;

            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new FocusHandle();
                $composer.updateRememberedValue(rememberedValue2);
            }
            FocusHandle focus = (FocusHandle) rememberedValue2;

            boolean hasSuggestions = !suggestions.isEmpty();
            Boolean hasSuggestionsKey = hasSuggestions;
            String title = spec.title;
            // GridEffect is recreated when hasSuggestions flips, and its keys are hasSuggestions
            // plus the filter title, so a new title also restarts it.
            boolean invalid = $composer.changed(hasSuggestions);
            Object rememberedValue3 = $composer.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new GridEffect(hasSuggestions, focus, null);
                $composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.effectWithKeys(hasSuggestionsKey, title, (EffectBlock) rememberedValue3, $composer);

            // the suggestion whose page id is currently focused
            Iterator iterator = suggestions.iterator();
            Object found;
            int id;
            Integer focusedId;
            // The loop stops at the first suggestion whose page id equals the focused value and
            // leaves found null when none match or focus is null; e.g. focus 7 with ids [3, 7, 9]
            // picks the second entry.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                id = ((Suggestion) found).item.page.id;
                focusedId = (Integer) focused.getValue();
            } while (focusedId == null || id != focusedId.intValue());
            Suggestion suggestion = (Suggestion) found;

            int dispatchBits = $dirty & 0x70;
            // The grid handler depends on dispatch and on ready, so crossing the three-pick line
            // rebuilds it.
            boolean invalid2 = (dispatchBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(dispatch))
                    | $composer.changed(ready);
            Object rememberedValue4 = $composer.rememberedValue();
            if (invalid2 || rememberedValue4 == empty) {
                rememberedValue4 = new GridCell(dispatch, ready, (byte) 1);
                $composer.updateRememberedValue(rememberedValue4);
            }
            Function1<Object, Object> handler = (Function1<Object, Object>) rememberedValue4;
            Modifier grid = ModifierHooks.attachHandler(BaseModifier.INSTANCE, handler);
            ja1 policy = BoxLayouts.measurePolicy(ComposeNodes.TOP_START, false);

            // Sets up the layout node by hand: a new node on first insert, the existing one on
            // later passes, then measure policy, local map, composite hash and modifier in that
            // order; the node is closed by end(true) at the end of the body.
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalMap localMap = $composer.currentScope();
            Modifier mod = UiFunctions.materializeModifier($composer, grid);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Updater.set(ComposeNodes.SET_MEASURE_POLICY, $composer, policy);
            Updater.set(ComposeNodes.SET_LOCAL_MAP, $composer, localMap);
            Integer hashKey = hash;
            Updater.set(ComposeNodes.SET_HASH, $composer, hashKey);
            Updater.syncHash($composer);
            Updater.set(ComposeNodes.SET_MODIFIER, $composer, mod);
            List list = ListUtil.listOf(new String[]{"Smart download", "Your favorites"});

            // This group wraps the whole button list and is closed after the list is made
            // immutable.
            $composer.startReplaceableGroup(-321443664);

            List items = ListUtil.mutableListOf();
            if (suggestion == null) {
                // Each branch opens its own group key, even when empty, so remembered values made
                // in one branch are never read back by the other.
                $composer.startReplaceableGroup(758454305);
            } else {
                $composer.startReplaceableGroup(758454306);
                // Collects the ids of every pick; the label test below turns them into a set, so
                // duplicate ids do not matter.
                ArrayList pickedIds = new ArrayList<>(CollectionUtilsTwo.collectionSizeOrDefault(picks, 10));
                Iterator pickIterator = picks.iterator();
                while (pickIterator.hasNext()) {
                    pickedIds.add(Integer.valueOf(((PickRecord) pickIterator.next()).id));
                }

                // The focused suggestion reads "Unpick" when its page id is already picked, e.g.
                // picks {4, 7} with focused id 7, and "Pick" otherwise.
                String label = CollectionsKt.toSet(pickedIds).contains(Integer.valueOf(suggestion.item.page.id)) ? "Unpick" : "Pick";
                boolean invalid3 = (dispatchBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(dispatch))
                        | $composer.changedInstance(suggestion);
                Object rememberedValue5 = $composer.rememberedValue();
                if (invalid3 || rememberedValue5 == empty) {
                    rememberedValue5 = new PickToggle(dispatch, suggestion, (byte) 13);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                ClickAction toggle = (ClickAction) rememberedValue5;
                items.add(new ButtonHint(GamepadButton.Confirm, label, null, null, toggle));
            }
            $composer.end(false);
            // The Platform button appears only when the filter lists more than one system,
            // matching the carousel's own rule.
            if (spec.systems.size() > 1) {
                $composer.startReplaceableGroup(163018859);
                boolean invalid4 = dispatchBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(dispatch);
                Object rememberedValue6 = $composer.rememberedValue();
                if (invalid4 || rememberedValue6 == empty) {
                    rememberedValue6 = new BuilderClick(dispatch, (byte) 8);
                    $composer.updateRememberedValue(rememberedValue6);
                }
                ClickAction nextSystem = (ClickAction) rememberedValue6;
                items.add(new ButtonHint(GamepadButton.NextSystem, "Platform", null, null, nextSystem));
            } else {
                $composer.startReplaceableGroup(758689410);
            }
            $composer.end(false);

            // "Next" is offered only once ready is true and is bound to the view model's picksDone
            // method.
            if (ready) {
                $composer.startReplaceableGroup(163022161);
                boolean invalid5 = dispatchBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(dispatch);
                Object rememberedValue7 = $composer.rememberedValue();
                if (invalid5 || rememberedValue7 == empty) {
                    MethodReference reference = new MethodReference(0, dispatch,
                            RomLibraryViewModel.class, "picksDone", "picksDone()V", 0, (byte) 3);
                    $composer.updateRememberedValue(reference);
                    rememberedValue7 = reference;
                }
                ClickAction done = (ClickAction) rememberedValue7;
                items.add(new ButtonHint(GamepadButton.Menu, "Next", null, null, done));
            } else {
                $composer.startReplaceableGroup(758766786);
            }
            $composer.end(false);

            // Back is always added last, after whichever of Pick, Platform and Next applied.
            boolean invalid6 = dispatchBits == 32 || ($dirty & 0x40) != 0 && $composer.changedInstance(dispatch);
            Object rememberedValue8 = $composer.rememberedValue();
            if (invalid6 || rememberedValue8 == empty) {
                rememberedValue8 = new BuilderClick(dispatch, (byte) 9);
                $composer.updateRememberedValue(rememberedValue8);
            }
            ClickAction back = (ClickAction) rememberedValue8;
            items.add(new ButtonHint(GamepadButton.Back, "Back", null, null, back));

            List options = ListUtil.toImmutable(items);
            $composer.end(false);
            // Ten or more picks reads "N picked · plenty to go on", three to nine just "N picked",
            // fewer than three adds "pick at least 3", e.g. 2 gives "2 picked · pick at least 3".
            String status = picks.size() >= 10 ? picks.size() + " picked \u00b7 plenty to go on"
                    : ready ? picks.size() + " picked" : picks.size() + " picked \u00b7 pick at least 3";
            // GridContent receives the focused suggestion, the focus handle and the focused-id
            // state, so focus changes made inside the grid feed back into the label and summary
            // above.
            SettingsLayouts.DownloadSettingsSection(list, options, status, false, null,
                    ComposableLambdas.composableLambda(-1568901236,
                            new GridContent(hasSuggestions, state, suggestion, dispatch, spec, dimensions, focus, focused),
                            $composer),
                    $composer, 199686, 16);
            $composer.end(true);

        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PickScreenUpdate(state, dispatch, $changed, (byte) 0);
        }
    }

    /**
     * Fills a status card for one suggestion: name, a facts line, the reason it is shown, and for
     * picked games up to four similar titles; with no suggestion it shows a fixed prompt.
     */
    public static final void PickSummary(Suggestion suggestion, HomeUiState state, RomLibraryViewModel libraryModel,
                                          Composer $composer, int $changed) {
        $composer.startRestartGroup(734243245);
        int $dirty = $changed | ($composer.changedInstance(suggestion) ? 4 : 2) | ($composer.changedInstance(state) ? 32 : 16)
                | ($composer.changedInstance(libraryModel) ? 256 : 128);
        int index = 0;
        ScopeUpdateScope scopeUpdateScope;
        PickSummaryUpdate update;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // With no focused suggestion a prompt card is shown and the function returns after
            // closing its restart group and registering the rerun block.
            if (suggestion == null) {
                $composer.startReplaceableGroup(-427837141);
                SettingsLayouts.statusCard("Pick games you love", "Your most-played games start out picked.",
                        false, false, null, $composer, 54, 60);
                $composer.end(false);
                scopeUpdateScope = $composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    update = new PickSummaryUpdate(suggestion, state, libraryModel, $changed, (byte) 0);
                    scopeUpdateScope.block = update;
                    return;
                }
                return;
            }
            PickItem pick = suggestion.item;
            $composer.startReplaceableGroup(-427735275);
            $composer.end(false);
            PageItem page = pick.page;
            PageScore scored = page.score;
            int pid = page.id;
            Number timestamp;
            Integer year;
            // The score timestamp is read as epoch milliseconds in UTC and only the year is kept,
            // e.g. 0 gives 1970; a missing score or timestamp leaves the year out.
            if (scored != null && (timestamp = scored.timestamp) != null) {
                double millis = timestamp.doubleValue();
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis((long) millis);
                year = calendar.get(Calendar.YEAR);
            } else {
                year = null;
            }
            // Nulls are dropped before joining with " · ", so a game with no year or genre still
            // gives a clean line such as "platform · platform".
            String facts = CollectionsKt.joinToString(ListUtil.listOfNotNull(new String[]{state.platformName(pick.system),
                            year != null ? String.valueOf(year.intValue()) : null,
                            (String) CollectionsKt.firstOrNull((Iterable) page.genres()),
                            (String) CollectionsKt.firstOrNull((Iterable) page.platforms())}),
                    " \u00b7 ", null, null, null, 62);
            PickRecord recorded = state.curated.recordFor(pid);
            // The first matching case wins: a FAVORITE record, a PLAYED record, any other record
            // ("Picked"), a relation kind (its label plus "."), a local game, and otherwise null.
            String reason = (recorded != null ? recorded.origin : null) == PickOrigin.FAVORITE ? "Picked \u00b7 a favorite in Clamshell"
                    : (recorded != null ? recorded.origin : null) == PickOrigin.PLAYED ? "Picked \u00b7 from your play history"
                    : recorded != null ? "Picked"
                    : suggestion.kind != null ? relationLabel(suggestion).concat(".")
                    : suggestion.isLocal ? "On this device. Picking it shows your taste; it isn't downloaded again." : null;

            // The similar-titles list is cached per page id and recomputed only when pid changes;
            // with no lister it is empty.
            boolean invalid = $composer.changed(pid);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                PickCollection lister = libraryModel.lister;
                List similar;
                if (lister != null) {
                    similar = PickCollection.recordsForDefault(lister, pid, EmptySet.INSTANCE, null, 8);
                } else {
                    similar = null;
                }
                // Only the first four results are kept and turned into display names.
                Iterable firstFour = CollectionsKt.take(similar == null ? EmptyList.INSTANCE : similar, 4);
                ArrayList titles = new ArrayList<>(CollectionUtilsTwo.collectionSizeOrDefault(firstFour, 10));
                rememberedValue = titles;
                for (Suggestion candidate : (Iterable<Suggestion>) firstFour) {
                    titles.add(candidate.item.page.displayName());
                }
                $composer.updateRememberedValue(rememberedValue);
            }
            Collection liked = (List) rememberedValue;
            // The server line appears only for games that are picked and have at least one similar
            // title.
            String serverLine = recorded != null && !liked.isEmpty()
                    ? "Like it on your server: ".concat(CollectionsKt.joinToString(liked, ", ", null, null, null, 62)) : null;
            String name = page.displayName();
            // Null lines are dropped first and blank ones next, so the card body never holds empty
            // lines between the remaining ones.
            ArrayList lines = ListUtil.listOfNotNull(new String[]{facts, reason, serverLine});
            ArrayList nonBlank = new ArrayList<>();
            int size = lines.size();
            while (index < size) {
                Object line = lines.get(index);
                index++;
                if (!StringOps.isBlank((String) line)) {
                    nonBlank.add(line);
                }
            }
            SettingsLayouts.statusCard(name, CollectionsKt.joinToString(nonBlank, "\n", null, null, null, 62),
                    false, false, null, $composer, 0, 60);
        } else {
            $composer.skipToGroupEnd();
        }
        scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        update = new PickSummaryUpdate(suggestion, state, libraryModel, $changed, (byte) 1);
        scopeUpdateScope.block = update;
    }

    /**
     * Shows a choice step with "Choose" and a Back item wired to onDismiss, plus a free-space
     * label; ChoiceContent draws the options.
     */
    public static final void PickChoiceDialog(HomeUiState state, RomLibraryViewModel dispatch,
                                               ClickAction onDismiss, Composer $composer,
                                               int $changed) {
        $composer.startRestartGroup(1747453080);
        int partial = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        // dispatch is compared only when the caller gave no bits under 0x30; state and onDismiss
        // are always compared.
        int $dirty = (($changed & 0x30) == 0 ? partial | ($composer.changedInstance(dispatch) ? 32 : 16) : partial)
                | ($composer.changedInstance(onDismiss) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionsLocal.LocalDimensions);

            Object rememberedValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new FocusHandle();
                $composer.updateRememberedValue(rememberedValue);
            }
            FocusHandle bestRatedFocus = (FocusHandle) rememberedValue;

            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new FocusHandle();
                $composer.updateRememberedValue(rememberedValue2);
            }
            FocusHandle curatedFocus = (FocusHandle) rememberedValue2;

            // ChoiceEffect is rebuilt whenever state changes, binding both focus handles to the
            // new state.
            boolean invalid = ($dirty & 0xe) == 4 || $composer.changedInstance(state);
            Object rememberedValue3 = $composer.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new ChoiceEffect(state, curatedFocus, bestRatedFocus, null, (byte) 1);
                $composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.effect((EffectBlock) rememberedValue3, $composer, Unit.INSTANCE);

            List title = ListUtil.listOf(new String[]{"RomM", "Smart download"});
            ButtonHint[] items = new ButtonHint[2];
            items[0] = new ButtonHint("Choose", 0);
            items[1] = new ButtonHint(GamepadButton.Back, "Back", null, null, onDismiss);
            List buttons = ListUtil.listOf(items);

            Number size = state.size;
            // A null size hides the label; otherwise the formatted size gets " free" appended.
            String label = size != null ? Formatting.formatSize(size.longValue()).concat(" free") : null;

            SetupScreenContent choiceContent = new SetupScreenContent(state, dimensions, dispatch, bestRatedFocus, curatedFocus);
            SettingsLayouts.DownloadSettingsSection(title, buttons, label, false, null,
                    ComposableLambdas.composableLambda(846347401, choiceContent, $composer),
                    $composer, 196678, 24);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PickChoiceDialogUpdate(state, dispatch, onDismiss, $changed);
        }
    }

    /**
     * Draws a clickable rounded tile 150 units wide that shows the title through
     * SmallTitleContent.
     */
    public static final void SectionTitle(String title, Modifier modifier, ClickAction onClick,
                                           Composer $composer, int $changed) {
        $composer.startRestartGroup(1946943340);
        int $dirty = $changed | ($composer.changed(modifier) ? 256 : 128) | ($composer.changedInstance(onClick) ?
                2048 : 1024);

        // 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1170 is 2+16+128+1024, so the body is
        // skipped only when every slot reads unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            ResolvedTheme theme = (ResolvedTheme) $composer.consume(PreferencesLocal.LocalResolvedTheme);
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionsLocal.LocalDimensions);
            Modifier sized = SizeModifiers.size(modifier, 150.0F * dimensions.unit, Float.NaN);
            Shape defaultShape = ShapeDefaults.DEFAULT;
            // Shifting $dirty right by 9 moves onClick's bits 2048/1024 down to 4/2, the
            // first-parameter position, since onClick is the surface's first argument.
            SelectableSurface.surface(onClick, sized, Shapes.rounded(16.0F), 1.03F, null,
                    true, false, null, null,
                    ComposableLambdas.composableLambda(970005234, new SmallTitleContent(dimensions, title, theme), $composer),
                    $composer, $dirty >> 9 & 0xe | 0xc30000, 1868);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SectionTitleUpdate(title, modifier, onClick, $changed, (byte) 3);
        }
    }

    /**
     * Draws one suggestion as a clickable card: a cover from the server or the page, a status
     * border, and a name-based placeholder color.
     */
    public static final void SuggestionCard(Suggestion suggestion, HomeUiState state,
                                             PickOrigin status, CardActions onFocused,
                                             Modifier modifier, ClickAction onTogglePick,
                                             Composer $composer, int $changed) {
        $composer.startRestartGroup(-1861082010);
        // Bits per parameter: suggestion 4/2, state 32/16, status 256/128 (compared by ordinal,
        // null as -1), onFocused 2048/1024, modifier 16384/8192, onTogglePick 131072/65536.
        int $dirty = $changed | ($composer.changedInstance(suggestion) ? 4 : 2) | ($composer.changedInstance(state) ? 32 : 16)
                | ($composer.changed(status == null ? -1 : status.ordinal()) ? 256 : 128)
                | ($composer.changed(onFocused) ? 2048 : 1024) | ($composer.changed(modifier) ? 16384 : 8192)
                | ($composer.changedInstance(onTogglePick) ? 131072 : 65536);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            ResolvedTheme theme = (ResolvedTheme) $composer.consume(PreferencesLocal.LocalResolvedTheme);
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionsLocal.LocalDimensions);
            PageItem page = suggestion.item.page;
            int pageId = page.id;
            String serverUrl = state.curated.serverUrl;

            boolean invalid = $composer.changed(pageId) | $composer.changed(serverUrl);

            Object rememberedValue = $composer.rememberedValue();
            // The cover URL is cached per page id and server URL and rebuilt when either changes.
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                String url = state.curated.serverUrl;
                String path = page.path;
                if (path == null || StringOps.isBlank(path)) {
                    path = null;
                }
                HttpUrl base;
                if (url != null) {
                    try {
                        HttpUrlBuilder parser = new HttpUrlBuilder();
                        // A server URL that fails to parse throws IllegalArgumentException, which
                        // is caught so the card falls back to page.imageUrl.
                        parser.parse(null, url);
                        base = parser.build();
                    } catch (IllegalArgumentException e) {
                        base = null;
                    }
                } else {
                    base = null;
                }
                // The page path is joined onto the server base: "/api/cover.png?s=2" gives path
                // segments "api/cover.png" and the encoded query "s=2"; a path of only slashes
                // adds no segments.
                if (path != null && base != null) {
                    CharSequence segments = "";
                    String query = StringOps.substringAfter(path, '?', "");
                    HttpUrlBuilder clean = base.newBuilder();
                    String pathPart = StringOps.substringBefore(path, '?');
                    char[] slashes = {'/'};
                    int length = pathPart.length();
                    // drop leading slashes before appending the path
                    for (int i = 0; i < length; i++) {
                        if (!CollectionUtils.contains(slashes, pathPart.charAt(i))) {
                            segments = pathPart.subSequence(i, pathPart.length());
                            break;
                        }
                    }
                    clean.addPathSegments(segments.toString());
                    if (query.length() > 0) {
                        clean.encodedQueryNamesAndValues = HttpUrlBuilder.toQueryNamesAndValues(
                                UrlEncoding.canonicalize(0, 0, 91, query, " \"'<>#", false));
                    }
                    rememberedValue = clean.build().url;
                } else {
                    // With no usable path or base, a non-blank imageUrl is used, else no cover.
                    String imageUrl = page.imageUrl;
                    rememberedValue = imageUrl != null && !StringOps.isBlank(imageUrl) ? imageUrl : null;
                }
                $composer.updateRememberedValue(rememberedValue);
            }
            String coverUrl = (String) rememberedValue;

            Shape shape = Shapes.rounded(10.0F * dimensions.unit);

            // Every status other than FAVORITE and PLAYED, null included, uses the theme outline
            // color.
            long cardBorder = status != PickOrigin.FAVORITE && status != PickOrigin.PLAYED ? theme.outline : defaultTime;

            Modifier faded = AlphaModifiers.alpha(modifier, 0.75F);
            Modifier border;
            // The border is drawn only when a status is set; every card, bordered or not, is drawn
            // at 0.75 alpha.
            if (status != null) {
                float width = 2.0F * dimensions.unit;
                SolidBrush brush = new SolidBrush(cardBorder);
                border = new BorderModifier(width, brush, shape);
            } else {
                border = BaseModifier.INSTANCE;
            }
            Modifier cardModifier = faded.then(border);

            // placeholder color: hue derived from the game's name
            String name = page.displayName();
            int stable = ColorValue.stable;
            // Java's % keeps the sign, so the hash is lifted into 0..359, e.g. a hashCode of -370
            // gives -10, then 350; the range check below therefore passes for any name.
            float hue = (name.hashCode() % 360 + 360.0F) % 360.0F;
            ColorSpace srgb = ColorSpaces.SRGB;
            if (!(0.0F <= hue) || !(hue <= 360.0F)) {
                Preconditions.fail("HSV (" + hue + ", 0.45, 0.38) must be in range (0..360, 0..1, 0..1)");
            }
            long placeholder = UiFunctions.color(SharedHelpers.hsvChannel(hue, 5), SharedHelpers.hsvChannel(hue, 3),
                    SharedHelpers.hsvChannel(hue, 1), 1.0F, srgb);

            // Shifting $dirty right by 15 moves onTogglePick's bits 131072/65536 to 4/2 for the
            // surface's first argument.
            SelectableSurface.surface(onTogglePick, cardModifier, shape, 1.05F, new ColorValue(placeholder), false, false, null,
                    androidx.compose.ui.Alignment.Companion.getCenter(),
                    ComposableLambdas.composableLambda(1181936544,
                            new SuggestionBody(shape, dimensions, page, coverUrl, onFocused, suggestion, status, cardBorder, theme),
                            $composer),
                    $composer, $dirty >> 15 & 0xe | 0x30000, 908);

        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SuggestionCardUpdate(suggestion, state, status, onFocused,
                    modifier, onTogglePick, $changed);
        }
    }

    /**
     * Draws a full-width rounded button whose content, PickActionContent, gets the pick id and
     * view model.
     */
    public static final void PickActionButton(int pickId, RomLibraryViewModel dispatch, Composer $composer,
                                               int $changed) {
        $composer.startRestartGroup(759620220);
        int $dirty = ($composer.changed(pickId) ? 4 : 2) | $changed | ($composer.changedInstance(dispatch) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {

            ResolvedTheme theme = (ResolvedTheme) $composer.consume(PreferencesLocal.LocalResolvedTheme);
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionsLocal.LocalDimensions);

            Modifier modifier = SizeModifiers.size(SizeModifiers.FILL, 52.0F * dimensions.unit, Float.NaN);

            // The graphics-layer block depends only on dispatch and is rebuilt when it changes.
            boolean invalid = ($dirty & 0x70) == 32 || $composer.changedInstance(dispatch);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new PickActionsBlock(dispatch, (byte) 0);
                $composer.updateRememberedValue(rememberedValue);
            }
            Modifier layered = SelectableSurface.graphicsLayer(modifier, (Function1<Object, Object>) rememberedValue);
            Shape shape = Shapes.rounded(12.0F * dimensions.unit);

            // The click action takes no inputs, so it is made once and never rebuilt.
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new k12((byte) 11);
                $composer.updateRememberedValue(rememberedValue2);
            }
            ClickAction action = (ClickAction) rememberedValue2;

            SelectableSurface.surface(
                    action,
                    layered,
                    shape,
                    1.0F,
                    null,
                    true,
                    true,
                    null,
                    null,
                    ComposableLambdas.composableLambda(-1998918730,
                            new PickActionContent(theme, dimensions, dispatch, pickId),
                            $composer),
                    $composer,
                    113442822, 1612);

        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PickActionButtonUpdate(pickId, dispatch, $changed);
        }
    }

}
