/*
 * Replaces the UIKit's default channel and channel list fragments with CustomChannelFragment and
 * CustomChannelListFragment, and passes the caller's Bundle straight through as fragment
 * arguments.
 */
package com.lorvorix.sendBird

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorvorix.sendBird.fragment.CustomChannelFragment
import com.lorvorix.sendBird.fragment.CustomChannelListFragment
import com.sendbird.uikit.consts.StringSet
import com.sendbird.uikit.fragments.UIKitFragmentFactory

class CustomFragmentFactory : UIKitFragmentFactory() {
    override fun newChannelFragment(channelUrl: String, args: Bundle): Fragment {
        val fragment: Fragment = CustomChannelFragment()
        // The URL is written into the caller's own Bundle under the UIKit key, so the args object
        // passed in is modified.
        args.putString(StringSet.KEY_CHANNEL_URL, channelUrl)
        fragment.arguments = args
        return fragment
    }

    override fun newChannelListFragment(args: Bundle): Fragment {
        val fragment: Fragment = CustomChannelListFragment()
        fragment.arguments = args
        return fragment
    }
}
