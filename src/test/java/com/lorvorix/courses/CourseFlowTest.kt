package com.lorvorix.courses

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.courses.overView.CourseOverviewActivity
import com.lorvorix.courses.session.SessionActivity
import com.lorvorix.di.Repository2Module
import com.lorvorix.questionnaires.SignedIn
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

/**
 * A course against the server stand-in, reached by NavigationUtil.launchCourseScreen: the overview shows the
 * course the clinic assigned and starts the current day's session; an unknown course closes the overview.
 */
@RunWith(RobolectricTestRunner::class)
class CourseFlowTest {
    companion object {
        private lateinit var server: AppServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppServer().startAndPointApp() }

        @JvmStatic @AfterClass
        fun stopServer() { server.stop() }
    }

    private fun launchCourse(uuid: String): CourseOverviewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.launchCourseScreen(host, uuid)
        return Robolectric.buildActivity(CourseOverviewActivity::class.java, SignedIn.nextStarted(host)!!).setup().get()
    }

    @Test
    fun theOverviewShowsTheAssignedCourseAndStartsTheCurrentDay() {
        SignedIn.patient(server, "+15550144")
        val api = Repository2Module.patientApiService(Repository2Module.provideRetrofitService(RuntimeEnvironment.getApplication()))
        runBlocking { api.getNextCourse() }
        val courseUuid = server.state.courses.keys.last()
        val course = server.state.courses[courseUuid]!!

        val overview = launchCourse(courseUuid)
        val start = overview.findViewById<View>(R.id.start_lesson_button)
        assertTrue("course loaded", SignedIn.until { start.visibility == View.VISIBLE })
        assertEquals(course.get("title").asString, overview.findViewById<TextView>(R.id.active_course_title).text.toString())
        assertEquals(course.getAsJsonArray("sessions").size(), overview.findViewById<RecyclerView>(R.id.day_rv).adapter!!.itemCount)

        start.performClick()
        val session = SignedIn.nextStarted(overview)!!
        assertEquals(SessionActivity::class.java.name, session.component!!.className)
        assertEquals(courseUuid, session.getStringExtra("COURSE_UUID"))
        assertEquals(0, session.getIntExtra(SessionActivity.INDEX, -1))
    }

    @Test
    fun aCourseTheServerDoesNotKnowClosesTheOverview() {
        SignedIn.patient(server, "+15550155")
        val overview = launchCourse("00000000-0000-0000-0000-000000000000")
        assertTrue(SignedIn.until { overview.isFinishing })
    }
}
