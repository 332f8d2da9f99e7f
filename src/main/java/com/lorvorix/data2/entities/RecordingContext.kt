/*
 * Wraps the list of tag options available for a recording.
 */
package com.lorvorix.data2.entities

import androidx.annotation.Keep

@Keep
data class RecordingContext (
    var tagOptions: ArrayList<TagOptions>,
)
