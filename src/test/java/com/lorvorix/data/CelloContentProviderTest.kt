package com.lorvorix.data

import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** Recordings waiting for upload, kept by the content provider over the Room perception table. */
@RunWith(RobolectricTestRunner::class)
class CelloContentProviderTest {
    private val table = Uri.parse("content://${CelloContentProvider.AUTHORITY}/perceptions")
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    // Room refuses the main thread, as the provider's binder threads are not it.
    private fun <T> off(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun count(selection: String, vararg args: String) =
        off { resolver.query(table, null, selection, arrayOf(*args), null)!!.use { it.count } }

    @Test
    fun aRecordingIsPendingUntilMarkedUploadedThenDeleted() {
        Robolectric.setupContentProvider(CelloContentProvider::class.java, CelloContentProvider.AUTHORITY)
        val values = ContentValues().apply {
            put("perception_type", "walk"); put("capture_type", "inapp"); put("capture_time", 1_000L)
            put("data_path", "/data/walk.gz"); put("data_size", 512L); put("uuid", "w-1"); put("inapp", true)
        }
        val row = off { resolver.insert(table, values)!! }
        assertEquals(1, count("NOT_UPLOADED"))
        assertEquals(0, count("UPLOADED"))
        assertEquals(1, count("OLDER_THAN", "1000"))
        assertEquals(0, count("OLDER_THAN", "999"))

        off { resolver.update(row, ContentValues().apply { put("uploaded", true) }, null, null) }
        assertEquals(0, count("NOT_UPLOADED"))
        assertEquals(1, count("SINGLE_ID", ContentUris.parseId(row).toString()))

        off { resolver.delete(row, null, null) }
        assertEquals(0, count("UPLOADED"))
    }

    @Test
    fun anUnknownSelectionGivesNoCursor() {
        Robolectric.setupContentProvider(CelloContentProvider::class.java, CelloContentProvider.AUTHORITY)
        assertNull(off { resolver.query(table, null, "EVERYTHING", null, null) })
    }
}
