/*
 * Orders TypesOfCare by displayName ignoring case, lowercased in the default locale; for example
 * "acute" sorts before "Behavioral".
 */
package com.lorvorix.clinician.addPatient

import com.lorvorix.data2.entities.TypesOfCare
import java.util.Locale

class TypesOfCareDisplayNameComparator<T: TypesOfCare>: Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1.displayName.lowercase(Locale.getDefault()), o2.displayName.lowercase(Locale.getDefault()))
    }

}
