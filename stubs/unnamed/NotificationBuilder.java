package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import java.util.ArrayList;

/**
 * Adapter: androidx.core.app.NotificationCompat.Builder under an invented name. Callers fill the
 * fields of the real constructor inlined, and build() hands them to the real builder: actions =
 * mActions, people = mPersonList, invisibleActions = mInvisibleActions, extraList = mPeople,
 * notification = mNotification (when, icon, flags), contentIntent/contentTitle/contentText and the
 * progress fields as named; setFlag(mask) = the private setFlag(mask, true); createText =
 * limitCharSequenceLength. The two flags keep the callers' names, which follow the real
 * constructor's assignment order: ongoing = mShowWhen, showWhen =
 * mAllowSystemGeneratedContextualActions. setContentTitle/setContentText (the worker's calls) fill
 * contentTitle/contentText, so build() keeps them.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public ArrayList<NotificationCompat.Action> actions;
    public ArrayList<Person> people;
    public ArrayList<NotificationCompat.Action> invisibleActions;
    public boolean ongoing;
    public Notification notification;
    public Context context;
    public String channelId;
    public ArrayList<String> extraList;
    public boolean showWhen;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder() {
        super((Context) null, (String) null);
    }

    public static CharSequence createText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void setFlag(int mask) {
        notification.flags |= mask;
    }

    @Override
    public NotificationCompat.Builder setContentTitle(CharSequence title) {
        contentTitle = limitCharSequenceLength(title);
        return super.setContentTitle(title);
    }

    @Override
    public NotificationCompat.Builder setContentText(CharSequence text) {
        contentText = limitCharSequenceLength(text);
        return super.setContentText(text);
    }

    @Override
    public Notification build() {
        mContext = context;
        setChannelId(channelId);
        setShowWhen(ongoing);
        setAllowSystemGeneratedContextualActions(showWhen);
        setWhen(notification.when);
        setSmallIcon(notification.icon);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setContentIntent(contentIntent);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setProgress(progressMax, progress, progressIndeterminate);
        clearActions();
        for (NotificationCompat.Action action : actions) {
            addAction(action);
        }
        return super.build();
    }
}
