/*
 * Broadcast receiver that passes the intent's data URI to StorageAccess.handleFolderGrant; an
 * intent without data is ignored.
 */
package com.zenvevio.romm.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.StorageAccess;

public final class FolderGrantReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri uriData = intent.getData();
        if (uriData != null) {
            StorageAccess.handleFolderGrant(context, uriData);
        }
    }
}
