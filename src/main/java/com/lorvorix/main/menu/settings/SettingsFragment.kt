/*
 * Builds the settings screen by appending preference XML sections and wiring each entry to app
 * actions: step counting, measurement units, background monitoring, battery whitelisting, daily
 * reminders, manual sync, and a developer section. onCreatePreferences calls addPreferences, which
 * adds the sections in a fixed order; most add* methods look up their entries by key, attach
 * listeners and set initial summaries. Direct actions run in click or change listeners. A
 * SharedPreferences listener, registered in onResume and removed in onPause, refreshes summaries
 * when stored values change. Persistence is read with the same key strings the preferences use, so
 * the fragment and the XML must agree on keys.
 */
package com.lorvorix.main.menu.settings

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference

import co.quaneno.android.core.external.OneStep

import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.dbg.RTMTestActivity
import com.lorvorix.main.dialogs.WhatsNewPopUp
import com.lorvorix.main.menu.reminders.ReminderDialog
import com.lorvorix.main.menu.reminders.ReminderNotificationWorker
import com.lorvorix.monitor.sync.SyncWorker
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.ProfileUtil
import com.lorvorix.utils.WIPFlag
import com.ralvino.android.R

import javax.inject.Inject

/**
 * Hilt injects the repository fields before onCreatePreferences runs, so addPreferences can use
 * stepCounterRepository.
 */
class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Set in addSyncPreference and kept so the shared-preferences listener can refresh the "Last:"
     * summary after a sync. It stays null if the key is absent from the XML, and every use is
     * null-safe.
     */
    private var syncNow: Preference? = null
    private var dailyReminders: Preference? = null
    private var metricSystem: SwitchPreferenceCompat? = null

    /**
     * Checked and then cleared in onRequestPermissionsResult when the permission for request code
     * 1313 is granted.
     */
    private var permittedSwitch: SwitchPreference? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var stepCounterRepository: StepCounterRepository

    /**
     * Adds nothing unless ProfileUtil reports developer mode. addPreferences already requires
     * WIPFlag.FORCE_VERBOSE_DEBUG, so both must hold.
     */
    private fun addDeveloperPreference() {
        if (ProfileUtil.isDeveloperMode()) {
            addPreferencesFromResource(R.xml.pref_developer)
            val context = requireContext().applicationContext

            findPreference<SwitchPreference?>("CelloConfig-CelloContext-FORCE_BG")?.let {
                // Returning false rejects the change, so the stored value stays as it was. Turning
                // the switch off is accepted with no checks. Turning it on needs the activity
                // recognition permission and an initialized SDK.
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    if (newValue != true) {
                        return@OnPreferenceChangeListener true
                    }
                    if (context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                        != android.content.pm.PackageManager.PERMISSION_GRANTED
                    ) {
                        Toast.makeText(context, "Activity Recognition permission is required", Toast.LENGTH_SHORT)
                            .show()
                        // The switch is also unchecked here, beyond returning false, so the UI
                        // shows the rejected state.
                        it.isChecked = false
                        return@OnPreferenceChangeListener false
                    }
                    // Background monitoring is registered only after the permission check passes.
                    // Both failure branches leave the switch off.
                    if (OneStep.isInitialized()) {
                        OneStep.registerBackgroundMonitoring()
                        return@OnPreferenceChangeListener true
                    } else {
                        Toast.makeText(context, "SDK not initlized", Toast.LENGTH_SHORT).show()
                        it.isChecked = false
                        return@OnPreferenceChangeListener false
                    }
                }
            }

            findPreference<Preference>("lunch_whats_new")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener { preference ->
                        CelloLog.i(TAG, "user - click - developer whats new pop up")
                        // Opens the what's-new screen directly, regardless of whether it would
                        // normally be shown.
                        val intent = Intent(requireContext(), WhatsNewPopUp::class.java)
                        requireActivity().startActivity(intent)
                        true
                    }
            }

            findPreference<Preference>("dev_ft_sdk_dev_screen")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener { preference ->
                        CelloLog.i(TAG, "user - click - developer dev_ft_sdk_dev_screen")
                        // The cast assumes the host activity is SettingActivity. With no activity
                        // attached, the handler does nothing but still reports the click as
                        // handled.
                        activity?.run {
                            (this as SettingActivity).showDevScreen()
                        }
                        true
                    }
            }

            findPreference<Preference>("dev_ft_copy_jwt")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener { preference ->
                        CelloLog.i(TAG, "user - click - developer dev_ft_copy_jwt")
                        val clipboard =
                            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip text is the token stored under the API_TOKEN key, prefixed with
                        // "Bearer ".
                        val clip =
                            ClipData.newPlainText(
                                "jwt token",
                                "Bearer ${
                                    Persistence.loadString(
                                        "CelloConfig-CelloContext-API_TOKEN",
                                        ""
                                    )
                                }"
                            )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            requireActivity(),
                            "Copied to clipboard",
                            Toast.LENGTH_LONG
                        ).show()
                        true
                    }
            }

            // The exception leaves the click handler uncaught. Because throw has type Nothing, the
            // lambda needs no Boolean result.
            findPreference<Preference>("dev_ft_test_crash")
                ?.setOnPreferenceClickListener {
                    CelloLog.i(TAG, "user - click - developer dev_ft_test_crash")
                    throw RuntimeException("Test Crash")
                }

            findPreference<Preference>("dev_ft_test_mixpanel")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        // Sends a "qa" event through MixpanelUtils. The toast only confirms that
                        // the call returned.
                        MixpanelUtils.mixpanelTrack("qa")
                        Toast.makeText(requireActivity(), "Sent", Toast.LENGTH_SHORT).show()
                        true
                    }
            }

            findPreference<Preference>("test_rtm")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        val intent = Intent(requireContext(), RTMTestActivity::class.java)
                        requireActivity().startActivity(intent)
                        true;
                    }
            }

            findPreference<Preference>("info_page")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        // The popup's text is filled in after show() is called.
                        val popup = SimplePopup(requireActivity())
                        popup.show()
                        popup.populateText()
                        true;
                    }
            }


            findPreference<Preference>("make_jwt_expire")?.let {
                it.onPreferenceClickListener =
                    Preference.OnPreferenceClickListener {
                        // The stored expiry is set 13 hours in the past: 13 * 60 * 60 * 1000 =
                        // 46,800,000 ms before now.
                        Persistence.storeLong(
                            "CelloConfig-CelloContext-API_TOKEN_EXP_DATE",
                            System.currentTimeMillis() - (13 * 60 * 60 * 1000)
                        )
                        // The stored clinic selection is cleared as well. The toast tells the user
                        // that the effect appears after restarting the app.
                        Persistence.storeString("SELECTED_CLINIC", "")

                        Toast.makeText(
                            requireActivity(),
                            "JWT marked as expired. You can exit the app and open it again",
                            Toast.LENGTH_LONG
                        ).show()
                        true;
                    }
            }
        }
    }

    /**
     * Both the default and the current checked state come from SettingActivity.useMetricSystem(),
     * so the switch matches the stored unit choice when the screen opens.
     */
    private fun addGeneralPreference() {
        addPreferencesFromResource(R.xml.pref_general)

        // The type parameter of findPreference is inferred as SwitchPreferenceCompat from the
        // field.
        metricSystem = findPreference(METRIC_SYSTEM_PREF_KEY)
        metricSystem?.setDefaultValue(SettingActivity.useMetricSystem())
        metricSystem?.setChecked(SettingActivity.useMetricSystem())
        updateMetricSystemSummary(metricSystem)
    }


    /**
     * The monitoring section has two entries with their own handlers: the background-recording
     * switch and the power optimization entry.
     */
    private fun addMonitoringPreference() {
        addPreferencesFromResource(R.xml.pref_monitoring)
        handleUserBgRecordingSwitch()
        handlePowerOptimizationSettings()
    }

    private fun addNotificationsPreference() {
        addPreferencesFromResource(R.xml.pref_notification)
        // Kept so the reminder summary can be refreshed in onResume and from the
        // shared-preferences listener.
        dailyReminders = findPreference(DAILY_REMINDERS)
        updateRemindersSummary(dailyReminders)
    }

    /**
     * Each addPreferencesFromResource call appends to the screen, so the call order here is the
     * order of the sections on screen.
     */
    private fun addPreferences() {
        // The step count section is added first, and only when the repository asks for it.
        if (stepCounterRepository.needToShowStepInSettings()) {
            addStepCountPreference()
        }
        addGeneralPreference()
        addMonitoringPreference()
        addNotificationsPreference()
        addSyncPreference()
        if (WIPFlag.FORCE_VERBOSE_DEBUG) {
            addDeveloperPreference()
        }
    }

    private fun addStepCountPreference() {
        addPreferencesFromResource(R.xml.pref_step_count)
        findPreference<Preference>(STEP_COUNT)
            ?.let {
                it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    // `it` is the clicked preference. Registration needs the switch to be
                    // checked and the feature flag to be on. An unchecked switch unregisters.
                    // The home event is posted in every case.
                    if ((it as? TwoStatePreference)?.isChecked == true) {
                        // This branch runs when the switch is checked; the feature flag is tested
                        // next.
                        if (stepCounterRepository.isFeatureEnable()) {
                            stepCounterRepository.register()
                        }
                    } else {
                        stepCounterRepository.unregister()
                    }
                    // The posted code is a fixed HomeEvent value.
                    HomeDataEventProvider.post(HomeDataEventProvider.HomeEvent(122))
                    // Returning true marks the click as handled.
                    true
                }
            }
    }

    /**
     * The summary is filled in once here and later by the listener when the last-sync key changes.
     */
    private fun addSyncPreference() {
        addPreferencesFromResource(R.xml.pref_data_sync)
        syncNow = findPreference(SYNC_NOW)
        updateLastSyncSummary(syncNow)
        syncNow?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            CelloLog.i(TAG, "user - click - syncNow")
            // The app's own sync is started through SyncWorker first. The SDK sync follows only if
            // OneStep is initialized, so an uninitialized SDK does not block the app sync.
            SyncWorker.manualSync(requireContext())
            CelloLog.i(TAG, "Manually sync SDK")
            if(OneStep.isInitialized()) {
                OneStep.sync()
            }
            true
        }
    }

    /**
     * The checks run in order, permission then SDK initialization, and they apply to both
     * directions. For example, turning the switch off without the permission returns false, so the
     * switch stays on and monitoring stays registered.
     */
    private fun handleUserBgRecordingSwitch() {
        findPreference<SwitchPreference>("CelloConfig-CelloContext-ENABLE_MONITOR")?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newVal ->
                CelloLog.i(TAG, "user - click - userEnabledBackgroundMonitoring $newVal")

                if (requireActivity().checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    CelloLog.w(TAG, "No permissions for SDK, cannot enable background monitoring.")
                    Toast.makeText(
                        requireActivity(),
                        "No activity recognition permissions",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnPreferenceChangeListener false
                }

                if (!OneStep.isInitialized()) {
                    CelloLog.w(TAG, "SDK not initialized, cannot enable background monitoring.")
                    Toast.makeText(
                        requireActivity(),
                        "SDK not initialized",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnPreferenceChangeListener false
                }

                // Only a Boolean true registers; any other value unregisters.
                if (newVal == true) {
                    OneStep.registerBackgroundMonitoring()
                } else {
                    OneStep.unregisterBackgroundMonitoring()
                }
                return@OnPreferenceChangeListener true
            }
    }

    /**
     * The dialog appears only when the app is not yet on the power whitelist; otherwise a toast
     * says the setting is already on.
     */
    private fun handlePowerOptimizationSettings() {
        findPreference<Preference>(POWER_OPTIMIZATION)?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                CelloLog.i(TAG, "user - click - powerOptimization")

                val activity = requireActivity()
                if (!CelloPermissionHelper.hasPowerWhitelist(activity)) {
                    val alertDialog = AlertDialog.Builder(activity)
                    alertDialog.apply {
                        setTitle("OneStep needs to run in the background")
                        setMessage("This will significantly improve the background insights about your day to day walking")
                        // OK calls requestPowerWhitelist with the current activity, resolved again
                        // at the moment of the click.
                        setPositiveButton("OK") { dialog, which ->
                            CelloLog.i(TAG, "user - click - powerOptimization - OK")
                            CelloPermissionHelper.requestPowerWhitelist(requireActivity())
                        }
                        // LATER only dismisses the dialog, and the next click on the entry shows
                        // it again.
                        setNegativeButton("LATER") { _, _ ->
                            // no-op
                        }
                    }
                    alertDialog.show()
                } else {
                    Toast.makeText(requireActivity(), "Already on", Toast.LENGTH_SHORT).show()
                }

                return@OnPreferenceClickListener true
            }
    }

    /**
     * Called from onResume so the developer switch shows the stored FORCE_BG value. The value
     * defaults to false when nothing is stored. Without the developer section the lookup finds
     * nothing and the method does nothing.
     */
    private fun updateForceSdkBgPreference() {
        findPreference<SwitchPreference?>("CelloConfig-CelloContext-FORCE_BG")?.let {
            it.isChecked = Persistence.loadBoolean("CelloConfig-CelloContext-FORCE_BG", false)
        }
    }

    /**
     * A stored timestamp of 0 or less, including the default when no sync is stored, returns early
     * and leaves the summary from XML.
     */
    private fun updateLastSyncSummary(button: Preference?) {
        val lastSyncTimestamp = Persistence.loadLong("CelloConfig-SYNC-LAST_SYNC", 0L)
        if (lastSyncTimestamp <= 0L) {
            return
        }

        button?.let {
            // Elapsed milliseconds since the last sync. For example, a sync 90,000 ms ago gives
            // the text "Last: " plus SettingActivity.getTimeAgo(90000).
            val timeAgo = System.currentTimeMillis() - lastSyncTimestamp
            val ago = "Last: ${SettingActivity.getTimeAgo(timeAgo)}"
            it.summary = ago


        }
    }

    /**
     * The summary follows the stored setting, not the switch argument: "(cm)" for metric, "(inch)"
     * otherwise.
     */
    private fun updateMetricSystemSummary(button: Preference?) {
        if (SettingActivity.useMetricSystem()) {
            button?.let { it.summary = "(cm)" }
        } else {
            button?.let { it.summary = "(inch)" }
        }
    }

    private fun updateRemindersSummary(button: Preference?) {
        // With no stored value, reminders count as enabled, and the hour defaults to 9 before
        // hourToAMPM formats it.
        if (Persistence.loadBoolean(DAILY_REMINDERS, true)) {
            val text1 = "Receive daily reminders to walk and exercise\n\n"
            val text2 =
                "Daily at ${SettingActivity.hourToAMPM(Persistence.loadInt("REMINDERS_HOUR", 9))}"

            // The summary joins two spans: the description in cello_black and the daily time in
            // green. The blank line between them comes from the trailing "\n\n" in text1.
            val spannable = SpannableStringBuilder()
            spannable.append(SpannableString(text1).apply {
                setSpan(
                    ForegroundColorSpan(CelloApplication.getColor(R.color.cello_black)),
                    0,
                    text1.length,
                    0
                )
            })
            val spanString2 = SpannableString(text2)
            spanString2.setSpan(
                ForegroundColorSpan(CelloApplication.getColor(R.color.green)),
                0,
                spanString2.length,
                0
            )
            spannable.append(spanString2)

            button?.let { it.summary = spannable }
        } else {
            button?.let { it.summary = "Disabled" }
        }
    }

    /**
     * rootKey is ignored. The whole screen is built by addPreferences.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferences()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so stored-value changes made while the fragment
        // is paused do not open dialogs or update summaries here.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(
            listener
        )

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1313 is handled, and only the first grant result is examined.
        if (requestCode == 1313) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CelloLog.i(TAG, "user  - grant - permission=${permissions[0]}")
                permittedSwitch?.let {
                    permittedSwitch?.isChecked = true
                }
                // Cleared after a grant so a later grant cannot check the same switch again. On
                // decline the field is left as it was.
                permittedSwitch = null
            } else {
                CelloLog.w(TAG, "user - decline - permission=${permissions[0]}")
                return
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // The theme is applied to the host activity on every resume.
        requireActivity().setTheme(R.style.PreferenceScreen)
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(
            listener
        )
        // The reminder summary and the developer switch are refreshed here because their stored
        // values may have changed while the fragment was paused.
        updateRemindersSummary(dailyReminders)
        updateForceSdkBgPreference()
    }


    /**
     * Kept in a field so that onResume and onPause pass the same instance. SharedPreferences does
     * not keep a strong reference to registered listeners, so a listener held only there could be
     * garbage collected.
     */
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        when (key) {
            DAILY_REMINDERS -> {
                // The default of true matches the default used by updateRemindersSummary.
                val isChecked = sharedPreferences.getBoolean(key, true)
                CelloLog.i(
                    TAG,
                    "Settings COURSE_REMINDERS change into : $isChecked"
                )
                if (isChecked) {
                    // Enabling reminders opens ReminderDialog. The summary is not refreshed in
                    // this branch; it updates when REMINDERS_HOUR changes or on the next resume.
                    val dialog = ReminderDialog()
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
                } else {
                    // turn off reminders
                    updateRemindersSummary(dailyReminders)
                    // Disabling refreshes the summary to "Disabled" and cancels the scheduled
                    // reminder job.
                    ReminderNotificationWorker.cancelJob()
                }
            }
            "REMINDERS_HOUR" -> {
                updateRemindersSummary(dailyReminders)
            }
            METRIC_SYSTEM_PREF_KEY -> {
                updateMetricSystemSummary(metricSystem)
                // The value is read back through SettingActivity for logging only; the summary has
                // already been updated from the same source.
                val isChecked = SettingActivity.useMetricSystem()
                CelloLog.i(
                    TAG,
                    "Settings METRIC_SYSTEM change into isUsingMetricSystem: $isChecked"
                )
            }
            "CelloConfig-SYNC-LAST_SYNC" -> {
                // A new sync timestamp refreshes both the sync summary and the reminder summary.
                updateLastSyncSummary(syncNow)
                updateRemindersSummary(dailyReminders)
            }
        }
    }

    /**
     * These keys must match the keys in the preference XML files and the keys read through
     * Persistence.
     */
    companion object {
        val TAG = "SettingsFragment"
        const val METRIC_SYSTEM_PREF_KEY = "CelloConfig-Prefs-METRIC_SYS"
        const val DAILY_REMINDERS = "CelloConfig-Notifications-REMINDERS"

        const val SYNC_NOW = "sync_now"
        const val POWER_OPTIMIZATION = "power_optimization"

        /**
         * This key names the step count switch in pref_step_count, and addStepCountPreference
         * looks it up by this key.
         */
        const val STEP_COUNT = "CelloConfig-CelloContext-STEP_COUNTER_FEATURE_ENABLE"
    }
}
