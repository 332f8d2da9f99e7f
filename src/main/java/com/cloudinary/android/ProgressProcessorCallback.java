/*
 * Adapts processor byte-count updates into progress callbacks, pairing each loaded-byte count with
 * the fixed total given at construction.
 */
package com.cloudinary.android;

import com.cloudinary.ProgressCallback;

public final class ProgressProcessorCallback implements ProcessorCallback {
    final UploaderStrategy strategy;
    final ProgressCallback progressCallback;
    final long totalBytes;

    public ProgressProcessorCallback(UploaderStrategy strategy, ProgressCallback progressCallback, long totalBytes) {
        this.strategy = strategy;
        this.progressCallback = progressCallback;
        this.totalBytes = totalBytes;
    }

    @Override
    public void totalBytesLoaded(long bytes) {
        // Reports the running count against the fixed total, for example 2048 of 8192.
        progressCallback.onProgress(bytes, totalBytes);
    }
}
