/*
 * Loads the server's ROM catalogue, matches its platforms to the launcher's systems, looks up
 * ratings and works out free space, then holds the home screen's state and turns user input into
 * new plans. reloadAll starts load on the IO dispatcher, and load publishes either an error or a
 * Ready state. After a successful load, refreshView launches a background plan job built from
 * contentSource, and the curated picks loader may run as well. The matches, ratings, library sets
 * and the caches built from them are shared between these steps. load resets every one of them, so
 * a reload never mixes old derived data with new matches.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zenvevio.romm.data.AddonDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Size of one budget step: the budget and the per-item limits move in whole multiples of it, and
 * neither goes below one step.
 */
private const val BUDGET_STEP = 1073741824L

class RomLibraryViewModel(application: Application) : AppViewModel(application) {

    /**
     * The initial state is Loading on the mode section, sorted best rated, with curated lean 2 and
     * a budget and maximum budget of one step each until load replaces them.
     */
    @JvmField val state = MutableStateFlow(
            HomeUiState(
                    HomeUiState.Loading("Getting ready…", null),
                    HomeSection.MODE,
                    SortMode.BEST_RATED,
                    CuratedState(
                            emptyList(), null, emptyList(), emptyList(), emptySet(), 2, null, 0, 0,
                            false, false, null, null
                    ),
                    BUDGET_STEP,
                    BUDGET_STEP,
                    null,
                    null,
                    emptyMap(),
                    emptySet(),
                    null,
                    emptyList(),
                    emptyMap(),
                    emptyList(),
                    false
            )
    )
    /**
     * Same flow as state, exposed under the name the screens read.
     */
    val uiState: MutableStateFlow<HomeUiState> get() = state

    /**
     * Every ROM from every matched platform, each tagged with its launcher system id; null until
     * the first successful load, and refreshView does nothing while it is null.
     */
    @JvmField var matches: List<PickItem>? = null
    /**
     * Curated picks helper; null until it has been built, and load clears it so it is rebuilt for
     * the new matches.
     */
    @JvmField var lister: PickCollection? = null
    /**
     * Suggestion lists per system filter, where the null key means all systems; toggleChosen edits
     * the lists in place and load empties the map.
     */
    @JvmField val pageCache: LinkedHashMap<String?, List<Suggestion>> = LinkedHashMap()

    /**
     * Ratings keyed by server ROM id, replaced on each load.
     */
    private var ratings: Map<Int, VendorRating> = emptyMap()
    /**
     * Games the launcher already has, used by contentSource to skip owned titles.
     */
    private var libraryGames: List<LibraryGame> = emptyList()
    private var favoriteKeys: Set<Int> = emptySet()
    /**
     * ROM ids already in the download store; contentSource skips these as queued.
     */
    private var pinnedKeys: Set<Int> = emptySet()
    /**
     * Only launcher games that are favorites or have been played at least once.
     */
    @JvmField var playedGames: List<PlayedGame> = emptyList()

    /**
     * Memoized result of contentSource; it stays valid until load sets it back to null.
     */
    @JvmField var cachedState: ContentSource? = null
    /** The settings of the latest plan asked for; CoroutineLambda kind 7 publishes only a plan for these. */
    @JvmField var filter: StateSnapshot? = null
    /** The similar-games index and the last curated rescoring with the picks it was made for, kept for kind 7. */
    @JvmField var similarityIndex: SimilarityIndex? = null
    /**
     * Cleared on each load together with the similarity index.
     */
    @JvmField var cachedResult: Pair<Any?, Any?>? = null

    /**
     * Cleared on each load and whenever a pick is added or removed.
     */
    @JvmField var pendingMove: Pair<*, *>? = null
    /**
     * The running plan job; refreshView cancels it before starting the next one.
     */
    private var pickJob: Job? = null

    // #region Data load

    @JvmField var loadJob: Job? = null

    /**
     * Cancelling the previous load first means only one load writes state at a time.
     */
    fun reloadAll() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // A server or launcher failure ends the load in the error state, with "Try again".
            try {
                load()
            } catch (e: Exception) {
                // Cancellation is rethrown, so cancelling the load for a new one never shows the
                // error screen.
                if (e is CancellationException) throw e
                showError(e.message ?: e.javaClass.simpleName)
            }
        }
    }

    /** "Try again" on the error state. */
    fun retry() = reloadAll()

    /**
     * Each early return leaves the Error status in place. All network and database work runs on
     * the caller's IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        val app: Application = getApplication()
        val client = RommIdentity.client(app)
        // Without a signed-in client nothing can be fetched, so the load stops here.
        if (client == null) {
            showError("Sign in to RomM first.")
            return
        }

        val linked = RommIdentity.linkedSystems(app)
        if (linked.isEmpty()) {
            showError(
                    "Clamshell didn't share its systems. Open Clamshell once, then try again."
            )
            return
        }

        setLoadingStatus("Reading the server's platforms…", null)
        val platforms: List<RommPlatform> =
                client.execute(client.newRequest(client.apiUrl("api/platforms"), true)) { body ->
                    RommPlatform.listFrom(body)
                }
        // Platforms with no ROMs are dropped, and so is every platform that matches no launcher
        // system.
        val pairs =
                platforms
                        .filter { it.romCount > 0 }
                        .mapNotNull { platform ->
                            val slug = platform.slug
                            // Matching is tried in three passes, and the first hit wins: the
                            // system folder against the platform slug, then the system's server
                            // slug or existing folder against the platform's fs slug, then those
                            // same names against the slug. All comparisons ignore case.
                            val system =
                                    linked.firstOrNull { it.folder.equals(slug, ignoreCase = true) }
                                            ?: linked.firstOrNull { sys ->
                                                listOfNotNull(sys.rommSlug, sys.existingFolder).any {
                                                    it.equals(platform.fsSlug, ignoreCase = true)
                                                }
                                            }
                                            ?: linked.firstOrNull { sys ->
                                                listOfNotNull(sys.rommSlug, sys.existingFolder).any {
                                                    it.equals(slug, ignoreCase = true)
                                                }
                                            }
                            system?.let { platform to it }
                        }
        if (pairs.isEmpty()) {
            showError("None of the server's platforms match a system in Clamshell.")
            return
        }

        // Total ROM count across matched platforms, kept at one or more; it is passed to each
        // platform's page progress reporter along with the number of ROMs fetched so far.
        val total = pairs.sumOf { it.first.romCount }.coerceAtLeast(1)
        val all = ArrayList<PickItem>()
        for ((platform, system) in pairs) {
            // Platforms are fetched one after another, so all.size is the running offset that
            // progress continues from.
            val roms = client.fetchAllRoms(platform.id, RomPageProgress(this, system, all.size, total))
            all.addAll(roms.map { PickItem(it, system.id) })
        }

        setLoadingStatus("Looking up ratings…", null)
        val settings = RommIdentity.sharedSettings(app)
        // The external rating source is added only when both its client id and secret are set and
        // not blank; otherwise the list is empty and only the server's ratings are used.
        val sources = buildList {
            val clientId = settings?.igdbClientId?.takeUnless { it.isBlank() }
            val secret = settings?.igdbClientSecret?.takeUnless { it.isBlank() }
            if (clientId != null && secret != null) {
                add(IgdbSource(clientId, secret))
            }
        }
        val lookup = RatingLookup(sources, PageFetcher(AddonDatabase.get(app).ratingDao()))
        val result = lookup.fetch(all.map { it.rom }) { progress: Float ->
            setLoadingStatus("Looking up ratings…", progress)
        }

        // The notices tell the user why ratings may be weaker: keys are missing, or the external
        // source returned an error for this lookup.
        val notices = buildList {
            if (sources.isEmpty()) {
                add("Add IGDB keys in Clamshell's Settings › Scraper for better ratings.")
            }
            val igdbError = result.errors[RatingProvider.IGDB]
            if (igdbError != null) {
                add("IGDB didn't answer, so RomM's ratings were used. ($igdbError)")
            }
        }

        // Only folders the app can still write to count towards free space
        val resolver = app.contentResolver
        val folders =
                AppContainer.get(app)
                        .folderUris()
                        .filter { folder ->
                            val uri = Uri.parse(folder)
                            resolver.persistedUriPermissions.any {
                                it.uri == uri && it.isWritePermission
                            }
                        }
                        .map { FolderSpace(it, PageFetcher.getAvailableSpace(Uri.parse(it))) }
        val reserve = RommIdentity.storagePrefs(app).reserveBytes
        // Folders whose free space is unknown are left out. Each known folder counts its free
        // space minus the reserve, floored at zero. For example, 5 and 1 steps free with a 2-step
        // reserve give 3 + 0 = 3 steps.
        val free = folders.mapNotNull { it.freeBytes }
        val freeTotal: Long? =
                if (free.isEmpty()) null else free.sumOf { (it - reserve).coerceAtLeast(0L) }
        // When no folder reports free space, the budget is capped by a fixed fallback instead.
        val maxBudget = freeTotal ?: 549755813888L

        // The new matches and ratings go in first and every cache built from the old ones is
        // dropped, before state turns Ready and a plan is asked for.
        matches = all
        ratings = result.ratings
        loadLibrary()
        cachedState = null
        similarityIndex = null
        cachedResult = null
        lister = null
        pendingMove = null
        pageCache.clear()
        // The starting budget is a quarter of the maximum, floored to whole steps, at least one
        // step and never above the maximum. For example, a maximum of 10 steps gives 2.5 steps,
        // which floors to 2. A maximum below one step is used as it is.
        state.update { current ->
            val budget =
                    (maxBudget / 4L / BUDGET_STEP * BUDGET_STEP)
                            .coerceAtLeast(BUDGET_STEP)
                            .coerceAtMost(maxBudget)
            val preferred = AppContainer.get(app).budgetOverride()
            // One summary per launcher system: platforms that map to the same system have their
            // ROM counts added together, and the list is sorted by count, largest first.
            val systems =
                    pairs.groupBy { it.second.id }
                            .map { (key, group) ->
                                SystemSummary(
                                        group.sumOf { it.first.romCount },
                                        key,
                                        group.first().second.name
                                )
                            }
                            .sortedWith(compareByDescending { it.romCount })
            current.copy(
                    status = HomeUiState.Ready,
                    curated =
                            current.curated.copy(
                                    profileId = settings?.profileId,
                                    profileName = settings?.profileName
                            ),
                    budget = budget,
                    maxBudget = maxBudget,
                    freeBytes = freeTotal,
                    preferredBudget = preferred,
                    systems = systems,
                    providerStats = result.providerStats,
                    notices = notices,
            )
        }
        // When the user is already on a curated step under curated sorting, the picks helper is
        // rebuilt right away, because load just cleared it.
        val loaded = state.value
        if (loaded.sortMode == SortMode.CURATED &&
                        loaded.section in CURATED_SECTIONS &&
                        lister == null &&
                        matches != null
        ) {
            viewModelScope.launch(Dispatchers.Default, block = CuratedPicksLoader(this, null, 1) as suspend CoroutineScope.() -> Unit)
        }
        refreshView()
    }

    /**
     * The launcher's games are read from its content provider. Any failure, including a missing
     * cursor or a missing required column, leaves an empty library instead of an error.
     */
    fun loadLibrary() {
        val app: Application = getApplication()
        val games: List<LauncherGame> =
                runCatching {
                    app.contentResolver
                            .query(
                                    Uri.parse("content://com.zenvevio.launcher.library/games"),
                                    null,
                                    null,
                                    null,
                                    null
                            )
                            ?.use { cursor ->
                                val systemColumn = cursor.getColumnIndexOrThrow("system_id")
                                // System id, match key and file name are required. The other
                                // columns are optional, and when absent they default to 0, not
                                // favorite, 0 plays and no last-played time.
                                val keyColumn = cursor.getColumnIndexOrThrow("match_key")
                                val fileColumn = cursor.getColumnIndexOrThrow("file_name")
                                val sizeColumn = cursor.getColumnIndex("size_bytes")
                                val favoriteColumn = cursor.getColumnIndex("favorite")
                                val playsColumn = cursor.getColumnIndex("play_count")
                                val playedColumn = cursor.getColumnIndex("last_played_at")
                                buildList {
                                    while (cursor.moveToNext()) {
                                        add(
                                                LauncherGame(
                                                        cursor.getString(systemColumn),
                                                        cursor.getString(keyColumn),
                                                        cursor.getString(fileColumn),
                                                        if (sizeColumn >= 0) cursor.getLong(sizeColumn) else 0L,
                                                        favoriteColumn >= 0 && cursor.getInt(favoriteColumn) == 1,
                                                        if (playsColumn >= 0) cursor.getInt(playsColumn) else 0,
                                                        if (playedColumn >= 0 && !cursor.isNull(playedColumn))
                                                                cursor.getLong(playedColumn)
                                                        else null
                                                )
                                        )
                                    }
                                }
                            }
                }
                        .getOrNull()
                        ?: emptyList()
        // Only system, file name and match key are kept for the ownership checks.
        libraryGames = games.map { LibraryGame(it.systemId, it.fileName, it.matchKey) }
        playedGames =
                games.filter { it.favorite || it.playCount > 0 }
                        .map {
                            PlayedGame(it.systemId, it.matchKey, it.favorite, it.playCount, it.lastPlayedAt)
                        }
        // Both sets are read from the download store of the add-on database, one keyed by key and
        // one by ROM id.
        favoriteKeys = AddonDatabase.get(app).downloadDao().allKeys().toSet()
        pinnedKeys = AddonDatabase.get(app).downloadDao().allRomIds().toSet()
    }

    /**
     * Replaces only the status; the sections, budget and picks stay as they were.
     */
    private fun showError(message: String) =
            state.update { it.copy(status = HomeUiState.Error(message)) }

    /**
     * A null progress stands for an indeterminate loading step.
     */
    internal fun setLoadingStatus(message: String, progress: Float?) =
            state.update { it.copy(status = HomeUiState.Loading(message, progress)) }

    // #endregion

    fun setMode(mode: HomeSection) = state.update { it.copy(section = mode) }

    /**
     * The mode is saved to preferences. Best rated goes straight to the budget section and
     * recomputes the plan. Curated opens the picks step, or the notice step instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSmartMode(mode: SortMode) {
        val app: Application = getApplication()
        AppContainer.get(app).prefs.edit().putString("smart_mode", mode.name).apply()
        state.update { it.copy(sortMode = mode) }
        if (mode == SortMode.BEST_RATED) {
            state.update { it.copy(section = HomeSection.BUDGET) }
            refreshView()
            return
        }
        val l = lister
        val curated = state.value.curated
        // The notice step is shown only once the picks helper exists, either when it is forced or
        // when it is enabled and this profile's hash is not yet in the seen set.
        var entry = HomeSection.PICKS
        if (l != null) {
            if (curated.forceNotice) {
                entry = HomeSection.NOTICE
            } else if (curated.showNotice) {
                val seen =
                        AppContainer.get(app).prefs.getStringSet("curated_notice_seen", null)
                                ?: emptySet()
                if (!seen.contains(gameKeyHash())) {
                    entry = HomeSection.NOTICE
                }
            }
        }
        state.update { it.copy(section = entry) }
        // lister is read again here so that a helper finished meanwhile is not built twice; there
        // must be matches to build from.
        if (l == null && lister == null && matches != null) {
            viewModelScope.launch(Dispatchers.Default, block = CuratedPicksLoader(this, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Does nothing until loading is Ready or when clamping leaves the budget where it was, so an
     * unchanged budget never starts a new plan job.
     */
    fun adjustBudget(increase: Boolean, fast: Boolean) {
        val current = state.value
        val budget = current.budget
        if (current.status != HomeUiState.Ready) return
        // The ceiling is the maximum floored to whole steps, and never below one step, so the
        // coerceIn range below is never empty.
        val ceiling = (current.maxBudget / BUDGET_STEP * BUDGET_STEP).coerceAtLeast(BUDGET_STEP)
        val step = if (fast) 4 * BUDGET_STEP else BUDGET_STEP
        // A fast move is four steps. For example, a budget of 3 steps and a fast decrease give -1
        // step, which is clamped up to 1 step.
        val value = (if (increase) step + budget else budget - step).coerceIn(BUDGET_STEP, ceiling)
        if (value == budget) return
        state.update { it.copy(budget = value) }
        refreshView()
    }

    /**
     * Moves one item's size limit by one step. It starts from its current planned size when it has
     * no override, and the limit never goes above the budget.
     */
    fun adjustLimit(id: String, increase: Boolean) {
        val current = state.value
        val usage = current.usage
        val cap = current.budget.coerceAtLeast(BUDGET_STEP)
        val size = usage?.bytesFor(id) ?: 0L
        val status = current.overrides[id] ?: PickStatus.NONE
        val updated: PickStatus =
                when (status) {
                    PickStatus.NONE -> {
                        // Round the current size up to a whole step before moving
                        val rounded = (size + BUDGET_STEP - 1) / BUDGET_STEP * BUDGET_STEP
                        if (increase) {
                            PickStatus.Override(minOf(rounded + BUDGET_STEP, cap))
                        } else {
                            val v = rounded - BUDGET_STEP
                            if (v >= BUDGET_STEP) PickStatus.Override(v) else PickStatus.DEFAULT
                        }
                    }
                    is PickStatus.Override -> {
                        if (increase) {
                            PickStatus.Override(minOf(status.bytes + BUDGET_STEP, cap))
                        } else {
                            val v = status.bytes - BUDGET_STEP
                            if (v >= BUDGET_STEP) PickStatus.Override(v) else PickStatus.DEFAULT
                        }
                    }
                    // From DEFAULT an increase starts at one step, and a decrease stays at
                    // DEFAULT.
                    PickStatus.DEFAULT ->
                            if (increase) PickStatus.Override(BUDGET_STEP) else PickStatus.DEFAULT
                }
        setOverride(id, updated)
    }

    /**
     * NONE is stored as the missing key, so the map only ever holds DEFAULT or Override entries.
     * Every change triggers a plan rebuild.
     */
    private fun setOverride(id: String, status: PickStatus) {
        state.update {
            val overrides =
                    if (status == PickStatus.NONE) it.overrides - id
                    else it.overrides + (id to status)
            it.copy(overrides = overrides)
        }
        refreshView()
    }

    /**
     * The lean stays within 0 to 4, is saved to preferences, and is only applied and recomputed
     * when it actually changed.
     */
    fun adjustLean(increase: Boolean) {
        val curr = state.value.curated.lean
        val delta = if (increase) 1 else -1
        val next = (curr + delta).coerceIn(0, 4)
        if (next == curr) return
        val app: Application = getApplication()
        AppContainer.get(app).prefs.edit().putInt("curated_lean", next).apply()
        state.update { it.copy(curated = it.curated.copy(lean = next)) }
        refreshView()
    }

    /**
     * The null entry at the front of the pool stands for all systems, so cycling forward from the
     * last system returns to all.
     */
    fun cycleSystem(forward: Boolean) {
        val curated = state.value.curated
        val pool = listOf<String?>(null) + curated.systems
        val i = pool.indexOf(curated.system) + if (forward) 1 else -1
        // Wraps around in both directions
        setQuery(pool[i.mod(pool.size)])
    }

    /**
     * Needs the picks helper. Each system's list is computed only once and then served from
     * pageCache until picks change it or load clears it.
     */
    fun setQuery(system: String?) {
        val l = lister ?: return
        val curated = state.value.curated
        val list =
                pageCache.getOrPut(system) {
                    // The all-systems view asks for 36 suggestions; a single system asks for 24.
                    l.suggestionsFor(curated.picks, if (system == null) 36 else 24, system)
                }
        state.update {
            it.copy(curated = it.curated.copy(suggestions = list, system = system, freshIds = emptySet()))
        }
    }

    /**
     * Adds or removes a pick, keeps the cached suggestion list of the current system in step, and
     * saves the picks. It needs the picks helper.
     */
    fun toggleChosen(id: Int) {
        val l = lister ?: return
        val currentState = state.value.curated
        val curr = currentState.system
        val existing = currentState.findPick(id)
        val picks = currentState.picks
        if (existing == null) {
            val newList = picks + PickRecord(id, PickOrigin.CHOSEN)
            val source = pageCache[curr] ?: emptyList()

            // Titles already in the list are passed in so that related suggestions don't repeat
            // them. If the chosen title isn't in the list, the related ones are added at its end.
            val already = source.map { it.item.rom.id }.toSet()
            val related = l.similarTo(id, already, curr)
            val idx = source.indexOfFirst { it.item.rom.id == id }
            // Related titles go right after the chosen one
            val updated =
                    if (idx < 0) source + related
                    else source.take(idx + 1) + related + source.drop(idx + 1)
            pageCache[curr] = updated

            state.update {
                it.copy(
                        curated =
                                it.curated.copy(
                                        suggestions = updated,
                                        picks = newList,
                                        freshIds = related.map { s -> s.item.rom.id }.toSet(),
                                        pickSummary = l.summarize(newList),
                                ),
                )
            }
            saveCuratedPicks(newList)
        } else {
            // Suggestions that came from the removed pick are dropped from every cached system
            // list, unless they are picks themselves.
            val newList = picks.filter { it.id != id }
            val remaining = newList.map { it.id }.toSet()
            for (k in pageCache.keys.toList()) {
                val filtered =
                        (pageCache[k] ?: emptyList()).filter { s ->
                            s.fromPick != id || s.item.rom.id in remaining
                        }
                pageCache[k] = filtered
            }

            state.update {
                it.copy(
                        curated =
                                it.curated.copy(
                                        suggestions = pageCache[curr] ?: emptyList(),
                                        picks = newList,
                                        freshIds = emptySet(),
                                        pickSummary = l.summarize(newList),
                                ),
                )
            }
            saveCuratedPicks(newList)
        }
        // Any pending move is dropped because the pick list has changed.
        pendingMove = null
    }

    /**
     * Each pick is saved as its origin name followed by either i and the external id, when that id
     * is positive, or r and the server ROM id. Picks whose id the helper doesn't know are left
     * out.
     */
    private fun saveCuratedPicks(picks: List<PickRecord>) {
        val l = lister ?: return
        val container = AppContainer.get(getApplication())
        val keys =
                picks.mapNotNull { pick ->
                    val rom = l.byId[pick.id]?.rom ?: return@mapNotNull null
                    val kind = pick.origin.name
                    val igdbId = rom.igdbId?.takeIf { it > 0 }
                    if (igdbId != null) "$kind:i$igdbId" else "$kind:r${rom.id}"
                }
                        .toSet()
        container.prefs.edit().putStringSet("curated_picks", keys).apply()
    }

    /**
     * Switches between no override and DEFAULT; an existing Override also goes back to none.
     */
    fun toggleFlag(
        id: String
    ) {
        val status = state.value.overrides[id] ?: PickStatus.NONE
        setOverride(id, if (status == PickStatus.NONE) PickStatus.DEFAULT else PickStatus.NONE)
    }

    /**
     * Hidden ids are a set, so toggling the same id twice restores the previous state; the plan is
     * rebuilt after each toggle.
     */
    fun toggleHidden(id: Int) {
        state.update {
            val hidden = it.hidden
            val next: Set<Int> = if (id in hidden) hidden - id else hidden + id
            it.copy(hidden = next)
        }
        refreshView()
    }

    /** The curated notice was read: this profile sees it again only when forced; the picks step follows. */
    fun noticeSeen() {
        val prefs = AppContainer.get(getApplication()).prefs
        val seen = prefs.getStringSet("curated_notice_seen", null) ?: emptySet()
        prefs.edit().putStringSet("curated_notice_seen", seen + gameKeyHash()).apply()
        state.update { it.copy(section = HomeSection.PICKS) }
    }

    /** GamePickScreens' name for [enableBudgetMode] (the picks step's "Next"). */
    fun picksDone() = enableBudgetMode()

    fun enableBudgetMode() {
        // Fewer than three picks keeps the user on the picks step.
        if (state.value.curated.picks.size < 3) return
        state.update {
            it.copy(section = HomeSection.BUDGET)
        }
        refreshView()
    }

    /**
     * "Start downloading": the plan's picks go into the download queue in one transaction and the
     * worker is started (StartupTasks kind 9), then [onStart] runs; addingToQueue is set meanwhile.
     */
    @Suppress("UNCHECKED_CAST")
    fun startDownloads(onStart: () -> Unit) {
        // Does nothing without a current plan. addingToQueue is cleared in finally even if queuing
        // throws, but onStart runs only when queuing completes without an exception.
        val plan = state.value.usage ?: return
        state.update { it.copy(addingToQueue = true) }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO, StartupTasks(this@RomLibraryViewModel, plan, null, 9) as suspend CoroutineScope.() -> Any?)
            } finally {
                state.update { it.copy(addingToQueue = false) }
            }
            onStart()
        }
    }

    // #region Modes and sorting

    fun advanceMode(): Boolean {
        // Back navigation: it returns false at the mode section so the caller can handle leaving.
        // Budget goes back to picks only under curated sorting, and every other section goes back
        // to budget.
        val curr = state.value
        val dest =
                when (curr.section) {
                    HomeSection.MODE -> return false
                    HomeSection.NOTICE, HomeSection.PICKS -> HomeSection.MODE
                    HomeSection.BUDGET ->
                            if (curr.sortMode == SortMode.CURATED) HomeSection.PICKS
                            else HomeSection.MODE
                    else -> HomeSection.BUDGET
                }
        state.update { it.copy(section = dest) }
        return true
    }

    /**
     * Identifies the profile in the notice-seen set by the hash of its profile id; an empty id is
     * used when no settings are shared.
     */
    fun gameKeyHash(): String {
        val settings = RommIdentity.sharedSettings(getApplication())
        val id = settings?.profileId ?: ""
        return id.hashCode().toString()
    }

    // #endregion

    // #region Filtering, sorting and lists

    fun contentSource(): ContentSource? {
        // Returns null before the first load. Otherwise it builds, and memoizes, the de-duplicated
        // and ranked candidate list along with the skipped entries and their reasons.
        val items = matches ?: return null
        cachedState?.let { return it }
        val ratings = this.ratings
        val library = libraryGames
        val queued = pinnedKeys
        val order = StateSnapshot.preferredTags
        val skipped = ArrayList<PlanEntry>()
        // Ownership is matched on system plus lowercased file name, or on system plus match key.
        val ownedFiles = library.map { it.systemId to it.fileName.lowercase(Locale.ROOT) }.toSet()
        val ownedKeys = library.map { it.systemId to it.matchKey }.toSet()
        val groups = groupCopies(items)

        val rank = order.mapIndexed { index, tag -> tag.lowercase(Locale.ROOT) to index }.toMap()
        // The best copy is chosen by preferred region tags first, then by a higher parse score,
        // then by more rating votes, and finally by the lower ROM id, so a tie always resolves the
        // same way.
        val preference = PreferenceComparator<TitleEntry>({ it.regions }, order, rank)
        val comparator =
                preference
                        .thenByDescending { it.score() }
                        .thenByDescending { ratings[it.item.rom.id]?.count ?: 0 }
                        .thenBy { it.item.rom.id }

        val kept = ArrayList<PickItem>()
        for (group in groups.values) {
            // When any copy of a game is already owned, the whole group is skipped as owned. This
            // check comes before queued, so a game that is both owned and queued is reported as
            // owned.
            if (group.any { entry ->
                        (entry.item.systemId to entry.item.rom.fileName?.lowercase(Locale.ROOT)) in ownedFiles ||
                                (entry.item.systemId to entry.matchKey) in ownedKeys
                    }
            ) {
                group.forEach {
                    skipped += PlanEntry(it.item, ratings[it.item.rom.id], null, SkipReason.OWNED, emptyList())
                }
                continue
            }
            if (group.any { it.item.rom.id in queued }) {
                group.forEach {
                    skipped += PlanEntry(it.item, ratings[it.item.rom.id], null, SkipReason.QUEUED, emptyList())
                }
                continue
            }
            // Exactly one copy per group is kept, and every other copy is recorded as a duplicate.
            val best = if (group.size == 1) group[0] else group.minWith(comparator)
            kept += best.item
            group.filter { it !== best }.forEach {
                skipped += PlanEntry(it.item, ratings[it.item.rom.id], null, SkipReason.DUPLICATE, emptyList())
            }
        }

        // Per-system averages use only kept items whose rating has votes; a system with none is
        // left out and falls back to the overall average.
        val systemAverages =
                kept.groupBy { it.systemId }
                        .mapNotNull { (key, group) ->
                            val scores =
                                    group.mapNotNull { item ->
                                        ratings[item.rom.id]?.takeIf { it.count > 0 }?.score
                                    }
                            if (scores.isEmpty()) null else key to scores.average()
                        }
                        .toMap()
        // The overall average uses every rating with votes. With none, average() gives NaN, and 65
        // is used in its place.
        val average =
                ratings.values.filter { it.count > 0 }.map { it.score }.average().takeUnless { it.isNaN() }
                        ?: 65.0

        val scored =
                kept.map { item ->
                    val rating = ratings[item.rom.id]?.takeIf { it.count > 0 }
                    val score = blendedScore(item, rating, systemAverages, average)
                    PlanEntry(item, rating, score, null, emptyList())
                }
        // Items with no usable rating have a null score.
        val ranked = scored.sortedWith(compareByDescending { it.score })
        val source = ContentSource(ranked, skipped, systemAverages, average)
        // A load() that replaced the matches meanwhile keeps its reset.
        if (matches === items) cachedState = source
        return source
    }

    /** CoroutineLambda's name for [contentSource]. */
    fun currentResults(): ContentSource? = contentSource()

    /**
     * Takes a snapshot of the settings that affect the plan and records it in filter. It then
     * replaces the running plan job, so only the newest request keeps running. It does nothing
     * before the first load.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshView() {
        if (matches == null) return
        val curr = state.value
        val curated = curr.sortMode == SortMode.CURATED
        val snapshot = StateSnapshot(curr.budget, curr.overrides, curr.hidden, favoriteKeys, curated)
        val curatedState = curr.curated
        val picks = curatedState.picks to curatedState.lean
        filter = snapshot

        pickJob?.cancel()
        pickJob =
                viewModelScope.launch(Dispatchers.Default,
                        block = CoroutineLambda(this, curated, picks, snapshot, null) as suspend CoroutineScope.() -> Unit)
    }

    // #endregion

    companion object {
        /**
         * The sections that belong to the curated flow; load uses them to decide whether to
         * rebuild the picks helper.
         */
        @JvmField val CURATED_SECTIONS: Set<HomeSection> = setOf(HomeSection.NOTICE, HomeSection.PICKS)

        /** The budget step's name for [CURATED_SECTIONS]. */
        @JvmField val CURATED_MODES: Set<HomeSection> = CURATED_SECTIONS

        /** The links the budget step counts as "share a series or developer". */
        @JvmField val SHARED_KINDS: Set<RelationKind> = setOf(RelationKind.SERIES, RelationKind.MAKER)

        /** The copies of each game per (system, key), in the order of [items]; the curated picks share it. */
        fun groupCopies(items: List<PickItem>): Map<Pair<String, String>, List<TitleEntry>> {
            val entries = items.map { TitleEntry(it, TitleParser.parse(it.rom.name)) }

            // Copies of one game on one system: grouped by IGDB id when known, else by parsed title
            val groups = LinkedHashMap<Pair<String, String>, MutableList<TitleEntry>>()
            for (entry in entries) {
                val item = entry.item
                val igdbId = item.rom.igdbId?.takeIf { it > 0 }
                // For example, two copies on one system that share external id 42 fall under one
                // key. Copies without that id group by their parsed title's match key. The
                // LinkedHashMap keeps groups in first-seen order.
                val key = if (igdbId != null) "igdb:$igdbId" else "title:${entry.matchKey}"
                groups.getOrPut(item.systemId to key) { ArrayList() }.add(entry)
            }
            return groups
        }

        /** [item]'s score: its [rating] (one with votes) pulled towards the average while it has few votes, null without; the curated picks share it. */
        fun blendedScore(item: PickItem, rating: VendorRating?, systemAverages: Map<String, Double>, average: Double): Double? =
                if (rating != null) {
                    // Few votes lean towards the system (or overall) average
                    val count = rating.count.coerceAtLeast(0).toDouble()
                    // The system's average is used when it has one, otherwise the overall average.
                    var blended = systemAverages[item.systemId] ?: average
                    // The 10 acts like ten votes at the average. For example, 30 votes at 80
                    // against an average of 70 give 10/40·70 + 30/40·80 = 77.5, while 0 votes give
                    // exactly the average.
                    val weight = count + 10.0
                    if (weight != 0.0) {
                        blended = 10.0 / weight * blended + count / weight * rating.score
                    }
                    blended
                } else null
    }
}
