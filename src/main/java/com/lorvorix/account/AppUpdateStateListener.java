/*
 * Receives install-state updates from the Play Core update flow and relays each one, with the
 * stored activity and AppUpdateManager, to the matching screen's handler. classId decides which of
 * four activity types the BaseCelloActivity is cast to. The value given at construction must agree
 * with the real activity class, or the cast fails with ClassCastException. Any classId above 2, or
 * below 0, is treated as the simplified screen.
 */
package com.lorvorix.account;

import com.lorvorix.base.BaseCelloActivity;
import com.lorvorix.clinician.ClinicianMainActivity;
import com.lorvorix.main.MainActivity;
import com.lorvorix.simplifiedApp.SimplifiedActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final int classId;
    public final BaseCelloActivity activity;
    /**
     * Kept so each handler acts on the same manager that the listener was built with.
     */
    public final AppUpdateManager appUpdateManager;

    public AppUpdateStateListener(BaseCelloActivity baseCelloActivity, AppUpdateManager appUpdateManager, int classId) {
        this.classId = classId;
        this.activity = baseCelloActivity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(Object state) {
        switch (this.classId) {
            case 0:
                NavigatorActivity.onInstallStateChanged((NavigatorActivity) this.activity, this.appUpdateManager, (InstallState) state);
                return;
            case 1:
                ClinicianMainActivity.onInstallStateChanged((ClinicianMainActivity) this.activity, this.appUpdateManager, (InstallState) state);
                return;
            case 2:
                MainActivity.onInstallStateChanged((MainActivity) this.activity, this.appUpdateManager, (InstallState) state);
                return;
            default:
                SimplifiedActivity.handleInstallStateChange((SimplifiedActivity) this.activity, this.appUpdateManager, (InstallState) state);
                return;
        }
    }
}
