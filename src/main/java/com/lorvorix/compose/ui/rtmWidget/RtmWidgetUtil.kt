/*
 * Index checks marking the first and last units in the row.
 */
package com.lorvorix.compose.ui.rtmWidget

fun List<RtmUnit>.isLastUnit(index: Int): Boolean = index == lastIndex
fun isFirstUnit(index: Int): Boolean = index == 0
