/*
 * Shows an about screen. onCreate inflates and sets the layout, then records the screen with
 * Analytics as "screen - about". It then writes the version text and wires the privacy, terms and
 * support buttons to listeners that receive this activity. findCachedViewById keeps found views in
 * viewCache.
 */
package com.lorvorix.menu;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvino.android.R;

import common.AboutLinkClickListener;
import common.BaseActivity;
import common.NavigateClickListener;
import common.SupportClickListener;

import databinding.AboutActivityBinding;

import db.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public int value;

    public Map<Integer, View> viewCache;

    public AboutActivityBinding binding;

    public AboutActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutActivityBinding aboutBinding = AboutActivityBinding.inflate(getLayoutInflater());
        setContentView(aboutBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(aboutBinding, "setContentView(this, R.l…ut.activity_about_layout)");
        binding = aboutBinding;
        Analytics.trackScreen(this, "screen - about");
        // Both sides are string literals that differ, so the test is false and the text set is
        // "31404" with no " (dev)" suffix.
        String versionText = "recoveryProd".equals("dev") ? Intrinsics.stringPlus("31404", " (dev)") : "31404";
        binding.versionText.setText(versionText);
        binding.privacyButton.setOnClickListener(new AboutLinkClickListener(this));
        binding.termsButton.setOnClickListener(new NavigateClickListener(this));
        binding.supportButton.setOnClickListener(new SupportClickListener(this));
    }

    // Returns the view with the given id, caching found views.
    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View cached = map.get(id);
        View view = cached;
        // Misses are not stored, so a null result makes the next call with that id search the
        // hierarchy again; a hit returns straight from the map.
        if (cached == null) {
            View found = findViewById(id);
            if (found == null) {
                view = null;
            } else {
                map.put(id, found);
                view = found;
            }
        }
        return view;
    }
}
