// Stands in for the Sendbird UIKit: a file picked on the device, ready to be sent as a file message.
package com.sendbird.uikit.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import androidx.annotation.NonNull;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.uikit.interfaces.OnResultHandler;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileInfo {
    private final Uri uri;
    private final String fileName;
    private final String mimeType;
    private final int size;
    private final File file;

    public FileInfo(Uri uri, String fileName, String mimeType, int size, File file) {
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.size = size;
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getSize() {
        return size;
    }

    public File getFile() {
        return file;
    }

    @NonNull
    public FileMessageCreateParams toFileParams() {
        FileMessageCreateParams params = new FileMessageCreateParams(file);
        params.setFileName(fileName);
        params.setMimeType(mimeType);
        params.setFileSize(size);
        return params;
    }

    /** Copies the content behind the uri into the app's cache, then reports it on the calling thread. */
    public static void fromUri(@NonNull Context context, @NonNull Uri uri, boolean useImageCompression,
                               @NonNull OnResultHandler<FileInfo> handler) {
        try {
            String name = null;
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) name = cursor.getString(index);
                }
            }
            if (name == null) name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
            String mimeType = context.getContentResolver().getType(uri);
            if (mimeType == null) mimeType = "application/octet-stream";
            File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) throw new java.io.FileNotFoundException(uri.toString());
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) >= 0) os.write(buf, 0, n);
            }
            handler.onResult(new FileInfo(uri, name, mimeType, (int) out.length(), out));
        } catch (Exception e) {
            handler.onError(new SendbirdException(e));
        }
    }
}
