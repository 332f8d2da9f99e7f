// Stands in for com.abedelazizshe.lightcompressorlibrary.VideoCompressor (LightCompressor, not served here). With
// no video encoder to run here, each video is written unchanged to the output file the storage configuration
// names (in the app's own files: external when asked, under saveAt); the listener then hears of its size and path.
// onStart comes on the caller's thread, the other callbacks on the main thread.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration
import java.io.File
import java.io.IOException

object VideoCompressor {

    fun start(
        context: Context,
        uris: List<Uri>,
        storageConfiguration: StorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener
    ) {
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        uris.forEachIndexed { index, _ -> listener.onStart(index) }
        Thread {
            uris.forEachIndexed { index, uri ->
                try {
                    val output = outputFile(appContext, storageConfiguration, index, uris.size)
                    val input = appContext.contentResolver.openInputStream(uri)
                        ?: throw IOException("Cannot open $uri")
                    input.use { source -> output.outputStream().use { source.copyTo(it) } }
                    main.post {
                        listener.onProgress(index, 100f)
                        listener.onSuccess(index, output.length(), output.absolutePath)
                    }
                } catch (e: Exception) {
                    main.post { listener.onFailure(index, e.message ?: e.toString()) }
                }
            }
        }.start()
    }

    // With several videos, each output name starts with its index so none overwrites another.
    private fun outputFile(context: Context, storage: StorageConfiguration, index: Int, count: Int): File {
        val base = if (storage.isExternal) context.getExternalFilesDir(storage.saveAt) else null
        val dir = base ?: File(context.filesDir, storage.saveAt ?: "")
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $dir")
        val name = storage.fileName ?: "video.mp4"
        return File(dir, if (count > 1) "${index}_$name" else name)
    }
}
