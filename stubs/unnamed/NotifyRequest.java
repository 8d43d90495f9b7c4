package unnamed;

import android.app.Notification;

/** Adapter: NotificationManagerCompat.NotifyTask (private in core) under an invented name. */
public final class NotifyRequest {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyRequest(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
