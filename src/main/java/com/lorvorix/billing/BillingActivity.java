/*
 * Runs the paywall screen. onCreate picks a payment config, and an injected one from the intent
 * wins over the view model's. It closes the screen with a toast when the config offers neither
 * plus nor premium or the user tier is not 0. Otherwise it builds and connects a BillingClient,
 * inflates the layout and adds one tab per offered plan. launchBillingFlow uses that client and
 * onDestroy ends its connection, while checked exceptions from JSON building are rethrown
 * unchanged through sneakyThrow.
 */
package com.lorvorix.billing;

import db.AppLog;
import db.Analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import callbacks.PurchasesUpdatedHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.lorvorix.CelloApplication;
import com.lorvorix.data.PaymentConfig;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.R;

import databinding.ActivityPaymentBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.DebugLog;

import org.json.JSONObject;


import z8.PauseMonitor;

import common.BaseActivity;
import ui.BillingSetupListener;
import ui.TabSelectionListener;
import ui.FirstTabRunnable;

public final class BillingActivity extends BaseActivity {
  public ActivityPaymentBinding subscriptionBinding;

  /**
   * Boxed so it can stay null; launchBillingFlow sends it as the analytics plan value.
   */
  public Integer currentPlan;

  /**
   * Null until onCreate passes both early-exit checks; read by launchBillingFlow and onDestroy.
   */
  public BillingClient billingClient;

  public final Lazy viewModel;

  public PaymentConfig paymentConfig;

  public static final int DEFAULT_CODE = 0;

  public final PurchasesUpdatedHandler purchaseListener;

  public BillingActivity() {
    new LinkedHashMap<>();
    DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
    // Nothing is built here: the view model is created on the first getViewModel call, kept in
    // this activity's store and made by the factory from DefaultFactoryProvider.
    viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    purchaseListener = new PurchasesUpdatedHandler(this);
  }

  /**
   * Code 4 shows only the plus layout; any other code, such as the premium tab tag 1, shows only
   * the premium layout (8 is View.GONE, 0 is View.VISIBLE).
   */
  public static final void setTabVisibility(BillingActivity activity, int code) {
    if (code == 4) {
      activity.getSubscriptionBinding().premiumLayout.setVisibility(8);
      activity.getSubscriptionBinding().plusLayout.setVisibility(0);
    } else {
      activity.getSubscriptionBinding().premiumLayout.setVisibility(0);
      activity.getSubscriptionBinding().plusLayout.setVisibility(8);
    }
  }

  public static final Intent createDebugIntent(Context context, PaymentConfig config) {
    Intent intent = new Intent(context, BillingActivity.class);
    // Read in onCreate, where it replaces the view model's config before the paywall checks run.
    intent.putExtra("force_config", config);
    intent.putExtra("analytics_context", "debug");
    return intent;
  }

  public static final Intent createIntent(Context context, String analyticsContext) {
    Intent intent = new Intent(context, BillingActivity.class);
    intent.putExtra("analytics_context", analyticsContext);
    return intent;
  }

  public final ActivityPaymentBinding getSubscriptionBinding() {
    ActivityPaymentBinding binding = subscriptionBinding;
    if (binding == null) {
      // Reading the binding before onCreate has set the layout throws instead of returning null;
      // the throw null after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("subscriptionBinding");
      throw null;
    }
    return binding;
  }

  public final BillingViewModel getViewModel() {
    return (BillingViewModel) viewModel.getValue();
  }

  public final void launchBillingFlow(final SkuDetails skuDetails) {
    try {
      // With org.json, putting a null currentPlan removes the key, so the event then carries an
      // empty object.
      JSONObject planJson = new JSONObject().put("plan", currentPlan);
      Intrinsics.checkNotNullExpressionValue(planJson, "JSONObject().put(\"plan\", currentPlan)");
      Analytics.logAction(this, "paywall", "buy", planJson);
      // Passed to the flow parameters as the account identifier attached to the purchase.
      String accountId = PauseMonitor.getAccountId(this);
      BillingClient client = billingClient;
      // When the client is null, the tap does nothing beyond the analytics event.
      if (client != null) {
        // The library checks the client's state and support, and opens the purchase screen only
        // when the store answers with response code 0.
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(accountId).build();
        BillingResult result = client.launchBillingFlow(this, params);
        // A failed launch is only logged; the user gets no message here.
        if (result.getResponseCode() != 0) {
          AppLog.e("BillingActivity", "Unable to buy item, Error response code: " + result.getResponseCode());
        }
      }
    } catch (Throwable thrown) {
      // Rethrows the original exception unchanged, for example a JSONException from put.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      if (this.getIntent().hasExtra("force_config")) {
        PaymentConfig forcedConfig = PaymentConfig.class.cast(this.getIntent().getParcelableExtra("force_config"));
        DebugLog.log("BillingActivity", Intrinsics.stringPlus("Injected Config - ", forcedConfig));
        this.getViewModel().paymentConfig = forcedConfig;
      }

      PaymentConfig viewModelConfig = this.getViewModel().paymentConfig;
      // At least one plan must be configured: a config with only plus passes, while one with
      // neither closes the screen.
      boolean hasPaymentOptions = viewModelConfig != null
          && (viewModelConfig.getPlus() != null || viewModelConfig.getPremium() != null);
      if (!hasPaymentOptions) {
        Analytics.logError(this, "paywall", "config premium denied");
        Toast.makeText(this, "You are not allowed to pay", 1).show();
        this.finish();
        return;
      }

      // Only tier 0 users may continue; any other tier closes the screen.
      if (PauseMonitor.getUserTier(this) != 0) {
        Analytics.logError(this, "paywall", "non basic user");
        Toast.makeText(this, "You are already premium", 1).show();
        this.finish();
        return;
      }

      // The context extra is null when the intent came without it, and that key is then left out
      // of the event.
      Analytics.logView(this, "paywall", new JSONObject().put("version", 3).put("context", this.getIntent().getStringExtra("analytics_context")));
      Analytics.trackScreen(this, "paywall screen");
      PaymentConfig config = this.getViewModel().paymentConfig;
      if (config == null) {
        Analytics.logError(this, "paywall", "paywall without config object");
      } else {
        this.paymentConfig = config;
      }

      AppLog.d("BillingActivity", "setUpBillingClient");
      PurchasesUpdatedHandler purchaseListener = this.purchaseListener;
      if (purchaseListener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }

      // Purchase updates go to the handler built in the constructor; the client is stored before
      // startConnection, which reports its outcome to BillingSetupListener.
      BillingClient client = BillingClient.newBuilder(this).setListener(purchaseListener).enablePendingPurchases().build();
      this.billingClient = client;
      BillingSetupListener setupListener = new BillingSetupListener(this);
      client.startConnection(setupListener);

      // Must run before any getSubscriptionBinding call below, which would otherwise throw.
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_payment)");
      this.subscriptionBinding = (ActivityPaymentBinding) binding;
      PaymentConfig premiumConfig = this.paymentConfig;
      if (premiumConfig == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paymentConfig");
        throw null;
      }

      if (premiumConfig.getPremium() != null) {
        TabLayout.Tab premiumTab = this.getSubscriptionBinding().tabLayout.newTab();
        TabLayout tabLayout = this.getSubscriptionBinding().tabLayout;
        premiumTab.setText(CelloApplication.getInstance().getString(R.string.one_step_premium));
        // The second argument selects the tab only when it is the first one added: with both plans
        // premium is selected, and with only plus, plus is.
        tabLayout.addTab(premiumTab, tabLayout.getTabCount() == 0);
        // Tags match the codes setTabVisibility handles: 4 for plus, anything else for premium.
        premiumTab.setTag(1);
      }

      PaymentConfig plusConfig = this.paymentConfig;
      if (plusConfig == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paymentConfig");
        throw null;
      }

      if (plusConfig.getPlus() != null) {
        TabLayout.Tab plusTab = this.getSubscriptionBinding().tabLayout.newTab();
        TabLayout tabLayout = this.getSubscriptionBinding().tabLayout;
        plusTab.setText(CelloApplication.getInstance().getString(R.string.one_step_plus));
        tabLayout.addTab(plusTab, tabLayout.getTabCount() == 0);
        plusTab.setTag(4);
      }

      TabLayout tabLayout = this.getSubscriptionBinding().tabLayout;
      TabSelectionListener tabListener = new TabSelectionListener(this);
      tabLayout.addOnTabSelectedListener(tabListener);

      // Posted to the view's message queue, so FirstTabRunnable runs after onCreate returns rather
      // than inside it.
      this.getSubscriptionBinding().tabLayout.post(new FirstTabRunnable(this));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    BillingClient billingClient = this.billingClient;
    // The client is still null when onCreate closed early at either check, so there is nothing to
    // end.
    if (billingClient != null) {
      // Unregisters, detaches and unbinds the connection; the client cannot be reused after this.
      billingClient.endConnection();
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves as itself; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
