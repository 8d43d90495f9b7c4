package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.NotificationManagerCompat;

/**
 * Adapter: NotificationManagerCompat.SideChannelManager (private in core) under an invented name.
 * Message 0 carries a NotifyRequest, which goes to the real NotificationManagerCompat.notify; that
 * queues it on the real side channel.
 */
public final class SideChannelDispatcher {
    public final Handler handler;

    public SideChannelDispatcher(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 0) {
                return false;
            }
            NotifyRequest request = (NotifyRequest) message.obj;
            manager.notify(null, request.id, request.notification);
            return true;
        });
    }
}
