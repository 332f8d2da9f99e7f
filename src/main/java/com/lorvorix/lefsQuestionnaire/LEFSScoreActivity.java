/*
 * Shows the finished LEFS questionnaire screen with a score taken from the launching intent.
 * onCreate inflates the data-bound layout and reads the score. It then builds an
 * LEFSScoreViewModel from this activity, the score and the binding, and attaches that model to the
 * binding before recording the screen view.
 */
package com.lorvorix.lefsQuestionnaire;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

import databinding.ActivityLefsFinishedQuestionnaireBinding;

import db.Analytics;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import lefs.LEFSScoreViewModel;

import logging.DebugLog;

public final class LEFSScoreActivity extends AppCompatActivity {
    public ActivityLefsFinishedQuestionnaireBinding binding;

    public LEFSScoreViewModel viewModel;

    public LEFSScoreActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DebugLog.log("LEFSScoreActivity", "OnCreate");
        ViewDataBinding obj = DataBindingUtil.setContentView(this, R.layout.activity_lefs_finished_questionnaire);
        Intrinsics.checkNotNullExpressionValue(obj, "setContentView(this, R.l\u2026s_finished_questionnaire)");
        this.binding = (ActivityLefsFinishedQuestionnaireBinding)obj;
        Bundle extras = getIntent().getExtras();
        // Without extras the score becomes 0. Bundle.getInt also returns 0 when the "score" key is
        // absent, so a missing score always shows as 0.
        Integer score = extras == null ? null : Integer.valueOf(extras.getInt("score"));
        if(score == null) {
            score = 0;
        }
        int scoreValue = ((Number)score).intValue();
        ActivityLefsFinishedQuestionnaireBinding scoreBinding = this.binding;
        if(scoreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding has to be set before this point because the view model is built with it.
        this.viewModel = new LEFSScoreViewModel(this, scoreValue, scoreBinding);
        ActivityLefsFinishedQuestionnaireBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.setViewModel(this.viewModel);
        Analytics.trackScreen(this, "Screen LEFS Score");
    }
}
