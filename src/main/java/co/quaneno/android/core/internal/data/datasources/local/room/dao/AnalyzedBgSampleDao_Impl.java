/*
 * Stores and reads analyzed background samples in the analyzed_bg_sample table, mapping each row
 * to a DatabaseAnalyzedBgSample with the columns timestamp, metadata, dateLocal and params. Writes
 * go through one INSERT OR REPLACE adapter and two shared DELETE statements, all built in the
 * constructor. Reads take a pooled query, bind its arguments, walk the cursor and rebuild an
 * entity per row. One Converters instance turns the metadata object and the params map into
 * strings on write and back on read, so both directions depend on the same format. Every DAO
 * method except clearAll runs its SQL on the calling thread; clearAll is a suspending call.
 */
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

import co.quaneno.android.core.external.models.measurement.OSTBackgroundMetadata;
import co.quaneno.android.core.internal.data.datasources.local.room.converters.Converters;
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseAnalyzedBgSample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each SharedSQLiteStatement compiles its SQL on first acquire and reuses it afterwards, so the
 * three write paths pay the compile cost once per instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyzedBgSampleDao_Impl implements AnalyzedBgSampleDao {
  // Every transaction and query in the class begins and ends on this database, which is how writes
  // here join or open the database's transaction.
  private final RoomDatabase __db;

  // Binds a DatabaseAnalyzedBgSample to the four placeholders of the insert query by position.
  private final EntityInsertionAdapter<DatabaseAnalyzedBgSample> __insertionAdapterOfDatabaseAnalyzedBgSample;

  // Shared by the insert adapter and every read method, so a format change here affects stored
  // rows and their decoding alike.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteSample;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AnalyzedBgSampleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseAnalyzedBgSample = new EntityInsertionAdapter<DatabaseAnalyzedBgSample>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a unique or primary-key conflict SQLite deletes the existing row and inserts the new
        // one instead of failing, so saving a sample whose key already exists overwrites it.
        return "INSERT OR REPLACE INTO `analyzed_bg_sample` (`timestamp`,`metadata`,`dateLocal`,`params`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAnalyzedBgSample entity) {
        // Placeholder positions 1 to 4 follow the column list in the query; reordering either one
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getTimestamp());
        final String _tmp;
        // A null result from the converter is stored as SQL NULL rather than as a string.
        _tmp = __converters.fromBgMeasurementMetadata(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // dateLocal is optional, so a null value becomes NULL in the column.
        if (entity.getDateLocal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDateLocal());
        }
        // Unlike metadata and dateLocal, params has no null branch; the converter's string is
        // bound as is.
        statement.bindString(4, __converters.fromFloatMap(entity.getParams()));
      }
    };
    this.__preparedStmtOfDeleteSample = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only rows whose timestamp equals the bound value; a value with no match deletes
        // nothing and raises no error.
        final String _query = "DELETE FROM analyzed_bg_sample WHERE timestamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM analyzed_bg_sample";
        return _query;
      }
    };
  }

  // Empty because the only converter is created inside this class rather than supplied from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertSample(final DatabaseAnalyzedBgSample sample) {
    // Refuses to run a blocking write while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseAnalyzedBgSample.insert(sample);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSample(final String timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try so the finally block can always hand it back;
    // otherwise the shared statement would stay marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSample.acquire();
    _stmt.bindString(1, timestamp);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, so callers cannot tell whether a row existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSample.release(_stmt);
    }
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // The second argument marks the work as a transaction; the callable runs through
    // CoroutinesRoom and its result reaches the caller through the continuation.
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
            // Returning inside the try still runs both finally blocks, so the transaction ends and
            // the statement is released before the Unit reaches the caller.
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
  public List<DatabaseAnalyzedBgSample> getSamples() {
    // With no direction given SQLite sorts ascending, so the oldest timestamp comes first.
    final String _sql = "SELECT * FROM analyzed_bg_sample ORDER BY timestamp";
    // Taken from a pool sized by argument count, here zero; the finally block must release it so
    // it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query as is, without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of inside the loop.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocal");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      // Sized from the row count so the list does not grow while rows are added.
      final List<DatabaseAnalyzedBgSample> _result = new ArrayList<DatabaseAnalyzedBgSample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseAnalyzedBgSample _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmp;
        // A NULL metadata column passes null to the converter, which decides what entity value
        // that becomes.
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final OSTBackgroundMetadata _tmpMetadata;
        _tmpMetadata = __converters.toBgMeasurementMetadata(_tmp);
        final String _tmpDateLocal;
        if (_cursor.isNull(_cursorIndexOfDateLocal)) {
          _tmpDateLocal = null;
        } else {
          _tmpDateLocal = _cursor.getString(_cursorIndexOfDateLocal);
        }
        final Map<String, Float> _tmpParams;
        final String _tmp_1;
        // params is read without a NULL check, unlike the two columns above, and the string goes
        // straight to the converter.
        _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = __converters.toFloatMap(_tmp_1);
        _item = new DatabaseAnalyzedBgSample(_tmpTimestamp,_tmpMetadata,_tmpDateLocal,_tmpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, closing the cursor before returning the query object
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DatabaseAnalyzedBgSample getSample(final String timestamp) {
    // Returns at most one entity, or null when no row has the given timestamp.
    final String _sql = "SELECT * FROM analyzed_bg_sample WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocal");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final DatabaseAnalyzedBgSample _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final OSTBackgroundMetadata _tmpMetadata;
        _tmpMetadata = __converters.toBgMeasurementMetadata(_tmp);
        final String _tmpDateLocal;
        if (_cursor.isNull(_cursorIndexOfDateLocal)) {
          _tmpDateLocal = null;
        } else {
          _tmpDateLocal = _cursor.getString(_cursorIndexOfDateLocal);
        }
        final Map<String, Float> _tmpParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = __converters.toFloatMap(_tmp_1);
        _result = new DatabaseAnalyzedBgSample(_tmpTimestamp,_tmpMetadata,_tmpDateLocal,_tmpParams);
      } else {
        // An empty cursor gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseAnalyzedBgSample> getFilteredSamplesNoLimitAsc(final Long startTimestamp,
      final Long endTimestamp) {
    // Each bound is written twice so that a null bound switches its side of the filter off; for
    // start 1000 and end null the query keeps every row with timestamp at or above 1000 and sets
    // no upper limit.
    final String _sql = "SELECT * FROM analyzed_bg_sample WHERE (? IS NULL OR timestamp >= ?) AND (? IS NULL OR timestamp <= ?) ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders 1 and 2 both carry the start bound and 3 and 4 both carry the end bound,
    // matching their order in the SQL.
    if (startTimestamp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTimestamp);
    }
    if (startTimestamp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, startTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, endTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, endTimestamp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor yields rows in timestamp order, and the loop below keeps that order in the
    // returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocal");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<DatabaseAnalyzedBgSample> _result = new ArrayList<DatabaseAnalyzedBgSample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseAnalyzedBgSample _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final OSTBackgroundMetadata _tmpMetadata;
        _tmpMetadata = __converters.toBgMeasurementMetadata(_tmp);
        final String _tmpDateLocal;
        if (_cursor.isNull(_cursorIndexOfDateLocal)) {
          _tmpDateLocal = null;
        } else {
          _tmpDateLocal = _cursor.getString(_cursorIndexOfDateLocal);
        }
        final Map<String, Float> _tmpParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = __converters.toFloatMap(_tmp_1);
        _item = new DatabaseAnalyzedBgSample(_tmpTimestamp,_tmpMetadata,_tmpDateLocal,_tmpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseAnalyzedBgSample> getFilteredSamplesNoLimitDesc(final Long startTimestamp,
      final Long endTimestamp) {
    // Same filter as the ascending query, but the newest timestamp comes first.
    final String _sql = "SELECT * FROM analyzed_bg_sample WHERE (? IS NULL OR timestamp >= ?) AND (? IS NULL OR timestamp <= ?) ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The four placeholders are bound in the same pairs as in the ascending query; changing the
    // SQL means changing these pairs too.
    if (startTimestamp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTimestamp);
    }
    if (startTimestamp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, startTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, endTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, endTimestamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocal");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<DatabaseAnalyzedBgSample> _result = new ArrayList<DatabaseAnalyzedBgSample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseAnalyzedBgSample _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final OSTBackgroundMetadata _tmpMetadata;
        _tmpMetadata = __converters.toBgMeasurementMetadata(_tmp);
        final String _tmpDateLocal;
        if (_cursor.isNull(_cursorIndexOfDateLocal)) {
          _tmpDateLocal = null;
        } else {
          _tmpDateLocal = _cursor.getString(_cursorIndexOfDateLocal);
        }
        final Map<String, Float> _tmpParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = __converters.toFloatMap(_tmp_1);
        _item = new DatabaseAnalyzedBgSample(_tmpTimestamp,_tmpMetadata,_tmpDateLocal,_tmpParams);
        _result.add(_item);
      }
      // An empty range, or one whose start is above its end, returns an empty list rather than
      // null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseAnalyzedBgSample> getFilteredSamplesWithLimitAsc(final Long startTimestamp,
      final Long endTimestamp, final int limit) {
    // Filters and sorts before LIMIT applies, so the result holds the earliest matching samples up
    // to the limit.
    final String _sql = "SELECT * FROM analyzed_bg_sample WHERE (? IS NULL OR timestamp >= ?) AND (? IS NULL OR timestamp <= ?) ORDER BY timestamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (startTimestamp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTimestamp);
    }
    if (startTimestamp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, startTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, endTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, endTimestamp);
    }
    // In SQLite a limit of 0 returns no rows and a negative limit removes the cap.
    _statement.bindLong(5, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocal");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<DatabaseAnalyzedBgSample> _result = new ArrayList<DatabaseAnalyzedBgSample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseAnalyzedBgSample _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final OSTBackgroundMetadata _tmpMetadata;
        _tmpMetadata = __converters.toBgMeasurementMetadata(_tmp);
        final String _tmpDateLocal;
        if (_cursor.isNull(_cursorIndexOfDateLocal)) {
          _tmpDateLocal = null;
        } else {
          _tmpDateLocal = _cursor.getString(_cursorIndexOfDateLocal);
        }
        final Map<String, Float> _tmpParams;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = __converters.toFloatMap(_tmp_1);
        _item = new DatabaseAnalyzedBgSample(_tmpTimestamp,_tmpMetadata,_tmpDateLocal,_tmpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseAnalyzedBgSample> getFilteredSamplesWithLimitDesc(final Long startTimestamp,
      final Long endTimestamp, final int limit) {
    // LIMIT applies after the descending sort, so the result holds the latest matching samples;
    // with 50 matching rows and limit 10 it returns the ten newest, newest first.
    final String _sql = "SELECT * FROM analyzed_bg_sample WHERE (? IS NULL OR timestamp >= ?) AND (? IS NULL OR timestamp <= ?) ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (startTimestamp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTimestamp);
    }
    if (startTimestamp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, startTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, endTimestamp);
    }
    if (endTimestamp == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindLong(4, endTimestamp);
    }
    // Bound last because the limit's placeholder comes after the four range placeholders in the
    // SQL.
    _statement.bindLong(5, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfDateLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLocal");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      // Capacity comes from the cursor's count, which is already capped by the limit.
      final List<DatabaseAnalyzedBgSample> _result = new ArrayList<DatabaseAnalyzedBgSample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseAnalyzedBgSample _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final OSTBackgroundMetadata _tmpMetadata;
        _tmpMetadata = __converters.toBgMeasurementMetadata(_tmp);
        final String _tmpDateLocal;
        if (_cursor.isNull(_cursorIndexOfDateLocal)) {
          _tmpDateLocal = null;
        } else {
          _tmpDateLocal = _cursor.getString(_cursorIndexOfDateLocal);
        }
        final Map<String, Float> _tmpParams;
        final String _tmp_1;
        // As in the other readers, params is read without a NULL check and decoded by the shared
        // converter.
        _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        _tmpParams = __converters.toFloatMap(_tmp_1);
        _item = new DatabaseAnalyzedBgSample(_tmpTimestamp,_tmpMetadata,_tmpDateLocal,_tmpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
