/*
 * Broadcast receiver that, for every intent, calls goAsync and launches a DownloadCoroutine on a
 * fresh-job IO scope. It passes the intent, context and pending result, so the work and the
 * finishing of the broadcast happen after onReceive returns.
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

public final class QueueActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        TaskDispatcher dispatcher = DispatcherSource.shared;
        Helpers.launch(ScopeFactory.create(Scope.plus(Jobs.newJob(), Dispatchers.getIO())),
                null, null, new DownloadCoroutine(intent, context, pendingResult, null, (byte) 2), 3);
    }
}
