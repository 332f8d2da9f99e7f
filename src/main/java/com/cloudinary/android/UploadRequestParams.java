/*
 * Serializable value object carrying an upload's source uri, request id, error-retry limit and
 * options string; every field is final and readable only through getters.
 */
package com.cloudinary.android;

import java.io.Serializable;

public final class UploadRequestParams implements Serializable {
    /**
     * Static fields are never serialized, so transient changes nothing here.
     */
    public static transient final String KEY = "payload_file_path";

    private final String uri;
    private final String requestId;
    private final int maxErrorRetries;
    private final String options;

    public UploadRequestParams() {
        // The no-argument form leaves uri, request id and options null and sets maxErrorRetries to
        // 1.
        this(null, null, 1, null);
    }

    public UploadRequestParams(String uri, String requestId, int maxErrorRetries, String options) {
        this.uri = uri;
        this.requestId = requestId;
        this.maxErrorRetries = maxErrorRetries;
        this.options = options;
    }

    public int getMaxErrorRetries() {
        return maxErrorRetries;
    }

    public String getOptions() {
        return options;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUri() {
        return uri;
    }
}
