package com.lorvorix.clinician

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.restartComposeDispatch
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.ralvino.android.ViewIds
import stubs.server.State

/** Signs [clinician] in and opens the patient file of the first row of the patients list. */
fun openPatientFile(state: State, clinician: State.Clinician) = openPatientFile(AppDriver.openClinicianHome(state, clinician))

/** Opens the patient file of the first row of the clinician home's patients list. */
fun openPatientFile(home: Activity): ClinicianPatientActivity {
    val list = home.findViewById<RecyclerView>(ViewIds.recycleView)
    AppDriver.waitUntil("the patient list") { (list.adapter?.itemCount ?: 0) > 0 }
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    list.getChildAt(0).performClick()
    return AppDriver.start(AppDriver.nextStarted(home)!!) as ClinicianPatientActivity
}

/** The resumed fragment of type [T] with a view, waited for. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T {
    var found: T? = null
    AppDriver.waitUntil(T::class.java.simpleName) {
        found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }; found != null
    }
    return found!!
}

/** The semantics nodes of the Compose content under [view], unmerged, in tree order. */
fun composeNodes(view: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
    fun collect(node: SemanticsNode) {
        out.add(node)
        node.children.forEach { collect(it) }
    }
    if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
    if (view is ViewGroup) for (i in 0 until view.childCount) composeNodes(view.getChildAt(i), out)
    return out
}

fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

/** Taps the node, or the nearest clickable node holding it. */
fun SemanticsNode.click() {
    var n: SemanticsNode? = this
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    restartComposeDispatch()
}
