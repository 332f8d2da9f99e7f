/*
 * Keeps the user's weekly objective cards in a state flow. refresh calls networkFetch, which asks
 * the API for weekly objectives, turns them into ObjectiveItem cards through the companion's
 * mappers and emits them. getAll exposes that list, deduplicated by type and sorted by priority.
 * Course cards take their uuid from the config's current course. When the API sends no course
 * objective, a course card is built from config alone.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data.ObjectiveCardType
import com.lorvorix.data.entities.WeeklyObjectiveApi
import com.lorvorix.data2.domain.ObjectiveItem
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.UiText
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ObjectiveRepositoryImpl(
    private val apiService: APIService,
    private val configRepo: ConfigRepository,
    private val autoLoad: Boolean = false
) : ObjectiveRepository {

    /**
     * Null until the first successful refresh; getAll turns that null into an empty list, and a
     * failed refresh leaves the last list in place.
     */
    private val objectiveList = MutableStateFlow<List<ObjectiveItem>?>(null)

    init {
        CelloLog.d(TAG, "init")
        // With autoLoad, the first refresh runs in the background on Dispatchers.Default; the
        // constructor does not wait for it and its result is not checked.
        if (autoLoad) CoroutineScope(Dispatchers.Default).launch {
            refresh()
        }
    }

    override fun getAll(): Flow<List<ObjectiveItem>> {
        return objectiveList.map {
            it?.distinctBy { it.type }?.sortedBy { it.priority } ?: listOf()
        }
    }

    override suspend fun networkFetch(): List<ObjectiveItem>? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getObjectives()
        if (response.isSuccessful && response.body() != null) {
            // A successful response whose weeklyObjective is null falls through to the warning and
            // returns null.
            response.body()?.weeklyObjective?.let { weeklyObjective ->
                CelloLog.i(TAG, "networkFetch - success")
                // Sorting newest first before mapping makes distinctBy keep the most recent
                // objective of each type: two WALK entries created at t1 < t2 leave only the t2
                // one.
                return weeklyCardsFromAPI(
                    objectivesList = weeklyObjective.sortedByDescending { it.createdAt },
                    config = configRepo
                ).distinctBy { it.type }.sortedBy { it.priority }
            }
        }
        CelloLog.w(TAG, "networkFetch - error - code={$response.code}")
        return null
    }

    override suspend fun refresh(): Boolean {
        CelloLog.d(TAG, "refresh")
        val objectiveList = networkFetch() ?: return false
        // let { true } reports success once the new list is emitted, so collectors of getAll
        // receive it.
        return this.objectiveList.emit(objectiveList).let { true }
    }

    companion object {
        val TAG: String = ObjectiveRepositoryImpl::class.java.simpleName

        /**
         * Keyed by aggParam; the mapper looks up title, image and priority here, and an aggParam
         * with no card type gets the defaults.
         */
        private val objectivesMap = ObjectiveCardType.values().associateBy {
            it.aggParam
        }

        private fun getProgressAvg(reachedValue: Int, target: Int): Int {
            // For example, 3 of 5 gives 60, bucketed to 50, and 1 of 20 gives 5, bucketed to 0; a
            // target of 0 gives NaN or infinity, which the when maps to 0, as it does any value
            // above 100.
            val percentage = ((reachedValue.toDouble() / target.toDouble()) * 100).toInt()
            return when (percentage) {
                in 10..49 -> 10
                in 50..99 -> 50
                100 -> 100
                else -> 0
            }
        }

        /**
         * Lives in the companion object, so every instance and call shares it; it is reset at the
         * start of each weeklyCardsFromAPI call.
         */
        private var courseAdded = false

        private fun getTutorialCoverImage(isTutorial: Boolean): Int {
            return if (isTutorial) DrawableResources.tutorial_course_img else DrawableResources.today_course_cover
        }

        private fun objectiveMapper(
            api: WeeklyObjectiveApi,
            courseUUID: String? = null,
        ): ObjectiveItem {
            return ObjectiveItem(
                type = api.aggParam,
                uuid = courseUUID ?: api.uuid,
                title = UiText.StringResource(
                    resId = objectivesMap[api.aggParam]?.title
                        ?: StringResourceIds.dummy_title
                ),
                targetValue = api.targetValue,
                targetReached = api.timesReached,
                image = objectivesMap[api.aggParam]?.image ?: DrawableResources.home_walk_img,
                priority = objectivesMap[api.aggParam]?.priority ?: 0,
                progressAvg = getProgressAvg(api.timesReached, api.targetValue)
            )
        }

        private fun weeklyCardsFromAPI(
            objectivesList: List<WeeklyObjectiveApi>,
            config: ConfigRepository
        ): List<ObjectiveItem> {
            val userObjectiveCardList = arrayListOf<ObjectiveItem>()
            courseAdded = false
            // Only course, walk and walk-gait aggParams produce cards, and any other objective is
            // dropped; a course objective is also dropped when the config has no current course
            // id.
            objectivesList.forEach { api ->
                when (api.aggParam) {
                    ObjectiveCardType.COURSE.aggParam -> {
                        config.currentCourseId?.let {
                            userObjectiveCardList.add(
                                objectiveMapper(api, it)
                            )
                            courseAdded = true
                        }
                    }
                    ObjectiveCardType.WALK.aggParam, ObjectiveCardType.WALK_GAIT.aggParam -> {
                        userObjectiveCardList.add(
                            objectiveMapper(api)
                        )
                    }
                }
            }
            // No course objective came from the API: add a card for the current course, if any
            if (!courseAdded) {
                // A currentCourseStatus of 2 sets targetValue to -1; any other status, or none,
                // sets 0.
                val timesReached = config.currentCourseStatus?.let {
                    if (it == 2) -1 else 0
                } ?: 0
                // Without a current course id, no course card is added at all.
                config.currentCourseId?.let { currentCourseId ->
                    userObjectiveCardList.add(
                        ObjectiveItem(
                            type = ObjectiveCardType.COURSE.aggParam,
                            uuid = currentCourseId,
                            title = UiText.StringResource(
                                resId = objectivesMap[ObjectiveCardType.COURSE.aggParam]?.title
                                    ?: StringResourceIds.dummy_title
                            ),
                            targetValue = timesReached,
                            image = getTutorialCoverImage(config.isTutorial ?: false),
                            priority = objectivesMap[ObjectiveCardType.COURSE.aggParam]?.priority
                                ?: 0,
                            isTutorial = config.isTutorial ?: false
                        )
                    )
                }
                courseAdded = false
            }
            return userObjectiveCardList
        }
    }
}
