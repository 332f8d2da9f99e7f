/*
 * Helpers shared by care log screens: one registers a result launcher for the clinician summary
 * screen, and one builds and starts that screen through the launcher. The rest are pure set
 * operations for selecting and expanding items. The launcher has to be created by
 * createSummaryResultLauncher before launchClinicianSummary can use it, and the deleted item's id
 * comes back through the callback. The selection helpers return new sets rather than changing the
 * receiver, so callers must store the result.
 */
package com.lorvorix.compose.ui.careLog

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment
import com.lorvorix.data.ClinicianActivity
import com.lorvorix.data2.domain.careLog.CareLogType
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils

object CareLogUtil {

    const val EMPTY = 0
    const val SINGLE_ITEM = 1

    /**
     * Key of the walk activity, used as the starting filter value.
     */
    val defaultFilter = ClinicianActivity.WALK.key

    /**
     * Cap on selected measurements, matching the two items that a comparison needs.
     */
    const val MAX_SELECTABLE = 2

    /**
     * This follows the AndroidX rule that the result must be registered while the fragment is
     * being created and before it is started. Only RESULT_OK reaches onResult; a cancelled result
     * calls nothing.
     */
    fun createSummaryResultLauncher(
        context: Fragment,
        tag: String,
        onResult: (String?) -> Unit
    ): ActivityResultLauncher<Intent> {
        return context.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uuid = result.data?.getStringExtra("DELETED_ITEM_ID")
                if (uuid != null) {
                    onResult(uuid)
                } else {
                    // An OK result without an id is logged and still reported as null, so the
                    // caller can react even when no deletion id came back.
                    CelloLog.w(tag, "null uuid")
                    onResult(null)
                }
            }
        }
    }

    fun launchClinicianSummary(
        context: Fragment,
        data: CareLogUi,
        patientUuid: String,
        isMeasurement: Boolean,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The click is tracked even when the guard below stops the summary from opening.
        MixpanelUtils.trackClick(
            ClinicianCareLogFragment.TAG,
            "open measurement summary"
        )
        // Only measurements that have a uuid open the summary; a missing activity name falls back
        // to "walk".
        if (isMeasurement && data.uuid != null) {
            SummaryUtil.createClinicianSummaryIntent(
                context = context.requireActivity(),
                perceptionUUID = data.uuid!!,
                activityName = data.activityName ?: "walk",
                fromRecorder = false,
                patientUUID = patientUuid
            ).also { intent ->
                launcher.launch(intent)
            }
        }
    }

    /**
     * This is true only when the type key is Walk or Measurement and isMinimal is exactly false.
     * For example, ("walk" key, null) gives false, as does (Measurement key, true).
     */
    fun isWalkOrMeasurementFullOrPartial(type: String, isMinimal: Boolean?): Boolean {
        return (type == CareLogType.Walk.key ||
                type == CareLogType.Measurement.key) &&
                isMinimal == false
    }

    /**
     * Tapping an item already in the set removes it. Otherwise the item is added only while the
     * set is below maxSelectable: with max 2 and two selected, a third tap returns the set
     * unchanged.
     */
    fun Set<SelectableMeasurement>.onItemSelect(
        measurement: SelectableMeasurement, maxSelectable: Int
    ): Set<SelectableMeasurement> {
        return if (this.contains(measurement)) {
            this - measurement
        } else {
            if (this.size < maxSelectable) {
                this + measurement
            } else {
                this // When at max, return the same set for no action
            }
        }
    }

    /**
     * Matching is by uuid alone, so a null uuid matches any selected measurement whose uuid is
     * null.
     */
    fun Set<SelectableMeasurement>.isSelected(uuid: String?): Boolean =
        if (isEmpty()) false else any { it.uuid == uuid }

    /**
     * Adds the id if it is absent and removes it if present, which switches that item's expanded
     * state.
     */
    fun Set<String>.toggleExpansion(id: String): Set<String> {
        return if (contains(id)) {
            this - id
        } else {
            this + id
        }
    }
}
