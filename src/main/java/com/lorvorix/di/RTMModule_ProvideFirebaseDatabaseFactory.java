/*
 * Dagger factory for the FirebaseDatabase instance. It takes no inputs, so create() always returns
 * one shared factory, and get() asks RTMModule for the database each time.
 */
package com.lorvorix.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RTMModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase();
  }

  public static RTMModule_ProvideFirebaseDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase provideFirebaseDatabase() {
    // Throws if the module returns null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(RTMModule.INSTANCE.provideFirebaseDatabase());
  }

  /**
   * Holding the instance in a nested class delays creating it until create() first runs, and class
   * initialisation makes that happen only once.
   */
  public static final class InstanceHolder {
    private static final RTMModule_ProvideFirebaseDatabaseFactory INSTANCE = new RTMModule_ProvideFirebaseDatabaseFactory();

    private InstanceHolder() {}
  }
}
