package com.lorvorix.upload

import com.lorvorix.WithServer
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.Button
import com.lorvorix.AppDriver
import com.lorvorix.sendBird.CustomChannelActivity
import com.lorvorix.sendBird.fragment.CustomChannelFragment
import com.lorvorix.utils.SendbirdConnectionUtil
import com.lorvorix.utils.SendbirdUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.local.LocalChatService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/** A video over Sendbird's 20 MB sent in the chat with the clinic: it is compressed first and the compressed file goes. */
@RunWith(RobolectricTestRunner::class)
class ChatVideoUploadTest : WithServer() {

    /** The phone's files: the gallery's videos and the media store, each row a file on the device. */
    class Files : ContentProvider() {
        val rows = mutableListOf<File>()
        override fun onCreate() = true
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?) = add(uri, File(values!!.getAsString(MediaStore.MediaColumns.DATA)))
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            uri.lastPathSegment?.toIntOrNull()?.let { rows.getOrNull(it) }
                ?.let { MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(it.name)) } }
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0

        fun add(table: Uri, file: File): Uri = Uri.withAppendedPath(table, "${rows.size}").also {
            rows.add(file)
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { file.inputStream() }
        }
    }

    @Test
    fun aLargeVideoIsCompressedBeforeItIsSent() {
        val app = RuntimeEnvironment.getApplication()
        SendbirdChat.disconnect(null)
        LocalChatService.reset()
        LocalChatService.updateUserInfo("clinic-user-1", "Dr Lee", "")
        val me = AppDriver.signInPatient(server).uuid
        SendbirdConnectionUtil.initSendbird(app)
        AppDriver.waitUntil("chat connected") { SendbirdChat.getCurrentUser()?.userId == me }
        val url = LocalChatService.createGroupChannel(null, listOf(me, "clinic-user-1")).url
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SendbirdUtils.launchSendBird(host, "test", url, "clinic-user-1")
        val chat = AppDriver.start(shadowOf(host).nextStartedActivity) as CustomChannelActivity
        val files = Robolectric.setupContentProvider(Files::class.java, "com.lorvorix.test.files")
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, files)
        val video = File(app.cacheDir, "knee.mp4").apply { writeBytes(ByteArray(21_000_000)) }
        val picked = files.add(Uri.parse("content://com.lorvorix.test.files"), video)

        // The patient attaches the video from the phone's files.
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<CustomChannelFragment>().single()
        AppDriver.waitUntil("the chat") { fragment.view != null }
        fun find(v: android.view.View): Button? = if (v is Button && v.text == "+") v else (v as? android.view.ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
        }
        find(fragment.requireView())!!.performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        AppDriver.waitUntil("the video sent") { LocalChatService.messages(url).isNotEmpty() }
        val sent = LocalChatService.messages(url).single()
        assertEquals("output-video.mp4", sent.fileName)
        assertEquals(File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), "output-video.mp4").length().toInt(), sent.fileSize)
    }
}
