// Stands in for the Sendbird UIKit: a callback with a result or an error.
package com.sendbird.uikit.interfaces;

import com.sendbird.android.exception.SendbirdException;

public interface OnResultHandler<T> {
    void onResult(T result);

    void onError(SendbirdException e);
}
