package com.lorvorix.sendBird.calling

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorvorix.CelloApplication
import com.lorvorix.sendBird.calling.utils.UserInfoUtils
import com.lorvorix.utils.CelloLog
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

/**
 * Keeps a video call in the foreground with its notification: accept and decline while it rings,
 * end while it is on. The screen itself is VideoCallActivityKt.
 */
class CallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val callId = intent?.getStringExtra(EXTRA_CALL_ID)
        val call = callId?.let { SendBirdCall.getCall(it) }
        if (intent?.action == ACTION_END) {
            call?.end()
            stopSelf()
            return START_NOT_STICKY
        }
        if (call == null || call.isEnded()) {
            stopSelf()
            return START_NOT_STICKY
        }
        startForeground(NOTIFICATION_ID, buildNotification(call, intent.getBooleanExtra(EXTRA_RINGING, false)))
        return START_NOT_STICKY
    }

    private fun buildNotification(call: DirectCall, ringing: Boolean): android.app.Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CelloApplication.getString(StringResourceIds.calls_app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val callId = call.getCallId() ?: ""
        val openIntent = PendingIntent.getActivity(this, 0, VideoCallActivityKt.incomingIntent(this, callId, false), flags)
        val endIntent = PendingIntent.getService(
            this, 1, Intent(this, CallService::class.java).setAction(ACTION_END).putExtra(EXTRA_CALL_ID, callId), flags
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(DrawableResources.ic_video_call)
            .setContentTitle(UserInfoUtils.getNicknameOrUserId(call.getRemoteUser()))
            .setContentText(CelloApplication.getString(StringResourceIds.calls_notification_video_calling_content))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setContentIntent(openIntent)
        if (ringing) {
            val acceptIntent = PendingIntent.getActivity(this, 2, VideoCallActivityKt.incomingIntent(this, callId, true), flags)
            builder.setFullScreenIntent(openIntent, true)
                .addAction(0, CelloApplication.getString(StringResourceIds.calls_notification_decline), endIntent)
                .addAction(0, CelloApplication.getString(StringResourceIds.calls_notification_accept), acceptIntent)
        } else {
            builder.addAction(0, CelloApplication.getString(StringResourceIds.calls_notification_end), endIntent)
        }
        return builder.build()
    }

    companion object {
        private const val TAG = "CallService"
        private const val CHANNEL_ID = "sendbird_calls"
        private const val NOTIFICATION_ID = 1001
        const val EXTRA_CALL_ID = "call_id"
        const val EXTRA_RINGING = "ringing"
        const val ACTION_END = "com.lorvorix.sendBird.calling.END"

        /**
         * Opens the call screen, which dials calleeId. Nothing happens while another call is on.
         */
        @JvmStatic
        fun dial(context: Context, calleeId: String?, isVideoCall: Boolean) {
            if (SendBirdCall.ongoingCallCount > 0) {
                CelloLog.w(TAG, "dial skipped - a call is ongoing")
                return
            }
            context.startActivity(
                VideoCallActivityKt.dialIntent(context, calleeId ?: "", isVideoCall).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** An incoming call: its notification and the ringing screen. */
        @JvmStatic
        fun onRinging(context: Context, call: DirectCall) {
            val callId = call.getCallId() ?: return
            startService(context, callId, true)
            context.startActivity(VideoCallActivityKt.incomingIntent(context, callId, false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** Shows the notification of a call that is on (dialled or accepted). */
        @JvmStatic
        fun startService(context: Context, callId: String, ringing: Boolean) {
            val intent = Intent(context, CallService::class.java)
                .putExtra(EXTRA_CALL_ID, callId)
                .putExtra(EXTRA_RINGING, ringing)
            ContextCompat.startForegroundService(context, intent)
        }

        @JvmStatic
        fun stopService(context: Context) {
            context.stopService(Intent(context, CallService::class.java))
        }
    }
}
