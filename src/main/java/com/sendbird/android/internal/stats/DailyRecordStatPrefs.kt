/*
 * Stores daily record stats as JSON strings in private shared preferences, one entry per stat key.
 * upsert merges a stat into its existing entry. remove replaces entries with a "deleted" marker,
 * which blocks later upserts for that key, while clearAll and clearDisallowedStats drop entries
 * entirely. The readers convert entries back with toDailyRecordStat and pick upload candidates by
 * whether the key contains today's yyyyMMdd date.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.toDateString

internal class DailyRecordStatPrefs(context: Context) {

    private val preferences by lazy {
        context.getSharedPreferences(
            "com.sendbird.sdk.messaging.daily_record_stats_preference",
            Context.MODE_PRIVATE
        )
    }

    /**
     * 수정된 [DailyRecordStat]을 [DailyRecordStat].key에 해당하는 Stat에 덮어씌우거나 저장합니다.
     *
     * [DailyRecordStat]을 삭제하려면 [remove], [clearAll], [clearDisallowedStats] 사용하십시오.
     */
    @Synchronized
    internal fun upsert(stat: DailyRecordStat) {
        // 기존 stat에 set/increment 인 경우
        val modified = preferences.getString(stat.key, null)
            .run {
                // This return exits upsert itself, so a key marked "deleted" stays deleted. If the
                // stored value fails to convert, or update returns null, the incoming stat is
                // stored as it is.
                when (this) {
                    "deleted" -> return
                    null -> null
                    else -> this.toDailyRecordStat()
                }
            }?.update(stat) ?: stat

        val modifiedStat = GsonHolder.gson.toJson(modified)
        preferences.edit().putString(stat.key, modifiedStat).apply()
    }

    @Synchronized
    internal fun remove(stat: DailyRecordStat) = remove(listOf(stat))

    @Synchronized
    internal fun remove(stats: List<DailyRecordStat>) {
        preferences.edit().run {
            stats.map { it.key }
                .toSet()
                .forEach {
                    // A marker is written instead of removing the key, so that upsert skips this
                    // key from then on.
                    putString(it, "deleted")
                }
            apply()
        }
    }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    @Synchronized
    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        // Markers and values that fail to convert map to null, and no set of StatType contains
        // null, so they are removed too. After that, upserts for those keys are accepted again.
        val disallowed = preferences.all.mapValues { (it.value as? String)?.toDailyRecordStat() }
            .filterNot { allowedStatTypes.contains(it.value?.type) }
        preferences.edit().run {
            disallowed.forEach { remove(it.key) }
            apply()
        }
    }

    internal val dailyRecordStats: List<DailyRecordStat>
        get() = preferences.all.keys.mapNotNull { key ->
            preferences.getString(key, null)?.toDailyRecordStat()
        }

    /**
     * Works on keys alone, so marker entries are counted. If toDateString returns null, no key is
     * counted.
     */
    internal val uploadCandidateStatCount: Int
        get() = preferences.all.keys.count {
            // stat의 타임스탬프가 오늘보다 과거인 것만 카운트
            toDateString(System.currentTimeMillis(), "yyyyMMdd")?.let { todayString ->
                !it.contains(todayString)
            } ?: false
        }

    internal val uploadCandidateStats: List<DailyRecordStat>
        get() = preferences.all.keys.filter { key ->
            // stat의 타임스탬프가 오늘보다 과거인 것만 가져옴
            toDateString(System.currentTimeMillis(), "yyyyMMdd")?.let { todayString ->
                !key.contains(todayString)
            } ?: false
        }.mapNotNull { key ->
            preferences.getString(key, null)?.toDailyRecordStat()
        }
}
