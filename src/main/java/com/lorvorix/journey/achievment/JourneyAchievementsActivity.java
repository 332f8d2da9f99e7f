/*
 * Screen showing the user's achievements. onCreate builds the data binding, sets it as content,
 * logs a screen view, hides the title and gives the app bar an offset listener. It then starts
 * LoadAchievementsBlock in a coroutine and passes a LiveDataObserver to the view model's
 * userAchievements. The JourneyViewModel is resolved lazily through the achievements store and
 * factory providers, so it lives in this activity's ViewModelStore.
 */
package com.lorvorix.journey.achievment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.lorvorix.journey.JourneyViewModel;
import com.ralvino.android.R;

import db.Analytics;

import kotlinx.coroutines.Dispatchers;

import bindings.ActivityJourneyAchievementsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import cards.LoadAchievementsBlock;

import achievements.AchievementsAdapter;
import achievements.AppBarOffsetListener;
import common.BaseActivity;

import observers.LiveDataObserver;

import vp.v_2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScopeKt;

public final class JourneyAchievementsActivity extends BaseActivity {
    public static final int INITIAL_TAB = 0;
    public ActivityJourneyAchievementsBinding binding;
    public AchievementsAdapter achievementsAdapter;
    public Map<Integer, View> viewCache;
    public final Lazy viewModel;

    public JourneyAchievementsActivity() {
        this.viewCache = new LinkedHashMap<>();
        final ComponentActivity activity = this;
        // Resolved on the first getValue, which needs the activity attached; both reads happen in
        // onCreate after super.onCreate.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(JourneyViewModel.class), new JourneyAchievementsStoreProvider(activity), new JourneyAchievementsFactoryProvider(activity));
    }

    public final ActivityJourneyAchievementsBinding getBinding() {
        ActivityJourneyAchievementsBinding activityJourneyAchievementsBinding = this.binding;
        // Throws until onCreate has assigned binding.
        if (activityJourneyAchievementsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityJourneyAchievementsBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingFlags = ActivityJourneyAchievementsBinding.BINDING_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ActivityJourneyAchievementsBinding i = (ActivityJourneyAchievementsBinding) ViewDataBinding.i(layoutInflater, R.layout.activity_journey_achievements, null, false, null);
        // Assigned before setContentView, since getBinding throws while binding is null.
        this.binding = i;
        setContentView(getBinding().D);
        Analytics.logScreenView(this, "journey_achievements", null);
        setTitle(getString(R.string.achievements));
        v_2 state = new v_2();
        getTitleView().setAlpha(0.0F);
        getBinding().appbar.a(new AppBarOffsetListener(state, this));
        // LoadAchievementsBlock is built with the same view model instance whose userAchievements
        // the observer on the next line is given.
        JourneyViewModel value = (JourneyViewModel) this.viewModel.getValue();
        kotlinx.coroutines.a_2.c(CoroutineScopeKt.CoroutineScope(Dispatchers.b), null, 0, new LoadAchievementsBlock(value, null), 3, null);
        ((JourneyViewModel) this.viewModel.getValue()).userAchievements.e(this, new LiveDataObserver(this));
    }

    // Looks a view up by id once and caches it for later calls.
    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a miss, findViewById runs and a found view is cached for the next call with that id.
        // An id with no view is never stored, so it is looked up again each time.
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
