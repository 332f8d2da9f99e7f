/*
 * Kinds of notice card; NoticeCardData uses Default unless another is set.
 */
package co.quaneno.android.uikit.features.carlog.models

enum class NoticeCardType {
    Permissions,
    BackgroundMonitoring,
    Default
}
