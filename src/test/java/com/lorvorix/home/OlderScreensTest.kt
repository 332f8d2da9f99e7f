package com.lorvorix.home

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Parcelable
import androidx.viewpager.widget.ViewPager
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.billing.CancelSubscriptionActivity
import com.lorvorix.data.ValuePropositionEnum
import com.lorvorix.home.immediateCourse.CourseLibraryActivity
import com.lorvorix.home.partnershipDailyQuestions.PartnerShipDailyQuestionActivity
import com.lorvorix.noSummary.NoSummaryActivity
import com.lorvorix.onboardingQuestions.MatchingPTActivity
import com.lorvorix.onboardingQuestions.PreparingExperienceActivity
import com.lorvorix.valueprop.ValuePropositionActivity
import com.ralvino.android.R
import org.json.JSONObject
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

    /** The properties of each [event] the app has handed to its analytics (Mixpanel keeps them in its database until sent). */
    private fun tracked(event: String): List<JSONObject> {
        val file = AppDriver.app.getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM events ORDER BY _id", null).use { rows ->
                generateSequence { if (rows.moveToNext()) JSONObject(rows.getString(0)) else null }
                    .filter { it.optString("event") == event }.map { it.getJSONObject("properties") }.toList()
            }
        }
    }

    /** The value proposition reports the page shown once: the first on opening, then the one the user moves to. */
    @Test
    fun valuePropositionReportsEachPageShownOnce() {
        AppDriver.signInPatient(server, "+15550752")
        val screen = AppDriver.start(Intent(AppDriver.app, ValuePropositionActivity::class.java))
        AppDriver.waitUntil("the first page reported") { tracked("Value proposition shown").isNotEmpty() }
        screen.findViewById<ViewPager>(R.id.value_prop_viewpager).currentItem = 1
        AppDriver.waitUntil("the second page reported") { tracked("Swiped value prop carousel").isNotEmpty() }
        AppDriver.settle()
        val pages = ValuePropositionEnum.values()
        assertEquals(listOf("first" to pages[0].title, "manual" to pages[1].title),
            tracked("Value proposition shown").map { it.getString("cause") to it.getInt("title") })
        assertEquals(listOf(1), tracked("Swiped value prop carousel").map { it.getInt("position") })
    }
}
