package com.lorvorix.clinician

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvorix.account.NavigatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.server.State

/** Runs the main looper, with short sleeps for work on IO threads, until [done] holds (or fails after 60 s). */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(50)
    }
    fail("timed out waiting for $what")
}

/** The next activity [from] started, waited for. */
fun nextStarted(from: Activity): Intent {
    var next: Intent? = null
    waitUntil("an activity started by " + from.javaClass.simpleName) {
        next = shadowOf(from).nextStartedActivity; next != null
    }
    return next!!
}

/** Builds and shows the activity [intent] names. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** The launcher opened from the clinic portal's sign-in link. */
fun otpLink(uuid: String, otp: String): NavigatorActivity {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/otp?uuid=$uuid&otp=$otp"))
        .setClass(RuntimeEnvironment.getApplication(), NavigatorActivity::class.java)
    return Robolectric.buildActivity(NavigatorActivity::class.java, intent).setup().get()
}

/** Signs [clinician] in by the link with a fresh code and returns the clinician home the launcher opens. */
fun signIn(state: State, clinician: State.Clinician): ClinicianMainActivity {
    val next = nextStarted(otpLink(clinician.uuid, state.issueClinicianOtp(clinician.uuid)))
    assertEquals(ClinicianMainActivity::class.java.name, next.component!!.className)
    return launch(next)
}

fun State.addPatient(clinician: State.Clinician, first: String?, last: String?): State.Patient =
    State.Patient().also {
        it.firstName = first; it.lastName = last; it.clinicUuid = clinician.currentClinic
        patients[it.uuid] = it
    }

/** The texts of the visible text views under [view]. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val out = mutableListOf<String>()
    if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
    return out
}
