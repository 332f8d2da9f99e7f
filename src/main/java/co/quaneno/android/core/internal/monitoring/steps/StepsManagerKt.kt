/*
 * Defines the log tag that StepsManager attaches to its log messages.
 */
@file:JvmName("StepsManagerKt")

package co.quaneno.android.core.internal.monitoring.steps

internal const val TAG = "StepsRecorder"
