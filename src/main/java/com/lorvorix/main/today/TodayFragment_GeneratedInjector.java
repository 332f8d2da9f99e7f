/*
 * Implemented by the component; Hilt_TodayFragment.inject casts to it to inject a TodayFragment.
 */
package com.lorvorix.main.today;

public interface TodayFragment_GeneratedInjector {
    void injectTodayFragment(TodayFragment todayFragment);
}
