/*
 * Orders Pairs ascending by their Float second component; non-Pair arguments fail the cast.
 */
package com.lorvorix.clinician.patientOverview

class WalkScoreBySecondComparator<T> : Comparator<T> {
    override fun compare(p1: T?, p2: T?): Int {
        return compareValues(
            (p1 as Pair<*, Float>).second,
            (p2 as Pair<*, Float>).second
        )
    }
}
