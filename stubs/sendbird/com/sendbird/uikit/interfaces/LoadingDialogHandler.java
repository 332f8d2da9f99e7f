// Stands in for the Sendbird UIKit: lets a screen show its own waiting indicator while a request runs.
package com.sendbird.uikit.interfaces;

public interface LoadingDialogHandler {
    /** Returns true when the handler showed its own indicator. */
    boolean shouldShowLoadingDialog();

    void shouldDismissLoadingDialog();
}
