package com.lorvorix.main.today

import android.os.Looper
import android.view.View
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.domain.TodayViewType
import com.lorvorix.main.MainActivity
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Today tab's cards: a patient of a clinic reports a fall, which the server records; a question leads to the chat. */
@RunWith(RobolectricTestRunner::class)
class TodayTabTest : WithServer() {
    /** Taps [id] on the card of [type] on the home's Today tab. */
    private fun tapCard(home: MainActivity, type: TodayViewType, id: Int): TodayFragment {
        val today = AppDriver.shownPage(home) as TodayFragment
        val list = today.binding.recycleView
        val cards = list.adapter as TodayAdapter
        AppDriver.waitUntil("the card $type") { cards.findPositionByViewType(type) >= 0 }
        val position = cards.findPositionByViewType(type)
        list.scrollToPosition(position)
        AppDriver.waitUntil("the card on screen") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        return today
    }

    @Test
    fun fallReportedFromTodayReachesTheClinic() {
        val clinic = server.state.addClinic("org", "Hip Clinic", "HIP01")
        val patient = AppDriver.signInPatient(server, "+15550721") { it.clinicUuid = clinic.uuid }
        val home = AppDriver.launch() as MainActivity
        tapCard(home, TodayViewType.REPORT_FALL, ViewIds.reportFall)

        assertEquals(emptyList<String>(), AppDriver.screenshot("today-report-fall"))
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.discharge).performClick()
        AppDriver.waitUntil("the fall on the server") { patient.falls.size == 1 }
        AppDriver.waitUntil("the confirmation") {
            "Fall report sent successfully to your\nclinician." in AppDriver.texts(home.window.decorView)
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun questionLeadsToTheChatTab() {
        AppDriver.resetChat()
        AppDriver.signInPatient(server, "+15550722")
        val home = AppDriver.launch() as MainActivity
        val today = tapCard(home, TodayViewType.QUESTIONS, ViewIds.questionCard)
        val question = AppDriver.waitFor("the question dialog") {
            today.childFragmentManager.findFragmentByTag("HaveQuestionDialogFragment") as HaveQuestionDialogFragment?
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("today-question"))
        question.binding.ptBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ViewIds.chatFragment, home.binding.main.bottomNavigation.selectedItemId)
    }
}
