/*
 * Keeps the last report-fall time stamp for each user UUID in one JSON map in Persistence; every
 * read and every save loads the whole map, and a save writes the whole map back.
 */
package com.lorvorix.utils

import androidx.annotation.Keep
import com.google.gson.Gson
import java.util.HashMap

class ReportFallMapByUser {
    companion object {
        fun getReportFallUserByUUID(uuid: String): Long {
            val map = getTutorialUserMapOrCreateIfNull().map[uuid]
            // An unknown UUID yields 0.
            return map ?: 0
        }

        fun saveReportFallUserByUUID(uuid: String, timeStamp: Long) {
            val reportFallMap = getTutorialUserMapOrCreateIfNull()
            reportFallMap.map[uuid] = timeStamp
            Persistence.storeString("CelloConfig-CelloContext-REPORT_FALL_MAP", Gson().toJson(reportFallMap))
        }

        private fun getTutorialUserMapOrCreateIfNull(): ReportFallUserMap {
            val json = Persistence.loadString("CelloConfig-CelloContext-REPORT_FALL_MAP", null)

            // Gson returns null for a null string, so when nothing is stored an empty map is used.
            return Gson().fromJson(json, ReportFallUserMap::class.java) ?: ReportFallUserMap(HashMap())
        }
    }

    /**
     * Stops shrinking from renaming the field, which Gson matches by name against the stored JSON.
     */
    @Keep
    data class ReportFallUserMap(
        val map: HashMap<String, Long> // key is uuid, value is time stamp
    )
}
