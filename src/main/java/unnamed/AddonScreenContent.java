/*
 * Draws one of two screens in a Compose UI, picked by the $id byte that the chosen constructor
 * sets. The single method f reads its state object and the view-model from fields and the change
 * flags from its arguments. It emits status cards, section headers, action rows and switches
 * through helper classes, then returns Unit.INSTANCE. The sign-in state screen walks setup status,
 * downloads, preferences, account and about. The home state screen reports a list of recommended
 * games sized to a byte budget, plus rows to adjust it. Row actions are lambdas or method
 * references over the view-model, kept between calls through $composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.Unit;

// Composable content shared by the add-on home screen ($id 0) and the smart download screen ($id 1).
public final class AddonScreenContent implements fj0 {
    /**
     * Selects the branch in f. The SignInUiState constructor sets 0 and the HomeUiState
     * constructor sets 1. Any value other than 0 falls to the default branch.
     */
    public final byte $id;

    /**
     * Holds a SignInUiState for $id 0 or a HomeUiState for $id 1. f casts it back to the type that
     * matches $id, so a mismatched pair would fail with ClassCastException.
     */
    public final Object model;
    /**
     * Only passed to yx.t, together with a base modifier, to build the modifier for selected rows
     * in both branches.
     */
    public final hg0 context;
    /**
     * Holds a SignInViewModel for $id 0 or a RomLibraryViewModel for $id 1. Every cached row
     * action is bound to this instance, and $composer.h is asked about it before each action is
     * reused.
     */
    public final AppViewModel viewModel;
    /**
     * Holds the Account for $id 0, used only by the sign-out action. For $id 1 it holds the
     * RecommendationList, which may be null while the list is still being worked out.
     */
    public final Object snapshot;
    /**
     * For $id 0 this runs from the "Choose ROM folder" row. For $id 1 it is the action of the
     * "Start downloading" row.
     */
    public final pi0 onChooseFolder;
    /**
     * For $id 0 it carries the remember-me flag and is passed on to the active download card. For
     * $id 1 it switches the wording, detail text and extra favorites rows between favorites-based
     * and best-rated picks.
     */
    public final boolean favorites;

    /**
     * Stores the parameters under the shared field names: rememberMe lands in favorites and the
     * Account named onSignOut lands in snapshot. onChooseFolder is kept unchanged.
     */
    public AddonScreenContent(SignInUiState state, hg0 context, SignInViewModel viewModel, pi0 onChooseFolder, boolean rememberMe, Account onSignOut) {
        this.$id = 0;
        this.model = state;
        this.context = context;
        this.viewModel = viewModel;
        this.onChooseFolder = onChooseFolder;
        this.favorites = rememberMe;
        this.snapshot = onSignOut;
    }

    /**
     * Builds the smart download variant. homeData goes to snapshot and may be null, and favorites
     * picks between the favorites text and the best-rated text.
     */
    public AddonScreenContent(HomeUiState model, hg0 context, RomLibraryViewModel viewModel, RecommendationList homeData, boolean favorites, pi0 onChooseFolder) {
        this.$id = 1;
        this.model = model;
        this.context = context;
        this.viewModel = viewModel;
        this.snapshot = homeData;
        this.favorites = favorites;
        this.onChooseFolder = onChooseFolder;
    }

    /**
     * state must be the xj0 and encode a boxed Integer of flags; input is not read. Returns Unit.INSTANCE
     * when the body runs or is skipped, and null after db0.d() when the status or phase matches
     * none of the handled cases. Any $id other than 0 takes the HomeUiState branch.
     */
    @Override
    public final Object f(Object input, Object state, Object encode) {
        switch (this.$id) {
            case 0: {
                xj0 $composer = (xj0) state;
                int changedFlags = ((Integer) encode).intValue();
                // N gets bit 0 of the flags and whether bits 0x11 differ from exactly 16. For
                // example, flags 16 pass false and flags 17 pass true. When N returns false,
                // nothing is emitted and the else branch calls Q instead.
                if ($composer.N(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    SignInUiState uiState = (SignInUiState) this.model;
                    // The clamshell checks below run in order. A null status is handled like
                    // ClamshellInstalled, so the full screen is drawn before any status is known.
                    ClamshellStatus clamshell = uiState.clamshell;
                    boolean folderSet = uiState.romFolderSet;
                    if (DownloadUiKt.equalsNullable(clamshell, ClamshellMissing.INSTANCE)) {
                        // Each branch opens with V and its own numeric key and closes with
                        // p(false). Keys must stay distinct per branch, and every V needs its
                        // matching p, or the branches would be confused between calls.
                        $composer.V(-1219550181);
                        // Each of the three blocking states shows only one status card and no
                        // other rows, because the remaining content sits in the later else-if
                        // branch.
                        SettingsLayouts.statusCard("Install Clamshell first", "This add-on downloads games for Clamshell, so it needs Clamshell installed on this device.", false, true, null, $composer, 0xC36, 0x34);
                        $composer.p(false);
                    } else if (DownloadUiKt.equalsNullable(clamshell, ClamshellOutdated.INSTANCE)) {
                        $composer.V(-1219206577);
                        SettingsLayouts.statusCard("Update Clamshell", "This add-on needs a newer Clamshell version. Update it, then open RomM again.", false, true, null, $composer, 0xC36, 0x34);
                        $composer.p(false);
                    } else if (DownloadUiKt.equalsNullable(clamshell, AddonOutdated.INSTANCE)) {
                        $composer.V(-1218886130);
                        SettingsLayouts.statusCard("Update this add-on", "Clamshell requires a newer RomM companion add-on. Update it, then try again.", false, true, null, $composer, 0xC36, 0x34);
                        $composer.p(false);
                    } else if ((clamshell instanceof ClamshellInstalled) || clamshell == null) {
                        // This group is opened and closed at once. The rest of the screen is
                        // emitted outside it, directly in the caller's group.
                        $composer.V(-593498053);
                        $composer.p(false);
                        ServerStatus session = uiState.serverStatus;
                        // With no server status the user is treated as signed out. A sign-in row
                        // is shown in place of the account section.
                        if (session == null) {
                            $composer.V(-1218480092);
                            SettingsLayouts.statusCard("Sign in to RomM", "Browse and download from your RomM server.", false, false, null, $composer, 0x36, 0x3c);
                            // Of the rows in this branch, only the sign-in row gets the yx.t
                            // modifier.
                            lb1 signInModifier = yx.t(ib1.b, this.context);
                            boolean signInChanged = $composer.h((SignInViewModel) this.viewModel);
                            Object signInAction = $composer.K();
                            // The action is rebuilt and stored only when the view-model check
                            // returns true or the slot still holds Composer.Empty. Every cached action below
                            // follows this pattern.
                            if (signInChanged || signInAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                signInAction = new ViewModelLambda((SignInViewModel) this.viewModel, (byte) 5);
                                $composer.f0(signInAction);
                            }
                            Controls.actionRow("Sign in", signInModifier, null, "Connect with a phone code, token, or password", (pi0) signInAction, $composer, 0xC06, 4);
                            $composer.p(false);
                        } else {
                            $composer.V(-1218062150);
                            boolean rememberMe = uiState.rememberMe;
                            boolean accountChanged = $composer.h((SignInViewModel) this.viewModel);
                            Object accountAction = $composer.K();
                            if (accountChanged || accountAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                accountAction = new ViewModelLambda((SignInViewModel) this.viewModel, (byte) 6);
                                $composer.f0(accountAction);
                            }
                            ListUtil.accountSection(session, rememberMe, (pi0) accountAction, $composer, 0);
                            $composer.p(false);
                        }

                        // The folder prompt appears only while no ROM folder is set. The else
                        // branch still opens and closes an empty group so the group structure
                        // stays the same either way.
                        if (!folderSet) {
                            $composer.V(-1217853489);
                            Controls.sectionHeader("ROM folder", $composer, 6);
                            SettingsLayouts.statusCard("Select your ROM folder", "Needed so downloads go where Clamshell launches them.", true, false, null, $composer, 0x1B6, 0x38);
                            Controls.actionRow("Choose ROM folder", null, null, null, this.onChooseFolder, $composer, 6, 0xE);
                            $composer.p(false);
                        } else {
                            $composer.V(-1217549813);
                            $composer.p(false);
                        }


                        ArrayList downloads = uiState.downloads();

                        // First item that is currently downloading, if any.
                        DownloadRecord found = null;
                        // The loop stops at the first DOWNLOADING record. Later ones are ignored,
                        // so only one active card is ever shown.
                        for (Object element : downloads) {

                            if (((DownloadRecord) element).status() == DownloadState.DOWNLOADING) {
                                found = (DownloadRecord) element;
                                break;
                            }
                        }

                        DownloadRecord active = found;
                        // Items that have not failed.
                        int waiting = 0;
                        // The count includes the downloading record itself, since only FAILED is
                        // excluded.
                        if (!downloads.isEmpty()) {
                            for (Object queued : downloads) {
                                boolean notFailed = ((DownloadRecord) queued).status() != DownloadState.FAILED;
                                if (notFailed) {
                                    // The count only grows by one, so a negative value means it
                                    // wrapped past Integer.MAX_VALUE. throwCountOverflow is called
                                    // before a wrong count can be used.
                                    if (++waiting < 0) {
                                        ListUtil.throwCountOverflow();
                                    }
                                }

                            }
                        }


                        int inQueue = waiting;
                        ConnectionStatus signedOut = ConnectionStatus.SIGNED_OUT;
                        DownloadRecord download = active;
                        lb1 modifier = ib1.b;
                        if (download != null) {
                            $composer.V(-1217270286);
                            Controls.sectionHeader("Active download", $composer, 6);
                            // The active card gets the yx.t modifier only when a session exists
                            // whose state is not SIGNED_OUT. Otherwise it gets the plain ib1.b.
                            lb1 activeCardModifier = (session == null || session.state == signedOut) ? modifier : yx.t(modifier, this.context);
                            boolean pauseChanged = $composer.h((SignInViewModel) this.viewModel);
                            Object pauseAllAction = $composer.K();
                            if (pauseChanged || pauseAllAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // Unlike most actions, this one is a reference to togglePauseAll
                                // on the view-model rather than a ViewModelLambda.
                                pauseAllAction = new ReferenceWrapper(0, this.viewModel, SignInViewModel.class, "togglePauseAll", "togglePauseAll()V", 0, (byte) 11);
                                $composer.f0(pauseAllAction);
                            }
                            pi0 pause = (pi0) pauseAllAction;
                            boolean openChanged = $composer.h((SignInViewModel) this.viewModel);
                            Object openAction = $composer.K();
                            if (openChanged || openAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                openAction = new ViewModelLambda((SignInViewModel) this.viewModel, (byte) 7);
                                $composer.f0(openAction);
                            }
                            ListUtil.activeDownloadCard(download, this.favorites, activeCardModifier, pause, (pi0) openAction, $composer, 0);
                            $composer.p(false);
                        } else {
                            $composer.V(-1216846485);
                            $composer.p(false);
                        }


                        Controls.sectionHeader("Downloads", $composer, 6);
                        // When signed in, the yx.t modifier goes to the active card if there is
                        // one, or else to this queue row, so at most one of the two gets it.
                        lb1 queueRowModifier = (download != null || session == null || session.state == signedOut) ? modifier : yx.t(modifier, this.context);
                        // Cases by example: no records gives "Empty". 3 records all FAILED leave
                        // inQueue at 0 and give "3 failed". 2 non-failed records give "Paused"
                        // while paused, otherwise "2 in queue".
                        String queueLabel = !downloads.isEmpty() ? (inQueue == 0 ? downloads.size() + " failed" : (uiState.isPaused() ? "Paused" : inQueue + " in queue")) : "Empty";
                        // The subtitle names the title of the downloading game when there is one.
                        // Otherwise it tells the user where to pick games.
                        String queueSubtitle = download != null ? Strings.concat2("Downloading ", download.game.title) : "Pick games in Clamshell's RomM folder to download";
                        boolean queueChanged = $composer.h((SignInViewModel) this.viewModel);
                        Object queueAction = $composer.K();
                        if (queueChanged || queueAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            queueAction = new ViewModelLambda((SignInViewModel) this.viewModel, (byte) 8);
                            $composer.f0(queueAction);
                        }
                        Controls.actionRow("Downloads queue", queueRowModifier, queueLabel, queueSubtitle, (pi0) queueAction, $composer, 6, 0);
                        // This extra button needs both a session and a ROM folder. If either is
                        // missing, only an empty group is emitted.
                        if (session != null && folderSet) {
                            $composer.V(-1216095107);
                            boolean smartChanged = $composer.h((SignInViewModel) this.viewModel);
                            Object smartAction = $composer.K();
                            if (smartChanged || smartAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                smartAction = new ViewModelLambda((SignInViewModel) this.viewModel, (byte) 9);
                                $composer.f0(smartAction);
                            }
                            ListUtil.clearButton((pi0) smartAction, $composer, 0);
                            $composer.p(false);
                        } else {
                            $composer.V(-1216020149);
                            $composer.p(false);
                        }

                        Controls.sectionHeader("Preferences", $composer, 6);
                        boolean wifiOnly = uiState.wifiOnly;
                        boolean wifiOnlyChanged = $composer.h((SignInViewModel) this.viewModel);
                        Object wifiOnlySetter = $composer.K();
                        if (wifiOnlyChanged || wifiOnlySetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The setter references take one boolean argument, matching the (Z)V
                            // signatures, and are passed to switchRow as aj0 rather than pi0.
                            wifiOnlySetter = new SetterReference(1, this.viewModel, SignInViewModel.class, "setWifiOnly", "setWifiOnly(Z)V", 0, (byte) 1);
                            $composer.f0(wifiOnlySetter);
                        }
                        Controls.switchRow("Download on Wi-Fi only", wifiOnly, (aj0) wifiOnlySetter, $composer, 0xC06);
                        boolean pauseWhilePlaying = uiState.pauseWhilePlaying;
                        boolean pauseWhilePlayingChanged = $composer.h((SignInViewModel) this.viewModel);
                        Object pauseWhilePlayingSetter = $composer.K();
                        if (pauseWhilePlayingChanged || pauseWhilePlayingSetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            pauseWhilePlayingSetter = new SetterReference(1, this.viewModel, SignInViewModel.class, "setPauseWhilePlaying", "setPauseWhilePlaying(Z)V", 0, (byte) 2);
                            $composer.f0(pauseWhilePlayingSetter);
                        }
                        Controls.switchRow("Pause while playing", pauseWhilePlaying, (aj0) pauseWhilePlayingSetter, $composer, 0xC06);
                        // The account section is shown only with a session. Its action closes over
                        // the Account held in snapshot, not over the view-model.
                        if (session != null) {
                            $composer.V(-1215561318);
                            Controls.sectionHeader("Account", $composer, 6);
                            Object signOutAction = $composer.K();
                            if (signOutAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // Unlike the other cached actions, this one has no $composer.h
                                // check. It is built only while the slot holds Composer.Empty, so it keeps
                                // the Account from its first build.
                                signOutAction = new AccountLambda((Account) this.snapshot, (byte) 6);
                                $composer.f0(signOutAction);
                            }
                            // The flag values passed to actionRow differ from the other rows here.
                            // They are kept as they are because they encode how the arguments were
                            // supplied.
                            Controls.actionRow("Sign out", null, null, null, (pi0) signOutAction, $composer, 0x6C06, 6);
                            $composer.p(false);
                        } else {
                            $composer.V(-1215360469);
                            $composer.p(false);
                        }

                        Controls.sectionHeader("About", $composer, 6);
                        boolean licensesChanged = $composer.h((SignInViewModel) this.viewModel);
                        Object licensesAction = $composer.K();
                        if (licensesChanged || licensesAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            licensesAction = new ViewModelLambda((SignInViewModel) this.viewModel, (byte) 4);
                            $composer.f0(licensesAction);
                        }
                        Controls.actionRow("Open-source licenses", null, null, null, (pi0) licensesAction, $composer, 0xC06, 6);
                    } else {
                        $composer.V(-593530531);
                        $composer.p(false);
                        db0.d();
                        return null;
                    }
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                xj0 $composer = (xj0) state;
                int changedFlags = ((Integer) encode).intValue();
                if ($composer.N(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    HomeUiState homeState = (HomeUiState) this.model;
                    RecommendationList home = (RecommendationList) this.snapshot;
                    // Status decides among three layouts: Loading, Error, and the Ready singleton.
                    // Any other status ends with db0.d() and a null return.
                    HomeUiState.Status status = homeState.status;
                    Map platformModes = homeState.platformModes;
                    FilterSpec filter = homeState.curated;
                    List list = filter.favorites;
                    if (status instanceof HomeUiState.Loading) {
                        $composer.V(-997716056);
                        HomeUiState.Loading loading = (HomeUiState.Loading) status;
                        SettingsLayouts.statusCard("Getting the list ready", loading.message, false, false, null, $composer, 6, 0x3C);
                        // The loading message comes from the state, while the card title and the
                        // note under the progress indicator are fixed text.
                        DownloadPickerScreensKt.CircularProgress(loading.progress, $composer, 0);
                        DownloadUiKt.TitleText("The first time reads every game on the server.", null, $composer, 6);
                        $composer.p(false);
                    } else if (status instanceof HomeUiState.Error) {
                        $composer.V(-997471063);
                        SettingsLayouts.statusCard("Smart download can't start", ((HomeUiState.Error) status).message, true, false, null, $composer, 0x186, 0x38);
                        // Only the retry row gets the yx.t modifier in the error layout. The
                        // card's third argument is true here, unlike the loading card.
                        lb1 retryModifier = yx.t(ib1.b, this.context);
                        boolean retryChanged = $composer.h((RomLibraryViewModel) this.viewModel);
                        Object retryAction = $composer.K();
                        if (retryChanged || retryAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            retryAction = new ReferenceWrapper(0, this.viewModel, RomLibraryViewModel.class, "retry", "retry()V", 0, (byte) 15);
                            $composer.f0(retryAction);
                        }
                        Controls.actionRow("Try again", retryModifier, null, null, (pi0) retryAction, $composer, 6, 0xC);
                        $composer.p(false);
                    } else if (status.equals(HomeUiState.Ready.INSTANCE)) {
                        $composer.V(-997169681);
                        // total stays 0 while the list is null, so later labels can use it before
                        // the list exists.
                        int total = 0;
                        if (home != null) {
                            total = home.items.size();
                        }

                        long budgetBytes = homeState.budgetBytes;
                        boolean fromFavorites = this.favorites;

                        // For example, with favorites off the title starts "The best-rated games
                        // that fit in " and ends with the budget as formatted by formatGigabytes.
                        String titleText = (fromFavorites ? "Games like your favorites that fit in " : "The best-rated games that fit in ")
                                .concat(DownloadPickerScreensKt.formatGigabytes(budgetBytes));
                        String subtitle;
                        if (home != null) {
                            String sizeText = ListUtilFormat.formatSize(home.totalBytes());
                            long bytes = home.totalBytes();
                            Number network = homeState.networkBytes;
                            String networkText;
                            // The network estimate is added only when the state has a network
                            // figure and the list has a positive byte total. An empty or zero-size
                            // list leaves it null.
                            if (network != null && bytes > 0L) {
                                networkText = ListUtilFormat.formatEstimate(bytes, network.longValue()).concat(" on your network");
                            } else {
                                networkText = null;
                            }
                            // The game count, the size and the optional estimate are passed to
                            // pm.x0 with " · " as the separator argument, after listOfNotNull.
                            // When no estimate exists, only two parts are given.
                            subtitle = pm.x0(ListUtil.listOfNotNull(new String[]{total + " games", sizeText, networkText}), " \u00b7 ", null, null, null, 62);
                        } else {
                            subtitle = "Working out the list\u2026";
                        }
                        String detailText;
                        if (fromFavorites) {
                            Set sharedKinds = RomLibraryViewModel.SHARED_KINDS;
                            SectionLimits tags = filter.pickSummary;
                            String tagText;
                            // The primary and secondary genres that are set and not blank
                            // are joined with " · ". Null tags or an
                            // all-blank result leave tagSuffix empty. Example: 5 favorites with no
                            // tags give "From your 5 favorites".
                            if (tags != null) {
                                Iterable tagParts = ListUtil.listOfNotNull(new String[]{tags.primary, tags.secondary});
                                ArrayList nonBlankParts = new ArrayList<>();
                                for (Object part : tagParts) {
                                    if (!StringsKt.isBlank((String) part)) {
                                        nonBlankParts.add(part);
                                    }
                                }
                                tagText = pm.x0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                            } else {
                                tagText = null;
                            }
                            // For example, with the primary genre set and the secondary blank, the
                            // suffix is ": " followed by the primary genre alone.
                            String tagSuffix = tagText != null && !StringsKt.isBlank(tagText) ? ": ".concat(tagText) : "";
                            String favoritesText = "From your " + list.size() + " favorites" + tagSuffix;
                            String breakdown;
                            // A null or empty list gives no breakdown sentence, so only the
                            // favorites line is used for the details.
                            if (home != null && !home.items.isEmpty()) {
                                ArrayList items = home.items;
                                RelationKind similar = RelationKind.SIMILAR;
                                // Picks with at least one "similar" relation.
                                int similarCount = 0;
                                for (Object picked : items) {
                                    for (Object relation : ((PlanEntry) picked).relations) {
                                        if (((ReasonScore) relation).kind == similar) {
                                            if (++similarCount < 0) {
                                                ListUtil.throwCountOverflow();
                                            }
                                            // Breaking after the first match counts each pick
                                            // once, even when it has several similar relations.
                                            break;
                                        }
                                    }
                                }
                                // Picks that are not similar but share one of the shared relation kinds.
                                int relatedCount = 0;
                                nextPick:
                                for (Object picked : items) {
                                    PlanEntry game = (PlanEntry) picked;
                                    for (Object relation : game.relations) {
                                        if (((ReasonScore) relation).kind == similar) {
                                            // Skipping picks that have any similar relation keeps
                                            // this count disjoint from similarCount. For example,
                                            // pick A (similar and shared), B (shared only) and C
                                            // (neither) give 1 similar and 1 related.
                                            continue nextPick;
                                        }
                                    }
                                    for (Object relation : game.relations) {
                                        if (RomLibraryViewModel.SHARED_KINDS.contains(((ReasonScore) relation).kind)) {
                                            if (++relatedCount < 0) {
                                                ListUtil.throwCountOverflow();
                                            }
                                            break;
                                        }
                                    }
                                }
                                // The "rest" is not computed as a number. The sentence only
                                // describes it in words.
                                breakdown = similarCount + " are similar to a favorite, " + relatedCount
                                        + " share a series or developer, and the rest are well-rated games in the same genres.";
                            } else {
                                breakdown = null;
                            }
                            // The favorites line and the optional breakdown are passed to pm.x0
                            // with a newline as the separator argument.
                            detailText = pm.x0(ListUtil.listOfNotNull(new String[]{favoritesText, breakdown}), "\n", null, null, null, 62);
                        } else {
                            detailText = "Weighed by how many people rated it. Games you have and unrated games are skipped.";
                        }
                        // The card body puts the subtitle first and the detail text after it, with
                        // a newline separator.
                        String body = pm.x0(ListUtil.listOfNotNull(new String[]{subtitle, detailText}), "\n", null, null, null, 62);
                        SettingsLayouts.statusCard(titleText, body, false, false, null, $composer, 0, 0x3C);
                        // All notes are drawn inside this one group, one status card each, in the
                        // iteration order of homeState.notes.
                        $composer.V(-1140518061);
                        Iterator notes = homeState.notes.iterator();
                        while (notes.hasNext()) {
                            SettingsLayouts.statusCard((String) notes.next(), null, true, false, null, $composer, 0x180, 0x3A);
                        }


                        $composer.p(false);
                        lb1 focusModifier = yx.t(ib1.b, this.context);
                        Set curatedModes = RomLibraryViewModel.CURATED_MODES;
                        DownloadPickerScreensKt.RatingStar(homeState, (RomLibraryViewModel) this.viewModel, focusModifier, $composer, 0x48);
                        if (fromFavorites) {
                            $composer.V(-1140513366);
                            // This branch and its else open groups with different keys, and both
                            // are closed by the single p(false) that follows.
                            GamePickScreens.PickActionButton(filter.maxCount, (RomLibraryViewModel) this.viewModel, (Composer) $composer, 0x40);
                        } else {
                            $composer.V(-996146185);
                        }

                        $composer.p(false);
                        // The storage chart needs the list, so while home is null only an empty
                        // group is emitted.
                        if (home == null) {
                            $composer.V(-996118720);
                        } else {
                            $composer.V(-996118719);
                            DownloadPickerScreensKt.StorageBreakdownChart(home, homeState, $composer, 0x40);
                        }

                        $composer.p(false);
                        // The tag shows the game count once the list exists, and an ellipsis
                        // before that.
                        String tag = home != null ? total + " games" : "\u2026";
                        Set labeledActions = InputLabels.KNOWN_ACTIONS;
                        GamepadButton optionsButton = GamepadButton.Options;
                        Binding binding = InputState.bindingFor(optionsButton);
                        // A controller type set in the input settings overrides the detected one.
                        // The detected value is read only when no override is set.
                        ControllerType controllerType = ((InputSettings) InputState.settings.getValue()).controllerTypeOverride;
                        if (controllerType == null) {
                            controllerType = (ControllerType) InputState.controllerType.getValue();
                        }

                        // The hint names the button bound to GamepadButton.Options, labelled for
                        // that controller type.
                        String seeListHint = InputLabels.labelFor(binding, controllerType).concat(" takes a game out; the next one that fits takes its place");
                        boolean seeListChanged = $composer.h((RomLibraryViewModel) this.viewModel);
                        Object seeListAction = $composer.K();
                        if (seeListChanged || seeListAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            seeListAction = new hw((RomLibraryViewModel) this.viewModel, (byte) 12);
                            $composer.f0(seeListAction);
                        }
                        Controls.actionRow("See the list", null, tag, seeListHint, (pi0) seeListAction, $composer, 6, 2);
                        if (fromFavorites) {
                            $composer.V(-1140502413);
                            // The count comes from the favorites list of the curated filter, not
                            // from the recommended items.
                            String pickedText = list.size() + " picked";
                            boolean favoritesChanged = $composer.h((RomLibraryViewModel) this.viewModel);
                            Object favoritesAction = $composer.K();
                            if (favoritesChanged || favoritesAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                favoritesAction = new hw((RomLibraryViewModel) this.viewModel, (byte) 13);
                                $composer.f0(favoritesAction);
                            }
                            Controls.actionRow("Your favorites", null, pickedText, null, (pi0) favoritesAction, $composer, 6, 0xA);
                        } else {
                            $composer.V(-995736489);
                        }

                        $composer.p(false);
                        int offCount = 0;
                        // offCount counts platforms switched off (PickStatus.DEFAULT) and overrideCount
                        // fixed sizes (Override); a platform on Auto has no entry. When both are zero
                        // the label is "All on Auto"; otherwise the non-zero counts are joined, e.g.
                        // 2 fixed and 1 off give "2 set · 1 off".
                        for (Object mode : platformModes.values()) {
                            boolean isOff = DownloadUiKt.equalsNullable(mode, PickStatus.DEFAULT.INSTANCE);
                            if (isOff) {
                                if (++offCount < 0) {
                                    ListUtil.throwCountOverflow();
                                }
                            }
                        }


                        int overrideCount = 0;
                        for (Object platformMode : platformModes.values()) {
                            boolean isOverride = platformMode instanceof PickStatus.Override;
                            if (isOverride) {
                                if (++overrideCount < 0) {
                                    ListUtil.throwCountOverflow();
                                }
                            }
                        }


                        String platformsLabel;
                        if (offCount == 0 && overrideCount == 0) {
                            platformsLabel = "All on Auto";
                        } else {
                            // Override counts are listed before off counts, and a zero count is
                            // given as null so listOfNotNull leaves it out.
                            platformsLabel = pm.x0(ListUtil.listOfNotNull(new String[]{overrideCount > 0 ? overrideCount + " set" : null, offCount > 0 ? offCount + " off" : null}), " \u00b7 ", null, null, null, 62);
                        }

                        boolean platformsChanged = $composer.h((RomLibraryViewModel) this.viewModel);
                        Object platformsAction = $composer.K();
                        if (platformsChanged || platformsAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            platformsAction = new hw((RomLibraryViewModel) this.viewModel, (byte) 14);
                            $composer.f0(platformsAction);
                        }
                        Controls.actionRow("Adjust per platform", null, platformsLabel, null, (pi0) platformsAction, $composer, 6, 0xA);
                        // The label changes while items are being added. The subtitle covers three
                        // cases: no list yet, an empty list, or a count label built from total
                        // between "Adds " and the queue text.
                        Controls.actionRow(homeState.addingToQueue ? "Adding to the queue\u2026" : "Start downloading",
                                null,
                                null,
                                home == null ? "Working out the list\u2026" : (total == 0 ? "Nothing fits yet; try a bigger size" : Strings.formatCountLabel(total, "Adds ", " games to the download queue")),
                                this.onChooseFolder,
                                $composer,
                                0, 6);
                        Map ratings = homeState.ratings;
                        String ratingsSummary;
                        // An empty ratings map gives a fixed sentence. Otherwise sources are
                        // listed in SourceKind.ENTRIES order, not map order, and sources with no
                        // entry are skipped.
                        if (ratings.isEmpty()) {
                            ratingsSummary = "No ratings found yet.";
                        } else {
                            ArrayList ratingParts = new ArrayList<>();
                            for (SourceKind source : (Iterable<SourceKind>) SourceKind.ENTRIES) {
                                Integer count = (Integer) ratings.get(source);
                                String ratingText;
                                if (count != null) {
                                    Object[] args = new Object[1];
                                    int countValue = count.intValue();
                                    Set modes = RomLibraryViewModel.CURATED_MODES;
                                    // The %,d pattern prints the count with grouping separators of
                                    // the default locale. For example, 12345 prints as "12,345"
                                    // with an English locale.
                                    String format = RatingLabels.labelOf(source).concat(" %,d");
                                    args[0] = countValue;
                                    ratingText = String.format(format, Arrays.copyOf(args, 1));
                                } else {
                                    ratingText = null;
                                }
                                if (ratingText != null) {
                                    ratingParts.add(ratingText);
                                }
                            }
                            ratingsSummary = "Ratings: ".concat(pm.x0(ratingParts, " \u00b7 ", null, null, null, 62));
                        }

                        DownloadUiKt.TitleText(ratingsSummary, null, $composer, 0);
                        // This p(false) closes the group opened for the Ready status. The notes,
                        // button and chart groups were closed earlier.
                        $composer.p(false);
                    } else {
                        $composer.V(-1140562674);
                        $composer.p(false);
                        // An unhandled status closes its group and calls db0.d(). f then returns
                        // null rather than Unit.
                        db0.d();
                        return null;
                    }

                } else {
                    // Reached when N reports that nothing needs to be drawn. Q is called and f
                    // still returns Unit.
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
