/*
 * Hosts the Sendbird channel list: createFragment asks the fragment factory registered with
 * SendbirdUIKit for a channel list fragment with empty arguments, and onCreate hides the action
 * bar and records the screen view in Mixpanel.
 */
package com.lorvorix.sendBird

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorvorix.utils.MixpanelUtils
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.fragments.UIKitFragmentFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendBirdWrapper : Hilt_SendBirdWrapper() {
    override fun createFragment(): Fragment {
        val fragmentFactory: UIKitFragmentFactory = SendbirdUIKit.getFragmentFactory()
        return fragmentFactory.newChannelListFragment(Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        MixpanelUtils.trackScreen(MIXPANEL_SCREEN)
    }

    companion object {
        private const val TAG: String = "SendBirdWrapper"
        private const val MIXPANEL_SCREEN = "sendbird channels"
    }
}
