/*
 * Gzips the JSON asset "<uuid>.json" into a new temporary ".json.gz" file for tests. The caller
 * owns the file and must delete it.
 */
package co.quaneno.android.core.internal.utils

import android.content.Context
import java.io.File
import java.util.zip.GZIPOutputStream

internal class TestingUtils {
    companion object {
        fun mockPerceptionFile(context: Context, uuid: String = "460fa75e-aad0-4abd-b5db-ed613aacbcfd"): File {
            val gzipFile = File.createTempFile(uuid, ".json.gz")
            GZIPOutputStream(gzipFile.outputStream()).use {
                context.assets.open("${uuid}.json").use { `is` ->
                    val buffer = ByteArray(1024 * 1024)
                    var read: Int
                    // Copies through a 1 MiB buffer until read returns -1 at end of stream.
                    while (`is`.read(buffer).also { read = it } > 0) {
                        it.write(buffer, 0, read)
                    }
                }
            }
            return gzipFile
        }
    }
}
