/*
 * Maps stored organization settings and an in-range flag to a progress status, each status
 * carrying its display color.
 */
package com.lorvorix.clinician.viewmodel

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import com.lorvorix.compose.ui.theme.green
import com.lorvorix.compose.ui.theme.linesAndDisabled
import com.lorvorix.compose.ui.theme.yellow
import com.lorvorix.utils.Persistence

@Keep
enum class RtmProgressStatus(val color: Color) {
    INACTIVE(linesAndDisabled),
    MISSING_EVENT(yellow),
    ACTIVE(green);

    companion object {
        fun evaluateProgressStatus(isInRange: Boolean): RtmProgressStatus {
            val currentOrganization = Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")
            val previousOrganization = Persistence.loadString("CLINIC_NAME", "")
            val countRtmTimeLoad = Persistence.loadBoolean("COUNT_RTM_TIME", false)

            // Inactive when the organization differs from the stored clinic or RTM time counting is off
            val inactive = currentOrganization != previousOrganization || !countRtmTimeLoad

            // List order sets priority: the first pair with a true flag wins, so INACTIVE beats
            // MISSING_EVENT. For example, matching names, counting enabled and isInRange false
            // give MISSING_EVENT. The final ACTIVE pair is always true, so the elvis fallback is
            // not reached.
            return listOf(
                Pair(INACTIVE, inactive),
                Pair(MISSING_EVENT, !isInRange),
                Pair(ACTIVE, true)
            ).firstOrNull { it.second }?.first ?: ACTIVE
        }
    }
}
