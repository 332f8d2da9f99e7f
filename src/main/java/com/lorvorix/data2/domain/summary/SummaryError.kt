/*
 * Carries an error code and message, and maps a code plus activity name to retry guidance for the
 * no-analysis screen. getUIByCodeAndActivityName switches on the code first and then on the
 * activity name. Each pair it does not list returns null, so callers must handle a missing UI
 * object. The codes are the constants declared in SummaryErrorKt.kt.
 */
package com.lorvorix.data2.domain.summary

import com.lorvorix.data.ActivityName
import com.ralvino.android.DrawableResources

data class SummaryError(
    val code: Long,
    val message: String,
) {
    companion object {
        /**
         * Text and image for one retry screen; image holds a DrawableResources id.
         */
        data class NoAnalysisUIObject(
            val errorTitle: String,
            val redoSubTitle: String,
            val image: Int,
        )

        /**
         * Example: CURVY (4) with the STS key reaches the CURVY branch, finds no STS case and
         * returns null. NON_REPETITIVE_MOVEMENT (8) has no branch at all, so it falls to the outer
         * else and also returns null.
         */
        fun getUIByCodeAndActivityName(code: Long, activityName: String): NoAnalysisUIObject? {
            return when (code) {
                // STATIC and SHORT share the same guidance, which differs only by activity.
                STATIC, SHORT -> {
                    when (activityName) {
                        // The three walking activities share one message about step count.
                        ActivityName.WALK.key, ActivityName.DUAL_TASK.key, ActivityName.SIX_MIN_WALK.key -> {
                            NoAnalysisUIObject(
                                errorTitle = "Remember to try to walk at least 20 steps",
                                redoSubTitle = "We didn't detect any movement. For a successful analysis you need to walk at least 20 steps.",
                                image = DrawableResources.error_step
                            )
                        }

                        ActivityName.STS.key -> {
                            NoAnalysisUIObject(
                                errorTitle = "Make as many repetitions as you can until you hear the bell",
                                redoSubTitle = "We didn't detect repetitions. For a successful analysis you need to stand up and sit back down as many times as you can until the time counter stops.",
                                image = DrawableResources.error_sts
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Only the walking activities get guidance for this code.
                CURVY -> {
                    when (activityName) {
                        ActivityName.WALK.key, ActivityName.DUAL_TASK.key, ActivityName.SIX_MIN_WALK.key -> {
                            NoAnalysisUIObject(
                                errorTitle = "Remember to try to walk in a straight line",
                                redoSubTitle = "Your walk had too many turns. For a successful analysis you need to walk in a straight line.",
                                image = DrawableResources.error_stright
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                // Only the six-minute walk is handled here; other activities return null.
                DURATION -> {
                    when (activityName) {
                        ActivityName.SIX_MIN_WALK.key -> {
                            NoAnalysisUIObject(
                                errorTitle = "Keep walking for six minutes - we'll let you know when time is up.",
                                redoSubTitle = "This measurement's recording was too short. For a successful analysis, you're required to walk for exactly six minutes.",
                                image = DrawableResources.error_six_min
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                else -> {
                    null
                }
            }
        }
    }
}
