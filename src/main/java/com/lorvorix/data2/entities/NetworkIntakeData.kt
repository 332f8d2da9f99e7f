/*
 * Carries intake form data and builds lookup maps from its nullable option lists, keyed by payor
 * display text or type-of-care uuid.
 */
package com.lorvorix.data2.entities

data class NetworkIntakeData(
    var diagnoses : ArrayList<Diagnose>,
    var joinCodes : Map<String,String>,
    var tocOptions : ArrayList<TypesOfCare>?,
    var payorOptions : ArrayList<PayorOptions>?,
    val config : Config,
    val locations : ArrayList<String>?
) {
    fun getPayorOfCareMap() : HashMap<String,Int>? {
        val map = HashMap<String, Int>()

        // Returns null only when the list itself is null; an empty list yields an empty map.
        payorOptions?.forEach {
            map[it.displayText] = it.value
        } ?: return null

        return map
    }

    fun getTypeOfCareMap() : HashMap<String,TypesOfCare>?{
        val map = HashMap<String,TypesOfCare>()

        tocOptions?.forEach {
            map[it.uuid] = it
        } ?: return null

        return map
    }
}
