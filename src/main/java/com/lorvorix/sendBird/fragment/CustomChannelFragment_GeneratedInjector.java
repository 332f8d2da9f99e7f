package com.lorvorix.sendBird.fragment;

/**
 * inject() casts the fragment component to this interface to set CustomChannelFragment's fields.
 */
public interface CustomChannelFragment_GeneratedInjector {
  void injectCustomChannelFragment(CustomChannelFragment customChannelFragment);
}
