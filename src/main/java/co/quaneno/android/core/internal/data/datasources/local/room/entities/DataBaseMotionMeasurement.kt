/*
 * Defines the Room row for one motion measurement and derives its status from which lifecycle
 * columns are filled. Maps, metadata and error are stored as JSON text through Converters, and
 * uploadTime and resultState decide what getStatus returns.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.quaneno.android.core.external.models.measurement.OSTError
import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement

@Entity(tableName = "motion_measurements")
data class DataBaseMotionMeasurement(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "custom_metadata")
    val customMetadata: Map<String, Any> = emptyMap(),
    @ColumnInfo(name = "metadata")
    val metadata: OSTMeasurementMetadata = OSTMeasurementMetadata(),
    @ColumnInfo(name = "parameters")
    val params: Map<String, Float> = emptyMap(),
    @ColumnInfo(name = "upload_time")
    val uploadTime: Long? = null,  // null means not uploaded
    @ColumnInfo(name = "analysis_time")
    val analysisTime: Long? = null,
    @ColumnInfo(name = "error")
    val error: OSTError? = null,
    @ColumnInfo(name = "result_state")
    val resultState: Int? = null
) {
  /**
   * Checks resultState first, so a row with a result counts as analyzed even while uploadTime is
   * null: resultState 0 with uploadTime null gives ANALYZED.
   */
  fun getStatus(): OSTMotionMeasurement.MotionMeasurementStatus {
    return when {
      this.resultState != null -> {
        OSTMotionMeasurement.MotionMeasurementStatus.ANALYZED
      }

      // Reached only when resultState is null.
      this.uploadTime != null -> {
        OSTMotionMeasurement.MotionMeasurementStatus.SYNCED
      }

      else -> {
        OSTMotionMeasurement.MotionMeasurementStatus.NOT_SYNCED
      }
    }
  }
}
