/*
 * Builds the member list fragment for a channel. The override fills a Bundle with the theme, the
 * channel URL and header flags that show the header and its left button but hide the right one. It
 * attaches the Bundle to a plain MemberListFragment and sets eight of the fragment's fields to
 * null before returning it.
 */
package com.lorvorix.sendBird;

import android.os.Bundle;

import com.sendbird.uikit.activities.MemberListActivity;
import com.ralvino.android.R;

import com.sendbird.uikit.fragments.MemberListFragment;

import java.util.LinkedHashMap;

public final class CustomMemberListActivity extends MemberListActivity {

    public CustomMemberListActivity() {
        new LinkedHashMap();
    }

    @Override
    public MemberListFragment R(String channelUrl) {
        Bundle arguments = new Bundle();
        arguments.putInt("KEY_THEME_RES_ID", R.style.SendBird);
        arguments.putString("KEY_CHANNEL_URL", channelUrl);
        arguments.putBoolean("KEY_USE_HEADER", true);
        arguments.putBoolean("KEY_USE_HEADER_LEFT_BUTTON", true);
        // This is the one flag that differs from the channel settings screen, which turns its
        // right button on.
        arguments.putBoolean("KEY_USE_HEADER_RIGHT_BUTTON", false);

        MemberListFragment memberListFragment = new MemberListFragment();
        memberListFragment.setArguments(arguments);

        memberListFragment.G = null;

        memberListFragment.H = null;

        memberListFragment.J = null;

        memberListFragment.K = null;

        memberListFragment.I = null;

        memberListFragment.L = null;

        memberListFragment.N = null;

        memberListFragment.O = null;

        return memberListFragment;
    }
}
