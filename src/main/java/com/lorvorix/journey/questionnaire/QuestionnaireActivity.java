/*
 * Builds a two-tab questionnaire screen. onCreate inflates the view binding, makes its root the
 * content view and fills a ViewPager with a results page and a questions page. A TabLayoutMediator
 * links the tab strip to the pager using a title list kept in the same order as the fragment list,
 * and the back button gets a click listener. Views looked up by id are memoised in a map, so
 * repeated lookups skip findViewById.
 */
package com.lorvorix.journey.questionnaire;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivityQuestionnaireBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import adapter.QuestionnairePagerAdapter;
import adapter.TabConfigurationStrategy;

import listener.ActivityClickListener;

import ui.QuestionnaireBaseActivity;
import com.lorvorix.main.journey.questionnaire.QuestionsFragment;
import com.lorvorix.main.journey.questionnaire.ResultFragment;

public final class QuestionnaireActivity extends QuestionnaireBaseActivity {

    public static final int INITIAL_INDEX = 0;
    public ActivityQuestionnaireBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Valid only after onCreate has set the field; before that, the call throws instead of
     * returning null.
     */
    public final ActivityQuestionnaireBinding getBinding() {
        ActivityQuestionnaireBinding activityQuestionnaireBinding = this.binding;
        if (activityQuestionnaireBinding != null) {
            return activityQuestionnaireBinding;
        }
        Intrinsics.m("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityQuestionnaireBinding inflate = ActivityQuestionnaireBinding.inflate(getLayoutInflater());
        Intrinsics.d(inflate, "inflate(layoutInflater)");
        Intrinsics.e(inflate, "<set-?>");
        this.binding = inflate;
        setContentView(getBinding().D);

        // Pager positions follow insertion order: position 0 is the results page and position 1 is
        // the questions page.
        this.fragments.add(new ResultFragment());
        this.fragments.add(new QuestionsFragment());

        QuestionnairePagerAdapter pagerAdapter = new QuestionnairePagerAdapter(this, this.fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);

        // Tab titles, in the same order as the fragments
        ArrayList arrayList = new ArrayList();
        arrayList.add("Results");
        arrayList.add("Questions");
        // Tabs appear only once attach() is called. Reordering the fragments without reordering
        // these titles would put the wrong label on a tab.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabConfigurationStrategy(arrayList, 1)).attach();
        getBinding().backButton.setOnClickListener(new ActivityClickListener(this));
    }

    // Looks a view up once and caches it by id
    @Override
    public View findCachedViewById(int i10) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i10);
        // On a cache miss, the lookup falls back to findViewById. A missing view returns null and
        // is not cached, so later calls try the lookup again.
        if (view == null) {
            View findViewById = findViewById(i10);
            if (findViewById == null) {
                return null;
            }
            map.put(i10, findViewById);
            view = findViewById;
        }
        return view;
    }

}
