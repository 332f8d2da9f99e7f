/*
 * Binds a mixed list of journey entries to a RecyclerView, where String items become divider
 * headings and JourneyCard items become timeline rows. getItemViewType and onCreateViewHolder pick
 * the holder by the runtime class of each item, and any other class is logged and rejected with an
 * exception. The row holder sets the click routing and arrow, draws the connecting lines from the
 * row's position in the shared items list, and then calls updateWalkData for colors, text and
 * extras. The Activity context is needed to start screens and inflate extra views.
 */
package com.lorvorix.main.journey

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.data.domain.JourneyCardType.COURSE
import com.lorvorix.data.domain.JourneyCardType.MOTION
import com.lorvorix.data.domain.JourneyCardType.PTTests
import com.lorvorix.data.domain.JourneyCardType.QUESTIONNAIRE
import com.lorvorix.data.domain.JourneyCardType.RUNNING
import com.lorvorix.data.domain.JourneyCardType.STAIRS
import com.lorvorix.data.domain.JourneyCardType.WALK
import com.lorvorix.main.journey.questionnaire.QuestionnaireDetailsActivity
import com.lorvorix.summary.SummaryUtil
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.UiUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.JourneyActivityDividerItemBinding
import com.ralvino.android.databinding.JourneyCardRowBinding

class JourneyCardsAdapter(private var context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds divider titles and cards in display order; the holders read its size to decide which
     * timeline lines to hide.
     */
    var items: ArrayList<Any> = arrayListOf()

    override fun getItemCount() = items.size

    /**
     * The same type check is repeated in onBindViewHolder, so the list must not change between the
     * two calls without a notify.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is JourneyCard -> TYPE_ITEM
            is String -> TYPE_SEPARATOR
            else -> CelloLog.i(MIXPANEL, "unsupported item type").let { throw IllegalArgumentException() }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position]) {
            is JourneyCard -> (holder as JourneyCardViewHolder).bind(items[position] as JourneyCard)
            is String -> (holder as JourneyDividerViewHolder).bind(items[position] as String)
            else -> CelloLog.i(MIXPANEL, "no holder for item as position: $position")
                .let { throw IllegalArgumentException() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Views are inflated with attachToRoot false because RecyclerView attaches each
            // holder's root itself.
            TYPE_ITEM -> JourneyCardViewHolder(JourneyCardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SEPARATOR -> JourneyDividerViewHolder(JourneyActivityDividerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> CelloLog.i(MIXPANEL, "no holder for viewType: $viewType")
                .let { throw IllegalArgumentException() }
        }
    }


    /**
     * The argument must be an ArrayList, because it is cast and kept as the backing list instead
     * of being copied; the whole list is then redrawn.
     */
    fun updateItems(items: List<Any>) {
        this.items.clear()
        this.items = items as ArrayList<Any>
        notifyDataSetChanged()
    }

    inner class JourneyCardViewHolder(val binding: JourneyCardRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: JourneyCard) {
            binding.run {
                // The listener is set again on every bind, so a recycled holder always acts on the
                // card it currently shows.
                cardView.setOnClickListener {
                    when (data.type) {
                        QUESTIONNAIRE -> {
                            // Only the functional evaluation questionnaire opens details, and its
                            // body must start with an integer score before "/", so "42/80" passes
                            // 42.
                            if (data.title == context.getString(R.string.functional_evaluation)) {
                                launchQuestionnaireDetails(
                                    data.uuid,
                                    data.body.substringBefore("/").toInt()
                                )
                            }
                        }
                        // A summary opens only when isMinimalAnalysis is exactly false.
                        WALK, MOTION, PTTests -> {
                            if (data.isMinimalAnalysis == false) {
                                launchSummary(data)
                            }
                        }

                        // Courses open without the minimal-analysis check.
                        COURSE -> {
                            MixpanelUtils.trackClick(MIXPANEL, "open course")
                            NavigationUtil.launchCourseScreen(
                                context,
                                data.uuid,
                                true,
                                data.sessionIndex,
                                false
                            )
                        }
                        STAIRS, RUNNING -> {
                            if (data.isMinimalAnalysis == false) {
                                launchSummary(data)
                            }
                        }
                        else -> {
                            // Card types without a screen are only tracked as a click.
                            MixpanelUtils.trackClick(MIXPANEL, "${'\\'}${data.type.name} cell")
                        }
                    }
                }
                when (data.type) {
                    // For these types the arrow shows exactly when a tap can open something,
                    // except that COURSE and QUESTIONNAIRE also follow the minimal-analysis flag.
                    WALK, MOTION, PTTests, STAIRS, RUNNING, QUESTIONNAIRE, COURSE -> {
                        rightArrow.isVisible = (data.isMinimalAnalysis == false)
                    }
                    else -> {
                        rightArrow.visibility = View.GONE
                    }
                }


                // Recycled holders keep the previous row's visibility and extra views, so both are
                // reset before the position rules apply.
                aboveLineRow.visibility = View.VISIBLE
                bottomLineRow.visibility = View.VISIBLE
                linearView.visibility = View.VISIBLE
                extraLayout.removeAllViews()

                // Position 0 is expected to be a divider, so position 1 is the first card. With
                // ["Today", card], size is 2: the card hides its upper line, keeps its bottom line
                // because the else-if is skipped, and also hides linearView.
                if (absoluteAdapterPosition == 1) {
                    aboveLineRow.visibility = View.INVISIBLE
                } else if (absoluteAdapterPosition == (items.size - 1)) {
                    bottomLineRow.visibility = View.INVISIBLE
                }

                // hide the line when the list holds only a divider and one card
                if (items.size == 2 && absoluteAdapterPosition == 1) {
                    linearView.visibility = View.INVISIBLE
                }
                // Colors, text and extras are filled last, after the layout state is settled.
                updateWalkData(binding, data)
            }

        }

    }

    /**
     * Tracks the tap, then starts the questionnaire details screen with the card uuid and parsed
     * score.
     */
    private fun launchQuestionnaireDetails(uuid: String, score: Int) {
        MixpanelUtils.trackClick(MIXPANEL, "open functional evaluation")
        context.startActivity(
            QuestionnaireDetailsActivity.getIntentForQuesDetailsActivity(
                context, uuid, score
            )
        )
    }

    /**
     * Nothing is launched when activityName is null, although the click is still tracked.
     */
    private fun launchSummary(data: JourneyCard) {
        MixpanelUtils.trackClick(MIXPANEL, "open measurement summary")
        data.activityName?.let {
            SummaryUtil.launchSummaryScreen(
                context,
                data.uuid,
                it,
                false,
                ""
            )
        }
    }

    private fun updateWalkData(
        binding: JourneyCardRowBinding,
        data: JourneyCard
    ) {
        CelloLog.d(MIXPANEL, "updateWalkData executed")

        binding.run {
            data.color.also {
                // The card's color is a color resource id, resolved through the context before it
                // is applied to both the dot and the side line.
                oval.setCardBackgroundColor(context.getColor(it))
                sideLine.setBackgroundColor(context.getColor(it))
            }

            // The timestamp is in seconds and is multiplied by 1000 to get milliseconds before it
            // is formatted as hours and minutes.
            val time = DateUtility.getLongDateAsString(data.timestamp * 1000, "HH:mm")
            // The time text is written only for cards that are not VAS.
            if (!data.isVas) {
                timeOfDay.text = time
            }
            activityTitle.text = data.title
            activityBody.text = data.body

            if (data.extras.isNotEmpty()) {
                // Each extra gets its own inflated view, which is not attached on inflation and is
                // appended to extraLayout in list order.
                data.extras.forEach { extras ->

                    val extraView = context.layoutInflater.inflate(
                        R.layout.journey_extra_view,
                        binding.extraLayout,
                        false
                    )
                    UiUtil.leftDrawable(
                        extraView.findViewById<TextView>(R.id.extra_text),
                        extras.icon,
                        R.dimen.activity_horizontal_margin,
                        extras.value
                    )

                    binding.extraLayout.addView(extraView)
                }
            }

        }
    }

    inner class JourneyDividerViewHolder(val binding: JourneyActivityDividerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: String) {
            // The line is reset first because a recycled divider may have been the one at position
            // 0.
            binding.linearView.visibility = View.VISIBLE

            // hide line in divider title having reference of previous activities first item
            if (absoluteAdapterPosition == 0) {
                binding.linearView.visibility = View.GONE
            }

            binding.textSeperator.text = value
        }
    }

    companion object {
        /**
         * Used both as the log tag and as the tracking name for clicks.
         */
        const val MIXPANEL = "JourneyCardsAdapter"
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_ITEM = 0
        private const val TYPE_SEPARATOR = 1
    }

}
