package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The RTM widget's units: twenty minutes of monitoring each, achieved, in progress or still to go. */
class RtmUnitsHandlerTest {
    private val handler = RtmUnitsHandler(Color.Green, Color.Gray)

    @Test
    fun monitoredTimeFillsTheUnitsInOrder() {
        val units = handler.generateUnits(achievedSeconds = 1500, unitCount = 3)
        assertEquals(listOf(RtmUnitState.ACHIEVED, RtmUnitState.IN_PROGRESS, RtmUnitState.REMAINING), units.map { it.state })
        assertEquals(listOf("1st unit", "2nd unit", "3rd unit"), units.map { it.text })
        with(units[1]) {
            assertEquals(0.25f, progress, 0.001f)
            assertEquals("05:00", achievedTime)
            assertEquals("-15:00", remainingTime)
        }
        // On a unit's boundary the earlier unit is complete and the next starts from nothing.
        assertEquals(listOf(RtmUnitState.ACHIEVED, RtmUnitState.IN_PROGRESS), handler.generateUnits(1200, 2).map { it.state })
        assertEquals(listOf(RtmUnitState.ACHIEVED, RtmUnitState.ACHIEVED), handler.generateUnits(5000, 2).map { it.state })
        assertThrows(IllegalArgumentException::class.java) { handler.generateUnits(100, 0) }
    }
}
