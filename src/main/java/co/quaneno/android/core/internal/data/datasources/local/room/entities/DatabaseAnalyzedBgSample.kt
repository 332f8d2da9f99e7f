/*
 * Defines the Room row for one analyzed background sample, keyed by its timestamp so that a
 * REPLACE insert with the same timestamp overwrites it; metadata and params are stored as Gson
 * JSON.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.quaneno.android.core.external.models.measurement.OSTBackgroundMetadata

@Entity(tableName = "analyzed_bg_samples")
data class DatabaseAnalyzedBgSample(
    @PrimaryKey
    val timestamp: Long,
    @ColumnInfo(name = "metadata", index = true)
    val metadata: OSTBackgroundMetadata? = null,
    @ColumnInfo(name = "date_local")
    val dateLocal: String? = null,
    @ColumnInfo(name = "params")
    val params: Map<String, Float> = emptyMap()
)
