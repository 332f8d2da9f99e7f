package com.lorvorix.data2.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseSession> __insertionAdapterOfDatabaseSession;

  private final Converters __converters = new Converters();

  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseSession = new EntityInsertionAdapter<DatabaseSession>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `session` (`uuid`,`title`,`timestamp`,`date`,`status`,`sessionIndex`,`courseUuid`,`courseTitle`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseSession entity) {
        statement.bindString(1, entity.getUuid());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final Long _tmp3 = __converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp3);
        }
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getStatus());
        statement.bindLong(6, entity.getSessionIndex());
        statement.bindString(7, entity.getCourseUuid());
        statement.bindString(8, entity.getCourseTitle());
      }
    };
  }

  @Override
  public Object insertWalk(final DatabaseSession session, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseSession.insert(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<DatabaseSession> sessions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseSession.insert(sessions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DatabaseSession>> getSessions() {
    final String _sql = "select * from Session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"session"}, new Callable<List<DatabaseSession>>() {
      @Override
      public List<DatabaseSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
          final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUuid");
          final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
          final List<DatabaseSession> _result = new ArrayList<DatabaseSession>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseSession _item;
            final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpTimestamp;
            final Long _tmp_timestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_timestamp = null;
            } else {
              _tmp_timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Date _tmpDate_timestamp = __converters.fromTimestamp(_tmp_timestamp);
            if (_tmpDate_timestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpTimestamp = _tmpDate_timestamp;
            }
            final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionIndex = _cursor.getInt(_cursorIndexOfSessionIndex);
            final String _tmpCourseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
            final String _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            _item = new DatabaseSession(_tmpUuid, _tmpTitle, _tmpTimestamp, _tmpDate, _tmpStatus, _tmpSessionIndex, _tmpCourseUuid, _tmpCourseTitle);
            _result.add(_item);
          }
          return _result;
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
  public Flow<DatabaseSession> getSession(final String uuid) {
    final String _sql = "select * from Session where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"session"}, new Callable<DatabaseSession>() {
      @Override
      public DatabaseSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
          final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUuid");
          final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
          final DatabaseSession _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpTimestamp;
            final Long _tmp_timestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_timestamp = null;
            } else {
              _tmp_timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Date _tmpDate_timestamp = __converters.fromTimestamp(_tmp_timestamp);
            if (_tmpDate_timestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpTimestamp = _tmpDate_timestamp;
            }
            final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionIndex = _cursor.getInt(_cursorIndexOfSessionIndex);
            final String _tmpCourseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
            final String _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            _result = new DatabaseSession(_tmpUuid, _tmpTitle, _tmpTimestamp, _tmpDate, _tmpStatus, _tmpSessionIndex, _tmpCourseUuid, _tmpCourseTitle);
          } else {
            _result = null;
          }
          return _result;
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
  public Flow<List<DatabaseSession>> getSessionsByDate(final Date first, final Date second) {
    final String _sql = "select * from Session where timestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp_first = __converters.dateToTimestamp(first);
    if (_tmp_first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_first);
    }
    _argIndex++;
    final Long _tmp_second = __converters.dateToTimestamp(second);
    if (_tmp_second == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_second);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"session"}, new Callable<List<DatabaseSession>>() {
      @Override
      public List<DatabaseSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
          final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseUuid");
          final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
          final List<DatabaseSession> _result = new ArrayList<DatabaseSession>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseSession _item;
            final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpTimestamp;
            final Long _tmp_timestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_timestamp = null;
            } else {
              _tmp_timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Date _tmpDate_timestamp = __converters.fromTimestamp(_tmp_timestamp);
            if (_tmpDate_timestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpTimestamp = _tmpDate_timestamp;
            }
            final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSessionIndex = _cursor.getInt(_cursorIndexOfSessionIndex);
            final String _tmpCourseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
            final String _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
            _item = new DatabaseSession(_tmpUuid, _tmpTitle, _tmpTimestamp, _tmpDate, _tmpStatus, _tmpSessionIndex, _tmpCourseUuid, _tmpCourseTitle);
            _result.add(_item);
          }
          return _result;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
