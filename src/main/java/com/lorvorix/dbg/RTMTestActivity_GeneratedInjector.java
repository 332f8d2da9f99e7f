package com.lorvorix.dbg;

/**
 * Declares the one method through which the component injects an RTMTestActivity's members.
 */
public interface RTMTestActivity_GeneratedInjector {
  void injectRTMTestActivity(RTMTestActivity rTMTestActivity);
}
