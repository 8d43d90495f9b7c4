/*
 * Ten background task bodies share one two-argument suspend lambda, and stateIndex picks the body:
 * 0 to 8 have their own cases and any other value runs the ninth. A caller invokes an instance
 * with a value and a continuation. invoke asks create for a fresh copy with the same index and
 * captured input, then runs that copy's invokeSuspend with Unit. create puts the incoming value (a
 * CoroutineScope, or a List for index 5) into payload, except for indexes 6, 7 and 9, which keep
 * the payload given to the constructor. invokeSuspend checks the prior result, runs the chosen
 * body and rethrows any Throwable unwrapped.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import androidx.lifecycle.LifecycleRegistry;

import com.zenvevio.romm.data.AddonDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sun.misc.Unsafe;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.JobSupportKt;
import androidx.lifecycle.Lifecycle;

public final class StartupTasks extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the task body in invoke, create and invokeSuspend, and is copied unchanged into each
     * new instance.
     */
    public final byte stateIndex;
    /**
     * Per-run input. create sets it to invoke's value for most tasks, while tasks 6, 7 and 9 read
     * the Application or RomLibraryViewModel set by the four-argument constructor.
     */
    public Object payload;
    /**
     * Fixed input of the task, such as a JobSlot, Context, ApiClient or SignInViewModel; create
     * casts it to the type its index expects.
     */
    public final Object captured;

    /**
     * Sets payload up front. create uses this form for tasks 6, 7 and 9, so the copy keeps this
     * instance's payload and ignores invoke's value.
     */
    public StartupTasks(Object payload, Object captured, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.captured = captured;
    }

    /**
     * Leaves payload null; create fills it in right after construction for tasks that take their
     * input from invoke.
     */
    public StartupTasks(Object captured, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.captured = captured;
    }

    /**
     * Each call runs on a new instance from create, so repeated invocations never share payload.
     * Tasks 3, 5 and 7 discard the body's result and return Unit; the others return what
     * invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 1:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 2:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 3:
                ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            // Task 5 receives a List of download items instead of a scope, so the value is cast to
            // List.
            case 5:
                ((StartupTasks) create((Continuation) completion, (List) value)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            case 7:
                ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
            default:
                return ((StartupTasks) create((Continuation) completion, (CoroutineScope) value)).invokeSuspend(unit);
        }
    }

    /**
     * Builds the copy that invoke runs. If captured does not match the type its index expects, the
     * cast throws ClassCastException before any work starts.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte stateIndex = this.stateIndex;
        Object captured = this.captured;
        switch (stateIndex) {
            case 0:
                StartupTasks copy = new StartupTasks((JobSlot) captured, completion, (byte) 0);
                copy.payload = value;
                return copy;
            case 1:
                copy = new StartupTasks((BlockingAction) captured, completion, (byte) 1);
                copy.payload = value;
                return copy;
            case 2:
                copy = new StartupTasks((Context) captured, completion, (byte) 2);
                copy.payload = value;
                return copy;
            case 3:
                copy = new StartupTasks((LifecycleHolder) captured, completion, (byte) 3);
                copy.payload = value;
                return copy;
            case 4:
                copy = new StartupTasks((ApiClient) captured, completion, (byte) 4);
                copy.payload = value;
                return copy;
            case 5:
                copy = new StartupTasks((SignInViewModel) captured, completion, (byte) 5);
                copy.payload = value;
                return copy;
            case 6:
                // Tasks 6 and 7 ignore value; the copy takes this instance's Application as its
                // payload.
                return new StartupTasks((Application) this.payload, (SignInViewModel) captured, completion, (byte) 6);
            case 7:
                return new StartupTasks((Application) this.payload, (DownloadItem) captured, completion, (byte) 7);
            case 8:
                copy = new StartupTasks((SuspendFunction2) captured, completion, (byte) 8);
                copy.payload = value;
                return copy;
            default:
                // Any index outside 0 to 8 becomes index 9 in the copy.
                return new StartupTasks((RomLibraryViewModel) this.payload, (RecommendationList) captured, completion, (byte) 9);
        }
    }

    /**
     * Each branch first calls throwOnFailure, which throws if result holds a failure. The outer
     * catch passes every Throwable, checked or not, through rethrow, so it propagates unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte stateIndex = this.stateIndex;
            Unit unit = Unit.INSTANCE;
            int flag = 0;
            Object output = null;
            Object captured = this.captured;
            switch (stateIndex) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.payload;
                    JobSlot slot = (JobSlot) captured;
                    // Takes the current job out of the slot and leaves null, so the new subscriber
                    // receives the previous job and the slot is free for its replacement.
                    Job andSet = (Job) slot.ref.getAndSet(null);
                    AtomicReference ref = slot.ref;
                    // Launches the StoreSubscriber coroutine in the caller's scope with the
                    // previous job and the slot.
                    Job deferred = Helpers.launch(scope, null, null, new StoreSubscriber(andSet, slot, null, (byte) 1), 3);
                    // Stores the new job only while the slot is empty and then returns true. A
                    // failed compareAndSet retries when the slot reads empty again. If another job
                    // was stored in the meantime, the result is false and the new job stays out of
                    // the slot.
                    while (true) {
                        if (ref.compareAndSet(null, deferred)) {
                            flag = 1;
                        } else if (ref.get() == null) {
                            continue;
                        }
                        return flag != 0;
                    }
                case 1:
                    CoroutineScope scope2 = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(result);
                    CoroutineContext coroutineContext = scope2.getCoroutineContext();
                    BlockingAction action = (BlockingAction) captured;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        } else {
                            // A BlockingJoiner is tied to the scope's context through startJoin
                            // before the action runs, and the finally block releases it whether
                            // call returns or throws.
                            BlockingJoiner joiner = new BlockingJoiner();
                            joiner.handle = PermissionCompat.startJoin(PermissionCompat.newContext(coroutineContext), true, joiner);
                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long stateOffset = BlockingJoiner.STATE_OFFSET;
                                // Reads the joiner's state with a volatile read through Unsafe at
                                // STATE_OFFSET. Values 2 and 3 let the action run at once. Value 0
                                // goes through a compareAndSwap that keeps it, and the loop
                                // retries if another thread changed it first. Any other value goes
                                // to reportState and the branch throws.
                                int stateValue = unsafe.getIntVolatile(joiner, stateOffset);
                                if (stateValue != 0) {
                                    if (stateValue != 2 && stateValue != 3) {
                                        BlockingJoiner.reportState(stateValue);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(joiner, stateOffset, stateValue, 0)) {
                                    continue;
                                }
                                try {
                                    return action.call();
                                } finally {
                                    joiner.release();
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the action surfaces as a CancellationException whose
                        // cause is the InterruptedException, so coroutine callers see cancellation
                        // instead of a checked exception.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 2:
                    CoroutineScope scope3 = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) captured;
                    Object licenseText;
                    try {
                        // Reads the bundled Apache 2.0 license asset as UTF-8, in chunks of 8192
                        // chars, into a StringWriter until read returns -1.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("licenses/apache-2.0.txt"), Charsets.UTF_8), 8192);
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            for (int count = reader.read(buffer); count >= 0; count = reader.read(buffer)) {
                                writer.write(buffer, 0, count);
                            }
                            licenseText = writer.toString();
                            licenseText.getClass();
                        } catch (Throwable readError) {
                            // On a read error, closeFinally closes the reader with that error as
                            // context and the error is rethrown; the outer catch then turns it
                            // into a Failure.
                            Throwable pending = readError;

                            try {
                                throw pending;
                            } catch (Throwable thrown) {
                                Helpers.closeFinally(reader, pending);
                                throw thrown;
                            }
                        }
                        // On the success path the reader is closed only after the whole text has
                        // been read.
                        reader.close();
                    } catch (Throwable error) {
                        // Any failure, a missing asset included, makes content null and leads to
                        // the fallback message below.
                        licenseText = new Failure(error);
                    }

                    String content = (String) (licenseText instanceof Failure ? output : licenseText);
                    String text;
                    if (content != null) {
                        List parts = EmptyList.INSTANCE;
                        // Line endings are normalized first so the pattern only has to match \n;
                        // for example "A\r\n\r\nB" becomes "A\n\nB".
                        String unixText = StringsKt.replace(content, "\r\n", "\n", false);
                        // Because \s* also takes newlines, a run of blank lines is one match:
                        // "A\n\n\nB" splits into "A" and "B" with no empty middle segment.
                        Pattern pattern = Pattern.compile("\n\\s*\n");
                        pattern.getClass();
                        Matcher matcher = pattern.matcher(unixText);
                        Iterable segmentLines;
                        // Text with no blank line is one paragraph.
                        if (!matcher.find()) {
                            segmentLines = ListUtil.listOfSingle(unixText.toString());
                        } else {
                            // Split into paragraphs on blank lines
                            ArrayList segments = new ArrayList(10);
                            int start = 0;
                            // The first find already ran in the if. The do-while adds the text
                            // before each match and moves start past it, and the final add keeps
                            // the tail after the last match.
                            do {
                                segments.add(unixText.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            segments.add(unixText.subSequence(start, unixText.length()).toString());
                            segmentLines = segments;
                        }
                        int linesSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(segmentLines, 10);
                        ArrayList normalized = new ArrayList(linesSize);
                        Iterator iterator = segmentLines.iterator();

                        while (iterator.hasNext()) {
                            String segment = (String) iterator.next();
                            // Each paragraph is split by splitWords, rejoined with single spaces
                            // through WordJoiner, and trimmed.
                            normalized.add(StringOps.trimText(CollectionsKt.joinToString(StringOps.splitWords(segment), " ", null, null, new WordJoiner((byte) 14), 30)).toString());
                        }

                        ArrayList nonEmpty = new ArrayList();
                        iterator = normalized.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // Segments that come out empty are dropped, such as the empty first
                            // segment produced when the text starts with a blank line.
                            if (((String) element).length() > 0) {
                                nonEmpty.add(element);
                            }
                        }

                        // The kept paragraphs are rejoined with exactly one blank line between
                        // them.
                        text = CollectionsKt.joinToString(nonEmpty, "\n\n", null, null, null, 62);
                    } else {
                        text = "The license text is missing from this build.";
                    }
                    return text;
                case 3:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope4 = (CoroutineScope) this.payload;
                    LifecycleHolder holder = (LifecycleHolder) captured;
                    LifecycleRegistry registry = holder.registry;
                    // Lifecycle states rank DESTROYED below INITIALIZED, so this test fails only
                    // for a destroyed lifecycle. In that case the scope is cancelled instead of
                    // observing a lifecycle that cannot move again.
                    if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        registry.addObserver(holder);
                    } else {
                        PermissionCompat.cancelScope(scope4.getCoroutineContext(), null);
                    }
                    return unit;
                case 4:
                    CoroutineScope scope5 = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(result);
                    ApiClient server = (ApiClient) captured;
                    Object state;
                    try {
                        // Reads the current client from clientState at call time, so each
                        // heartbeat uses whatever client is stored then.
                        HttpClientConfig client = (HttpClientConfig) server.clientState.getValue();
                        RequestBuilder builder = new RequestBuilder((byte) 6);
                        builder.url = server.buildUrl("api/heartbeat");
                        builder.header("Accept", "application/json");
                        HttpRequest request = new HttpRequest(builder);
                        HttpResponse httpResp = new HttpCall(client, request).execute();

                        try {
                            // Only a successful response whose body decodes to a non-null
                            // HeartbeatResponse counts. A non-success status, a decode error or a
                            // null decode result leaves flag at 0, which gives false.
                            if (httpResp.successful) {
                                String body = httpResp.body.readText();

                                Object decoded;
                                try {
                                    JsonCodec codec = ApiClient.codec;
                                    decoded = codec.decode(HeartbeatResponse.Companion.serializer(), body);
                                } catch (Throwable error) {
                                    decoded = new Failure(error);
                                }

                                if ((decoded instanceof Failure ? output : decoded) != null) {
                                    flag = 1;
                                }
                            }
                        } catch (Throwable responseError) {
                            Throwable error = responseError;

                            try {
                                throw error;
                            } catch (Throwable thrown) {
                                // closeFinally closes the response with the original error before
                                // it is rethrown, so the response is closed on both paths.
                                Helpers.closeFinally(httpResp, error);
                                throw thrown;
                            }
                        }

                        httpResp.close();
                        state = flag != 0;
                    } catch (Throwable error) {
                        state = new Failure(error);
                    }

                    // Network and other errors become a Failure and are reported as false, so this
                    // branch returns only a Boolean.
                    return !(state instanceof Failure) ? state : Boolean.FALSE;
                case 5: {
                    Iterable items = (List) this.payload;
                    ResultKt.throwOnFailure(result);
                    SignInViewModel model = (SignInViewModel) captured;
                    Application application = model.application;
                    MutableStateFlow uiState = model.uiState;
                    Object previous;
                    SignInUiState current;
                    ArrayList entries;
                    // Compare-and-set loop: the new state is built from the value just read and is
                    // written only if uiState still holds it. If another writer got in first, the
                    // entries are rebuilt against the newer state so that writer's update is not
                    // lost.
                    do {
                        Object value;
                        previous = value = uiState.getValue();
                        current = (SignInUiState) value;
                        int itemCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
                        entries = new ArrayList(itemCount);
                        for (DownloadItem item : (Iterable<DownloadItem>) items) {
                            DownloadQueue queue = DownloadQueue.INSTANCE;
                            // Each item gets its waiting reason from DownloadQueue, and its state
                            // is parsed from the item's state name.
                            DownloadStatus status = DownloadQueue.getWaitingReason(application, item);
                            // The list is rebuilt from items on every retry, then passed to
                            // SignInUiState.copy with current as the base.
                            entries.add(new DownloadRecord(item, DownloadState.valueOf(item.state), status));
                        }
                    } while (!uiState.compareAndSet(previous, SignInUiState.copy(current, null, null, false, null, false, null, entries, false, false, null, 959)));
                    return unit;
                }
                case 6:
                    ResultKt.throwOnFailure(result);
                    Application app = (Application) this.payload;
                    Object contractRow;
                    try {
                        // Queries the launcher library's contract provider and reads the first row
                        // as two ints and a string.
                        Cursor cursor = app.getContentResolver().query(Uri.parse("content://com.zenvevio.launcher.library/contract"), null, null, null, null);

                        // A null cursor is treated as having no contract row.
                        if (cursor == null) {
                            contractRow = null;
                        } else {
                            try {
                                // An empty cursor also gives null. On a read error, closeFinally
                                // closes the cursor before the error is rethrown.
                                contractRow = cursor.moveToFirst() ? new Triple(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)) : null;
                            } catch (Throwable error) {
                                Throwable cursorError = error;

                                try {
                                    throw cursorError;
                                } catch (Throwable thrown) {
                                    Helpers.closeFinally(cursor, cursorError);
                                    throw thrown;
                                }
                            }

                            cursor.close();
                        }
                    } catch (Throwable error) {
                        contractRow = new Failure(error);
                    }

                    // A query that threw is treated the same as one with no row.
                    Triple contract = (Triple) (contractRow instanceof Failure ? output : contractRow);
                    Object launcher;
                    // With no contract row, a failed package lookup means ClamshellMissing. A
                    // package that is found gives ClamshellOutdated.
                    if (contract == null) {
                        Object pkgInfo;
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, and the Failure it becomes marks the package as missing.
                            pkgInfo = app.getPackageManager().getPackageInfo("com.zenvevio.launcher", 0);
                        } catch (Throwable error) {
                            pkgInfo = new Failure(error);
                        }

                        launcher = pkgInfo instanceof Failure ? ClamshellMissing.INSTANCE : ClamshellOutdated.INSTANCE;
                    } else {
                        int schemaVersion = ((Number) contract.first).intValue();
                        int packageVersion = ((Number) contract.second).intValue();
                        launcher = contract.third;
                        // schemaVersion below 1 gives ClamshellOutdated. Otherwise packageVersion
                        // above 1 gives AddonOutdated, and 1 or less gives ClamshellInstalled with
                        // the row's third column.
                        launcher = schemaVersion >= 1 ? (packageVersion > 1 ? AddonOutdated.INSTANCE : new ClamshellInstalled((String) launcher)) : ClamshellOutdated.INSTANCE;
                    }

                    // Checks whether any folder URI from the container has a persisted write
                    // grant.
                    Iterable uris = (Iterable) ((SignInViewModel) captured).container.folderUris();
                    boolean hitAccess = false;
                    // An empty Collection skips the loop and leaves hitAccess false; any other
                    // Iterable is walked.
                    if (!(uris instanceof Collection) || !((Collection) uris).isEmpty()) {
                        uriLoop:
                        for (Object element : uris) {
                            String uriStr = (String) element;
                            ContentResolver resolver = app.getContentResolver();
                            resolver.getClass();
                            Uri parsed = Uri.parse(uriStr);
                            parsed.getClass();
                            // The persisted grants are fetched again for each folder URI.
                            List permissions = resolver.getPersistedUriPermissions();
                            permissions.getClass();
                            if (!permissions.isEmpty()) {
                                Iterator permissionIter = permissions.iterator();

                                while (true) {
                                    if (!permissionIter.hasNext()) {
                                        continue uriLoop;
                                    }

                                    Object perm = permissionIter.next();
                                    // A match needs an equal Uri and a write grant, so a read-only
                                    // grant on the same folder does not count. For folders a and b
                                    // where only b has a write grant, the loop passes a and stops
                                    // at b with true.
                                    if (Helpers.areEqual(((UriPermission) perm).getUri(), parsed) && ((UriPermission) perm).isWritePermission()) {
                                        hitAccess = true;
                                        break uriLoop;
                                    }
                                }
                            }
                        }
                    }

                    // The launcher status, the access flag and the queryConfig result are returned
                    // together in one Triple.
                    ServiceSettings launchConfig = ContentHelpers.queryConfig(app);
                    return new Triple(launcher, hitAccess, launchConfig);
                case 7: {
                    ResultKt.throwOnFailure(result);
                    DownloadQueue queue = DownloadQueue.INSTANCE;
                    Application downloadApp = (Application) this.payload;
                    DownloadItem item = (DownloadItem) captured;
                    // Queues one download for the captured item with its ROM id, system id, title
                    // and total size.
                    DownloadQueue.enqueue(downloadApp, item.romId, item.systemId, item.title, item.bytesTotal, false);
                    return unit;
                }
                case 8:
                    ResultKt.throwOnFailure(result);
                    // Takes the dispatcher from the scope's context. getClass throws
                    // NullPointerException if the context has none, before anything is launched.
                    CoroutineContext.Element dslProvider = ((CoroutineScope) this.payload).getCoroutineContext().get(DispatcherKeys.KEY);
                    dslProvider.getClass();
                    TaskDispatcher ioContext = (TaskDispatcher) dslProvider;
                    JobImpl job = new JobImpl(true);
                    job.initParent(null);
                    // UNDISPATCHED starts JobBlock on the current thread up to its first
                    // suspension, in GlobalScope on the scope's dispatcher.
                    Helpers.launch(GlobalScope.INSTANCE, ioContext, CoroutineStart.UNDISPATCHED, new JobBlock(job, (SuspendFunction2) captured, null, (byte) 19));

                    // While the job is still incomplete, the branch returns the result of
                    // withContext running WithContextBlock on the same dispatcher.
                    while (job.getState() instanceof Incomplete) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            } else {
                                output = Helpers.withContext(ioContext, new WithContextBlock(job, null, (byte) 8));
                                return output;
                            }
                        } catch (InterruptedException error) {
                        }
                    }

                    // If the job was already complete, an exceptional completion rethrows its
                    // cause and a normal one is unboxed into the returned value.
                    Object jobStatus = job.getState();
                    if (!(jobStatus instanceof Incomplete)) {
                        if (jobStatus instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) jobStatus).cause;
                        }

                        output = JobSupportKt.unboxState(jobStatus);
                    } else {
                        Checks.fail("This job has not completed yet");
                    }

                    return output;
                default:
                    ResultKt.throwOnFailure(result);
                    DownloadQueue queue = DownloadQueue.INSTANCE;
                    RomLibraryViewModel viewModel = (RomLibraryViewModel) this.payload;
                    List picks = ((RecommendationList) captured).picked;
                    int pickCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(picks, 10);
                    ArrayList requests = new ArrayList(pickCount);
                    Iterator pickIterator = picks.iterator();

                    // One EnqueueRequest per pick, with the entry's size. SyncTask also gets the
                    // time of this call.
                    while (pickIterator.hasNext()) {
                        Object entry = pickIterator.next();
                        PickItem pickItem = ((PlanEntry) entry).item;
                        int entryId = pickItem.rom.id;
                        String entryPlatform = pickItem.systemId;
                        String entryTitle = pickItem.rom.displayName();
                        long entrySize = ((PlanEntry) entry).sizeBytes();
                        requests.add(new EnqueueRequest(entryId, entrySize, entryPlatform, entryTitle));
                    }

                    Application application = viewModel.application;
                    // Builds the database from the view model's application.
                    AddonDatabase db = AddonDatabase.databaseConfig.build(application);
                    SyncTask task = new SyncTask(requests, db, System.currentTimeMillis());
                    // SyncTask runs inside runInTransaction, and its Number result becomes the
                    // change count.
                    int change = ((Number) db.runInTransaction(new DatabaseAction(task, (byte) 10))).intValue();
                    // Listeners are notified and the worker is queued only after runInTransaction
                    // returns, so neither happens if the transaction throws.
                    DownloadQueue.notifyQueueChanged(application);
                    DownloadQueue.enqueueWorker(application, false);
                    // The change count is returned boxed as an Integer.
                    return new Integer(change);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable without wrapping. The cast to T is erased, so checked exceptions pass
     * through unchecked, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
