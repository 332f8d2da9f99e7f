/*
 * Pairs a latest achievement and a latest insight, each nullable.
 */
package com.lorvorix.data

data class Events(
    val latestAchievement: LatestEvent?,
    val latestInsight: LatestEvent?)
