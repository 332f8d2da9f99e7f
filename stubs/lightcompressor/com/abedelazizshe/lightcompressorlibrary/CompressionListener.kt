// Stands in for com.abedelazizshe.lightcompressorlibrary.CompressionListener (LightCompressor, not served here):
// hears how the compression of each video, by its index in the list, goes.
package com.abedelazizshe.lightcompressorlibrary

interface CompressionListener {
    fun onStart(index: Int)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onProgress(index: Int, percent: Float)

    fun onCancelled(index: Int)
}
