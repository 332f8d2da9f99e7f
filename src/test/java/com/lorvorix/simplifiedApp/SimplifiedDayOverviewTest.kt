package com.lorvorix.simplifiedApp

import com.lorvorix.AppDriver
import com.lorvorix.CelloApplication
import com.lorvorix.WithServer
import com.lorvorix.courses.exercise.ExercisesActivity
import com.lorvorix.courses.overView.CourseOverviewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In the simplified app the exercise card opens the day's overview, whose continue starts that day's exercises. */
@RunWith(RobolectricTestRunner::class)
class SimplifiedDayOverviewTest : WithServer() {
    @Test
    fun exerciseCardOpensTheDayOverviewWhichStartsTheExercises() {
        AppDriver.signInPatient(server, "+15550741") { it.configuration.addProperty("simplifiedApp", true) }
        runBlocking {
            AppDriver.api().getNextCourse()
            (AppDriver.app as CelloApplication).configRepository.refresh()
        }
        val home = AppDriver.launch() as SimplifiedActivity
        (AppDriver.shownPage(home) as SimplifiedHomeFragment).binding.exerciseCard.root.performClick()
        val overview = AppDriver.start(AppDriver.nextStarted(home)!!) as CourseOverviewActivity

        val day = AppDriver.waitFor("the day overview") {
            overview.supportFragmentManager.findFragmentByTag("DayOverviewDialogFragment") as DayOverviewDialogFragment?
        }
        assertEquals(emptyList<String>(), AppDriver.screenshot("simplified-day-overview"))
        day.binding.continueButton.performClick()
        val exercises = AppDriver.nextStarted(overview)!!
        assertEquals(ExercisesActivity::class.java.name, exercises.component!!.className)
        assertEquals(server.state.courses.keys.last(), exercises.getStringExtra("COURSE_UUID"))
        assertTrue(overview.isFinishing)
    }
}
