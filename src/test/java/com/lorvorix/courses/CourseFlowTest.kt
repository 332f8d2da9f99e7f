package com.lorvorix.courses

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.courses.overView.CourseOverviewActivity
import com.lorvorix.courses.session.SessionActivity
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A course against the server stand-in, reached by NavigationUtil.launchCourseScreen: the overview shows the
 * course the clinic assigned and starts the current day's session; an unknown course closes the overview.
 */
@RunWith(RobolectricTestRunner::class)
class CourseFlowTest : WithServer() {
    private fun launchCourse(uuid: String) =
        AppDriver.start(AppDriver.startedFrom { NavigationUtil.launchCourseScreen(it, uuid) }) as CourseOverviewActivity

    @Test
    fun theOverviewShowsTheAssignedCourseAndStartsTheCurrentDay() {
        AppDriver.signInByPhone(server, "+15550144")
        runBlocking { AppDriver.api().getNextCourse() }
        val courseUuid = server.state.courses.keys.last()
        val course = server.state.courses[courseUuid]!!

        val overview = launchCourse(courseUuid)
        val start = overview.findViewById<View>(R.id.start_lesson_button)
        assertTrue("course loaded", AppDriver.waitUntil { start.visibility == View.VISIBLE })
        assertEquals(course.get("title").asString, overview.findViewById<TextView>(R.id.active_course_title).text.toString())
        assertEquals(course.getAsJsonArray("sessions").size(), overview.findViewById<RecyclerView>(R.id.day_rv).adapter!!.itemCount)

        assertEquals(emptyList<String>(), AppDriver.screenshot("course-overview"))
        start.performClick()
        val session = AppDriver.nextStarted(overview)!!
        assertEquals(SessionActivity::class.java.name, session.component!!.className)
        assertEquals(courseUuid, session.getStringExtra("COURSE_UUID"))
        assertEquals(0, session.getIntExtra(SessionActivity.INDEX, -1))
    }

    @Test
    fun aDescriptionWhoseFirstLinesAreShortIsCutWithReadMore() {
        AppDriver.signInByPhone(server, "+15550166")
        runBlocking { AppDriver.api().getNextCourse() }
        val courseUuid = server.state.courses.keys.last()
        // The first three lines hold fewer characters than the "Read more" label.
        server.state.courses[courseUuid]!!.addProperty("description", "Knee\n\n\nWalk twice a day and rest in between.")

        val overview = launchCourse(courseUuid)
        val start = overview.findViewById<View>(R.id.start_lesson_button)
        assertTrue("course loaded", AppDriver.waitUntil { start.visibility == View.VISIBLE })
        val description = overview.findViewById<TextView>(R.id.active_course_desc)
        assertTrue("description cut", AppDriver.waitUntil { description.text.endsWith(overview.getString(R.string.read_more)) })
    }

    @Test
    fun aCourseTheServerDoesNotKnowClosesTheOverview() {
        AppDriver.signInByPhone(server, "+15550155")
        val overview = launchCourse("00000000-0000-0000-0000-000000000000")
        assertTrue(AppDriver.waitUntil { overview.isFinishing })
    }
}
