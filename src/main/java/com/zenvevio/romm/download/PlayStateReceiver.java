/*
 * Broadcast receiver that returns at once when the "playing" extra is true; a missing extra counts
 * as false. Otherwise it calls goAsync and launches a DownloadCoroutine on a fresh-job IO scope,
 * handing it the pending result so the broadcast can be finished after onReceive returns.
 */
package com.zenvevio.romm.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.Dispatchers;
import unnamed.DispatcherSource;
import unnamed.DownloadCoroutine;
import unnamed.Helpers;
import unnamed.Jobs;
import unnamed.Scope;
import unnamed.ScopeFactory;
import unnamed.TaskDispatcher;

public final class PlayStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra("playing", false)) {
            return;
        }
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        TaskDispatcher dispatcher = DispatcherSource.shared;
        Helpers.launch(
                ScopeFactory.create(Scope.plus(Jobs.newJob(), Dispatchers.getIO())),
                null, null, new DownloadCoroutine(context, pendingResult, null,(byte) 1), 3
        );
    }
}
