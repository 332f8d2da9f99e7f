package com.lorvorix.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.base.HomeDataEventProvider
import com.ralvino.android.R

/**
 * Play in-app updates. The update type is AppUpdateType's: 0 (FLEXIBLE) offers the update through
 * the screen's banner (event 123), 1 (IMMEDIATE) starts the blocking update flow at once. Once a
 * flexible update is started, event 124 asks the screen to follow the download, and a downloaded
 * update is offered for a restart.
 */
class InAppUpdateUtils {
    companion object {
        private const val TAG = "InAppUpdateUtils"
        const val SHOW_UPDATE_BANNER = 123
        const val FOLLOW_UPDATE_INSTALL = 124

        @JvmStatic
        fun checkForUpdates(activity: BaseCelloActivity, updateType: Int) {
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            val action = AppUpdateInfoAction(appUpdateManager, appUpdateInfoTask, activity, updateType)
            appUpdateInfoTask.addOnSuccessListener { invokeCallback(action, it) }
            appUpdateInfoTask.addOnFailureListener { CelloLog.w(TAG, "checkForUpdates - failed", it) }
        }

        @JvmStatic
        fun invokeCallback(action: AppUpdateInfoAction, info: Any?) {
            action.invoke(info)
        }

        @JvmStatic
        fun runUpdateCheck(
            appUpdateManager: AppUpdateManager,
            appUpdateInfoTask: Task<AppUpdateInfo>,
            activity: BaseCelloActivity,
            updateType: Int,
            info: AppUpdateInfo
        ) {
            CelloLog.i(TAG, "runUpdateCheck - availability=${info.updateAvailability()}, type=$updateType")
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                launchRestartDialog(appUpdateManager, activity)
                return
            }
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(updateType)) {
                return
            }
            if (updateType == AppUpdateType.IMMEDIATE) {
                startUpdate(appUpdateInfoTask, updateType, activity, appUpdateManager, BaseCelloActivity.REQUEST_IN_APP_UPDATE)
            } else {
                HomeDataEventProvider.postInAppUpdateEvent(
                    HomeDataEventProvider.InAppUpdateEvent(Triple(SHOW_UPDATE_BANNER, appUpdateManager, appUpdateInfoTask))
                )
            }
        }

        @JvmStatic
        fun startUpdate(
            appUpdateInfoTask: Task<AppUpdateInfo>,
            updateType: Int,
            activity: Activity,
            appUpdateManager: AppUpdateManager,
            requestCode: Int
        ) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.result, updateType, activity, requestCode)
                if (updateType == AppUpdateType.FLEXIBLE) {
                    HomeDataEventProvider.postInAppUpdateEvent(
                        HomeDataEventProvider.InAppUpdateEvent(Triple(FOLLOW_UPDATE_INSTALL, appUpdateManager, appUpdateInfoTask))
                    )
                }
            } catch (e: Exception) {
                CelloLog.e(TAG, "startUpdate - failed", e)
            }
        }

        @JvmStatic
        fun launchRestartDialog(appUpdateManager: AppUpdateManager, activity: Activity) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.in_app_update_downloaded)
                .setPositiveButton(R.string.in_app_update_restart) { dialog, which ->
                    onRestartClick(appUpdateManager, dialog, which)
                }
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun onRestartClick(appUpdateManager: AppUpdateManager, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            appUpdateManager.completeUpdate()
        }
    }
}
