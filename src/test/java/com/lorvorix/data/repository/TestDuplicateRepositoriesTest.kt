package com.lorvorix.data.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The asset-backed repositories (*TestDuplicate) answer from the JSON files the app ships in its assets. */
@RunWith(RobolectricTestRunner::class)
class TestDuplicateRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachReadsItsAsset() {
        val measurements: MeasurementRepository = MeasurementRepositoryTestDuplicate(app)
        val rom = runBlocking { measurements.getMeasurementByUuid("0b7c2f1e-5d43-4a8e-9f6a-1c2d3e4f5a01") }!!
        assertEquals("KneeFlexion", rom.activityName)
        assertNull(runBlocking { measurements.getMeasurementByUuid("unknown") })

        val perceptions: PerceptionRepository = PerceptionRepositoryTestDuplicate(app)
        // Latest first.
        assertEquals(listOf("Walk", "KneeFlexion"), runBlocking { perceptions.getAll() }!!.map { it.activityName })

        val courses: CourseRepository = CourseRepositoryTestDuplicate(app)
        assertEquals("Knee recovery", runBlocking { courses.getByUuid("any") }!!.title)

        val goals = runBlocking { (GoalsRepositoryTestDuplicate(app) as GoalsRepository).getCurrentGoals() }
        assertEquals("Walk to the park", goals.shortTermGoal!!.text)
        assertEquals("Climb the stairs without help", goals.personalGoal!!.text)
    }
}
