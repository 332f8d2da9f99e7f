/*
 * Declares the one call through which a component injects a TitleSubTitleGenericBottomSheet.
 */
package com.lorvorix.utils;

public interface TitleSubTitleGenericBottomSheet_GeneratedInjector {
  void injectTitleSubTitleGenericBottomSheet(
      TitleSubTitleGenericBottomSheet titleSubTitleGenericBottomSheet);
}
