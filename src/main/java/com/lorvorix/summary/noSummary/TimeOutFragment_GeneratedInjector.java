/*
 * Declares the one call through which a component injects a TimeOutFragment.
 */
package com.lorvorix.summary.noSummary;

public interface TimeOutFragment_GeneratedInjector {
  void injectTimeOutFragment(TimeOutFragment timeOutFragment);
}
