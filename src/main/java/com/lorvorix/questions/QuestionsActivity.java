/*
 * Runs a branching questionnaire whose questions come from a remote config JSON string. onCreate
 * parses the questions into the view model and opens a pager holding a single page for question
 * number 1. As the QuestionsNavigator, the activity grows and moves that pager: navigateTo appends
 * a page for the next question id, and onContinue steps one page forward. Back removes the page
 * just left or, on the first page, asks to abort. Finishing sends every question's answer to
 * Mixpanel and returns RESULT_OK.
 */
package com.lorvorix.questions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.CelloApplication;
import com.lorvorix.data.BaseQuestion;
import com.lorvorix.data.Questions;
import com.lorvorix.utils.NoSwipePager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralvino.android.R;

import db.AppLog;
import db.Analytics;

import logging.DebugLog;

import oa.AbortDialogListener;
import oa.QuestionFragment;
import oa.QuestionsNavigator;
import oa.QuestionsViewModel;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsActivity extends AppCompatActivity implements QuestionsNavigator {

    private static final String TAG = "QuestionsActivity";

    public NoSwipePager viewPager;
    public QuestionsPagerAdapter pagerAdapter;
    public QuestionsViewModel viewModel;

    /**
     * Exits through callSuperOnBackPressed, so this class's onBackPressed is skipped, along with
     * its page popping and confirmation dialog. That matters when onCreate calls this, because
     * viewPager is still null there.
     */
    public static void abortFlow(QuestionsActivity activity) {
        AppLog.debug(TAG, "abortFlow");
        Analytics.logEvent(activity, "Abort questions");
        activity.callSuperOnBackPressed();
    }

    // Leaves the screen without going through the questionnaire's own back handling
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.very_dark_green));

        AppLog.debug(TAG, "onCreate");
        Analytics.logEvent(this, "Questions screen");

        viewModel = new ViewModelProvider(this).get(QuestionsViewModel.class);

        // The cast assumes the config provider's remoteConfig holds a FirebaseRemoteConfig. The
        // questionnaire JSON is read from the key adaptiveQuestionsAndAnswers.
        FirebaseRemoteConfig remoteConfig =
                (FirebaseRemoteConfig) CelloApplication.getInstance().getConfigProvider().remoteConfig;
        String questionsJson = remoteConfig.getString("adaptiveQuestionsAndAnswers");
        Questions questionsAndAnswers = null;
        // An empty string and a Gson failure both leave questionsAndAnswers null, which takes the
        // abort branch below instead of building the pager.
        if (!TextUtils.isEmpty(questionsJson)) {
            try {
                questionsAndAnswers = new Gson().fromJson(questionsJson, Questions.class);
            } catch (Exception e) {
                AppLog.debug(TAG, "crash while parsing remote config onboarding q");
                questionsAndAnswers = null;
            }
        }
        if (questionsAndAnswers != null) {
            // Questions are appended to the view model's list, which finishFlow later exports in
            // full.
            for (int i = 0; i < questionsAndAnswers.getQuestions().size(); i++) {
                viewModel.questions.add(questionsAndAnswers.getQuestions().get(i));
            }

            viewPager = findViewById(R.id.onboarding_viewpager);
            ArrayList<Fragment> list = new ArrayList<>();
            Fragment fragment;
            BaseQuestion question = null;
            // Picks the first question whose number is 1. If none has it, question stays null and
            // the first page is still built with a null argument.
            for (BaseQuestion q : viewModel.questions) {
                if (q.getQuestionNumber() == 1) {
                    question = q;
                    break;
                }
            }
            // Only this one page exists at start; navigateTo appends the others.
            fragment = new QuestionFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("config_question", question);
            fragment.setArguments(arguments);
            list.add(fragment);
            pagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager(), list);
            // The limit is read once, while the adapter holds one page, so it is 1 and does not
            // grow as pages are added.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            viewPager.setAdapter(pagerAdapter);

            Analytics.logEvent(this, "Started Questions");
        } else {
            abortFlow(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch while a view has focus hides the soft keyboard first, then the event is
        // dispatched as usual.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onContinue() {
        AppLog.debug(TAG, "onContinue - pos=" + viewPager.getCurrentItem());
        // Adds no page; it only moves the selection to the next index.
        int pos = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(pos);
    }

    @Override
    public void onBackPressed() {
        Analytics.logEvent(this, "clicked back button");
        // On the first page, back asks to abort instead of leaving.
        if (viewPager.getCurrentItem() == 0) {
            tryAbort();
        } else {
            // The selection moves back before the old index is removed, so the pager is never left
            // on an index that no longer exists. For example, on page 2 of 3 it shows page 1 and
            // the list shrinks to 2.
            int pos = viewPager.getCurrentItem();
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            pagerAdapter.fragments.remove(pos);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    void tryAbort() {
        AppLog.debug(TAG, "tryAbort");
        Analytics.logEvent(this, "Try abort questions");
        // The dialog cannot be dismissed by back or by outside taps. Yes hands off to
        // AbortDialogListener, and No only closes it.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit questionnaire?")
                .setCancelable(false)
                .setPositiveButton("Yes", new AbortDialogListener(this))
                .setNegativeButton("No", null).show();
    }

    public static class QuestionsPagerAdapter extends d0_2 {
        /**
         * Shared by reference with the activity, which edits it directly and then calls
         * notifyDataSetChanged. getCount reads its live size.
         */
        public ArrayList<Fragment> fragments;

        public QuestionsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void navigateTo(String nextQuestionId) {
        // The id finish ends the flow, and so does an id the view model cannot find.
        if (nextQuestionId.equals("finish")) {
            finishFlow();
        } else {
            if (viewModel.findQuestion(nextQuestionId) != null) {
                BaseQuestion nextQuestion = viewModel.findQuestion(nextQuestionId);
                Fragment fragment = new QuestionFragment();
                Bundle arguments = new Bundle();
                arguments.putParcelable("config_question", nextQuestion);
                fragment.setArguments(arguments);
                // The new page goes at the end and the pager steps to current+1. For example, from
                // page 0 with one page, the list grows to 2 and page 1 is shown.
                pagerAdapter.fragments.add(fragment);
                pagerAdapter.notifyDataSetChanged();
                int pos = viewPager.getCurrentItem() + 1;

                viewPager.setCurrentItem(pos);
            } else {
                finishFlow();
            }
        }
    }

    public final void finishFlow() {
        AppLog.debug(TAG, "finishFlow");
        Analytics.logEvent(this, "Finished get immediate course questionnaire");
        AppLog.debug("d", "exportMixpanel");
        // Every question in the view model is exported, answered or not, each as its own Answered
        // question event. A JSONException skips only that question.
        for (int i = 0; i < viewModel.questions.size(); i++) {
            BaseQuestion question = viewModel.questions.get(i);
            try {
                JSONObject answerJson = new JSONObject()
                        .put("question ID", question.getQuestionId())
                        .put("question", question.getQuestionText())
                        .put("answer", question.getSelectedAnswer())
                        .put("extra", question.getExtraAnswer());
                DebugLog.log("MixpanelUtils", "Answered question - extras=" + answerJson);
                MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
                if (mixpanel != null) {
                    mixpanel.track("Answered question", answerJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // RESULT_OK is set only here, which lets the caller tell a finished questionnaire apart
        // from an abort.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
