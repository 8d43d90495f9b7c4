package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.zenvevio.romm.data.AddonDatabase;

/**
 * Holder of one process-wide object, built on first use; the shrunk build merged several such
 * holders into this class, told apart by tag. Tag 23 (AddonDatabase.databaseConfig) holds the
 * Room database, file {@link #DATABASE_NAME}, kept in AddonDatabase.instance.
 */
public final class PreferencesStore {
    public static final String DATABASE_NAME = "romm_addon.db";

    public final byte tag;

    public PreferencesStore(byte tag) {
        this.tag = tag;
    }

    /** Opens the database on the first call; every later call returns that same instance. */
    public AddonDatabase getDatabase(Context context) {
        AddonDatabase database = AddonDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            database = AddonDatabase.instance;
            if (database == null) {
                database = Room.databaseBuilder(context.getApplicationContext(), AddonDatabase.class,
                        DATABASE_NAME).build();
                AddonDatabase.instance = database;
            }
            return database;
        }
    }

    /** The add-on's settings (the tag plays no part). */
    public AppContainer forApp(Context context) {
        return AppContainer.get(context);
    }

    public AddonDatabase build(Context context) {
        return getDatabase(context);
    }
}
