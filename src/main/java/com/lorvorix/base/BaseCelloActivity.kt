/*
 * Common base for the app's activities. In onCreate it observes a shared event stream that can end
 * the session, either behind a timeout dialog shown once at a time or immediately. On each resume
 * it reports the screen to RUM and Crashlytics and, in clinician mode, compares a stored token
 * expiry with the current time. It also provides fragment replacement, back-stack clearing,
 * toolbar setup, status bar colouring and an in-app update banner.
 */
package com.lorvorix.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.lorvorix.CelloApplication
import com.lorvorix.GlobalState
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.InAppUpdateUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.PopUpUtil
import com.lorvorix.utils.WIPFlag
import com.datadog.android.rum.GlobalRumMonitor
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds

import java.util.Date

abstract class BaseCelloActivity : AppCompatActivity() {

    /**
     * Both lateinit toolbar fields must be assigned by a subclass override of setToolbarView
     * before setTitle runs, or setTitle throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    private val TAG = "BaseCelloActivity"

    // additional token expire checking for clinician:
    // the token expiry date is checked manually here
    // expired -> with alert info to login again. not expired -> just continue
    private fun checkTokenExpiredForClinician() {
        // The stored value is epoch milliseconds. The default of -1 means no expiry was saved, and
        // in that case the check is skipped.
        val tokenExpireDateTime: Long = Persistence.loadLong(
            "CelloConfig-CelloContext-API_TOKEN_EXP_DATE",
            -1
        )
        if (tokenExpireDateTime != (-1).toLong()) {
            val tokenExpireDate = Date(tokenExpireDateTime)
            val now = Date()
            // For example, a stored expiry one second earlier than now makes before() true and
            // starts the logout dialog; an expiry equal to now does not.
            if (tokenExpireDate.before(now)) {
                // trigger logout from the dialog, a flag covers the case where the dialog is already shown
                logoutWithDialog(null)
            }
        }
    }

    companion object {
        /**
         * Request code handed to InAppUpdateUtils.startUpdate when the update button is tapped.
         */
        const val REQUEST_IN_APP_UPDATE = 100
        /**
         * Screen name reported to AuthRepository.optOut for every logout started from this class.
         */
        const val screenName = "session_time_out_pop"
    }

    private fun logoutWithDialog(code: Int?) {
        // The global flag is set before the dialog is shown and cleared only in its button
        // callback, just before optOut. Repeated expiry checks or events meanwhile return here
        // without opening a second dialog.
        if (GlobalState.isInLogoutWithDialog()) return
        GlobalState.setInLogoutWithDialog(true)
        PopUpUtil.showLogoutDialog(
            this,
            StringResourceIds.ok,
            StringResourceIds.timeout_popup_title,
            StringResourceIds.timeout_popup_body,
            false,
            {
                GlobalState.setInLogoutWithDialog(false)
                optOut(code)
            })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val singleLiveData = HomeDataEventProvider.singleLiveData
        // The observer is bound to this activity's lifecycle, so only started activities receive
        // events. Reading contentIfNotHandled is meant to stop several activities from acting on
        // the same event.
        singleLiveData.observe(this, Observer { event ->
            val homeEvent = event.contentIfNotHandled
            homeEvent?.let {
                when (it.code) {
                    // Codes 107 and 108 go through the timeout dialog and pass the event's data on
                    // as the status code. 109 logs out at once without a dialog. Any other code is
                    // ignored.
                    107,
                    108 -> {
                        logoutWithDialog(homeEvent.data)
                    }
                    109 -> {
                        optOut(homeEvent.data)
                    }
                }
            }
        })
    }

    // For navigating back
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startView in onResume, so each RUM view covers only the time this activity
        // instance is in the foreground.
        GlobalRumMonitor.get().stopView(this)
    }

    override fun onResume() {
        super.onResume();
        // If simpleName is null, as for an anonymous subclass, the view name falls back to the
        // base class name.
        GlobalRumMonitor.get().startView(this, this::class.simpleName ?: "BaseCelloActivity")

        // check token expired for clinician on resume
        if (AuthRepository.isInClinicianMode()) {
            // check token expired after the App resumes from background
            checkTokenExpiredForClinician()
        }
        // Leaves a breadcrumb in Crashlytics so crash reports show which activity was last
        // resumed.
        FirebaseCrashlytics.getInstance().log("@@@ Navigated to Activity: ${this@BaseCelloActivity.javaClass.simpleName}")
        if (WIPFlag.FORCE_VERBOSE_DEBUG) {
            CelloLog.d(
                TAG,
                "@@@ Navigated to Activity: ${this@BaseCelloActivity.javaClass.simpleName}"
            );
        }
    }

    /**
     * Clears the session through AuthRepository first, then opens the login screen from this
     * activity.
     */
    fun optOut(statusCode: Int?) {
        AuthRepository.optOut(applicationContext, screenName, statusCode)
        NavigationUtil.redirectToLoginScreen(this)
    }


    /**
     * The tag defaults to the fragment's class name. It is used both as the fragment tag and as
     * the back-stack entry name, so replacing with the same class twice creates entries with
     * duplicate names.
     */
    fun replaceFragment(
        fragment: Fragment,
        tag: String = fragment.javaClass.simpleName,
        addToBack: Boolean = true
    ) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(ViewIds.fragmentContainer, fragment, tag)
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        // Without a back-stack entry, pressing back does not undo the replace.
        if (addToBack) {
            beginTransaction.addToBackStack(
                tag
            )
        }

        // commitAllowingStateLoss() avoids the exception commit() throws
        // when the activity state has already been saved
        beginTransaction.commitAllowingStateLoss()
    }

    fun changeStatusBarColor(color: Int) {
        if (window != null) {
            // color is a colour resource id, resolved to a colour value through CelloApplication.
            window.statusBarColor = CelloApplication.getColor(color)
        }
    }

    fun clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The Immediate variant runs
        // synchronously, so the stack is already empty when this returns.
        supportFragmentManager.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun setTitle(title: CharSequence?) {
        // Subclass hook that must bind toolbar and toolbarTitle. The default body does nothing.
        setToolbarView()
        toolbarTitle.text = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationIcon(DrawableResources.cello_back)
        toolbar.setNavigationOnClickListener {
            // Tapping the navigation icon finishes the activity outright instead of calling
            // onBackPressed, so any fragment back stack is dropped rather than popped one entry at
            // a time.
            this.finish()
        }
        super.setTitle(title)
    }

    fun showSnackbarMessage(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .show()
    }

    open fun setToolbarView() {}

    fun toggle(show: Boolean, bannerLayout: ConstraintLayout) {
        val transition: Transition = Slide(Gravity.TOP)
        transition.duration = 300
        // beginDelayedTransition has to run before the visibility change so that the change is
        // animated as a 300 ms slide from the top.
        TransitionManager.beginDelayedTransition(bannerLayout, transition)
        bannerLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only wires up click listeners; nothing happens until the user taps. Both buttons hide the
     * banner, but only dismiss resets the status bar colour.
     */
    fun setUpdateAction(
        manager: AppUpdateManager,
        info: Task<AppUpdateInfo>,
        dismiss: TextView,
        update: TextView,
        bannerLayout: ConstraintLayout
    ) {
        // Handle Dismiss
        dismiss.setOnClickListener {
            toggle(false, bannerLayout)
            changeStatusBarColor(ColorIds.dark_green)
            MixpanelUtils.trackClick("update_banner", "dismiss")
        }

        // Handle Update
        update.setOnClickListener {
            toggle(false, bannerLayout)
            MixpanelUtils.trackClick("update_banner", "update")
            InAppUpdateUtils.startUpdate(
                info,
                0,
                this,
                manager,
                REQUEST_IN_APP_UPDATE
            );
        }
    }


}
