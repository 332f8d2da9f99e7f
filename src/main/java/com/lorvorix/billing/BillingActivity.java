package com.lorvorix.billing;

import db.AppLog;
import db.Analytics;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.z0_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import broadcast.PurchaseBroadcastManager;

import callbacks.PurchasesUpdatedHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.t_2;
import com.lorvorix.CelloApplication;
import com.lorvorix.data.PaymentConfig;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.R;

import databinding.ActivityPaymentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.DebugLog;

import org.json.JSONObject;

import playbilling.ArrayReadOnlyList;
import playbilling.BillingHelper;
import playbilling.ReadOnlyIterator;
import playbilling.ReadOnlyList;
import playbilling.ReadOnlyListIterator;

import z8.PauseMonitor;

import common.BaseActivity;
import ui.BillingSetupListener;
import ui.TabSelectionListener;

/**
 * Paywall screen. It shows one tab for each plan the payment config offers, connects a billing
 * client on create and starts the purchase flow for a chosen SKU. The client is marked closed in
 * onDestroy.
 */
public final class BillingActivity extends BaseActivity {
  public ActivityPaymentBinding subscriptionBinding;

  public Integer currentPlan;

  public BillingClient billingClient;

  public final Lazy viewModel;

  public PaymentConfig paymentConfig;

  public static final int DEFAULT_CODE = 0;

  public final PurchasesUpdatedHandler purchaseListener;

  /**
   * The view model is resolved lazily from this activity's store and default factory. It is first
   * created on the first getViewModel call, which happens from onCreate onward.
   */
  public BillingActivity() {
    new LinkedHashMap<>();
    DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
    viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    purchaseListener = new PurchasesUpdatedHandler(this);
  }

  /**
   * Code 4 is the plus tab and 1 is the premium tab, as onCreate sets them. Any code other than 4
   * shows the premium layout. 8 and 0 are View.GONE and View.VISIBLE.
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

  /**
   * The config passed here replaces whatever the view model holds in onCreate, and analytics are
   * tagged with the "debug" context.
   */
  public static final Intent createDebugIntent(Context context, PaymentConfig config) {
    Intent intent = new Intent(context, BillingActivity.class);
    intent.putExtra("force_config", config);
    intent.putExtra("analytics_context", "debug");
    return intent;
  }

  public static final Intent createIntent(Context context, String analyticsContext) {
    Intent intent = new Intent(context, BillingActivity.class);
    intent.putExtra("analytics_context", analyticsContext);
    return intent;
  }

  /**
   * Throws if read before onCreate has set the content view.
   */
  public final ActivityPaymentBinding getSubscriptionBinding() {
    ActivityPaymentBinding binding = subscriptionBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("subscriptionBinding");
      throw null;
    }
    return binding;
  }

  public final BillingViewModel getViewModel() {
    return (BillingViewModel) viewModel.getValue();
  }

  /**
   * Logs the buy action with the current plan, then requests a purchase for one SKU. Each
   * rejection path below logs and returns without starting an activity. Only a zero response code
   * opens the purchase screen. With a null billing client, only the event is logged.
   */
  public final void launchBillingFlow(final SkuDetails skuDetails) {
    try {
      JSONObject planJson = new JSONObject().put("plan", currentPlan);
      Intrinsics.checkNotNullExpressionValue(planJson, "JSONObject().put(\"plan\", currentPlan)");
      Analytics.logAction(this, "paywall", "buy", planJson);
      String accountId = PauseMonitor.getAccountId(this);
      // The list always holds exactly this one SKU. A null skuDetails fails the null check with
      // IllegalArgumentException, and with one entry the same-type and same-package loops are
      // skipped.
      ArrayList<SkuDetails> list = new ArrayList<>();
      list.add(skuDetails);
      if (list.isEmpty()) {
        throw new IllegalArgumentException("Details of the products must be provided.");
      }
      if (list.contains(null)) {
        throw new IllegalArgumentException("SKU cannot be null.");
      }
      if (list.size() > 1) {
        SkuDetails first = list.get(0);
        String firstType = first.getType();
        int typeCount = list.size();
        for (int index = 0; index < typeCount; index++) {
          SkuDetails other = list.get(index);
          // A play_pass_subs item is exempt from the same-type and same-package rules, whether it
          // comes first or later.
          if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
              && !firstType.equals(other.getType())) {
            throw new IllegalArgumentException("SKUs should have the same type.");
          }
        }
        String firstPackage = first.d();
        int packageCount = list.size();
        for (int index = 0; index < packageCount; index++) {
          SkuDetails other = list.get(index);
          if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
              && !firstPackage.equals(other.d())) {
            throw new IllegalArgumentException("All SKUs must have the same package name.");
          }
        }
      }
      BillingFlowParams params = new BillingFlowParams();
      // True when the first SKU's d() is non-empty. Together with the non-null account id, this
      // sends the request through the extra-params check below.
      params.a = !list.get(0).d().isEmpty();
      params.b = accountId;
      params.d = null;
      params.c = null;
      params.e = 0;
      params.g = new ArrayList<>(list);
      params.h = false;
      ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
      params.f = ArrayReadOnlyList.EMPTY;
      BillingClient client = billingClient;
      if (client != null) {
        BillingClientImpl clientImpl = (BillingClientImpl) client;
        if (!clientImpl.a()) {
          clientImpl.c(m_2.k);
        } else {
          ArrayList skuDetailsList = new ArrayList<>();
          skuDetailsList.addAll(params.g);
          ReadOnlyList productDetailsList = params.f;
          Iterator skuIterator = skuDetailsList.iterator();
          SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
          ReadOnlyIterator productIterator = (ReadOnlyIterator) productDetailsList.iterator();
          e_2 firstProduct = (e_2) (productIterator.hasNext() ? productIterator.next() : null);
          Objects.requireNonNull(firstSku);
          String sku = firstSku.getSku();
          String skuType = firstSku.getType();
          // The checks run in this order and the first failing one ends the call. For example, a
          // subscription on a client without subscription support is reported before any
          // extra-params problem.
          if (skuType.equals("subs") && !clientImpl.h) {
            BillingHelper.logWarning("BillingClient", "Current client doesn't support subscriptions.");
            clientImpl.c(m_2.m);
          } else if ((params.h || params.b != null || params.d != null || params.e != 0 || params.a) && !clientImpl.j) {
            BillingHelper.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
            clientImpl.c(m_2.g);
          } else if (skuDetailsList.size() > 1 && !clientImpl.o) {
            BillingHelper.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
            clientImpl.c(m_2.n);
          } else if (!productDetailsList.isEmpty() && !clientImpl.p) {
            BillingHelper.logWarning("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            clientImpl.c(m_2.p);
          } else {
            boolean alternativeBilling = clientImpl.r;
            if (alternativeBilling && !clientImpl.j) {
              BillingHelper.logWarning("BillingClient", "Current client doesn't support alternative billing.");
              clientImpl.c(m_2.q);
            } else {
              Future future;
              // There are two request shapes. With extra-params support, a bundle of options goes
              // along with the SKU. Otherwise only the SKU and its type are sent.
              if (clientImpl.j) {
                boolean supportsPendingPurchases = clientImpl.k;
                boolean pendingPurchasesEnabled = clientImpl.q;
                String libraryVersion = clientImpl.b;
                int coreCount = BillingHelper.NUMBER_OF_CORES;
                Bundle extraParams = new Bundle();
                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                int prorationMode = params.e;
                if (prorationMode != 0) {
                  extraParams.putInt("prorationMode", prorationMode);
                }
                if (!TextUtils.isEmpty(params.b)) {
                  extraParams.putString("accountId", params.b);
                }
                if (!TextUtils.isEmpty(params.d)) {
                  extraParams.putString("obfuscatedProfileId", params.d);
                }
                if (params.h) {
                  extraParams.putBoolean("vr", true);
                }
                if (!TextUtils.isEmpty(null)) {
                  extraParams.putStringArrayList("skusToReplace",
                      new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if (!TextUtils.isEmpty(params.c)) {
                  extraParams.putString("oldSkuPurchaseToken", params.c);
                }
                if (!TextUtils.isEmpty(null)) {
                  extraParams.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty(null)) {
                  extraParams.putString("paymentsPurchaseParams", null);
                }
                if (supportsPendingPurchases && pendingPurchasesEnabled) {
                  extraParams.putBoolean("enablePendingPurchases", true);
                }
                if (alternativeBilling) {
                  extraParams.putBoolean("enableAlternativeBilling", true);
                }
                boolean usePackageNameApi;
                if (!skuDetailsList.isEmpty()) {
                  ArrayList<String> skuDetailsTokens = new ArrayList<>();
                  ArrayList<String> offerIdTokens = new ArrayList<>();
                  ArrayList<String> offerIds = new ArrayList<>();
                  ArrayList<Integer> offerTypes = new ArrayList<>();
                  ArrayList<String> serializedDocIds = new ArrayList<>();
                  boolean hasOfferIdToken = false;
                  boolean hasOfferId = false;
                  boolean hasOfferType = false;
                  boolean hasSerializedDocId = false;
                  for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsList) {
                    // The per-SKU lists stay index-aligned with the SKU list, because every SKU
                    // adds an entry even when it is empty. A list is sent only if at least one of
                    // its entries is non-empty.
                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                      skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                    }
                    String offerIdToken = details.b.optString("offerIdToken");
                    // The camelCase key wins. The snake_case key is read only when the camelCase
                    // value is empty.
                    if (offerIdToken.isEmpty()) {
                      offerIdToken = details.b.optString("offer_id_token");
                    }
                    String offerId = details.b.optString("offer_id");
                    int offerType = details.b.optInt("offer_type");
                    String serializedDocId = details.b.optString("serializedDocid");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                    serializedDocIds.add(serializedDocId);
                  }
                  if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                  }
                  if (hasOfferIdToken) {
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                  }
                  if (hasOfferId) {
                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                  }
                  if (hasOfferType) {
                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                  }
                  if (hasSerializedDocId) {
                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                  }
                  // The first SKU is the main item. The rest become additionalSkus, in order, with
                  // their types at matching indices. With one SKU neither key is set.
                  int skuCount = skuDetailsList.size();
                  usePackageNameApi = true;
                  if (skuCount > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    for (int index = 1; index < skuDetailsList.size(); index++) {
                      additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).getSku());
                      additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).getType());
                    }
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                  }
                } else {
                  usePackageNameApi = true;
                  ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                  ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                  ArrayList<String> skuDetailsTokens = new ArrayList<>();
                  ArrayList<String> offerIdTokens = new ArrayList<>();
                  if (productDetailsList.size() > 0) {
                    e_2 productParams = (e_2) productDetailsList.get(0);
                    throw null;
                  }
                  extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                  if (!skuDetailsTokens.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                  }
                  if (!additionalSkus.isEmpty()) {
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                    extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                  }
                }
                // An offer-token list needs its own client support. Without it, the call ends
                // before any request is sent.
                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.m) {
                  clientImpl.c(m_2.o);
                  return;
                }
                // If the first SKU has no package name, request level 15 is ruled out below.
                if (!TextUtils.isEmpty(firstSku.d())) {
                  extraParams.putString("skuPackageName", firstSku.d());
                } else {
                  if (firstProduct != null) {
                    throw null;
                  }
                  usePackageNameApi = false;
                }
                if (!TextUtils.isEmpty(null)) {
                  extraParams.putString("accountName", null);
                }
                // The proxy package comes from this activity's own intent. If that app is not
                // installed, its version is sent as the text "package not found" rather than
                // failing.
                Intent intent = getIntent();
                if (intent == null) {
                  BillingHelper.logWarning("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                  String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                  extraParams.putString("proxyPackage", proxyPackage);
                  try {
                    extraParams.putString("proxyPackageVersion",
                        clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                  } catch (PackageManager.NameNotFoundException notFound) {
                    extraParams.putString("proxyPackageVersion", "package not found");
                  }
                }
                // Billing API version used for the buy intent request
                int apiVersion;
                // The highest level the client allows wins. 17 needs product details, which this
                // method never supplies. 15 needs a package name. 9 follows the pending-purchases
                // flag read above. Otherwise the level is 7 when the params flag is set and 6 when
                // it is not.
                if (clientImpl.p && !productDetailsList.isEmpty()) {
                  apiVersion = 17;
                } else if (clientImpl.n && usePackageNameApi) {
                  apiVersion = 15;
                } else if (clientImpl.k) {
                  apiVersion = 9;
                } else {
                  apiVersion = params.h ? 7 : 6;
                }
                // 5000 is passed here and again to get below. get throws TimeoutException after
                // 5000 ms, and that is handled as a timeout.
                future = clientImpl.f(new r_2(clientImpl, apiVersion, sku, skuType, params, extraParams), 5000L, null, clientImpl.c);
              } else {
                future = clientImpl.f(new t_2(clientImpl, sku, skuType), 5000L, null, clientImpl.c);
              }
              try {
                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = BillingHelper.getResponseCode(result, "BillingClient");
                String debugMessage = BillingHelper.getDebugMessage(result, "BillingClient");
                // Any non-zero code ends the flow. The code and the debug message travel together
                // in the result.
                if (responseCode != 0) {
                  BillingHelper.logWarning("BillingClient",
                      new StringBuilder(52).append("Unable to buy item, Error response code: ")
                          .append(responseCode).toString());
                  BillingResult billingResult = new BillingResult();
                  billingResult.a = responseCode;
                  billingResult.b = debugMessage;
                  clientImpl.c(billingResult);
                  return;
                }
                // The pending buy intent reaches the library's proxy activity as the BUY_INTENT
                // extra.
                Intent intent = new Intent(this, ProxyBillingActivity.class);
                intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                startActivity(intent);
              } catch (TimeoutException | CancellationException timeout) {
                BillingHelper.logError("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                clientImpl.c(m_2.l);
                return;
              } catch (Exception failure) {
                BillingHelper.logError("BillingClient", "Exception while launching billing flow. Try to reconnect", failure);
                clientImpl.c(m_2.k);
                return;
              }
              BillingResult okResult = m_2.j;
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions, such as JSONException from JSONObject.put, propagate unchanged without
      // being declared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Order matters. An injected config must reach the view model before it is checked. Users with
    // nothing to pay for, or not on tier 0, leave before any billing connection or layout is made.
    // The binding must exist before tabs are added.
    try {
      super.onCreate(savedInstanceState);
      if (this.getIntent().hasExtra("force_config")) {
        PaymentConfig forcedConfig = PaymentConfig.class.cast(this.getIntent().getParcelableExtra("force_config"));
        DebugLog.log("BillingActivity", Intrinsics.stringPlus("Injected Config - ", forcedConfig));
        this.getViewModel().paymentConfig = forcedConfig;
      }

      PaymentConfig viewModelConfig = this.getViewModel().paymentConfig;
      // A config with neither plus nor premium counts as nothing to pay for.
      boolean hasPaymentOptions = viewModelConfig != null
          && (viewModelConfig.getPlus() != null || viewModelConfig.getPremium() != null);
      if (!hasPaymentOptions) {
        Analytics.logError(this, "paywall", "config premium denied");
        Toast.makeText(this, "You are not allowed to pay", 1).show();
        this.finish();
        return;
      }

      // Only tier 0 may see the paywall. Any other tier closes the screen.
      if (PauseMonitor.getUserTier(this) != 0) {
        Analytics.logError(this, "paywall", "non basic user");
        Toast.makeText(this, "You are already premium", 1).show();
        this.finish();
        return;
      }

      Analytics.logView(this, "paywall", new JSONObject().put("version", 3).put("context", this.getIntent().getStringExtra("analytics_context")));
      Analytics.trackScreen(this, "paywall screen");
      PaymentConfig config = this.getViewModel().paymentConfig;
      if (config == null) {
        Analytics.logError(this, "paywall", "paywall without config object");
      } else {
        // After the check above this branch always runs. paymentConfig is read again below and
        // throws if it is unset.
        this.paymentConfig = config;
      }

      AppLog.d("BillingActivity", "setUpBillingClient");
      PurchasesUpdatedHandler purchaseListener = this.purchaseListener;
      if (purchaseListener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }

      BillingClientImpl client = new BillingClientImpl(true, this, purchaseListener);
      this.billingClient = client;
      BillingSetupListener setupListener = new BillingSetupListener(this);
      // Connection problems do not throw. Each one is reported to the setup listener, and the
      // layout is still built.
      if (client.a()) {
        BillingHelper.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
        setupListener.onBillingSetupFinished(m_2.j);
      } else if (client.a == 1) {
        BillingHelper.logWarning("BillingClient", "Client is already in the process of connecting to billing service.");
        setupListener.onBillingSetupFinished(m_2.d);
      } else if (client.a == 3) {
        BillingHelper.logWarning("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
        setupListener.onBillingSetupFinished(m_2.k);
      } else {
        // Set to 1 before binding, so an overlapping setup call takes the already-connecting
        // branch above.
        client.a = 1;
        PurchaseBroadcastManager broadcastManager = client.d;
        p_2 receiver = (p_2) broadcastManager.receiver;
        Context receiverContext = (Context) broadcastManager.context;
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // The flag is checked and set together, so the receiver is registered at most once.
        if (!receiver.b) {
          receiverContext.registerReceiver((p_2) receiver.c.receiver, filter);
          receiver.b = true;
        }
        BillingHelper.logVerbose("BillingClient", "Starting in-app billing setup.");
        client.g = new l_2(client, setupListener);
        Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bindIntent.setPackage("com.android.vending");
        List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(bindIntent, 0);
        // Only the first match is examined. It is accepted only if it comes from
        // com.android.vending and has a service name.
        if (services != null && !services.isEmpty()) {
          ServiceInfo serviceInfo = services.get(0).serviceInfo;
          if (serviceInfo != null) {
            String packageName = serviceInfo.packageName;
            String serviceName = serviceInfo.name;
            if ("com.android.vending".equals(packageName) && serviceName != null) {
              ComponentName component = new ComponentName(packageName, serviceName);
              Intent serviceIntent = new Intent(bindIntent);
              serviceIntent.setComponent(component);
              serviceIntent.putExtra("playBillingLibraryVersion", client.b);
              // Flag 1 is Context.BIND_AUTO_CREATE. A true result does not call the setup listener
              // here.
              if (client.e.bindService(serviceIntent, client.g, 1)) {
                BillingHelper.logVerbose("BillingClient", "Service was bonded successfully.");
              } else {
                BillingHelper.logWarning("BillingClient", "Connection to Billing service is blocked.");
                // Failure paths set a back to 0, so a later setup on this client takes this
                // binding branch again.
                client.a = 0;
                BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
                setupListener.onBillingSetupFinished(m_2.c);
              }
            } else {
              BillingHelper.logWarning("BillingClient", "The device doesn't have valid Play Store.");
              client.a = 0;
              BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
              setupListener.onBillingSetupFinished(m_2.c);
            }
          } else {
            client.a = 0;
            BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
            setupListener.onBillingSetupFinished(m_2.c);
          }
        } else {
          client.a = 0;
          BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
          setupListener.onBillingSetupFinished(m_2.c);
        }
      }

      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_payment)");
      this.subscriptionBinding = (ActivityPaymentBinding) binding;
      PaymentConfig premiumConfig = this.paymentConfig;
      if (premiumConfig == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paymentConfig");
        throw null;
      }

      // The premium tab is added before plus, so it comes first when both exist. Codes 1 and 4 are
      // the values setTabVisibility reads.
      if (premiumConfig.getPremium() != null) {
        TabLayout.Tab premiumTab = this.getSubscriptionBinding().tabLayout.newTab();
        TabLayout tabLayout = this.getSubscriptionBinding().tabLayout;
        premiumTab.setText(CelloApplication.getInstance().getString(R.string.one_step_premium));
        tabLayout.addTab(premiumTab, tabLayout.z.isEmpty());
        premiumTab.a = 1;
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
        tabLayout.addTab(plusTab, tabLayout.z.isEmpty());
        plusTab.a = 4;
      }

      TabLayout tabLayout = this.getSubscriptionBinding().tabLayout;
      TabSelectionListener tabListener = new TabSelectionListener(this);
      if (!tabLayout.j0.contains(tabListener)) {
        tabLayout.j0.add(tabListener);
      }

      this.getSubscriptionBinding().tabLayout.post(new z0_2(this));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onDestroy() {
    // Teardown runs in order: unregister, detach the connection, unbind, then stop the executor.
    // Whatever fails, the finally block sets 3, which onCreate reports as closed and not reusable.
    super.onDestroy();
    BillingClient billingClient = this.billingClient;
    if (billingClient != null) {
      BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
      try {
        clientImpl.d.unregister();
        if (clientImpl.g != null) {
          l_2 connection = clientImpl.g;
          synchronized (connection.z) {
            connection.B = null;
            connection.A = true;
          }
        }
        // Unbinding needs both fields set. Clearing g means a repeated teardown skips
        // unbindService.
        if (clientImpl.g != null && clientImpl.f != null) {
          BillingHelper.logVerbose("BillingClient", "Unbinding from service.");
          clientImpl.e.unbindService(clientImpl.g);
          clientImpl.g = null;
        }
        clientImpl.f = null;
        ExecutorService executor = clientImpl.s;
        if (executor != null) {
          // shutdownNow interrupts running tasks and drops queued ones.
          executor.shutdownNow();
          clientImpl.s = null;
        }
      } catch (Exception failure) {
        BillingHelper.logError("BillingClient", "There was an exception while ending connection!", failure);
      } finally {
        clientImpl.a = 3;
      }
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
