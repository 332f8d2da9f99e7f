/*
 * Shows an upsell screen with close, purchase and restore buttons, each given a click listener
 * built with this activity. onCreate inflates the binding, sets its root as the content view and
 * stores it before any getBinding call. This order matters because getBinding throws while the
 * field is unset. findCachedViewById memoises findViewById results in viewCache.
 */
package com.lorvorix.meetPt;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralvino.android.R;

import common.BaseActivity;
import common.CloseClickListener;
import common.ExerciseBackClickListener;
import common.PurchaseClickListener;

import databinding.PaywallUpsellActivityBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallUpsellActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public Map<Integer, View> viewCache;

    public PaywallUpsellActivityBinding binding;

    /**
     * Throws UninitializedPropertyAccessException while binding is unset, so the return null after
     * that call is never reached.
     */
    public final PaywallUpsellActivityBinding getBinding() {
        PaywallUpsellActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        return binding;
    }

    private void setBinding(PaywallUpsellActivityBinding binding) {
        this.binding = binding;
    }

    public PaywallUpsellActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaywallUpsellActivityBinding paywallBinding = PaywallUpsellActivityBinding.inflate(getLayoutInflater());
        setContentView(paywallBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(paywallBinding, "setContentView(this, R.l….paywall_upsell_activity)");
        PaywallUpsellActivityBinding paywallBinding1 = paywallBinding;
        // Must run before the getBinding calls below, which would otherwise throw.
        setBinding(paywallBinding1);
        getBinding().closeButton.setOnClickListener(new CloseClickListener(this));
        getBinding().purchaseButton.setOnClickListener(new PurchaseClickListener(this));
        getBinding().restoreButton.setOnClickListener(new ExerciseBackClickListener(this));
    }

    @Override
    public void onDestroy() {
        getBinding();
        super.onDestroy();
    }

    // Returns the view with the given id, caching found views.
    @Override
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        // Only hits are cached. When findViewById returns null nothing is stored, so a later call
        // with the same id searches again, for example after that view has been added.
        if (view == null) {
            View findCachedViewById = findViewById(id);
            if (findCachedViewById == null) {
                view = null;
            } else {
                map.put(id, findCachedViewById);
                view = findCachedViewById;
            }
        }
        return view;
    }
}
