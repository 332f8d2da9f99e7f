/*
 * Shows the summary for one measurement, identified by a UUID passed in the launching intent.
 * onCreate reads the extras, logs an analytics event, inflates the data-bound layout and builds a
 * MeasurementSummaryEventHandler. It then attaches four LiveData observers to the view model and
 * asks the view model to load the summary. The bottom sheets and the no-summary fragment call back
 * into this activity, which logs each action and hands saves to the view model under the same
 * UUID. createIntent in the companion is the intended way to start it, since it writes the extra
 * keys that onCreate reads.
 */
package com.lorvorix.summary.measurement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.lorvorix.data.repository.MeasurementRepositoryTestDuplicate
import com.lorvorix.summary.noSummary.NoSummaryFragment
import com.ralvino.android.R
import db.Analytics
import db.AppLog
import db.PreferenceStore
import databinding.ActivityMeasurementSummaryBinding
import logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.BaseSummaryActivity
import ui.MeasurementSummaryAdapter
import ui.MeasurementSummaryEventHandler
import callbacks.MeasurementSummaryCallbacks
import note.NoteBottomSheet
import tags.TagsBottomSheet
import feedback.FeedbackBottomSheet
import selection.SelectionBottomSheet
import messages.MessageObserver
import common.TagsObserver
import common.CountObserver
import observers.SummaryObserver

/**
 * Serves as the single listener for every sheet and fragment it opens, so each callback below can
 * reach activityUUID and the shared view model.
 */
class MeasurementSummaryActivity: BaseSummaryActivity(), NoteBottomSheet.Listener, TagsBottomSheet.Listener,
    FeedbackBottomSheet.Listener, NoSummaryFragment.NoSummaryCallback, MeasurementSummaryCallbacks,
    SelectionBottomSheet.Listener {

    lateinit var measurementSummaryBinding: ActivityMeasurementSummaryBinding
    lateinit var measurementSummaryEventHandler: MeasurementSummaryEventHandler
    lateinit var activityUUID: String
    lateinit var adapter: MeasurementSummaryAdapter
    /**
     * The viewModels() delegate scopes the view model to this activity, so its state and LiveData
     * survive configuration changes.
     */
    private val viewModel: MeasurementSummaryViewModel by viewModels()
    private val items = arrayListOf<Pair<Int, Any>>()

    private var fromRecorder: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug(TAG, "onCreate measurement")
        // When the extras are missing, this falls back to false; the value is only sent to
        // analytics here.
        fromRecorder = intent.extras?.getBoolean(EXTRA_FROM_RECORDER) ?: false

        val activityItemUuid = intent.extras?.getString(EXTRA_ACTIVITY_ITEM_UUID)

        // Without a UUID the activity finishes before the binding and handler are created, so
        // those lateinit fields stay uninitialised on this path.
        if (activityItemUuid == null) {
            AppLog.error(TAG, "no uuid found", null)

            Analytics.logError(this, EVENT_NAME, "missing mandatory param")
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        activityUUID = activityItemUuid

        Analytics.logEventWithParams(
            this, EVENT_NAME, JSONObject()
                .put("pre_load", true)
                .put("perception_uuid", activityUUID)
                .put("from_recorder", fromRecorder)
        )

        // Unless the stored flag is true, the view model keeps the repository it already has.
        val mockInjection = PreferenceStore.getBoolean(
            this, PREF_KEY_MOCK_INJECTION, false
        )

        if (mockInjection) {
            DebugLog.log(TAG, "replace with mock")
            // This swap happens before loadSummary is called below, so the first load already goes
            // through MeasurementRepositoryTestDuplicate.
            viewModel.measurementRepository = MeasurementRepositoryTestDuplicate(this.applicationContext)
        }

        measurementSummaryBinding =
            ActivityMeasurementSummaryBinding.inflate(layoutInflater)

        // The activity passes itself for all three callbacks, so submissions from the note, tags
        // and feedback sheets come back to onNoteSubmitted, onTagsSubmitted and the feedback
        // listener.
        measurementSummaryEventHandler = MeasurementSummaryEventHandler(
            context = this,
            perceptionUuid = activityUUID,
            noteCallback = this,
            tagsCallback = this,
            feedbackCallback = this,
            fragmentManager = supportFragmentManager,
            viewModel = viewModel
        )

        measurementSummaryBinding.handler = measurementSummaryEventHandler

        setContentView(measurementSummaryBinding.root)

        // The observers are tied to this activity's lifecycle and are registered before
        // loadSummary, so the first results reach them once the activity is started.
        viewModel.summaryLiveData.observe(this, SummaryObserver(this))
        viewModel.messageLiveData.observe(this, MessageObserver(this))
        viewModel.tagsLiveData.observe(this, TagsObserver(this))
        viewModel.countLiveData.observe(this, CountObserver(this))
        viewModel.loadSummary(activityUUID)
    }

    fun loadNoAnalysisFragment(
        errorCode: Int?,
        isReady: Boolean,
        containerId: Int
    ) {
        AppLog.debug(TAG, "loadNoAnalysisFragment - dominantFlag=$errorCode")
        // A null errorCode is passed on as 0.
        val noSummaryFragment = NoSummaryFragment.newInstance(errorCode ?: 0, isReady)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(containerId, noSummaryFragment, TAG)

        fragmentTransaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        // Adding the transaction to the back stack lets onContinue remove the fragment again with
        // popBackStack.
        fragmentTransaction.addToBackStack(null)

        fragmentTransaction.commit()

    }

    override fun onDismissed() {
    }

    override fun onSelected(index: Int) {
    }

    override fun openNoteSheet(note: String?) {
        Analytics.logEvent(this, EVENT_NAME, "note")

        measurementSummaryEventHandler.openNoteSheet(note)
    }

    override fun onNoteSubmitted(note: String) {
        // Each submission launches on the main dispatcher and saves the note under the current
        // activityUUID.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.saveNote(activityUUID, note)
        }
    }

    override fun openTagsSheet() {
        Analytics.logEvent(this, EVENT_NAME, "tags")

        measurementSummaryEventHandler.openTagsSheet()
    }

    override fun onTagsSubmitted(tags: ArrayList<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.saveTags(activityUUID, tags)
        }
    }

    /**
     * Trying again closes this screen rather than reloading the summary.
     */
    override fun onTryAgain() {
        Analytics.logEvent(this, EVENT_NAME, "try_again")
        finish()
    }

    override fun openFeedbackSheet() {
        Analytics.logEvent(this, EVENT_NAME, "feedback")

        measurementSummaryEventHandler.openFeedbackSheet()
    }

    override fun onFinishRequested() {
        finish()
    }

    override fun onContinue() {
        Analytics.logEvent(this, EVENT_NAME, "continue")
        // Popping the back stack removes the fragment that loadNoAnalysisFragment added, which
        // shows the summary underneath.
        supportFragmentManager.popBackStack()
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK along with the launching intent; super.onBackPressed is not
        // called, and the activity finishes directly.
        setResult(RESULT_OK, intent)
        Analytics.logEvent(this, EVENT_NAME, "back")

        finish()
    }

    companion object {
        private const val TAG = "MeasurementSummaryActivity"
        private const val EVENT_NAME = "measurement_summary"
        private const val EXTRA_ACTIVITY_ITEM_UUID = "ACTIVITY_ITEM_UUID"
        private const val EXTRA_FROM_RECORDER = "FROM_RECORDER"
        private const val PREF_KEY_MOCK_INJECTION = "CelloConfig-Developers-measurement_summary_mock_injection"

        @JvmStatic
        fun createIntent(context: Context, activityItemUUID: String, fromRecorder: Boolean): Intent {
            val intent = Intent(context, MeasurementSummaryActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP together, if an instance is already in the task, the
            // activities above it are cleared and that instance receives the new intent instead of
            // a new one being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(EXTRA_ACTIVITY_ITEM_UUID, activityItemUUID)
            intent.putExtra(EXTRA_FROM_RECORDER, fromRecorder)
            return intent
        }
    }
}
