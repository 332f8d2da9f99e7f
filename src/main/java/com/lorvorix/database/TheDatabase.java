/*
 * Declares the Room database with two DAOs and the schema migrations that carry an on-disk file
 * from version 1 up to version 7. Each migration logs its tag through AppLog before running its
 * SQL. Room chains migrations by start and end version, so a version-3 file reaches 7 through
 * 3to4, 4to5, 5to6 and 6to7 in turn. The concrete subclass builds the version-7 schema for new
 * files and validates migrated files against it, so any table change needs a new migration here
 * and matching edits there.
 */
package com.lorvorix.database;

import android.util.Log;

import db.AppLog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class TheDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static TheDatabase instance;
    public static final Migration migration1to2 = new Migration(1, 2) {
        public final String tag = "MIGRATION_1_2";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(tag, "migrate - called");
            // IF NOT EXISTS leaves an existing BaseTask table as it is; this creates the ten
            // version-2 columns, and later migrations add isFlippable, videoFlipped and
            // equipmentUuids to reach thirteen.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BaseTask` (`uuid` TEXT NOT NULL, `audio` TEXT, `category` TEXT, `coverImageUrl` TEXT, `hints` TEXT, `instructions` TEXT, `seconds` INTEGER, `title` TEXT, `image` TEXT, `video` TEXT, PRIMARY KEY(`uuid`))");
        }
    };
    public static final Migration migration2to3 = new Migration(2, 3) {
        public final String tag = "MIGRATION_2_3";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(tag, "migrate - called");
            database.execSQL("ALTER TABLE `BaseTask` ADD COLUMN `isFlippable` INTEGER");
            database.execSQL("ALTER TABLE `BaseTask` ADD COLUMN `videoFlipped` TEXT");
        }
    };
    public static final Migration migration3to4 = new Migration(3, 4) {
        public final String tag = "MIGRATION_3_4";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(tag, "migrate - called");
            // DatabaseActivityItem must already exist here; its 23 starting columns plus the six
            // added by migrations 3to4, 4to5 and 5to6 give the 29 that schema validation expects.
            database.execSQL("ALTER TABLE `DatabaseActivityItem` ADD COLUMN `walk_score` INTEGER");
            database.execSQL("ALTER TABLE `DatabaseActivityItem` ADD COLUMN `extraction_level` INTEGER");
        }
    };
    public static final Migration migration4to5 = new Migration(4, 5) {
        public final String tag = "MIGRATION_4_5";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(tag, "migrate - called");
            database.execSQL("ALTER TABLE `DatabaseActivityItem` ADD COLUMN `rating` INTEGER");
            database.execSQL("ALTER TABLE `DatabaseActivityItem` ADD COLUMN `tags` TEXT");
        }
    };
    public static final Migration migration5to6 = new Migration(5, 6) {
        public final String tag = "MIGRATION_5_6";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(tag, "migrate - called");
            database.execSQL("ALTER TABLE `DatabaseActivityItem` ADD COLUMN `aposShoes` INTEGER");
            database.execSQL("ALTER TABLE `DatabaseActivityItem` ADD COLUMN `aposPatientId` TEXT");
        }
    };
    public static final Migration migration6to7 = new Migration(6, 7) {
        public final String tag = "MIGRATION_6_7";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.log(tag, "migrate - called");
            database.execSQL("ALTER TABLE `BaseTask` ADD COLUMN `equipmentUuids` TEXT");
        }
    };

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public TheDatabase() {
        Log.wtf("CHANUKAH", "TheDataBase init");
    }

    /**
     * The subclass implements these accessors, creating each DAO once and reusing it afterwards.
     */
    public abstract ActivityItemDao activityItemDao();

    public abstract BaseTaskDao baseTaskDao();
}
