/*
 * Renders the "today" screen as a RecyclerView list of mixed cards, one per entry in list.
 * getItemViewType maps each TodayViewData subtype to a TodayViewType code, onCreateViewHolder
 * inflates the matching binding for that code, and onBindViewHolder casts the holder back by the
 * same rules and fills it. Every click is forwarded to TodayCallBack, so the adapter itself
 * performs no navigation or permission requests. The two step-counter holders ignore their list
 * item and read step data and the goal from Persistence at bind time. The adapter never calls any
 * notify method, so code that changes list must notify it afterwards.
 */
package com.lorvorix.main.today

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data.ObjectiveCardType
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.domain.ObjectiveItem
import com.lorvorix.data2.domain.TodayViewData
import com.lorvorix.data2.domain.TodayViewType
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.utils.NumbersUtil
import com.lorvorix.utils.Persistence
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.ralvino.android.ColorIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ActivityRecognitionBannerBinding
import com.ralvino.android.databinding.InsightCardBinding
import com.ralvino.android.databinding.ReportFallBinding
import com.ralvino.android.databinding.StepCounterEmptyBinding
import com.ralvino.android.databinding.StepCounterViewBinding
import com.ralvino.android.databinding.TodayAdherenceStatusBinding
import com.ralvino.android.databinding.TodayCourseObjectiveViewBinding
import com.ralvino.android.databinding.TodayCtaViewBinding
import com.ralvino.android.databinding.TodayObjectiveViewBinding
import com.ralvino.android.databinding.TodayPromotionViewBinding
import com.ralvino.android.databinding.TodayQuestionsViewBinding

class TodayAdapter (
    private val configRepository: ConfigRepository,
    private val callBack: TodayCallBack,


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data read by position in every adapter method. Each TodayViewUi carries the viewData
     * that picks the card type, plus firstItem and lastItem flags that only the objective, course
     * and CTA holders pass to their layouts.
     */
    var list: MutableList<TodayViewUi> =  mutableListOf<TodayViewUi>()

    /**
     * Receives every user action from the cards. The adapter holds a single implementation, passed
     * in the constructor, and calls it directly from click listeners.
     */
    interface TodayCallBack{
        fun onObjectiveClicked(card: ObjectiveItem)
        fun onCtaClicked(card: CtaItemUi)

        fun onGaitWalkClicked()
        fun onQuestionsClicked()

        fun onContactClicked()

        fun onActivityRecognitionPermissionClicked()

        fun reportFallClicked()

    }

    /**
     * Compares the viewType stored on each item's data, not the code getItemViewType returns, and
     * yields only the first match. It returns -1 when no item matches, including when list is
     * empty.
     */
    fun findPositionByViewType(viewType : TodayViewType): Int{
        return list.indexOfFirst { it.viewData.viewType == viewType.type }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * The when is an expression with no else branch, so TodayViewData must be sealed. Adding a
     * subtype therefore fails to compile until it gets a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when(list[position].viewData){
            is TodayViewData.ObjectiveView -> {
                // Objectives share one data class but use two layouts. One whose type equals
                // COURSE.aggParam gets the COURSE code, and any other type gets OBJECTIVE. The
                // same test is repeated in onBindViewHolder and must stay identical there.
                if((list[position].viewData as TodayViewData.ObjectiveView).objectiveData.type == ObjectiveCardType.COURSE.aggParam)
                    TodayViewType.COURSE.type
                else
                    TodayViewType.OBJECTIVE.type
            }
            is TodayViewData.CtaView -> {
                TodayViewType.CTA.type
            }

            is TodayViewData.PromotionView -> {
                TodayViewType.PROMOTION.type
            }

            is TodayViewData.AdherenceStatusView -> {
                TodayViewType.ADHERENCE_STATUS.type
            }
            is TodayViewData.QuestionView -> {
                TodayViewType.QUESTIONS.type
            }

            is TodayViewData.StepCountView -> {
                TodayViewType.STEP_COUNTER.type
            }
            is TodayViewData.StepCountEmptyView -> {
                TodayViewType.STEP_COUNTER_EMPTY.type
            }


            is TodayViewData.ActivityRecognitionBannerView ->{
                TodayViewType.ACTIVITY_RECOGNITION_BANNER.type
            }
            is TodayViewData.ReportFallView ->{
                TodayViewType.REPORT_FALL.type
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the holder was created for the code getItemViewType gave this
        // position. If the course test here and there drift apart, or a branch is mapped to the
        // wrong holder, binding throws ClassCastException.
        when(list[position].viewData) {
            is TodayViewData.ObjectiveView -> {
                (list[position].viewData as TodayViewData.ObjectiveView).let { view ->
                    if (view.objectiveData.type == ObjectiveCardType.COURSE.aggParam) {
                        (holder as CourseObjectiveViewHolder).bind(list[position])
                    } else {
                        (holder as ObjectiveViewHolder).bind(list[position])
                    }
                }

            }
            is TodayViewData.CtaView -> {
                (holder as CtaViewHolder).bind(list[position])
            }
            is TodayViewData.PromotionView -> {
                (holder as PromotionViewViewHolder).bind(list[position])
            }

            is TodayViewData.AdherenceStatusView -> {
                (holder as AllAchievedViewViewHolder).bind(list[position])
            }

            is TodayViewData.QuestionView -> {
                (holder as QuestionsViewViewHolder).bind()
            }

            is TodayViewData.StepCountView -> {
                (holder as StepCounterViewViewHolder).bind()
            }
            is TodayViewData.StepCountEmptyView -> {
                (holder as StepCounterEmptyViewViewHolder).bind()
            }
            is TodayViewData.ActivityRecognitionBannerView -> {
                (holder as ActivityRecognitionBannerViewHolder).bind()
            }
            is TodayViewData.ReportFallView -> {
                (holder as ReportFallViewHolder).bind()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context keeps the parent's theme. Passing false for
        // attachToRoot leaves attaching the view to RecyclerView.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TodayViewType.OBJECTIVE.type -> {
                ObjectiveViewHolder(
                    TodayObjectiveViewBinding.inflate(
                       inflater, parent, false
                    )
                )
            }
            TodayViewType.COURSE.type -> {
                CourseObjectiveViewHolder(
                    TodayCourseObjectiveViewBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.CTA.type -> {
                CtaViewHolder(
                    TodayCtaViewBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.PROMOTION.type -> {
                PromotionViewViewHolder(
                    TodayPromotionViewBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.ADHERENCE_STATUS.type -> {
                AllAchievedViewViewHolder(
                    TodayAdherenceStatusBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.QUESTIONS.type -> {
                QuestionsViewViewHolder(
                    TodayQuestionsViewBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.STEP_COUNTER.type -> {
                StepCounterViewViewHolder(
                    StepCounterViewBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            TodayViewType.STEP_COUNTER_EMPTY.type -> {
                StepCounterEmptyViewViewHolder(
                    StepCounterEmptyBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.ACTIVITY_RECOGNITION_BANNER.type -> {
                ActivityRecognitionBannerViewHolder(
                    ActivityRecognitionBannerBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TodayViewType.REPORT_FALL.type -> {
                ReportFallViewHolder(
                    ReportFallBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            else -> {
                // Fallback for any code without a branch above. Its layout holds no item data.
                DefaultCardViewHolder(
                    InsightCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    /**
     * Inner class so bind can reach the adapter's callBack. The listener captures the objective
     * being bound and is replaced on every bind, so a recycled view reports the item it currently
     * shows.
     */
    inner class ObjectiveViewHolder(
        private val binding: TodayObjectiveViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewUI: TodayViewUi) {
            (viewUI.viewData as TodayViewData.ObjectiveView).objectiveData.let {
                binding.apply {
                    data = it
                    isFirstItem =  viewUI.firstItem
                    isLastItem  =  viewUI.lastItem

                    //onClick listener
                    cardView.setOnClickListener { _ ->
                        callBack.onObjectiveClicked(it)
                    }

                    // Applies the new variables now rather than on the next frame, so the row is
                    // already correct when RecyclerView measures and draws it.
                    executePendingBindings()

                }
            }
        }
    }

    /**
     * Same flow as ObjectiveViewHolder with a course layout. Clicks go to the same
     * onObjectiveClicked callback, so the receiver tells the two apart by the item's type.
     */
    inner class CourseObjectiveViewHolder(
        private val binding: TodayCourseObjectiveViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewUI: TodayViewUi) {
            (viewUI.viewData as TodayViewData.ObjectiveView).objectiveData.let {
                binding.apply {
                    isFirstItem =  viewUI.firstItem
                    isLastItem  =  viewUI.lastItem
                    data = it

                    //onClick listener
                    cardView.setOnClickListener { _ ->
                        callBack.onObjectiveClicked(it)
                    }

                    executePendingBindings()

                }
            }
        }
    }

    inner class CtaViewHolder(
        private val binding: TodayCtaViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set even for inactive CTAs. The active flag is checked only when a tap
         * arrives.
         */
        fun bind(viewUI: TodayViewUi) {
            (viewUI.viewData as TodayViewData.CtaView).ctaData.let {
                binding.apply {
                    data = it
                    isFirstItem =  viewUI.firstItem
                    isLastItem  =  viewUI.lastItem


                    //onClick listener
             cardView.setOnClickListener { _ ->
                        if(it.active)
                        // Taps on a CTA whose active flag is false do nothing, because only active
                        // ones reach the callback.
                        callBack.onCtaClicked(it)
                    }

                    executePendingBindings()

                }
            }
        }
    }

    inner class PromotionViewViewHolder(
        private val binding: TodayPromotionViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Promotion cards only show data and get no click listener.
         */
        fun bind(viewUI: TodayViewUi) {
            binding.apply {
                data = (viewUI.viewData as TodayViewData.PromotionView).promotionData


                executePendingBindings()

            }
        }
    }

    inner class AllAchievedViewViewHolder(
        private val binding: TodayAdherenceStatusBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the contact button is wired, and it passes no item data to the callback.
         */
        fun bind(viewUI: TodayViewUi) {
            binding.apply {
                status = (viewUI.viewData as TodayViewData.AdherenceStatusView).status

                binding.contactBtn.setOnClickListener {
                    callBack.onContactClicked()
                }
                executePendingBindings()

            }
        }
    }

    inner class QuestionsViewViewHolder(
        private val binding: TodayQuestionsViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Takes no item because the questions card shows nothing from list and only reports a tap.
         */
        fun bind() {
            binding.apply {


                binding.questionCard.setOnClickListener {
                    callBack.onQuestionsClicked()
                }
                executePendingBindings()

            }
        }
    }

    inner class ReportFallViewHolder(
        private val binding: ReportFallBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Static card whose single button reports a fall request with no arguments.
         */
        fun bind() {
            binding.apply {


                binding.reportFall.setOnClickListener {
                    callBack.reportFallClicked()
                }
                executePendingBindings()

            }
        }
    }

    inner class StepCounterViewViewHolder(
        private val binding: StepCounterViewBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Values come from Persistence on every bind, so they are as fresh as the last bind, not
         * as the list item. For example, 3200 stored steps and no stored goal give a bar max of
         * 5500. The bar then animates from 0 to 3200, the label reads the goal formatted by
         * formatNumberWithCommas, and the bar is blue.
         */
        fun bind() {
            binding.apply {
                // Falls back to 0 steps when nothing has been stored.
                val stepsPerDay = Persistence.loadLong(
                    "CelloConfig-CelloContext-STEP_COUNTER_DATA_PER_DAY"
                    , 0L
                )

                // Falls back to a goal of 5500 when none is stored. StepCounterEmptyViewViewHolder
                // uses the same key and default, and the two must stay in step.
                val dailyGoal = Persistence.loadInt(
                    "CelloConfig-CelloContext-STEP_COUNTER_GOAL"
                    , 5500
                )

                userSteps.text = NumbersUtil.formatNumberWithCommas(stepsPerDay.toLong())
                progressIndicator.max = dailyGoal
                stepGoals.text ="Goal " + NumbersUtil.formatNumberWithCommas(dailyGoal.toLong())
                // Resetting to 0 before the animated setProgressCompat call makes the bar fill
                // from empty on each bind, not from a recycled view's old value.
                progressIndicator.progress = 0
                progressIndicator.indicatorDirection = 0
                progressIndicator.showAnimationBehavior = BaseProgressIndicator.SHOW_INWARD
                progressIndicator.setProgressCompat(stepsPerDay.toInt(), true)

                // Green means the goal is met. At exactly the goal, 5500 of 5500, the test below
                // is false, so the bar stays green.
                var progressIndicatorColorId = ColorIds.green

                // Any count below the goal switches the bar to blue, for example 5499 against
                // 5500.
                if(stepsPerDay.toInt() < dailyGoal){
                    progressIndicatorColorId = ColorIds.blue
                }
                progressIndicator.setIndicatorColor(CelloApplication.getColor(progressIndicatorColorId))
                executePendingBindings()

            }
        }
    }

    inner class StepCounterEmptyViewViewHolder(
        private val binding: StepCounterEmptyBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.apply {

                // Shown instead of the counter. It displays only the goal and offers the
                // permission button, since no step data is available.
                val dailyGoal =  Persistence.loadInt("CelloConfig-CelloContext-STEP_COUNTER_GOAL", 5500)
                stepGoals.text ="Goal " + NumbersUtil.formatNumberWithCommas(dailyGoal.toLong())

                // Uses the same callback as the activity recognition banner, so both cards trigger
                // one permission flow.
                binding.enablePermission.setOnClickListener {
                    callBack.onActivityRecognitionPermissionClicked()
                }
                executePendingBindings()

            }
        }
    }

    inner class ActivityRecognitionBannerViewHolder(
        private val binding: ActivityRecognitionBannerBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts from the generic title and swaps in the name-formatted variant only when
         * configRepository has a therapist whose fullName is neither null nor empty.
         */
        fun bind() {
            binding.apply {

                // Get the title
                var title: String = CelloApplication.getString(
                    StringResourceIds.activity_recognition_banner_title
                )

                // A null therapist, or a therapist with a null or empty name, leaves the generic
                // title unchanged.
                configRepository.therapist?.let {
                    if(!it.fullName.isNullOrEmpty()){
                        title = CelloApplication.getString(
                            StringResourceIds.activity_recognition_banner_title_with_name,
                            it.fullName
                        )
                    }
                }
                // Inside apply, the local String title shadows the binding's title view, so
                // this.title is needed to reach the TextView.
                this.title.text = title

                binding.enablePermission.setOnClickListener {
                    callBack.onActivityRecognitionPermissionClicked()
                }
                executePendingBindings()

            }
        }
    }

    inner class DefaultCardViewHolder(
        private val binding: InsightCardBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only flushes bindings, and it is never called from onBindViewHolder.
         */
        fun bind(){
            binding.apply {
                executePendingBindings()
            }
        }
    }

}
