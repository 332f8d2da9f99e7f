package com.lorvorix.simplifiedApp;

/**
 * inject() casts the fragment component to this interface to set DayOverviewDialogFragment's fields.
 */
public interface DayOverviewDialogFragment_GeneratedInjector {
  void injectDayOverviewDialogFragment(DayOverviewDialogFragment dayOverviewDialogFragment);
}
