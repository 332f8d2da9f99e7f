/*
 * Mutable gait-parameter description: title, units, integer range, optional info and scores, and a
 * reverse flag.
 */
package com.lorvorix.data2.entities

data class GaitParameterItem(
    var gpEnum: String,
    var info: String?,
    var maxRange: Int,
    var minRange: Int,
    var scores: java.util.ArrayList<Int>?,
    var scoresReverse: Boolean,
    var title: String,
    var units: String,
) {
}
