/*
 * Maps the Perception table to and from CelloRoom.Perception objects through Room's statement and
 * cursor helpers, all over one RoomDatabase handed to the constructor. Inserts, deletes and
 * updates go through three reusable adapters, each wrapped in its own transaction. Read queries
 * take one of three forms: aggregates that return a single number, queries that return a live
 * Cursor the caller must close, and queries that copy every row into Perception objects and close
 * their cursor before returning. Each query binds its ? placeholders in order, and the argument
 * count passed to acquire must match them. Boolean columns are stored as 1 and 0, and inapp can
 * also be NULL.
 */
package com.lorvorix.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the PerceptionDao interface of CelloRoom, and every method runs its SQL against the
 * one database given at construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CelloRoomPerceptionDao_Impl implements CelloRoom.PerceptionDao {
  // Shared by all adapters and queries; the transactions and query calls below all go through this
  // handle.
  private final RoomDatabase __db;

  // Holds the insert SQL and the order in which Perception fields are bound to it; reused for
  // every insert call.
  private final EntityInsertionAdapter<CelloRoom.Perception> __insertionAdapterOfPerception;

  // Deletes by primary key only: the Perception passed in supplies just its uid.
  private final EntityDeletionOrUpdateAdapter<CelloRoom.Perception> __deletionAdapterOfPerception;

  // Rewrites every column of the row whose uid matches the Perception passed in.
  private final EntityDeletionOrUpdateAdapter<CelloRoom.Perception> __updateAdapterOfPerception;

  // Only builds the three adapters; no SQL runs until one of the DAO methods is called.
  public CelloRoomPerceptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerception = new EntityInsertionAdapter<CelloRoom.Perception>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into SQL NULL, so a new Perception with uid 0 leaves the
        // key value to the database, while any non-zero uid is inserted as given. OR ABORT makes a
        // constraint conflict, such as an existing uid, fail the statement instead of replacing
        // the row.
        return "INSERT OR ABORT INTO `Perception` (`uid`,`uploaded`,`perception_type`,`capture_type`,`capture_time`,`data_path`,`data_size`,`partition`,`extras`,`uuid`,`inapp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CelloRoom.Perception value) {
        // Bound as-is even when 0; the nullif in the SQL handles that case, so position 1 must
        // stay the uid.
        stmt.bindLong(1, value.uid);
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.uploaded ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable string is bound as SQL NULL when absent. The parameter positions here must
        // follow the column list in createQuery exactly, or values land in the wrong columns.
        if (value.perceptionType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.perceptionType);
        }
        if (value.captureType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.captureType);
        }
        // Primitive long fields cannot be null, so they are always bound directly with no NULL
        // branch.
        stmt.bindLong(5, value.captureTime);
        if (value.dataPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataPath);
        }
        stmt.bindLong(7, value.size);
        if (value.partition == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.partition);
        }
        if (value.extras == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.extras);
        }
        if (value.uuid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.uuid);
        }
        // inapp is a nullable Boolean with three states: null is stored as SQL NULL, true as 1 and
        // false as 0. The intermediate Integer keeps the null case apart from false.
        final Integer _tmp_1;
        if (value.inapp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.inapp ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    // Matches rows on uid alone, so the other fields of the Perception passed in have no effect on
    // which row is removed.
    this.__deletionAdapterOfPerception = new EntityDeletionOrUpdateAdapter<CelloRoom.Perception>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Perception` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CelloRoom.Perception value) {
        // Only the key is bound; a Perception whose uid matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.uid);
      }
    };
    this.__updateAdapterOfPerception = new EntityDeletionOrUpdateAdapter<CelloRoom.Perception>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes uid too, and the WHERE clause selects the row by uid, giving 12
        // placeholders in total.
        return "UPDATE OR ABORT `Perception` SET `uid` = ?,`uploaded` = ?,`perception_type` = ?,`capture_type` = ?,`capture_time` = ?,`data_path` = ?,`data_size` = ?,`partition` = ?,`extras` = ?,`uuid` = ?,`inapp` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CelloRoom.Perception value) {
        // Positions 1 to 11 use the same order and the same conversions as the insert binding
        // above.
        stmt.bindLong(1, value.uid);
        final int _tmp;
        _tmp = value.uploaded ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.perceptionType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.perceptionType);
        }
        if (value.captureType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.captureType);
        }
        stmt.bindLong(5, value.captureTime);
        if (value.dataPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataPath);
        }
        stmt.bindLong(7, value.size);
        if (value.partition == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.partition);
        }
        if (value.extras == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.extras);
        }
        if (value.uuid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.uuid);
        }
        final Integer _tmp_1;
        if (value.inapp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.inapp ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // The WHERE key is the object's current uid, which is also written back at position 1, so
        // the key never changes; if the object's uid is changed before update, the call targets a
        // different row or none.
        stmt.bindLong(12, value.uid);
      }
    };
  }

  // Runs the insert inside its own transaction and returns the row id of the new row; with uid 0
  // that is the key the database chose.
  @Override
  public long insert(CelloRoom.Perception perception) {
    // Room's guard against running a blocking call on a thread that is inside a suspending
    // transaction; it throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict raises an exception here because of OR ABORT, which skips
      // setTransactionSuccessful and leads to a rollback.
      long __result = __insertionAdapterOfPerception.insertAndReturnId(perception);
      // Must come after the write and before endTransaction; without it, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      // Commits if the transaction was marked successful, and rolls back otherwise, including when
      // an exception left the try block.
      __db.endTransaction();
    }
  }

  // Removes the row whose uid equals perception.uid, inside a transaction of its own.
  @Override
  public void delete(CelloRoom.Perception perception) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here, so the caller cannot
      // tell a real delete from a missing row.
      __deletionAdapterOfPerception.handle(perception);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the stored row with the fields of perception, inside a transaction
  // of its own.
  @Override
  public void update(CelloRoom.Perception perception) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a uid that matches nothing updates zero rows with no error, and the row
      // count is not returned.
      __updateAdapterOfPerception.handle(perception);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows in the whole table.
  @Override
  public int countPerceptions() {
    // The second argument is the number of ? placeholders to bind, which is zero here; the
    // statement object is pooled and goes back to the pool through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Perception", 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory, and null means no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields exactly one row, so the value is read from that
      // row; the 0 fallback covers only a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released; both run in finally, so they
      // also happen when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose partition column equals partition_id. A null partition_id is bound as NULL,
  // and in SQL partition = NULL is never true, so that call returns 0.
  @Override
  public int countPartition(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Perception WHERE partition= ?", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest capture_time within one partition. MAX without GROUP BY yields one row
  // even over zero matches, holding NULL, so for an empty or unknown partition the value comes
  // from reading a NULL column rather than from the 0 fallback.
  @Override
  public long maxTimePartition(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(capture_time) FROM Perception WHERE partition= ?", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The aggregate row is the only row, so moveToFirst is enough and no loop is needed.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest capture_time within one partition. It has the same one-row aggregate and
  // NULL partition behaviour as maxTimePartition.
  @Override
  public long minTimePartition(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MIN(capture_time) FROM Perception WHERE partition= ?", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums data_size over all rows. With an empty table SUM yields one row holding NULL, not a
  // missing row.
  @Override
  public long totalSizePerceptions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(data_size) FROM Perception", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums data_size for one partition. For example, rows of sizes 100 and 250 in partition p give
  // 350, while a null partition_id matches nothing.
  @Override
  public long totalSizePartition(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(data_size) FROM Perception WHERE partition= ?", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a live cursor over every row; the caller owns it and must close it, since this method
  // does not read from it or close it.
  @Override
  public Cursor selectAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception", 0);
    // Runs the query straight through the database handle, without the transaction guard or copy
    // step that the list-returning methods use.
    return __db.query(_statement);
  }

  // Selects rows with capture_time at or before the given value, inclusive: with captureTime 500,
  // a row captured at 500 is included and one at 501 is not.
  @Override
  public Cursor selectOlderThan(final long captureTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE capture_time <= ?", 1);
    _statement.bindLong(1, captureTime);
    return __db.query(_statement);
  }

  // uploaded holds 1 or 0, so the bare column works as the condition and keeps rows stored with 1.
  @Override
  public Cursor selectAllUploaded() {
    // The returned cursor is the caller's to close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE uploaded", 0);
    return __db.query(_statement);
  }

  // Keeps rows whose uploaded value is 0; the caller owns and must close the cursor.
  @Override
  public Cursor selectAllNotUploaded() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded", 0);
    return __db.query(_statement);
  }

  // Returns one partition's rows with the highest uid first, as a cursor the caller must close. A
  // null partition_id yields an empty cursor.
  @Override
  public Cursor selectPartitionDesc(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE partition= ? ORDER BY uid DESC", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    return __db.query(_statement);
  }

  // Selects non-uploaded rows of one partition whose capture_time lies in the inclusive range minT
  // to maxT, highest uid first. With maxT 200 and minT 100, times 100 and 200 match but 99 does
  // not. If minT is greater than maxT, no row can match.
  @Override
  public Cursor selectPartitionManualDesc(final String partition_id, final long maxT,
      final long minT) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and partition= ? and capture_time <= ? and capture_time >= ? ORDER BY uid DESC", 3);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    // maxT fills the upper bound at position 2 and minT the lower bound at position 3, matching
    // the order of the conditions in the SQL text.
    _statement.bindLong(2, maxT);
    _statement.bindLong(3, minT);
    return __db.query(_statement);
  }

  // Same time window and ordering as selectPartitionManualDesc but across all partitions, so maxT
  // binds at position 1 and minT at position 2.
  @Override
  public Cursor selectAllManualDesc(final long maxT, final long minT) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and capture_time <= ? and capture_time >= ? ORDER BY uid DESC", 2);
    _statement.bindLong(1, maxT);
    _statement.bindLong(2, minT);
    return __db.query(_statement);
  }

  // Same filter as selectPartitionManualDesc, but returns the lowest uid first.
  @Override
  public Cursor selectPartitionManualAsc(final String partition_id, final long maxT,
      final long minT) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and partition= ? and capture_time <= ? and capture_time >= ? ORDER BY uid ASC", 3);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    _statement.bindLong(2, maxT);
    _statement.bindLong(3, minT);
    return __db.query(_statement);
  }

  // Selects non-uploaded rows from every partition within the inclusive time window, lowest uid
  // first; the caller must close the cursor.
  @Override
  public Cursor selectAllManualAsc(final long maxT, final long minT) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and capture_time <= ? and capture_time >= ? ORDER BY uid ASC", 2);
    _statement.bindLong(1, maxT);
    _statement.bindLong(2, minT);
    return __db.query(_statement);
  }

  // Returns a cursor holding the row with this uid, or no rows when none matches; the caller
  // closes it.
  @Override
  public Cursor selectSingleId(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE uid = ?", 1);
    _statement.bindLong(1, id);
    return __db.query(_statement);
  }

  // Reads the row with the given uid into a new Perception, or returns null when no row has that
  // uid.
  @Override
  public CelloRoom.Perception selectById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE uid = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws instead of returning wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      final CelloRoom.Perception _result;
      // At most the first row is read, so the result is either one mapped object or null.
      if(_cursor.moveToFirst()) {
        _result = new CelloRoom.Perception();
        // The uid column is read with getInt.
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        // Any non-zero stored value maps to true, and 0 maps to false.
        _result.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        // A NULL text column becomes a null field instead of an empty string, which keeps the
        // stored NULL distinct.
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _result.perceptionType = null;
        } else {
          _result.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _result.captureType = null;
        } else {
          _result.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _result.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _result.dataPath = null;
        } else {
          _result.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _result.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _result.partition = null;
        } else {
          _result.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _result.extras = null;
        } else {
          _result.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // The isNull check must come before reading, so that a NULL inapp becomes a null Boolean
        // rather than false.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _result.inapp = _tmp == null ? null : _tmp != 0;
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the matching Perception with the highest uid, because of ORDER BY uid DESC. For
  // example, if two rows share a uuid and have uids 3 and 7, the row with uid 7 is returned. A
  // null uuid matches nothing and gives null.
  @Override
  public CelloRoom.Perception selectParceptionByUUID(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE uuid= ? ORDER BY uid DESC", 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      final CelloRoom.Perception _result;
      // Only the first row of the descending order is mapped, and any further rows with the same
      // uuid are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CelloRoom.Perception();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        _result.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _result.perceptionType = null;
        } else {
          _result.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _result.captureType = null;
        } else {
          _result.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _result.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _result.dataPath = null;
        } else {
          _result.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _result.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _result.partition = null;
        } else {
          _result.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _result.extras = null;
        } else {
          _result.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _result.inapp = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with this uuid as a cursor in no set order, unlike selectParceptionByUUID,
  // which orders by uid and keeps only one row. The caller closes the cursor.
  @Override
  public Cursor selectSingleUUID(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE uuid = ?", 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    return __db.query(_statement);
  }

  // Selects non-uploaded rows whose capture_type equals the argument; a null captureType matches
  // no rows, and the cursor is the caller's to close.
  @Override
  public Cursor selectRecorderNotUploaded(final String captureType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and capture_type= ?", 1);
    if (captureType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, captureType);
    }
    return __db.query(_statement);
  }

  // Copies every non-uploaded row of one partition into a list, highest uid first, and closes the
  // cursor before returning.
  @Override
  public List<CelloRoom.Perception> selectPartitionNotUploadedDesc(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and partition= ? ORDER BY uid DESC", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      // The list is sized from the row count up front. When nothing matches, an empty list is
      // returned, never null.
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row starting with the
      // first.
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _item.perceptionType = null;
        } else {
          _item.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _item.captureType = null;
        } else {
          _item.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _item.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _item.partition = null;
        } else {
          _item.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _item.extras = null;
        } else {
          _item.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _item.inapp = _tmp == null ? null : _tmp != 0;
        // Each row gets its own new Perception object, so the objects in the list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as selectPartitionNotUploadedDesc but with the lowest uid first, giving rows in the order
  // their uids were assigned.
  @Override
  public List<CelloRoom.Perception> selectPartitionNotUploadedAsc(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded and partition= ? ORDER BY uid ASC", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _item.perceptionType = null;
        } else {
          _item.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _item.captureType = null;
        } else {
          _item.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _item.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _item.partition = null;
        } else {
          _item.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _item.extras = null;
        } else {
          _item.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _item.inapp = _tmp == null ? null : _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of one partition, uploaded or not, lowest uid first, as a fully read list.
  @Override
  public List<CelloRoom.Perception> selectPartitionAsc(final String partition_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE partition= ? ORDER BY uid ASC", 1);
    if (partition_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, partition_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _item.perceptionType = null;
        } else {
          _item.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _item.captureType = null;
        } else {
          _item.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _item.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _item.partition = null;
        } else {
          _item.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _item.extras = null;
        } else {
          _item.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _item.inapp = _tmp == null ? null : _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Copies every row whose uploaded value is 0 from all partitions into a list, lowest uid first;
  // an empty table gives an empty list.
  @Override
  public List<CelloRoom.Perception> selectNotSyncedPerceptions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE not uploaded ORDER BY uid ASC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _item.perceptionType = null;
        } else {
          _item.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _item.captureType = null;
        } else {
          _item.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _item.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _item.partition = null;
        } else {
          _item.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _item.extras = null;
        } else {
          _item.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _item.inapp = _tmp == null ? null : _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Copies every row stored with uploaded set to 1, lowest uid first; the counterpart of
  // selectNotSyncedPerceptions.
  @Override
  public List<CelloRoom.Perception> selectSyncedPerceptions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Perception WHERE uploaded ORDER BY uid ASC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfPerceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "perception_type");
      final int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_type");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "data_path");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "partition");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfInapp = CursorUtil.getColumnIndexOrThrow(_cursor, "inapp");
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded) != 0;
        if (_cursor.isNull(_cursorIndexOfPerceptionType)) {
          _item.perceptionType = null;
        } else {
          _item.perceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        }
        if (_cursor.isNull(_cursorIndexOfCaptureType)) {
          _item.captureType = null;
        } else {
          _item.captureType = _cursor.getString(_cursorIndexOfCaptureType);
        }
        _item.captureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        if (_cursor.isNull(_cursorIndexOfPartition)) {
          _item.partition = null;
        } else {
          _item.partition = _cursor.getString(_cursorIndexOfPartition);
        }
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _item.extras = null;
        } else {
          _item.extras = _cursor.getString(_cursorIndexOfExtras);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInapp);
        }
        _item.inapp = _tmp == null ? null : _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every field is bound and read with plain cursor and statement
  // calls and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
