package co.quaneno.android.uikit.features.tagging.models

import co.quaneno.android.uikit.R

/**
 * Footwear worn during a walk. A measurement stores it as its tag among the measurement's tags.
 */
enum class Footwear(val tag: String, val displayName: String, val icon: Int) {
    WITH_SHOES("withShoes", "With shoes", R.drawable.ic_with_shoes),
    BAREFOOT("barefoot", "Barefoot", R.drawable.ic_barefoot),
    NON_SKID_SOCKS("nonSkidSocks", "Non-skid socks", R.drawable.ic_non_skid_socks),
    SLIPPERS("slippers", "Slippers", R.drawable.ic_slippers);

    companion object {
        /** The footwear at a position of entries; an index outside them is WITH_SHOES. */
        fun toFootwear(index: Int): Footwear = entries.getOrElse(index) { WITH_SHOES }

        /** The footwear whose tag this is, or null. */
        fun toFootwear(tag: String): Footwear? = entries.firstOrNull { it.tag == tag }

        fun isFootwear(tag: String): Boolean = toFootwear(tag) != null
    }
}
