// Stands in for the Sendbird UIKit: the activity that lists one channel's members. R(channelUrl) builds its fragment;
// the app's subclass overrides it under that name.
package com.sendbird.uikit.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.sendbird.uikit.consts.StringSet;
import com.sendbird.uikit.fragments.MemberListFragment;

public class MemberListActivity extends AppCompatActivity {
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull String channelUrl) {
        return new Intent(context, MemberListActivity.class).putExtra(StringSet.KEY_CHANNEL_URL, channelUrl);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String url = getIntent() == null ? null : getIntent().getStringExtra(StringSet.KEY_CHANNEL_URL);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, R(url == null ? "" : url)).commit();
        }
    }

    @NonNull
    public MemberListFragment R(@NonNull String channelUrl) {
        Bundle args = new Bundle();
        args.putString(StringSet.KEY_CHANNEL_URL, channelUrl);
        MemberListFragment fragment = new MemberListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
