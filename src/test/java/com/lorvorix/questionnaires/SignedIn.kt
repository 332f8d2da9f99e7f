package com.lorvorix.questionnaires

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import stubs.server.State
import java.time.Duration

/** Signs in through the app's own AuthRepository, as ProgramStartTest does, and runs the looper until a condition holds. */
object SignedIn {
    fun patient(server: AppServer, phone: String = "+15550123"): State.Patient {
        val auth = auth()
        runBlocking {
            auth.askingForCode(phone)
            val response = auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
            check(response.isSuccessful) { "sign-in refused: " + response.code() + " " + response.errorBody()?.string() }
        }
        return server.state.patients.values.last()
    }

    fun clinician(server: AppServer): State.Clinician {
        val clinician = server.state.seedDemo()
        val otp = server.state.issueClinicianOtp(clinician.phone)
        runBlocking { auth().registerAsClinicianByOTP(otp, clinician.phone) }
        return clinician
    }

    private fun auth(): AuthRepository {
        val app = RuntimeEnvironment.getApplication()
        val retrofit = Repository2Module.provideRetrofitService(app)
        return AuthRepository(
            Repository2Module.patientApiService(retrofit), Repository2Module.clinicianApiService(retrofit),
            app, AnalyticsService(app)
        )
    }

    /** Idles the main looper (work on IO runs on real threads) until [done] holds; false after ~10 s. */
    fun until(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun nextStarted(activity: Activity): Intent? {
        var intent: Intent? = null
        until { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent
    }
}
