package unnamed;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

/** Adapter: androidx.core.app.NotificationCompat.Action under an invented name, without an icon. */
public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}
