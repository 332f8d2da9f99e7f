/*
 * Declares a recorder contract: callers observe recorder state and live step count as state flows,
 * drive it with initialize, start and stop or a single blockingRun, and read the active recording
 * context.
 */
package com.lorvorix.services

import androidx.annotation.Keep

import com.lorvorix.data2.local.RecordingContext

import kotlin.time.Duration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface RecordingService {
    val recorderState: StateFlow<RecorderState>
    val stepsCount: StateFlow<Int>

    fun initialize()
    suspend fun start(recordingContext: RecordingContext, timeout: Long, countDownTime: Long)
    suspend fun stop()
    suspend fun blockingRun(recordingContext: RecordingContext, timeout: Long)

    fun getActiveContext(): RecordingContext

    fun tickerFlow(period: Duration, countDownTime: Long): Flow<Long>

    @Keep
    enum class RecorderState {
        INITIALIZED,
        RECORDING,
        FINALIZING,
        DONE
    }
}
