package com.lorvorix.clinician.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.clinician.openPatientFile
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.shown
import com.lorvorix.data.ActivityName
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/**
 * A clinician's first steps are toured by pop-ups, once one of their own patients is listed: in an RTM clinic the
 * home's three screens, the walk intro and the overview's RTM cards; elsewhere the home, the patient's Measure tab,
 * the walk's tips, the summary and then adding a patient. Each tap moves on; skipping asks first.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialPopUpsTest : WithServer() {

    private fun clinicianWithOwnPatient(rtm: Boolean): Pair<State.Clinician, State.Patient> {
        val clinician = server.state.seedDemo()
        server.state.clinics.getValue(clinician.currentClinic).rtmEnabled = rtm
        return clinician to server.state.addPatient(clinician, "Ana", "Ray").apply { therapistUuid = clinician.uuid }
    }

    private fun stored(clinician: State.Clinician) = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(clinician.uuid)

    private inline fun <reified T : Fragment> FragmentActivity.gone() =
        AppDriver.waitUntil("${T::class.java.simpleName} dismissed") { supportFragmentManager.fragments.none { it is T } }

    /** Taps skip, keeps on at first ("continue"), then skips again and leaves ("exit"). */
    private fun skipTwice(activity: FragmentActivity, skip: View) {
        for (button in listOf(R.id.continueBtn, R.id.exitBtn)) {
            skip.performClick()
            val sheet = activity.shown<TutorialSkippingBottomSheetFragment>()
            assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-skip"))
            sheet.requireView().findViewById<View>(button).performClick()
            activity.gone<TutorialSkippingBottomSheetFragment>()
        }
    }

    @Test
    fun rtmClinicToursTheHomeTheWalkIntroAndTheOverview() {
        val (clinician, patient) = clinicianWithOwnPatient(rtm = true)
        val home = AppDriver.openClinicianHome(server.state, clinician)
        val tour = home.shown<BasicRtmPopUp>()
        for ((i, screen) in listOf(tour.binding.firstRtmLayout, tour.binding.secondRtmLayout, tour.binding.thirdRtmLayout).withIndex()) {
            assertEquals(View.VISIBLE, screen.visibility)
            assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-rtm-home-${i + 1}"))
            tour.binding.basicRtmLayout.performClick()
        }
        home.gone<BasicRtmPopUp>()
        assertEquals(1, stored(clinician).tutorialModuleNumber)

        // The home's banner starts the patient's walk, which opens on the RTM intro before the tips.
        home.findViewById<View>(R.id.rtmTutorialWalk).performClick()
        val recorder = AppDriver.start(AppDriver.nextStarted(home)!!) as RecordingActivity
        assertEquals(patient.uuid, recorder.intent.getStringExtra("PATIENT_UUID_FOR_INTENT"))
        val tips = recorder.shown<TutorialBeforeWalkFragment>()
        assertEquals(View.GONE, tips.binding.correctionLayout.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-rtm-walk-intro"))
        tips.binding.rtmContinue.performClick()
        assertEquals(View.VISIBLE, tips.binding.correctionLayout.visibility)

        // The overview's RTM cards: skipping asks first; leaving closes the tour without marking it seen, and is kept.
        val file = openPatientFile(server.state, clinician)
        val overview = file.shown<RtmOverviewPopUp>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-rtm-overview-1"))
        overview.binding.overviewLayoutTutorial.performClick()
        assertEquals(View.VISIBLE, overview.binding.monitorTimeRoot.visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-rtm-overview-2"))
        skipTwice(file, overview.binding.skipTutorialMonitor)
        file.gone<RtmOverviewPopUp>()
        assertEquals(false, stored(clinician).tutorialRtmOverview)
        assertTrue(stored(clinician).tutorialSkipClicked)
        // Seen through to its end, it is marked seen.
        val again = openPatientFile(server.state, clinician).shown<RtmOverviewPopUp>()
        repeat(2) { again.binding.overviewLayoutTutorial.performClick() }
        assertTrue(stored(clinician).tutorialRtmOverview)
    }

    @Test
    fun basicTourLeadsFromTheOwnPatientToTheFirstWalkAndThenToAddingAPatient() {
        val (clinician, patient) = clinicianWithOwnPatient(rtm = false)
        val home = AppDriver.openClinicianHome(server.state, clinician)
        val monitor = home.shown<BasicMonitorPopUp>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-basic-monitor"))
        monitor.binding.basicMonitorLayout.performClick()
        home.gone<BasicMonitorPopUp>()

        // The patient's file opens on its Measure tab, where the walk pop-up leads to the recorder.
        val file = AppDriver.start(AppDriver.nextStarted(home)!!) as ClinicianPatientActivity
        assertEquals(patient.uuid, file.intent.getStringExtra("PATIENT_UUID_FOR_INTENT"))
        assertEquals(1, file.binding.viewPager.currentItem)
        val walkPopUp = file.shown<BasicMonitorWalkPopUp>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-basic-walk"))
        walkPopUp.binding.basicMonitorLayout.performClick()
        file.gone<BasicMonitorWalkPopUp>()
        assertEquals(1, stored(clinician).tutorialModuleNumber)

        // Six pages of tips before the walk; the last one's next leaves them.
        val recorder = AppDriver.start(AppDriver.nextStarted(file)!!) as RecordingActivity
        val tips = recorder.shown<TutorialBeforeWalkFragment>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-walk-tips-1"))
        repeat(5) { tips.binding.correctionNext.performClick() }
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-walk-tips-6"))
        assertEquals(AppDriver.app.getString(R.string.non_repetitive_page_number, "6", "6"), tips.binding.pageNumber.text.toString())
        tips.binding.correctionNext.performClick()
        recorder.gone<TutorialBeforeWalkFragment>()

        // The walk's summary closes the walk module; the home then shows adding a patient, which may be skipped.
        val walk = State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
            perceiveTime = System.currentTimeMillis() / 1000 - 60; seconds = 60
            result = Analysis.Result().apply { params["WALK_SCORE"] = 80.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL }
            server.state.perceptions[uuid] = this
        }
        AppDriver.online()
        val summary = AppDriver.start(AppDriver.startedFrom { SummaryUtil.launchSummaryScreen(it, walk.uuid, ActivityName.WALK.key, patientUUID = patient.uuid) })
        AppDriver.waitUntil("the summary's continue") { summary.findViewById<View>(R.id.continueButton).isShown }
        // The summary's own tour comes first, a bubble at a time.
        while (true) (summary.findViewById<View>(R.id.showCaseMessageViewLayout) ?: break).performClick()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-clinician-summary"))
        summary.findViewById<View>(R.id.continueButton).performClick()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-summary"))
        summary.findViewById<View>(R.id.tutorialSummaryContinue).performClick()
        assertEquals(2, stored(clinician).tutorialModuleNumber)
        val again = AppDriver.start(Intent(AppDriver.app, ClinicianMainActivity::class.java)) as ClinicianMainActivity
        val addPatient = again.shown<BasicMonitorAddPatientPopUp>()
        assertEquals(emptyList<String>(), AppDriver.screenshot("tutorial-add-patient"))
        assertEquals(3, stored(clinician).tutorialModuleNumber)
        skipTwice(again, addPatient.binding.skipTutorial)
        again.gone<BasicMonitorAddPatientPopUp>()
    }

    /** The home restored (the phone turned, or the app brought back) while its tour pop-up is shown: the pop-up comes back listing the own patient. */
    private inline fun <reified T : Fragment> restoredHomeShows(rtm: Boolean, crossinline list: (T) -> View) {
        val (clinician, _) = clinicianWithOwnPatient(rtm)
        val signedIn = AppDriver.openClinicianHome(server.state, clinician)
        val home = Robolectric.buildActivity(ClinicianMainActivity::class.java, signedIn.intent).setup()
        home.get().shown<T>()
        val state = Bundle()
        home.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(ClinicianMainActivity::class.java, signedIn.intent).setup(state)
        // The one the system restored, before the home's list loads again.
        val restored = again.get().supportFragmentManager.fragments.filterIsInstance<T>().single()
        AppDriver.waitUntil("the own patient listed") { AppDriver.texts(list(restored)).any { "Ana" in it } }
    }

    @Test
    fun basicTourPopUpComesBackWithTheOwnPatientWhenTheHomeIsRestored() =
        restoredHomeShows<BasicMonitorPopUp>(rtm = false) { it.binding.recycleView }

    @Test
    fun rtmTourPopUpComesBackWithTheOwnPatientWhenTheHomeIsRestored() =
        restoredHomeShows<BasicRtmPopUp>(rtm = true) { it.binding.recycleView }
}
