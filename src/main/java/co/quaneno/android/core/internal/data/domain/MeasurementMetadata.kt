/*
 * Declares nullable read-only metadata fields that measurement types can share.
 */
package co.quaneno.android.core.internal.data.domain

interface MeasurementMetadata {
    val locale: String?
    val seconds: Int?
    val steps: Int?
    val lastModified: String?
}
