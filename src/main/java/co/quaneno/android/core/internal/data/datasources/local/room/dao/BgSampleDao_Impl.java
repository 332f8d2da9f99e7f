package co.quaneno.android.core.internal.data.datasources.local.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.quaneno.android.core.internal.data.datasources.local.room.converters.Converters;
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseBgSample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the bg_samples table: raw background recordings waiting to be uploaded.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BgSampleDao_Impl implements BgSampleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseBgSample> __insertionAdapterOfDatabaseBgSample;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteSample;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public BgSampleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseBgSample = new EntityInsertionAdapter<DatabaseBgSample>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bg_samples` (`uuid`,`activityName`,`timestamp`,`seconds`,`pedometer`,`energy`,`trigger`,`dataPath`,`uploadTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseBgSample entity) {
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getActivityName());
        final Long _tmp = __converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getSeconds());
        if (entity.getPedometer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPedometer());
        }
        if (entity.getEnergy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getEnergy());
        }
        if (entity.getTrigger() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTrigger());
        }
        if (entity.getDataPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDataPath());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUploadTime());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteSample = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bg_samples WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bg_samples";
        return _query;
      }
    };
  }

  @Override
  public Object insertSample(final DatabaseBgSample sample,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseBgSample.insert(sample);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int deleteSample(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSample.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSample.release(_stmt);
    }
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public DatabaseBgSample getSample(final String uuid) {
    final String _sql = "SELECT * FROM bg_samples WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DatabaseBgSample> _rows = __readRows(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseBgSample> getSamples() {
    final String _sql = "SELECT * FROM bg_samples ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<DatabaseBgSample>> getSamplesFlow() {
    final String _sql = "SELECT * FROM bg_samples ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bg_samples"}, new Callable<List<DatabaseBgSample>>() {
      @Override
      @NonNull
      public List<DatabaseBgSample> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readRows(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<DatabaseBgSample> __readRows(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
    final int _cursorIndexOfPedometer = CursorUtil.getColumnIndexOrThrow(_cursor, "pedometer");
    final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
    final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
    final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
    final List<DatabaseBgSample> _result = new ArrayList<DatabaseBgSample>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
      final String _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
      final Long _tmp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
      final Date _tmpTimestamp = __converters.fromTimestamp(_tmp);
      final int _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
      final Integer _tmpPedometer = _cursor.isNull(_cursorIndexOfPedometer) ? null : _cursor.getInt(_cursorIndexOfPedometer);
      final Float _tmpEnergy = _cursor.isNull(_cursorIndexOfEnergy) ? null : _cursor.getFloat(_cursorIndexOfEnergy);
      final Integer _tmpTrigger = _cursor.isNull(_cursorIndexOfTrigger) ? null : _cursor.getInt(_cursorIndexOfTrigger);
      final String _tmpDataPath = _cursor.isNull(_cursorIndexOfDataPath) ? null : _cursor.getString(_cursorIndexOfDataPath);
      final Long _tmp_1 = _cursor.isNull(_cursorIndexOfUploadTime) ? null : _cursor.getLong(_cursorIndexOfUploadTime);
      final Date _tmpUploadTime = __converters.fromTimestamp(_tmp_1);
      _result.add(new DatabaseBgSample(_tmpUuid, _tmpActivityName, _tmpTimestamp, _tmpSeconds, _tmpPedometer, _tmpEnergy, _tmpTrigger, _tmpDataPath, _tmpUploadTime));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList();
  }
}
