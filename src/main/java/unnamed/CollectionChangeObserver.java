/*
 * Turns every content change into a call to the listener with Unit.INSTANCE, ignoring selfChange
 * and the Uri; delivery follows the Handler given to ContentObserver.
 */
package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class CollectionChangeObserver extends ContentObserver {

    public final ChangeListener listener;

    public CollectionChangeObserver(ChangeListener listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.listener.onChanged(Unit.INSTANCE);
    }
}
