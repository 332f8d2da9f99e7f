/*
 * Defines two fall questions, each pairing a title string resource with answer options coded 0–1
 * and 2–4, so codes never overlap.
 */
package com.lorvorix.questionnaires.fallConfidence

import com.ralvino.android.R

enum class FallType(val title: Int, val options: List<Pair<Int, String>>) {
    FALL_PAST(
        R.string.fall_past_title,
        listOf(Pair(0, "No"), Pair(1, "Yes"))
    ),
    FALL_PROBABILITY(
        R.string.fall_probability_title,
        listOf(Pair(2, "Low"), Pair(3, "Medium"), Pair(4, "High"))
    )
}
