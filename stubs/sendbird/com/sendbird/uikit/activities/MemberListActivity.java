// Stands in for the Sendbird UIKit: the activity that lists one channel's members. R(channelUrl) builds its fragment;
// the app's subclass overrides it under that name.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.consts.StringSet;
import com.sendbird.uikit.fragments.MemberListFragment;

public class MemberListActivity extends FragmentHostActivity {
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull String channelUrl) {
        return new Intent(context, MemberListActivity.class).putExtra(StringSet.KEY_CHANNEL_URL, channelUrl);
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        return R(getChannelUrl());
    }

    @NonNull
    public MemberListFragment R(@NonNull String channelUrl) {
        return withChannelUrl(new MemberListFragment(), channelUrl);
    }
}
