package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Adapter: androidx.core.app.NotificationManagerCompat under an invented name, as its inlined
 * notify reads it; notificationManager = mNotificationManager (Kotlin callers read it as manager),
 * sideChannelLock = sLock, sideChannelDispatcher = sSideChannelManager.
 */
public final class Notifier {
    public static final Object sideChannelLock = new Object();
    public static SideChannelDispatcher sideChannelDispatcher;

    public final NotificationManager notificationManager;

    public Notifier(Context context) {
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationManager getManager() {
        return notificationManager;
    }
}
