/*
 * Shows one row per session item in a feedback questionnaire, each with a thumbnail, a title, a
 * more-details button and an emoji radio group. Each row's handlers either open a popup or write
 * the chosen rating into the item's feedback. A FeedbackObject is created on the item when it has
 * none, and the change is then reported through FeedbackChange. The caller's item objects are
 * changed in place. The adapter registers itself as the close listener for both popups.
 */
package com.lorvorix.courses.feedbackQuestionare

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorvorix.courses.exercise.ExerciseDetailsPopUp
import com.lorvorix.data.FeedbackObject
import com.lorvorix.data.NewSessionItem
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.DrawableResources
import com.ralvino.android.databinding.ExerciseCheckboxViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackQuestionnaireAdapter(
    private var sessionItems: Array<NewSessionItem>,
    val activity: AppCompatActivity,
    val listener: FeedbackChange
) :
    RecyclerView.Adapter<ViewHolder>(),
    ExerciseDetailsPopUp.ExerciseDetailsPopupClosedListener,
    FeedbackMoreInfoPopUp.FeedbackMoreInfoPopUpPopupClosedListener {

    interface FeedbackChange {
        fun onFeedbackChange(task: NewSessionItem)
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound to the
     * position it was created for.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = sessionItems.size

    /**
     * The exercise details popup's callbacks are deliberately empty, so opening and closing that
     * popup changes nothing here.
     */
    override fun onExerciseDetailsPopupButtonClicked() {}

    override fun onExerciseDetailsPopupClosed() {}

    /**
     * The rebind is queued as a coroutine on the main dispatcher, while the listener below is
     * called directly, so the listener can run before the rows are redrawn.
     */
    override fun onFeedbackMoreInfoPopupClosed(task: NewSessionItem) {
        CoroutineScope(Dispatchers.Main).launch {
            notifyDataSetChanged()
        }
        listener.onFeedbackChange(task)
    }

    /**
     * The cast holds because onCreateViewHolder only creates SessionItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as SessionItemViewHolder).bind(sessionItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ExerciseCheckboxViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionItemViewHolder(binding)
    }

    inner class SessionItemViewHolder(private val binding: ExerciseCheckboxViewBinding) :
        ViewHolder(binding.root) {

        fun bind(item: NewSessionItem) {
            // No image load starts when taskContent or thumbnailUrl is null. The same fallback
            // drawable is passed for both drawable arguments.
            item.taskContent?.thumbnailUrl?.let {
                GlideUtils.loadImageWithUrl(
                    binding.image,
                    it,
                    DrawableResources.thumbnail_nre_fallback,
                    DrawableResources.thumbnail_nre_fallback
                )
            }
            binding.image.setOnClickListener {
                openExerciseDetails(item, this@FeedbackQuestionnaireAdapter)
            }
            binding.title.text = item.displayTitle
            binding.moreDetails.setOnClickListener {
                openMoreDetails(item, this@FeedbackQuestionnaireAdapter)
            }
            // i is the id of the checked radio button, which getEmojiRating turns into the rating
            // tag.
            binding.emojiRadioGroup.setOnCheckedChangeListener { group, i ->
                applyEmojiRating(item, this@FeedbackQuestionnaireAdapter, group, i)
            }
        }

        private fun openExerciseDetails(item: NewSessionItem, adapter: FeedbackQuestionnaireAdapter) {
            // The adapter becomes the close listener, whose callbacks for this popup do nothing.
            ExerciseDetailsPopUp.newInstance(item, false, null).apply {
                setOncClosedListener(adapter)
            }.show(adapter.activity.supportFragmentManager, "exerciseDetailsPopUp")
        }

        private fun openMoreDetails(item: NewSessionItem, adapter: FeedbackQuestionnaireAdapter) {
            MixpanelUtils.mixpanelTrack("Clicked: Add more details")
            // An empty FeedbackObject is attached before the popup opens, so the popup always
            // receives an item with non-null feedback.
            if (item.feedback == null) {
                CelloLog.d("FeedbackQuestionnaireAdapter", "item=${item.baseTaskUuid} - new feedback")
                item.feedback = FeedbackObject()
            } else {
                CelloLog.d("FeedbackQuestionnaireAdapter", "item=${item.baseTaskUuid} - edit exists feedback")
            }
            // This popup is shown with the same fragment tag as the exercise details popup.
            FeedbackMoreInfoPopUp.newInstance(item).apply {
                setOncClosedListener(adapter)
            }.show(adapter.activity.supportFragmentManager, "exerciseDetailsPopUp")
        }

        private fun applyEmojiRating(item: NewSessionItem, adapter: FeedbackQuestionnaireAdapter, group: RadioGroup, i: Int) {
            val emojiRating = FeedbackQuestionnaireActivity.getEmojiRating(i)
            CelloLog.i("FeedbackQuestionnaireAdapter", "item=${item.baseTaskUuid} rating=${emojiRating}")
            if (item.feedback == null) {
                CelloLog.d("FeedbackQuestionnaireAdapter", "item=${item.baseTaskUuid} - new feedback")
                item.feedback = FeedbackObject()
            } else {
                CelloLog.d("FeedbackQuestionnaireAdapter", "item=${item.baseTaskUuid} - edit exists feedback")
            }
            // A missing tag list is created here so that the clear and add below take effect.
            if (item.feedback?.tags == null) {
                item.feedback?.tags = arrayListOf<String>()
            }
            // The selected emoji rating replaces any previous tags
            item.feedback?.tags?.clear()
            item.feedback?.tags?.add(emojiRating)
            // By this point the tags hold only this rating. For example, tags of ["a", "b"] become
            // [rating] before the listener sees the item.
            adapter.listener.onFeedbackChange(item)
        }
    }
}
