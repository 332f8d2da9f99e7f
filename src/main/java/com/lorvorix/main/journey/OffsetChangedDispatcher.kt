/*
 * Passes each AppBarLayout offset change on to a static handler on one of three activities, chosen
 * by the type value and given the stored payload.
 */
package com.lorvorix.main.journey

import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.main.journey.progress.JourneyProgressActivity
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import kotlin.jvm.internal.X_2
import kotlin.jvm.internal.Y_2

class OffsetChangedDispatcher(val payload: Serializable,
                              val activity: BaseCelloActivity,
                              val type: Int) : AppBarLayout.OnOffsetChangedListener{
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Type 0 goes to JourneyCardsActivity, 1 to JourneyProgressActivity, and any other value
        // to ClinicianSummaryActivity. If the payload or activity does not match the chosen
        // branch, the casts throw ClassCastException.
        when(type) {
            0 -> JourneyCardsActivity.onAppBarOffsetChanged(payload as Y_2, activity as JourneyCardsActivity, appBarLayout, i)
            1 -> JourneyProgressActivity.onAppBarOffsetChanged(payload as Y_2, activity as JourneyProgressActivity, appBarLayout, i)
            else -> ClinicianSummaryActivity.onAppBarOffsetChanged(payload as X_2, activity as ClinicianSummaryActivity, appBarLayout, i)
        }
    }
}
