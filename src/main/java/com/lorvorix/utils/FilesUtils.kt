/*
 * Produces gzip-compressed temporary copies of data: createGZIPFileFromFile reads a file on disk
 * and mockPerceptionFile reads a fixed app asset. Each streams its source through a
 * GZIPOutputStream into a new temp file and returns that file.
 */
package com.lorvorix.utils

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

class FilesUtils {
    companion object {
        @Throws(FileNotFoundException::class)
        fun createGZIPFileFromFile(file: File): File {
            //Compress the file using GZIP
            val tempFile = File.createTempFile("tempupload", file.name + ".gz")

            GZIPOutputStream(FileOutputStream(tempFile)).use { gzos ->
                FileInputStream(file).use { fis ->
                    // copy the entire contents of the file to gzip output
                    val buffer = ByteArray(1024 * 1024)
                    var bytes = fis.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop; use closes
                    // both streams, and closing the gzip stream writes its trailer before the file
                    // is returned.
                    while (bytes > 0) {
                        gzos.write(buffer, 0, bytes)
                        bytes = fis.read(buffer)
                    }
                }
            }
            return tempFile
        }

        @Throws(IOException::class)
        fun mockPerceptionFile(context: Context) : File {
            //Compress the file using GZIP
            val tempFile = File.createTempFile("tempupload", "460fa75e-aad0-4abd-b5db-ed613aacbcfd.json" + ".gz")

            //Open & Create Files
            GZIPOutputStream(FileOutputStream(tempFile)).use { gzos ->
                context.assets.open("460fa75e-aad0-4abd-b5db-ed613aacbcfd.json").use { fis ->
                    // copy the entire contents of the file to gzip output
                    val buffer = ByteArray(1024 * 1024)
                    var bytes = fis.read(buffer)
                    while (bytes > 0) {
                        gzos.write(buffer, 0, bytes)
                        bytes = fis.read(buffer)
                    }
                }
            }
            return tempFile
        }
    }
}
