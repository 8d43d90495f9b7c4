package com.zenvevio.romm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
        FolderGrantReceiver receiver = new FolderGrantReceiver();

        receiver.onReceive(context, new Intent());
        assertTrue(AddonSettings.get(context).getRomRoots().isEmpty());

        receiver.onReceive(context, new Intent(null, tree).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertTrue(AddonSettings.get(context).getRomRoots().contains(tree.toString()));
        assertEquals(tree, context.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
