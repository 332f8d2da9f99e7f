// Stands in for the Sendbird UIKit: builds the fragments of its screens; the app can replace it.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class UIKitFragmentFactory {
    @NonNull
    public Fragment newChannelListFragment(@NonNull Bundle args) {
        Fragment fragment = new ChannelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public Fragment newChannelFragment(@NonNull String channelUrl, @NonNull Bundle args) {
        return new ChannelFragment.Builder(channelUrl).withArguments(args).build();
    }
}
