package com.lorvorix.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CelloRoom_AppDatabase_Impl extends CelloRoom.AppDatabase {
  private volatile CelloRoom.PerceptionDao _perceptionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Perception` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploaded` INTEGER NOT NULL, `perception_type` TEXT NOT NULL, `capture_type` TEXT NOT NULL, `capture_time` INTEGER NOT NULL, `data_path` TEXT NOT NULL, `data_size` INTEGER NOT NULL, `partition` TEXT NOT NULL, `extras` TEXT NOT NULL, `uuid` TEXT NOT NULL, `inapp` INTEGER, `activity_name` TEXT NOT NULL, `seconds` INTEGER NOT NULL, `patient_uuid` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88095a766fcc0a3a2023a394bed82ac9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Perception`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPerception = new HashMap<String, TableInfo.Column>(14);
        _columnsPerception.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("perception_type", new TableInfo.Column("perception_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("capture_type", new TableInfo.Column("capture_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("capture_time", new TableInfo.Column("capture_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("data_path", new TableInfo.Column("data_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("data_size", new TableInfo.Column("data_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("partition", new TableInfo.Column("partition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("inapp", new TableInfo.Column("inapp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("activity_name", new TableInfo.Column("activity_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerception.put("patient_uuid", new TableInfo.Column("patient_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerception = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerception = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerception = new TableInfo("Perception", _columnsPerception, _foreignKeysPerception, _indicesPerception);
        final TableInfo _existingPerception = TableInfo.read(db, "Perception");
        if (!_infoPerception.equals(_existingPerception)) {
          return new RoomOpenHelper.ValidationResult(false, "Perception(com.lorvorix.data.CelloRoom.Perception).\n"
                  + " Expected:\n" + _infoPerception + "\n"
                  + " Found:\n" + _existingPerception);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "88095a766fcc0a3a2023a394bed82ac9", "321549167f544e9537f46a983d20ba24");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Perception");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Perception`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CelloRoom.PerceptionDao.class, CelloRoom_PerceptionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CelloRoom.PerceptionDao getPerceptionDao() {
    if (_perceptionDao != null) {
      return _perceptionDao;
    } else {
      synchronized(this) {
        if(_perceptionDao == null) {
          _perceptionDao = new CelloRoom_PerceptionDao_Impl(this);
        }
        return _perceptionDao;
      }
    }
  }
}
