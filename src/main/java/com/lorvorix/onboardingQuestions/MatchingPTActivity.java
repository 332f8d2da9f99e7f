/*
 * Shows a matching screen that plays an uploader GIF, offers a start button and, after a fixed
 * delay, hands control to MatchFoundRunnable. onCreate first inflates and stores the binding,
 * because getBinding throws while it is unset. It then loads the GIF into the image view and wires
 * the button before setting the root as the content view. findCachedViewById keeps found views in
 * viewCache.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;


import com.ralvino.android.R;

import common.BaseActivity;
import common.NavigateClickListener;

import databinding.MatchingPTActivityBinding;

import db.GifLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MatchingPTActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public Map<Integer, View> viewCache;

    public MatchingPTActivityBinding binding;

    /**
     * Throws UninitializedPropertyAccessException while binding is unset, so the null assignment
     * after that call is never reached.
     */
    public final MatchingPTActivityBinding getBinding() {
        MatchingPTActivityBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            localBinding = null;
        }
        return localBinding;
    }

    private void setBinding(MatchingPTActivityBinding localBinding) {
        this.binding = localBinding;
    }

    public MatchingPTActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        MatchingPTActivityBinding matchingPtActivityBinding = MatchingPTActivityBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(matchingPtActivityBinding, "inflate(layoutInflater)");
        // Needed before the getBinding calls below, which would otherwise throw.
        setBinding(matchingPtActivityBinding);
        GifLoader.Companion companion = GifLoader.Companion;
        ImageView imageView = getBinding().matchPtUploaderImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.matchPtUploaderImage");
        companion.loadGif(imageView, R.raw.gif_uploader);
        getBinding().startButton.setOnClickListener(new NavigateClickListener(this));
        // The root becomes the content view only after its children are set up, so the screen
        // first appears with the GIF requested and the start listener in place.
        setContentView(getBinding().getRoot());
        // A Handler built with no looper uses the calling thread's looper, here the main thread.
        // MatchFoundRunnable runs once after 3000 ms.
        new Handler().postDelayed(new MatchFoundRunnable(this), 3000L);
    }

    // Returns the view with the given id, caching found views.
    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        View findCachedViewById = view;
        // Only non-null results are cached; a miss leaves the map unchanged, so the next call with
        // that id searches again.
        if (view == null) {
            findCachedViewById = findViewById(id);
            if (findCachedViewById == null) {
                findCachedViewById = null;
            } else {
                map.put(id, findCachedViewById);
            }
        }
        return findCachedViewById;
    }
}
