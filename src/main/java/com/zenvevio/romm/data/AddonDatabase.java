/*
 * Abstract database with two DAO accessors, one for downloads and one for ratings. Both
 * getInstance and get return whatever databaseConfig.getDatabase yields for the context, and
 * downloadDao and ratingDao forward to the abstract getters that a subclass supplies.
 */
package com.zenvevio.romm.data;

import android.content.Context;

import unnamed.BaseDatabase;
import unnamed.DownloadDao;
import unnamed.PreferencesStore;
import unnamed.RatingDao;

public abstract class AddonDatabase extends BaseDatabase {
    public static final PreferencesStore databaseConfig = new PreferencesStore((byte) 23);
    public static volatile AddonDatabase instance;

    public abstract DownloadDao getDownloadDao();

    public abstract RatingDao getRatingDao();

    /** The shared database, opened on first use. */
    public static AddonDatabase getInstance(Context context) {
        return databaseConfig.getDatabase(context);
    }

    public static AddonDatabase get(Context context) {
        return databaseConfig.getDatabase(context);
    }

    public DownloadDao downloadDao() {
        return getDownloadDao();
    }

    public RatingDao ratingDao() {
        return getRatingDao();
    }
}
