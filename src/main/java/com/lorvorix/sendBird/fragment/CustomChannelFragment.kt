/*
 * Customizes a Sendbird UIKit channel screen: it installs a custom header and guards the base
 * fragment's lifecycle and binding callbacks so they are skipped or logged when the view is gone.
 * Outgoing files pass through sendFileMessage. Videos larger than sendbirdMaxSize megabytes are
 * compressed with LightCompressor into the Movies directory. The output file is then resolved to a
 * MediaStore content URI and sent through the shared ChannelViewModel. Every other file goes to
 * the base class send path unchanged.
 */
package com.lorvorix.sendBird.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.sendBird.component.CustomChannelHeaderComponent
import com.lorvorix.utils.CelloLog
import com.google.android.exoplayer2.video.VideoSize
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.interfaces.OnResultHandler
import com.sendbird.uikit.model.FileInfo
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.ChannelViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import javax.inject.Inject

@AndroidEntryPoint
class CustomChannelFragment : Hilt_CustomChannelFragment() {

    companion object {
        val TAG: String = CustomChannelFragment::class.java.simpleName
        /**
         * Limit in megabytes, compared against getFileSizeFromUri, which divides bytes by
         * 1,000,000.
         */
        const val sendbirdMaxSize = 20
    }

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreateModule(args: Bundle): ChannelModule {
        val module: ChannelModule = super.onCreateModule(args)

        // Replaces the header the base module created, so the custom header is the one bound later
        // in onBindChannelHeaderComponent.
        module.setHeaderComponent(CustomChannelHeaderComponent(configRepository = configRepository))
        return module
    }

    override fun onReady(
        status: ReadyStatus,
        module: ChannelModule,
        viewModel: ChannelViewModel
    ) {
        // Without a view the base setup is skipped entirely and only an error is logged.
        if (view != null) {
            super.onReady(status, module, viewModel)
        } else {
            CelloLog.e(TAG, "onReady: view is null")
        }

    }

    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelModule,
        viewModel: ChannelViewModel
    ) {
        // Same guard as onReady: the base pre-ready work runs only while a view exists.
        if (view != null) {
            super.onBeforeReady(status, module, viewModel)
        } else {
            CelloLog.e(TAG, "onBeforeReady: view is null")
        }

    }

    private fun compressAndSend(
        uri: Uri,
    ) {

        // A failure to read metadata falls back to 0×0 instead of aborting the send; the size only
        // feeds the compression Configuration.
        val videoSize = try {
            getVideoSize(uri)
        } catch (e: Exception) {
            VideoSize(0, 0)
        }

        // Not cancelable, so the user cannot dismiss it while compression runs; every outcome
        // below cancels it.
        val dialog = ProgressDialog(context)
        dialog.setMessage("Optimizing the video...")
        dialog.setCancelable(false)
        VideoCompressor.start(
            context = requireContext(),
            uris = listOf(uri),
            storageConfiguration = StorageConfiguration("output-video.mp4", Environment.DIRECTORY_MOVIES, true),
            listener = object : CompressionListener {
                // Progress is ignored; the dialog shows only a fixed message.
                override fun onProgress(index: Int, percent: Float) {}
                override fun onStart(index: Int) {
                    dialog.show()
                    requireActivity().runOnUiThread {
                        CelloLog.d("sendbirdOnStart", "$index")
                    }
                }

                // On success, the compressed file's path is turned into a content URI, wrapped as
                // a FileInfo and handed to the view model. A null path shows a toast instead, and
                // a missing URI or a fragment that is no longer alive just dismisses the dialog.
                override fun onSuccess(index: Int, size: Long, path: String?) {
                    if (path != null) {
                        val imageUri = getImageContentUri(requireContext(), File(path))
                        if (imageUri != null && isFragmentAlive()) {
                            requireActivity().runOnUiThread {

                                // FileInfo.fromUri reports through the handler; the dialog below
                                // is cancelled right after this call starts, without waiting for
                                // onResult.
                                FileInfo.fromUri(
                                    requireContext(),
                                    imageUri,
                                    false,
                                    object : OnResultHandler<FileInfo> {
                                        override fun onResult(info: FileInfo) {
                                            val fileParams = info.toFileParams()
                                            // Sends through the same view model the base fragment
                                            // uses, so the message appears in the channel's list
                                            // like any other file message.
                                            viewModel.sendFileMessage(fileParams, info)

                                        }

                                        override fun onError(e: SendbirdException?) {
                                            CelloLog.e(
                                                "sendbirdOnErrors",
                                                "${e?.message} ${e?.cause} $e"
                                            )
                                        }
                                    })
                                dialog.cancel()
                                CelloLog.d("sendbirdOnSuccess", "$path $size $index")
                            }
                        } else {
                            dialog.cancel()
                        }
                    } else {
                        dialog.cancel()
                        Toast.makeText(
                            requireContext().applicationContext,
                            "Failed to upload the video, try again please",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                // Failure only dismisses the dialog and logs; nothing is sent and no toast is
                // shown.
                override fun onFailure(index: Int, failureMessage: String) {
                    dialog.cancel()
                    requireActivity().runOnUiThread {
                        dialog.cancel()
                        CelloLog.d("sendbirdOnFailure", failureMessage)
                    }
                }

                override fun onCancelled(index: Int) {
                    dialog.cancel()
                    requireActivity().runOnUiThread {
                        dialog.cancel()
                        CelloLog.d("sendbirdOnCancelled", "$index")
                    }
                }

            },
            configureWith = Configuration(
                VideoQuality.VERY_LOW,
                false,
                null,
                false,
                false,
                videoSize.height.toDouble(),
                videoSize.width.toDouble()
            )
        )

    }

    /**
     * Gets the size by reading the whole stream in 1 KB chunks and summing the byte counts. A null
     * stream yields 0. The result is in decimal megabytes: 25,000,000 bytes returns 25.0.
     */
    private fun getFileSizeFromUri(uri: Uri): Double {
        //this method open the input and return the size
        var size: Long = 0
        val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
        inputStream?.let { nnInputS ->
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, which ends the loop; a read of 0 bytes adds
            // nothing.
            while (nnInputS.read(buf).also { len = it } >= 0) {
                size += len.toLong()
            }

        }
        inputStream?.close()
        return size / 1_000_000.toDouble()
    }

    /**
     * A missing width or height key becomes 0, while a metadata value that is not a number throws,
     * which compressAndSend catches.
     */
    private fun getVideoSize(videoUri: Uri): VideoSize {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, videoUri)

        val width =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val height =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0

        // The retriever is released only after both values are read; an exception above skips this
        // release.
        retriever.release()

        return VideoSize(width, height)
    }

    private fun isCompressible(mimeType: String): Boolean {
        // Any MIME type with a video prefix, such as video/mp4, counts as compressible.
        return mimeType.startsWith("video")
    }

    @SuppressLint("Range")
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
            val baseUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // The cursor is closed before returning in both branches.
            cursor.close()
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            cursor?.close()
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Video.Media.DATA, filePath)
                // The return value of insert is the method's result and can itself be null.
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        }
    }

    override fun onBindChannelHeaderComponent(
        headerComponent: ChannelHeaderComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?
    ) {
        try {
            // Binding needs the view lifecycle owner; when it is missing the base throws
            // IllegalStateException, which is logged here instead of crashing.
            super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "onBindChannelHeaderComponent: viewLifecycleOwner is null")
        }
    }

    override fun onBindMessageInputComponent(
        inputComponent: MessageInputComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?
    ) {
        try {
            // Same guard as the header binding, for the input component.
            super.onBindMessageInputComponent(inputComponent, viewModel, channel)
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "onBindMessageInputComponent: viewLifecycleOwner is null")
        }
    }

    override fun onBindMessageListComponent(
        messageListComponent: MessageListComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?
    ) {
        try {
            // Same guard, for the message list.
            super.onBindMessageListComponent(messageListComponent, viewModel, channel)
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "onBindMessageListComponent: viewLifecycleOwner is null")
        }
    }


    override fun onBindStatusComponent(
        statusComponent: StatusComponent,
        viewModel: ChannelViewModel,
        channel: GroupChannel?
    ) {
        try {
            // Same guard, for the status component.
            super.onBindStatusComponent(statusComponent, viewModel, channel)
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, "onBindStatusComponent: viewLifecycleOwner is null")
        }
    }

    override fun onMessageClicked(view: View, position: Int, message: BaseMessage) {
        // Clicks that arrive after the fragment is detached are dropped.
        if (isAdded) {
            super.onMessageClicked(view, position, message)
        }
    }

    override fun sendFileMessage(uri: Uri) {
        // When the resolver reports no MIME type, the file is neither compressed nor sent.
        val mimeType = requireContext().contentResolver.getType(uri)

        if (mimeType != null) {
            // Because of short-circuit evaluation, only videos are read in full to measure their
            // size. A 20,000,000-byte video measures 20.0, which is not above 20, so it goes to
            // the base send. A 20,000,001-byte video is compressed first.
            if (isCompressible(mimeType) && getFileSizeFromUri(uri) > sendbirdMaxSize) {
                // videos larger than sendbirdMaxSize MB are compressed before sending
                compressAndSend(uri)
            } else {
                super.sendFileMessage(uri)
            }
        }

    }
}
