/*
 * Hosts the LEFS intro screen. onCreate inflates the data-bound layout, builds an
 * LEFSIntroViewModel around this activity and its binding, and attaches that model to the binding.
 * When a result arrives for request code 1345, the application is told the questionnaire closed
 * and this screen finishes.
 */
package com.lorvorix.lefsQuestionnaire;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.CelloApplication;
import com.ralvino.android.R;

import databinding.ActivityLefsIntroBinding;

import db.Analytics;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import lefs.LEFSIntroViewModel;

import logging.DebugLog;

public final class LEFSIntroActivity extends AppCompatActivity {
    public ActivityLefsIntroBinding binding;

    public LEFSIntroViewModel viewModel;

    public LEFSIntroActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only this request code is handled. Results for any other code go to super alone and
        // leave the activity open.
        if (requestCode == 1345) {
            CelloApplication.getInstance().onLefsQuestionnaireClosed();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DebugLog.log("LEFSIntroActivity", "OnCreate");
        Analytics.trackScreen(this, "Screen LEFS Intro");
        ViewDataBinding obj = DataBindingUtil.setContentView(this, R.layout.activity_lefs_intro);
        Intrinsics.checkNotNullExpressionValue(obj, "setContentView(this, R.layout.activity_lefs_intro)");
        this.binding = (ActivityLefsIntroBinding)obj;
        // The binding must be assigned before this line because the view model is given it. The
        // null check below only guards setViewModel.
        this.viewModel = new LEFSIntroViewModel(this, this.binding);
        ActivityLefsIntroBinding introBinding = this.binding;
        if(introBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        introBinding.setViewModel(this.viewModel);
    }
}
