package com.lorvorix.sendBird.fragment;

/**
 * inject() casts the fragment component to this interface to set CustomChannelListFragment's fields.
 */
public interface CustomChannelListFragment_GeneratedInjector {
  void injectCustomChannelListFragment(CustomChannelListFragment customChannelListFragment);
}
