package com.lorvorix.main.menu

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.WorkManager
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.account.ClinicCodeActivity
import com.lorvorix.account.WelcomingActivity
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.MainActivity
import com.lorvorix.main.menu.profileInfo.EditProfileDialogFragment
import com.lorvorix.main.menu.profileInfo.PersonalInfoActivity
import com.lorvorix.main.menu.settings.SettingsFragment
import com.lorvorix.monitor.sync.SyncWorker
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The menu's pages: the profile shows the name and edits it on the server, settings syncs at once, join clinic shows
 * only without a clinic, log out returns to the welcome.
 */
@RunWith(RobolectricTestRunner::class)
class MenuPagesTest : WithServer() {
    /** The home's Menu tab, with what the home started before it cleared. */
    private fun openMenu(home: MainActivity): MenuFragment {
        home.binding.main.bottomNavigation.selectedItemId = ViewIds.menuFragment
        val menu = AppDriver.shownPage(home) as MenuFragment
        generateSequence { shadowOf(home).nextStartedActivity }.count()
        return menu
    }

    @Test
    fun profileEditsTheNameOnTheServer() {
        val patient = AppDriver.signInPatient(server, "+15550711")
        val home = AppDriver.launch() as MainActivity
        openMenu(home).binding.navProfile.root.performClick()
        val profile = AppDriver.start(shadowOf(home).nextStartedActivity) as PersonalInfoActivity
        val name = profile.binding.nameItem.subtitle
        AppDriver.waitUntil("the name shown") { name.text.toString() == "Alex Doe" }
        assertEquals(emptyList<String>(), AppDriver.screenshot("menu-profile"))

        profile.binding.nameItem.edit.performClick()
        val dialogs = profile.supportFragmentManager
        AppDriver.waitUntil("the edit dialog") { dialogs.findFragmentByTag(PersonalInfoActivity.EDIT_PROFILE_FRAGMENT) != null }
        val edit = dialogs.findFragmentByTag(PersonalInfoActivity.EDIT_PROFILE_FRAGMENT) as EditProfileDialogFragment
        assertEquals(emptyList<String>(), AppDriver.screenshot("menu-edit-profile"))
        edit.binding.firstName.setText("Sam")
        edit.binding.saveButton.performClick()
        AppDriver.waitUntil("the server has the new name") { patient.firstName == "Sam" }
        AppDriver.waitUntil("the edit dialog to close") { dialogs.findFragmentByTag(PersonalInfoActivity.EDIT_PROFILE_FRAGMENT) == null }
    }

    @Test
    fun syncNowInSettingsQueuesASync() {
        AppDriver.freshWorkManager()
        AppDriver.signInPatient(server, "+15550712")
        val home = AppDriver.launch() as MainActivity
        openMenu(home).binding.navSettings.root.performClick()
        val settings = AppDriver.start(shadowOf(home).nextStartedActivity) as AppCompatActivity
        val page = settings.supportFragmentManager.findFragmentById(ViewIds.settings_container) as PreferenceFragmentCompat
        assertEquals(emptyList<String>(), AppDriver.screenshot("menu-settings"))
        page.findPreference<Preference>(SettingsFragment.SYNC_NOW)!!.performClick()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(SyncWorker::class.java.name).get().size)
    }

    @Test
    fun joinClinicShowsOnlyWithoutAClinic() {
        AppDriver.signInPatient(server, "+15550713")
        val home = AppDriver.launch() as MainActivity
        val menu = openMenu(home)
        assertEquals(View.VISIBLE, menu.binding.connectToClinicSeperator.visibility)
        menu.binding.navConnectClinic.root.performClick()
        assertEquals(ClinicCodeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val clinic = server.state.addClinic("org", "Knee Clinic", "KNEE01")
        AppDriver.signInPatient(server, "+15550714") { it.clinicUuid = clinic.uuid }
        val member = openMenu(AppDriver.launch() as MainActivity)
        assertEquals(View.GONE, member.binding.navConnectClinic.root.visibility)
        assertEquals(View.GONE, member.binding.connectToClinicSeperator.visibility)
    }

    @Test
    fun logOutReturnsToTheWelcome() {
        AppDriver.signInPatient(server, "+15550715")
        val home = AppDriver.launch() as MainActivity
        openMenu(home).binding.navLogout.root.performClick()
        assertEquals(emptyList<String>(), AppDriver.screenshot("menu-logout"))
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.okBtn).performClick()
        assertFalse(AuthRepository.isRegistered())
        val launcher = AppDriver.start(shadowOf(home).nextStartedActivity)
        assertEquals(WelcomingActivity::class.java.name, AppDriver.nextStarted(launcher)?.component?.className)
    }
}
