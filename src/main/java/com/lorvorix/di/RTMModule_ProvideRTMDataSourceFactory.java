/*
 * Dagger factory that builds the RTMDataSource. It combines a FirebaseDatabase with the clinic id
 * string and delegates the construction to RTMModule.provideRTMDataSource. Both providers are
 * resolved anew on every get().
 */
package com.lorvorix.di;

import com.lorvorix.rtm.RTMDataSource;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RTMModule_ProvideRTMDataSourceFactory implements Factory<RTMDataSource> {
  private final Provider<FirebaseDatabase> databaseProvider;

  /**
   * Typed only as Provider<String>, the same type as the device id binding, so the provider passed
   * here has to be the clinic-id one.
   */
  private final Provider<String> clinicIdProvider;

  public RTMModule_ProvideRTMDataSourceFactory(Provider<FirebaseDatabase> databaseProvider,
      Provider<String> clinicIdProvider) {
    this.databaseProvider = databaseProvider;
    this.clinicIdProvider = clinicIdProvider;
  }

  @Override
  public RTMDataSource get() {
    // The database is passed first and the clinic id second, matching the static method's
    // parameter order.
    return provideRTMDataSource(databaseProvider.get(), clinicIdProvider.get());
  }

  public static RTMModule_ProvideRTMDataSourceFactory create(
      Provider<FirebaseDatabase> databaseProvider, Provider<String> clinicIdProvider) {
    return new RTMModule_ProvideRTMDataSourceFactory(databaseProvider, clinicIdProvider);
  }

  public static RTMDataSource provideRTMDataSource(FirebaseDatabase database, String clinicId) {
    // A null data source from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(RTMModule.INSTANCE.provideRTMDataSource(database, clinicId));
  }
}
