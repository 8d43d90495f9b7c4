/* Stand-in for the launcher app (com.zenvevio.launcher): installs it into the running Robolectric app. */
package com.zenvevio.launcher;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Shadows;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Puts the launcher stand-in (stubs/com/zenvevio/launcher) over a launcher home directory into the running
 * app: the launcher's package, the library provider, the documents provider over home/storage and the RESCAN
 * receiver. Only Robolectric can register a provider that the manifest doesn't name, so this lives with the
 * tests. The home holds, all optional:
 * <pre>
 * launcher.properties  systems=nes,snes  system.nes.name= .folder=NES .romm_slug= .existing_folder=
 *                      rom_roots=ROMs (folders in storage/, handed out as tree URIs; the first is rom_root)
 *                      download_default= download_by_system= keep_free_bytes=  playing=0|1
 *                      contract_version= min_other_version= app_version=  preferences.&lt;column&gt;=
 *                      game.&lt;system_id&gt;.&lt;match_key&gt;.favorite= .play_count= .last_played_at=
 * settings.properties  the settings table's key=value rows (romm_url, romm_token, …); the add-on writes here
 * storage/             the shared-storage volume "primary": storage/ROMs/NES/Star Quest.nes
 * rescans.txt          one line per RESCAN received: its system_id
 * </pre>
 */
public final class LauncherStandIn {
    private LauncherStandIn() {
    }

    public static void install(Context context, File home) {
        // The add-on tells a missing launcher by its package.
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "com.zenvevio.launcher";
        Shadows.shadowOf(context.getPackageManager()).installPackage(launcher);
        File storage = new File(home, "storage");
        storage.mkdirs();
        ProviderInfo library = new ProviderInfo();
        library.authority = LauncherLibraryProvider.AUTHORITY;
        library.exported = true;
        ContentProviderController.of(new LauncherLibraryProvider(home)).create(library);
        // A documents provider must be exported, grant URI permissions and be guarded by MANAGE_DOCUMENTS.
        ProviderInfo documents = new ProviderInfo();
        documents.authority = LauncherDocumentsProvider.AUTHORITY;
        documents.exported = true;
        documents.grantUriPermissions = true;
        documents.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        documents.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        LauncherDocumentsProvider provider = new LauncherDocumentsProvider(storage);
        provider.attachInfo(context, documents);
        ProviderInfo front = new ProviderInfo();
        front.authority = LauncherDocumentsProvider.AUTHORITY;
        ContentProviderController.of(new DocumentsFront(provider)).create(front);
        // The add-on measures a "primary:" tree's free space with StatFs on the external storage directory;
        // Robolectric's StatFs reports what is registered, here the real free space of home/storage now.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        int blocks = (int) Math.min(Integer.MAX_VALUE, storage.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
        int free = (int) Math.min(Integer.MAX_VALUE, storage.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(storage, blocks, free, free);
        // The add-on sends RESCAN for holders of the integration permission; Robolectric delivers it to a
        // receiver registered under that permission.
        context.registerReceiver(new RescanReceiver(home), new IntentFilter(RescanReceiver.ACTION),
                "com.zenvevio.permission.INTEGRATION", null, Context.RECEIVER_EXPORTED);
    }

    /**
     * Robolectric's resolver calls a provider's five-argument query, which every DocumentsProvider refuses
     * (since Android O the system calls the Bundle form); this front hands each call on to the documents provider.
     */
    private static final class DocumentsFront extends ContentProvider {
        private final DocumentsProvider documents;

        DocumentsFront(DocumentsProvider documents) {
            this.documents = documents;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Bundle queryArgs = ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder);
            return documents.query(uri, projection, queryArgs, null);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            return documents.call(method, arg, extras);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return documents.openFile(uri, mode);
        }

        @Override
        public String getType(Uri uri) {
            return documents.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("Insert not supported");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("Update not supported");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("Delete not supported");
        }
    }
}
