package com.lorvorix.account

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import stubs.server.State
import java.time.Duration

/** The app's own sign-in, with the services its modules provide. */
fun authRepository(): AuthRepository {
    val app = RuntimeEnvironment.getApplication()
    val retrofit = Repository2Module.provideRetrofitService(app)
    return AuthRepository(
        Repository2Module.patientApiService(retrofit), Repository2Module.clinicianApiService(retrofit),
        app, AnalyticsService(app)
    )
}

/** Signs a patient in by phone through the app's sign-in, with the code the server sent; returns the server's record. */
fun signInPatient(server: AppServer, phone: String): State.Patient {
    val auth = authRepository()
    runBlocking {
        auth.askingForCode(phone)
        auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
    }
    return server.state.patients.values.first { it.phone == phone }
}

/** Runs the main looper on (work on IO runs on real threads) until the condition holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The data binding of the activity's content view. */
fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
    DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
