/*
 * Shows a mixed list of journey cards and plain-string section dividers in a RecyclerView,
 * choosing a row layout from each item's runtime type. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on the same type check, so the list may hold only JourneyCard and
 * String values; anything else is logged and raises IllegalArgumentException. Card rows get their
 * colour, icon, text and extra rows from updateWalkData. Some cards become clickable and open a
 * measurement summary or questionnaire details from the hosting Activity, recording each click
 * with MixpanelUtils. updateItems replaces the whole list and redraws every row.
 */
package com.lorvorix.simplifiedApp

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.data.domain.JourneyCardType
import com.lorvorix.main.journey.questionnaire.QuestionnaireDetailsActivity
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.UiUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.SimplifiedHistoryDividerRowBinding
import com.ralvino.android.databinding.SimplifiedHistoryRowBinding

/**
 * The Activity is needed both to start the summary and questionnaire screens and to inflate the
 * extra rows.
 */
class SimplifiedHistoryAdapter(private var context: Activity) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    const val MIXPANEL = "SimplifiedHistoryAdapter"
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder, so the
     * two values must stay distinct.
     */
    private const val TYPE_ITEM = 0
    private const val TYPE_SEPARATOR = 1
  }

  inner class JourneyCardViewHolder(val binding: SimplifiedHistoryRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: JourneyCard) {
      // Holders are recycled, so the previous card's listener, arrow and extras are cleared first
      // and this card's text, icon and extras are always bound.
      binding.cardView.setOnClickListener(null)
      binding.rightArrow.visibility = View.GONE
      binding.extraLayout.removeAllViews()
      updateWalkData(binding, data)
      // The click listener and arrow are set only when isMinimalAnalysis is non-null and false.
      data.isMinimalAnalysis?.let { isMinimalAnalysis ->
        if (!isMinimalAnalysis) {
          binding.cardView.setOnClickListener {
            when (data.type) {
              JourneyCardType.WALK -> launchSummary(data)
              JourneyCardType.QUESTIONNAIRE -> {
                // Only the questionnaire whose title equals the localized functional evaluation
                // string opens details; clicks on other questionnaires do nothing.
                if (data.title == CelloApplication.getString(R.string.simplified_functional_evaluation)) {
                  // The body holds the score as "<score>/<max>"
                  val score = data.body.substringBefore("/").toInt()
                  launchQuestionnaireDetails(data.uuid, score)
                }
              }
              else -> {
                // Other card types only record the click, labelled with the type name behind a
                // backslash and followed by " cell".
                MixpanelUtils.trackClick(MIXPANEL, "\\" + data.type.name + " cell")
              }
            }
          }
          // This block runs only when isMinimalAnalysis is false, so the WALK condition always
          // holds and walk cards show the arrow just as questionnaires do.
          when (data.type) {
            JourneyCardType.WALK -> binding.rightArrow.visibility =
              if (data.isMinimalAnalysis != null && data.isMinimalAnalysis == false) View.VISIBLE else View.GONE
            JourneyCardType.QUESTIONNAIRE -> binding.rightArrow.visibility = View.VISIBLE
            else -> binding.rightArrow.visibility = View.GONE
          }
        }
      }
    }
  }

  inner class JourneyDividerViewHolder(val binding: SimplifiedHistoryDividerRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(value: String) {
      binding.textSeperator.text = value
    }
  }

  /**
   * Holds JourneyCard and String entries in display order and is replaced as a whole by
   * updateItems.
   */
  var items: ArrayList<Any> = ArrayList()

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is JourneyCard -> TYPE_ITEM
      is String -> TYPE_SEPARATOR
      else -> {
        CelloLog.i("JourneyCardsAdapter", "unsupported item type")
        throw IllegalArgumentException()
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (items[position]) {
      is JourneyCard -> (holder as JourneyCardViewHolder).bind(items[position] as JourneyCard)
      is String -> (holder as JourneyDividerViewHolder).bind(items[position] as String)
      else -> {
        CelloLog.i("JourneyCardsAdapter", "no holder for item as position: $position")
        throw IllegalArgumentException()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      TYPE_ITEM -> JourneyCardViewHolder(
        SimplifiedHistoryRowBinding.inflate(layoutInflater, parent, false)
      )
      TYPE_SEPARATOR -> JourneyDividerViewHolder(
        SimplifiedHistoryDividerRowBinding.inflate(
          layoutInflater,
          parent,
          false
        )
      )
      else -> {
        CelloLog.i("JourneyCardsAdapter", "no holder for viewType: $viewType")
        throw IllegalArgumentException()
      }
    }
  }

  /**
   * Clears the old list unless it is the same object as the new one, then keeps the given list
   * itself, which must be an ArrayList at runtime for the cast to succeed. No finer change
   * notification is sent, so every row is rebound.
   */
  fun updateItems(items: List<Any>) {
    if (this.items !== items) this.items.clear()
    this.items = items as ArrayList<Any>

    notifyDataSetChanged()
  }

  private fun launchQuestionnaireDetails(uuid: String, score: Int) {
    MixpanelUtils.trackClick(MIXPANEL, "open functional evaluation")
    context.startActivity(
      QuestionnaireDetailsActivity.getIntentForQuesDetailsActivity(
        context, uuid, score
      )
    )
  }

  private fun launchSummary(data: JourneyCard) {
    MixpanelUtils.trackClick(MIXPANEL, "open measurement summary")
    // Nothing opens when the card has no activityName. Otherwise the summary gets the card's uuid
    // and activity name plus fixed false and empty-string arguments.
    data.activityName?.let {
      SummaryUtil.launchSummaryScreen(
        context, data.uuid, data.activityName,
        false, ""
      )
    }
  }

  private fun updateWalkData(binding: SimplifiedHistoryRowBinding, walkData: JourneyCard) {
    CelloLog.d("SimplifiedHistoryAdapter", "updateWalkData executed")
    binding.sideLine.setBackgroundColor(CelloApplication.getColor(walkData.simplifiedColor))
    binding.activityIcon.setImageDrawable(
      CelloApplication.getDrawable(walkData.simplifiedIcon)
    )
    // The timestamp is multiplied by 1000, so it is read as seconds and passed on as milliseconds.
    // It is formatted as a 24-hour time such as 14:05.
    val time =
      DateUtility.getLongDateAsString(walkData.timestamp.times(1000), "HH:mm")
    // VAS cards show no time of day.
    binding.timeOfDay.text = if (!walkData.isVas) time else ""
    binding.activityTitle.text = walkData.title
    binding.activityBody.text = walkData.body

    // Each extra inflates one journey_extra_view row into extraLayout, which bind has already
    // emptied, with the extra's icon drawn to the left of its value text.
    if (walkData.extras.isNotEmpty()) {
      for (extra in walkData.extras) {
        val view = context.layoutInflater.inflate(
          R.layout.journey_extra_view,
          binding.extraLayout, false
        )
        val textView = view.findViewById<TextView>(R.id.extra_text)
        UiUtil.leftDrawable(textView, extra.icon, R.dimen.activity_horizontal_margin, extra.value)
        binding.extraLayout.addView(view)
      }
    }
  }
}
