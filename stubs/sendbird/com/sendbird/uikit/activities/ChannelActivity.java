// Stands in for the Sendbird UIKit: the activity that shows one channel's fragment.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.consts.StringSet;

public class ChannelActivity extends FragmentHostActivity {
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull String channelUrl) {
        return new Intent(context, ChannelActivity.class).putExtra(StringSet.KEY_CHANNEL_URL, channelUrl);
    }

    @NonNull
    protected Fragment createFragment() {
        Bundle args = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return SendbirdUIKit.getFragmentFactory().newChannelFragment(getChannelUrl(), args);
    }
}
