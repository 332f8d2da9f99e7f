package com.lorvorix.summary

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lorvorix.base.NoConnectionFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment
import com.lorvorix.summary.noSummary.NoAnalysisFragment
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The measurement summary, opened through SummaryUtil.launchSummaryScreen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SummaryScreenTest {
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
    private val auth by lazy {
        val retrofit = Repository2Module.provideRetrofitService(app)
        AuthRepository(
            Repository2Module.patientApiService(retrofit), Repository2Module.clinicianApiService(retrofit),
            app, AnalyticsService(app)
        )
    }

    private fun signInPatient(phone: String): String {
        online()
        runBlocking {
            auth.askingForCode(phone)
            auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
        }
        return AuthRepository.getPatientUUID()
    }

    /** A walk the server has analysed, [hoursAgo] hours ago. */
    private fun walk(patientUuid: String, hoursAgo: Long, result: Analysis.Result) = State.Perception().apply {
        uuid = UUID.randomUUID().toString(); this.patientUuid = patientUuid; activityName = ActivityName.WALK.key
        perceiveTime = System.currentTimeMillis() / 1000 - hoursAgo * 3600; seconds = 60; this.result = result
        server.state.perceptions[uuid] = this
    }

    private fun analysed(stepRate: Double) = Analysis.Result().apply {
        params["WALK_SCORE"] = 80.0; params["STEP_RATE"] = stepRate; params["VELOCITY"] = 1.1; params["STEP_LENGTH"] = 62.0
        steps = 100; seconds = 60.0; resultState = Analysis.FULL
    }

    /** Opens the screen SummaryUtil launches from a host activity, and returns it. */
    private fun launchSummary(uuid: String, patientUuid: String): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SummaryUtil.launchSummaryScreen(host, uuid, ActivityName.WALK.key, fromRecorder = false, patientUUID = patientUuid)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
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

    @Test
    fun anAnalysedWalkShowsItsSummaryKeyFindingsAndGaitLabReport() {
        val patient = signInPatient("+15550161")
        walk(patient, 48, analysed(100.0))
        val latest = walk(patient, 1, analysed(110.0))

        val summary = launchSummary(latest.uuid, patient) as SummaryActivity
        until("the summary's figures") { summary.binding.measurementTitle.text.takeIf { it.isNotEmpty() } }
        assertEquals(View.VISIBLE, summary.binding.keyFindingsView.root.visibility)
        assertEquals(View.VISIBLE, summary.binding.gaitlabButton.visibility)

        summary.binding.gaitlabButton.performClick()
        until("the gait lab report") { summary.supportFragmentManager.fragments.filterIsInstance<GaitLabReportFragment>().firstOrNull()?.view }
    }

    @Test
    fun aWalkNotFullyAnalysedOrAPhoneOfflineGetsItsOwnScreen() {
        val patient = signInPatient("+15550162")
        val short = walk(patient, 2, Analysis.Result().apply { steps = 3; seconds = 8.0; resultState = Analysis.MINIMAL })
        val failed = walk(patient, 1, Analysis.Result().apply { error = "no steps found"; resultState = Analysis.NONE })

        val partial = launchSummary(short.uuid, patient) as SummaryActivity
        val steps = until("the step count screen") {
            partial.supportFragmentManager.fragments.filterIsInstance<PedometerWalkSummaryFragment>().firstOrNull()?.view
        }
        assertEquals("3 steps measured", steps.findViewById<TextView>(R.id.dataText).text.toString())

        val summary = launchSummary(failed.uuid, patient) as SummaryActivity
        val screen = until("the no analysis screen") {
            summary.supportFragmentManager.fragments.filterIsInstance<NoAnalysisFragment>().firstOrNull()?.view
        }
        assertEquals("", summary.binding.measurementTitle.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.redo_layout).visibility)

        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = launchSummary(short.uuid, patient) as SummaryActivity
        until("the no connection screen") { offline.supportFragmentManager.fragments.filterIsInstance<NoConnectionFragment>().firstOrNull()?.view }
    }
}
