/*
 * Wraps screen changes: Navigation-component moves within a host, launching the course overview,
 * restarting at login, and adding dialog fragments, plus a listener that records each destination
 * change.
 */
package com.lorvorix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.lorvorix.account.NavigatorActivity
import com.lorvorix.courses.overView.CourseOverviewActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

object NavigationUtil {
    private const val TAG: String = "NavigationUtil"

    /**
     * Used to navigate within the same NavGraph
     */
    fun Activity.navigate(graphId: Int, route: Int, bundle: Bundle? = null) {
        // graphId is used as the id of the view that hosts the NavController, and route may be a
        // destination or action id.
        findNavController(graphId).navigate(route, bundle)
    }

    /**
     * Used to navigate within the same NavGraph
     */
    fun navigate(fragment: Fragment, route: Int, bundle: Bundle? = null) {
        fragment.findNavController().navigate(route, bundle)
    }

    /**
     * The receiver must be an Activity; any other Context, such as the application context, fails
     * the cast with a ClassCastException.
     */
    fun Context.navigate(graphId: Int, route: Int, bundle: Bundle? = null) {
        (this as Activity).findNavController(graphId).navigate(route, bundle)
    }

    fun addNavigationEventLogger(navController: NavController) {
        // For debug logs
        navController.addOnDestinationChangedListener { _, destination, _ ->
            FirebaseCrashlytics.getInstance().log("@@@ Navigated to Destination: ${destination.label}")
            if (WIPFlag.FORCE_VERBOSE_DEBUG) {
                CelloLog.d(TAG, "@@@ Navigated to Destination: ${destination.label}")
            }
        }
    }

    fun launchCourseScreen(
        activity: Activity,
        uuid: String,
        isFromJourney: Boolean = false,
        sessionIndex: Int? = null,
        isTutorial: Boolean = false,
    ) {
        val courseOverviewIntent = CourseOverviewActivity.newInstanceIntent(
            uuid,
            activity,
            isFromJourney,
            sessionIndex,
            isTutorial
        )
        activity.startActivity(courseOverviewIntent)
    }

    fun redirectToLoginScreen(activity: Activity) {
        // NEW_TASK with CLEAR_TASK finishes the existing task, so the login screen becomes the
        // only activity and Back cannot return to the signed-in screens.
        activity.startActivity(
            Intent(activity, NavigatorActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun showDialogFragment(fragment: Fragment, tag: String, supportFragmentManager: FragmentManager) {
        // commitAllowingStateLoss lets the add run after the host saved its state, at the cost of
        // losing the dialog if that state is later restored.
        supportFragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
    }
}
