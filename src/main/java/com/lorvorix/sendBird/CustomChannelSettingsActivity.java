/*
 * Builds the settings fragment for a chat channel. The override named R packs the theme, the
 * channel URL and three header flags, all set to true, into one Bundle. It attaches that Bundle to
 * a new CustomChannelSettingsFragment, clears three of the fragment's fields, points a fourth at
 * the fragment itself and returns it.
 */
package com.lorvorix.sendBird;

import android.os.Bundle;

import channelsettings.CustomChannelSettingsFragment;

import com.sendbird.uikit.activities.ChannelSettingsActivity;
import com.ralvino.android.R;

import com.sendbird.uikit.fragments.ChannelSettingsFragment;

import java.util.LinkedHashMap;

public final class CustomChannelSettingsActivity extends ChannelSettingsActivity {

    public CustomChannelSettingsActivity() {
        new LinkedHashMap();
    }

    @Override
    public ChannelSettingsFragment R(String channelUrl) {
        Bundle arguments = new Bundle();
        arguments.putInt("KEY_THEME_RES_ID", R.style.SendBird);
        arguments.putString("KEY_CHANNEL_URL", channelUrl);

        CustomChannelSettingsFragment channelSettingsFragment = new CustomChannelSettingsFragment();

        // All three header switches are on here, while the member list screen turns its right
        // button off.
        arguments.putBoolean("KEY_USE_HEADER", true);
        arguments.putBoolean("KEY_USE_HEADER_LEFT_BUTTON", true);
        arguments.putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", true);
        // The bundle is attached only after every key has been put into it.
        channelSettingsFragment.setArguments(arguments);

        channelSettingsFragment.I = null;

        channelSettingsFragment.H = null;

        // The fragment handles its own header events
        channelSettingsFragment.J = channelSettingsFragment;

        channelSettingsFragment.K = null;

        // The fragment is returned as ChannelSettingsFragment, so CustomChannelSettingsFragment must stay a subtype
        // of it.
        return channelSettingsFragment;
    }
}
