/*
 * Builds a gait progress summary from fetched journey data. getProgressData loads content first,
 * then fetches journeys, and passes the journeys to progressDataFromAPI only when both steps
 * succeed. progressDataFromAPI sorts each scored walk's gait parameters into seven per-parameter
 * lists, orders each list by timestamp and pairs it with min/max bounds and content metadata. It
 * reports a walk count and a date range, both taken from the walk-score list. The two injected
 * repositories are the only state the class holds.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.data.domain.JourneyProgressData
import com.lorvorix.data.domain.JourneyProgressParameters
import com.lorvorix.data.entities.JourneyApi
import com.lorvorix.main.journey.JourneyUtil
import com.lorvorix.utils.CelloLog
import java.util.Date

class ProgressRepositoryImpl(
    private val journeyRepository: JourneyRepository,
    private val contentRepository: ContentRepository
) : ProgressRepository {

    companion object {
        val TAG: String = ProgressRepositoryImpl::class.java.simpleName
    }

    init {
        CelloLog.d(TAG, "init")
    }

    /**
     * The returned list always has seven entries, in this order: walk score, step rate, step
     * length asymmetry, stride length, hip range, velocity and consistency. An entry whose list is
     * empty is still added.
     */
    private fun progressDataFromAPI(apiResult: JourneyApi): JourneyProgressData {
        val parameters = mutableListOf<JourneyProgressParameters>()

        val walkScore = mutableListOf<JourneyParameterValue>()
        val stepRate = mutableListOf<JourneyParameterValue>()
        val stepAsymmetry = mutableListOf<JourneyParameterValue>()
        val strideLength = mutableListOf<JourneyParameterValue>()
        val hipRange = mutableListOf<JourneyParameterValue>()
        val velocity = mutableListOf<JourneyParameterValue>()
        val consistent = mutableListOf<JourneyParameterValue>()
        // Walks whose walkScore is null or not above zero are dropped, since null counts as 0. If
        // walks itself is null, every list stays empty.
        apiResult.walks?.filter {
            val ws = it.walkScore ?: 0
            (ws > 0)
        }?.forEach {
            // singleOrNull gives null when no parameter matches and also when more than one
            // matches, so a walk that repeats a gait parameter adds nothing to that list. Inside
            // let, it is the walk, so each value carries the walk's uuid and perceiveTime.
            it.parameters?.singleOrNull {
                it.gaitParameter == "WALK_SCORE"
            }?.let { parameter ->
                walkScore.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
            it.parameters?.singleOrNull {
                it.gaitParameter == "STEP_RATE"
            }?.let { parameter ->
                stepRate.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
            it.parameters?.singleOrNull {
                it.gaitParameter == "STEP_LENGTH_ASYMMETRY"
            }?.let { parameter ->
                stepAsymmetry.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
            it.parameters?.singleOrNull {
                it.gaitParameter == "STRIDE_LENGTH"
            }?.let { parameter ->
                strideLength.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
            it.parameters?.singleOrNull {
                it.gaitParameter == "HIP_RANGE"
            }?.let { parameter ->
                hipRange.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
            it.parameters?.singleOrNull {
                it.gaitParameter == "VELOCITY"
            }?.let { parameter ->
                velocity.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
            it.parameters?.singleOrNull {
                it.gaitParameter == "CONSISTENCY"
            }?.let { parameter ->
                consistent.add(JourneyParameterValue(it.uuid, it.perceiveTime, parameter))
            }
        }

        // The min/max bounds and the content entry are looked up by the same name that filled the
        // list, which keeps each bucket paired with its own metadata.
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("WALK_SCORE"),
                contentRepository.getGaitParamByName("WALK_SCORE"),
                walkScore.sortedBy { it.timestamp }
            )
        )
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("STEP_RATE"),
                contentRepository.getGaitParamByName("STEP_RATE"),
                stepRate.sortedBy { it.timestamp }
            )
        )
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("STEP_LENGTH_ASYMMETRY"),
                contentRepository.getGaitParamByName("STEP_LENGTH_ASYMMETRY"),
                stepAsymmetry.sortedBy { it.timestamp }
            )
        )
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("STRIDE_LENGTH"),
                contentRepository.getGaitParamByName("STRIDE_LENGTH"),
                strideLength.sortedBy { it.timestamp }
            )
        )
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("HIP_RANGE"),
                contentRepository.getGaitParamByName("HIP_RANGE"),
                hipRange.sortedBy { it.timestamp }
            )
        )
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("VELOCITY"),
                contentRepository.getGaitParamByName("VELOCITY"),
                velocity.sortedBy { it.timestamp }
            )
        )
        parameters.add(
            JourneyProgressParameters(
                JourneyUtil.getMinMaxParameterValues("CONSISTENCY"),
                contentRepository.getGaitParamByName("CONSISTENCY"),
                consistent.sortedBy { it.timestamp }
            )
        )

        // Timestamps are in seconds
        val dateRange = if (walkScore.isNotEmpty()) {
            // Timestamps are multiplied by 1000 to give the milliseconds that Date expects. For
            // example, sorted timestamps 90 and 300 give Date(90000) and Date(300000).
            Pair(Date(walkScore.sortedBy { it.timestamp }.first().timestamp * 1000L), Date(walkScore.sortedBy { it.timestamp }.last().timestamp * 1000L))
        } else {
            // With no walk-score values, both ends of the range are the current time.
            Pair(Date(), Date())
        }

        // The count is the number of walk-score values, not the number of walks that passed the
        // filter, so a scored walk without exactly one WALK_SCORE parameter is not counted.
        return JourneyProgressData(walkScore.size, dateRange, parameters)
    }

    override suspend fun getProgressData(): JourneyProgressData? {
        // No journey fetch is made when content loading reports false.
        if(contentRepository.initFromNetwork() == false) {
            // Content did not succeed so do not try and get other data
            return null
        }
        // A null fetch also yields null, so callers cannot tell which step failed.
        val journeys = journeyRepository.networkFetch()
        return if (journeys != null) {
            progressDataFromAPI(journeys)
        } else {
            null
        }
    }
}
