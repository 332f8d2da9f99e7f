/*
 * Stores and reads Perception records in one SQLite table through Room. On the way in, each
 * record's fields become statement parameters; on the way out, cursor columns become fresh
 * Perception objects. Insert, delete and update each run one adapter statement inside its own
 * transaction, so a throw leaves the table unchanged. Reads split not-uploaded rows by the inapp
 * flag into two pending queues that can be counted and paged by uid. Single rows can be fetched by
 * uid or uuid, and some methods return raw cursors that the caller must close. The only shared
 * state is the database handle and the three write adapters built in the constructor.
 */
package com.lorvorix.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CelloRoom.PerceptionDao over one RoomDatabase. Each method either runs a fixed SQL
 * string through that database or hands the entity to one of the three adapters created in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CelloRoom_PerceptionDao_Impl implements CelloRoom.PerceptionDao {
  // Database that every query and transaction runs against; set once in the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Writes one Perception per call. Its SQL comes from createQuery and its parameter values from
  // bind; it is built once and reused by every insert.
  private final EntityInsertionAdapter<CelloRoom.Perception> __insertionAdapterOfPerception;

  // Deletes by uid alone; no other field of the passed Perception affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<CelloRoom.Perception> __deletionAdapterOfPerception;

  // Rewrites all fourteen columns of the row whose uid matches the passed Perception.
  private final EntityDeletionOrUpdateAdapter<CelloRoom.Perception> __updateAdapterOfPerception;

  // Only builds the three write adapters against the given database; no SQL runs until insert,
  // delete or update is first called.
  public CelloRoom_PerceptionDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerception = new EntityInsertionAdapter<CelloRoom.Perception>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of a uid of 0, so an unsaved Perception whose uid is
        // still 0 leaves the key to the database; insert then returns the new row id. Any other
        // uid is written as given. OR ABORT makes a constraint conflict, such as a uid already in
        // use, throw and undo this statement.
        return "INSERT OR ABORT INTO `Perception` (`uid`,`uploaded`,`perception_type`,`capture_type`,`capture_time`,`data_path`,`data_size`,`partition`,`extras`,`uuid`,`inapp`,`activity_name`,`seconds`,`patient_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CelloRoom.Perception value) {
        // Parameter positions 1 to 14 follow the column list in createQuery one for one. Adding or
        // reordering a column means changing both together, or values land in the wrong columns.
        stmt.bindLong(1, value.uid);
        final int _tmp;
        // SQLite has no boolean type, so uploaded is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.uploaded ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindString(3, value.perceptionType);
        stmt.bindString(4, value.captureType);
        stmt.bindLong(5, value.captureTime);
        stmt.bindString(6, value.dataPath);
        stmt.bindLong(7, value.size);
        stmt.bindString(8, value.partition);
        stmt.bindString(9, value.extras);
        stmt.bindString(10, value.uuid);
        // inapp is a Boolean that may be null, so it has three stored forms: Boolean.TRUE binds 1,
        // Boolean.FALSE binds 0, and null binds SQL NULL rather than 0. A NULL inapp keeps the row
        // out of both pending queues below, because both "inapp" and "not inapp" evaluate to NULL
        // for it.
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
        stmt.bindString(12, value.activityName);
        stmt.bindLong(13, value.seconds);
        stmt.bindString(14, value.patientUUID);
      }
    };
    this.__deletionAdapterOfPerception = new EntityDeletionOrUpdateAdapter<CelloRoom.Perception>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has that uid, the statement changes nothing and raises no error.
        return "DELETE FROM `Perception` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CelloRoom.Perception value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__updateAdapterOfPerception = new EntityDeletionOrUpdateAdapter<CelloRoom.Perception>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // uid appears twice: parameter 1 sets it and parameter 15 chooses the row. Both come from
        // the same object, so an update never moves a row to a new key. OR ABORT makes a
        // constraint conflict throw.
        return "UPDATE OR ABORT `Perception` SET `uid` = ?,`uploaded` = ?,`perception_type` = ?,`capture_type` = ?,`capture_time` = ?,`data_path` = ?,`data_size` = ?,`partition` = ?,`extras` = ?,`uuid` = ?,`inapp` = ?,`activity_name` = ?,`seconds` = ?,`patient_uuid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull CelloRoom.Perception value) {
        // Positions 1 to 14 mirror the insert binding exactly; only position 15, the WHERE key, is
        // extra.
        stmt.bindLong(1, value.uid);
        final int _tmp;
        _tmp = value.uploaded ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindString(3, value.perceptionType);
        stmt.bindString(4, value.captureType);
        stmt.bindLong(5, value.captureTime);
        stmt.bindString(6, value.dataPath);
        stmt.bindLong(7, value.size);
        stmt.bindString(8, value.partition);
        stmt.bindString(9, value.extras);
        stmt.bindString(10, value.uuid);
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
        stmt.bindString(12, value.activityName);
        stmt.bindLong(13, value.seconds);
        stmt.bindString(14, value.patientUUID);
        // Binds the WHERE uid; an object whose uid matches no row updates nothing.
        stmt.bindLong(15, value.uid);
      }
    };
  }

  // Runs the insert in its own transaction and returns the row id reported by insertAndReturnId.
  // If the adapter throws, for example on an ABORT conflict, setTransactionSuccessful is skipped
  // and endTransaction in the finally block rolls back. The exception then reaches the caller with
  // the table unchanged.
  @Override
  public long insert(CelloRoom.Perception p) {
    // Room's guard that throws if this blocking call is made while a suspending (coroutine)
    // transaction is in progress; every write and list read here makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPerception.insertAndReturnId(p);
      // Marks the work for commit only after the adapter has returned. Reaching endTransaction
      // without this call discards everything done since beginTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with p's uid inside a transaction, following the same commit-or-rollback
  // pattern as insert. The number of rows removed is not returned, so deleting a row that is
  // already gone looks the same to the caller as a real delete.
  @Override
  public void delete(CelloRoom.Perception p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerception.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with every field of p inside a transaction. A p whose uid is absent
  // changes zero rows silently, and a constraint failure rolls the update back and rethrows.
  @Override
  public void update(CelloRoom.Perception p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPerception.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts rows that are not uploaded and whose inapp is stored as 0. Rows with NULL inapp are not
  // counted, since NOT NULL is NULL in SQL and fails the WHERE test.
  @Override
  public int BgPendingCount() {
    final String _sql = "SELECT COUNT(*) FROM Perception WHERE not inapp and not uploaded";
    // The second argument is the number of bind parameters, zero here. acquire takes a query
    // object from Room's shared pool, which is why release must run in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even on an empty table, so the 0 fallback applies only if
      // the cursor has no row at all.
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

  // Returns up to count background pending rows, highest uid first. For example, with pending uids
  // 3, 7 and 9 and count 2, the result is [9, 7]. A count of 0 yields an empty list, and in SQLite
  // a negative LIMIT removes the limit, so every match is returned.
  @Override
  public List<CelloRoom.Perception> BgPendingNewest(int count) {
    final String _sql = "SELECT * FROM Perception WHERE not inapp and not uploaded ORDER BY uid DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // count is the only parameter and fills the LIMIT placeholder.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop. Each lookup throws if the
      // result lacks that column, so a renamed column fails here instead of silently reading the
      // wrong field.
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
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfPatientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uuid");
      // Sizes the list to the row count, which the LIMIT keeps at or below count.
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; when nothing
      // matches, the loop never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.uid = _tmpUid;
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by bind.
        _tmpUploaded = _tmp != 0;
        _item.uploaded = _tmpUploaded;
        final String _tmpPerceptionType;
        _tmpPerceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        _item.perceptionType = _tmpPerceptionType;
        final String _tmpCaptureType;
        _tmpCaptureType = _cursor.getString(_cursorIndexOfCaptureType);
        _item.captureType = _tmpCaptureType;
        final long _tmpCaptureTime;
        _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        _item.captureTime = _tmpCaptureTime;
        final String _tmpDataPath;
        _tmpDataPath = _cursor.getString(_cursorIndexOfDataPath);
        _item.dataPath = _tmpDataPath;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.size = _tmpSize;
        final String _tmpPartition;
        _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        _item.partition = _tmpPartition;
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.extras = _tmpExtras;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uuid = _tmpUuid;
        final Boolean _tmpInapp;
        final Integer _tmp_1;
        // isNull is checked before getInt because getInt cannot tell a NULL apart from 0, and the
        // Boolean must stay null rather than become false.
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInapp);
        }
        if (_tmp_1 == null) {
          _tmpInapp = null;
        } else {
          _tmpInapp = _tmp_1 != 0;
        }
        _item.inapp = _tmpInapp;
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        _item.activityName = _tmpActivityName;
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _item.seconds = _tmpSeconds;
        final String _tmpPatientUUID;
        _tmpPatientUUID = _cursor.getString(_cursorIndexOfPatientUUID);
        _item.patientUUID = _tmpPatientUUID;
        // Each row becomes a new Perception, appended in the order set by ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run even if a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and row mapping as BgPendingNewest, but lowest uid first: with pending uids 3, 7
  // and 9 and count 2 it returns [3, 7]. Uploaded rows are excluded, so once the returned rows are
  // saved back through update with uploaded set, the next call returns the following ones.
  @Override
  public List<CelloRoom.Perception> BgPendingOldest(int count) {
    final String _sql = "SELECT * FROM Perception WHERE not inapp and not uploaded ORDER BY uid ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as BgPendingNewest; the two bodies differ only in the ORDER BY
      // direction of their SQL.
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
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfPatientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uuid");
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.uid = _tmpUid;
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.uploaded = _tmpUploaded;
        final String _tmpPerceptionType;
        _tmpPerceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        _item.perceptionType = _tmpPerceptionType;
        final String _tmpCaptureType;
        _tmpCaptureType = _cursor.getString(_cursorIndexOfCaptureType);
        _item.captureType = _tmpCaptureType;
        final long _tmpCaptureTime;
        _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        _item.captureTime = _tmpCaptureTime;
        final String _tmpDataPath;
        _tmpDataPath = _cursor.getString(_cursorIndexOfDataPath);
        _item.dataPath = _tmpDataPath;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.size = _tmpSize;
        final String _tmpPartition;
        _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        _item.partition = _tmpPartition;
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.extras = _tmpExtras;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uuid = _tmpUuid;
        final Boolean _tmpInapp;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInapp);
        }
        if (_tmp_1 == null) {
          _tmpInapp = null;
        } else {
          _tmpInapp = _tmp_1 != 0;
        }
        _item.inapp = _tmpInapp;
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        _item.activityName = _tmpActivityName;
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _item.seconds = _tmpSeconds;
        final String _tmpPatientUUID;
        _tmpPatientUUID = _cursor.getString(_cursorIndexOfPatientUUID);
        _item.patientUUID = _tmpPatientUUID;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, so the pooled statement is always handed back.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts not-uploaded rows whose inapp is stored nonzero. Together with BgPendingCount, it
  // covers every not-uploaded row except those with NULL inapp.
  @Override
  public int inappPendingCount() {
    final String _sql = "SELECT COUNT(*) FROM Perception WHERE inapp and not uploaded";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As in BgPendingCount, the single COUNT(*) row always exists, and the 0 branch is only a
      // fallback.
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

  // Returns up to count in-app pending rows in ascending uid order, mapped exactly as in the
  // background queries. A count of 0 gives an empty list.
  @Override
  public List<CelloRoom.Perception> inappPendingOldest(int count) {
    final String _sql = "SELECT * FROM Perception WHERE inapp and not uploaded ORDER BY uid ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name; a column missing from the table throws before any
      // row is read.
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
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfPatientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uuid");
      final List<CelloRoom.Perception> _result = new ArrayList<CelloRoom.Perception>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CelloRoom.Perception _item;
        _item = new CelloRoom.Perception();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.uid = _tmpUid;
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.uploaded = _tmpUploaded;
        final String _tmpPerceptionType;
        _tmpPerceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        _item.perceptionType = _tmpPerceptionType;
        final String _tmpCaptureType;
        _tmpCaptureType = _cursor.getString(_cursorIndexOfCaptureType);
        _item.captureType = _tmpCaptureType;
        final long _tmpCaptureTime;
        _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        _item.captureTime = _tmpCaptureTime;
        final String _tmpDataPath;
        _tmpDataPath = _cursor.getString(_cursorIndexOfDataPath);
        _item.dataPath = _tmpDataPath;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.size = _tmpSize;
        final String _tmpPartition;
        _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        _item.partition = _tmpPartition;
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _item.extras = _tmpExtras;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uuid = _tmpUuid;
        final Boolean _tmpInapp;
        final Integer _tmp_1;
        // For rows matched by this query, inapp is nonzero and never NULL, so this branch always
        // yields true here; the check is kept so the mapping matches the other readers.
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInapp);
        }
        if (_tmp_1 == null) {
          _tmpInapp = null;
        } else {
          _tmpInapp = _tmp_1 != 0;
        }
        _item.inapp = _tmpInapp;
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        _item.activityName = _tmpActivityName;
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _item.seconds = _tmpSeconds;
        final String _tmpPatientUUID;
        _tmpPatientUUID = _cursor.getString(_cursorIndexOfPatientUUID);
        _item.patientUUID = _tmpPatientUUID;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by uid and returns null when none matches. The uid parameter is a long, so
  // the value returned by insert can be passed straight in.
  @Override
  public CelloRoom.Perception selectById(long uid) {
    final String _sql = "SELECT * FROM Perception WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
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
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfPatientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uuid");
      final CelloRoom.Perception _result;
      // Only the first row, if any, is mapped; any further rows would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new CelloRoom.Perception();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.uid = _tmpUid;
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _result.uploaded = _tmpUploaded;
        final String _tmpPerceptionType;
        _tmpPerceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        _result.perceptionType = _tmpPerceptionType;
        final String _tmpCaptureType;
        _tmpCaptureType = _cursor.getString(_cursorIndexOfCaptureType);
        _result.captureType = _tmpCaptureType;
        final long _tmpCaptureTime;
        _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        _result.captureTime = _tmpCaptureTime;
        final String _tmpDataPath;
        _tmpDataPath = _cursor.getString(_cursorIndexOfDataPath);
        _result.dataPath = _tmpDataPath;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.size = _tmpSize;
        final String _tmpPartition;
        _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        _result.partition = _tmpPartition;
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _result.extras = _tmpExtras;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.uuid = _tmpUuid;
        final Boolean _tmpInapp;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInapp);
        }
        if (_tmp_1 == null) {
          _tmpInapp = null;
        } else {
          _tmpInapp = _tmp_1 != 0;
        }
        _result.inapp = _tmpInapp;
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        _result.activityName = _tmpActivityName;
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _result.seconds = _tmpSeconds;
        final String _tmpPatientUUID;
        _tmpPatientUUID = _cursor.getString(_cursorIndexOfPatientUUID);
        _result.patientUUID = _tmpPatientUUID;
      } else {
        // No match gives null, not an empty Perception, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by its uuid column and returns null if none matches. ORDER BY uid DESC combined
  // with reading only the first row means the highest uid wins when several rows share a uuid. For
  // example, rows with uid 4 and 11 and the same uuid return the row with uid 11.
  @Override
  public CelloRoom.Perception selectPerceptionByUUID(String uuid) {
    // = on text compares exactly under SQLite's default collation, so a uuid that differs only in
    // letter case does not match.
    final String _sql = "SELECT * FROM Perception WHERE uuid= ? ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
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
      final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfPatientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_uuid");
      final CelloRoom.Perception _result;
      // Only the top row after sorting is mapped, which is how the duplicate-uuid rule above is
      // applied.
      if (_cursor.moveToFirst()) {
        _result = new CelloRoom.Perception();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.uid = _tmpUid;
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _result.uploaded = _tmpUploaded;
        final String _tmpPerceptionType;
        _tmpPerceptionType = _cursor.getString(_cursorIndexOfPerceptionType);
        _result.perceptionType = _tmpPerceptionType;
        final String _tmpCaptureType;
        _tmpCaptureType = _cursor.getString(_cursorIndexOfCaptureType);
        _result.captureType = _tmpCaptureType;
        final long _tmpCaptureTime;
        _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
        _result.captureTime = _tmpCaptureTime;
        final String _tmpDataPath;
        _tmpDataPath = _cursor.getString(_cursorIndexOfDataPath);
        _result.dataPath = _tmpDataPath;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.size = _tmpSize;
        final String _tmpPartition;
        _tmpPartition = _cursor.getString(_cursorIndexOfPartition);
        _result.partition = _tmpPartition;
        final String _tmpExtras;
        _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        _result.extras = _tmpExtras;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.uuid = _tmpUuid;
        final Boolean _tmpInapp;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInapp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInapp);
        }
        if (_tmp_1 == null) {
          _tmpInapp = null;
        } else {
          _tmpInapp = _tmp_1 != 0;
        }
        _result.inapp = _tmpInapp;
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        _result.activityName = _tmpActivityName;
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _result.seconds = _tmpSeconds;
        final String _tmpPatientUUID;
        _tmpPatientUUID = _cursor.getString(_cursorIndexOfPatientUUID);
        _result.patientUUID = _tmpPatientUUID;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cursor over every row whose capture_time is at or before captureTime; the comparison
  // is inclusive. Unlike the list methods, this maps nothing: the caller owns the cursor, reads
  // columns itself and must close it.
  @Override
  public Cursor selectOlderThan(final long captureTime) {
    final String _sql = "SELECT * FROM Perception WHERE capture_time <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // captureTime is bound as a long and compared in the same units it was stored in by bind.
    _statement.bindLong(_argIndex, captureTime);
    return __db.query(_statement);
  }

  // Cursor over every row whose uploaded value is nonzero, across both queues; the caller must
  // close it.
  @Override
  public Cursor selectAllUploaded() {
    final String _sql = "SELECT * FROM Perception WHERE uploaded";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  // Cursor over every row with uploaded 0, whatever its inapp value. It includes rows with NULL
  // inapp, which neither pending count nor pending list returns. The caller must close it.
  @Override
  public Cursor selectAllNotUploaded() {
    final String _sql = "SELECT * FROM Perception WHERE not uploaded";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  // Cursor form of selectById: same query, but the caller gets the raw row, or an empty cursor
  // when none matches, instead of a mapped Perception or null.
  @Override
  public Cursor selectSingleId(final long id) {
    final String _sql = "SELECT * FROM Perception WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.query(_statement);
  }

  // Returns an empty list because every Perception field is stored as a plain SQLite integer, text
  // or NULL. The Boolean fields are converted inline by the bind and read code above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
