/*
 * Shows the partnership daily question screen: createIntent packs the question URL and an optional
 * logo image URL into extras, and onCreate reads them back, loads the logo and wires the continue
 * and back buttons. When the questionnaire form reports a submit through QuestionnaireListener,
 * the activity posts a home event and closes. The binding is inflated without a parent and is set
 * as the content view only after all listeners are attached.
 */
package com.lorvorix.home.partnershipDailyQuestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralvino.android.R;

import common.BaseActivity;
import common.CloseClickListener;
import common.WelcomeStartClickListener;

import com.ralvino.android.databinding.PartnershipQuestionsBinding;

import db.Analytics;
import db.ImageLoader;
import db.AppLog;

import com.lorvorix.base.HomeDataEventProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import questionnaire.QuestionnaireForm;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerShipDailyQuestionActivity extends BaseActivity implements QuestionnaireForm.QuestionnaireListener {
    public PartnershipQuestionsBinding binding;
    public String inputUrl;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final int defaultCode = 0;

    /**
     * Only context and url are checked for null; imageUrl may be null, and onCreate then passes
     * null to the image loader.
     */
    public static final Intent createIntent(Context context, String url, String imageUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(context, PartnerShipDailyQuestionActivity.class);
        intent.putExtra("input_url", url);
        intent.putExtra("input_image_url", imageUrl);
        return intent;
    }

    /**
     * Throws an uninitialized-property error if called before onCreate has assigned binding.
     */
    public final PartnershipQuestionsBinding getBinding() {
        PartnershipQuestionsBinding activityPartnershipQuestionsBinding = this.binding;
        if (activityPartnershipQuestionsBinding != null) {
            return activityPartnershipQuestionsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        PartnershipQuestionsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_partnership_questions, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        Bundle extras = getIntent().getExtras();
        // url stays null both when there are no extras and when the input_url key is missing, and
        // either case reaches the warning below; inputUrl is assigned only for a non-null value.
        String url = null;
        if (extras != null) {
            url = extras.getString("input_url");
            if (url != null) {
                Intrinsics.checkNotNullParameter(url, "<set-?>");
                this.inputUrl = url;
            }
        }
        if (url == null) {
            AppLog.warn("PartnerShipDailyQuestionActivity", "missing url from bundle", null, 4);
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            finish();
        }
        Analytics.logScreen(this, "PartnerShipDailyQuestion");

        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        ImageView logoView = getBinding().welcome.logo;
        Intrinsics.checkNotNullExpressionValue(logoView, "binding.welcome.logo");
        Bundle extras2 = getIntent().getExtras();
        // The image URL is read again from the extras; with no extras or no input_image_url key
        // the loader gets null.
        imageLoader.load(logoView, extras2 == null ? null : extras2.getString("input_image_url"));

        getBinding().welcome.questionContinueButton.setOnClickListener(new WelcomeStartClickListener(this));
        getBinding().backArrowButton.setOnClickListener(new CloseClickListener(this));
        setContentView(getBinding().getRoot());
    }

    @Override
    public void submitQuestionnaire() {
        Analytics.logEvent(this, "submitted partnership daily questionnaire");
        // The event is posted before finish(), so it goes out while the activity is still open;
        // 106 is the only code this screen sends, always with a null payload.
        HomeDataEventProvider.INSTANCE.post(new HomeDataEventProvider.HomeEvent(106, null));
        finish();
    }

    @Override
    public View findCachedViewById(int id) {
        // Caches only views that were found: a null lookup is not stored, so a missing id is
        // searched again on each call, while a found view is returned from the map from then on.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }
}
