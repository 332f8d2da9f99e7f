/*
 * Hosts NoSummaryFragment for a summary status taken from the launching intent, and closes itself
 * when the fragment reports continue through its Listener callback. On recreation the fragment
 * manager restores the earlier fragment, so a new one is only added on first creation.
 */
package com.lorvorix.noSummary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ralvino.android.R;

import db.AppLog;
import core.app.summary.NoSummaryFragment;
import db.Analytics;

import androidx.fragment.app.FragmentTransaction;

public class NoSummaryActivity extends AppCompatActivity implements NoSummaryFragment.Listener {

    public static final String TAG = NoSummaryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_summary);
        // A missing extra gives -1, which is passed to the fragment unchanged.
        final int summaryStatus = getIntent().getIntExtra("summary_status", -1);

        AppLog.info(TAG, "onCreate");
        Analytics.trackScreen(this,"screen - No summary");
        NoSummaryFragment fragment = NoSummaryFragment.newInstance(summaryStatus);

        // The fragment built above is dropped on recreation, which avoids stacking a second copy
        // over the restored one.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.fragment_frame, fragment);
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.commit();
    }

    @Override
    public void onContinue() {
        AppLog.info(TAG, "user - click - continue");
        finish();
    }
}
