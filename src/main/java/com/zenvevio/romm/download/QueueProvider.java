/*
 * Content provider that exposes the download queue under the authority com.zenvevio.romm.queue. A
 * query on "queue" returns one row per stored download, including its waiting reason, and a query
 * on "contract" returns version numbers. An insert on "queue" adds an entry through
 * DownloadQueue.enqueue, and a delete on "queue/<id>" passes that id to
 * DownloadQueue.deleteItemFiles. Each method first checks the context and the URI match code, and
 * returns null or 0 when a check fails; update and getType do nothing.
 */
package com.zenvevio.romm.download;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zenvevio.romm.data.AddonDatabase;

import java.util.List;

import unnamed.ColorFactory;
import unnamed.DatabaseQuery;
import unnamed.DownloadItem;
import unnamed.DownloadQueue;
import unnamed.DownloadStatus;
import kotlin.Result.Failure;
import unnamed.InlineHelpers;
import unnamed.ListUtil;
import kotlin.text.StringsKt;

public final class QueueProvider extends ContentProvider {
    /**
     * The column order must match the order of values in each addRow call of the queue query,
     * because MatrixCursor fills its columns by position.
     */
    public static final String[] QUEUE_COLUMNS = {
            "rom_id", "system_id", "title", "state",
            "bytes_done", "bytes_total", "reason", "file_name"
    };
    public final UriMatcher uriMatcher;

    public QueueProvider() {
        // 1: whole queue, 2: single entry by rom id, 3: contract info
        UriMatcher m = new UriMatcher(-1);
        m.addURI("com.zenvevio.romm.queue", "queue", 1);
        m.addURI("com.zenvevio.romm.queue", "queue/#", 2);
        m.addURI("com.zenvevio.romm.queue", "contract", 3);
        this.uriMatcher = m;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Context context = getContext();
        // getContext is null until the provider is attached; query then returns null instead of a
        // cursor.
        if (context == null) return null;
        int match = this.uriMatcher.match(uri);
        if (match == 1) {
            MatrixCursor cursor = new MatrixCursor(QUEUE_COLUMNS);
            DatabaseQuery queryAll = new DatabaseQuery((byte) 12);
            // Every stored download row is read through the DAO's database, and the result is cast
            // to a list of DownloadItem.
            List<DownloadItem> items = (List<DownloadItem>) ColorFactory.performQuery(
                    AddonDatabase.databaseConfig.getDatabase(context).getDownloadDao().database, true, false, queryAll
            );
            for (DownloadItem it : items) {
                DownloadQueue downloadQueue = DownloadQueue.INSTANCE;
                // The waiting reason is worked out for each row at query time rather than read
                // from storage; a null reason goes into the cursor as null, otherwise the enum
                // constant's name.
                DownloadStatus reason = DownloadQueue.getWaitingReason(context, it);
                cursor.addRow(new Object[]{
                        it.romId, it.systemId, it.title, it.state,
                        it.bytesDone, it.bytesTotal,
                        reason != null ? reason.name() : null, it.fileName
                });
            }
            // The cursor watches QUEUE_URI, so a change notified on that URI tells holders of this
            // cursor that the queue data changed.
            cursor.setNotificationUri(context.getContentResolver(), DownloadQueue.QUEUE_URI);
            return cursor;
        }
        // The contract row sets both contract_version and min_other_version to 1, and app_version
        // to the package versionName.
        if (match == 3) {
            MatrixCursor cursor = new MatrixCursor(
                    new String[]{"contract_version", "min_other_version", "app_version"}
            );
            int contractVersion = 1;
            // Holds the version name, or a failure when the package info cannot be read
            Object appVersion;
            // Any throwable from the package manager is wrapped in a Failure, which the row maps
            // to a null app_version, so this query still returns a row.
            try {
                appVersion = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable exception) {
                appVersion = new Failure(exception);
            }
            cursor.addRow(new Object[]{contractVersion, contractVersion,
                    (String) (!(appVersion instanceof Failure) ? appVersion : null)});
            return cursor;
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Context context = getContext();
        // Inserts are accepted only on the whole-queue URI. Both rom_id and system_id are
        // required, and if either is missing nothing is enqueued and null is returned.
        if (context == null || this.uriMatcher.match(uri) != 1 || values == null) return null;
        Integer romId = values.getAsInteger("rom_id");
        if (romId == null) return null;
        int romIdValue = romId;
        String systemId = values.getAsString("system_id");
        if (systemId == null) return null;
        String title = values.getAsString("title");
        // A missing title is built by InlineHelpers.concat from "Game " and the id, for example
        // from "Game " and 42 for rom_id 42.
        String titleOrDefault = title != null ? title : InlineHelpers.concat("Game ", romIdValue);
        Long total = values.getAsLong("bytes_total");
        // A missing bytes_total becomes 0, and a missing "first" flag becomes false.
        long totalBytes = total != null ? total : 0;
        Boolean firstFlag = values.getAsBoolean("first");
        boolean first = firstFlag != null ? firstFlag.booleanValue() : false;
        DownloadQueue downloadQueue = DownloadQueue.INSTANCE;
        DownloadQueue.enqueue(context, romIdValue, systemId, titleOrDefault, totalBytes, first);
        // The returned URI is QUEUE_URI with the id appended as its last path segment, for example
        // "42".
        return DownloadQueue.QUEUE_URI.buildUpon().appendPath(String.valueOf(romIdValue)).build();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Context context = getContext();
        // Only the single-entry pattern deletes. Its # already limits the segment to digits, but
        // toIntOrNull still returns null for a value too big for an int, such as 99999999999, and
        // the result is then 0.
        if (context == null || this.uriMatcher.match(uri) != 2) return 0;
        String lastSeg = uri.getLastPathSegment();
        if (lastSeg == null) return 0;
        Integer romId = StringsKt.toIntOrNull(lastSeg);
        if (romId == null) return 0;
        DownloadQueue downloadQueue = DownloadQueue.INSTANCE;
        // The result is whatever count deleteItemFiles reports for this one-element id list.
        return DownloadQueue.deleteItemFiles(context, ListUtil.listOf(romId));
    }
}
