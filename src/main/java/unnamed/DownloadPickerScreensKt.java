/*
 * Renders the smart-download picker screens. ModeContent reads the view model's pickerState and
 * picks one screen by its ordinal: the mode, sources and space steps from SmartDownloadStepsKt, or
 * PickerScaffold, SelectionList and PlatformSettings here. Each screen hands titles, gamepad
 * ButtonHints and a subtitle to DownloadUiKt.DownloadSettingsSection, and its actions are objects
 * built around RomLibraryViewModel, so user input goes back to the view model. SelectionList
 * builds the picked-plus-skipped item list and a rom-id-to-rank map, which ItemDetails uses to
 * describe one entry. StorageBreakdownChart splits the picked bytes by platform using the shared
 * palette.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Holds only static members: composables, one formatter and two shared constants. Being abstract,
 * it is never instantiated.
 */
public abstract class DownloadPickerScreensKt {

    /**
     * Statuses an unselected candidate must have to appear in SelectionList. It is built once in
     * the static block and tested with pm.n0 each time that list is rebuilt.
     */
    public static final Set unavailableStatuses;
    /**
     * StorageBreakdownChart reads colors from this list by slice position, so it must have at
     * least as many entries as there can be slices.
     */
    public static final List palette;

    static {
        // The number of entries here also sets how many platforms StorageBreakdownChart names
        // before the rest become Others, because palette.size() - 1 is passed to pm.E0 and pm.o0
        // there.
        xm[] colors = new xm[6];
        colors[0] = new xm(sx2.d(4289170426L));
        colors[1] = new xm(sx2.d(4281908728L));
        colors[2] = new xm(sx2.d(4294210230L));
        colors[3] = new xm(sx2.d(4281652121L));
        colors[4] = new xm(sx2.d(4294688548L));
        colors[5] = new xm(sx2.d(4287931320L));
        palette = s22.K(colors);
        // A candidate whose status is null or not among these six is left out of SelectionList
        // even when it has a score.
        SkipReason[] statuses = new SkipReason[6];
        SkipReason duplicate = SkipReason.DUPLICATE;
        SkipReason missingOnServer = SkipReason.MISSING_ON_SERVER;
        statuses[0] = SkipReason.DIDNT_FIT;
        statuses[1] = SkipReason.REMOVED;
        statuses[2] = SkipReason.OWNED;
        statuses[3] = SkipReason.QUEUED;
        statuses[4] = duplicate;
        statuses[5] = missingOnServer;
        unavailableStatuses = ArraysKt.toSet(statuses);
    }

    /**
     * Draws a progress bar in the theme's accent over surfaceVariant. A null progress takes the hu1.b
     * branch with no value; any other progress takes the hu1.a branch, fed by a ye1 built around progress.
     */
    public static final void CircularProgress(Float progress, xj0 composer, int $changed) {
        composer.W(-2080285279);
        // With $changed = 0, $dirty is 4 when composer.f reports progress changed and 2 otherwise; the low two bits
        // of that value decide both the composer.N test and invalid below.
        int $dirty = (composer.f(progress) ? 4 : 2) | $changed;
        // The second argument is false only when $dirty's low two bits are exactly 2, for example $changed =
        // 0 with progress unchanged.
        if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
            ResolvedTheme resolvedTheme = (ResolvedTheme) composer.j(ThemeLocals.LocalTheme);
            Dimensions dimensions = (Dimensions) composer.j(DimensionLocals.LocalDimensions);
            ed0 field = va2.a;
            float scale = dimensions.scale;
            // Both branches share this modifier, built from 16 and 8 times dimensions.scale; at
            // scale 1.5 those values become 24 and 12.
            lb1 padded = y4.H(field, 16.0F * scale, 8.0F * scale);
            if (progress == null) {
                composer.V(-1695388051);
                hu1.b(padded, resolvedTheme.accent, resolvedTheme.surfaceVariant, 0, 0.0F, composer, 0);
                composer.p(false);
            } else {
                composer.V(-1695265725);
                // invalid is true only when the 0x0e slot of $dirty holds exactly 4, the value set when
                // composer.f reported a change to progress.
                boolean invalid = ($dirty & 0xe) == 4;
                Object rememberedValue = composer.K();
                // The ye1 is made when composer.K() returns Composer.Empty or when invalid is set. Otherwise the
                // earlier instance is reused even though it was built from an earlier progress, so the invalid
                // test is what keeps it current.
                if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ye1(progress, (byte) 20);
                    composer.f0(rememberedValue);
                }
                hu1.a((pi0) rememberedValue, padded, resolvedTheme.accent, resolvedTheme.surfaceVariant, 0, 0.0F, null, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        // Runs on both the drawing and the skipped path. The s object stores progress and the original $changed,
        // not $dirty, in field d of the composer.r() result.
        mw1 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new s(progress, $changed, (byte) 22);
        }
    }

    /**
     * Builds the text card for the focused row of SelectionList. Line one passes platform name,
     * score, rating and size to pm.x0 with a ' · ' separator; line two says why the game was
     * picked or skipped. ranks holds the rom-id-to-rank pairs built in SelectionList.
     */
    public static final void ItemDetails(PickItem pickItem, HomeUiState homeUiState, Map ranks, xj0 composer, int $changed) {
        composer.W(-1247628585);
        int $dirty = $changed | (composer.h(pickItem) ? 4 : 2) | (composer.h(homeUiState) ? 32 : 16) | (composer.f(ranks) ? 256 : 128);
        mw1 scopeUpdateScope;
        // 0x93 covers bit 1 and the low values 2, 16 and 128 of the three parameter slots. The
        // test is false only when $dirty & 0x93 equals 146: bit 1 clear and each slot holding its 2,
        // 16 or 128 value.
        if (composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            // The curated strategy changes the wording throughout: 'Match' instead of 'Score', the
            // favorites text on the empty card, and the reason list for selected items.
            boolean curated = homeUiState.sortMode == SortMode.CURATED;
            if (pickItem == null) {
                composer.V(543938267);
                // With nothing focused only a heading is shown. The registration is repeated
                // inside this branch because the branch returns early.
                SettingsLayouts.statusCard(curated ? "Picked from your favorites" : "Picked by rating", null, false, false, null, composer, 48, 60);
                composer.p(false);
                scopeUpdateScope = composer.r();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new xb2(pickItem, homeUiState, ranks, $changed, (byte) 0);
                }
                return;
            }
            composer.V(544045899);
            composer.p(false);
            PlanEntry pageEntry = pickItem.entry;
            PickItem game = pageEntry.game;
            // The same platformName lookup gives the slice labels in StorageBreakdownChart, so
            // both show one name per platform key.
            String platformName = homeUiState.platformName(game.platform);
            Number score = pageEntry.score;
            // %.0f rounds to a whole number: a score of 87.6 reads 'Match 88' under the curated
            // strategy and 'Score 88' otherwise. A null score leaves scoreText null.
            String scoreText = score != null ? String.format(curated ? "Match %.0f" : "Score %.0f", Arrays.copyOf(new Object[]{Double.valueOf(score.doubleValue())}, 1)) : null;
            Rating rating = pageEntry.rating;
            String ratingText = null;
            // Mapping value 1 uses the first format string, with no count. Every other source uses
            // its RatingLabels name and the vote count: value 4.2 with count 1234 gives the name
            // followed by ' 4 from 1,234 ratings'. %,d follows the default locale's grouping, so
            // the separator can differ between devices.
            if (rating != null) {
                double ratingValue = rating.value;
                SourceKind sourceKind = rating.source;
                ratingText = PickerSwitchMaps.$EnumSwitchMapping$0[sourceKind.ordinal()] == 1 ? String.format("RomM rating %.0f", Arrays.copyOf(new Object[]{Double.valueOf(ratingValue)}, 1)) : String.format(RatingLabels.sourceName(sourceKind).concat(" %.0f from %,d ratings"), Arrays.copyOf(new Object[]{Double.valueOf(ratingValue), Integer.valueOf(rating.count)}, 2));
            }
            // Size comes from pageEntry.sizeBytes() for every entry, while the score and rating
            // pieces may be null.
            String sizeText = Scope.formatBytes(pageEntry.sizeBytes());
            String infoLine = pm.x0(s22.L(new String[]{platformName, scoreText, ratingText, sizeText}), " · ", null, null, null, 62);
            boolean selected = pickItem.selected;
            String explanation;
            // Line two has three cases: a selected item under the curated strategy lists its
            // reasons, a selected item otherwise shows its pick rank, and an unselected item
            // explains its status.
            if (selected && curated) {
                composer.V(-675163869);
                // The partition keeps each group's original order. With reasons O1 R1 O2 O3 O4,
                // where R is a RATING reason, otherReasons holds O1 to O4 and ratingReasons holds R1.
                Iterable reasons = pageEntry.reasons;
                ArrayList otherReasons = new ArrayList();
                ArrayList ratingReasons = new ArrayList();
                for (Object scored : reasons) {
                    if (((ReasonScore) scored).reason == RelationKind.RATING) {
                        ratingReasons.add(scored);
                    } else {
                        otherReasons.add(scored);
                    }
                }
                // Rating reasons always come after the first three other reasons
                ArrayList shownReasons = pm.A0(pm.E0(otherReasons, 3), ratingReasons);
                // ReasonDescriber.INSTANCE is stored once, when composer.K() returns Composer.Empty, and is
                // then reused as the per-reason function passed to pm.x0. It depends on no input,
                // so nothing else triggers a rebuild.
                Object rememberedValue = composer.K();
                if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = ReasonDescriber.INSTANCE;
                    composer.f0(rememberedValue);
                }
                explanation = pm.x0(shownReasons, "\n", null, null, (aj0) rememberedValue, 30);
                composer.p(false);
            } else if (selected) {
                composer.V(544844707);
                composer.p(false);
                // A rank exists only for ids in ranks, which SelectionList fills from
                // selection.picked alone; a missing id leaves line two null.
                Number rank = (Integer) ranks.get(game.rom.id);
                if (rank != null) {
                    int place = rank.intValue();
                    // English ordinal suffix: if the last two digits are 11 to 13 the suffix is
                    // 'th', otherwise the last digit picks st, nd or rd. So 1 gives 1st, 22 gives
                    // 22nd, 12 gives 12th, 113 gives 113th and 104 gives 104th.
                    int lastTwoDigits = place % 100;
                    String suffix = (11 > lastTwoDigits || lastTwoDigits >= 14) ? place % 10 == 1 ? "st" : place % 10 == 2 ? "nd" : place % 10 == 3 ? "rd" : "th" : "th";
                    explanation = kk1.k("Picked ", place + suffix, " overall.");
                } else {
                    explanation = null;
                }
            } else {
                composer.V(-675159216);
                composer.p(false);
                SkipReason downloadStatus = pageEntry.status;
                // A null status becomes -1 before the mapping lookup, so it yields an empty line
                // instead of an ordinal() call on null.
                switch (downloadStatus == null ? -1 : PickerSwitchMaps.$EnumSwitchMapping$1[downloadStatus.ordinal()]) {
                    case -1:
                        explanation = "";
                        break;
                    case 1:
                        explanation = "Already on this device.";
                        break;
                    case 2:
                        explanation = "Already in Downloads.";
                        break;
                    case 3:
                        explanation = "Another version of this game is in the list instead.";
                        break;
                    case 4:
                        explanation = "No rating, so it goes last.";
                        break;
                    case 5:
                        explanation = "Too few people rated it.";
                        break;
                    case 6:
                        explanation = "Its platform is off.";
                        break;
                    case 7:
                        explanation = "Your server couldn't find this file last time.";
                        break;
                    case 8:
                        // The message names the button bound to GamepadButton.Options, the same
                        // button SelectionList uses for its Remove and Put back hint. The label
                        // uses the current controller source, or InputPrompts.defaultSource when
                        // controllerState has none.
                        Binding binding = InputState.bindingFor(GamepadButton.Options);
                        ControllerType controllerType = InputState.settings.getValue().controllerTypeOverride;
                        if (controllerType == null) {
                            controllerType = InputState.controllerType.getValue();
                        }
                        explanation = kk1.k("You took it out. ", InputLabels.labelFor(binding, controllerType), " puts it back.");
                        break;
                    case 9:
                        explanation = "Doesn't fit in what's left of the space.";
                        break;
                    default:
                        db0.d();
                        return;
                }
            }
            // The rom's title is the heading. The info line and explanation, which may be empty or null
            // depending on the branch above, are passed together to pm.x0 with a newline
            // separator.
            SettingsLayouts.statusCard(game.rom.title(), pm.x0(s22.L(new String[]{infoLine, explanation}), "\n", null, null, null, 62), false, false, null, composer, 0, 60);
        } else {
            composer.Q();
        }
        scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new xb2(pickItem, homeUiState, ranks, $changed, (byte) 1);
        }
    }

    /**
     * Top-level picker entry: reads pickerState, sets up back handling and a start action, then
     * shows one screen chosen by the screen ordinal. onStart is reached only through the ow1 start
     * action given to PickerScaffold and SelectionList. clickAction goes to ModeScreen and
     * PickerScaffold.
     */
    public static final void ModeContent(RomLibraryViewModel romLibraryViewModel, aj0 onStart, pi0 clickAction, xj0 composer, int $changed) {
        composer.W(-1121450173);
        int $dirty = $changed | (composer.h(romLibraryViewModel) ? 4 : 2) | (composer.h(onStart) ? 32 : 16) | (composer.h(clickAction) ? 256 : 128);
        if (composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            ke2 state = v21.f(romLibraryViewModel.state, composer);
            // A value of 4 in the 0x0e slot means the view model was reported changed. Each cached
            // object below checks that value and, if it is not 4, asks composer.h again, so a
            // different view model instance always gets fresh objects.
            int viewModelBits = $dirty & 0xe;
            boolean invalid = viewModelBits == 4 || composer.h(romLibraryViewModel);
            Object rememberedValue = composer.K();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new fc2(romLibraryViewModel, null, (byte) 0);
                composer.f0(rememberedValue);
            }
            // fc2 is built with the view model and passed to s22.f together with Unit.INSTANCE. It is
            // rebuilt only when the view model changes.
            s22.f((ej0) rememberedValue, composer, Unit.INSTANCE);
            // Back navigation is only handled away from the mode screen
            boolean notOnMode = ((HomeUiState) state.getValue()).section != HomeSection.MODE;
            boolean invalid2 = viewModelBits == 4 || composer.h(romLibraryViewModel);
            Object rememberedValue2 = composer.K();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new hw(romLibraryViewModel, (byte) 10);
                composer.f0(rememberedValue2);
            }
            // notOnMode is recomputed from state on every run, while the hw object passed
            // alongside it is kept unless the view model changes.
            s22.b(notOnMode, (pi0) rememberedValue2, composer, 0, 0);
            // ow1 holds both the view model and onStart, so it is rebuilt when either changes;
            // onStart's change value is 32 in the 0x70 slot.
            boolean invalid3 = (($dirty & 0x70) == 32) | (viewModelBits == 4 || composer.h(romLibraryViewModel));
            Object rememberedValue3 = composer.K();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new ow1(romLibraryViewModel, onStart, (byte) 5);
                composer.f0(rememberedValue3);
            }
            pi0 startAction = (pi0) rememberedValue3;
            int ordinal = ((HomeUiState) state.getValue()).section.ordinal();
            // Each callee gets $dirty << 3 & 0x70, which moves the view model's 4 or 2 into the
            // callee's second slot as 32 or 16, plus 0x48. In PickerScaffold, PlatformSettings and
            // SelectionList, bit 8 and bit 64 make composer.h the check for the first two
            // arguments, and a non-zero 0x30 slot skips re-checking the view model. Example: a
            // changed view model gives 4 << 3 = 32.
            if (ordinal == 0) {
                composer.V(323185565);
                HomeUiState value = (HomeUiState) state.getValue();
                // ModeScreen also keeps clickAction's bits in place through $dirty & 0x380, since
                // clickAction is its third parameter.
                GamePickScreens.PickChoiceDialog(value, romLibraryViewModel, clickAction::invoke, (Composer) composer, $dirty & 0x380 | ($dirty << 3 & 0x70 | 0x48));
                composer.p(false);
            } else if (ordinal == 1) {
                composer.V(323187320);
                HomeUiState value = (HomeUiState) state.getValue();
                GamePickScreens.PickSelector(value, romLibraryViewModel, (Composer) composer, $dirty << 3 & 0x70 | 0x48);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.V(323188887);
                HomeUiState value = (HomeUiState) state.getValue();
                GamePickScreens.PickGrid(value, romLibraryViewModel, (Composer) composer, $dirty << 3 & 0x70 | 0x48);
                composer.p(false);
            } else if (ordinal == 3) {
                composer.V(323190470);
                HomeUiState value = (HomeUiState) state.getValue();
                int shifted = $dirty << 3;
                // shifted & 0x1c00 moves clickAction's 0x380 slot into PickerScaffold's fourth
                // slot, where clickAction is the fourth parameter. startAction gets no bits, so
                // the callee checks it itself with composer.h.
                PickerScaffold(value, romLibraryViewModel, startAction, clickAction, composer, shifted & 0x70 | 0x48 | shifted & 0x1c00);
                composer.p(false);
            } else if (ordinal == 4) {
                composer.V(323192445);
                HomeUiState value = (HomeUiState) state.getValue();
                // SelectionList receives startAction as its clickAction, so its Start hint runs
                // the ow1 built with onStart.
                SelectionList(value, romLibraryViewModel, startAction, composer, $dirty << 3 & 0x70 | 0x48);
                composer.p(false);
            } else if (ordinal == 5) {
                composer.V(323194299);
                HomeUiState value = (HomeUiState) state.getValue();
                PlatformSettings(value, romLibraryViewModel, composer, $dirty << 3 & 0x70 | 0x48);
                composer.p(false);
            } else {
                composer.V(323184509);
                composer.p(false);
                db0.d();
                return;
            }
        } else {
            composer.Q();
        }
        mw1 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e9(romLibraryViewModel, onStart, clickAction, $changed, (byte) 6);
        }
    }

    /**
     * Main picker frame. It passes DownloadSettingsSection into a layout node built with the tb2
     * key handler, and the hints depend on whether loadState has reached PickReady. clickAction is
     * the start action from ModeContent; clickAction2 is combined with the view model in ow1 for
     * the Back hint.
     */
    public static final void PickerScaffold(HomeUiState homeUiState, RomLibraryViewModel romLibraryViewModel, pi0 clickAction, pi0 clickAction2, xj0 composer, int $changed) {
        composer.W(-897401386);
        int $dirty;
        // A non-zero 6 slot in $changed means the caller already gave this argument's change bits, so
        // composer is asked only when that slot is zero; bit 8 then picks composer.h over
        // composer.f. ModeContent always sets bit 8.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(homeUiState) : composer.h(homeUiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.f(romLibraryViewModel) : composer.h(romLibraryViewModel)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(clickAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.h(clickAction2) ? 2048 : 1024;
        }
        // 0x493 = 1171 covers bit 1 and the low values 2, 16, 128 and 1024 of the four slots. The
        // test is false only when $dirty & 0x493 equals 1170.
        if (composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object rememberedValue = composer.K();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // hg0 is created only when composer.K() returns Composer.Empty and is reused after that, so the
            // au object and the xn0 content below get the same instance.
            if (rememberedValue == empty) {
                rememberedValue = new hg0();
                composer.f0(rememberedValue);
            }
            hg0 focus = (hg0) rememberedValue;
            // Readiness is decided by equality with HomeUiState.Ready.INSTANCE, while running is an
            // instanceof HomeUiState.Loading test. Both values are passed to s22.g together with the au
            // object.
            boolean isReady = homeUiState.status.equals(HomeUiState.Ready.INSTANCE);
            RecommendationList selection = homeUiState.usage;
            boolean curated = homeUiState.sortMode == SortMode.CURATED;
            int viewModelBits = $dirty & 0x70;
            // ow1 holds the view model and clickAction2, so it is rebuilt on a view model change
            // or when clickAction2's 0x1c00 slot holds 2048.
            boolean invalid = (viewModelBits == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel)) | (($dirty & 0x1c00) == 2048);
            Object rememberedValue2 = composer.K();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new ow1(romLibraryViewModel, clickAction2, (byte) 4);
                composer.f0(rememberedValue2);
            }
            pi0 backAction = (pi0) rememberedValue2;
            Boolean ready = isReady;
            Boolean running = homeUiState.status instanceof HomeUiState.Loading;
            Object rememberedValue3 = composer.K();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new au(focus, null, (byte) 6);
                composer.f0(rememberedValue3);
            }
            s22.g(ready, running, (ej0) rememberedValue3, composer);
            // composer.g(isReady) is part of the rebuild test because tb2 holds isReady. Without it, the
            // handler would keep the readiness value it was built with.
            boolean invalid2 = (viewModelBits == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel)) | ($dirty & 0x380) == 256 | composer.g(isReady);
            Object rememberedValue4 = composer.K();
            if (invalid2 || rememberedValue4 == empty) {
                rememberedValue4 = new tb2(romLibraryViewModel, clickAction, isReady);
                composer.f0(rememberedValue4);
            }
            aj0 keyHandler = (aj0) rememberedValue4;
            lb1 keyModifier = da1.c0(ib1.b, keyHandler);
            ja1 measurePolicy = xg.c(c3.g, false);
            int hashCode = Long.hashCode(composer.T);
            vo1 localMap = composer.l();
            lb1 materialized = sx2.N(composer, keyModifier);
            // The composer.Y call here and the composer.p(true) after DownloadSettingsSection must
            // stay paired when this block is edited. StorageBreakdownChart repeats the same
            // opening sequence twice.
            composer.Y();
            if (composer.S) {
                composer.k(wz0.U);
            } else {
                composer.i0();
            }
            y11.y(c3.C, composer, measurePolicy);
            y11.y(c3.B, composer, localMap);
            Integer hashKey = hashCode;
            y11.y(c3.D, composer, hashKey);
            y11.w(composer);
            y11.y(c3.A, composer, materialized);
            // The pair of titles depends on the strategy: curated reads 'Smart download' then
            // 'Curated'; otherwise a fixed first title is followed by 'Smart download'.
            List titles = curated ? s22.K(new String[]{"Smart download", "Curated"})
                    : s22.K(new String[]{"RomM", "Smart download"});
            composer.V(-68943944);
            List hints = s22.A();
            // Select, Size and Start hints are added only once loadState equals PickReady. For any
            // other loadState only Back is added.
            if (isReady) {
                composer.V(1273885266);
                hints.add(new ButtonHint("Select", 0));
                boolean invalid3 = viewModelBits == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel);
                Object rememberedValue5 = composer.K();
                if (invalid3 || rememberedValue5 == empty) {
                    rememberedValue5 = new hw(romLibraryViewModel, (byte) 11);
                    composer.f0(rememberedValue5);
                }
                pi0 sizeAction = (pi0) rememberedValue5;
                hints.add(new ButtonHint(GamepadButton.NextSystem, "Size", null, null, sizeAction));
                Collection picked;
                if (selection != null) {
                    picked = selection.picked;
                } else {
                    picked = null;
                }
                // Start needs a non-null selection with at least one picked entry, so an empty
                // pick never offers it.
                if (picked != null && !picked.isEmpty()) {
                    hints.add(new ButtonHint(GamepadButton.Menu, "Start", null, null, clickAction));
                }
                composer.p(false);
            } else {
                composer.V(1274147619);
                composer.p(false);
            }
            // Back is always the last hint, whatever the state.
            hints.add(new ButtonHint(GamepadButton.Back, "Back", null, null, backAction));
            List builtHints = s22.s(hints);
            composer.p(false);
            Number freeBytes = homeUiState.freeBytes;
            // A null freeBytes leaves the subtitle null; otherwise the subtitle is the formatted
            // byte count followed by ' free'.
            DownloadUiKt.DownloadSettingsSection(titles, builtHints, freeBytes != null ? Scope.formatBytes(freeBytes.longValue()).concat(" free") : null, false, null,
                    gv0.E(298254155, new AddonScreenContent(homeUiState, focus, romLibraryViewModel, selection, curated, clickAction), composer), composer, 196608, 24);
            composer.p(true);
        } else {
            composer.Q();
        }
        mw1 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ep(homeUiState, romLibraryViewModel, clickAction, clickAction2, $changed, (byte) 2);
        }
    }

    /**
     * Per-platform settings screen. focused starts as null, is passed to sb2, and holds the focused
     * platform key. The Confirm hint's ow1 holds the view model and that key, and the subtitle is
     * the budget from formatGigabytes.
     */
    public static final void PlatformSettings(HomeUiState homeUiState, RomLibraryViewModel romLibraryViewModel, xj0 composer, int $changed) {
        composer.W(253248415);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(homeUiState) : composer.h(homeUiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.f(romLibraryViewModel) : composer.h(romLibraryViewModel)) ? 32 : 16;
        }
        // 0x13 covers bit 1 and the two parameter slots; the test is false only when $dirty & 0x13
        // equals 18.
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            ResolvedTheme resolvedTheme = (ResolvedTheme) composer.j(ThemeLocals.LocalTheme);
            Dimensions dimensions = (Dimensions) composer.j(DimensionLocals.LocalDimensions);
            Object rememberedValue = composer.K();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new hg0();
                composer.f0(rememberedValue);
            }
            hg0 focus = (hg0) rememberedValue;
            Object rememberedValue2 = composer.K();
            // The au object and the sb2 content share the single hg0 created above.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new au(focus, null, (byte) 8);
                composer.f0(rememberedValue2);
            }
            s22.f((ej0) rememberedValue2, composer, Unit.INSTANCE);
            Object rememberedValue3 = composer.K();
            if (rememberedValue3 == empty) {
                rememberedValue3 = d31.v(null);
                composer.f0(rememberedValue3);
            }
            vd1 focused = (vd1) rememberedValue3;
            String value = (String) focused.getValue();
            PickStatus auto = PickStatus.NONE.INSTANCE;
            PickStatus setting;
            // A focused platform missing from platformSettings counts as PlatformAuto. With no
            // focus, setting stays null; the hint code never reads it then, because the hint is
            // also gated on the focused value.
            if (value != null) {
                setting = (PickStatus) homeUiState.overrides.get(value);
                if (setting == null) {
                    setting = auto;
                }
            } else {
                setting = null;
            }
            List titles = s22.K(new String[]{"Smart download", "Per platform"});
            composer.V(-1441393497);
            List hints = s22.A();
            String focusedPlatform = (String) focused.getValue();
            if (focusedPlatform == null) {
                composer.V(-1267309817);
                composer.p(false);
            } else {
                composer.V(-1267309816);
                // The label is 'Off' when the current setting equals PlatformAuto, including the
                // missing-key fallback, and 'Auto' for any other PlatformSetting.
                String label = DownloadUiKt.areEqual(setting, auto) ? "Off" : "Auto";
                // ow1 holds both the view model and the focused key, so it is rebuilt when either
                // changes. A stale ow1 would act on the previously focused platform.
                boolean invalid = (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel)) | composer.f(focusedPlatform);
                Object rememberedValue4 = composer.K();
                if (invalid || rememberedValue4 == empty) {
                    rememberedValue4 = new ow1(romLibraryViewModel, focusedPlatform, (byte) 8);
                    composer.f0(rememberedValue4);
                }
                pi0 toggleAction = (pi0) rememberedValue4;
                hints.add(new ButtonHint(GamepadButton.Confirm, label, null, null, toggleAction));
                composer.p(false);
            }
            boolean invalid2 = ($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel);
            Object rememberedValue5 = composer.K();
            if (invalid2 || rememberedValue5 == empty) {
                rememberedValue5 = new hw(romLibraryViewModel, (byte) 18);
                composer.f0(rememberedValue5);
            }
            pi0 doneAction = (pi0) rememberedValue5;
            hints.add(new ButtonHint(GamepadButton.Back, "Done", null, null, doneAction));
            List builtHints = s22.s(hints);
            composer.p(false);
            // The subtitle is the budget in whole gigabytes; for example, 34359738368 bytes reads
            // '32 GB'.
            DownloadUiKt.DownloadSettingsSection(titles, builtHints, formatGigabytes(homeUiState.budget), false, null,
                    gv0.E(-97649520, new ShareSection(homeUiState, dimensions, focus, romLibraryViewModel, focused, resolvedTheme), composer), composer, 196614, 24);
        } else {
            composer.Q();
        }
        mw1 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new iw(homeUiState, romLibraryViewModel, $changed, (byte) 2);
        }
    }

    /**
     * Builds its modifier from 52 × dimensions.scale, with NaN as the other value passed to va2.c.
     * The uw handler is attached through yx.C, and the yn0 content gets the theme, dimensions,
     * darkTheme, view model and state.
     */
    public static final void RatingStar(HomeUiState homeUiState, RomLibraryViewModel romLibraryViewModel, lb1 modifier, xj0 composer, int $changed) {
        composer.W(-1086863226);
        int $dirty = $changed | (composer.h(homeUiState) ? 4 : 2) | (composer.h(romLibraryViewModel) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            ResolvedTheme resolvedTheme = (ResolvedTheme) composer.j(ThemeLocals.LocalTheme);
            Dimensions dimensions = (Dimensions) composer.j(DimensionLocals.LocalDimensions);
            boolean darkTheme = da1.e0(composer);
            lb1 sized = va2.c(modifier.c(va2.a), 52.0F * dimensions.scale, Float.NaN);
            boolean invalid = ($dirty & 0x70) == 32 || composer.h(romLibraryViewModel);
            Object rememberedValue = composer.K();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // uw is rebuilt whenever the view model changes, so it never refers to an old
            // instance. The k12 below has no inputs and is created only once.
            if (invalid || rememberedValue == empty) {
                rememberedValue = new uw(romLibraryViewModel, (byte) 1);
                composer.f0(rememberedValue);
            }
            lb1 keyModifier = yx.C(sized, (aj0) rememberedValue);
            b32 shape = c32.a(su1.c);
            Object rememberedValue2 = composer.K();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new k12((byte) 20);
                composer.f0(rememberedValue2);
            }
            yx.b((pi0) rememberedValue2, keyModifier, shape, 1.0F, null, true, true, null, null,
                    gv0.E(28691136, new StorageSizeContent(resolvedTheme, dimensions, darkTheme, romLibraryViewModel, homeUiState), composer), composer, 113442822, 1612);
        } else {
            composer.Q();
        }
        mw1 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new e9(homeUiState, romLibraryViewModel, modifier, $changed);
        }
    }

    /**
     * The list screen: builds the displayed items and ranks from selection, tracks the focused rom
     * id in focused, and offers Remove or Put back, Start and Back hints. Both derived collections
     * are recomputed only when composer.f(selection) reports a change or the slot is empty.
     */
    public static final void SelectionList(HomeUiState homeUiState, RomLibraryViewModel romLibraryViewModel, pi0 clickAction, xj0 composer, int $changed) {
        composer.W(1681870033);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(homeUiState) : composer.h(homeUiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.f(romLibraryViewModel) : composer.h(romLibraryViewModel)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(clickAction) ? 256 : 128;
        }
        mw1 scopeUpdateScope;
        if (composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            ResolvedTheme resolvedTheme = (ResolvedTheme) composer.j(ThemeLocals.LocalTheme);
            Dimensions dimensions = (Dimensions) composer.j(DimensionLocals.LocalDimensions);
            RecommendationList selection = homeUiState.usage;
            // With no selection nothing is drawn, but the early return still stores the yb2
            // object.
            if (selection == null) {
                scopeUpdateScope = composer.r();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new yb2(homeUiState, romLibraryViewModel, clickAction, $changed, (byte) 0);
                }
                return;
            }
            ArrayList picked = selection.picked;
            boolean invalid = composer.f(selection);
            Object rememberedValue = composer.K();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || rememberedValue == empty) {
                // Candidates qualify by status, then by score, falling back to rating.value when
                // score is null. A DUPLICATE entry with no score but a rating of 70 is kept; one
                // with neither is dropped.
                Iterable candidates = selection.candidates;
                ArrayList skipped = new ArrayList();
                for (Object candidate : candidates) {
                    PlanEntry entry = (PlanEntry) candidate;
                    // Only skipped candidates that still have a score are listed
                    if (pm.n0((Iterable) unavailableStatuses, entry.status)) {
                        Double score = entry.score;
                        if (score == null) {
                            Rating rating = entry.rating;
                            score = rating != null ? Double.valueOf(rating.value) : null;
                        }
                        if (score != null) {
                            skipped.add(candidate);
                        }
                    }
                }
                ArrayList pickedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(picked, 10));
                Iterator it = picked.iterator();
                while (it.hasNext()) {
                    pickedItems.add(new PickItem((PlanEntry) it.next(), true));
                }
                ArrayList skippedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(skipped, 10));
                Iterator it2 = skipped.iterator();
                while (it2.hasNext()) {
                    skippedItems.add(new PickItem((PlanEntry) it2.next(), false));
                }
                // Picked entries become PickItems with selected true and qualifying candidates
                // with selected false. The combined list is ordered with the pg0 (23) comparator.
                // The bound passed to pm.E0 grows with the pick: 425 for 25 picked entries.
                rememberedValue = pm.E0(pm.D0(pm.A0(pickedItems, skippedItems), new pg0((byte) 23)), picked.size() + 400);
                composer.f0(rememberedValue);
            }
            List items = (List) rememberedValue;
            boolean invalid2 = composer.f(selection);
            Object rememberedValue2 = composer.K();
            if (invalid2 || rememberedValue2 == empty) {
                // Ranks are 1-based positions after picked is sorted with the pg0 (24) comparator,
                // keyed by rom id. The third entry maps to 3, which ItemDetails shows as 'Picked
                // 3rd overall.' A repeated rom id keeps the later position, because put overwrites
                // the value.
                List sortedPicked = pm.D0(picked, new pg0((byte) 24));
                vr0 indexed = new vr0(new vm(sortedPicked, (byte) 0), (byte) 0);
                int mapCapacity = w91.r(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                Map rankMap = new LinkedHashMap(mapCapacity);
                Iterator it3 = indexed.iterator();
                while (it3.hasNext()) {
                    ur0 indexedValue = (ur0) it3.next();
                    rankMap.put(((PlanEntry) indexedValue.b).game.rom.id, indexedValue.a + 1);
                }
                composer.f0(rankMap);
                rememberedValue2 = rankMap;
            }
            Map ranks = (Map) rememberedValue2;
            Object rememberedValue3 = composer.K();
            // focused holds the focused rom id as an Integer and starts as null. It is passed to
            // zb2 and compared with each item's rom id.
            if (rememberedValue3 == empty) {
                rememberedValue3 = d31.v(null);
                composer.f0(rememberedValue3);
            }
            vd1 focused = (vd1) rememberedValue3;
            Object rememberedValue4 = composer.K();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new hg0();
                composer.f0(rememberedValue4);
            }
            hg0 focus = (hg0) rememberedValue4;
            Object rememberedValue5 = composer.K();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new au(focus, null, (byte) 7);
                composer.f0(rememberedValue5);
            }
            s22.f((ej0) rememberedValue5, composer, Unit.INSTANCE);
            // A linear search for the first item whose rom id equals the focused id. If focused is
            // null or the id is no longer in items, for example after a rebuild dropped it,
            // focusedItem is null and no Options hint is shown.
            Iterator it4 = items.iterator();
            Object next;
            while (true) {
                if (!it4.hasNext()) {
                    next = null;
                    break;
                }
                next = it4.next();
                int id = ((PickItem) next).entry.game.rom.id;
                Integer focusedId = (Integer) focused.getValue();
                if (focusedId != null && id == focusedId.intValue()) {
                    break;
                }
            }
            PickItem focusedItem = (PickItem) next;
            List titles = s22.K(new String[]{"Smart download", "The list"});
            composer.V(1369431076);
            List hints = s22.A();
            if (focusedItem == null) {
                composer.V(-1305955372);
                composer.p(false);
            } else {
                composer.V(-1305955371);
                // Remove and Put back apply only to picked items or REMOVED ones; other skipped
                // items get no Options hint. A REMOVED item reads 'Put back' and every other
                // eligible item reads 'Remove'.
                boolean removed = focusedItem.entry.status == SkipReason.REMOVED;
                if (focusedItem.selected || removed) {
                    composer.V(1301923437);
                    String label = removed ? "Put back" : "Remove";
                    // ow1 holds the focused item, so it is rebuilt when composer.h reports a
                    // different focusedItem as well as when the view model changes.
                    boolean invalid3 = (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel)) | composer.h(focusedItem);
                    Object rememberedValue6 = composer.K();
                    if (invalid3 || rememberedValue6 == empty) {
                        rememberedValue6 = new ow1(romLibraryViewModel, focusedItem, (byte) 7);
                        composer.f0(rememberedValue6);
                    }
                    hints.add(new ButtonHint(GamepadButton.Options, label, null, null, (pi0) rememberedValue6));
                } else {
                    composer.V(1705028517);
                }
                // Each composer.V in this block is matched by one composer.p(false), so the
                // focused branch ends with two calls and the null branch with one. Keep them
                // balanced when editing.
                composer.p(false);
                composer.p(false);
            }
            // Start is offered only when at least one entry is picked, the same rule as in
            // PickerScaffold.
            if (!picked.isEmpty()) {
                hints.add(new ButtonHint(GamepadButton.Menu, "Start", null, null, clickAction));
            }
            boolean invalid4 = ($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && composer.h(romLibraryViewModel);
            Object rememberedValue7 = composer.K();
            if (invalid4 || rememberedValue7 == empty) {
                rememberedValue7 = new hw(romLibraryViewModel, (byte) 17);
                composer.f0(rememberedValue7);
            }
            hints.add(new ButtonHint(GamepadButton.Back, "Back", null, null, (pi0) rememberedValue7));
            List builtHints = s22.s(hints);
            composer.p(false);
            // With 12 picked entries and a budget of 34359738368 bytes, the subtitle starts '12
            // games' and its second piece ends ' of 32 GB'.
            String gamesText = picked.size() + " games";
            String sizeText = kk1.k(Scope.formatBytes(selection.totalBytes()), " of ", formatGigabytes(homeUiState.budget));
            Number libraryBytes = homeUiState.libraryBytes;
            String shareText;
            // The share is computed only when libraryBytes is known and the selection total is
            // positive. A total of 0 or less nulls libraryBytes, so formatShare is never called
            // with it.
            if (libraryBytes != null) {
                if (selection.totalBytes() <= 0L) {
                    libraryBytes = null;
                }
                if (libraryBytes != null) {
                    shareText = Scope.formatShare(selection.totalBytes(), libraryBytes.longValue());
                } else {
                    shareText = null;
                }
            } else {
                shareText = null;
            }
            DownloadUiKt.DownloadSettingsSection(titles, builtHints, pm.x0(s22.L(new String[]{gamesText, sizeText, shareText}), " · ", null, null, null, 62), false, null,
                    gv0.E(-1254325632, new zb2(focusedItem, homeUiState, ranks, items, dimensions, romLibraryViewModel, clickAction, resolvedTheme, focus, focused), composer), composer, 199686, 16);
        } else {
            composer.Q();
        }
        scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new yb2(homeUiState, romLibraryViewModel, clickAction, $changed, (byte) 1);
        }
    }

    /**
     * Chart of per-platform byte totals for the picked entries. Entries are grouped by platform,
     * summed and sorted with pg0 (25). The first palette.size() - 1 sorted groups go through pm.E0
     * as named slices, and the groups from pm.o0 are summed into one Others slice.
     */
    public static final void StorageBreakdownChart(RecommendationList selection, HomeUiState homeUiState, xj0 composer, int $changed) {
        composer.W(-755758261);
        int $dirty = (composer.h(selection) ? 4 : 2) | $changed | (composer.h(homeUiState) ? 32 : 16);
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            ResolvedTheme resolvedTheme = (ResolvedTheme) composer.j(ThemeLocals.LocalTheme);
            Dimensions dimensions = (Dimensions) composer.j(DimensionLocals.LocalDimensions);
            ArrayList picked = selection.picked;
            // LinkedHashMap keeps the platforms in the order they first appear in picked.
            LinkedHashMap byPlatform = new LinkedHashMap();
            for (Object planEntry : picked) {
                String platform = ((PlanEntry) planEntry).game.platform;
                Object group = byPlatform.get(platform);
                if (group == null) {
                    group = new ArrayList();
                    byPlatform.put(platform, group);
                }
                ((List) group).add(planEntry);
            }
            LinkedHashMap totals = new LinkedHashMap(w91.r(byPlatform.size()));
            Iterator it = byPlatform.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Iterator it2 = ((List) entry.getValue()).iterator();
                // total is a long, so two 3 GiB entries sum to 6442450944 for their platform without
                // int overflow.
                long total = 0;
                while (it2.hasNext()) {
                    total += ((PlanEntry) it2.next()).sizeBytes();
                }
                totals.put(entry.getKey(), Long.valueOf(total));
            }
            List sortedTotals = pm.D0((Iterable) totals.entrySet(), new pg0((byte) 25));
            // No picked entries means no groups, so the chart returns early after storing wb2 with
            // tag 0.
            if (sortedTotals.isEmpty()) {
                mw1 scopeUpdateScope = composer.r();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new wb2(selection, homeUiState, $changed, (byte) 0);
                }
                return;
            }
            List colors = palette;
            // The last palette color is kept for the "Others" slice
            Iterable named = pm.E0(sortedTotals, colors.size() - 1);
            ArrayList namedSlices = new ArrayList(CollectionsKt.collectionSizeOrDefault(named, 10));
            Iterator it3 = named.iterator();
            while (it3.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it3.next();
                namedSlices.add(new im1(homeUiState.platformName((String) entry2.getKey()), entry2.getValue()));
            }
            Iterator it4 = pm.o0(colors.size() - 1, sortedTotals).iterator();
            long othersBytes = 0;
            while (it4.hasNext()) {
                othersBytes += ((Number) ((Map.Entry) it4.next()).getValue()).longValue();
            }
            // Others is appended only when the remainder total is above 0; a zero remainder leaves
            // exactly the named slices.
            List slices = othersBytes > 0 ? pm.B0(namedSlices, new im1("Others", Long.valueOf(othersBytes))) : namedSlices;
            ed0 field = va2.a;
            float scale = dimensions.scale;
            lb1 padded = y4.H(field, 16.0F * scale, 8.0F * scale);
            // Every size below is a multiple of dimensions.scale (6, 10, 5, 14, 4), so at scale 2,
            // barHeight becomes 20.
            pn columnPolicy = nn.a(new nb(6.0F * scale, new db0((byte) 1)), c3.r, composer, 0);
            int hash = Long.hashCode(composer.T);
            vo1 localMap = composer.l();
            lb1 materialized = sx2.N(composer, padded);
            composer.Y();
            if (composer.S) {
                composer.k(wz0.U);
            } else {
                composer.i0();
            }
            y11.y(c3.C, composer, columnPolicy);
            y11.y(c3.B, composer, localMap);
            y11.y(c3.D, composer, Integer.valueOf(hash));
            y11.w(composer);
            y11.y(c3.A, composer, materialized);
            float barHeight = scale * 10;
            lb1 bar = gv0.i(va2.b(field, barHeight), c32.a(scale * 5));
            j32 rowPolicy = i32.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), c3.p, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            vo1 localMap2 = composer.l();
            lb1 materialized2 = sx2.N(composer, bar);
            composer.Y();
            if (composer.S) {
                composer.k(wz0.U);
            } else {
                composer.i0();
            }
            y11.y(c3.C, composer, rowPolicy);
            y11.y(c3.B, composer, localMap2);
            kk1.r(hash2, composer, c3.D, composer);
            y11.y(c3.A, composer, materialized2);
            composer.V(-1639022696);
            int size = slices.size();
            int sliceIndex = 0;
            int index = 0;
            while (index < size) {
                Object slice = slices.get(index);
                index++;
                int nextIndex = sliceIndex + 1;
                if (sliceIndex < 0) {
                    s22.X();
                    throw null;
                }
                // Weights are clamped to at least 1, so a zero-byte slice still gets a positive
                // weight and the us0.a check never fires. The long-to-float conversion rounds
                // large counts: 6442450945 becomes 6442450944.
                long weight = ((Number) ((im1) slice).g).longValue();
                if (weight < 1L) {
                    weight = 1L;
                }
                float floatWeight = weight;
                if (!(floatWeight > 0.0)) {
                    us0.a("invalid weight; must be greater than zero");
                }
                // The color is taken from palette at sliceIndex. Slice 0 always gets the
                // first color, and Others, when present, gets the color at its own position.
                xg.a(s22.p(va2.b(new m01(floatWeight > Float.MAX_VALUE ? Float.MAX_VALUE : floatWeight, true), barHeight), ((xm) colors.get(sliceIndex)).a, y4.h), composer, 0);
                sliceIndex = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            // The lw content receives the same slices, so its entries line up in name and order
            // with the slices from the loop.
            y4.f(null, new nb(14.0F * scale, new db0((byte) 1)), new nb(scale * 4, new db0((byte) 1)), null, 0, 0,
                    gv0.E(2094966992, new lw(slices, dimensions, resolvedTheme, (byte) 2), composer), composer, 1572864);
            composer.p(true);
        } else {
            composer.Q();
        }
        mw1 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new wb2(selection, homeUiState, $changed, (byte) 1);
        }
    }

    /**
     * Whole gibibytes by integer division, with ' GB' appended: 1610612736 (1.5 GiB) gives '1 GB',
     * anything under 1073741824 gives '0 GB', and negative values round toward zero.
     */
    public static final String formatGigabytes(long bytes) {
        return bytes / 1073741824L + " GB";
    }
}
