/*
 * Implements the abstract database by building Room's open helper, lazily creating the two DAOs
 * and wiping both tables on request. createOpenHelper wires in a delegate that creates the
 * version-7 schema on a fresh file and records the expected identity hash. After any migration,
 * the delegate checks the real tables column by column against the expected layout. onOpen stores
 * the opened database, starts the invalidation tracker for DatabaseActivityItem and BaseTask, then
 * notifies registered callbacks. The DAO fields are shared across threads, so they are volatile
 * and guarded by the instance lock.
 */
package com.lorvorix.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class TheDatabase_Impl extends TheDatabase {
    public static final int ACCESS_MARKER = 0;
    /**
     * Each DAO holds this database and is created at most once per instance; volatile makes a
     * fully built DAO visible to other threads once the field is set.
     */
    public volatile ActivityItemDao _activityItemDao;
    public volatile BaseTaskDao _baseTaskDao;

    @Override
    public ActivityItemDao activityItemDao() {
        // This fast path takes no lock: once the DAO exists, later calls return it directly.
        if (this._activityItemDao != null) {
            return this._activityItemDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and entering the block; without this check two DAOs could be built.
            if (this._activityItemDao == null) {
                this._activityItemDao = new ActivityItemDao_Impl(this);
            }
            return this._activityItemDao;
        }
    }

    @Override
    public BaseTaskDao baseTaskDao() {
        if (this._baseTaskDao != null) {
            return this._baseTaskDao;
        }
        synchronized (this) {
            if (this._baseTaskDao == null) {
                this._baseTaskDao = new BaseTaskDao_Impl(this);
            }
            return this._baseTaskDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, since
        // deleting and vacuuming can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if a
            // statement throws, neither is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `DatabaseActivityItem`");
            writableDatabase.execSQL("DELETE FROM `BaseTask`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, committing only if
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // Checkpoints the write-ahead log so the deletions reach the main file before
            // vacuuming; the cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open, for example one the caller began before calling
            // clearAllTables.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only the two named tables are
        // watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DatabaseActivityItem", "BaseTask");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The version 7 given to the delegate is the version a file is created at or migrated to,
        // and it must equal the end version of the last migration.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // A fresh file gets the full version-7 layout directly instead of running
                // migrations, so these statements must list the same columns the migrations build;
                // column order may differ from the ALTER TABLE order because validation compares
                // columns by name.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseActivityItem` (`uuid` TEXT NOT NULL, `agent_version_code` INTEGER, `geoLat` REAL, `geoLng` REAL, `inapp` INTEGER, `label` TEXT, `note` TEXT, `pedometer` INTEGER, `perceive_time` INTEGER, `receive_time` INTEGER, `reported_position` TEXT, `reported_side` TEXT, `scienceCacheStatus` INTEGER, `seconds` INTEGER, `status` INTEGER, `steps` INTEGER, `taskActivity` TEXT, `taskContext` TEXT, `taskName` TEXT, `taskTag` TEXT, `taskUUID` TEXT, `isUploaded` INTEGER, `addedTime` INTEGER, `walk_score` INTEGER, `extraction_level` INTEGER, `rating` INTEGER, `tags` TEXT, `aposPatientId` TEXT, `aposShoes` INTEGER, PRIMARY KEY(`uuid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BaseTask` (`uuid` TEXT NOT NULL, `audio` TEXT, `category` TEXT, `coverImageUrl` TEXT, `hints` TEXT, `instructions` TEXT, `seconds` INTEGER, `title` TEXT, `image` TEXT, `video` TEXT, `isFlippable` INTEGER, `videoFlipped` TEXT, `equipmentUuids` TEXT, PRIMARY KEY(`uuid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in a fixed row so RoomOpenHelper can compare it on
                // later opens with the hash passed below and detect a schema mismatch.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6814c10d7f838ced1b6c30fd1f4b617')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used when Room falls back to rebuilding the file destructively; dropping both
                // tables lets createAllTables start over.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DatabaseActivityItem`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BaseTask`");
                TheDatabase_Impl theDatabase_Impl = TheDatabase_Impl.this;
                int i = TheDatabase_Impl.ACCESS_MARKER;
                List<? extends RoomDatabase.Callback> list = theDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(TheDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                TheDatabase_Impl theDatabase_Impl = TheDatabase_Impl.this;
                int i = TheDatabase_Impl.ACCESS_MARKER;
                List<? extends RoomDatabase.Callback> list = theDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Objects.requireNonNull(TheDatabase_Impl.this.mCallbacks.get(i2));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                TheDatabase_Impl theDatabase_Impl = TheDatabase_Impl.this;
                int i = TheDatabase_Impl.ACCESS_MARKER;
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both see the open connection.
                theDatabase_Impl.mDatabase = supportSQLiteDatabase;
                TheDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = TheDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        TheDatabase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes full-text-search sync triggers before migrations run, because migrations
                // may change tables those triggers refer to.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(29);
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (0 when not in it), default value and a final code that is the same for
                // every column; only uuid is not null and first in the key.
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap.put("agent_version_code", new TableInfo.Column("agent_version_code", "INTEGER", false, 0, null, 1));
                hashMap.put("geoLat", new TableInfo.Column("geoLat", "REAL", false, 0, null, 1));
                hashMap.put("geoLng", new TableInfo.Column("geoLng", "REAL", false, 0, null, 1));
                hashMap.put("inapp", new TableInfo.Column("inapp", "INTEGER", false, 0, null, 1));
                hashMap.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                hashMap.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                hashMap.put("pedometer", new TableInfo.Column("pedometer", "INTEGER", false, 0, null, 1));
                hashMap.put("perceive_time", new TableInfo.Column("perceive_time", "INTEGER", false, 0, null, 1));
                hashMap.put("receive_time", new TableInfo.Column("receive_time", "INTEGER", false, 0, null, 1));
                hashMap.put("reported_position", new TableInfo.Column("reported_position", "TEXT", false, 0, null, 1));
                hashMap.put("reported_side", new TableInfo.Column("reported_side", "TEXT", false, 0, null, 1));
                hashMap.put("scienceCacheStatus", new TableInfo.Column("scienceCacheStatus", "INTEGER", false, 0, null, 1));
                hashMap.put("seconds", new TableInfo.Column("seconds", "INTEGER", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                hashMap.put("steps", new TableInfo.Column("steps", "INTEGER", false, 0, null, 1));
                hashMap.put("taskActivity", new TableInfo.Column("taskActivity", "TEXT", false, 0, null, 1));
                hashMap.put("taskContext", new TableInfo.Column("taskContext", "TEXT", false, 0, null, 1));
                hashMap.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, 1));
                hashMap.put("taskTag", new TableInfo.Column("taskTag", "TEXT", false, 0, null, 1));
                hashMap.put("taskUUID", new TableInfo.Column("taskUUID", "TEXT", false, 0, null, 1));
                hashMap.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, 1));
                hashMap.put("addedTime", new TableInfo.Column("addedTime", "INTEGER", false, 0, null, 1));
                hashMap.put("walk_score", new TableInfo.Column("walk_score", "INTEGER", false, 0, null, 1));
                hashMap.put("extraction_level", new TableInfo.Column("extraction_level", "INTEGER", false, 0, null, 1));
                hashMap.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
                hashMap.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                hashMap.put("aposPatientId", new TableInfo.Column("aposPatientId", "TEXT", false, 0, null, 1));
                hashMap.put("aposShoes", new TableInfo.Column("aposShoes", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected, so both sets are empty; an index
                // present on disk would make the comparison fail.
                TableInfo tableInfo = new TableInfo("DatabaseActivityItem", hashMap, new HashSet(0), new HashSet(0));
                // Reads the table's actual structure from the file so it can be compared with the
                // expected layout.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "DatabaseActivityItem");
                // A mismatch in any column's name, type, nullability, key position or default
                // makes equals false; the message shows both layouts, and RoomOpenHelper then
                // fails the open rather than use a wrong schema.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "DatabaseActivityItem(com.lorvorix.data.database.DatabaseActivityItem).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(13);
                // BaseTask expects 13 columns: 10 from migration1to2, 2 from migration2to3 and 1
                // from migration6to7.
                hashMap2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap2.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
                hashMap2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap2.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, 1));
                hashMap2.put("hints", new TableInfo.Column("hints", "TEXT", false, 0, null, 1));
                hashMap2.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, 1));
                hashMap2.put("seconds", new TableInfo.Column("seconds", "INTEGER", false, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap2.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap2.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
                hashMap2.put("isFlippable", new TableInfo.Column("isFlippable", "INTEGER", false, 0, null, 1));
                hashMap2.put("videoFlipped", new TableInfo.Column("videoFlipped", "TEXT", false, 0, null, 1));
                hashMap2.put("equipmentUuids", new TableInfo.Column("equipmentUuids", "TEXT", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("BaseTask", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "BaseTask");
                return !tableInfo2.equals(read2) ? new RoomOpenHelper.ValidationResult(false, "BaseTask(com.lorvorix.data.BaseTask).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f6814c10d7f838ced1b6c30fd1f4b617", "be933633037e97da0ec6953e241b5187");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory creates the actual SQLite helper, with roomOpenHelper as the
        // callback that receives create, upgrade and open events; both trailing flags are false.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false, false));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs map to empty lists, so neither needs a type converter supplied when the
        // database is built.
        HashMap hashMap = new HashMap();
        hashMap.put(ActivityItemDao.class, Collections.emptyList());
        hashMap.put(BaseTaskDao.class, Collections.emptyList());
        return hashMap;
    }
}
