/*
 * Declares the one call a Hilt component makes to inject this bottom-sheet fragment's fields.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

public interface ScopeSelectionBottomSheetFragment_GeneratedInjector {
  void injectScopeSelectionBottomSheetFragment(
      ScopeSelectionBottomSheetFragment scopeSelectionBottomSheetFragment);
}
