package com.lorvorix.data2.local

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The walks the app keeps in its Room database (onestep_database), as the home screens read them. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    // Room refuses the main thread.
    private fun <T> off(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun walks() = AppDatabase.getInstance(app).walkDao()

    /** A new app start: the open database is closed and the next caller builds it again from the file. */
    private fun restart() {
        AppDatabase.getInstance(app).close()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun close() = restart()

    private fun walk(uuid: String, at: Long) = DatabaseWalk(
        uuid = uuid, activityName = "walk", timestamp = Date(at), date = "2024-05-01", seconds = 62, note = "park",
        tags = listOf("outdoor", "cane"), rating = 4, steps = 80, walkScore = 71, stepRate = 104.5f,
        stanceAsymmetry = 3.2f, strideLength = 1.21f, velocity = 1.05f, consistency = null,
    )

    @Test
    fun aStoredWalkIsReadBackAfterARestart() {
        val walk = walk("w-1", 1_714_550_000_000)
        off { walks().insertWalk(walk) }
        restart()
        assertEquals(walk, off { walks().getWalk("w-1").first() })
    }

    @Test
    fun aDatabaseFileAtTheDeclaredSchemaVersionKeepsItsWalks() {
        val walk = walk("w-1", 1_714_550_000_000)
        off { walks().insertWalk(walk) }
        restart()
        // The file as a release at schema version 4 left it.
        SQLiteDatabase.openDatabase(app.getDatabasePath("onestep_database").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 4 }
        assertEquals(walk, off { walks().getWalk("w-1").first() })
    }

    @Test
    fun aWalkWithoutTagsIsReadBackWithoutTags() {
        val walk = walk("w-1", 1_000).copy(tags = emptyList())
        off { walks().insertWalk(walk) }
        assertEquals(walk, off { walks().getWalk("w-1").first() })
    }

    @Test
    fun aWalkStoredAgainReplacesTheOldOneAndDateRangesIncludeTheirBounds() {
        off {
            walks().insertAll(listOf(walk("w-1", 1_000), walk("w-2", 2_000), walk("w-3", 3_000)))
            walks().insertWalk(walk("w-2", 2_000).copy(steps = 120))
        }
        val inRange = off { walks().getWalkByDate(Date(1_000), Date(2_000)).first() }.sortedBy { it.uuid }
        assertEquals(listOf("w-1" to 80, "w-2" to 120), inRange.map { it.uuid to it.steps })
        assertEquals(3, off { walks().getWalks().first() }.size)
    }
}
