/*
 * Kotlin Function1 callback that captures an update manager, an update-info task, an activity and
 * a request code. On invoke, it passes them, together with the received AppUpdateInfo, to
 * InAppUpdateUtils.Companion.runUpdateCheck.
 */
package com.lorvorix.utils;

import kotlin.jvm.functions.Function1;

import com.lorvorix.base.BaseCelloActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateInfoAction implements Function1 {
    public final AppUpdateManager appUpdateManager;

    public final Task appUpdateInfoTask;

    public final BaseCelloActivity activity;

    public final int requestCode;

    public AppUpdateInfoAction(AppUpdateManager appUpdateManager, Task appUpdateInfoTask, BaseCelloActivity baseCelloActivity, int requestCode) {
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfoTask = appUpdateInfoTask;
        this.activity = baseCelloActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object appUpdateInfo) {
        // The argument is cast to AppUpdateInfo, so any other non-null type throws
        // ClassCastException.
        InAppUpdateUtils.Companion.runUpdateCheck(this.appUpdateManager, this.appUpdateInfoTask, this.activity, this.requestCode, (AppUpdateInfo) appUpdateInfo);
        // Returns Unit because Function1 must return an Object to its Kotlin caller.
        return kotlin.Unit.INSTANCE;
    }
}
