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

import co.quaneno.android.core.external.models.measurement.OSTError;
import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata;
import co.quaneno.android.core.internal.data.datasources.local.room.converters.Converters;
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DataBaseMotionMeasurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the motion_measurements table: in-app measurements with their metadata and, once
 * analysed, their parameters, error and result state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MotionMeasurementDao_Impl implements MotionMeasurementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataBaseMotionMeasurement> __insertionAdapterOfDataBaseMotionMeasurement;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteMotionMeasurement;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUpload;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMetadata;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMotionMeasurementAnalysis;

  public MotionMeasurementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataBaseMotionMeasurement = new EntityInsertionAdapter<DataBaseMotionMeasurement>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `motion_measurements` (`id`,`timestamp`,`type`,`custom_metadata`,`metadata`,`parameters`,`upload_time`,`analysis_time`,`error`,`result_state`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataBaseMotionMeasurement entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindString(3, entity.getType());
        statement.bindString(4, __converters.fromMap(entity.getCustomMetadata()));
        final String _tmp = __converters.fromMeasurementMetadata(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindString(6, __converters.fromFloatMap(entity.getParams()));
        if (entity.getUploadTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUploadTime());
        }
        if (entity.getAnalysisTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAnalysisTime());
        }
        final String _tmp_1 = __converters.fromOneStepError(entity.getError());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (entity.getResultState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getResultState());
        }
      }
    };
    this.__preparedStmtOfDeleteMotionMeasurement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM motion_measurements WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM motion_measurements";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE motion_measurements SET upload_time = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMetadata = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE motion_measurements SET metadata = json_set(metadata, '$.analysis_data', json(?)) WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMotionMeasurementAnalysis = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE motion_measurements SET analysis_time = ?, parameters = ?, error = ?, result_state = ?, upload_time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<DataBaseMotionMeasurement> walks,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDataBaseMotionMeasurement.insert(walks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWalk(final DataBaseMotionMeasurement walk,
      final Continuation<? super Long> $completion) {
    return __insert(walk, $completion);
  }

  @Override
  public Object insertMotionMeasurement(final DataBaseMotionMeasurement walk,
      final Continuation<? super Long> $completion) {
    return __insert(walk, $completion);
  }

  private Object __insert(final DataBaseMotionMeasurement walk,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDataBaseMotionMeasurement.insertAndReturnId(walk);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<DataBaseMotionMeasurement> getMotionMeasurements() {
    final String _sql = "SELECT * FROM motion_measurements";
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
  public Flow<List<DataBaseMotionMeasurement>> getWalkByDate(final Date first, final Date second) {
    final String _sql = "SELECT * FROM motion_measurements WHERE timestamp >= ? AND timestamp <= ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final Long _tmp = __converters.dateToTimestamp(first);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1 = __converters.dateToTimestamp(second);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"motion_measurements"}, new Callable<List<DataBaseMotionMeasurement>>() {
      @Override
      @NonNull
      public List<DataBaseMotionMeasurement> call() throws Exception {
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

  @Override
  public List<DataBaseMotionMeasurement> getMotionMeasurementsDSC(final Long startTime, final Long endTime, final Integer limit) {
    final String _sql = "SELECT * FROM motion_measurements WHERE (? IS NULL OR timestamp >= ?) AND (? IS NULL OR timestamp <= ?) ORDER BY timestamp DESC LIMIT COALESCE(?, -1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (startTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTime);
    }
    if (startTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, endTime);
    }
    if (endTime == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, endTime);
    }
    if (limit == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindLong(5, limit);
    }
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
  public List<DataBaseMotionMeasurement> getMotionMeasurementsASC(final Long startTime, final Long endTime, final Integer limit) {
    final String _sql = "SELECT * FROM motion_measurements WHERE (? IS NULL OR timestamp >= ?) AND (? IS NULL OR timestamp <= ?) ORDER BY timestamp ASC LIMIT COALESCE(?, -1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (startTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTime);
    }
    if (startTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, endTime);
    }
    if (endTime == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, endTime);
    }
    if (limit == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindLong(5, limit);
    }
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
  public List<DataBaseMotionMeasurement> getPendingUploads() {
    final String _sql = "SELECT * FROM motion_measurements WHERE detection_time IS NULL AND upload_time IS NULL AND metadata IS NOT NULL";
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
  public DataBaseMotionMeasurement getMotionMeasurement(final String uuid) {
    final String _sql = "SELECT * FROM motion_measurements WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DataBaseMotionMeasurement> _rows = __readRows(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteMotionMeasurement(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMotionMeasurement.acquire();
    _stmt.bindString(1, uuid);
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
      __preparedStmtOfDeleteMotionMeasurement.release(_stmt);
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
  public int updateUpload(final String uuid, final Date uploadTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpload.acquire();
    final Long _tmp = __converters.dateToTimestamp(uploadTime);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    _stmt.bindString(2, uuid);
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
      __preparedStmtOfUpdateUpload.release(_stmt);
    }
  }

  @Override
  public Object updateMetadata(final String uuid, final String metadata,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMetadata.acquire();
        _stmt.bindString(1, metadata);
        _stmt.bindString(2, uuid);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMetadata.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMotionMeasurementAnalysis(final String id, final Long uploadTime,
      final Long analysisTime, final Map<String, Float> params, final OSTError error,
      final Integer resultState, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMotionMeasurementAnalysis.acquire();
        if (analysisTime == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, analysisTime);
        }
        _stmt.bindString(2, __converters.fromFloatMap(params));
        final String _tmp = __converters.fromOneStepError(error);
        if (_tmp == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, _tmp);
        }
        if (resultState == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, resultState);
        }
        if (uploadTime == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, uploadTime);
        }
        _stmt.bindString(6, id);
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
          __preparedStmtOfUpdateMotionMeasurementAnalysis.release(_stmt);
        }
      }
    }, $completion);
  }

  private List<DataBaseMotionMeasurement> __readRows(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfCustomMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_metadata");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
    final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_time");
    final int _cursorIndexOfAnalysisTime = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis_time");
    final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
    final int _cursorIndexOfResultState = CursorUtil.getColumnIndexOrThrow(_cursor, "result_state");
    final List<DataBaseMotionMeasurement> _result = new ArrayList<DataBaseMotionMeasurement>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      final String _tmpType = _cursor.getString(_cursorIndexOfType);
      final Map<String, Object> _tmpCustomMetadata = __converters.toMap(_cursor.getString(_cursorIndexOfCustomMetadata));
      final String _tmp = _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata);
      final OSTMeasurementMetadata _tmpMetadata = __converters.toMeasurementMetadata(_tmp);
      final Map<String, Float> _tmpParams = __converters.toFloatMap(_cursor.getString(_cursorIndexOfParams));
      final Long _tmpUploadTime = _cursor.isNull(_cursorIndexOfUploadTime) ? null : _cursor.getLong(_cursorIndexOfUploadTime);
      final Long _tmpAnalysisTime = _cursor.isNull(_cursorIndexOfAnalysisTime) ? null : _cursor.getLong(_cursorIndexOfAnalysisTime);
      final String _tmp_1 = _cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError);
      final OSTError _tmpError = __converters.toOneStepError(_tmp_1);
      final Integer _tmpResultState = _cursor.isNull(_cursorIndexOfResultState) ? null : _cursor.getInt(_cursorIndexOfResultState);
      _result.add(new DataBaseMotionMeasurement(_tmpId, _tmpTimestamp, _tmpType, _tmpCustomMetadata, _tmpMetadata, _tmpParams, _tmpUploadTime, _tmpAnalysisTime, _tmpError, _tmpResultState));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList();
  }
}
