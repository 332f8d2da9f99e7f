package com.lorvorix.main.messureTab

import co.quaneno.android.uikit.features.recordFlow.presentation.OSTRecordingFlowActivity
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.main.MainActivity
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.utils.Persistence
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A walk chosen on the Measure tab records with the app's recorder, or with the SDK's recording flow when that is turned on. */
@RunWith(RobolectricTestRunner::class)
class MeasureTabTest : WithServer() {
    @Test
    fun walkTakesTheSdkFlowOnlyWhenTurnedOn() {
        AppDriver.signInPatient(server, "+15550771")
        val home = AppDriver.launch() as MainActivity
        home.binding.main.bottomNavigation.selectedItemId = ViewIds.chooseExerciseFragment
        val measure = AppDriver.shownPage(home) as ChooseExerciseFragment
        // Not asserted empty: the first-run tour's bubble lies over the list, as the home shows it.
        AppDriver.screenshot("measure-tab")
        fun walk(): String? {
            generateSequence { shadowOf(home).nextStartedActivity }.count()
            measure.binding.selectionWalk.root.performClick()
            return shadowOf(home).nextStartedActivity?.component?.className
        }

        assertEquals(RecordingActivity::class.java.name, walk())
        Persistence.storeBoolean("CelloConfig-CelloContext-FORCE_SDK_UIKIT", true)
        assertEquals(OSTRecordingFlowActivity::class.java.name, walk())
    }
}
