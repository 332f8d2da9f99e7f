/*
 * Builds the summary-screen intents from the same argument set for every caller.
 * launchSummaryScreen chooses between the clinician screen and the standard screen from the
 * current auth mode, then starts it.
 */
package com.lorvorix.summary

import android.content.Context
import android.content.Intent
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity

object SummaryUtil {
    /**
     * Always targets the clinician screen, whatever mode is active, and leaves starting the intent
     * to the caller.
     */
    fun createClinicianSummaryIntent(
        context: Context,
        perceptionUUID: String,
        activityName: String,
        fromRecorder: Boolean = true,
        patientUUID: String
    ): Intent {
        return ClinicianSummaryActivity.buildIntent(
            context,
            perceptionUUID,
            activityName,
            fromRecorder,
            patientUUID
        )
    }

    fun launchSummaryScreen(
        context: Context,
        perceptionUUID: String,
        activityName: String,
        fromRecorder: Boolean = true,
        patientUUID: String
    ) {
        // The mode is checked at call time, so a switch into or out of clinician mode affects the
        // next launch.
        context.startActivity(
            if (AuthRepository.isInClinicianMode())
                ClinicianSummaryActivity.buildIntent(
                    context,
                    perceptionUUID,
                    activityName,
                    fromRecorder,
                    patientUUID
                )
            else SummaryActivity.buildIntent(
                context,
                perceptionUUID,
                activityName,
                fromRecorder,
                patientUUID
            )
        )
    }
}
