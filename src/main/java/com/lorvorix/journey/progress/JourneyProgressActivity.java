/*
 * Progress screen that shows statistics for a week or a month. onCreate builds the binding, wires
 * the tab, period-arrow and back listeners, and passes a LiveDataObserver to the
 * ProgressViewModel's progressLiveData. onStart launches LoadProgressBlock each time the screen
 * starts. selectedRange, selectedTabIndex and periodOffset are shared state: selectWeekTab resets
 * them, and updateDateViews reads them to set arrow visibility and the date caption. A summary
 * popup stores a video id that onWatchVideo later passes to VideoPlayerActivity.
 */
package com.lorvorix.journey.progress;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.lorvorix.summary.VideoPlayerActivity;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.R;

import db.Analytics;
import db.DateRanges;

import video.VideoWatchListener;

import bindings.ActivityJourneyProgressBinding;

import kotlin.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import common.BackClickListener;
import common.ExerciseBackClickListener;
import common.SelectTabClickListener;
import common.SummaryPopupFragment;

import observers.LiveDataObserver;

import progress.AppBarOffsetListener;
import common.BaseActivity;
import progress.LoadProgressBlock;
import progress.StatsAdapter;
import progress.TabPagerListener;

import vp.v_2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingUtil;

public final class JourneyProgressActivity extends BaseActivity implements VideoWatchListener, SummaryPopupFragment.Listener {
    public static final int INITIAL_TAB = 0;
    public ActivityJourneyProgressBinding binding;
    public StatsAdapter statsAdapter;
    /**
     * Compared against selectedRange in updateDateViews; it must be set before that method runs,
     * or it throws.
     */
    public Pair<? extends Date, ? extends Date> startEndDate;
    /**
     * Replaced by every showSummaryPopup call, null included, and read by onWatchVideo.
     */
    public String videoId;
    public Map<Integer, View> viewCache;
    public final Lazy viewModel;
    /**
     * Starts as the "This week" range from DateRanges; its z is written before the dash in the
     * caption and its A after it.
     */
    public Pair<? extends Date, ? extends Date> selectedRange;
    /**
     * 0 selects the week caption and 1 the month caption; any other value, null included, leaves
     * the caption unchanged.
     */
    public Integer selectedTabIndex;
    /**
     * Starts at -1, so the next-period arrow shows until selectWeekTab sets 0, the only value that
     * hides it.
     */
    public int periodOffset;

    public JourneyProgressActivity() {
        this.viewCache = new LinkedHashMap<>();
        final ComponentActivity activity = this;
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProgressViewModel.class), new JourneyProgressStoreProvider(activity), new JourneyProgressFactoryProvider(activity));
        this.selectedRange = DateRanges.getRange("This week");
        this.selectedTabIndex = 0;
        this.periodOffset = -1;
    }

    @Override
    public void onWatchVideo() {
        Analytics.logEvent(this, "Clicked watch video");
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        // Carries whatever the last showSummaryPopup stored, which may be null.
        intent.putExtra("video_id", videoId);
        startActivity(intent);
    }

    public final ActivityJourneyProgressBinding getBinding() {
        ActivityJourneyProgressBinding activityJourneyProgressBinding = this.binding;
        if (activityJourneyProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityJourneyProgressBinding;
    }

    // Shows or hides the period arrows and writes the selected range as text.
    @SuppressLint("SetTextI18n")
    public final void updateDateViews() {
        Date rangeStart = selectedRange.z;
        Pair<? extends Date, ? extends Date> range = startEndDate;
        if (range == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startEndDate");
            throw null;
        }
        // Example: if both z dates are equal, compareTo gives 0 and the previous arrow is hidden;
        // a later z in selectedRange shows it.
        if (rangeStart.compareTo(range.z) <= 0) {
            getBinding().previousPeriodButton.setVisibility(View.GONE);
        } else {
            getBinding().previousPeriodButton.setVisibility(View.VISIBLE);
        }
        if (periodOffset == 0) {
            getBinding().nextPeriodButton.setVisibility(View.GONE);
        } else {
            getBinding().nextPeriodButton.setVisibility(View.VISIBLE);
        }
        Integer tabIndex = selectedTabIndex;
        if (tabIndex == null || tabIndex.intValue() != 1) {
            Integer weekTabIndex = selectedTabIndex;
            if (weekTabIndex != null && weekTabIndex.intValue() == 0) {
                TextView view = getBinding().dateRange;
                Date startDate = selectedRange.z;
                Locale locale;
                // Locale.US keeps English month abbreviations on any device. The year appears only
                // on the second date: day and short month, a dash, then day, short month and
                // two-digit year.
                String startText = new SimpleDateFormat("dd MMM", locale = Locale.US).format(startDate);
                Date endDate = selectedRange.A;
                String endText = new SimpleDateFormat("dd MMM yy", locale).format(endDate);
                view.setText(startText + " - " + endText);
            }
        } else {
            TextView view = getBinding().dateRange;
            Date startDate = selectedRange.z;
            // The month caption uses only z, as a full month name and four-digit year.
            String monthText = new SimpleDateFormat("MMMM yyyy", Locale.US).format(startDate);
            view.setText(monthText);
        }
    }

    public final Unit loadMonthStats() {
        StatsAdapter adapter = statsAdapter;
        Unit result;
        // Returns null without updating when no adapter exists. Otherwise it passes 1, the month
        // tab index, with the selected range and returns Unit.
        if (adapter == null) {
            result = null;
        } else {
            adapter.update(1, selectedRange);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final Unit loadWeekStats() {
        StatsAdapter adapter = statsAdapter;
        Unit result;
        // Same as loadMonthStats, but it passes 0, the week tab index.
        if (adapter == null) {
            result = null;
        } else {
            adapter.update(0, selectedRange);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final void selectWeekTab() {
        Analytics.logAction(this, "journey_progress", "Week tab");
        getBinding().weekContainer.setVisibility(View.VISIBLE);
        // Offset and range are set before updateDateViews, so the hidden next arrow and the
        // caption reflect the new week before stats reload.
        periodOffset = 0;
        selectedRange = DateRanges.getRange("This week");
        updateDateViews();
        loadWeekStats();
    }

    @Override
    public void showSummaryPopup(String title, String message, String videoId) {
        // Stored before the null checks, so a call with a null title or message still replaces the
        // id onWatchVideo sends.
        this.videoId = videoId;
        if (title != null && message != null) {
            SummaryPopupFragment popup;
            // The third argument is the watch-video label only when a video id is present.
            if (videoId != null) {
                popup = SummaryPopupFragment.Companion.newInstance(title, message, getString(R.string.watch_video));
            } else {
                popup = SummaryPopupFragment.Companion.newInstance(title, message, null);
            }
            popup.setListener(this);
            popup.A(getSupportFragmentManager(), "Summary_GenericPopup");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingFlags = ActivityJourneyProgressBinding.BINDING_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ActivityJourneyProgressBinding i = (ActivityJourneyProgressBinding) ViewDataBinding.i(layoutInflater, R.layout.activity_journey_progress, null, false, null);
        this.binding = i;
        setContentView(getBinding().D);
        Analytics.logScreen(this, "journey_progress");
        setTitle(getString(R.string.progress));
        v_2 state = new v_2();
        getTitleView().setAlpha(0.0F);
        getBinding().appbar.a(new AppBarOffsetListener(state, this));
        // Built in code rather than taken from the layout, and handed with this activity to
        // TabPagerListener.
        ViewPager viewPager = new ViewPager(this);
        TabPagerListener listener = new TabPagerListener(this, viewPager);
        TabLayout tabLayout = getBinding().tabs;
        // The contains check keeps the same listener from being added twice.
        if (!tabLayout.j0.contains(listener)) {
            tabLayout.j0.add(listener);
        }
        getBinding().previousPeriodButton.setOnClickListener(new BackClickListener(this));
        getBinding().nextPeriodButton.setOnClickListener(new SelectTabClickListener(this));
        getBinding().backButton.setOnClickListener(new ExerciseBackClickListener(this));
        ((ProgressViewModel) this.viewModel.getValue()).progressLiveData.e(this, new LiveDataObserver(this));
    }

    @Override
    public void onDestroy() {
        getBinding().v();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        ProgressViewModel value = (ProgressViewModel) this.viewModel.getValue();
        // Runs on every start, so returning to the screen reloads progress; viewModelScope ties
        // the work to the view model's lifetime.
        kotlinx.coroutines.a_2.c(ViewModelKt.getViewModelScope(value), null, 0, new LoadProgressBlock(value, null), 3, null);
    }

    // Looks a view up by id once and caches it for later calls.
    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a miss, findViewById runs and a found view is cached. An id with no view is never
        // stored, so it is looked up again each time.
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }
}
