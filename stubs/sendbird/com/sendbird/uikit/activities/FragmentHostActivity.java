// Stands in for what the Sendbird UIKit's activities share: each shows one fragment, createFragment()'s, as its
// content, and the channel screens read the channel's URL from their intent.
package com.sendbird.uikit.activities;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.consts.StringSet;

public abstract class FragmentHostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, createFragment()).commit();
        }
    }

    @NonNull
    protected abstract Fragment createFragment();

    @NonNull
    String getChannelUrl() {
        String url = getIntent() == null ? null : getIntent().getStringExtra(StringSet.KEY_CHANNEL_URL);
        return url == null ? "" : url;
    }

    @NonNull
    static <T extends Fragment> T withChannelUrl(@NonNull T fragment, @NonNull String channelUrl) {
        Bundle args = new Bundle();
        args.putString(StringSet.KEY_CHANNEL_URL, channelUrl);
        fragment.setArguments(args);
        return fragment;
    }
}
