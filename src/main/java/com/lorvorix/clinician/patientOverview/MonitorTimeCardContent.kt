package com.lorvorix.clinician.patientOverview

import androidx.compose.runtime.Composable
import com.lorvorix.clinician.viewmodel.RtmProgressStatus
import com.lorvorix.compose.ui.rtmWidget.RtmMonitoringWidget
import com.lorvorix.compose.ui.theme.green
import com.lorvorix.data2.entities.Rtm

/**
 * A missing monitor time shows as zero spent seconds; maxUnits goes to unitsCount unconverted.
 */
internal fun MonitorTimeCardContent(
    billableTime: Rtm,
    rtmProgressStatus: RtmProgressStatus,
    maxUnits: Int
): @Composable () -> Unit = {
    RtmMonitoringWidget(
        timeInSeconds = billableTime.monitorTimeInSeconds?.toInt() ?: 0,
        unitsCount = maxUnits,
        startColor = rtmProgressStatus.color,
        endColor = green
    )
}
