/*
 * Exposes the perception table of the Room database to other components through content URIs under
 * one authority. onCreate must run first, since it fetches the DAO and context that the other
 * methods use. The table URI serves queries and inserts, and the numeric-id URI serves deletes and
 * updates. Any other URI is rejected with IllegalArgumentException.
 */
package com.lorvorix.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import db.AppLog;

public class CelloContentProvider extends ContentProvider {

    private static final String TAG = "CelloContentProvider";

    public static final String AUTHORITY = "com.ralvino.provider";

    private CelloRoom.PerceptionDao perceptionDao;

    // Create the constants used to differentiate between the different URI
    // requests.
    private static final int CODE_PERCEPTION_TABLE = 1;
    private static final int CODE_PERCEPTION_SINGLE = 2;

    /**
     * With NO_MATCH, unmatched URIs return -1, which equals neither code, so they fall into the
     * unknown-URI branches.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    private Context mContext;
    private CelloRoom.AppDatabase appDatabase;

    static {
        // The calls to addURI() go here, for all of the content URI patterns that
        // the provider should recognize. All paths added to the UriMatcher have a
        // corresponding code to return when a match is found.
        uriMatcher.addURI(AUTHORITY, "perceptions", CODE_PERCEPTION_TABLE);
        // The # wildcard matches only a numeric segment, so perceptions/42 maps to the single-row
        // code while perceptions/abc matches nothing.
        uriMatcher.addURI(AUTHORITY, "perceptions/#", CODE_PERCEPTION_SINGLE);
    }

    @Override
    public boolean onCreate() {
        mContext = getContext();
        appDatabase = CelloRoom.AppDatabase.getInstance(getContext());
        perceptionDao = appDatabase.getPerceptionDao();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final int code = uriMatcher.match(uri);
        if (code == CODE_PERCEPTION_TABLE) {
            Cursor cursor;
            long tempId;
            // selection is read as a keyword that names a DAO query, not as SQL, and projection
            // and sortOrder are not consulted. OLDER_THAN and SINGLE_ID parse selectionArgs[0] as
            // a long: "42" passes 42 to the DAO, while a non-number throws NumberFormatException.
            switch (selection) {
                case "OLDER_THAN":
                    tempId = Long.parseLong(selectionArgs[0]);
                    cursor = perceptionDao.selectOlderThan(tempId);
                    break;
                case "UPLOADED":
                    cursor = perceptionDao.selectAllUploaded();
                    break;
                case "NOT_UPLOADED":
                    cursor = perceptionDao.selectAllNotUploaded();
                    break;
                case "SINGLE_ID":
                    tempId = Long.parseLong(selectionArgs[0]);
                    cursor = perceptionDao.selectSingleId(tempId);
                    break;
                default:
                    // An unsupported keyword yields a null cursor after a warning, not an
                    // exception.
                    AppLog.warn(TAG, "unsupported selection: " + selection);
                    return null;
            }
            // Registering the URI lets the cursor's observers learn of changes that are later
            // notified on it.
            cursor.setNotificationUri(mContext.getContentResolver(), uri);
            return cursor;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        final int code = uriMatcher.match(uri);
        if (code == CODE_PERCEPTION_TABLE) {
            // The dir type describes a set of rows and the item type a single row, matching the
            // two URI patterns.
            return "vnd.android.cursor.dir/com.ralvino.provider.perceptions";
        } else if (code == CODE_PERCEPTION_SINGLE) {
            return "vnd.android.cursor.item/com.ralvino.provider.perceptions";
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (uriMatcher.match(uri) == CODE_PERCEPTION_TABLE) {
            final CelloRoom.Perception perception = new CelloRoom.Perception();
            // New rows always start as not uploaded; the flag changes only through update.
            perception.uploaded = false;
            perception.perceptionType = contentValues.getAsString("perception_type");
            perception.captureType = contentValues.getAsString("capture_type");
            perception.captureTime = contentValues.getAsLong("capture_time");
            perception.dataPath = contentValues.getAsString("data_path");
            perception.size = contentValues.getAsLong("data_size");
            perception.uuid = contentValues.getAsString("uuid");
            perception.inapp = contentValues.getAsBoolean("inapp");
            // partition and extras are optional keys; when absent, the fields keep the values a
            // new Perception starts with.
            if (contentValues.containsKey("partition")) perception.partition = contentValues.getAsString("partition");
            if (contentValues.containsKey("extras")) perception.extras = contentValues.getAsString("extras");
            final long insertId = perceptionDao.insert(perception);
            // The new row id is appended to the URI, so perceptions with id 42 becomes
            // perceptions/42, a form that delete and update accept.
            return ContentUris.withAppendedId(uri, insertId);
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (uriMatcher.match(uri) == CODE_PERCEPTION_SINGLE) {
            final long perceptionId = ContentUris.parseId(uri);
            final CelloRoom.Perception perception = perceptionDao.selectById(perceptionId);
            perceptionDao.delete(perception);
            // The count is fixed at 1 rather than taken from the DAO.
            return 1;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {

        if (uriMatcher.match(uri) == CODE_PERCEPTION_SINGLE) {
            final long perceptionId = ContentUris.parseId(uri);
            final CelloRoom.Perception perception = perceptionDao.selectById(perceptionId);
            // Only uploaded, partition and extras can change, other keys are ignored, and the
            // whole row is then written back.
            if (contentValues.containsKey("uploaded")) perception.uploaded = contentValues.getAsBoolean("uploaded");
            if (contentValues.containsKey("partition")) perception.partition = contentValues.getAsString("partition");
            if (contentValues.containsKey("extras")) perception.extras = contentValues.getAsString("extras");
            perceptionDao.update(perception);
            return 1;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }
}
