/*
 * Runs one of three coroutine bodies for RomLibraryViewModel, picked by kind. Kind 0 restores the
 * saved sort mode and minimum rating into the curated filter, then either launches a kind 2 copy
 * on Dispatchers.Default or calls reloadAll. Kind 1 turns saved picks, or failing that play
 * history, into the first curated page and publishes it with counts and limits. Any other kind
 * reloads the library, applies current settings and refreshes the view. Each state change goes
 * through a compareAndSet retry loop on viewModel.state, and kind 1 also refills pageCache and
 * caches its collection in viewModel.lister.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

/**
 * kind is fixed per instance and survives create, so a launched copy runs the same body as the one
 * it was made from.
 */
public final class CuratedPicksLoader extends ContinuationImpl implements SuspendFunction2 {
    public final byte kind;
    public final RomLibraryViewModel viewModel;

    public CuratedPicksLoader(RomLibraryViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Builds a fresh copy bound to the completion and runs its body at once with Unit; every kind
     * takes the same path and returns Unit.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                ((CuratedPicksLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CuratedPicksLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((CuratedPicksLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each branch passes its own kind along; any value other than 0 or 1 becomes 2, which runs
        // the same body in invokeSuspend.
        switch (this.kind) {
            case 0:
                return new CuratedPicksLoader(this.viewModel, continuation, (byte) 0);
            case 1:
                return new CuratedPicksLoader(this.viewModel, continuation, (byte) 1);
            default:
                return new CuratedPicksLoader(this.viewModel, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every branch reads settings through the shared preferences store for the view model's
        // application.
        PreferencesStore preferences = AppContainer.preferences;
        RomLibraryViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Rethrows if the resume value holds a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                SharedPreferences prefs = (SharedPreferences) preferences.forApp(viewModel.application).prefs;
                // smart_mode holds a SortMode name matched exactly against name(); a missing key
                // or an unknown name falls back to BEST_RATED.
                String string = prefs.getString("smart_mode", null);
                SortMode sortMode;
                if (string != null) {
                    Iterator iterator = SortMode.ENTRIES.iterator();
                    Object found = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((SortMode) next).name(), string)) {
                            found = next;
                            break;
                        }
                    }
                    sortMode = (SortMode) found;
                    if (sortMode == null) {
                        sortMode = SortMode.BEST_RATED;
                    }
                } else {
                    sortMode = SortMode.BEST_RATED;
                }
                MutableStateFlow stateFlow = viewModel.state;
                // Read, copy and compareAndSet repeat until no other writer has replaced the state
                // in between, so a concurrent update is not overwritten.
                while (true) {
                    Object value = stateFlow.getValue();
                    HomeUiState state = (HomeUiState) value;
                    FilterSpec filterSpec = state.curated;
                    // curated_lean is read again on each retry; a negative or missing value means
                    // unset and gives 2, so stored 4 gives 4 and stored -1 gives 2.
                    int minStars = prefs.getInt("curated_lean", -1);
                    Integer storedStars = Integer.valueOf(minStars);
                    if (minStars < 0) {
                        storedStars = null;
                    }
                    int minRating = storedStars != null ? storedStars.intValue() : 2;
                    // Keeps every field of the old filter except minRating.
                    FilterSpec updated = FilterSpec.copy$default(filterSpec, null, null, null, null, null, minRating, null, 0, 0, false, false, null, null, 8159);
                    // Switches the section to MODE and stores the resolved sort mode and filter,
                    // keeping all other fields.
                    if (stateFlow.compareAndSet(value, HomeUiState.copy$default(state, null, HomeSection.MODE, sortMode, updated, 0L, 0L, null, null, null, null, null, null, null, null, false, 32753))) {
                        break;
                    }
                }
                Job job = viewModel.loadJob;
                // Nothing more happens while a previous load job is still active, so this branch
                // does not start a second load.
                if (job == null || !job.isActive()) {
                    // With matches already present, the cached state, collection, pending move and
                    // page cache are dropped before a kind 2 body is launched, so the next kind 1
                    // run rebuilds the collection; otherwise reloadAll is called.
                    if (viewModel.matches != null) {
                        viewModel.cachedState = null;
                        viewModel.lister = null;
                        viewModel.pendingMove = null;
                        viewModel.pageCache.clear();
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.Default;
                        viewModel.loadJob = BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new CuratedPicksLoader(viewModel, null, (byte) 2));
                    } else {
                        viewModel.reloadAll();
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                LinkedHashMap linkedHashMap = viewModel.pageCache;
                Application application = viewModel.application;
                Set set = RomLibraryViewModel.CURATED_SECTIONS;
                // Without a content source the body changes nothing and returns.
                ContentSource matches = viewModel.contentSource();
                if (matches != null) {
                    PickCollection collection = viewModel.lister;
                    // The collection is built once and kept in lister until something clears it,
                    // as kind 0 does.
                    if (collection == null) {
                        List defaults = PickCollection.DEFAULTS;
                        collection = PickCollection.buildCollection(matches);
                        viewModel.lister = collection;
                    }
                    int ratedCount = collection.ratedCount;
                    boolean complete = collection.complete;
                    ArrayList arrayList = collection.items;
                    // Each curated_picks entry is a PickOrigin name, a colon, then 'i' or 'r' and
                    // a number: for example FAVORITE:r3 takes entry 3 of ranked with origin
                    // FAVORITE, while an 'i' number looks up indexed and takes the first item of
                    // that group.
                    Set<String> stringSet = ((SharedPreferences) preferences.forApp(application).prefs).getStringSet("curated_picks", null);
                    Set emptySet = EmptySet.INSTANCE;
                    Iterable iterable = (Iterable) (stringSet == null ? emptySet : stringSet);
                    ArrayList arrayList2 = new ArrayList();
                    for (String str : (Iterable<String>) iterable) {
                        Iterator statuses = PickOrigin.ENTRIES.iterator();
                        Object next;
                        do {
                            if (!statuses.hasNext()) {
                                next = null;
                                break;
                            }
                            next = statuses.next();
                        } while (!StringsKt.startsWith(str, ((PickOrigin) next).name() + ":", false));
                        PickOrigin pickStatus = (PickOrigin) next;
                        PickRecord pickRecord;
                        if (pickStatus != null) {
                            String rest = StringOps.substringAfter(str, ':', str);
                            Character firstChar;
                            // An empty or non-numeric remainder, any other letter, or a lookup
                            // that yields null gives no record, so such entries are skipped.
                            if (rest.length() == 0) {
                                firstChar = null;
                            } else {
                                firstChar = rest.charAt(0);
                            }
                            PickItem pickItem;
                            if (firstChar == null || firstChar.charValue() != 'i') {
                                if (firstChar != null && firstChar.charValue() == 'r') {
                                    Number number = StringsKt.toIntOrNull(StringOps.drop(rest, 1));
                                    if (number != null) {
                                        pickItem = (PickItem) collection.ranked.get(number.intValue());
                                    } else {
                                        pickItem = null;
                                    }
                                } else {
                                    pickItem = null;
                                }
                            } else {
                                Number number = StringsKt.toIntOrNull(StringOps.drop(rest, 1));
                                if (number != null) {
                                    List list = (List) collection.indexed.get(number.intValue());
                                    if (list != null) {
                                        pickItem = (PickItem) CollectionsKt.firstOrNull(list);
                                    } else {
                                        pickItem = null;
                                    }
                                } else {
                                    pickItem = null;
                                }
                            }
                            if (pickItem != null) {
                                pickRecord = new PickRecord(pickItem.rom.id, pickStatus);
                            } else {
                                pickRecord = null;
                            }
                        } else {
                            pickRecord = null;
                        }
                        if (pickRecord != null) {
                            arrayList2.add(pickRecord);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    // Drops later records with an already seen rom id, keeping the first one and
                    // the saved order.
                    HashSet hashSet = new HashSet();
                    for (Object pick : arrayList2) {
                        if (hashSet.add(((PickRecord) pick).id)) {
                            arrayList3.add(pick);
                        }
                    }
                    List picks = arrayList3;
                    // When no saved pick resolves, picks come from play history instead.
                    if (arrayList3.isEmpty()) {
                        Iterable iterable2 = viewModel.playedGames;
                        List defaults = PickCollection.DEFAULTS;
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it4 = iterable2.iterator();
                        while (it4.hasNext()) {
                            Object next2 = it4.next();
                            PlayedGame playRecord = (PlayedGame) next2;
                            // Only favorites or games played at least three times qualify; a
                            // non-favorite with 2 plays is left out.
                            if (playRecord.favorite || playRecord.playCount >= 3) {
                                arrayList4.add(next2);
                            }
                        }
                        SortKeys sortKeys = new SortKeys((byte) 8);
                        ComparatorFunc keyComparator = new ComparatorFunc(sortKeys, (byte) 0);
                        // Orders the candidates with a comparator wrapped around SortKeys kind 8.
                        Iterable sorted = CollectionsKt.sortedWith(arrayList4, new ComparatorFunc(keyComparator, (byte) 1));
                        ArrayList arrayList5 = new ArrayList();
                        Iterator it5 = sorted.iterator();
                        while (it5.hasNext()) {
                            PlayedGame playRecord2 = (PlayedGame) it5.next();
                            // Matches each game to collection items by its system id and match
                            // key, takes the first hit, and marks it FAVORITE or PLAYED.
                            List list2 = (List) collection.byKey.get(new Pair(playRecord2.systemId, playRecord2.matchKey));
                            PickItem pickItem3;
                            PickRecord pickRecord2;
                            if (list2 != null && (pickItem3 = (PickItem) CollectionsKt.firstOrNull(list2)) != null) {
                                pickRecord2 = new PickRecord(pickItem3.rom.id, playRecord2.favorite ? PickOrigin.FAVORITE : PickOrigin.PLAYED);
                            } else {
                                pickRecord2 = null;
                            }
                            if (pickRecord2 != null) {
                                arrayList5.add(pickRecord2);
                            }
                        }
                        ArrayList arrayList6 = new ArrayList();
                        HashSet hashSet2 = new HashSet();
                        for (Object pick : arrayList5) {
                            if (hashSet2.add(((PickRecord) pick).id)) {
                                arrayList6.add(pick);
                            }
                        }
                        // After the same first-wins de-duplication by rom id, at most 8 records
                        // are kept.
                        picks = CollectionsKt.take(arrayList6, 8);
                    }
                    // The cache is emptied before the first page is stored under the null key, so
                    // pages from an older collection do not stay behind.
                    linkedHashMap.clear();
                    List defaults = PickCollection.DEFAULTS;
                    List page = collection.buildPage(picks, 36, null);
                    linkedHashMap.put(null, page);
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int itemCount = arrayList.size();
                    int index = 0;
                    while (index < itemCount) {
                        Object item = arrayList.get(index);
                        index++;
                        arrayList7.add(((PickItem) item).systemId);
                    }
                    // sortedMeta holds each distinct system id among all items once, ordered by
                    // the view model's comparator.
                    List sortedMeta = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList7)), new ComparatorFunc(viewModel, (byte) 13));
                    MutableStateFlow stateFlow2 = viewModel.state;
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        HomeUiState state2 = (HomeUiState) value2;
                        HomeSection section = state2.section;
                        HomeSection picksSection = HomeSection.PICKS;
                        // Only a PICKS section is reconsidered: a complete collection goes to
                        // NOTICE; an incomplete one with at least a third rated stays PICKS; below
                        // a third it goes to NOTICE unless curated_notice_seen already holds
                        // gameKeyHash. With 10 items, 3 rated gives 9 < 10 and the notice path,
                        // while 4 rated gives 12 and stays PICKS.
                        if (section == picksSection) {
                            section = HomeSection.NOTICE;
                            if (!complete) {
                                if (!complete && ratedCount * 3 < arrayList.size()) {
                                    Set seen = ((SharedPreferences) preferences.forApp(application).prefs).getStringSet("curated_notice_seen", null);
                                    if (seen == null) {
                                        seen = emptySet;
                                    }
                                    if (seen.contains(viewModel.gameKeyHash())) {
                                        section = picksSection;
                                    }
                                } else {
                                    section = picksSection;
                                }
                            }
                        }
                        FilterSpec filterSpec2 = state2.curated;
                        SectionLimits limits = collection.limits(picks);
                        int count = collection.ratedCount;
                        int size = arrayList.size();
                        // showNotice uses the same under-a-third test, so it is false whenever the
                        // collection is complete.
                        boolean showNotice = !complete && ratedCount * 3 < arrayList.size();
                        boolean completeNow = collection.complete;
                        // Publishes the page, picks, system list, limits and counts into the
                        // curated filter, sets its fifth field to the empty set, keeps minRating,
                        // and stores the chosen section.
                        if (stateFlow2.compareAndSet(value2, HomeUiState.copy$default(state2, null, section, null, FilterSpec.copy$default(filterSpec2, page, null, sortedMeta, picks, emptySet, 0, limits, count, size, showNotice, completeNow, null, null, 6176), 0L, 0L, null, null, null, null, null, null, null, null, false, 32757))) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            default: {
                // Loads the library before the settings snapshot is written, and refreshView runs
                // only after that write has succeeded.
                ResultKt.throwOnFailure(result);
                Set set2 = RomLibraryViewModel.CURATED_SECTIONS;
                viewModel.loadLibrary();
                MutableStateFlow stateFlow3 = viewModel.state;
                while (true) {
                    Object value3 = stateFlow3.getValue();
                    // Copies the state with only the settings from currentSettings replaced.
                    if (stateFlow3.compareAndSet(value3, HomeUiState.copy$default((HomeUiState) value3, null, null, null, null, 0L, 0L, null, preferences.forApp(viewModel.application).currentSettings(), null, null, null, null, null, null, false, 32639))) {
                        viewModel.refreshView();
                        return unit;
                    }
                }
            }
        }
    }
}
