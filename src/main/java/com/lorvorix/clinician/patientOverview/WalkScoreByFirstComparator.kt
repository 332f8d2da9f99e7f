/*
 * Orders Pairs ascending by their Long first component; non-Pair arguments fail the cast.
 */
package com.lorvorix.clinician.patientOverview

class WalkScoreByFirstComparator<T> : Comparator<T> {
    override fun compare(p1: T?, p2: T?): Int {
        return compareValues(
            (p1 as Pair<Long, *>).first,
            (p2 as Pair<Long, *>).first
        )
    }
}
