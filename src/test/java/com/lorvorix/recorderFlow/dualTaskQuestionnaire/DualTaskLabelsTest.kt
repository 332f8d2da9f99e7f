package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.clinician.tags.ClinicianTagsActivity
import com.lorvorix.data.ActivityName
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a dual-task walk the patient labels the task done and how hard it was; the note goes on to the tags screen. */
@RunWith(RobolectricTestRunner::class)
class DualTaskLabelsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(
        DualTaskQuestionnaireActivity::class.java,
        DualTaskQuestionnaireActivity.buildIntent(app, "patient-1", "clinic-1", "walk-1", ActivityName.DUAL_TASK.key)
    ).setup().get()

    private fun question(tag: String): Fragment =
        AppDriver.waitFor("question $tag") { activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed && it.view != null } }

    private fun Fragment.choose(vararg positions: Int) {
        val list = requireView().findViewById<RecyclerView>(R.id.recycleView)
        for (p in positions) {
            list.scrollToPosition(p)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        }
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun labelsAndFeedbackMakeTheNoteForTheTagsScreen() {
        val label = question("DUAL_TEST_LABEL")
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-dual-task-label"))
        assertEquals(app.getString(R.string.question_number, "1", "2"), label.text(R.id.questionNumberText))
        label.choose(0, 2)
        label.requireView().findViewById<View>(R.id.continueBtn).performClick()

        val feedback = question("DUAL_TEST_FEEDBACK")
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-dual-task-feedback"))
        assertEquals(app.getString(R.string.question_number, "2", "2"), feedback.text(R.id.questionNumberText))
        feedback.choose(0, 1)
        feedback.requireView().findViewById<View>(R.id.continueBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val tags = shadowOf(activity).nextStartedActivity
        assertEquals(ClinicianTagsActivity::class.java.name, tags.component!!.className)
        assertEquals("walk-1", tags.getStringExtra("PERCEPTION_UUID"))
        assertEquals(
            "Which task did you do while walking?\nSubtracting numbers\nCarrying an object" +
                "\nHow hard was it to walk while doing the task?\nSomewhat hard",
            tags.getStringExtra("DUAL_TASK_NOTE")
        )
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromTheSecondQuestionReturnsToTheFirstAndFromTheFirstEnds() {
        question("DUAL_TEST_LABEL").requireView().findViewById<View>(R.id.continueBtn).performClick()
        question("DUAL_TEST_FEEDBACK")
        activity.findViewById<View>(R.id.backBtn).performClick()
        val label = question("DUAL_TEST_LABEL")
        assertEquals(app.getString(R.string.question_number, "1", "2"), label.text(R.id.questionNumberText))

        activity.findViewById<View>(R.id.backBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ClinicianTagsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
