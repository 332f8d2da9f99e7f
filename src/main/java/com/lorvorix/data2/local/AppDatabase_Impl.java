/*
 * Room database implementation for two tables, walk and session. createOpenHelper plugs a
 * RoomOpenHelper delegate into the configured SQLite helper factory. createAllTables builds both
 * tables plus Room's master table, onOpen records the database and starts invalidation tracking,
 * and onValidateSchema compares the live tables with the expected columns. DAOs are created
 * lazily, at most one of each per database object, and clearAllTables empties both tables in one
 * transaction and then compacts the file. The CREATE statements, the validation maps and the
 * tracker's table names must all agree.
 */
package com.lorvorix.data2.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked null check in walkDao() sees a fully constructed DAO published
   * by another thread; it stays null until the first call.
   */
  private volatile WalkDao _walkDao;

  private volatile SessionDao _sessionDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The schema is version 4. The first hash passed below must equal the one createAllTables
    // stores in room_master_table, so any table change means updating both hashes and
    // onValidateSchema together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // uuid is the primary key. rating, walkScore and the five REAL metric columns allow NULL;
        // every other column is NOT NULL, and onValidateSchema must mirror exactly this.
        db.execSQL("CREATE TABLE IF NOT EXISTS `walk` (`uuid` TEXT NOT NULL, `activityName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `seconds` INTEGER NOT NULL, `note` TEXT NOT NULL, `tags` TEXT NOT NULL, `rating` INTEGER, `steps` INTEGER NOT NULL, `walkScore` INTEGER, `stepRate` REAL, `stanceAsymmetry` REAL, `strideLength` REAL, `velocity` REAL, `consistency` REAL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`uuid` TEXT NOT NULL, `title` TEXT, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` INTEGER NOT NULL, `sessionIndex` INTEGER NOT NULL, `courseUuid` TEXT NOT NULL, `courseTitle` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running this again overwrites
        // the stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4651de2a994ecadce21e795f660afd9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops both data tables, then tells each registered callback that a destructive migration
        // wiped the data.
        db.execSQL("DROP TABLE IF EXISTS `walk`");
        db.execSQL("DROP TABLE IF EXISTS `session`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking is set up before user onOpen callbacks
        // run, so those callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary key position (1 only for uuid),
        // default value (none) and origin. The expected TableInfo is compared with what
        // TableInfo.read finds in the file; for example, a walk table missing consistency fails
        // here, returns a message showing Expected and Found, and session is never checked.
        final HashMap<String, TableInfo.Column> _columnsWalk = new HashMap<String, TableInfo.Column>(15);
        _columnsWalk.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsWalk.put("activityName", new TableInfo.Column("activityName", "TEXT", true, 0, null, 1));
        _columnsWalk.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsWalk.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsWalk.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, 1));
        _columnsWalk.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsWalk.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        // notNull is false because the CREATE statement declares rating without NOT NULL; a
        // mismatch in either place fails validation.
        _columnsWalk.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        _columnsWalk.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        _columnsWalk.put("walkScore", new TableInfo.Column("walkScore", "INTEGER", false, 0, null, 1));
        _columnsWalk.put("stepRate", new TableInfo.Column("stepRate", "REAL", false, 0, null, 1));
        _columnsWalk.put("stanceAsymmetry", new TableInfo.Column("stanceAsymmetry", "REAL", false, 0, null, 1));
        _columnsWalk.put("strideLength", new TableInfo.Column("strideLength", "REAL", false, 0, null, 1));
        _columnsWalk.put("velocity", new TableInfo.Column("velocity", "REAL", false, 0, null, 1));
        _columnsWalk.put("consistency", new TableInfo.Column("consistency", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalk = new TableInfo("walk", _columnsWalk, _foreignKeysWalk, _indicesWalk);
        final TableInfo _existingWalk = TableInfo.read(db, "walk");
        if (!_infoWalk.equals(_existingWalk)) {
          return new RoomOpenHelper.ValidationResult(false, "walk(com.lorvorix.data2.local.DatabaseWalk).\n"
                  + " Expected:\n" + _infoWalk + "\n"
                  + " Found:\n" + _existingWalk);
        }
        // Capacity 8 matches the eight session columns; it is the same check as for walk, and it
        // runs only if walk passed.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(8);
        _columnsSession.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsSession.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSession.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSession.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsSession.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsSession.put("sessionIndex", new TableInfo.Column("sessionIndex", "INTEGER", true, 0, null, 1));
        _columnsSession.put("courseUuid", new TableInfo.Column("courseUuid", "TEXT", true, 0, null, 1));
        _columnsSession.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(db, "session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "session(com.lorvorix.data2.local.DatabaseSession).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f4651de2a994ecadce21e795f660afd9", "34501388a577d33f30b2ade3152f491a");
    // The helper is built from Room's configured factory with the callback attached, so every open
    // passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker only watches changes to walk and
    // session.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "walk","session");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread before doing any blocking database work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `walk`");
      _db.execSQL("DELETE FROM `session`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deletions reach the main file.
      // VACUUM is skipped when an outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires; Room checks
    // the converters it was given against this map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WalkDao.class, WalkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Both sets are empty because there are no auto migrations at schema version 4.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The returned list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WalkDao walkDao() {
    // Fast path with no lock once the DAO exists; the second check inside synchronized ensures
    // that racing threads create only one WalkDao_Impl.
    if (_walkDao != null) {
      return _walkDao;
    } else {
      synchronized(this) {
        if(_walkDao == null) {
          _walkDao = new WalkDao_Impl(this);
        }
        return _walkDao;
      }
    }
  }

  @Override
  public SessionDao sessionDao() {
    // Same double-checked locking as walkDao(), guarded by the same monitor on this.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }
}
