package com.zenvevio.romm.data;

import unnamed.BaseDatabase;
import unnamed.DownloadDao;
import unnamed.PreferencesStore;
import unnamed.RatingDao;

public abstract class AddonDatabase extends BaseDatabase {
    public static final PreferencesStore databaseConfig = new PreferencesStore((byte) 23);
    /**
     * Shared instance; volatile so a value written on one thread is seen by readers on other
     * threads.
     */
    public static volatile AddonDatabase instance;

    public abstract DownloadDao getDownloadDao();

    public abstract RatingDao getRatingDao();
}
