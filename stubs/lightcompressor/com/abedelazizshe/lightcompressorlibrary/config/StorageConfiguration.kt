// Stands in for com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration (LightCompressor, not served
// here): the output file's name, the directory it goes in, and whether that is on external storage.
package com.abedelazizshe.lightcompressorlibrary.config

data class StorageConfiguration(
    val fileName: String?,
    val saveAt: String?,
    val isExternal: Boolean
)
