/*
 * Stores and reads step records in the step_data table through Room, sharing the one RoomDatabase
 * passed to the constructor. Inserts replace any row that conflicts on a key, and the delete
 * removes rows older than a cutoff; both run inside explicit transactions on Room's transaction
 * executor. Range reads are suspend calls that a cancelled coroutine can interrupt, and two of
 * them sum steps per UTC hour or day in SQL. getStepsData instead returns a Flow that re-runs its
 * query each time step_data is invalidated. The insert adapter and delete statement are built once
 * per instance and reused by every call.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseStepData;
import co.quaneno.android.core.internal.data.domain.DailyStepCount;
import co.quaneno.android.core.internal.data.domain.HourlyStepCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDataDao_Impl implements StepDataDao {
  // Database that every query and transaction below runs against; its invalidation tracker also
  // drives the getStepsData flow.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text is compiled once
  // per instance.
  private final EntityInsertionAdapter<DatabaseStepData> __insertionAdapterOfDatabaseStepData;

  // Shared compiled statement; each call acquires it and releases it afterwards, so Room can reuse
  // it instead of recompiling per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldStepData;

  public StepDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseStepData = new EntityInsertionAdapter<DatabaseStepData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a primary-key or unique column get deleted and
        // the new row inserted, so repeat inserts for the same key do not throw.
        return "INSERT OR REPLACE INTO `step_data` (`timestamp`,`endTime`,`steps`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseStepData entity) {
        // Bind indexes are 1-based and must follow the column order in the INSERT above; swapping
        // two would store values in the wrong columns.
        statement.bindLong(1, entity.getTimestamp());
        statement.bindLong(2, entity.getEndTime());
        statement.bindLong(3, entity.getSteps());
      }
    };
    this.__preparedStmtOfDeleteOldStepData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strictly less than, so a row whose timestamp equals the cutoff is kept; e.g. cutoff 1000
        // keeps 1000 and deletes 999.
        final String _query = "DELETE FROM step_data WHERE timestamp < ?";
        return _query;
      }
    };
  }

  // Suspends until the insert commits and resumes with the id Room reports for the written row.
  @Override
  public Object insertStepData(final DatabaseStepData stepData,
      final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor, keeping this write
    // serialized with other transactional work.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseStepData.insertAndReturnId(stepData);
          // Without this mark, endTransaction rolls back, so an exception from the insert leaves
          // the table unchanged.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes all rows stamped before the given timestamp in one transaction.
  @Override
  public Object deleteOldStepData(final long timestamp, final Continuation<? super Unit> $completion
      ) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        // The shared statement is rebound on every call, so an argument left from a previous call
        // is overwritten before execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldStepData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is not passed back; callers only learn that the delete
            // finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs even if the transaction throws, so the shared statement is always returned for
          // the next caller.
          __preparedStmtOfDeleteOldStepData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DatabaseStepData>> getStepsData() {
    // The flow reruns this whole-table query whenever step_data is invalidated. Rows come newest
    // first.
    final String _sql = "SELECT * FROM step_data ORDER BY timestamp DESC";
    // Zero bind arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false skips a transaction around each read; the table-name array tells Room which table's
    // changes trigger a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"step_data"}, new Callable<List<DatabaseStepData>>() {
      @NonNull
      @Override
      public List<DatabaseStepData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * maps correctly even if the table's column order
          // changes; a missing column throws instead of misreading.
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DatabaseStepData> _result = new ArrayList<DatabaseStepData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseStepData _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _item = new DatabaseStepData(_tmpTimestamp,_tmpEndTime,_tmpSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every emission of the flow, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows oldest first, the reverse of getStepsData.
  @Override
  public Object getStepsInRange(final long startTime, final long endTime,
      final Continuation<? super List<DatabaseStepData>> $completion) {
    // BETWEEN includes both ends, so rows stamped exactly at startTime or endTime are returned; if
    // startTime is greater than endTime nothing matches.
    final String _sql = "SELECT * FROM step_data WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseStepData>>() {
      @NonNull
      @Override
      public List<DatabaseStepData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final List<DatabaseStepData> _result = new ArrayList<DatabaseStepData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseStepData _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _item = new DatabaseStepData(_tmpTimestamp,_tmpEndTime,_tmpSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Each call acquires its own query, so it is released right after this single read,
          // unlike the flow's long-lived query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalStepsInRange(final long startTime, final long endTime,
      final Continuation<? super Integer> $completion) {
    // SUM over zero matching rows yields one row holding NULL, not 0, which is why the result can
    // be null.
    final String _sql = "SELECT SUM(steps) FROM step_data WHERE timestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns one row, so the NULL check handles an empty
          // range; the else branch only guards a cursor with no rows.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The total is read as an int to match the Integer the continuation expects.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHourlySteps(final long startTime, final long endTime,
      final Continuation<? super List<HourlyStepCount>> $completion) {
    // Timestamps are milliseconds. They are divided to seconds for unixepoch, and integer division
    // drops the remainder, so 3_600_500 becomes 3600. Rows are then bucketed by UTC hour
    // as "YYYY-MM-DD HH:00:00". Zero-padding makes text order match time order. Hours with no rows
    // produce no entry. UTC has no clock changes, so each hour gets its own key.
    final String _sql = "\n"
            + "        SELECT strftime('%Y-%m-%d %H:00:00', datetime(timestamp / 1000, 'unixepoch')) AS hour, SUM(steps) AS totalSteps\n"
            + "        FROM step_data\n"
            + "        WHERE timestamp BETWEEN ? AND ?\n"
            + "        GROUP BY hour\n"
            + "        ORDER BY hour ASC\n"
            + "    ";
    // Both placeholders sit in the WHERE clause; the grouping expression has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HourlyStepCount>>() {
      @NonNull
      @Override
      public List<HourlyStepCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HourlyStepCount> _result = new ArrayList<HourlyStepCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HourlyStepCount _item;
            final String _tmpHour;
            // Read by position: 0 is the hour key and 1 the summed steps, matching the SELECT
            // order.
            _tmpHour = _cursor.getString(0);
            final int _tmpTotalSteps;
            _tmpTotalSteps = _cursor.getInt(1);
            _item = new HourlyStepCount(_tmpHour,_tmpTotalSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDailySteps(final long startTime, final long endTime,
      final Continuation<? super List<DailyStepCount>> $completion) {
    // Days split at UTC midnight, but the filter uses raw millisecond bounds. The first and last
    // day can therefore hold only part of their steps.
    final String _sql = "\n"
            + "        SELECT strftime('%Y-%m-%d', datetime(timestamp / 1000, 'unixepoch')) AS day, SUM(steps) AS totalSteps\n"
            + "        FROM step_data\n"
            + "        WHERE timestamp BETWEEN ? AND ?\n"
            + "        GROUP BY day\n"
            + "        ORDER BY day ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DailyStepCount>>() {
      @NonNull
      @Override
      public List<DailyStepCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DailyStepCount> _result = new ArrayList<DailyStepCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyStepCount _item;
            final String _tmpDay;
            // Position 0 is the zero-padded day string and position 1 the day's summed steps, in
            // SELECT order.
            _tmpDay = _cursor.getString(0);
            final int _tmpTotalSteps;
            _tmpTotalSteps = _cursor.getInt(1);
            _item = new DailyStepCount(_tmpDay,_tmpTotalSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps directly to a primitive long or int, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
