/*
 * Fetches journey data from the API service, keeps the last successful response in memory and
 * turns it into the screens' models: a timeline of journey cards, walk score progress, weekly
 * objective cards, the latest questionnaire and VAS entry, reports and achievements. Every public
 * getter goes through networkFetch, which returns the cached JourneyApi unless a fresh fetch is
 * forced; otherwise it calls the service and caches any non-null result. The companion functions
 * are stateless mappers from parts of one JourneyApi to cards, sharing the sdf and df formatters.
 * getGroupedActivities then puts a date header string before each same-day run of the newest-first
 * card list.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.ActivityName
import com.lorvorix.data.ConfigObject
import com.lorvorix.data.HomeWeeklyCard
import com.lorvorix.data.WeeklyCardType
import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.data.domain.JourneyCardExtras
import com.lorvorix.data.domain.JourneyCardType
import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.data.domain.JourneyQuestionnaireHome
import com.lorvorix.data.entities.JourneyAchievementApi
import com.lorvorix.data.entities.JourneyApi
import com.lorvorix.data.entities.JourneyCourseApi
import com.lorvorix.data.entities.JourneyEventApi
import com.lorvorix.data.entities.JourneyGoalApi
import com.lorvorix.data.entities.JourneyPtSessionApi
import com.lorvorix.data.entities.JourneyQuestionnaireApi
import com.lorvorix.data.entities.JourneyReportApi
import com.lorvorix.data.entities.JourneySessionApi
import com.lorvorix.data.entities.JourneyVasApi
import com.lorvorix.data.entities.JourneyWalkApi
import com.lorvorix.data.entities.MotionMeasurementSummary
import com.lorvorix.data2.domain.summary.StateResult
import com.lorvorix.main.journey.JourneyUtil
import com.lorvorix.questionnaires.vasCard.VasCardPopUp
import com.lorvorix.recorderFlow.RecordingTasksData
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds one cached JourneyApi per instance, so repositories built separately fetch and cache
 * separately.
 */
class JourneyRepositoryImpl(private val apiService: APIService, val fmService: FeatureMapService) :
    JourneyRepository {

    init {
        CelloLog.d(TAG, "init")
    }

    companion object {
        val TAG: String = JourneyRepositoryImpl::class.java.simpleName
        /**
         * Parses vasDate strings such as 2024-01-05 in the device's locale and time zone, so a
         * parsed date is local midnight of that day.
         */
        var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val symbols = DecimalFormatSymbols(Locale.US)
        /**
         * Formats measurement values with at most two decimals; US symbols keep the decimal point
         * a dot whatever the device locale. For example, 12.456 gives "12.46" and 3.0 gives "3".
         */
        val df = DecimalFormat("#.##", symbols)

        /**
         * Returns header strings and cards in one list, with a header only where the formatted day
         * changes from the card before. Cards of one day must therefore be adjacent, as in the
         * newest-first output of journeyCardsFromAPI. Timestamps are in seconds. For two cards
         * from today and one from yesterday the result is "Today", card, card, yesterday's date,
         * card. Empty input gives an empty list.
         */
        fun getGroupedActivities(values: List<JourneyCard>): List<Any> {
            val result = ArrayList<Any>()
            var lastDate = ""
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            for (value in values) {
                val currentDate = dateFormat.format(Date(value.timestamp * 1000))
                // lastDate is set to today's formatted date, not to "Today", so a second card from
                // today matches it and gets no second header.
                if (dateFormat.format(Calendar.getInstance().time) == currentDate && currentDate != lastDate) {
                    result.add("Today")
                    lastDate = (dateFormat.format(Calendar.getInstance().time))
                } else if (currentDate != lastDate) {
                    result.add(currentDate)
                    lastDate = currentDate
                }
                result.add(value)
            }
            return result
        }

        /**
         * Null lists are skipped. The result is sorted newest first; the sort is stable, so cards
         * with equal timestamps keep the order in which the lists are read here, walks first and
         * events last.
         */
        fun journeyCardsFromAPI(apiResult: JourneyApi): List<JourneyCard> {
            val cards = mutableListOf<JourneyCard>()
            apiResult.walks?.forEach {
                // Walks whose perceiveTime is 0 get no card.
                if (it.perceiveTime != 0L) {
                    cards.add(cardFromWalk(it))
                }
            }
            apiResult.meetings?.forEach {
                cards.add(cardFromPtSession(it))
            }
            apiResult.courses?.forEach {
                // Only courses and sessions with status 2 become cards; every other status is
                // dropped.
                if (it.status == 2)
                    cards.add(cardFromCourseDone(it))
            }
            apiResult.sessions?.forEach {
                if (it.status == 2)
                    cards.add(cardFromSessionDone(it))
            }
            apiResult.questionnaires?.forEach {
                cards.add(cardFromQuestionnaire(it))
            }
            apiResult.goals?.forEach {
                cards.add(cardFromGoal(it))
            }
            apiResult.vas?.forEach {
                cards.add(cardFromVas(it))
            }
            apiResult.motionMeasurement?.forEach {
                cards.add(cardFromMeasurements(it))
            }
            apiResult.events?.forEach {
                cards.add(cardFromEvent(it))
            }
            return cards.sortedByDescending { it.timestamp }
        }

        /**
         * Gives one point per qualifying walk, keyed by the walk's uuid and perceiveTime. Unlike
         * the timeline, the points are sorted oldest first.
         */
        fun walkProgressFromAPI(apiResult: JourneyApi): List<JourneyParameterValue> {
            val params = mutableListOf<JourneyParameterValue>()
            apiResult.walks?.forEach { walk ->
                // Only walks with exactly one positive WALK_SCORE parameter are included
                walk.parameters?.singleOrNull { param -> param.gaitParameter == "WALK_SCORE" && param.value > 0.0f }?.let { param ->
                    params.add(JourneyParameterValue(walk.uuid, walk.perceiveTime, param))
                }
            }
            return params
                .sortedBy { it.timestamp }
        }

        /**
         * One card per weekly objective of a known type (the newest of each), a course card only
         * while the config has a current course. progressAvg is the percentage of the target
         * reached, at most 100; a zero target gives 0.
         */
        fun weeklyCardsFromAPI(apiResult: JourneyApi, config: ConfigObject): List<HomeWeeklyCard> {
            // Sorting newest first before distinctBy makes the kept card for each type the most
            // recently created one. For progressAvg, 3 of 4 gives 300 / 4 = 75. Integer division
            // truncates, so 2 of 3 gives 66, and 5 of 4 gives 125, capped to 100.
            return apiResult.weeklyObjective.orEmpty().sortedByDescending { it.createdAt }.mapNotNull { o ->
                val type = WeeklyCardType.values().firstOrNull { it.aggParam == o.aggParam }
                if (type == null || (type == WeeklyCardType.COURSE && config.currentCourse == null)) {
                    null
                } else HomeWeeklyCard(
                    type = type,
                    uuid = o.uuid,
                    createdAt = o.createdAt,
                    title = type.title,
                    achievedValueText = "${o.timesReached}/${o.targetValue}",
                    subtitle = "",
                    achieved = o.targetValue > 0 && o.timesReached >= o.targetValue,
                    targetValue = o.targetValue,
                    targetReached = o.timesReached,
                    image = if (type == WeeklyCardType.COURSE) DrawableResources.today_course_cover else DrawableResources.home_walk_img,
                    progressAvg = if (o.targetValue > 0) minOf(100, o.timesReached * 100 / o.targetValue) else 0
                )
            }.distinctBy { it.type }
        }

        /**
         * Other activities get an empty unit, so the formatted value is left with a trailing
         * space.
         */
        private fun getUnit(type: String?): String {
            return if (ActivityName.TUG.key == type) "sec"
            else if (ActivityName.STS.key == type) "sit to stand"
            else if (RecordingTasksData.isInRomCategory(type)) "°"
            else ""
        }

        /**
         * Goal types 3 and 4 share one title, and any other type gets the generic "Goal". The card
         * is dated by createdAt.
         */
        private fun cardFromGoal(o: JourneyGoalApi): JourneyCard {
            val title = when (o.type) {
                1 -> "Short term goal"
                2 -> "Long term goal"
                3, 4 -> "Personal goal"
                else -> "Goal"
            }
            return JourneyCard(
                JourneyCardType.GOALS,
                o.uuid,
                o.createdAt,
                title, o.text,
                color = ColorIds.light_blue
            )
        }

        /**
         * The chips list's toString with brackets removed gives comma-separated text. With chips
         * Pain and Swelling and rating 4, the text is "Pain, Swelling  .  4 - " followed by the
         * scale text for 4. The card has an empty uuid, and its timestamp is the parsed vasDate in
         * seconds. sdf.parse throws ParseException on a date it can't read.
         */
        private fun cardFromVas(o: JourneyVasApi): JourneyCard {
            var text = ""
            if (!o.chips.isNullOrEmpty()) {
                text += "${o.chips.toString().asIterable().filter { c -> c != '[' && c != ']' }
                    .joinToString("")}  .  ${o.rating} - ${VasCardPopUp.SymptomScale.getSymptomScaleTextByScale(
                    o.rating
                )}"
            } else {
                text += "${o.rating} - ${VasCardPopUp.SymptomScale.getSymptomScaleTextByScale(o.rating)}"
            }

            return JourneyCard(
                JourneyCardType.QUESTIONNAIRE,
                "",
                sdf.parse(o.vasDate).time / 1000,
                "Symptoms tracker",
                text, isVas = true, color = ColorIds.red
            )
        }

        /**
         * Type starts as WALK and color as light green; each branch overrides them. A six minute
         * walk keeps the WALK type but turns pink. An unknown activity keeps both defaults and
         * gets an empty title.
         */
        private fun cardFromMeasurements(o: MotionMeasurementSummary): JourneyCard {
            var type: JourneyCardType = JourneyCardType.WALK
            var color: Int = ColorIds.light_green
            val title = when (o.activityName) {
                ActivityName.ROM_HIP_ABD.key, ActivityName.ROM_HIP_ADD.key,
                ActivityName.ROM_HIP_EXT.key, ActivityName.ROM_HIP_FLEX.key,
                ActivityName.ROM_KNEE_FLEX.key, ActivityName.ROM_KNEE_EXT.key,
                ActivityName.ROM_KNEE_FLEX_PASSIVE.key -> {
                    type = JourneyCardType.MOTION
                    color = ColorIds.light_green
                    "Range of motion - ${JourneyUtil.getMeasurementDisplayTitle(o.activityName)}"
                }

                ActivityName.TUG.key, ActivityName.FUNCTIONAL_REACH.key -> {
                    type = JourneyCardType.PTTests
                    color = ColorIds.light_purple
                    if (o.activityName == ActivityName.FUNCTIONAL_REACH.key) "Functional reach" else "Timed up and go"
                }

                ActivityName.SIX_MIN_WALK.key -> {
                    color = ColorIds.pink
                    "Six minute walk"
                }

                ActivityName.STS.key -> {
                    type = JourneyCardType.PTTests
                    color = ColorIds.light_purple
                    "Sit to stand"
                }

                ActivityName.RUNNING.key -> {
                    type = JourneyCardType.RUNNING
                    color = ColorIds.dark_purple
                    "Running"
                }

                ActivityName.STAIRS.key -> {
                    type = JourneyCardType.STAIRS
                    color = ColorIds.dark_baj
                    "Stairs"
                }

                else -> ""
            }
            // A TUG measurement with main value 9.876 becomes "9.88 sec". A missing parameter or
            // value shows "Score unavailable".
            val value =
                if (o.mainParameter != null && o.mainParameter.value != null)
                    "${df.format(o.mainParameter.value)} ${getUnit(o.activityName)}"
                else "Score unavailable"
            return JourneyCard(
                type,
                o.perceptionUuid,
                o.perceiveTime ?: 0,
                title,
                value,
                activityName = o.activityName,
                color = color,
                isMinimalAnalysis = o.resultState != null && o.resultState == StateResult.MINIMAL.value
            )
        }

        /**
         * Events have no id, so the uuid is empty, and a null text becomes an empty string.
         */
        private fun cardFromEvent(o: JourneyEventApi): JourneyCard {
            return JourneyCard(
                JourneyCardType.EVENTS,
                "",
                o.timestamp,
                o.title,
                o.text ?: "",
                color = ColorIds.light_blue
            )
        }

        /**
         * The score is always shown out of 80, for example "56/80".
         */
        private fun cardFromQuestionnaire(o: JourneyQuestionnaireApi): JourneyCard {
            return JourneyCard(
                JourneyCardType.QUESTIONNAIRE,
                o.uuid,
                o.createdAt,
                "Functional evaluation",
                "${o.score}/80",
                color = ColorIds.red,
                simplifiedColor = ColorIds.dark_green,
                simplifiedIcon = DrawableResources.ic_history_questionnaire
            )
        }

        /**
         * The only card builder callable outside the companion. It is dated by lastSeen, and a
         * null title falls back to "course".
         */
        fun cardFromCourseDone(o: JourneyCourseApi): JourneyCard {
            return JourneyCard(
                JourneyCardType.COURSE,
                o.uuid,
                o.lastSeen,
                o.title ?: "course",
                "Finished course",
                color = ColorIds.blue
            )
        }

        /**
         * Extras are added in a fixed order: the comment, then the chips text, then the rating
         * entry. Empty comments, empty chips and ratings of 0 or less add nothing, so the list can
         * be empty.
         */
        private fun cardFromSessionDone(o: JourneySessionApi): JourneyCard {
            val extras = mutableListOf<JourneyCardExtras>()
            o.feedback?.let { feedback ->
                feedback.comment?.let {
                    if (feedback.comment.isNotEmpty()) {
                        extras.add(JourneyCardExtras(DrawableResources.ic_fill_1, feedback.comment))
                    }
                }
                feedback.chips?.let {
                    if (feedback.chips.isNotEmpty()) {
                        val ctext: String =
                            feedback.chips
                                .toString()
                                .asIterable()
                                .filter { c -> c != '[' && c != ']' }
                                .joinToString("")
                        extras.add(JourneyCardExtras(DrawableResources.ic_tags, ctext))
                    }
                }
                feedback.rating?.let { rating ->
                    if (rating.toInt() > 0)
                        extras.add(JourneyUtil.getJourneyRating(rating.toInt()))
                }
            }
            // The card reuses the course uuid as its id and is dated by firstSeen. sessionIndex is
            // zero-based, so index 0 shows "Completed day 1".
            return JourneyCard(
                JourneyCardType.COURSE,
                o.courseUuid,
                o.firstSeen,
                o.courseTitle ?: "Session",
                "Completed day ${o.sessionIndex + 1}",
                extras = extras,
                color = ColorIds.blue,
                sessionIndex = o.sessionIndex
            )
        }

        /**
         * PT session cards have an empty uuid and are dated by meetingTime.
         */
        private fun cardFromPtSession(o: JourneyPtSessionApi): JourneyCard {
            return JourneyCard(
                JourneyCardType.PTSession,
                "",
                o.meetingTime,
                "PT session",
                "Met with ${o.therapistName}",
                color = ColorIds.light_baj
            )
        }

        /**
         * Unlike session feedback, any non-null walk rating is added as a note, including 0.
         */
        private fun cardFromWalk(o: JourneyWalkApi): JourneyCard {
            val notes: MutableList<JourneyCardExtras> = mutableListOf()
            o.rating?.let {
                notes.add(JourneyUtil.getJourneyRating(it.toInt()))
            }
            // The score is truncated, not rounded, so 73.6 shows "73 score"; a null score or one
            // of 0 or less shows "Score unavailable".
            var value = if (o.walkScore != null && o.walkScore.toInt() > 0)
                "${o.walkScore.toInt()} score"
            else "Score unavailable"
            val title = if (o.activityName == ActivityName.SIX_MIN_WALK.key) "Six minute walk"
            else if (ActivityName.DUAL_TASK.key == o.activityName) "Dual Task"
            else "Walk"
            // A null step count falls back to 0, so a minimal result without steps reads "0
            // steps".
            var steps = 0
            if (o.steps != null) {
                steps = o.steps
            }

            // Minimal results show the step count instead of the score
            if (o.resultState != null && o.resultState == StateResult.MINIMAL.value) {
                value = "$steps steps"
            }

            return JourneyCard(
                JourneyCardType.WALK,
                o.uuid,
                o.perceiveTime,
                title,
                value,
                notes,
                color = ColorIds.pink,
                activityName = o.activityName,
                simplifiedColor = ColorIds.dark_baj,
                simplifiedIcon = DrawableResources.ic_history_walk,
                isMinimalAnalysis = o.resultState != null && o.resultState == StateResult.MINIMAL.value
            )
        }
    }

    /**
     * Both are set together only by inMemoryCacheStore; the timestamp is in milliseconds since the
     * epoch.
     */
    private var _cacheApi: JourneyApi? = null
    private var _cacheTimestamp: Long = 0L

    /**
     * Only reads and logs; it never loads or expires anything.
     */
    private fun inMemoryCacheFetch(): JourneyApi? {
        if (_cacheApi != null)
            CelloLog.d(TAG, "inMemoryCacheFetch - hit")
        else
            CelloLog.d(TAG, "inMemoryCacheFetch - miss")
        return _cacheApi
    }

    private fun inMemoryCacheStore(obj: JourneyApi) {
        CelloLog.d(TAG, "inMemoryCacheStore - store")
        _cacheApi = obj
        _cacheTimestamp = System.currentTimeMillis()
    }

    /**
     * Returns null on a non-success response or an empty body. On success it also stores the
     * number of PT meetings in Persistence; when meetings is null, the stored count is left as it
     * was.
     */
    private suspend fun innerNetworkFetch(): JourneyApi? {
        CelloLog.d(TAG, "innerNetworkFetch")
        val result = apiService.getJourney()
        if (!result.isSuccessful || result.body() == null) {
            CelloLog.d(TAG, "innerNetworkFetch - network fail - code=${result?.code()}")
            return null
        } else {
            result.body()?.let {
                CelloLog.d(TAG, "innerNetworkFetch - success")
                it.meetings?.let { mts ->
                    Persistence.storeInt(
                        "NUMBER_OF_PT_MEETINS",
                        mts.size
                    )
                }
                return it
            } ?: return null
        }
    }

    /**
     * Without forceFresh, any cached response is returned, however old. A failed fetch returns
     * null and leaves the previous cache in place. So with forceFresh a failure gives null even
     * when a cached copy exists, while later non-forced calls still get that old copy.
     */
    override suspend fun networkFetch(forceFresh: Boolean): JourneyApi? {
        CelloLog.d(TAG, "networkFetch - forceFresh=${forceFresh}")
        if (!forceFresh) {
            val memory = inMemoryCacheFetch()
            if (memory != null) return memory
        }
        val net = innerNetworkFetch()
        net?.let { inMemoryCacheStore(it) }
        return net
    }

    /**
     * Null means the journey could not be fetched; a fetched journey with nothing to show gives an
     * empty list.
     */
    override suspend fun getJourneyCards(forceFresh: Boolean): List<JourneyCard>? {
        networkFetch(forceFresh)?.let {
            return journeyCardsFromAPI(it)
        }
        return null
    }

    /**
     * The latest questionnaire is chosen by createdAt. The latest VAS entry is chosen by comparing
     * vasDate strings, which for yyyy-MM-dd values matches date order. Either may be null when its
     * list is null or empty.
     */
    override suspend fun getQuestionnaire(): JourneyQuestionnaireHome? {
        val result = networkFetch()
        return if (result != null) {
            JourneyQuestionnaireHome(
                result.questionnaires?.maxByOrNull { it.createdAt },
                result.vas?.maxByOrNull { it.vasDate })
        } else null
    }

    /**
     * Reports are passed through unmapped; the result is null both when the fetch fails and when
     * the response has no reports.
     */
    override suspend fun getReports(): List<JourneyReportApi>? {
        val result = networkFetch()
        return result?.reports
    }

    /**
     * Null only when the fetch fails; otherwise the progress points are ordered oldest first.
     */
    override suspend fun getScoreProgress(): List<JourneyParameterValue>? {
        val result = networkFetch()
        return result?.let { walkProgressFromAPI(it) }
    }

    /**
     * The config decides only whether a course objective may produce a card.
     */
    override suspend fun getWeeklyCards(config: ConfigObject): List<HomeWeeklyCard>? {
        val result = networkFetch()
        return result?.let { weeklyCardsFromAPI(it, config) }
    }

    /**
     * Null when the journey can't be fetched; a journey without achievements gives an empty list.
     */
    override suspend fun getAchievements(): List<JourneyAchievementApi>? {
        val result = networkFetch()
        return result?.let { it.achievements.orEmpty() }
    }
}
