package com.lorvorix.data;

import android.content.Context;
import android.database.Cursor;

import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.List;

/**
 * The local store of recorded perceptions (walks and other captures): one table, Perception, read
 * and written through PerceptionDao, in the database AppDatabase. The generated code is in
 * CelloRoom_PerceptionDao_Impl and CelloRoom_AppDatabase_Impl.
 */
public class CelloRoom {

    /**
     * One capture. inapp is null when the origin of the capture is unknown; the string columns
     * are never null (new rows start with empty strings).
     */
    @Entity
    public static class Perception {
        @PrimaryKey(autoGenerate = true)
        public int uid;

        @ColumnInfo(name = "uploaded")
        public boolean uploaded;

        @ColumnInfo(name = "perception_type")
        public String perceptionType = "";

        @ColumnInfo(name = "capture_type")
        public String captureType = "";

        @ColumnInfo(name = "capture_time")
        public long captureTime;

        @ColumnInfo(name = "data_path")
        public String dataPath = "";

        @ColumnInfo(name = "data_size")
        public long size;

        @ColumnInfo(name = "partition")
        public String partition = "";

        @ColumnInfo(name = "extras")
        public String extras = "";

        @ColumnInfo(name = "uuid")
        public String uuid = "";

        @ColumnInfo(name = "inapp")
        public Boolean inapp;

        @ColumnInfo(name = "activity_name")
        public String activityName = "";

        @ColumnInfo(name = "seconds")
        public int seconds;

        @ColumnInfo(name = "patient_uuid")
        public String patientUUID = "";
    }

    @Dao
    public interface PerceptionDao {
        @Insert
        long insert(Perception p);

        @Delete
        void delete(Perception p);

        @Update
        void update(Perception p);

        @Query("SELECT COUNT(*) FROM Perception WHERE not inapp and not uploaded")
        int BgPendingCount();

        @Query("SELECT * FROM Perception WHERE not inapp and not uploaded ORDER BY uid DESC LIMIT :count")
        List<Perception> BgPendingNewest(int count);

        @Query("SELECT * FROM Perception WHERE not inapp and not uploaded ORDER BY uid ASC LIMIT :count")
        List<Perception> BgPendingOldest(int count);

        @Query("SELECT COUNT(*) FROM Perception WHERE inapp and not uploaded")
        int inappPendingCount();

        @Query("SELECT * FROM Perception WHERE inapp and not uploaded ORDER BY uid ASC LIMIT :count")
        List<Perception> inappPendingOldest(int count);

        @Query("SELECT * FROM Perception WHERE uid = :uid")
        Perception selectById(long uid);

        @Query("SELECT * FROM Perception WHERE uuid= :uuid ORDER BY uid DESC")
        Perception selectPerceptionByUUID(String uuid);

        @Query("SELECT * FROM Perception WHERE capture_time <= :captureTime")
        Cursor selectOlderThan(long captureTime);

        @Query("SELECT * FROM Perception WHERE uploaded")
        Cursor selectAllUploaded();

        @Query("SELECT * FROM Perception WHERE not uploaded")
        Cursor selectAllNotUploaded();

        @Query("SELECT * FROM Perception WHERE uid = :id")
        Cursor selectSingleId(long id);
    }

    @Database(entities = {Perception.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        private static volatile AppDatabase INSTANCE;

        public abstract PerceptionDao getPerceptionDao();

        public static AppDatabase getInstance(Context context) {
            if (INSTANCE == null) {
                synchronized (AppDatabase.class) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "cello_room").build();
                    }
                }
            }
            return INSTANCE;
        }
    }
}
