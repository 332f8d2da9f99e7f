/*
 * Screen that lists journey cards under tabs. onCreate builds the data binding and sets it as
 * content, logs the screen to Mixpanel, and wires the app bar, back button and tab listeners. It
 * then passes a JourneyCardsObserver to the view model's walkActivities and asks for walk
 * activities. The JourneyViewModel is created lazily through ViewModelLazy, which uses the cards
 * store and factory providers. JourneyTab pairs each tab with a card type and label.
 */
package com.lorvorix.journey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.lorvorix.data.DataEventProvider;
import com.lorvorix.data.domain.JourneyCardType;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralvino.android.R;

import com.ralvino.android.databinding.ActivityJourneyCardsBinding;

import db.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import cards.AppBarOffsetListener;
import common.BaseActivity;
import cards.CardAdapter;
import cards.TabSelectedListener;

import common.BackClickListener;
import common.JourneyCardsObserver;

import server.ServerStateObserver;

import vp.v_2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class JourneyCardsActivity extends BaseActivity {
    public static final int INITIAL_TAB = 0;
    public ActivityJourneyCardsBinding binding;
    public CardAdapter cardAdapter;
    /**
     * Filled only by findCachedViewById, and only for ids that findViewById actually found.
     */
    public Map<Integer, View> viewCache;
    public final Lazy viewModel;

    public JourneyCardsActivity() {
        this.viewCache = new LinkedHashMap<>();
        final ComponentActivity activity = this;
        // Nothing is resolved here: the providers run on the first getValue, which needs the
        // activity attached, so getViewModel must not be called before onCreate.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(JourneyViewModel.class), new JourneyCardsStoreProvider(activity), new JourneyCardsFactoryProvider(activity));
    }

    public final ActivityJourneyCardsBinding getBinding() {
        ActivityJourneyCardsBinding activityJourneyCardsBinding = this.binding;
        // binding is assigned only in onCreate, so any earlier call throws instead of returning
        // null.
        if (activityJourneyCardsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityJourneyCardsBinding;
    }

    public final JourneyViewModel getViewModel() {
        return (JourneyViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ActivityJourneyCardsBinding i = (ActivityJourneyCardsBinding) ViewDataBinding.i(layoutInflater, R.layout.activity_journey_cards, null, false, null);
        // Stored before setContentView because getBinding throws while the field is still null.
        this.binding = i;
        setContentView(getBinding().D);
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        // Skipped when getInstance gives null; otherwise the string passed on is "Screen:
        // all_activities".
        if (mixpanel != null) {
            mixpanel.q(Intrinsics.stringPlus("Screen: ", "all_activities"));
        }
        setTitle(getString(R.string.activity));
        v_2 state = new v_2();
        getTitleView().setAlpha(0.0F);
        getBinding().appbar.a(new AppBarOffsetListener(state, this));
        getBinding().backButton.setOnClickListener(new BackClickListener(this));
        getBinding().tabs.h(new TabSelectedListener(this));
        getViewModel().walkActivities.e(this, new JourneyCardsObserver(this));
        // Runs on every onCreate, so after a rotation walk activities are requested again from the
        // same view model kept in the store.
        getViewModel().getJourneyWalkActivities(false, false);
        DataEventProvider.INSTANCE.getServerLiveData().e(this, new ServerStateObserver(this));
    }

    @Override
    public void onDestroy() {
        // Both analytics calls run on every destroy, including one caused by a configuration
        // change.
        Analytics.logScreen(this, "all_activities");
        Analytics.logAction(this, "all_activities", "back");
        getBinding().v();
        super.onDestroy();
    }

    // Looks a view up by id once and caches it for later calls.
    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // On a miss, findViewById runs. A view that is found is cached, so the next call with that
        // id returns the map entry. An id with no view is never stored and is looked up again each
        // time.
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

    /**
     * Twelve tabs, each pairing a JourneyCardType with its English label; ordinals follow
     * declaration order, so ACHIEVEMENTS is 0, WALKS 1 and EVENTS 11.
     */
    public enum JourneyTab {
        ACHIEVEMENTS(JourneyCardType.ACHIEVEMENT, "Achievements"),
        WALKS(JourneyCardType.WALK, "Walks"),
        VIEW_ALL(JourneyCardType.ALL, "View all"),
        COURSES(JourneyCardType.COURSE, "Courses"),
        QUESTIONNAIRES(JourneyCardType.QUESTIONNAIRE, "Questionnaires"),
        PT_SESSIONS(JourneyCardType.PTSession, "PT sessions"),
        GOALS(JourneyCardType.GOALS, "Goals"),
        RANGE_OF_MOTION(JourneyCardType.MOTION, "Range of motion"),
        RUNNING(JourneyCardType.RUNNING, "Running"),
        STAIRS(JourneyCardType.STAIRS, "Stairs"),
        PT_TEST(JourneyCardType.PTTests, "PT tests"),
        EVENTS(JourneyCardType.EVENTS, "Events");
        
        public final JourneyCardType cardType;
        public final String label;

        JourneyTab(final JourneyCardType value, final String value2) {
            this.cardType = value;
            this.label = value2;
        }
    }
}
