package com.lorvorix

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.platform.ViewRootForTest
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lorvorix.account.NavigatorActivity
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdConnectionUtil
import com.lorvorix.utils.SendbirdUtils
import com.ralvino.android.ViewIds
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.local.LocalCallService
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import stubs.server.AppServer
import stubs.server.State
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/** Drives the program as a user does: signs in through the app's own AuthRepository and follows the launcher. */
object AppDriver {
    /** The user id chat and calls know the clinic by. */
    const val CHAT_CLINIC = "clinic-user-1"

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's own services, as its modules provide them. */
    fun retrofit() = Repository2Module.provideRetrofitService(app)
    fun api() = Repository2Module.patientApiService(retrofit())
    fun auth() = AuthRepository(api(), Repository2Module.clinicianApiService(retrofit()), app, AnalyticsService(app))

    /** A new app start: the preferences are opened again from the application. */
    fun restart() {
        Persistence::class.java.getDeclaredField("sPersistence").apply { isAccessible = true }.set(null, null)
    }

    /** Signs a patient in by phone with the code the server sent, as the registration screens do; returns the server's record. */
    fun signInByPhone(server: AppServer, phone: String = "+15550177"): State.Patient {
        val auth = auth()
        val response = runBlocking {
            auth.askingForCode(phone)
            auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
        }
        check(response.isSuccessful && AuthRepository.isRegistered()) { "sign-in refused: ${response.code()} ${response.errorBody()?.string()}" }
        return server.state.patients.getValue(AuthRepository.getPatientUUID())
    }

    /** A patient signed in by phone whom the clinic knows as Alex Doe, who has consented, with the app's config fetched; returns the server's record. */
    fun signInPatient(server: AppServer, phone: String = "+15550177", arrange: (State.Patient) -> Unit = {}): State.Patient {
        val patient = signInByPhone(server, phone)
        server.state.patients.values.forEach { it.firstName = "Alex"; it.lastName = "Doe"; it.consentAcquired = true; arrange(it) }
        // As the sign-in screens do once signed in.
        runBlocking { (app as CelloApplication).configRepository.refresh() }
        return patient
    }

    /** A signed-in patient, with chat and calls connected as the application connects them at its start; returns the patient id. */
    fun signInToChat(server: AppServer, phone: String): String {
        signInPatient(server, phone)
        SendbirdConnectionUtil.initSendbird(app)
        val me = AuthRepository.patientUUID
        waitUntil("chat and calls connected") { SendbirdChat.getCurrentUser()?.userId == me && SendBirdCall.currentUser?.userId == me }
        return me
    }

    /** A new test is a new process: the chat and call SDKs hold no one connected from the test before. */
    fun resetChat() {
        SendbirdChat.disconnect(null)
        LocalChatService.reset()
        LocalCallService.reset()
        LocalChatService.updateUserInfo(CHAT_CLINIC, "Dr Lee", "")
    }

    /** Opens a chat the way the app's screens do; returns what it starts. */
    fun openChat(channelUrl: String = "", calleeId: String = ""): Intent =
        startedFrom { SendbirdUtils.launchSendBird(it, "test", channelUrl, calleeId) }

    /** The demo clinic's clinician (server.state.seedDemo()), signed in by the one-time code. */
    fun signInClinician(server: AppServer): State.Clinician {
        val clinician = server.state.seedDemo()
        // By uuid, as the clinic portal's link gives it: a second seed has the same phone.
        val otp = server.state.issueClinicianOtp(clinician.uuid)
        runBlocking {
            auth().registerAsClinicianByOTP(otp, clinician.uuid)
            // As the sign-in does once the code is accepted.
            (app as CelloApplication).configClinicianRepository.refresh()
        }
        return clinician
    }

    /** The launcher opened from the clinic portal's sign-in link. */
    fun otpLink(uuid: String, otp: String): Activity =
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic.example/otp?uuid=$uuid&otp=$otp")).setClass(app, NavigatorActivity::class.java))

    /** Signs [clinician] in by the link with a fresh code; returns the clinician home the launcher opens. */
    fun openClinicianHome(state: State, clinician: State.Clinician): ClinicianMainActivity {
        val launcher = otpLink(clinician.uuid, state.issueClinicianOtp(clinician.uuid))
        // A platform screen (a permission request, no component here) may come before the routing.
        var next = nextStarted(launcher)
        while (next != null && next.component == null) next = nextStarted(launcher)
        assertEquals(ClinicianMainActivity::class.java.name, next?.component?.className)
        return start(next!!) as ClinicianMainActivity
    }

    /** Starts the launcher and each activity it starts in turn; returns the one it settles on. */
    fun launch(link: Uri? = null): Activity {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link)
        var activity = start(intent)
        repeat(6) {
            // A platform screen (a permission request) has no component here: the app stays where it is.
            intent = nextStarted(activity, 3)?.takeIf { it.component != null } ?: return activity
            activity = start(intent)
        }
        return activity
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** What [open] starts from an activity, as the app's screens call it. */
    fun startedFrom(open: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(host)
        return nextStarted(host)!!
    }

    /** Runs the main looper (and lets IO work finish) until the activity starts another; null if it starts none. */
    fun nextStarted(activity: Activity, seconds: Long = 30): Intent? {
        var next: Intent? = null
        waitUntil(seconds) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Runs the main looper, with short sleeps for work on IO threads, until the condition holds or [seconds] pass. */
    fun waitUntil(seconds: Long = 30, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs [block] on an IO thread while the main looper runs, and gives its result. */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil { job.isCompleted }
        return job.getCompleted()
    }

    /** The merged semantics nodes (what a user sees and taps) of the Compose content under [view]. */
    fun mergedNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { mergedNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** As waitUntil; fails the test on timeout. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        waitFor(what) { condition().takeIf { it } }
    }

    /** Waits as waitUntil until [value] gives something, and returns it; fails the test on timeout. */
    fun <T : Any> waitFor(what: String, value: () -> T?): T {
        var found: T? = null
        if (!waitUntil { value()?.also { found = it } != null }) fail("timed out waiting for $what")
        return found!!
    }

    /** Runs the main looper on for [steps] tenths of a second, letting worker threads finish. */
    fun settle(steps: Int = 20) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The page the activity's navigation host shows, past the tab change's transition (frame by frame). */
    fun shownPage(activity: FragmentActivity): Fragment? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment
    }

    /** The phone is online. */
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    /** The phone's motion sensors, as the recorders listen to them. */
    fun motionSensors() {
        for (type in listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GAME_ROTATION_VECTOR)) {
            shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(type))
        }
    }

    /** [seconds] of walking at 100 Hz from the motion sensors: a heel strike every half second (120 steps a minute). */
    fun walk(seconds: Int) {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val acc = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION)
        val gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        for (i in 0 until seconds * 100) {
            val t = 1_000_000_000L + i * 10_000_000L
            val a = 4 * sin(2 * PI * i / 50).coerceAtLeast(0.0).pow(4).toFloat()
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setTimestamp(t).setValues(floatArrayOf(0f, 0f, a)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyro).setTimestamp(t).setValues(floatArrayOf(0.1f, 0f, 0f)).build())
        }
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    /** The first view of [type] under [view] that passes [test]. */
    fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /**
     * Draws every window shown (activities, dialogs, sheets, pop-ups), stacked as on the screen, into target/screens/[name].png
     * (or [file]), and prints and returns what a user could not read on the window on top: visible texts that overlap,
     * visible views 0 px in size, tappable views without words. Finished activities' windows, which Robolectric keeps
     * attached, are left out.
     */
    fun screenshot(name: String, file: File = File("target/screens/$name.png")): List<String> {
        settle(5)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).filter { root ->
            val window = runCatching { root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window }.getOrNull()
            var context = window?.context ?: root.context
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            root.isAttachedToWindow && root.width > 0 && (context !is Activity || !(context.isFinishing || context.isDestroyed))
        }.sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 } // screens under their dialogs and pop-ups
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val problems = mutableListOf<String>()
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && at[0] == 0 && at[1] == 0 && (root.width < bitmap.width || root.height < bitmap.height)) {
                // This host leaves a window smaller than the screen at its corner: placed by its gravity, as the platform does.
                val placed = Rect()
                Gravity.apply(params.gravity.takeIf { it != 0 } ?: Gravity.CENTER, root.width, root.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, placed)
                at[0] = placed.left; at[1] = placed.top
            }
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // What a user can't read on the window on top: the windows beneath are covered or dimmed.
        roots.lastOrNull()?.let { problems += unreadable(it) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path} (${roots.size} windows)")
        problems.forEach { println("  unreadable: $it") }
        return problems
    }

    /** Whether the view has something to show: words, a picture or another kind of view, itself or beneath it. */
    private fun shows(v: View): Boolean = when (v) {
        is ViewGroup -> (0 until v.childCount).any { v.getChildAt(it).visibility == View.VISIBLE && shows(v.getChildAt(it)) }
        is TextView -> v.text.isNotBlank()
        is ImageView -> v.drawable != null
        else -> true
    }

    private fun unreadable(root: View): List<String> {
        val out = mutableListOf<String>()
        val texts = mutableListOf<Pair<TextView, Rect>>()
        fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            val box = Rect().takeIf { v.getGlobalVisibleRect(it) } ?: Rect()
            if ((v.width == 0 || v.height == 0) && v.id != View.NO_ID && shows(v)) out += "${name(v)} is ${v.width}x${v.height} px"
            if (v is TextView && v.text.isNotBlank() && !box.isEmpty) texts += v to box
            val words = (v as? TextView)?.let { it.text.isNotBlank() || !it.hint.isNullOrBlank() } == true || !v.contentDescription.isNullOrBlank()
            val control = v.isClickable && v.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_NO
            if (control && v !is ViewGroup && !words && v.width > 0) out += "${name(v)} is tappable without words"
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        for (i in texts.indices) for (j in i + 1 until texts.size) {
            val (a, ra) = texts[i]
            val (b, rb) = texts[j]
            if (Rect.intersects(ra, rb)) out += "\"${a.text}\" (${name(a)}) overlaps \"${b.text}\" (${name(b)})"
        }
        return out
    }

    /** The data binding of the activity's content view. */
    fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** A worker as WorkManager builds it, through the application's worker factory, to run at once. */
    fun worker(type: Class<out ListenableWorker>): ListenableWorker {
        val factory = (app as CelloApplication).workManagerConfiguration.workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        return factory.createWorkerWithDefaultFallback(app, type.name, params)!!
    }

    /** Each test's application gets its own WorkManager, built on demand from the application's configuration. */
    fun freshWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }
}

/** A test class whose tests share the server stand-in: started, with the app pointed at it, before them and stopped after. */
abstract class WithServer {
    companion object {
        lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}

/** A patient of [clinician]'s clinic, known to the server only. */
fun State.addPatient(clinician: State.Clinician, first: String?, last: String?): State.Patient =
    State.Patient().also {
        it.firstName = first; it.lastName = last; it.clinicUuid = clinician.currentClinic
        patients[it.uuid] = it
    }

/** The texts of a semantics node. */
fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
