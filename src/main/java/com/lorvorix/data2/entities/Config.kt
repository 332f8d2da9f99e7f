/*
 * Holds methods and blocks; getBlockMap maps each block name to isRequired, and a later duplicate
 * name overwrites an earlier one.
 */
package com.lorvorix.data2.entities

data class Config(
    val methods: Methods,
    val blocks: List<Blocks>
) {
    fun getBlockMap(): HashMap<String,Boolean> {
        val hashMap : HashMap<String,Boolean> = HashMap()
        blocks.forEach {
            hashMap[it.name] = it.isRequired
        }
        return hashMap
    }
}
