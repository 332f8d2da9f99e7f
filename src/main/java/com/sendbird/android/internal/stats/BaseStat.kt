/*
 * Converts stat data into typed stat objects. JSON strings are split by their "type" field into
 * two groups: toDailyRecordStat returns only local cache stats, and toDefaultStat returns
 * connection, API result, notification and local cache event stats. Each of the two returns null
 * for types in the other group. Maps of raw values go through toBaseStat, which handles only
 * external types and builds notification stats field by field. Parse and cast failures end in null
 * instead of an exception.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.get
import com.sendbird.android.internal.utils.parseAsJsonObject

internal fun String.toDailyRecordStat(): DailyRecordStat? {
    val jsonObject = parseAsJsonObject(this) ?: return null

    // A missing or unknown "type" stops here with null. The when below has no else, so adding a
    // StatType value needs a branch in each of these converters.
    val type = StatType.from(jsonObject.get<String>("type")) ?: return null
    return when (type) {
        StatType.WS_CONNECT, StatType.NOTIFICATION_STATS, StatType.API_RESULT, StatType.FEATURE_LOCAL_CACHE_EVENT -> null
        // local cache stat
        StatType.FEATURE_LOCAL_CACHE -> {
            try {
                // Gson errors are logged at debug level and swallowed, so one bad stored record
                // gives null instead of failing the caller.
                GsonHolder.gson.fromJson(this, LocalCacheStat::class.java)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }
}

internal fun String.toDefaultStat(): DefaultStat? {
    val jsonObject = parseAsJsonObject(this) ?: return null

    val type = StatType.from(jsonObject.get<String>("type")) ?: return null
    return when (type) {
        // WebSocketConnectionStat
        StatType.WS_CONNECT -> {
            try {
                GsonHolder.gson.fromJson(this, WebSocketConnectionStat::class.java)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
        // ApiResultStat
        StatType.API_RESULT -> {
            try {
                GsonHolder.gson.fromJson(this, ApiResultStat::class.java)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
        // NotificationStat
        StatType.NOTIFICATION_STATS -> {
            try {
                GsonHolder.gson.fromJson(this, NotificationStat::class.java)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
        // local cache stat
        StatType.FEATURE_LOCAL_CACHE_EVENT -> {
            try {
                GsonHolder.gson.fromJson(this, LocalCacheEventStat::class.java)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
        StatType.FEATURE_LOCAL_CACHE -> null
    }
}

internal fun Map<String, Any?>.toBaseStat(type: StatType): BaseStat? {
    // The external check runs before the when, so a type that is not external returns null even if
    // a branch below would handle it.
    if (!type.isExternal()) return null
    return when (type) {
        StatType.NOTIFICATION_STATS -> toNotificationStat()
        StatType.WS_CONNECT, StatType.API_RESULT, StatType.FEATURE_LOCAL_CACHE_EVENT, StatType.FEATURE_LOCAL_CACHE -> null
    }
}

private fun Map<String, Any?>.toNotificationStat(): NotificationStat? {
    // Every key is required and must have its exact runtime type. For example, a message_id boxed
    // as Int fails the Long cast, and the whole stat becomes null.
    val action = this["action"] as? String ?: return null
    val templateKey = this["template_key"] as? String ?: return null
    val channelUrl = this["channel_url"] as? String ?: return null
    @Suppress("UNCHECKED_CAST")
    val tags = this["tags"] as? List<String> ?: return null
    val messageId = this["message_id"] as? Long ?: return null
    val source = this["source"] as? String ?: return null
    val messageTs = this["message_ts"] as? Long ?: return null
    return NotificationStat(
        action,
        templateKey,
        channelUrl,
        tags,
        messageId,
        source,
        messageTs
    )
}
