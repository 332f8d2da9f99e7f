// Stands in for com.abedelazizshe.lightcompressorlibrary.VideoQuality (LightCompressor, not served here).
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    VERY_LOW
}
