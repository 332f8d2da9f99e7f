/*
 * Shows the details of one questionnaire, identified by a uuid passed in the launching Intent.
 * createIntent packs the uuid and a score as extras. onCreate inflates the binding, wires the back
 * button, reads both extras back, subscribes to the view model's update result and starts a
 * coroutine that fetches details for the uuid. The view model comes lazily from the activity's
 * ViewModelStore and default factory, so it outlives configuration changes of the activity.
 */
package com.lorvorix.journey.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelKt;

import com.ralvino.android.databinding.QuestionnaireDetailsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import listener.DetailsClickListener;
import listener.QuestionnaireDetailsObserver;

import ui.FetchQuestionnaireDetails;
import ui.QuestionnaireDetailsBaseActivity;

public final class QuestionnaireDetailsActivity extends QuestionnaireDetailsBaseActivity {

    public static final int INITIAL_SCORE = 0;

    public QuestionnaireDetailsBinding binding;
    public String uuid;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Created on the first getValue() call. Both calls in onCreate get the same instance, so the
     * observer and the fetch share one view model.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.a(QuestionnaireViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    public Integer score;

    public QuestionnaireDetailsActivity() {
        // Only a placeholder, because onCreate always overwrites this value.
        this.score = 0;
    }

    /**
     * The extra keys "uuid" and "score" must match the ones onCreate reads back.
     */
    public static final Intent createIntent(Context context, String str, int i10) {
        Intrinsics.e(context, "context");
        Intrinsics.e(str, "uuid");
        Intent intent = new Intent(context, QuestionnaireDetailsActivity.class);
        intent.putExtra("uuid", str);
        intent.putExtra("score", i10);
        return intent;
    }

    public final QuestionnaireDetailsBinding getBinding() {
        QuestionnaireDetailsBinding questionnaireDetailsBinding = this.binding;
        if (questionnaireDetailsBinding != null) {
            return questionnaireDetailsBinding;
        }
        Intrinsics.m("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QuestionnaireDetailsBinding inflate = QuestionnaireDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.d(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(getBinding().D);


        getBinding().backButton.setOnClickListener(new DetailsClickListener(this));

        Bundle bundle = getIntent().getExtras();
        // With no extras at all, score becomes null rather than 0. With extras but no "score" key,
        // getInt gives 0.
        this.score = bundle != null ? Integer.valueOf(bundle.getInt("score")) : null;
        Bundle bundle2 = getIntent().getExtras();
        this.uuid = bundle2 != null ? bundle2.getString("uuid") : null;
        ((QuestionnaireViewModel) this.viewModelDelegate.getValue()).questionnaireUpdateResult.observe(this, new QuestionnaireDetailsObserver(this));
        String str = this.uuid;
        // Load the questionnaire only when a uuid was passed in
        if (str != null) {
            // Runs only for a non-null uuid, so an Intent without one shows the screen but fetches
            // nothing.
            QuestionnaireViewModel questionnaireViewModel = (QuestionnaireViewModel) this.viewModelDelegate.getValue();
            questionnaireViewModel.getClass();
            // Launches the fetch in viewModelScope, so it is cancelled when the view model is
            // cleared rather than when the activity is recreated.
            BuildersKt.c(ViewModelKt.getViewModelScope(questionnaireViewModel), null, 0, new FetchQuestionnaireDetails(questionnaireViewModel, str, null), 3, null);
        }
    }

    // Looks a view up once and caches it by id
    @Override
    public View findCachedViewById(int i10) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i10);
        // A missing view returns null and is not cached, so it is looked up again next time.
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
