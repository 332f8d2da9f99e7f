package com.lorvorix.account;

/**
 * Single entry point that fills the injected fields of a VerifyPhoneBottomSheetFragment.
 */
public interface VerifyPhoneBottomSheetFragment_GeneratedInjector {
  void injectVerifyPhoneBottomSheetFragment(VerifyPhoneBottomSheetFragment verifyPhoneBottomSheetFragment);
}
