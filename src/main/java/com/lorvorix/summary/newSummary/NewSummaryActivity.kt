/*
 * Shows the summary screen for one recorded activity, identified by a UUID passed in the launch
 * intent. onCreate reads the intent extras, logs the screen and inflates the binding. It then
 * wires a SummaryEventHandler that opens the bottom sheets, subscribes five observers to the view
 * model's LiveData, and asks the view model to load the summary. The note, tags and rating
 * callbacks pass the user's input to the view model with the same activityUUID, so that field must
 * be set before any callback runs. Back press, onSheetClosed and onFinished finish the activity,
 * and on destroy a launch from the recorder posts an EventBus event.
 */
package com.lorvorix.summary.newSummary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.lorvorix.summary.noSummary.NoSummaryFragment
import com.ralvino.android.R
import com.ralvino.android.databinding.ActivitySummaryBinding
import events.EventBus
import feedback.FeedbackBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import db.Analytics as AnalyticsLogger
import db.AppLog
import message.MessageObserver
import note.NoteBottomSheet
import observers.CountObserver
import observers.TagsObserver
import org.json.JSONObject
import rating.RatingBottomSheet
import summary.BaseSummaryActivity
import summary.SummaryAdapter
import summary.SummaryEventHandler
import summary.SummaryEventListener
import tags.TagsBottomSheet
import walk.InsightsObserver
import walk.WalkResponseObserver

class NewSummaryActivity : BaseSummaryActivity(), NoteBottomSheet.Callback,
                           TagsBottomSheet.Callback, FeedbackBottomSheet.Callback,
                           NoSummaryFragment.NoSummaryCallback, SummaryEventListener, RatingBottomSheet.Callback {

  companion object {
    @JvmStatic
    fun createIntent(context: Context, activityItemUUID: String,
                     fromRecorder: Boolean, fromCourseWalk: Boolean): Intent {
      return Intent(context, NewSummaryActivity::class.java).apply {
        // With CLEAR_TOP and SINGLE_TOP together, an existing instance on the stack is brought to
        // the top and receives this intent instead of a new one being stacked. The extra keys set
        // below must match the ones onCreate reads.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        putExtra("FROM_RECORDER", fromRecorder)
        putExtra("is_from_course_walk", fromCourseWalk)
        putExtra("ACTIVITY_ITEM_UUID", activityItemUUID)
      }
    }

    const val DEFAULT_INDEX = 0
  }

  val viewModel: NewSummaryViewModel by viewModels()
  val pendingItems = arrayListOf<Pair<Int, Any>>()
  var fromRecorder: Boolean = false
  var fromCourseWalk: Boolean = false
  lateinit var activityUUID: String
  lateinit var summaryBinding: ActivitySummaryBinding

  lateinit var adapter: SummaryAdapter
  lateinit var summaryEventHandler: SummaryEventHandler


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // getBoolean already returns false for an absent key, so the elvis fallback only covers a
    // launch with no extras bundle at all.
    fromRecorder = intent.extras?.getBoolean("FROM_RECORDER") ?: false
    fromCourseWalk = intent.extras?.getBoolean("is_from_course_walk") ?: false

    // With no UUID, the activity logs, shows a toast, finishes and returns before setContentView.
    // This leaves summaryBinding and summaryEventHandler uninitialised, and onDestroy still runs
    // but reads only fromRecorder.
    activityUUID = intent.extras?.getString("ACTIVITY_ITEM_UUID")
      ?: kotlin.run {
        AppLog.warn("NewSummaryActivity", "no uuid found", null)
        AnalyticsLogger.logError(this, "walk_summary", "missing mandatory param")
        Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
        finish()
        return
      }

    AnalyticsLogger.logScreenData(this, "walk_summary", JSONObject()
      .put("pre_load", true)
      .put("perception_uuid", activityUUID)
      .put("from_recorder", fromRecorder)
    )

    summaryBinding = ActivitySummaryBinding.inflate(layoutInflater)

    // The handler gets the view model and fragment manager, so the sheets it shows report back
    // through this activity's callback methods.
    summaryEventHandler = SummaryEventHandler(
      this, activityUUID, this, this, this,
      supportFragmentManager, viewModel
    )

    summaryBinding.summaryEventHandler = summaryEventHandler
    setContentView(summaryBinding.root)

    // Each observe call is bound to this activity's lifecycle, so updates stop and observers are
    // removed once it is destroyed.
    viewModel.walkResponseLiveData.observe(this, WalkResponseObserver(this))
    viewModel.insightsLiveData.observe(this, InsightsObserver(this))
    viewModel.messageLiveData.observe(this, MessageObserver(this))
    viewModel.tagsLiveData.observe(this, TagsObserver(this))
    viewModel.countLiveData.observe(this, CountObserver(this))

    viewModel.loadSummary(activityUUID)
  }

  override fun onDestroy() {
    if (fromRecorder) {
      // Sent only when the summary was opened from the recorder, so EventBus subscribers learn
      // that this screen is closing.
      EventBus.post(EventBus.Event(105))
    }
    super.onDestroy()
  }

  override fun openFeedbackSheet() {
    AnalyticsLogger.logEvent(this, "walk_summary", "feedback")
    summaryEventHandler.showFeedbackSheet()
  }

  override fun openTagsSheet() {
    AnalyticsLogger.logEvent(this, "walk_summary", "tags")
    summaryEventHandler.showTagsSheet()
  }

  override fun openNoteSheet(perception: String?) {
    AnalyticsLogger.logEvent(this, "walk_summary", "note")
    summaryEventHandler.showNoteSheet(perception)
  }

  fun loadNoAnalysisFragment(dominantFlag: Int?, fromWalk: Boolean, layoutId: Int) {
    AppLog.debug("NewSummaryActivity", "loadNoAnalysisFragment - dominantFlag=${dominantFlag}")

    // A null dominantFlag falls back to 0 before the fragment is built.
    val fragment = NoSummaryFragment.newInstance(dominantFlag ?: 0, fromWalk)

    supportFragmentManager.beginTransaction().apply {
      setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
      // The fragment is added on top of what is already in layoutId rather than replacing it, and
      // is tagged with the activity name.
      add(layoutId, fragment, "NewSummaryActivity")
      addToBackStack(null)
      commit()
    }
  }

  override fun skipped() {
  }

  override fun onSheetClosed() {
    finish()
  }

  override fun onBackPressed() {
    // Returns RESULT_OK along with the original launch intent, so a caller waiting for a result
    // gets the same extras back.
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onNoteSubmitted(note: String) {
    // A new CoroutineScope on the main dispatcher is created for each submission, and the call
    // uses the UUID read in onCreate.
    CoroutineScope(Dispatchers.Main).launch {
      viewModel.submitNote(activityUUID, note)
    }
  }

  override fun onTagsSubmitted(tags: ArrayList<String>) {
    CoroutineScope(Dispatchers.Main).launch {
      viewModel.submitTags(activityUUID, tags)
    }
  }

  override fun submitRating(rating: Int) {
    // The chosen rating is logged to analytics before it is handed to the view model.
    AnalyticsLogger.logEventWithData(this, "walk_summary", "rating_select",
                                     JSONObject().put("rating", rating))
    viewModel.submitRating(activityUUID, rating)
  }

  override fun onDismissedWithoutAction() {

  }

  override fun onFinished() {
    finish()
  }
}
