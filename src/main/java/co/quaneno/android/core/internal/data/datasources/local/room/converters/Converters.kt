/*
 * Turns values Room can't store directly into column values and back: dates become
 * epoch-millisecond longs, and maps, metadata objects and errors become JSON text through one
 * shared Gson instance. Each pair of methods must stay symmetric, because what a from-method
 * writes is later read by the matching to-method. The string list is only joined, and no reader
 * for it is defined here.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.converters

import androidx.room.TypeConverter
import co.quaneno.android.core.external.models.measurement.OSTBackgroundMetadata
import co.quaneno.android.core.external.models.measurement.OSTError
import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    /**
     * Shared by every JSON converter below, so all of them use Gson's default settings.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // A null column stays null; otherwise the long is read as milliseconds since the epoch,
        // the same value dateToTimestamp writes.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toString(stringList: List<String>): String {
        // Items are joined with commas and nothing is escaped, so ["a", "b"] is stored as a,b.
        return stringList.joinToString(",")
    }

    @TypeConverter
    fun fromFloatMap(map: Map<String, Float>): String {
        return gson.toJson(map)
    }

    @TypeConverter
    fun toFloatMap(mapString: String): Map<String, Float> {
        // The anonymous TypeToken subclass keeps the generic Map<String, Float> type that erasure
        // would drop, so Gson builds Float values instead of its default doubles.
        val type = object : TypeToken<Map<String, Float>>() {}.type
        return gson.fromJson(mapString, type)
    }

    @TypeConverter
    fun fromMeasurementMetadata(value: OSTMeasurementMetadata?): String? {
        // Gson writes a null object as the JSON text null, which the matching reader turns back
        // into null.
        return gson.toJson(value)
    }

    @TypeConverter
    fun toMeasurementMetadata(value: String?): OSTMeasurementMetadata? {
        val type = object : TypeToken<OSTMeasurementMetadata>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromBgMeasurementMetadata(value: OSTBackgroundMetadata?): String? {
        return gson.toJson(value)
    }

    @TypeConverter
    fun toBgMeasurementMetadata(value: String?): OSTBackgroundMetadata? {
        val type = object : TypeToken<OSTBackgroundMetadata>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromMap(map: Map<String, Any>): String = gson.toJson(map)

    @TypeConverter
    fun toMap(mapString: String): Map<String, Any> {
        // With Any as the value type, Gson reads every JSON number as a Double, so a stored 3
        // comes back as 3.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(mapString, type)
    }

    @TypeConverter
    fun fromOneStepError(error: OSTError?): String? {
        return gson.toJson(error)
    }

    @TypeConverter
    fun toOneStepError(errorJson: String?): OSTError? {
        return gson.fromJson(errorJson, OSTError::class.java)
    }

}
