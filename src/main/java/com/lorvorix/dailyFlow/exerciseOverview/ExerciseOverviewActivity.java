/*
 * Pages through the tasks of a session passed in the launching intent, with one TaskFragment per
 * task in a ViewPager2 and tabs linked to it. onCreate reads the session, builds the adapter,
 * jumps to the requested page and only then sets the content view. The adapter reads the session
 * field each time it is asked, so the field must be set before the pager is given the adapter.
 */
package com.lorvorix.dailyFlow.exerciseOverview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvorix.data.NewSession;
import com.lorvorix.data.NewSessionItem;
import com.google.android.material.tabs.TabLayoutMediator;

import db.AppLog;

import com.ralvino.android.databinding.ExerciseOverviewBinding;

import common.ExerciseBackClickListener;

public final class ExerciseOverviewActivity extends AppCompatActivity {

    public ExerciseOverviewBinding binding;

    public NewSession session;

    public static final int INITIAL_INDEX = 0;

    public ExerciseOverviewActivity() {

    }

    public final ExerciseOverviewBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        // Back moves the pager one page toward the start and leaves the activity only from the
        // first page; for example, page 2 goes to page 1.
        if (this.getBinding().viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            this.getBinding().viewPager.setCurrentItem(this.getBinding().viewPager.getCurrentItem() - 1);
        }
    }

    public final class SessionPagerAdapter extends FragmentStateAdapter {

        public SessionPagerAdapter(final FragmentActivity fragmentActivity) {
            super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        }

        @Override
        public int getItemCount() {
            return session.getTasks().length;
        }

        @Override
        public Fragment createFragment(final int position) {
            final NewSessionItem task = session.getTasks()[position];
            final TaskFragment taskFragment = new TaskFragment();
            final Bundle bundle = new Bundle();
            // Each fragment receives its task through its arguments under the key task, so it can
            // be rebuilt from the bundle after recreation.
            bundle.putParcelable("task", task);
            taskFragment.setArguments(bundle);
            return taskFragment;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug("ExerciseOverviewActivity", "onCreate");
        this.binding = ExerciseOverviewBinding.inflate(getLayoutInflater());
        this.session = getIntent().getParcelableExtra("session");

        // A missing session extra stops the activity at once, rather than leaving an adapter with
        // no tasks to count.
        if (this.session == null) {
            throw new NullPointerException();
        }

        final SessionPagerAdapter adapter = new SessionPagerAdapter(this);

        getBinding().viewPager.setAdapter(adapter);
        // The index extra defaults to 0, and passing false jumps to that page without a scroll
        // animation.
        getBinding().viewPager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
        getBinding().backButton.setOnClickListener(new ExerciseBackClickListener(this));
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, TabConfigurator.INSTANCE).attach();

        setContentView(this.getBinding().getRoot());
    }
}
