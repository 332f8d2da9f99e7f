/*
 * Starts the Datadog SDK with tracking consent granted up front, then turns on its log collection,
 * RUM, tracing and session replay features. Initialization comes first because each feature's
 * enable call attaches to the SDK core that Datadog.initialize creates.
 */
package com.lorvorix.monitor.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.SessionReplayPrivacy
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import io.opentracing.util.GlobalTracer

private const val DATA_DOG_CLIENT_TOKEN = "<DATADOG_CLIENT_TOKEN>"

fun Context.initDataDog() {
    Datadog.initialize(
        this,
        Configuration
            .Builder(
                clientToken = DATA_DOG_CLIENT_TOKEN,
                env = "release",
                variant = "prod",
                service = "com.ralvino.android"
            )
            .build(),
        TrackingConsent.GRANTED
    )

    setupLogCollection()
    setupRUM()
    setupTracing()
    setupSessionReplay()
}

private fun setupLogCollection() {
    Logs.enable(LogsConfiguration.Builder().build())
}

private fun setupRUM() {
    val rumConfig = RumConfiguration
        .Builder(applicationId = "<DATADOG_RUM_APPLICATION_ID>")
        .trackUserInteractions()
        .trackLongTasks(250L)
        .trackBackgroundEvents(true)
        // Intent extras are not attached to views: some carry a patient's name.
        .useViewTrackingStrategy(MixedViewTrackingStrategy(trackExtras = false))
        .build()

    Rum.enable(rumConfig)
}

fun setupSessionReplay() {
    // A rate of 100 records a replay for every RUM session that is sampled. MASK hides text and
    // input in the recordings, and the Material extension lets Material components be captured.
    val configuration = SessionReplayConfiguration.Builder(sampleRate = 100f)
        .addExtensionSupport(MaterialExtensionSupport())
        .setPrivacy(SessionReplayPrivacy.MASK)
        .build()
    SessionReplay.enable(configuration)
}

private fun setupTracing() {
    Trace.enable(TraceConfiguration.Builder().build())
    // registerIfAbsent keeps any tracer already registered globally, so a repeated call leaves the
    // first tracer in place.
    GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
}
