package com.lorvorix.upload

import android.os.Looper
import com.lorvorix.AppDriver
import com.lorvorix.base.ReloadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The upload screen's error path: a recording that cannot be sent offers to try again and opens no summary. */
@RunWith(RobolectricTestRunner::class)
class UploadActivityTest {
    @Test
    fun aRecordingThatIsNotOnThePhoneIsOfferedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val upload = Robolectric.buildActivity(UploadActivity::class.java, UploadActivity.buildIntent(app, "not-recorded", "patient-1"))
            .setup().get()
        assertTrue("no retry screen", AppDriver.waitUntil { upload.supportFragmentManager.fragments.any { it is ReloadFragment } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<String>(), AppDriver.screenshot("upload-try-again"))
        assertNull(shadowOf(upload).nextStartedActivity)
        assertFalse(upload.isFinishing)
    }
}
