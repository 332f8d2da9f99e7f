package com.lorvorix.clinician;

/**
 * inject() casts the fragment component to this interface to set InviteByQRBottomSheetFragment's fields.
 */
public interface InviteByQRBottomSheetFragment_GeneratedInjector {
  void injectInviteByQRBottomSheetFragment(InviteByQRBottomSheetFragment inviteByQRBottomSheetFragment);
}
