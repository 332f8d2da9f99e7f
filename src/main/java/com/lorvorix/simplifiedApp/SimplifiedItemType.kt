/*
 * Pairs each simplified item kind with its label text, icon and background colour.
 */
package com.lorvorix.simplifiedApp

import com.ralvino.android.R

/**
 * All three values are Android resource IDs, so they must be resolved through a Context before
 * display.
 */
enum class SimplifiedItemType(val text: Int, val image: Int, val backgroundColor: Int) {
    EXERCISE(
        R.string.simplified_exercise_text,
        R.drawable.simplified_exercise_icon,
        R.color.blue
    ),
    WALK(
        R.string.simplified_walk_text,
        R.drawable.simplified_walk_icon,
        R.color.dark_baj
    ),
    MESSAGE(
        R.string.simplified_message_text,
        R.drawable.simplified_message_icon,
        R.color.green
    ),
    PSFS(
        R.string.simplified_psfs_text,
        R.drawable.simplified_psfs_icon,
        R.color.dark_green
    )
}
