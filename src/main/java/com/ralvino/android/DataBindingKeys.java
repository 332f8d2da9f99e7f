package com.ralvino.android;

import android.util.SparseArray;

/**
 * Names of the data-binding variable ids the app's bindings use, for
 * DataBinderMapperImpl.convertBrIdToString.
 */
final class DataBindingKeys {
  static final SparseArray<String> sKeys = new SparseArray<String>(14);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "card");
    sKeys.put(2, "click");
    sKeys.put(3, "data");
    sKeys.put(4, "eventHandler");
    sKeys.put(5, "exercisesViewModel");
    sKeys.put(6, "handler");
    sKeys.put(7, "isFirstItem");
    sKeys.put(8, "isLastItem");
    sKeys.put(9, "sessionActivityViewModel");
    sKeys.put(10, "status");
    sKeys.put(11, "taskEnums");
    sKeys.put(12, "taskFeedback");
    sKeys.put(13, "viewModel");
  }
}
