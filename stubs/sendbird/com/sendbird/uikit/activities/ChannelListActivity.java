// Stands in for the Sendbird UIKit: the activity that shows the channel list fragment.
package com.sendbird.uikit.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;

public class ChannelListActivity extends AppCompatActivity {
    private static final int CONTAINER_ID = android.R.id.content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, createFragment()).commit();
        }
    }

    @NonNull
    protected Fragment createFragment() {
        Bundle args = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return SendbirdUIKit.getFragmentFactory().newChannelListFragment(args);
    }
}
