/*
 * Builds the Today screen's card list and publishes it to observers as a UiState. On construction
 * it refreshes config, then fetches objectives and CTAs in parallel, caches them, and assembles
 * the list. postUpdatedList combines the cached lists with feature-map and step-counter flags,
 * logs the mix to Mixpanel, and posts a priority-sorted Success. updateCta and updateObjective
 * edit the cache and rebuild the list without any network call, while fall reports and the week's
 * walks and sessions are exposed as separate LiveData.
 */
package com.lorvorix.main.today

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.ObjectiveCardType
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.domain.ObjectiveItem
import com.lorvorix.data2.domain.PromotionItemUi
import com.lorvorix.data2.domain.TodayViewData
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.CtaRepository
import com.lorvorix.data2.repository.ExerciseRepository
import com.lorvorix.data2.repository.ObjectiveRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.data2.repository.TodayApiCallsRepository
import com.lorvorix.data2.repository.WalkRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.Event
import com.lorvorix.utils.MixpanelUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

class TodayViewModel internal constructor(
    private val objectiveRepository: ObjectiveRepository,
    private val ctaRepository: CtaRepository,
    private val configRepository: ConfigRepository,
    walkRepository: WalkRepository,
    exerciseRepository: ExerciseRepository,
    private val fmService: FeatureMapService,
    private val stepCounterRepository: StepCounterRepository,
    private var todayApiCallsRepository: TodayApiCallsRepository
) : ViewModel() {

    /**
     * Holds the last successful fetch; refreshData replaces these lists wholesale, and the update
     * methods change single entries in place.
     */
    private var objList = mutableListOf<ObjectiveItem>()
    private var ctaList = mutableListOf<CtaItemUi>()
    private val _res = MutableLiveData<UiState>()
    val res: LiveData<UiState>
        get() = _res

    companion object {
        val TAG: String = TodayViewModel::class.java.simpleName

        /**
         * Computed on each read, so the week range follows the current date.
         */
        val weekInterval: Pair<Date, Date> get() = DateUtility.getStartEndDates("This week")
    }

    sealed class UiState {
        object Loading : UiState()
        object Error : UiState()
        data class Success(val data: List<TodayViewUi>) : UiState()
    }

    /**
     * Merges objectives and CTAs into one priority-ordered run, then flags its ends; a single item
     * receives both firstItem and lastItem, because the second lookup finds the already-copied
     * element.
     */
    private fun getDashedViewsList(): List<TodayViewUi> {
        val list = mutableListOf<TodayViewUi>()
        list.addAll(objList.map { TodayViewUi(viewData = TodayViewData.ObjectiveView(it)) })
        list.addAll((ctaList.map { TodayViewUi(viewData = TodayViewData.CtaView(it)) }))
        list.sortBy { it.viewData.priority }

        // indexOf relies on data-class equality, so if two items are equal the flag lands on the
        // earliest one.
        list.firstOrNull()?.let { list[list.indexOf(it)] = it.copy(firstItem = true) }
        list.lastOrNull()?.let { list[list.indexOf(it)] = it.copy(lastItem = true) }

        return list
    }

    /**
     * EMPTY only when both lists are empty, and ACTIVE if any CTA or objective is active. For
     * example, two inactive CTAs and one active objective give ACTIVE, while all inactive gives
     * COMPLETED.
     */
    private fun getStatusCard() = TodayViewData.AdherenceStatusView(
        when {
            ctaList.isEmpty() && objList.isEmpty() -> AdherenceStatus.EMPTY.key
            ctaList.any { it.active } -> AdherenceStatus.ACTIVE.key
            objList.any { it.active } -> AdherenceStatus.ACTIVE.key
            else -> AdherenceStatus.COMPLETED.key
        }
    )

    /**
     * One JSONObject is reused across calls, so each rebuild overwrites the keys it sets.
     */
    private val mixPanel = JSONObject()
    private fun postUpdatedList() {
        // False when no objective has the course type.
        val isTutorial = objList.firstOrNull { it.type == ObjectiveCardType.COURSE.aggParam }?.isTutorial ?: false
        val list = mutableListOf<TodayViewUi>()
        //putting the data; the list should be in sorted order

        mixPanel.put("cta", ctaList.map { it.activityName })
        mixPanel.put("obj", objList.map { it.type })
        // The promotion card appears if there is a non-empty branding URL or the exact-step flag
        // is on.
        if (!fmService.brandingImageUrl().isNullOrEmpty() || fmService.ftExactStep()) {
            list.add(
                TodayViewUi(
                    viewData = TodayViewData.PromotionView(
                        PromotionItemUi(
                            partnershipUrl = fmService.brandingImageUrl(),
                            exactStepCard = fmService.ftExactStep()
                        )
                    )
                )
            )
            mixPanel.put("promotion", fmService.brandingImageUrl() ?: "")
            mixPanel.put("exactStep", fmService.ftExactStep())

        }
        list.add(TodayViewUi(viewData = TodayViewData.QuestionView))
        // At most one step-counter card is added; the first check that passes wins, and none is
        // added if all three fail.
        if (stepCounterRepository.isFeatureEnable()) {
            list.add(TodayViewUi(viewData = TodayViewData.StepCountView))
        } else if (stepCounterRepository.needToShowEmptyState()) {
            list.add(TodayViewUi(viewData = TodayViewData.StepCountEmptyView))
        } else if (stepCounterRepository.showActivityRecognitionBanner()) {
            list.add(TodayViewUi(viewData = TodayViewData.ActivityRecognitionBannerView))
        }
        val statusCard = getStatusCard()
        mixPanel.put("adherenceStatus", statusCard)
        list.add(TodayViewUi(viewData = statusCard))
        mixPanel.put("isTutorial", isTutorial)
        list.addAll(getDashedViewsList())
        if (fmService.ftFallAlertEnabled()) list.add(TodayViewUi(viewData = TodayViewData.ReportFallView))

        MixpanelUtils.trackScreen("today", mixPanel)
        // This sort decides the on-screen order, so insertion order above matters only for equal
        // priorities, which sortedBy keeps stable.
        _res.postValue(UiState.Success(list.sortedBy { it.viewData.priority }))
    }

    /**
     * With showLoading false it rebuilds from the cached lists and fetches nothing.
     */
    internal fun refreshData(showLoading: Boolean) {
        if (!showLoading) {
            postUpdatedList()
            return
        }
        viewModelScope.launch {
            // Both fetches run concurrently. A null from either posts Error and leaves the cached
            // lists unchanged.
            val asyncObjItem = async { objectiveRepository.networkFetch() }
            val asyncCtaItem = async { ctaRepository.networkFetch() }
            val objsUi = asyncObjItem.await()
            val ctaUi = asyncCtaItem.await()
            if (objsUi == null || ctaUi == null) {
                _res.postValue(UiState.Error)
            } else {
                objList = objsUi.toMutableList()
                ctaList = ctaUi.toMutableList()
                postUpdatedList()
            }
        }
    }

    /**
     * The flag both controls whether Loading is shown and whether data is refetched. A failed
     * config refresh stops here with Error.
     */
    fun refresh(refreshData: Boolean = true) {
        viewModelScope.launch {
            if (refreshData)
                _res.postValue(UiState.Loading)
            val success = configRepository.refresh()
            if (!success) _res.postValue(UiState.Error)
            else refreshData(refreshData)
        }
    }

    private val _reportFall = MutableLiveData<Event<ResponseResource<Boolean>>>()
    val reportFall: LiveData<Event<ResponseResource<Boolean>>>
        get() = _reportFall

    /**
     * Both outcomes are posted as success, carrying true or false, so observers read the result
     * from the payload.
     */
    fun reportFall() {
        viewModelScope.launch {
            val isSuccess = todayApiCallsRepository.reportFall()
            if (isSuccess) {
                _reportFall.postValue(Event(ResponseResource.success(true)))
            } else {
                _reportFall.postValue(Event(ResponseResource.success(false)))
            }
        }

    }

    /**
     * Only the first CTA whose activityName matches is marked inactive; an unknown name changes
     * nothing.
     */
    fun updateCta(type: String) {
        val cta = ctaList.firstOrNull { it.activityName == type }
        cta?.let {
            ctaList[ctaList.indexOf(it)] = it.copy(active = false)
            postUpdatedList()
        }
    }

    fun updateObjective(type: Int, value: Int) {
        val objItem =
            objList.find { it.type == type }
        objItem?.let { item ->
            if (item.targetValue <= 0 && value > 0) return
            objList[objList.indexOf(objItem)] = objItem.copy(targetReached = value)
            postUpdatedList()
        }
    }

    /**
     * The week bounds are computed once, when the property is initialized. distinctUntilChanged
     * drops consecutive equal emissions.
     */
    val walks = walkRepository.getWalksByDate(weekInterval.first, weekInterval.second)
        .asLiveData()
        .distinctUntilChanged()
    val sessions =
        exerciseRepository.getSessionsByDate(weekInterval.first, weekInterval.second).asLiveData()
            .distinctUntilChanged()

    /**
     * Runs after walks and sessions are initialized. The default argument shows Loading and
     * performs a full fetch.
     */
    init {
        refresh()
    }

}
