package com.lorvorix.home

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.billing.CancelSubscriptionActivity
import com.lorvorix.home.immediateCourse.CourseLibraryActivity
import com.lorvorix.home.partnershipDailyQuestions.PartnerShipDailyQuestionActivity
import com.lorvorix.noSummary.NoSummaryActivity
import com.lorvorix.onboardingQuestions.MatchingPTActivity
import com.lorvorix.onboardingQuestions.PreparingExperienceActivity
import com.lorvorix.valueprop.ValuePropositionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older screens the manifest still declares open for a signed-in patient. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest : WithServer() {
    @Test
    fun olderScreensOpen() {
        AppDriver.signInPatient(server, "+15550751")
        val screens = listOf(
            ScheduleMeetingActivity::class.java, PartnerShipDailyQuestionActivity::class.java,
            com.lorvorix.menu.AboutActivity::class.java, NoSummaryActivity::class.java, MatchingPTActivity::class.java,
            PreparingExperienceActivity::class.java, com.lorvorix.settings.WalkRemindersActivity::class.java,
            ValuePropositionActivity::class.java, CancelSubscriptionActivity::class.java, CourseLibraryActivity::class.java,
        )
        val failed = screens.mapNotNull { type: Class<out Activity> ->
            // The course library shows the courses its caller passes.
            val intent = Intent(AppDriver.app, type).putParcelableArrayListExtra("immediate_courses", arrayListOf<Parcelable>())
            runCatching { AppDriver.start(intent).also { readable(it); it.finish() } }.exceptionOrNull()?.let { "${type.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /** The older screens of the menu are drawn readable. */
    private fun readable(screen: Activity) {
        if (screen is com.lorvorix.menu.AboutActivity || screen is com.lorvorix.settings.WalkRemindersActivity) {
            assertEquals(emptyList<String>(), AppDriver.screenshot("older-${screen.javaClass.simpleName}"))
        }
    }
}
