/*
 * Holds clinician-side helpers: an extension that picks the top fall-risk indicators, a getter for
 * the stored organization name, and the exclude-from-RTM confirmation dialog. The dialog picks its
 * texts by activity type and reports the user's choice through optional callbacks.
 */
package com.lorvorix.clinician

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorvorix.CelloApplication
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.entities.FallRiskIndicator
import com.lorvorix.data2.entities.FallRiskScore
import com.lorvorix.utils.Persistence
import com.ralvino.android.R

object ClinicianUtil {
    /**
     * Keeps indicators whose adjustedWeight is positive, sorts them by indicatorSortKey with null
     * keys counted as 0, and returns at most five. For example, weights 0.0, 0.4 and 0.2 with keys
     * 3, null and 1 give the 0.4 indicator (key 0) and then the 0.2 one (key 1). Returns null when
     * indicators is null.
     */
    fun FallRiskScore.getLastScoreIndicators(): List<FallRiskIndicator>? = indicators?.filter { it.adjustedWeight > 0.0f }
        ?.sortedBy { it.indicatorSortKey ?: 0 }
        ?.take(5)

    /**
     * Read from Persistence on every access rather than cached.
     */
    val organization: String get() {
        return Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")
    }

    fun showExcludeRTMDialog(context: Context, activityName: String, callback: ((Boolean) -> Unit)? = null, closeCallBack: (() -> Unit)? = null) {
        val view = LayoutInflater.from(context).inflate(R.layout.exclude_rtm_dialog, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(view).create()
        // Not cancelable, so the dialog closes only through the close, yes or no buttons.
        dialogBuilder.setCancelable(false)
        val yesButton = view.findViewById<TextView>(R.id.yes)
        val noButton = view.findViewById<TextView>(R.id.no)
        val titleTextView = view.findViewById<TextView>(R.id.cd_title)
        val subTitleTextView = view.findViewById<TextView>(R.id.cd_sub_title)
        if(ActivityName.isMeasureType(activityName)) {
            titleTextView.text = CelloApplication.getString(R.string.exclude_rtm_measure_title)
            subTitleTextView.text = CelloApplication.getString(R.string.exclude_rtm_measure_sub_title)
        }else{
            titleTextView.text = CelloApplication.getString(R.string.exclude_rtm_questionnair_title)
            subTitleTextView.text = CelloApplication.getString(R.string.exclude_rtm_questionnair_sub_title)
        }
        val closeButton = view.findViewById<ImageView>(R.id.closeExclude)
        // Close calls only closeCallBack and never callback, so callers can tell closing apart
        // from answering no.
        closeButton.setOnClickListener {
            closeCallBack?.invoke()
            dialogBuilder.dismiss()
        }
        yesButton.setOnClickListener {
            callback?.invoke(true)
            dialogBuilder.dismiss()
        }
        noButton.setOnClickListener {
            callback?.invoke(false)
            dialogBuilder.dismiss()
        }
        dialogBuilder.show()
    }

}
