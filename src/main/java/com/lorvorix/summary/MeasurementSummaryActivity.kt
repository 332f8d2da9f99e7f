/*
 * Shows the summary screen for one activity item, whose UUID arrives in the launch intent.
 * createIntent builds that intent, and onCreate reads the UUID, may swap the view model's
 * repository, inflates the binding, wires the event handler and observer, then asks the view model
 * to load the summary. The sheet-listener and SummaryCallback overrides either pass note, tag and
 * rating input to the view model or ask the event handler to open sheets. Rating callbacks rely on
 * activityItemUuid having been set in onCreate.
 */
package com.lorvorix.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import db.AppLog
import app.main.databinding.ActivityMeasurementSummaryBinding
import app.main.feedback.FeedbackSheetFragment
import app.main.summary.ActivityViewModelFactory
import common.BaseActivity
import app.main.summary.MeasurementSummaryEventHandler
import app.main.summary.SummaryObserver
import app.main.summary.sheet.SummaryCallback
import app.main.summary.sheet.note.NoteSheetFragment
import app.main.summary.sheet.tags.TagSheetFragment
import db.Analytics
import db.PreferenceStore as ConfigFlags
import logging.DebugLog
import com.lorvorix.data.repository.MeasurementRepositoryTestDuplicate
import com.ralvino.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeasurementSummaryActivity :
    BaseActivity(),
    NoteSheetFragment.NoteSheetListener,
    TagSheetFragment.TagSheetListener,
    FeedbackSheetFragment.FeedbackSheetListener,
    SummaryCallback {

    private var activityItemUuid: String? = null

    companion object {
        /**
         * Use this method to create the intent to start the measurement summary screen
         */
        fun createIntent(context: Context, activityItemUUID: String, fromRecorder: Boolean): Intent {

            val intent = Intent(context, MeasurementSummaryActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing instance of this screen in the task is
            // brought back and anything above it is cleared, instead of a second copy being
            // stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("ACTIVITY_ITEM_UUID", activityItemUUID)
            intent.putExtra("FROM_RECORDER", fromRecorder)
            return intent
        }

        private val TAG = MeasurementSummaryActivity::class.java.simpleName
    }

    override fun onSheetDismissed() {
    }

    fun getBinding() = measurementSummaryBinding

    override fun onNoteSubmitted(note: String) {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateNotes(note)
        }
    }

    private val viewModel: MeasurementSummaryViewModel by viewModels()

    override fun showTagSheet() {
        measurementSummaryEventHandler.showTagSheet()
    }

    override fun showFeedbackSheet() {
        measurementSummaryEventHandler.showFeedbackSheet()
    }

    override fun onTagsSubmitted(tags: ArrayList<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateTags(tags)
        }
    }

    override fun openNoteSheet(note: String?) {
        measurementSummaryEventHandler.openNoteSheet(note ?: "")
    }

    lateinit var measurementSummaryBinding: ActivityMeasurementSummaryBinding

    lateinit var measurementSummaryEventHandler: MeasurementSummaryEventHandler

    var summaryCallbacks: ActivityViewModelFactory? = null

    private var selectedRating: Int? = null

    override fun onEmojiSelected(rating: Int) {
        Analytics.logEvent(this, "Walk rating selected")

        // Feedback is sent only when the rating changes. Picking 3 and then 3 again submits once,
        // but updateRating below still runs for both taps.
        if (selectedRating == null || rating != selectedRating) {
            selectedRating = rating
            // The UUID must be non-null here, or this throws.
            val uuid = activityItemUuid!!
            viewModel.submitEmojiFeedback(uuid, rating)
        }

        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateRating(rating)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.wtf("chocolate", "onCreate measurement")

        // The flag defaults to false. When it is on, the repository is replaced before loadSummary
        // runs, so the load goes through the replacement.
        if (ConfigFlags.isEnabled(this,"CelloConfig-Developers-measurement_summary_mock_injection", false)) {
            DebugLog.d(TAG, "replace with mock")
            viewModel.measurementRepository = MeasurementRepositoryTestDuplicate(applicationContext)
        }

        // This may be null, which is handled at the end of onCreate.
        activityItemUuid = intent.extras?.getString("ACTIVITY_ITEM_UUID")
        // Inflated with no parent. It becomes the content view only once a UUID is present.
        measurementSummaryBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_measurement_summary,
                null,
                false
            )

        val callback: SummaryCallback = this
        // The activity is passed in several listener roles alongside the view model and fragment
        // manager, so the handler can open sheets whose results come back to the overrides above.
        measurementSummaryEventHandler = MeasurementSummaryEventHandler(
            this,
            activityItemUuid,
            this,
            callback,
            this,
            supportFragmentManager,
            viewModel
        )
        measurementSummaryBinding.eventHandler = measurementSummaryEventHandler
        // The observer is registered before loadSummary, so the loaded result reaches
        // SummaryObserver.
        viewModel.summaryResult.observe(this, SummaryObserver(this))

        if (activityItemUuid != null) {
            // The fallback to true applies only when there are no extras at all. If extras exist
            // without the key, getBoolean returns false.
            val fromRecorder = intent.extras?.getBoolean("FROM_RECORDER") ?: true
            viewModel.loadSummary(activityItemUuid!!, fromRecorder)
            setContentView(measurementSummaryBinding.root)
        } else {

            // Without a UUID, the user sees a toast, the error is logged and the screen closes
            // without ever setting its content view.
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
            AppLog.e(TAG, "no uuid found", null)
            finish()
            return
        }
    }

}
