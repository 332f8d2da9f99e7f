/*
 * Wraps another upload callback and forwards every event to it unchanged, but removes itself from
 * the MediaManager's registered callbacks once a request ends in success or error. Start, progress
 * and reschedule events leave the registration in place, so the wrapper keeps receiving events
 * until a terminal one arrives.
 */
package com.cloudinary.android;

import com.cloudinary.android.callback.ErrorInfo;
import com.cloudinary.android.callback.UploadCallback;

import java.util.Map;

public final class OneTimeUploadCallback implements UploadCallback {
    private final UploadCallback callback;

    public OneTimeUploadCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(String requestId) {
        callback.onStart(requestId);
    }

    @Override
    public void onProgress(String requestId, long bytes, long totalBytes) {
        callback.onProgress(requestId, bytes, totalBytes);
    }

    @Override
    public void onSuccess(String requestId, Map resultData) {
        callback.onSuccess(requestId, resultData);
        // Unregistering comes after forwarding, so the wrapped callback sees the result before the
        // wrapper is removed.
        MediaManager.get().unregisterCallback(this);
    }

    @Override
    public void onError(String requestId, ErrorInfo error) {
        callback.onError(requestId, error);
        MediaManager.get().unregisterCallback(this);
    }

    @Override
    public void onReschedule(String requestId, ErrorInfo error) {
        callback.onReschedule(requestId, error);
    }
}
