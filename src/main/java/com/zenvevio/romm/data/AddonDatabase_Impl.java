/*
 * Concrete database that supplies the hooks its base class calls: one automatic migration from
 * version 1 to 2, a table tracker over the downloads and ratings tables, an open delegate, and a
 * type-converter map with no converters. Each DAO sits behind its own SyncLazy. The first
 * getDownloadDao or getRatingDao call builds that DAO, and later calls return the value the lazy
 * already holds.
 */
package com.zenvevio.romm.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AddonDatabaseOpenDelegate;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.DaoInitializer;
import unnamed.DownloadDao;
import unnamed.EmptyItemList;
import unnamed.OpenDelegate;
import unnamed.RatingDao;
import unnamed.SchemaMigration;
import unnamed.SyncLazy;
import unnamed.TableTracker;

public final class AddonDatabase_Impl extends AddonDatabase {
    public final SyncLazy downloadDaoLazy;
    public final SyncLazy ratingDaoLazy;

    public AddonDatabase_Impl() {
        // Tag 0 backs the download lazy and tag 1 backs the rating lazy; the getters below cast
        // each lazy's value to the matching DAO type.
        DaoInitializer downloadDaoInit = new DaoInitializer( this, (byte) 0);
        this.downloadDaoLazy = new SyncLazy(downloadDaoInit);
        DaoInitializer ratingDaoInit = new DaoInitializer( this, (byte) 1);
        this.ratingDaoLazy = new SyncLazy(ratingDaoInit);
    }

    @Override
    public final List autoMigrations(LinkedHashMap linkedHashMap) {
        // The schema has a single migration entry, from version 1 to 2; the map argument is not
        // read.
        ArrayList migrationList = new ArrayList();
        migrationList.add(new SchemaMigration(1, 2, (byte) 10));
        return migrationList;
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new AddonDatabaseOpenDelegate(this);
    }

    @Override
    public final TableTracker createTableTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // The shadow-table and view maps stay empty, so the tracker knows only the two named
        // tables.
        return new TableTracker(this, shadowTablesMap, viewTables, "downloads", "ratings");
    }

    @Override
    public final Set autoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap typeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Both DAO classes map to the same empty list, so neither declares a type converter.
        KClass daoClass = Reflection.getOrCreateKotlinClass(DownloadDao.class);
        EmptyItemList noConverters = EmptyItemList.INSTANCE;
        linkedHashMap.put(daoClass, noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(RatingDao.class), noConverters);
        return linkedHashMap;
    }

    @Override
    public final DownloadDao getDownloadDao() {
        return (DownloadDao) this.downloadDaoLazy.getValue();
    }

    @Override
    public final RatingDao getRatingDao() {
        return (RatingDao) this.ratingDaoLazy.getValue();
    }
}
