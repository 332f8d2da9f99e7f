/*
 * Runs an upload request's optional preprocessing chain, checks the resulting payload length
 * against the request's size limit, and then either hands the request to the dispatcher or reports
 * a failure through MediaManager under the request's id. An oversized payload and every caught
 * exception are all reported with error code 12, the exceptions with a message built from the
 * exception's simple class name and its text.
 */
package com.cloudinary.android;

import android.content.Context;

import com.cloudinary.android.callback.ErrorInfo;

import com.cloudinary.android.payload.PayloadNotFoundException;
import com.cloudinary.android.preprocess.PreprocessException;

public final class PreprocessTask implements Runnable {
    final UploadRequest request;
    final Context context;
    final RequestDispatcher dispatcher;

    public PreprocessTask(UploadRequest request, Context context, RequestDispatcher dispatcher) {
        this.request = request;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        try {
            // Starts as the original request, so a request with no preprocess chain is measured
            // and dispatched as it is.
            UploadRequest afterExecute = this.request;
            //Preprocessing
            if (UploadRequest.preprocessChainOf(this.request) != null) {
                afterExecute = UploadRequest.preprocess(context, this.request);
            }

            //validate payload size
            long payloadSize = afterExecute.getPayload().getLength(context);
            // The limit is read from the original request while the size comes from the
            // preprocessed payload; for example, a 5,000,000-byte result against a 4,000,000 limit
            // is reported as an error instead of uploaded. A null limit skips the check.
            if (UploadRequest.maxUploadSizeOf(request) != null && payloadSize > UploadRequest.maxUploadSizeOf(request)) {
                MediaManager.get().dispatchRequestError(context,
                        UploadRequest.requestIdOf(request),
                        new ErrorInfo(12, String.format("Payload size is too large, %d, max is %d", payloadSize, UploadRequest.maxUploadSizeOf(request))));
            } else {
                // Both the original and the preprocessed request are passed on.
                UploadRequest.dispatchUpload(request, dispatcher, context, afterExecute);
            }
        } catch (RuntimeException e) {
            // Unchecked exceptions are logged before being reported; the preprocess and
            // payload-not-found failures below are reported without a log line.
            Logger.e(UploadRequest.logTag(), "Error running preprocess for request", e);
            MediaManager.get().dispatchRequestError(context,
                    UploadRequest.requestIdOf(request),
                    new ErrorInfo(12, e.getClass().getSimpleName() + ": " + e.getMessage()));
        } catch (PreprocessException e) {
            MediaManager.get().dispatchRequestError(context,
                    UploadRequest.requestIdOf(request),
                    new ErrorInfo(12, e.getClass().getSimpleName() + ": " + e.getMessage()));
        } catch (PayloadNotFoundException e) {
            MediaManager.get().dispatchRequestError(context,
                    UploadRequest.requestIdOf(request),
                    new ErrorInfo(12, e.getClass().getSimpleName() + ": " + e.getMessage()));
        }
    }


}
