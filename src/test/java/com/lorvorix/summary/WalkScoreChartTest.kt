package com.lorvorix.summary

import com.lorvorix.WithServer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.charts.ScatterChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvorix.AppDriver
import com.lorvorix.data.ActivityName
import com.lorvorix.main.MainActivity
import com.lorvorix.main.journey.JourneyFragment
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Analysis
import stubs.server.State
import java.util.UUID

/** The walk scores of the patient's analysed walks, summed up in the home's progress chart: held and drawn as dots. */
@RunWith(RobolectricTestRunner::class)
class WalkScoreChartTest : WithServer() {
    @Test
    fun theWalkScoresOfTheWeekAreDrawnAsDots() {
        val patient = AppDriver.signInPatient(server)
        val scores = listOf(60.0, 65.0, 70.0, 75.0, 80.0)
        scores.forEachIndexed { i, score ->
            State.Perception().apply {
                uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = ActivityName.WALK.key
                perceiveTime = System.currentTimeMillis() / 1000 - (scores.size - i) * 60L; seconds = 60
                result = Analysis.Result().apply { params["WALK_SCORE"] = score; steps = 100; seconds = 60.0; resultState = Analysis.FULL }
                server.state.perceptions[uuid] = this
            }
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.journeyFragment
        var chart: ScatterChart? = null
        AppDriver.waitUntil("the walk score chart") {
            val tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is JourneyFragment }?.view
            chart = tab?.findViewById<View>(R.id.journey_graph_view)?.let { find(it) }
            chart?.data != null
        }
        val walks = chart!!.data.dataSets[0]
        assertEquals(scores.map { it.toFloat() }, (0 until walks.entryCount).map { walks.getEntryForIndex(it).y })

        // Each walk is a dot with a blue hole at its score's height.
        chart!!.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart!!.layout(0, 0, 600, 400)
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        chart!!.draw(Canvas(bitmap))
        val area = chart!!.viewPortHandler.contentRect
        val blue = main.getColor(R.color.blue)
        for (i in 0 until walks.entryCount) {
            val e = walks.getEntryForIndex(i)
            val x = area.left + (e.x - chart!!.xChartMin) / (chart!!.xChartMax - chart!!.xChartMin) * area.width()
            val y = area.bottom - (e.y - chart!!.yChartMin) / (chart!!.yChartMax - chart!!.yChartMin) * area.height()
            assertEquals("walk $i", blue, bitmap.getPixel(x.toInt(), y.toInt()))
        }
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(area.right.toInt() - 2, area.top.toInt() + 2))
    }

    private fun find(view: View): ScatterChart? = view as? ScatterChart
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
