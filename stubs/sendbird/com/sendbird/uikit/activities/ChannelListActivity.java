// Stands in for the Sendbird UIKit: the activity that shows the channel list fragment.
package com.sendbird.uikit.activities;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;

public class ChannelListActivity extends FragmentHostActivity {
    @NonNull
    protected Fragment createFragment() {
        Bundle args = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return SendbirdUIKit.getFragmentFactory().newChannelListFragment(args);
    }
}
