/*
 * Hands the lazy view model in BillingActivity the activity's own ViewModelStore on demand, so the
 * view model is kept in that store for as long as the store holds it.
 */
package com.lorvorix.billing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
