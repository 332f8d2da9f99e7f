/*
 * Supplies this package's ProfileCache to Dagger through one shared, stateless factory; every
 * get() constructs a new ProfileCache without dependencies.
 */
package com.lorvorix.data2.local;

import dagger.internal.Factory;

public final class ProfileCache_Factory implements Factory<ProfileCache> {
  @Override
  public ProfileCache get() {
    return newInstance();
  }

  public static ProfileCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCache newInstance() {
    return new ProfileCache();
  }

  /**
   * The holder's static field is initialized only when create() first reads it, giving a single
   * factory instance.
   */
  public static final class InstanceHolder {
    private static final ProfileCache_Factory INSTANCE = new ProfileCache_Factory();

    private InstanceHolder() {
    }
  }
}
