package com.lorvorix.data2.repository

import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.Persistence
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import stubs.server.State

/** The app's own services and sign-in against the server stand-in, as the repository tests use them. */
object SignIn {
    val app get() = RuntimeEnvironment.getApplication()

    /** A new app start: the preferences are opened again from the application. */
    fun restart() {
        Persistence::class.java.getDeclaredField("sPersistence").apply { isAccessible = true }.set(null, null)
    }

    fun retrofit() = Repository2Module.provideRetrofitService(app)
    fun api() = Repository2Module.patientApiService(retrofit())
    fun clinicianApi() = Repository2Module.clinicianApiService(retrofit())
    fun auth() = AuthRepository(api(), clinicianApi(), app, AnalyticsService(app))

    /** Signs a patient in by phone with the code the server sent, as the registration screens do. */
    fun patient(server: AppServer, phone: String = "+15550123"): State.Patient {
        val auth = auth()
        val response = runBlocking {
            auth.askingForCode(phone)
            auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
        }
        check(response.isSuccessful) { "sign-in refused: ${response.code()} ${response.errorBody()?.string()}" }
        return server.state.patients.getValue(AuthRepository.getPatientUUID())
    }
}
