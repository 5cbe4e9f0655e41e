/*
 * Creates the SQLite open helper for the ad table, tells Room's invalidation tracker which table
 * to watch, and hands out a single AdDao_Impl. createOpenHelper wraps a RoomOpenHelper around the
 * schema callbacks and lets the builder's factory open the file. onOpen then hands the connection
 * to RoomDatabase.
 */
package com.fenvetia.bedrock.helper.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ad.room.AdDao;
import app.ad.room.AdDao_Impl;

/**
 * The implementation Room.databaseBuilder looks up for XueDatabase ("<name>_Impl"), written by hand
 * as the Room annotation processor would generate it: this build has no annotation processor for
 * Kotlin sources. Schema: table xueAd of AdRoomData, version 1.
 */
public final class XueDatabase_Impl extends XueDatabase {

    private volatile AdDao _adDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room checks the identity hash stored in the file against "xueAd_v1", so any change to
        // the table must come with a new version and a new hash.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `xueAd` (`adId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxShowLimit` INTEGER NOT NULL, `lastShowTime` INTEGER NOT NULL, `hasShowTimes` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `xueAd`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in RoomDatabase and sets up the tracker on it, so
                // observers of xueAd are told about writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "xueAd_v1");
        // configuration.name comes from the builder; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "xueAd");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `xueAd`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the DELETE fails; without setTransactionSuccessful, the delete is
            // rolled back.
            super.endTransaction();
        }
    }

    @NonNull
    @Override
    public AdDao getDao() {
        // Double-checked locking on the volatile field: after the first call, the DAO is returned
        // without locking, and the lock stops two threads from each creating an instance.
        if (_adDao != null) {
            return _adDao;
        }
        synchronized (this) {
            if (_adDao == null) {
                _adDao = new AdDao_Impl(this);
            }
            return _adDao;
        }
    }
}
