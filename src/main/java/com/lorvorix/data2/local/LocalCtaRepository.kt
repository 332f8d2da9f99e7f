package com.lorvorix.data2.local

import android.content.Context
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.UiText

class LocalCtaRepository(
    private val appContext: Context,
) {
    companion object {
        val TAG: String = LocalCtaRepository::class.java.simpleName

        fun toDomainModel(cta: ActivityName, isActive: Boolean): CtaItemUi {
            // Sets the first field to an empty string and uses the activity's key, priority, title
            // as a string resource, and image.
            return CtaItemUi("", cta.key, isActive, cta.priority, UiText.StringResource(cta.title), cta.image)
        }
    }

    private val ctaMap: HashMap<ActivityName, Pair<Boolean, Boolean>> = HashMap()

    init {
        CelloLog.d(TAG, "init")
    }

    fun getAll(): List<CtaItemUi> {
        CelloLog.d(TAG, "getAll - ctaMap=$ctaMap")
        // Keeps an entry if either flag is set, but only the first flag becomes the item's active
        // state; for example, (false, true) yields an inactive item.
        return ctaMap
            .filter { it.value.first || it.value.second }
            .map {
                toDomainModel(it.key, it.value.first)
            }
    }
}
