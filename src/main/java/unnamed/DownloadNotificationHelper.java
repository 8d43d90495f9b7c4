/*
 * Builds and posts notifications for the download queue on one low-importance "downloads" channel.
 * The constructor makes sure the channel exists. Each notification starts from
 * createBaseNotificationBuilder, and the status, completion and progress methods then add a title,
 * text and flags. Status and completion notices are posted through notifySafely under id 42, so a
 * newer one replaces the older. The progress notification is not posted here: it is returned as
 * ForegroundInfo under id 41, with pause and cancel-all broadcast actions, for the caller to use.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;
import androidx.work.ForegroundInfo;

import com.zenvevio.romm.RommActivity;
import com.zenvevio.romm.download.QueueActionReceiver;

import java.util.ArrayList;

public final class DownloadNotificationHelper {
    /**
     * Used by every builder, pending intent and permission check in this class; it is set once in
     * the constructor.
     */
    public final Context context;

    /**
     * Shared base for every notification: ongoing, timestamped, with the download icon, and
     * tapping it opens the activity on its downloads screen. FLAG_UPDATE_CURRENT lets a reused
     * intent pick up new extras.
     */
    public NotificationBuilder createBaseNotificationBuilder() {
        NotificationBuilder notificationBuilder = new NotificationBuilder();
        notificationBuilder.actions = new ArrayList<>();
        notificationBuilder.people = new ArrayList<>();
        notificationBuilder.invisibleActions = new ArrayList<>();
        notificationBuilder.ongoing = true;
        Notification notification = new Notification();
        notificationBuilder.notification = notification;
        Context context = this.context;
        notificationBuilder.context = context;
        // Must match the channel id created in the constructor, or the notification has no channel
        // to post on.
        notificationBuilder.channelId = "downloads";
        notification.when = System.currentTimeMillis();
        // -1 is Notification.STREAM_DEFAULT, so the default audio stream is used.
        notification.audioStreamType = -1;
        notificationBuilder.extraList = new ArrayList<>();
        notificationBuilder.showWhen = true;
        notification.icon = android.R.drawable.stat_sys_download;
        notificationBuilder.contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, RommActivity.class).putExtra("screen", "downloads"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // With this flag, re-posting under the same id does not alert again, so frequent progress
        // updates stay silent.
        notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE);
        return notificationBuilder;
    }

    /**
     * Creates the channel at low importance, but only if it is missing, so repeated
     * construction leaves an existing channel as it is.
     */
    public DownloadNotificationHelper(Context context, byte mode) {
        // The switch has only a default branch, so every mode value runs the same setup.
        switch (mode) {
            default: {
                // getClass() on a null context throws NullPointerException before any field is
                // set.
                context.getClass();
                this.context = context;
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager.getNotificationChannel("downloads") == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("downloads", "Game downloads", NotificationManager.IMPORTANCE_LOW));
                }
                return;
            }
        }
    }

    public void showQueueStateNotification(DownloadStatus status) {
        // Throws NullPointerException for a null status before anything is built.
        status.getClass();
        int ordinal = status.ordinal();
        String actionText;
        // Only ordinals 2 and 3 produce a notice. For example, ordinal 3 gives the sign-in text,
        // and ordinal 0 returns without posting anything.
        if (ordinal != 2) {
            if (ordinal != 3) {
                return;
            }
            actionText = "Sign in to RomM again to continue";
        } else {
            actionText = "Open RomM from Clamshell once so downloads can reach your ROM folder";
        }

        NotificationBuilder notificationBuilder = createBaseNotificationBuilder();
        notificationBuilder.contentTitle = NotificationBuilder.createText("Downloads paused");
        notificationBuilder.contentText = NotificationBuilder.createText(actionText);
        // Auto-cancel removes the notice when it is tapped, unlike the ongoing progress
        // notification.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL);
        Notification notification = notificationBuilder.build();
        // Shares id 42 with the completion notice, so whichever is posted last is the one shown.
        notifySafely(notification, 42);
    }

    public void showCompletedNotification(int completedCount) {
        // A count of zero posts nothing. A count of 1 gives "1 game downloaded" and a count of 3
        // gives "3 games downloaded".
        if (completedCount == 0) {
            return;
        }
        NotificationBuilder builder = createBaseNotificationBuilder();
        builder.contentTitle = NotificationBuilder.createText(completedCount == 1 ? "1 game downloaded" : completedCount + " games downloaded");
        builder.contentText = NotificationBuilder.createText("They're on Clamshell's Home now");
        builder.setFlag(Notification.FLAG_AUTO_CANCEL);
        Notification notification = builder.build();
        notifySafely(notification, 42);
    }

    public void notifySafely(Notification notification, int id) {
        // On API 33 and later, without notification permission, the notification is dropped
        // silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Context context = this.context;
        // Notifier wraps the system NotificationManager that is used for both notify and cancel
        // below.
        Notifier notifier = new Notifier(context);
        BaseBundle extras = notification.extras;
        // side-channel notifications are handed to a handler and removed from the system manager
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyRequest request = new NotifyRequest(context.getPackageName(), id, notification);
            // The lock makes sure the shared dispatcher is created at most once across threads;
            // later calls reuse the same instance.
            synchronized (Notifier.sideChannelLock) {
                SideChannelDispatcher dispatcher = Notifier.sideChannelDispatcher;
                if (dispatcher == null) {
                    dispatcher = new SideChannelDispatcher(context.getApplicationContext());
                    Notifier.sideChannelDispatcher = dispatcher;
                }
                dispatcher.handler.obtainMessage(0, request).sendToTarget();
            }
            notifier.notificationManager.cancel(null, id);
            return;
        }
        notifier.notificationManager.notify(null, id, notification);
    }

    public ForegroundInfo buildProgressNotification(String currentGameTitle, long downloadedBytes, long totalBytes, int remainingJobCount) {
        // remainingJobCount includes the job being downloaded, so one is subtracted. For example,
        // 3 jobs gives "2 more queued", while 0 or 1 leaves the queued part out.
        int remainingCount = Math.max(remainingJobCount - 1, 0);
        NotificationBuilder builder = createBaseNotificationBuilder();
        ArrayList actions = builder.actions;
        builder.contentTitle = NotificationBuilder.createText(currentGameTitle != null ? "Downloading " + currentGameTitle : "Getting ready to download");
        // Null parts are dropped and the rest are joined with " · ". With a known total and two
        // queued jobs the text reads "<done> of <total> · 2 more queued"; with neither part it is
        // empty.
        builder.contentText = NotificationBuilder.createText(CollectionUtils.joinToString(ListUtil.listOfNotNull(new String[]{totalBytes > 0 ? ValueUtils.concat(Scope.formatSize(downloadedBytes), " of ", Scope.formatSize(totalBytes)) : null, remainingCount > 0 ? remainingCount + " more queued" : null}), " \u00b7 ", null, null, null, 62));
        // A total of zero or less means the size is unknown, so the bar is indeterminate and max
        // and progress stay 0.
        boolean indeterminate = totalBytes <= 0;
        builder.progressMax = totalBytes > 0 ? 1000 : 0;
        // Progress is in thousandths, computed in long arithmetic. For example, 3,000,000 of
        // 12,000,000 bytes gives 250 out of 1000.
        builder.progress = totalBytes > 0 ? (int) ((downloadedBytes * 1000) / totalBytes) : 0;
        builder.progressIndeterminate = indeterminate;
        // The ongoing flag stops the user from swiping the progress notification away while the
        // download runs.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
        // Distinct request codes keep the pause and cancel intents from replacing each other.
        PendingIntent pausePending = PendingIntent.getBroadcast(context, -717210319, new Intent(context, QueueActionReceiver.class).setAction("com.zenvevio.romm.action.PAUSE"), PendingIntent.FLAG_IMMUTABLE);
        // Both actions are immutable broadcasts to QueueActionReceiver, told apart by their action
        // strings PAUSE and CANCEL_ALL.
        actions.add(new NotificationAction("Pause", pausePending));
        PendingIntent cancelPending = PendingIntent.getBroadcast(context, 1427100609, new Intent(context, QueueActionReceiver.class).setAction("com.zenvevio.romm.action.CANCEL_ALL"), PendingIntent.FLAG_IMMUTABLE);
        actions.add(new NotificationAction("Cancel all", cancelPending));
        Notification notification = builder.build();
        // Id 41 differs from the 42 used by the status notices, so progress and status can show
        // together. The service type is given only from API 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new ForegroundInfo(41, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                : new ForegroundInfo(41, notification, 0);
    }
}
