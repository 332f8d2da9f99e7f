package com.lorvorix.billing;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvorix.data.local.ConfigCache;
import com.lorvorix.data.repository.ConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view-model factory to the lazy view model. It is called only when the view model
 * is first needed.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public DefaultFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    // BillingViewModel takes the config repository, which the activity's default factory cannot supply.
    final Context app = this.activity.getApplicationContext();
    return new ViewModelProvider.Factory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new BillingViewModel(new ConfigRepository(app, new ConfigCache(app)));
      }
    };
  }
}
