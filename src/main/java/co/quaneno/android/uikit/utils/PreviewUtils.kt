/*
 * Groups five marker annotation classes under one object; none carries parameters, targets or
 * retention settings.
 */
package co.quaneno.android.uikit.utils

object PreviewUtils {
    annotation class PreviewPixel4

    annotation class PreviewPixelXL

    annotation class FontScalingPreviews

    annotation class DarkModePreviews

    annotation class DarkModePreviewsNoBackground
}
