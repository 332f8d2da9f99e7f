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
public final class WalkDao_Impl implements WalkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseWalk> __insertionAdapterOfDatabaseWalk;

  private final Converters __converters = new Converters();

  public WalkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseWalk = new EntityInsertionAdapter<DatabaseWalk>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `walk` (`uuid`,`activityName`,`timestamp`,`date`,`seconds`,`note`,`tags`,`rating`,`steps`,`walkScore`,`stepRate`,`stanceAsymmetry`,`strideLength`,`velocity`,`consistency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseWalk entity) {
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getActivityName());
        final Long _tmp3 = __converters.dateToTimestamp(entity.getTimestamp());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp3);
        }
        statement.bindString(4, entity.getDate());
        statement.bindLong(5, entity.getSeconds());
        statement.bindString(6, entity.getNote());
        final String _tmp7 = __converters.toString(entity.getTags());
        statement.bindString(7, _tmp7);
        if (entity.getRating() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getRating());
        }
        statement.bindLong(9, entity.getSteps());
        if (entity.getWalkScore() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getWalkScore());
        }
        if (entity.getStepRate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getStepRate());
        }
        if (entity.getStanceAsymmetry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getStanceAsymmetry());
        }
        if (entity.getStrideLength() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getStrideLength());
        }
        if (entity.getVelocity() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getVelocity());
        }
        if (entity.getConsistency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getConsistency());
        }
      }
    };
  }

  @Override
  public Object insertWalk(final DatabaseWalk walk, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseWalk.insert(walk);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<DatabaseWalk> walks, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseWalk.insert(walks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DatabaseWalk>> getWalks() {
    final String _sql = "select * from Walk";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"walk"}, new Callable<List<DatabaseWalk>>() {
      @Override
      public List<DatabaseWalk> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfWalkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "walkScore");
          final int _cursorIndexOfStepRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stepRate");
          final int _cursorIndexOfStanceAsymmetry = CursorUtil.getColumnIndexOrThrow(_cursor, "stanceAsymmetry");
          final int _cursorIndexOfStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "strideLength");
          final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
          final int _cursorIndexOfConsistency = CursorUtil.getColumnIndexOrThrow(_cursor, "consistency");
          final List<DatabaseWalk> _result = new ArrayList<DatabaseWalk>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseWalk _item;
            final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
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
            final int _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
            final String _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final List<String> _tmpTags = __converters.fromString(_cursor.getString(_cursorIndexOfTags));
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final int _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final Integer _tmpWalkScore;
            if (_cursor.isNull(_cursorIndexOfWalkScore)) {
              _tmpWalkScore = null;
            } else {
              _tmpWalkScore = _cursor.getInt(_cursorIndexOfWalkScore);
            }
            final Float _tmpStepRate;
            if (_cursor.isNull(_cursorIndexOfStepRate)) {
              _tmpStepRate = null;
            } else {
              _tmpStepRate = _cursor.getFloat(_cursorIndexOfStepRate);
            }
            final Float _tmpStanceAsymmetry;
            if (_cursor.isNull(_cursorIndexOfStanceAsymmetry)) {
              _tmpStanceAsymmetry = null;
            } else {
              _tmpStanceAsymmetry = _cursor.getFloat(_cursorIndexOfStanceAsymmetry);
            }
            final Float _tmpStrideLength;
            if (_cursor.isNull(_cursorIndexOfStrideLength)) {
              _tmpStrideLength = null;
            } else {
              _tmpStrideLength = _cursor.getFloat(_cursorIndexOfStrideLength);
            }
            final Float _tmpVelocity;
            if (_cursor.isNull(_cursorIndexOfVelocity)) {
              _tmpVelocity = null;
            } else {
              _tmpVelocity = _cursor.getFloat(_cursorIndexOfVelocity);
            }
            final Float _tmpConsistency;
            if (_cursor.isNull(_cursorIndexOfConsistency)) {
              _tmpConsistency = null;
            } else {
              _tmpConsistency = _cursor.getFloat(_cursorIndexOfConsistency);
            }
            _item = new DatabaseWalk(_tmpUuid, _tmpActivityName, _tmpTimestamp, _tmpDate, _tmpSeconds, _tmpNote, _tmpTags, _tmpRating, _tmpSteps, _tmpWalkScore, _tmpStepRate, _tmpStanceAsymmetry, _tmpStrideLength, _tmpVelocity, _tmpConsistency);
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
  public Flow<DatabaseWalk> getWalk(final String uuid) {
    final String _sql = "select * from Walk where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"walk"}, new Callable<DatabaseWalk>() {
      @Override
      public DatabaseWalk call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfWalkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "walkScore");
          final int _cursorIndexOfStepRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stepRate");
          final int _cursorIndexOfStanceAsymmetry = CursorUtil.getColumnIndexOrThrow(_cursor, "stanceAsymmetry");
          final int _cursorIndexOfStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "strideLength");
          final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
          final int _cursorIndexOfConsistency = CursorUtil.getColumnIndexOrThrow(_cursor, "consistency");
          final DatabaseWalk _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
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
            final int _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
            final String _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final List<String> _tmpTags = __converters.fromString(_cursor.getString(_cursorIndexOfTags));
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final int _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final Integer _tmpWalkScore;
            if (_cursor.isNull(_cursorIndexOfWalkScore)) {
              _tmpWalkScore = null;
            } else {
              _tmpWalkScore = _cursor.getInt(_cursorIndexOfWalkScore);
            }
            final Float _tmpStepRate;
            if (_cursor.isNull(_cursorIndexOfStepRate)) {
              _tmpStepRate = null;
            } else {
              _tmpStepRate = _cursor.getFloat(_cursorIndexOfStepRate);
            }
            final Float _tmpStanceAsymmetry;
            if (_cursor.isNull(_cursorIndexOfStanceAsymmetry)) {
              _tmpStanceAsymmetry = null;
            } else {
              _tmpStanceAsymmetry = _cursor.getFloat(_cursorIndexOfStanceAsymmetry);
            }
            final Float _tmpStrideLength;
            if (_cursor.isNull(_cursorIndexOfStrideLength)) {
              _tmpStrideLength = null;
            } else {
              _tmpStrideLength = _cursor.getFloat(_cursorIndexOfStrideLength);
            }
            final Float _tmpVelocity;
            if (_cursor.isNull(_cursorIndexOfVelocity)) {
              _tmpVelocity = null;
            } else {
              _tmpVelocity = _cursor.getFloat(_cursorIndexOfVelocity);
            }
            final Float _tmpConsistency;
            if (_cursor.isNull(_cursorIndexOfConsistency)) {
              _tmpConsistency = null;
            } else {
              _tmpConsistency = _cursor.getFloat(_cursorIndexOfConsistency);
            }
            _result = new DatabaseWalk(_tmpUuid, _tmpActivityName, _tmpTimestamp, _tmpDate, _tmpSeconds, _tmpNote, _tmpTags, _tmpRating, _tmpSteps, _tmpWalkScore, _tmpStepRate, _tmpStanceAsymmetry, _tmpStrideLength, _tmpVelocity, _tmpConsistency);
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
  public Flow<List<DatabaseWalk>> getWalkByDate(final Date first, final Date second) {
    final String _sql = "select * from Walk where timestamp BETWEEN ? AND ?";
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
    return CoroutinesRoom.createFlow(__db, false, new String[] {"walk"}, new Callable<List<DatabaseWalk>>() {
      @Override
      public List<DatabaseWalk> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfWalkScore = CursorUtil.getColumnIndexOrThrow(_cursor, "walkScore");
          final int _cursorIndexOfStepRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stepRate");
          final int _cursorIndexOfStanceAsymmetry = CursorUtil.getColumnIndexOrThrow(_cursor, "stanceAsymmetry");
          final int _cursorIndexOfStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "strideLength");
          final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
          final int _cursorIndexOfConsistency = CursorUtil.getColumnIndexOrThrow(_cursor, "consistency");
          final List<DatabaseWalk> _result = new ArrayList<DatabaseWalk>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseWalk _item;
            final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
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
            final int _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
            final String _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final List<String> _tmpTags = __converters.fromString(_cursor.getString(_cursorIndexOfTags));
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final int _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final Integer _tmpWalkScore;
            if (_cursor.isNull(_cursorIndexOfWalkScore)) {
              _tmpWalkScore = null;
            } else {
              _tmpWalkScore = _cursor.getInt(_cursorIndexOfWalkScore);
            }
            final Float _tmpStepRate;
            if (_cursor.isNull(_cursorIndexOfStepRate)) {
              _tmpStepRate = null;
            } else {
              _tmpStepRate = _cursor.getFloat(_cursorIndexOfStepRate);
            }
            final Float _tmpStanceAsymmetry;
            if (_cursor.isNull(_cursorIndexOfStanceAsymmetry)) {
              _tmpStanceAsymmetry = null;
            } else {
              _tmpStanceAsymmetry = _cursor.getFloat(_cursorIndexOfStanceAsymmetry);
            }
            final Float _tmpStrideLength;
            if (_cursor.isNull(_cursorIndexOfStrideLength)) {
              _tmpStrideLength = null;
            } else {
              _tmpStrideLength = _cursor.getFloat(_cursorIndexOfStrideLength);
            }
            final Float _tmpVelocity;
            if (_cursor.isNull(_cursorIndexOfVelocity)) {
              _tmpVelocity = null;
            } else {
              _tmpVelocity = _cursor.getFloat(_cursorIndexOfVelocity);
            }
            final Float _tmpConsistency;
            if (_cursor.isNull(_cursorIndexOfConsistency)) {
              _tmpConsistency = null;
            } else {
              _tmpConsistency = _cursor.getFloat(_cursorIndexOfConsistency);
            }
            _item = new DatabaseWalk(_tmpUuid, _tmpActivityName, _tmpTimestamp, _tmpDate, _tmpSeconds, _tmpNote, _tmpTags, _tmpRating, _tmpSteps, _tmpWalkScore, _tmpStepRate, _tmpStanceAsymmetry, _tmpStrideLength, _tmpVelocity, _tmpConsistency);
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
