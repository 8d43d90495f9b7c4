/*
 * Runs the download queue as a background worker: it asks the launcher's content provider for the
 * rom folders, keeps only those still enabled and writable, and then takes queued rows from the
 * download table one at a time until the queue is empty, the work is stopped, a game starts or
 * sign-in is lost. Each row goes through downloadRom, which fetches the rom's details, picks a
 * folder, resumes or starts a partial file, streams the body into it, checks the size and then
 * renames or unzips the result. Every status change goes to the database and is then announced
 * through DownloadChanges.publish. A shared mutex means only one worker in the process walks the
 * queue at a time.
 */
package com.zenvevio.romm.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.DocumentsContract
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.zenvevio.romm.data.AddonDatabase

import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.math.abs

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.apache.commons.compress.archivers.zip.ZipFile

import unnamed.AddonSettings
import unnamed.DocumentStorage
import unnamed.DownloadCancelledException
import unnamed.DownloadChanges
import unnamed.DownloadItem as DownloadEntry
import unnamed.DownloadNotifier
import unnamed.DownloadOutcome
import unnamed.DownloadSettings
import unnamed.Downloaded
import unnamed.FailureReason
import unnamed.ForbiddenException
import unnamed.GameStartedException
import unnamed.HttpStatusException
import unnamed.LauncherBridge
import unnamed.LauncherSystem
import unnamed.NetworkException
import unnamed.NoAccessibleRoot
import unnamed.NoRootWithSpace
import unnamed.NotFoundException
import unnamed.RomDetails
import unnamed.RommApi
import unnamed.RootCandidate
import unnamed.RootFound
import unnamed.RootPicker
import unnamed.Skipped
import unnamed.StopWork
import unnamed.UnauthorizedException
import unnamed.ZipEntryPaths

/**
 * Each run returns a WorkManager Result, and each rom returns a DownloadOutcome: Downloaded,
 * Skipped, or StopWork carrying the Result that ends the whole run.
 */
class DownloadWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * The Room database is kept here as well as its DAO, because the claim step in downloadRom
     * needs withTransaction.
     */
    val database = AddonDatabase.getInstance(context)
    val downloadDao = database.getDownloadDao()
    val storageHelper = DocumentStorage(context)
    val notifier = DownloadNotifier(context)
    /**
     * lastPlayingCheckMillis and cachedPlayingState form the throttle cache for isGamePlaying;
     * both are per worker instance and start at "never checked, not playing".
     */
    var lastPlayingCheckMillis = 0L
    var cachedPlayingState = false

    /**
     * Used for the first foreground notification: no file name, zero progress, and the current
     * number of queued rows.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        notifier.foregroundInfo(null, 0L, 0L, downloadDao.countQueued())

    /**
     * downloadLock lives in the companion object, so every DownloadWorker in the process shares
     * it; a second worker waits here until the first worker's syncRoms returns.
     */
    override suspend fun doWork(): Result = downloadLock.withLock {
        syncRoms()
    }

    suspend fun syncRoms(): Result {
        val context = applicationContext
        val api = LauncherBridge.apiClient(context)
            ?: return failActiveDownloads(FailureReason.SIGNED_OUT)

        // runCatching turns a provider failure into null so the single-root query is tried
        // instead. A null cursor also leads to the fallback, but a cursor with no rows gives an
        // empty list and no fallback.
        val roots: List<String> = runCatching {
            context.contentResolver.query(
                LauncherBridge.providerUri("rom_roots"), null, null, null, null,
            )?.use { cursor ->
                buildList<String> {
                    while (cursor.moveToNext()) {
                        cursor.getString(0)?.let { add(it) }
                    }
                }
            }
        }.getOrNull()
            // Fall back to the single-root query.
            ?: runCatching {
                // Only the first row's first column is read; a missing row or a failing query ends
                // with an empty roots list.
                context.contentResolver.query(
                    LauncherBridge.providerUri("rom_root"), null, null, null, null,
                )?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            }.getOrNull()?.let { listOf(it) }
            ?: emptyList()

        // Drop the saved roots the launcher no longer lists, along with their folder permissions.
        if (roots.isNotEmpty()) {
            // Pruning runs only when the launcher returned some roots, so a failed or empty query
            // never clears the saved roots or releases their permissions.
            val settings = AddonSettings.get(context)
            // Set difference: saved roots that the launcher did not list in this query.
            val staleRoots = settings.romRoots - roots.toSet()
            if (staleRoots.isNotEmpty()) {
                val contentResolver = context.contentResolver
                // Only persisted grants whose URI string equals a stale root are released; a
                // failure to release one grant is ignored and the loop goes on.
                val stalePermissions = contentResolver.persistedUriPermissions
                    .filter { staleRoots.contains(it.uri.toString()) }
                for (permission in stalePermissions) {
                    try {
                        contentResolver.releasePersistableUriPermission(
                            permission.uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                        )
                    } catch (ignored: Throwable) {
                    }
                }
                // Writes back the remaining roots and also removes the single-root key.
                settings.prefs.edit {
                    putStringSet("rom_roots", settings.romRoots - staleRoots)
                    remove("rom_root")
                }
            }
        }
        // Read again after the edit above, so roots pruned in this run are already gone from the
        // enabled set.
        val enabledRoots = AddonSettings.get(context).romRoots

        // Limit the download folders to only the ones that are still accessible & are enabled to
        // download.
        val folders = roots.filter { enabledRoots.contains(it) && storageHelper.hasWritePermission(Uri.parse(it)) }
        // With no usable folder, every active row is given the NO_FOLDER_ACCESS reason and the
        // work fails instead of retrying.
        if (folders.isEmpty()) return failActiveDownloads(FailureReason.NO_FOLDER_ACCESS)

        val downloadSettings = LauncherBridge.downloadSettings(context)

        // A forced check skips the 3 second cache, so a game that started just before the run is
        // seen at once.
        if (isGamePlaying(force = true)) {
            return notifyQueuedDownloads()
        }

        // Clear the "waiting until you finish playing" notification.
        NotificationManagerCompat.from(applicationContext).cancel(DOWNLOAD_WARNING_ID)

        // System ids map to launcher systems; downloadRom fails any row whose systemId is missing
        // from this map.
        val systemMap = LauncherBridge.systems(context).associateBy { it.id }

        // An empty system list is treated as a temporary launcher problem, so the worker asks
        // WorkManager to retry rather than fail every row.
        if (systemMap.isEmpty()) {
            Log.w("RommDownload", "Clamshell didn't list its systems; trying again later")
            return Result.retry()
        }

        // A failure to enter the foreground is ignored and the downloads go on anyway.
        try {
            setForeground(getForegroundInfo())
        } catch (ignored: Throwable) {
        }

        var downloaded = 0
        // Each pass checks for a running game and for sign-in before it takes the next row. The
        // api client picked up at the start is still the one used for the downloads.
        while (!isStopped) {
            if (isGamePlaying(force = true)) {
                notifier.showFinished(downloaded)
                return notifyQueuedDownloads()
            }
            if (LauncherBridge.apiClient(context) == null) {
                return failActiveDownloads(FailureReason.SIGNED_OUT)
            }
            // nextQueued returning null means the queue is empty, which ends the loop normally.
            val download = downloadDao.nextQueued() ?: break
            // A SecurityException from any storage call stops the run with NO_FOLDER_ACCESS for
            // every active row.
            val outcome = try {
                downloadRom(api, folders, downloadSettings, systemMap, download)
            } catch (e: SecurityException) {
                return failActiveDownloads(FailureReason.NO_FOLDER_ACCESS)
            } catch (e: CancellationException) {
                // On cancellation the row goes back to QUEUED so a later run picks it up. The
                // writes run under NonCancellable because the coroutine is already cancelled, and
                // the exception is then rethrown to end the work.
                withContext(NonCancellable) {
                    // A row paused meanwhile (PAUSE, Pause all) stays paused.
                    if (downloadDao.get(download.romId)?.status == "PAUSED") return@withContext
                    downloadDao.setStatus(download.romId, "QUEUED", null)
                    DownloadChanges.publish(context)
                }
                throw e
            }
            // Skipped covers failed, paused and raced rows, so the loop simply moves on to the
            // next one.
            when (outcome) {
                Downloaded -> {
                    downloaded++
                    // Ask the launcher to pick up the new rom.
                    val systemId = download.systemId
                    // The rescan broadcast goes only to the launcher package and only to receivers
                    // holding the integration permission; it names the system when the row has
                    // one.
                    val intent = Intent("com.zenvevio.launcher.action.RESCAN")
                        .setPackage("com.zenvevio.launcher")
                    if (systemId != null) {
                        intent.putExtra("system_id", systemId)
                    }
                    context.sendBroadcast(intent, "com.zenvevio.permission.INTEGRATION")
                }
                Skipped -> {}
                is StopWork -> return outcome.result
            }
        }
        notifier.showFinished(downloaded)
        return Result.success()
    }

    /**
     * Downloads a rom, or returns early when an error occurs.
     * @param api Client for the rom's details and its download stream
     * @param folders User specified destination folders for downloads.
     * @param downloadSettings Settings used when picking a folder with enough space
     * @param systemMap map of system ids to system info (in Clamshell)
     * @param download database entry for this asset
     */
    suspend fun downloadRom(
        api: RommApi,
        folders: List<String>,
        downloadSettings: DownloadSettings,
        systemMap: Map<String, LauncherSystem>,
        download: DownloadEntry,
    ): DownloadOutcome {
        val context = applicationContext
        // A row whose system the launcher does not list fails with ERROR and is not retried.
        val system = systemMap[download.systemId] ?: return markFailed(download, FailureReason.ERROR)

        val rom = try {
            api.fetchRom(download.romId)
        } catch (e: NotFoundException) {
            return markFailed(download, FailureReason.ERROR)
        } catch (e: UnauthorizedException) {
            return StopWork(failActiveDownloads(FailureReason.SIGNED_OUT))
        } catch (e: ForbiddenException) {
            return markFailed(download, FailureReason.NOT_ALLOWED)
        } catch (e: HttpStatusException) {
            val code = e.status
            // Timeout, too-early, too-many-requests and any 5xx status are seen as passing
            // problems and retried; every other status fails the row with ERROR.
            return if (code == 408 || code == 425 || code == 429 || code in 500 until 600) {
                scheduleRetry(download, e)
            } else {
                markFailed(download, FailureReason.ERROR)
            }
        } catch (e: NetworkException) {
            return scheduleRetry(download, e)
        }

        // Keep the folder chosen before, else the one holding the partial file, else pick one.
        val folder = download.folder?.takeIf { folders.contains(it) }
            ?: download.partialName?.let { partialName ->
                folders.firstOrNull { root ->
                    val rootUri = Uri.parse(root)
                    // A root is reused only if it already has the system's directory with a child
                    // named after the saved partial file.
                    val existingSystemFolder = storageHelper.findChildDirectory(rootUri, system)
                    existingSystemFolder?.let { storageHelper.findChildByName(rootUri, it.uri, partialName) } != null
                }
            }
            ?: when (
                val choice = RootPicker.pick(
                    download.systemId,
                    maxOf(rom.fileSize, download.totalBytes),
                    folders.map { RootCandidate(it, DocumentStorage.getAvailableSpace(Uri.parse(it))) },
                    downloadSettings,
                )
            ) {
                is RootFound -> choice.uri
                // RootPicker is asked for the larger of the server size and the stored total. Its
                // two refusals map straight to failure reasons.
                NoRootWithSpace -> return markFailed(download, FailureReason.NO_SPACE)
                NoAccessibleRoot -> return markFailed(download, FailureReason.NO_FOLDER_ACCESS)
            }

        // The chosen folder is stored so that later runs keep writing to the same root.
        if (download.folder != folder) {
            downloadDao.setFolder(download.romId, folder)
        }

        val root = Uri.parse(folder)
        // The system's directory is created under the root if it is missing; a null result means
        // the folder can't be used.
        val systemFolder = storageHelper.getOrCreateDocument(root, system)
            ?: return markFailed(download, FailureReason.NO_FOLDER_ACCESS)
        val files = storageHelper.listChildren(root, systemFolder)
        val createSubfolderForFiles = rom.hasMultipleFiles
        val romSize = rom.fileSize
        val targetFile = rom.fileName
        // The partial name is stored in the row, so a resumed download keeps its first name, for
        // example "game.zip.part".
        val partialFileName = download.partialName ?: "$targetFile.part"
        // Both "already done" checks below run only when no partial file is present; a partial
        // file means the last attempt did not finish.
        val existingPartialFile = files.firstOrNull { it.name == partialFileName }

        if (existingPartialFile == null) {
            // A single-file rom of about the expected size is already in place.
            if (!createSubfolderForFiles && files.any {
                    // A file counts as present if its size matches exactly, or both sizes are
                    // positive and differ by less than 65536 bytes. For example, 1,000,000 on disk
                    // against 1,030,000 expected is accepted.
                    it.name == targetFile &&
                        (it.size == romSize || it.size > 0L && romSize > 0L && abs(it.size - romSize) < 65536L)
                }
            ) {
                // The row records the size actually on disk, not the server's size.
                val size = files.first { it.name == targetFile }.size
                downloadDao.update(
                    download.copy(
                        fileName = rom.fileName,
                        totalBytes = size,
                        downloadedBytes = size,
                        status = "DONE",
                        error = null,
                    ),
                )
                DownloadChanges.publish(context)
                return Downloaded
            }

            // When we're downloading a game to its own folder, check if we've already got it in ready state.
            if (createSubfolderForFiles) {
                val gameFolder = files.firstOrNull { it.name == targetFile && it.isDirectory }
                if (gameFolder != null) {
                    val contents = storageHelper.listChildren(root, gameFolder.uri)
                    // The marker file is written by extractArchive only after every zip entry was
                    // copied, so a folder without it is unpacked again.
                    if (contents.any { it.name == ".romm_complete" }) {
                        // The marker itself is left out of the reported size.
                        val size = contents.filter { it.name != ".romm_complete" }.sumOf { it.size }
                        downloadDao.update(
                            download.copy(
                                fileName = rom.fileName,
                                totalBytes = size,
                                downloadedBytes = size,
                                status = "DONE",
                                error = null,
                            ),
                        )
                        DownloadChanges.publish(context)
                        return Downloaded
                    }
                }
            }
        }

        // Resume needs a non-empty partial file, a stored resume tag, and a size still below the
        // expected total when that total is known. For example, 400 of 1000 bytes resumes at 400,
        // while 1000 of 1000, or a missing tag, starts over at 0.
        val expectedTotal = maxOf(romSize, download.totalBytes)
        val partialSize = existingPartialFile?.size
        // Resume only a partial file the server can continue.
        val resumeFrom = if (partialSize != null && download.resumeTag != null && partialSize > 0L &&
            (expectedTotal <= 0L || partialSize < expectedTotal)
        ) {
            partialSize
        } else {
            0L
        }
        val freeSpace = DocumentStorage.getAvailableSpace(root)
        val neededSpace = (expectedTotal - resumeFrom).coerceAtLeast(0L)
        // The check is skipped when free space is unknown. With 10,000 bytes free, 3,000 needed
        // and keepFreeBytes at 8,000, 7,000 is left, which is below 8,000, so the row fails with
        // NO_SPACE.
        if (freeSpace != null && freeSpace - neededSpace < downloadSettings.keepFreeBytes) {
            return markFailed(download, FailureReason.NO_SPACE)
        }

        // An existing partial file is reused; otherwise an empty one is created in the system
        // directory.
        val partialFile = existingPartialFile?.uri
            ?: DocumentsContract.createDocument(
                context.contentResolver,
                systemFolder,
                "application/octet-stream",
                partialFileName,
            )
            ?: return markFailed(download, FailureReason.NO_FOLDER_ACCESS)

        val updated = download.copy(
            fileName = rom.fileName,
            totalBytes = expectedTotal,
            downloadedBytes = resumeFrom,
            status = "DOWNLOADING",
            error = null,
            partialName = partialFileName,
            folder = folder,
        )
        // Claim the download only while it is still waiting in the queue.
        val claimed = database.withTransaction {
            // Read inside the transaction, so a pause or removal made since nextQueued returned
            // this row is seen and the row is not overwritten.
            val current = downloadDao.get(download.romId)
            if (current != null && (current.status == "QUEUED" || current.status == "DOWNLOADING")) {
                downloadDao.update(updated)
                true
            } else {
                false
            }
        }
        // A row that was paused or removed meanwhile is left as it is, and the loop moves on.
        if (!claimed) return Skipped
        DownloadChanges.publish(context)

        // Counted once before streaming, for the foreground notification only.
        val queuedCount = downloadDao.countQueued()
        val startedAt = SystemClock.elapsedRealtime()
        var sessionBytes = 0L
        // Set from the callback when the response arrives; it stays null if the callback never
        // runs.
        var reportedTotal: Long? = null

        val savedBytes = try {
            // The callback gets the response body, the server's size and its etag; the value it
            // returns becomes savedBytes.
            api.download(rom, resumeFrom, download.resumeTag) { body, totalSize, etag ->
                reportedTotal = totalSize
                // Kept before the first byte, so a download cut off below resumes on the next run.
                if (etag != null) downloadDao.update(updated.copy(resumeTag = etag))
                setForegroundAsync(notifier.foregroundInfo(updated.fileName, resumeFrom, expectedTotal, queuedCount))
                // "wa" appends after the resumed bytes, and "wt" truncates any leftover content on
                // a fresh start.
                val output = context.contentResolver.openOutputStream(partialFile, if (resumeFrom > 0L) "wa" else "wt")
                    ?: throw IOException("Can't write rom ${download.romId}")
                var saved = resumeFrom
                output.use { stream ->
                    val buffer = ByteArray(8192)
                    var read = body.read(buffer)
                    while (read >= 0) {
                        // Stop and game checks run before each buffer is written. The game check
                        // is throttled by isGamePlaying, so most passes use the cached value.
                        if (isStopped) throw DownloadCancelledException(false)
                        if (isGamePlaying(force = false)) throw GameStartedException()
                        stream.write(buffer, 0, read)
                        saved += read
                        sessionBytes += read
                        read = body.read(buffer)
                    }
                }
                saved
            }
        } catch (e: GameStartedException) {
            // A game starting mid-download keeps the partial file and its tag, so the next run can
            // resume, and the whole run stops with a retry.
            return StopWork(notifyQueuedDownloads())
        } catch (e: DownloadCancelledException) {
            // Only a cancellation that asks for deletion removes the partial file; otherwise it is
            // kept.
            if (e.deletePartial) {
                storageHelper.deleteDocument(partialFile)
            }
            DownloadChanges.publish(context)
            return Skipped
        } catch (e: UnauthorizedException) {
            return StopWork(failActiveDownloads(FailureReason.SIGNED_OUT))
        } catch (e: NotFoundException) {
            storageHelper.deleteDocument(partialFile)
            return markFailed(download, FailureReason.MISSING_ON_SERVER)
        } catch (e: ForbiddenException) {
            return markFailed(download, FailureReason.NOT_ALLOWED)
        } catch (e: HttpStatusException) {
            val code = e.status
            // Precondition-failed and range-not-satisfiable mean the saved partial file can't be
            // continued, so it is deleted and the row starts again from zero.
            if (code == 412 || code == 416) {
                return requeueDownload(partialFile, updated)
            }
            return if (code == 408 || code == 425 || code == 429 || code in 500 until 600) {
                scheduleRetry(download, e)
            } else {
                markFailed(download, FailureReason.ERROR)
            }
        } catch (e: IOException) {
            return scheduleRetry(download, e)
        }

        // The server-reported total is preferred, then the rom's size; if neither is positive the
        // length is not checked.
        val expectedBytes = reportedTotal?.takeIf { it > 0L } ?: romSize.takeIf { it > 0L }
        if (expectedBytes != null && savedBytes < expectedBytes) {
            return scheduleRetry(download, IOException("Got $savedBytes of $expectedBytes bytes"))
        }

        // The file's size is read again from storage to confirm what the stream wrote.
        val bytesOnDisk = storageHelper.findChildByName(root, systemFolder, partialFileName)?.size
        if (bytesOnDisk != null && bytesOnDisk != savedBytes) {
            Log.w(
                "RommDownload",
                "Partial file for rom ${download.romId} is $bytesOnDisk bytes on disk, expected $savedBytes bytes",
            )
            // More bytes on disk than were written means the file has content the stream did not
            // write, so it is dropped and the download restarts.
            if (bytesOnDisk > savedBytes) {
                return requeueDownload(partialFile, updated)
            }
            return scheduleRetry(download, IOException("Saved $bytesOnDisk of $savedBytes bytes"))
        }

        // Blend this download's speed into the running estimate.
        val addonSettings = AddonSettings.get(context)
        var averageSpeed = addonSettings.averageSpeed
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        // Only sessions of at least 1 MiB count. For example, 2,097,152 bytes in 2000 ms gives
        // 1,048,576 bytes/s; with a previous average of 900 and a new speed of 1200, the blend is
        // (1800 + 1200) / 3 = 1000.
        if (sessionBytes >= 1048576L && elapsed > 0L) {
            val speed = sessionBytes * 1000L / elapsed
            averageSpeed = if (averageSpeed == null) speed else (averageSpeed * 2L + speed) / 3L
        }
        addonSettings.averageSpeed = averageSpeed

        try {
            // The names listed before the download are passed so that a rename can avoid clashing
            // with existing files.
            extractArchive(root, systemFolder, partialFile, rom, createSubfolderForFiles, files.map { it.name }.toSet())
            // The row is read again after extraction; if it stopped being DOWNLOADING meanwhile,
            // it is not marked DONE.
            val current = downloadDao.get(download.romId)
            if (current == null || current.status != "DOWNLOADING") {
                return Skipped
            }
            downloadDao.update(
                updated.copy(
                    totalBytes = savedBytes,
                    downloadedBytes = savedBytes,
                    status = "DONE",
                ),
            )
            DownloadChanges.publish(context)
            return Downloaded
        } catch (e: IOException) {
            return markFailed(download, FailureReason.ERROR)
        }
    }

    /**
     * Stores the reason's name as the row's error and returns Skipped, so the queue loop goes on
     * to the next row.
     */
    suspend fun markFailed(download: DownloadEntry, failureReason: FailureReason): DownloadOutcome {
        downloadDao.setStatus(download.romId, "FAILED", failureReason.name)
        DownloadChanges.publish(applicationContext)
        return Skipped
    }

    /**
     * Turns the finished partial file into the rom. A single-file rom is renamed in place; a
     * multi-file rom is unzipped into a folder named after the rom, marked complete, and the
     * archive is then deleted. Any failure throws IOException.
     */
    fun extractArchive(
        parentFolder: Uri,
        systemFolder: Uri,
        sourceFile: Uri,
        rom: RomDetails,
        createSubfolder: Boolean,
        existingFiles: Set<String>,
    ) {
        val storageHelper = storageHelper
        if (!createSubfolder) {
            var targetName = rom.fileName

            // Give new filename if one already exists to avoid overwrite
            if (existingFiles.contains(targetName)) {
                // The extension starts at the last dot, but only if that dot is not the first
                // character. So "game.zip" splits into "game" and ".zip", while ".hidden" and
                // "game" keep the whole name and get no extension.
                val extStart = targetName.lastIndexOf('.')
                val (root, ext) = if (extStart > 0) {
                    targetName.substring(0, extStart) to targetName.substring(extStart)
                } else {
                    targetName to ""
                }

                // If "game.zip" exists, "game (2).zip" is tried first and so on up to "game
                // (99).zip"; if all are taken, the current time in milliseconds is used instead of
                // the number.
                val potentialNewName =
                    (2..99).firstNotNullOfOrNull { i ->
                        val option = "$root ($i)$ext"
                        if (!existingFiles.contains(option)) option else null
                    }

                targetName = potentialNewName ?: "$root (${System.currentTimeMillis()})$ext"
            }

            // Simply rename if no subfolder
            DocumentsContract.renameDocument(
                applicationContext.contentResolver,
                sourceFile,
                targetName,
            ) ?: throw IOException("Rename failed")
            return
        }

        // The game folder is created or reused under the system directory, so a new run writes
        // into the same folder.
        val baseFolder = storageHelper.getOrCreateDirectory(parentFolder, systemFolder, rom.fileName)
        val resolver = applicationContext.contentResolver
        if (baseFolder == null) throw IOException("Can't make the game's folder")

        // The archive is read through a file descriptor because ZipFile needs a seekable channel,
        // not a stream.
        val descriptor = applicationContext.contentResolver.openFileDescriptor(sourceFile, "r")
            ?: throw IOException("Can't read the download")
        try {
            val channel = FileInputStream(descriptor.fileDescriptor).channel
            ZipFile.builder().setSeekableByteChannel(channel).get().use { zip ->
                for (entry in zip.entries) {
                    if (entry.isDirectory) continue

                    // Entries for which ZipEntryPaths.split returns null are skipped; otherwise
                    // the last element is the file name and the others are directories.
                    val pathSplit = ZipEntryPaths.split(entry.name) ?: continue

                    var folder: Uri = baseFolder
                    // Each directory level is created or reused in turn under the game folder.
                    for (directoryName in pathSplit.dropLast(1)) {
                        folder = storageHelper.getOrCreateDirectory(parentFolder, folder, directoryName)
                            ?: throw IOException("Can't make $directoryName")
                    }

                    // An existing file with the same name is reused and then truncated by "wt", so
                    // a repeated extraction overwrites instead of adding a duplicate.
                    val file = storageHelper.findChildByName(parentFolder, folder, pathSplit.last())?.uri
                        ?: DocumentsContract.createDocument(
                            resolver,
                            folder,
                            "application/octet-stream",
                            pathSplit.last(),
                        )
                        ?: throw IOException("Can't write " + pathSplit.last())
                    val output = resolver.openOutputStream(file, "wt")
                        ?: throw IOException("Can't write " + pathSplit.last())
                    output.use { stream ->
                        zip.getInputStream(entry).use { input ->
                            val buffer = ByteArray(8192)
                            var copied = 0L
                            var read = input.read(buffer)
                            while (read >= 0) {
                                stream.write(buffer, 0, read)
                                copied += read.toLong()
                                read = input.read(buffer)
                            }
                            // Checked only when the entry states a positive size; a short copy
                            // stops the extraction before the marker is written.
                            if (entry.size > 0L && copied < entry.size) {
                                throw IOException(
                                    "Incomplete entry ${entry.name}: copied $copied of ${entry.size} bytes",
                                )
                            }
                        }
                    }
                }
            }

            // Mark zip processing complete
            if (storageHelper.findChildByName(parentFolder, baseFolder, ".romm_complete") == null &&
                DocumentsContract.createDocument(
                    resolver,
                    baseFolder,
                    "application/octet-stream",
                    ".romm_complete",
                ) == null
            ) {
                throw IOException("Can't write completion marker")
            }
        } finally {
            // The descriptor is closed even when extraction fails; the source archive is deleted
            // only after a full, successful extraction.
            descriptor.close()
        }

        storageHelper.deleteDocument(sourceFile)
    }

    /**
     * Reports whether the launcher says a game is playing, but only when pause-while-playing is
     * enabled. Non-forced calls query the provider at most once every 3000 ms: a query at 10,000
     * ms means a call at 12,500 returns the cached value, and a call at 13,000 queries again.
     */
    fun isGamePlaying(force: Boolean): Boolean {
        val context = applicationContext
        if (!AddonSettings.get(context).pauseWhilePlaying.value) return false

        val now = SystemClock.elapsedRealtime()
        if (force || now - lastPlayingCheckMillis >= 3000L) {
            lastPlayingCheckMillis = now

            // A failed query, a null cursor or an empty result all count as not playing.
            cachedPlayingState = runCatching {
                context.contentResolver.query(
                    Uri.parse("content://com.zenvevio.launcher.library/playing"),
                    null, null, null, null,
                )?.use { cursor ->
                    cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("playing")) == 1
                }
            }.getOrNull() ?: false
        }

        return cachedPlayingState
    }

    /**
     * Puts every active row back in the queue with a PLAYING reason, shows the waiting
     * notification and returns retry, so WorkManager runs the queue again later.
     */
    suspend fun notifyQueuedDownloads(): Result {
        val waitingDownloads =
            downloadDao.getAll().filter { it.status == "QUEUED" || it.status == "DOWNLOADING" }

        for (download in waitingDownloads) {
            // DOWNLOADING rows become QUEUED as well, so nextQueued can pick them up on the next
            // run.
            downloadDao.setStatus(download.romId, "QUEUED", "PLAYING")
        }

        DownloadChanges.publish(applicationContext)

        val builder = notifier.builder()
        with(builder) {
            setContentTitle("Downloads waiting")
            setContentText("Waiting until you finish playing")
            val notification = build()
            notifier.show(notification, DOWNLOAD_WARNING_ID)
        }
        // syncRoms cancels this notification by the same id once a later run finds no game
        // playing.
        return Result.retry()
    }

    /**
     * Deletes the partial file and puts the download back in the queue to start over.
     * @param download the download entry
     * @return always [Skipped]
     */
    suspend fun requeueDownload(partialFile: Uri, download: DownloadEntry): DownloadOutcome {
        // The resume tag is cleared along with the file, so the next attempt does not try to
        // resume.
        storageHelper.deleteDocument(partialFile)
        downloadDao.update(
            download.copy(
                downloadedBytes = 0L,
                status = "QUEUED",
                resumeTag = null,
            ),
        )
        DownloadChanges.publish(applicationContext)
        return Skipped
    }

    /**
     * Stops the whole run for a problem that affects every row. Active rows stay QUEUED with the
     * reason as their error, a failure notification is shown, and the work ends without retry.
     */
    suspend fun failActiveDownloads(failureReason: FailureReason): Result {
        val queuedDownloads =
            downloadDao.getAll().filter { it.status == "QUEUED" || it.status == "DOWNLOADING" }

        for (queued in queuedDownloads) {
            downloadDao.setStatus(queued.romId, "QUEUED", failureReason.name)
        }
        DownloadChanges.publish(applicationContext)

        notifier.showFailure(failureReason)

        return Result.failure()
    }

    /**
     * Stops the whole run with a retry after a network or server error, leaving the row queued
     * with SERVER_UNREACHABLE as its error.
     */
    suspend fun scheduleRetry(download: DownloadEntry, e: IOException): DownloadOutcome {
        // A row paused while its download ran (PAUSE, Pause all) stays paused.
        if (downloadDao.get(download.romId)?.status == "PAUSED") return Skipped
        Log.w("RommDownload", "Download of rom ${download.romId} will retry", e)
        downloadDao.setStatus(download.romId, "QUEUED", "SERVER_UNREACHABLE")
        DownloadChanges.publish(applicationContext)
        return StopWork(Result.retry())
    }

    companion object {
        /**
         * Shared by every worker instance in the process; doWork holds it for a whole queue run.
         */
        val downloadLock = Mutex()
        /**
         * One fixed notification id, used both to show and to cancel the "waiting until you finish
         * playing" notice.
         */
        const val DOWNLOAD_WARNING_ID = 43
    }
}
