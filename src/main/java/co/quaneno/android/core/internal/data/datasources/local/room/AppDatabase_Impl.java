package co.quaneno.android.core.internal.data.datasources.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.quaneno.android.core.internal.data.datasources.local.room.dao.StepDataDao;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.StepDataDao_Impl;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.BgSampleDao;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.BgSampleDao_Impl;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.AnalyzedBgSampleDao;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.AnalyzedBgSampleDao_Impl;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.MotionMeasurementDao;
import co.quaneno.android.core.internal.data.datasources.local.room.dao.MotionMeasurementDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of the SDK database: the step, background sample, analysed background
 * record and motion measurement tables, schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile StepDataDao _stepDataDao;

  private volatile BgSampleDao _bgSampleDao;

  private volatile AnalyzedBgSampleDao _analyzedBgSampleDao;

  private volatile MotionMeasurementDao _motionMeasurementDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `step_data` (`timestamp` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `steps` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bg_samples` (`uuid` TEXT NOT NULL, `activityName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `pedometer` INTEGER, `energy` REAL, `trigger` INTEGER, `dataPath` TEXT, `uploadTime` INTEGER, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `analyzed_bg_sample` (`timestamp` INTEGER NOT NULL, `metadata` TEXT, `dateLocal` TEXT, `params` TEXT NOT NULL, PRIMARY KEY(`timestamp`))");
        // detection_time is read by MotionMeasurementDao.getPendingUploads; no entity field sets it, so it stays NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `motion_measurements` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `custom_metadata` TEXT NOT NULL, `metadata` TEXT, `parameters` TEXT NOT NULL, `upload_time` INTEGER, `analysis_time` INTEGER, `error` TEXT, `result_state` INTEGER, `detection_time` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0c2f1e9a7d4c3b8e6f1a2d3c4b5e6f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `step_data`");
        db.execSQL("DROP TABLE IF EXISTS `bg_samples`");
        db.execSQL("DROP TABLE IF EXISTS `analyzed_bg_sample`");
        db.execSQL("DROP TABLE IF EXISTS `motion_measurements`");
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
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0c2f1e9a7d4c3b8e6f1a2d3c4b5e6f", "5b0c2f1e9a7d4c3b8e6f1a2d3c4b5e6f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "step_data","bg_samples","analyzed_bg_sample","motion_measurements");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `step_data`");
      _db.execSQL("DELETE FROM `bg_samples`");
      _db.execSQL("DELETE FROM `analyzed_bg_sample`");
      _db.execSQL("DELETE FROM `motion_measurements`");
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
    _typeConvertersMap.put(StepDataDao.class, StepDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BgSampleDao.class, BgSampleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyzedBgSampleDao.class, AnalyzedBgSampleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MotionMeasurementDao.class, MotionMeasurementDao_Impl.getRequiredConverters());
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
  public StepDataDao stepDataDao() {
    if (_stepDataDao != null) {
      return _stepDataDao;
    } else {
      synchronized(this) {
        if(_stepDataDao == null) {
          _stepDataDao = new StepDataDao_Impl(this);
        }
        return _stepDataDao;
      }
    }
  }

  @Override
  public BgSampleDao bgSampleDao() {
    if (_bgSampleDao != null) {
      return _bgSampleDao;
    } else {
      synchronized(this) {
        if(_bgSampleDao == null) {
          _bgSampleDao = new BgSampleDao_Impl(this);
        }
        return _bgSampleDao;
      }
    }
  }

  @Override
  public AnalyzedBgSampleDao analyzedBgSampleDao() {
    if (_analyzedBgSampleDao != null) {
      return _analyzedBgSampleDao;
    } else {
      synchronized(this) {
        if(_analyzedBgSampleDao == null) {
          _analyzedBgSampleDao = new AnalyzedBgSampleDao_Impl(this);
        }
        return _analyzedBgSampleDao;
      }
    }
  }

  @Override
  public MotionMeasurementDao motionMeasurementDao() {
    if (_motionMeasurementDao != null) {
      return _motionMeasurementDao;
    } else {
      synchronized(this) {
        if(_motionMeasurementDao == null) {
          _motionMeasurementDao = new MotionMeasurementDao_Impl(this);
        }
        return _motionMeasurementDao;
      }
    }
  }
}
