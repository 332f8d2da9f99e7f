/*
 * Shows a full analysis screen for one walk summary that arrives as JSON in the launching intent.
 * onCreate parses the summary, starts a background load of parameter info, inflates the binding
 * and calls setupView, which builds the view model and event handler and sets the content view.
 * For long walks, a second background request fetches interval trends; on the main thread these go
 * to the view model, the loading view is hidden and a tracking event is sent. Card and parameter
 * taps open a popup, whose watch-video callback starts the video player with the id saved when
 * that popup was built.
 */
package com.lorvorix.summary.summary

import analysis.AnalysisCard
import analysis.FullAnalysisEventHandler
import analysis.FullAnalysisViewModel
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import api.ApiService
import com.lorvorix.CelloApplication
import com.lorvorix.data.LongWalkIntervalArray
import com.lorvorix.data.PARAMETERS
import com.lorvorix.data.ParametersInfoData
import com.lorvorix.data.SummaryWalkObject
import com.lorvorix.data.getGpEnumForParameter
import com.lorvorix.data.repository.ParameterInfoRepository
import com.lorvorix.summary.VideoPlayerActivity
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.ralvino.android.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SummaryBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DebugLog
import org.json.JSONObject
import parameters.ParameterInfoListener
import popup.GenericPopupDialog
import db.AppLog
import db.Analytics
import javax.inject.Inject

@AndroidEntryPoint
class FullAnalysisActivity : AppCompatActivity(), ParameterInfoListener, AnalysisCard.Listener, GenericPopupDialog.Listener {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    lateinit var summaryObject: SummaryWalkObject
    /**
     * Stays null until the IO coroutine started in onCreate finishes, so onParameterInfo does
     * nothing before then.
     */
    var parametersInfoData: ParametersInfoData? = null
    lateinit var summaryBinding: SummaryBinding
    lateinit var fullAnalysisViewModel: FullAnalysisViewModel
    lateinit var fullAnalysisEventHandler: FullAnalysisEventHandler
    /**
     * Comes from the summary's perception and keys both the interval request and the event
     * handler.
     */
    lateinit var uuid: String

    /**
     * Holds the video id for the most recent popup, which onWatchVideo reads, so it must be set
     * before that popup is shown.
     */
    var videoId: String?=null

    var longWalk: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception while reading the extras, parsing the JSON or reading the perception uuid
        // logs an error, records it and finishes the activity before any layout is built.
        try {
            val jsonStr = intent.extras?.getString("SUMMARY_JSON")
            summaryObject = Gson().fromJson(jsonStr, SummaryWalkObject::class.java)
            uuid = summaryObject.perception.uuid
            // A missing LONG_WALK extra counts as false.
            longWalk = intent.extras?.getBoolean("LONG_WALK") ?: false
        } catch (e: Exception) {
            AppLog.e("FullAnalysisActivity", "SUMMARY_JSON - exception", null)
            Analytics.logError(this, "full_analysis", "missing args")
            finish()
            return
        }

        Analytics.logScreen(this, "full_analysis", JSONObject().put("longWalk", longWalk))

        // Nothing waits for this load, so code that reads parametersInfoData may still see null.
        CoroutineScope(Dispatchers.IO).launch {
            parametersInfoData = parameterInfoRepo.getParametersInfoData()
        }

        // Inflated before setupView and the trends coroutine, because both read summaryBinding.
        summaryBinding = SummaryBinding.inflate(layoutInflater)

        if(longWalk){
            // Builds the screen at once with no interval data, so the trends loading view stays
            // visible until the request below succeeds.
            setupView(summaryObject, null)

            summaryBinding.startedOnTv.setText(R.string.walk_trends)

            CoroutineScope(Dispatchers.IO).launch {
                // A thrown exception or a non-successful response ends the coroutine quietly, and
                // the loading view then stays visible.
                val response = try {
                    apiService.getLongWalkIntervals(uuid)
                } catch (e: Exception) {
                    AppLog.e("FullAnalysisActivity", "long walk intervals - exception", null)
                    return@launch
                }
                if (!response.isSuccessful){
                    return@launch
                }
                response.body()?.let {
                    // The view model and views are changed on the main thread, not on the IO
                    // thread that got the response.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Passes parametersInfoData as it stands now, which is null if the first
                        // load has not finished.
                        fullAnalysisViewModel.setLongWalkResponse(response.body(), parametersInfoData)
                        summaryBinding.trendsLoadingView.isVisible = false

                        // Report the loaded trends to Mixpanel
                        val application = CelloApplication.getInstance()
                        // For example, a result list of 12 intervals sends intervals=12; a null
                        // result sends null.
                        val extras = JSONObject()
                            .put("intervals", response.body()?.result?.size)
                            .put("seconds", summaryObject.perception.seconds)
                            .put("perception_uuid", uuid)
                        DebugLog.d("MixpanelUtils", "long walk trends - extras=$extras")
                        val mixpanel = MixpanelAPI.getInstance(application, "YOUR_MIXPANEL_TOKEN")
                        // The event is tracked only when an instance exists and the user has not
                        // opted out.
                        if (mixpanel != null && !mixpanel.hasOptedOutTracking()) {
                            mixpanel.track("long walk trends", extras)
                        }
                    }
                }
            }
        }
        else{
            setupView(summaryObject, null)
        }
    }

    fun setupView(summaryObject: SummaryWalkObject, longWalkResponse: LongWalkIntervalArray?){

            // Long walks keep the loading view until their trends arrive.
            if(!longWalk){
                summaryBinding.trendsLoadingView.isVisible = false
            }

            // Each call builds a new view model from the current longWalk flag and the given
            // response.
            fullAnalysisViewModel =
                FullAnalysisViewModel(
                    summaryObject,
                    this,
                    summaryBinding,
                    this, this, longWalk, longWalkResponse
                )
            fullAnalysisEventHandler = FullAnalysisEventHandler(uuid, summaryObject, this)

            summaryBinding.eventHandler = fullAnalysisEventHandler
            setContentView(summaryBinding.root)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the slide-out animation plays as the screen
        // closes.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }


    /**
     * The tap is logged and youtubeId is saved even when no popup follows.
     */
    override fun onCardTitle(title: String?, info: String?, youtubeId: String?) {
        val extra = JSONObject().put("title", title)
        Analytics.logEvent(this, "full_analysis", "info", extra)
        videoId =youtubeId

        // A null title or info shows nothing; a null youtubeId leaves the popup without a
        // watch-video button.
        if (title != null && info != null) {
            val popupDialog = if (youtubeId != null)
                GenericPopupDialog.newInstance(title, info, this.getString(R.string.watch_video)) else
                GenericPopupDialog.newInstance(title, info, null)

            popupDialog.setListener(this)
            popupDialog.show(supportFragmentManager, "Summary_GenericPopup")

        }

    }

    override fun onParameterInfo(parameter: PARAMETERS) {
        // Does nothing while the info data or its result list is null.
        parametersInfoData?.let { parametersData ->
            parametersData.result?.let{

                val gpEnum = parameter.getGpEnumForParameter()

                // first throws if no entry has the gpEnum mapped from this parameter.
                val parameterInfoObject = it.first { it.gpEnum == gpEnum }
                if (parameterInfoObject.title != null && parameterInfoObject.info != null){


                    // videoId changes only when this entry has a video, so otherwise it keeps the
                    // earlier value.
                    val popupDialog = if (parameterInfoObject.youtubeId != null){
                        videoId = parameterInfoObject.youtubeId
                        GenericPopupDialog.newInstance(
                            parameterInfoObject.title ?: "",
                            parameterInfoObject.info,
                            this.getString(R.string.watch_video)
                        )
                    } else{
                        GenericPopupDialog.newInstance(
                            parameterInfoObject.title ?: "",
                            parameterInfoObject.info,
                            null
                        )
                    }

                    popupDialog.setListener(this)
                    popupDialog.show(supportFragmentManager, "FullAnalysisActivity")

                }    else{
                    // Shown when the matching entry lacks a title or info.
                    Toast.makeText(applicationContext, applicationContext.getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
                }    }

        }
    }
    /**
     * Plays whichever id was saved last, by onCardTitle or onParameterInfo.
     */
    override fun onWatchVideo() {
        val extra = JSONObject().put("videoId", videoId)
        Analytics.logEvent(this, "full_analysis", "watch_video", extra)

        val intent: Intent
        intent = Intent(this, VideoPlayerActivity::class.java)
        intent.putExtra("video_id", videoId)
        startActivity(intent)
    }

    /**
     * Hilt sets these fields during super.onCreate, so they are ready before the coroutines in
     * onCreate use them.
     */
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var parameterInfoRepo: ParameterInfoRepository
}
