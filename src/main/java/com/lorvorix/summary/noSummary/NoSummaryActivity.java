/*
 * Shows a screen telling the user there is no summary, then closes. onCreate reads the
 * "summary_status" extra, logs the screen, and on a fresh start puts a NoSummaryFragment built
 * from that status into the fragment frame. The fragment's continue callbacks and the back button
 * all just finish the activity, so no result is returned.
 */
package com.lorvorix.summary.noSummary;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvino.android.R;

import db.Analytics;
import db.AppLog;

public class NoSummaryActivity extends AppCompatActivity implements NoSummaryFragment.NoSummaryCallback {

    /**
     * Both callback methods log the same message and finish, so a continue from either fragment
     * path ends the screen the same way.
     */
    @Override
    public void onContinueClicked() {
        AppLog.d("NoSummaryActivity", "user - click - continue");
        finish();
    }

    @Override
    public void onContinueSelected() {
        AppLog.d("NoSummaryActivity", "user - click - continue");
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_summary);

        Intent intent = getIntent();

        // Falls back to -1 when the launching intent has no "summary_status" extra, and the
        // fragment receives that value unchanged.
        int summaryStatus = intent.getIntExtra("summary_status", -1);

        AppLog.d("NoSummaryActivity", "onCreate");

        Analytics.logEvent(this, "screen - No summary");

        // After recreation the fragment manager restores the fragment already added, so adding
        // another here would stack a second copy in the frame.
        if (savedInstanceState != null) {
            return;
        }

        Fragment fragment = NoSummaryFragment.newInstance(summaryStatus, false);

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fragment_frame, fragment);

        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

        transaction.commit();
    }
}
