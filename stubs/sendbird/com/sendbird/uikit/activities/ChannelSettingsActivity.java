// Stands in for the Sendbird UIKit: the activity that shows one channel's settings. R(channelUrl) builds its fragment;
// the app's subclass overrides it under that name.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.consts.StringSet;
import com.sendbird.uikit.fragments.ChannelSettingsFragment;

public class ChannelSettingsActivity extends FragmentHostActivity {
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull String channelUrl) {
        return new Intent(context, ChannelSettingsActivity.class).putExtra(StringSet.KEY_CHANNEL_URL, channelUrl);
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        return R(getChannelUrl());
    }

    @NonNull
    public ChannelSettingsFragment R(@NonNull String channelUrl) {
        return withChannelUrl(new ChannelSettingsFragment(), channelUrl);
    }
}
