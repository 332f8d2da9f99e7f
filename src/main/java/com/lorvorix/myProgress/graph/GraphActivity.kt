/*
 * Shows one parameter's progress as a RecyclerView whose adapter receives a list of item type
 * numbers, built from the parameter info and values passed in the intent extras. It also observes
 * a shared server LiveData and sends each new event to a screen. A download success opens the
 * summary screen, and code 0 opens the network error screen. Tapping a chart point opens the
 * download screen for that point's id. The companion helpers start the summary activity and then
 * set its fade transition, in that order.
 */
package com.lorvorix.myProgress.graph

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.NetworkErrorSummary
import com.lorvorix.data.DataEventProvider
import com.lorvorix.data.ParameterValueData
import com.lorvorix.data.ParametersInfoObject
import com.lorvorix.download.DownloadActivity
import com.lorvorix.summary.newSummary.NewSummaryActivity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ralvino.android.R
import app.common.progress.graph.GraphAdapter
import app.common.progress.graph.GraphEventHandler
import db.Analytics
import db.AppLog
import app.common.databinding.ActivityGraphBinding
import logging.DebugLog
import org.json.JSONObject

class GraphActivity : AppCompatActivity(), OnChartValueSelectedListener {

    companion object {
        val TAG = GraphActivity::class.java.simpleName

        /**
         * The transition override must come after startActivity, so that it applies to the screen
         * just started.
         */
        private fun openSummary(activity: GraphActivity, data: JSONObject?) {
            startActivity(
                activity,
                data
            )
            overridePendingTransition(
                activity,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        private fun startActivity(activity: GraphActivity, data: JSONObject?) {
            AppLog.info(TAG, "resultSummary")
            // A null object passes null as the summary string. All three flags are false in both
            // branches.
            val intent = if (data != null) NewSummaryActivity.newIntent(
                activity,
                data.toString(),
                false,
                false, false
            )
            else NewSummaryActivity.newIntent(
                activity,
                null,
                false,
                false, false
            )
            activity.startActivity(intent)
        }

        private fun overridePendingTransition(
            activity: GraphActivity,
            animIn: Int,
            animOut: Int
        ) {
            activity.overridePendingTransition(animIn, animOut)
        }
    }

    lateinit var binding: ActivityGraphBinding
    lateinit var eventHandler: GraphEventHandler

    /**
     * Called after super so the slide-right animation replaces the default closing animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DebugLog.log(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_graph)
        // Either extra may be missing. The title then falls back to "" and the adapter receives
        // nulls.
        val paramInfo = intent.extras?.getParcelable<ParametersInfoObject>("parameter_info")
        val paramValueData = intent.extras?.getParcelable<ParameterValueData>("parameter_value_data")
        val title = paramInfo?.title
        eventHandler = GraphEventHandler(this, title ?: "")

        binding.apply {
            val items = arrayListOf(1, 2)
            // the video item is only shown when the parameter has a video
            if (paramInfo?.youtubeId != null) {
                // add(0) appends the value 0, so the list becomes [1, 2, 0]. It does not insert at
                // index 0.
                items.add(0)
            }
            val graphAdapter = GraphAdapter(
                this@GraphActivity, items, paramInfo, paramValueData, this@GraphActivity
            )
            val layoutManager = LinearLayoutManager(this@GraphActivity)
            recyclerView?.apply {
                itemAnimator = null
                setLayoutManager(layoutManager)
                adapter = graphAdapter
            }
        }
        binding.setEventHandler(eventHandler)
        Analytics.logEvent(this, "Opened Graph screen")

        // The observer is tied to this activity's lifecycle. The consumed flag makes sure an event
        // is handled only once, even when LiveData sends the latest value again to a new observer.
        DataEventProvider.serverLiveData.observe(this, Observer { event ->
            if (event != null && !event.isConsumed()) {
                when {
                    // A code 3 event needs a payload. The template "no_analysis" opens the summary
                    // with no data, and "standard" passes the "summary" object, which may be null.
                    // Any other template opens nothing, but the event is still consumed.
                    event.code == 3 && event.value != null -> {
                        AppLog.info(TAG, "download result - success")
                        val data = event.value
                        DebugLog.log(TAG, "download result - data=$data")
                        val resultTemplate = data?.optString("summary_template")
                        if ("no_analysis" == resultTemplate) {
                            openSummary(this, null)
                        } else if ("standard" == resultTemplate) {
                            openSummary(this, data?.optJSONObject("summary"))
                        }
                    }
                    // Code 0 opens the network error screen with the same fade transition as the
                    // summary screen.
                    event.code == 0 -> {
                        AppLog.warn(TAG, "download result - network error")
                        val activity = this
                        AppLog.info(TAG, "resultNetworkError")
                        val intent = Intent(activity, NetworkErrorSummary::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                    }
                    else -> AppLog.warn(TAG, "download result - unknown code")
                }
                // The event is marked consumed in every branch, including unknown codes, so it is
                // never handled again.
                event.setConsumed()
            }
        })
    }


    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The data of each selected chart entry is taken as a string id and passed to
        // DownloadActivity.
        val googleDriveId = e?.data as String
        val intent = DownloadActivity.newIntent(this, googleDriveId)
        startActivity(intent)
    }

    override fun onNothingSelected() {
    }
}
