package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvevio.romm.data.AddonDatabase
import kotlin.concurrent.withLock

// Runs the request through the resolver when one is set, otherwise fetches it directly
private suspend fun fetchRequest(request: Request, repository: Repository) {
    val diskCache = repository.resolver
    
    if (diskCache != null) {
        val query = repository.query(request.key, true)
        val result = diskCache.resolve(request.fetcher, query)
        repository.store(result)
    } else {
        val query = repository.query(request.key, false)
        val outcome = request.fetcher.fetch(query)

        // Transforms raw outcome into mapped outcome
        val mappedOutcome = when (outcome) {
            is Success -> {
                val mapped = Mapper.map(outcome.image, outcome.request.context, repository.config)
                MappedSuccess(mapped, outcome)
            }
            is Failure -> {
                // A failure may carry no image, in which case the mapped value is null.
                val mapped = outcome.image?.let { Mapper.map(it, outcome.request.context, repository.config) }
                MappedFailure(mapped, outcome)
            }
        }

        repository.store(mappedOutcome)
    }
}

private suspend fun cancelPlayingDownloads(receiver: BroadcastReceiver.PendingResult, context: Context) {
        try {
            val dao = AddonDatabase.getInstance(context).downloadDao()
            val allRows = dao.getAll()
            // The rows are deleted, the notification cancelled and the queue restarted only when
            // some row is PLAYING.
            if (allRows.any { it.status == "PLAYING" }) {
                dao.deleteByStatus("PLAYING")
                val manager = context.getSystemService(NotificationManager::class.java)
                if (manager.getNotificationChannel("downloads") == null) {
                    manager.createNotificationChannel(
                        NotificationChannel("downloads", "Game downloads", NotificationManager.IMPORTANCE_LOW)
                    )
                }
                Notifier(context).manager.cancel(null, 43)
                DownloadQueue.notifyQueueChanged(context)
                DownloadQueue.enqueueWorker(context, true)
            }
        } finally {
            // finish() is in finally so the broadcast's pending result is released even when the
            // database or notification calls throw.
            receiver.finish()
        }
    }

    private suspend fun handleAction(receiver: BroadcastReceiver.PendingResult, context: Context, intent: Intent) {
        try {
            when (intent.action) {
                "com.zenvevio.romm.action.PAUSE" -> DownloadQueue.cancelWork(context)
                "com.zenvevio.romm.action.CANCEL_ALL" -> DownloadQueue.clearCompleted(context)
            }
        } finally {
            receiver.finish()
        }
    }

// Sends directly when no context switch is needed, otherwise sends from within the given context
private suspend fun syncActivityState(receiver: ActivityState, context: ExecutionContext, state: Producer) {
    if (context == Tag.EMPTY) {
        receiver.send(Event(state, 0))
        return
    } else {
        runSuspendBlocking(context, Step(receiver, state, null, 29))
    }
}

private suspend fun runWithStore(scope: TaskScope, store: Store, block: suspend TaskScope.() -> Unit) {
    // The store is loaded before the block runs.
    store.load()
    block(scope)
}

suspend fun runWorker(worker: Worker, processor: Processor) {
    try {
        worker.lifecycle?.start()
        processor.process(worker)
    } catch (e: Throwable) {
        // The finisher runs on both paths exactly once, and the original exception is rethrown
        // afterwards.
        worker.finisher?.finish()
        throw e
    }
    worker.finisher?.finish()
}

// Collects ADD/REMOVE changes for entries whose count crossed zero and dispatches them
private suspend fun updateListeners(
    handle: Handle,
    mutex: Mutex
) {
    // Returns without clearing dirty while the mutex is busy, so pending changes stay for the next
    // call.
    if (mutex.isBusy()) return

    val poolHolder = handle.holder
    
    var result: Array<Change?>? = null
    
    poolHolder.lock.withLock {
        poolHolder.updating = true
        poolHolder.changeLock.withLock {
            // The dirty flag is cleared under changeLock, so a later change sets it again and
            // triggers another pass.
            if (!poolHolder.dirty) {
                result = null
                return@withLock
            }
            
            poolHolder.dirty = false
            
            val size = poolHolder.counts.size
            val changesArray = Array<Change?>(size) { Change.NO_OP }
            var hasChanges = false
            
            for (i in 0 until size) {
                // An entry counts as installed while its count is above zero; a change is recorded
                // only when that differs from the remembered state, so counts moving between
                // positive values yield NO_OP.
                val isInstalled = poolHolder.counts[i] > 0
                if (isInstalled != poolHolder.states[i]) {
                    poolHolder.states[i] = isInstalled
                    changesArray[i] = if (isInstalled) Change.ADD else Change.REMOVE
                    hasChanges = true
                }
            }
            result = if (hasChanges) changesArray else null
        }

        try {
            val changesToDispatch = result
            if (changesToDispatch != null && changesToDispatch.isNotEmpty()) {
                mutex.dispatch(Dispatcher.IMMEDIATE, Block(changesToDispatch, handle, mutex, null))
            }
        } finally {
            // The updating flag is cleared in finally, so it is reset even when dispatch throws.
            poolHolder.updating = false
        }
    }
}

suspend fun runJob(
    stateProvider: Sink,
    request: Job,
    appState: Config,
): Any? {
    val requestContainer = request.spec
    val systemContext = request.context

    // Expedited work on SDK levels below 31 first runs a foreground notification job, blocking
    // until it completes.
    if (requestContainer.expedited && Build.VERSION.SDK_INT < 31) {
        val systemHolder = request.executor.holder as SerialQueue
        val scope = Scope.forHolder(systemHolder)
        runSuspendBlocking(scope, ForegroundNotificationJob(stateProvider, requestContainer, appState, systemContext, null, 7))
    }

    WorkLog.get().debug(Runner.TAG, "Starting work for ${requestContainer.id}")
	
    val reading = stateProvider.data()
    return Runner.awaitResult(reading, stateProvider);
}
