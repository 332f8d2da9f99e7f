package com.lorvorix.services

import androidx.annotation.Keep

import com.lorvorix.data2.local.RecordingContext

import kotlin.time.Duration

import kotlinx.coroutines.flow.o_2
import kotlinx.coroutines.flow.x4_2

interface RecordingService {
    val recorderState: x4_2<RecorderState>
    val stepsCount: x4_2<Int>

    fun initialize()
    suspend fun start(recordingContext: RecordingContext, timeout: Long, countDownTime: Long)
    suspend fun stop()
    suspend fun blockingRun(recordingContext: RecordingContext, timeout: Long)

    val activeContext: RecordingContext

    fun tickerFlow(period: Duration, countDownTime: Long): o_2<RecordingTimeState>

    @Keep
    enum class RecorderState {
        INITIALIZED,
        RECORDING,
        FINALIZING,
        DONE
    }
}
