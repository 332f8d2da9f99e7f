package com.lorvorix.rtm

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.AppDriver
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.RTMModule
import com.lorvorix.di.Repository2Module
import com.lorvorix.rtm.monitoringService.RTMEventResourceType
import com.lorvorix.rtm.monitoringService.RTMRequestBody
import com.lorvorix.rtm.monitoringService.RTMService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.State
import java.io.IOException

/** Remote monitoring: a clinician watching a patient's file joins the live session and the server counts the time. */
@RunWith(RobolectricTestRunner::class)
class RtmMonitoringTest : WithServer() {
    private val app = RuntimeEnvironment.getApplication()
    private val retrofit = Repository2Module.provideRetrofitService(app)
    private val database = FirebaseDatabase.getInstance()

    /** A patient of the demo clinic, and its clinician signed in through the app. */
    private fun clinicianWithPatient(): Pair<State.Clinician, State.Patient> {
        val clinician = AppDriver.signInClinician(server)
        return clinician to server.state.addPatient(clinician, null, null)
    }

    /** The service as the app's modules provide it. */
    private fun rtmService(): RTMService {
        val dataSource = RTMModule.provideRTMDataSource(database, RTMModule.provideClinicId())
        return Repository2Module.provideRTMService(
            Repository2Module.provideRTMRepository(Repository2Module.clinicianApiService(retrofit)),
            RTMModule.provideRTMSessionLogic(dataSource, RTMModule.provideDeviceId(app)),
            Repository2Module.provideCoroutineScope()
        )
    }

    private fun read(path: String): Any? = database.getReference(path).get().result.value

    @Test
    fun clinicianMonitoringJoinsSessionCountsTimeAndCompletes() {
        val (clinician, patient) = clinicianWithPatient()
        val service = rtmService()
        val session = "clinics/test_clinic/activeSessions/${clinician.uuid}|${patient.uuid}"
        val device = RTMModule.provideDeviceId(app)

        runBlocking {
            service.startMonitoring(
                RTMRequestBody(patient.uuid, AuthRepository.getClinicianUUID(), RTMEventResourceType.GENERAL.type)
            )
        }
        AppDriver.waitUntil("this device in the live session") { read("$session/devices/$device") != null }

        runBlocking { service.sendServerPulse() }
        AppDriver.waitUntil("the pulse at the server") { patient.rtmActive.contains(clinician.uuid) }
        assertEquals(0L, patient.rtmSeconds[clinician.uuid])

        runBlocking { service.stopMonitoring() }
        AppDriver.waitUntil("the session closed") { read(session) == null }
        val completed = read("clinics/test_clinic/completedSessions/${clinician.uuid}|${patient.uuid}") as Map<*, *>
        assertEquals(1, completed.size)
        assertNotNull((completed.values.single() as Map<*, *>)["endTime"])
    }

    @Test
    fun monitoringAgainRightAfterStoppingRestoresTheClinicianLink() {
        val (clinician, patient) = clinicianWithPatient()
        val service = rtmService()
        val session = "clinics/test_clinic/activeSessions/${clinician.uuid}|${patient.uuid}"
        val link = "clinics/test_clinic/patientClinicians/${patient.uuid}/activeClinicianIds/${clinician.uuid}"
        val body = RTMRequestBody(patient.uuid, AuthRepository.getClinicianUUID(), RTMEventResourceType.GENERAL.type)

        runBlocking { service.startMonitoring(body) }
        AppDriver.waitUntil("this device in the live session") { read("$session/devices/${RTMModule.provideDeviceId(app)}") != null }
        runBlocking { service.stopMonitoring() }
        AppDriver.waitUntil("the session closed") { read(session) == null }

        // Within the grace period the completed session is taken up again, with its clinician link.
        runBlocking { service.startMonitoring(body) }
        AppDriver.waitUntil("the session reactivated") { read(session) != null }
        assertNotNull(read(link))
    }

    @Test
    fun aJoinThatFailsIsTriedAgainByTheNextStart() {
        val (clinician, patient) = clinicianWithPatient()
        val firebase = RTMModule.provideRTMDataSource(database, RTMModule.provideClinicId())
        var joins = 0
        // The first join fails as it does with no network; the next one reaches the database.
        val dataSource = object : RTMDataSource by firebase {
            override suspend fun joinSession(clinicianId: String, patientId: String, deviceId: String): RTMResult<String> =
                if (joins++ == 0) RTMResult.Error(IOException("network unreachable")) else firebase.joinSession(clinicianId, patientId, deviceId)
        }
        val service = Repository2Module.provideRTMService(
            Repository2Module.provideRTMRepository(Repository2Module.clinicianApiService(retrofit)),
            RTMModule.provideRTMSessionLogic(dataSource, RTMModule.provideDeviceId(app)),
            Repository2Module.provideCoroutineScope()
        )
        val session = "clinics/test_clinic/activeSessions/${clinician.uuid}|${patient.uuid}"
        val body = RTMRequestBody(patient.uuid, AuthRepository.getClinicianUUID(), RTMEventResourceType.GENERAL.type)

        runBlocking { service.startMonitoring(body) }
        assertNull(read(session))
        runBlocking { service.startMonitoring(body) }
        AppDriver.waitUntil("this device in the live session") { read("$session/devices/${RTMModule.provideDeviceId(app)}") != null }
    }

    @Test
    fun pulseWithoutMonitoringAndLeavingWithoutSessionAreRefused() {
        val service = rtmService()
        // A pulse before any monitoring started has no body to send: it is logged, not thrown, and nothing is sent.
        runBlocking { service.sendServerPulse() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.state.patients.values.all { it.rtmActive.isEmpty() })
        val logic = RTMModule.provideRTMSessionLogic(
            RTMModule.provideRTMDataSource(database, RTMModule.provideClinicId()), "device-x"
        )
        assertTrue(runBlocking { logic.endSession() } is RTMResult.Error)
    }
}
