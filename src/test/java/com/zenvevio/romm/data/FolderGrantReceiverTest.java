/*
 * Sends FolderGrantReceiver two broadcasts under the integration permission. The first carries no
 * data and no grant flags, and the ROM roots must stay empty. The second carries a tree URI with
 * persistable read and write grants. After it, the roots hold that URI and the resolver lists it
 * as the first persisted permission. The main looper is idled after each send so Robolectric
 * delivers the broadcast before the checks run.
 */
package com.zenvevio.romm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AddonSettings;

/** The launcher hands over a folder: the add-on keeps the grant and downloads into that folder. */
@RunWith(RobolectricTestRunner.class)
public class FolderGrantReceiverTest {
    @Test
    public void handedOverFolderBecomesADownloadFolder() {
        Context context = RuntimeEnvironment.getApplication();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AROMs");
        // As the launcher sends it: to the receiver the manifest registers, with the integration permission.
        String permission = "com.zenvevio.permission.INTEGRATION";
        Intent intent = new Intent().setClassName(context, FolderGrantReceiver.class.getName());

        // A copy is sent because setData and addFlags below change the same intent object in place
        // for the second broadcast.
        context.sendBroadcast(new Intent(intent), permission);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AddonSettings.get(context).getRomRoots().isEmpty());

        context.sendBroadcast(intent.setData(tree).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION), permission);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AddonSettings.get(context).getRomRoots().contains(tree.toString()));
        assertEquals(tree, context.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
