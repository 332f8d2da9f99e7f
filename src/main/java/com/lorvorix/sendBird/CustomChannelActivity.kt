/*
 * Hosts a Sendbird chat channel screen and checks call-related permissions when it is created.
 * onCreate reads the channel URL and callee id from the intent that getCustomChannelActivity
 * builds, then runs isPermissionGranted. If any permission is missing, a
 * ChatPermissionDialogFragment is shown with this activity as its listener. Its continue click
 * reaches onContinueClicked, which requests the permissions through permissionService.
 * createFragment builds a clinician-specific channel fragment with a video call header button, or
 * otherwise hands off to the UIKit fragment factory.
 */
package com.lorvorix.sendBird

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.clinician.fragment.ChatPermissionDialogFragment
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.sendBird.calling.CallService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.permissionHelper.ActivityPermissionService
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.fragments.UIKitFragmentFactory
import com.ralvino.android.DrawableResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomChannelActivity : Hilt_CustomChannelActivity(), ChatPermissionDialogFragment.PermissionContinueClickListener {

    private var channelUrl: String? = null
    private var calleeId: String? = null
    private var chatDialogFragment: ChatPermissionDialogFragment? = null
    /**
     * The result callback only logs whether the permission was granted; nothing else here reacts
     * to the outcome.
     */
    private val permissionService =
        ActivityPermissionService(this) { isGranted: Boolean ->
            CelloLog.d(FeedbackQuestionnaireActivity.TAG, "audio permission isGranted: $isGranted")
        }

    /**
     * Despite its name, this returns nothing: it collects each denied permission from the call
     * list and shows the permission dialog if any is missing.
     */
    private fun isPermissionGranted() {
        val permissionToCheck =
            CelloPermissionHelper.getCallPermissionListWithNotification()
        // This is a set, so several denied video permissions collapse into one CAMERA entry, and
        // its size counts groups rather than raw permissions.
        val permissionNotGrant = mutableSetOf<String>()
        var isPermissionGranted = true
        permissionToCheck.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Video permissions are presented to the user as the camera permission
                if (CelloPermissionHelper.videoPermissionList().contains(permission)) {
                    permissionNotGrant.add(Manifest.permission.CAMERA)
                } else {
                    permissionNotGrant.add(permission)
                }
                isPermissionGranted = false
            }
        }
        if (!isPermissionGranted) {
            showChatPermissionDialog(
                permissionNotGrant.toList(),
                // every permission group is missing (notifications count only from API 33)
                permissionNotGrant.size == if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 3 else 2
            )
        }
    }

    private fun showChatPermissionDialog(
        permissionsList: List<String>,
        allNeedToBeGranted: Boolean
    ) {
        // The fragment is kept in a field so the continue listener can be attached before the
        // dialog is shown.
        chatDialogFragment = ChatPermissionDialogFragment.newInstance(
            permissionsList,
            allNeedToBeGranted
        )
        chatDialogFragment?.setContinueClickListener(this)
        NavigationUtil.showDialogFragment(
            chatDialogFragment
                ?: ChatPermissionDialogFragment(),
            "ChatPermissionDialogFragment",
            this.supportFragmentManager
        )
    }

    /**
     * channelUrl falls back to an empty string when the intent carried none.
     */
    override fun createFragment(): Fragment {
        // In clinician mode the header's right button places a video call to calleeId; otherwise
        // the fragment comes from whichever factory is registered with SendbirdUIKit, and no call
        // button is set here.
        if (AuthRepository.isInClinicianMode()) {
            return ChannelFragment.Builder( channelUrl ?: "" )
                .withArguments(Bundle())
                .setUseHeader(true)
                .setHeaderRightButtonIcon(
                    DrawableResources.ic_video_call,
                    null
                )
                .setOnHeaderRightButtonClickListener { CallService.dial(this, calleeId, true) }
                .build()
        } else {
            val fragmentFactory: UIKitFragmentFactory = SendbirdUIKit.getFragmentFactory()
            return fragmentFactory.newChannelFragment( channelUrl ?: "",Bundle())
        }
    }

    /**
     * Called by the dialog's continue button; it requests the full call permission list again, not
     * just the permissions found missing.
     */
    override fun onContinueClicked() {
        permissionService.checkForMultiplePermissions(
            CelloPermissionHelper.getCallPermissionListWithNotification(),
            "Please enable these permissions so you can communicate with your patients:",
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so they are already set if createFragment runs
        // while the base class is being created.
        channelUrl = intent.getStringExtra("channel_url")
        calleeId = intent.getStringExtra("calleeId")
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        MixpanelUtils.trackScreen(MIXPANEL_SCREEN)
        isPermissionGranted()
    }

    companion object {
        private const val TAG: String = "CustomChannelActivity"
        const val MIXPANEL_SCREEN = "custom channel activity"

        /**
         * The extra keys must match the ones onCreate reads, "channel_url" and "calleeId".
         */
        fun getCustomChannelActivity(context: Context, channelUrl: String, calleeId: String): Intent {
            return ExtraIntents.intentWithExtra(context, CustomChannelActivity::class.java, "channel_url", channelUrl).apply {
                putExtra("calleeId", calleeId)
            }
        }
    }


}
