/*
 * Reports free space and picks the base directory for perception data, choosing between internal
 * and external storage from one boolean preference that defaults to internal.
 * getAvailableStorageSize and getPerceptionStorage read the same key, so both target the same
 * volume as long as the preference doesn't change between calls. Free bytes are computed by StatFs
 * as available blocks times block size, with -1 standing for unknown.
 */
package com.lorvorix.data;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import db.PreferenceStore;

import java.io.File;

public class StorageUtils {
    
    /**
     * Returns true if can read/write to external storage.
     * */
    private static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
    /**
     * Returns -1 when external storage isn't mounted; otherwise, for example, 1,000 available
     * blocks of 4,096 bytes give 4,096,000 bytes.
     */
    private static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }
    
    /**
     * Unlike the external variant, this catches any exception from StatFs and reports it as -1.
     */
    private static long getAvailableInternalMemorySize() {
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return availableBlocks * blockSize;
        } catch (Exception e) {
            return -1;
        }
    }
    
    public static long getAvailableStorageSize(Context context) {
        boolean useInternal = PreferenceStore.getBoolean(context, "CelloConfig-PerceptionManager-INTERNAL_STORAGE", true);
        if (useInternal) {
            return getAvailableInternalMemorySize();
        }
        return getAvailableExternalMemorySize();
    }
    
    public static File getPerceptionStorage(Context context) {
        boolean useInternal = PreferenceStore.getBoolean(context, "CelloConfig-PerceptionManager-INTERNAL_STORAGE", true);
        if (useInternal) {
            return context.getFilesDir();
        }
        // getExternalFilesDir can return null when shared storage is unavailable, and the internal
        // files directory is returned instead. In that case getAvailableStorageSize still measures
        // external storage, not this directory.
        File external = context.getExternalFilesDir(null);
        return external != null ? external : context.getFilesDir();
    }
    
    /**
     * Appends projectName as a subdirectory of the base directory and creates it, with any
     * parents, when it is missing. The File is returned whether or not mkdirs succeeds, so callers
     * can't assume it exists.
     */
    public static File getPerceptionStorage(Context context, String projectName) {
        File f = new File(getPerceptionStorage(context).getAbsolutePath() + "/" + projectName);
        if (f.exists()) {
            return f;
        }
        f.mkdirs();
        return f;
    }
}
