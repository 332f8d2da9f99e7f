package com.lorvorix.summary.newSummary.clinicianSummary

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.SummaryUtil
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Analysis
import stubs.server.AppServer
import stubs.server.State
import java.time.Duration
import java.util.UUID

/** A clinician opens a patient's walk summary (SummaryUtil in clinician mode) and compares it with the previous walk. */
@RunWith(RobolectricTestRunner::class)
class ClinicianSummaryCompareTest {
    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun walk(patientUuid: String, hoursAgo: Long, score: Double) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - hoursAgo * 3600; seconds = 60
        result = Analysis.Result().apply {
            params["WALK_SCORE"] = score; params["STEP_RATE"] = 100.0; steps = 100; seconds = 60.0; resultState = Analysis.FULL
        }
        server.state.perceptions[uuid] = this
    }

    /** The phone is online. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    private fun <T : Any> until(what: String, check: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(view: View, id: Int, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.id == id && view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, out)
        return out
    }

    @Test
    fun theCompareTabShowsThisWalkAgainstThePreviousOne() {
        online()
        val clinician = server.state.seedDemo()
        val patient = State.Patient().also { it.clinicUuid = clinician.clinicUuids[0]; server.state.patients[it.uuid] = it }
        walk(patient.uuid, 48, 70.0)
        val latest = walk(patient.uuid, 1, 80.0)
        val retrofit = Repository2Module.provideRetrofitService(app)
        val auth = AuthRepository(
            Repository2Module.patientApiService(retrofit), Repository2Module.clinicianApiService(retrofit),
            app, AnalyticsService(app)
        )
        runBlocking { auth.registerAsClinicianByOTP(server.state.issueClinicianOtp(clinician.phone), clinician.phone) }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SummaryUtil.launchSummaryScreen(host, latest.uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = patient.uuid)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ClinicianSummaryActivity::class.java.name, intent.component!!.className)
        val summary = Robolectric.buildActivity(ClinicianSummaryActivity::class.java, intent).setup().get()

        // A walk's tabs: highlights, fall risk, compare, gait lab.
        val pager = summary.findViewById<ViewPager2>(R.id.pager)
        until("the tabs") { pager.adapter }
        pager.currentItem = 2
        val compare = until("the compare tab") {
            summary.supportFragmentManager.fragments.filterIsInstance<SummaryCompareFragment>().firstOrNull()
        }
        // The comparison the screen opens on is with the previous walk, which it fetches and explains.
        val explanation = until("the comparison") {
            compare.view?.let { texts(it, R.id.explanationText) }?.firstOrNull { it.isNotEmpty() }
        }
        assertEquals("Compared with previous measurement.", explanation)
        assertEquals(listOf("Walk score went up by 14.3% since the previous measurement."), texts(compare.requireView(), R.id.insightText))
    }
}
