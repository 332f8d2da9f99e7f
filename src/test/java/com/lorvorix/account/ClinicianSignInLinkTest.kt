package com.lorvorix.account

import android.content.Intent
import android.net.Uri
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.data2.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clinic portal's sign-in link, as the platform resolves it, opens the launcher, which signs the clinician in. */
@RunWith(RobolectricTestRunner::class)
class ClinicianSignInLinkTest : WithServer() {
    @Test
    fun signInLinkOpensTheLauncherAndSignsTheClinicianIn() {
        val clinician = server.state.seedDemo()
        val otp = server.state.issueClinicianOtp(clinician.uuid)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/otp?uuid=${clinician.uuid}&otp=$otp"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = AppDriver.app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(NavigatorActivity::class.java.name, target.name)

        val next = AppDriver.nextStarted(AppDriver.start(link.setClassName(target.packageName, target.name)))
        assertEquals(ClinicianMainActivity::class.java.name, next?.component?.className)
        assertTrue(AuthRepository.isInClinicianMode())
    }
}
