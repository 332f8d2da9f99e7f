/*
 * Supplies ConfigCache objects to Dagger through a single shared factory; get() constructs a new
 * ConfigCache each time, since it has no dependencies.
 */
package com.lorvorix.data2.local;

import dagger.internal.Factory;

public final class ConfigCache_Factory implements Factory<ConfigCache> {
  @Override
  public ConfigCache get() {
    return newInstance();
  }

  public static ConfigCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigCache newInstance() {
    return new ConfigCache();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final ConfigCache_Factory INSTANCE = new ConfigCache_Factory();

    private InstanceHolder() {
    }
  }
}
