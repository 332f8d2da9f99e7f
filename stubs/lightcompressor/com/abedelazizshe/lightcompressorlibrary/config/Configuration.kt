// Stands in for com.abedelazizshe.lightcompressorlibrary.config.Configuration (LightCompressor, not served here):
// the quality and size asked of the output video.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
    val videoBitrateInMbps: Int?,
    val disableAudio: Boolean,
    val keepOriginalResolution: Boolean,
    val videoHeight: Double?,
    val videoWidth: Double?
)
