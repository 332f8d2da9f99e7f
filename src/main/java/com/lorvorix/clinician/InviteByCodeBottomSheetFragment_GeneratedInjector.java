package com.lorvorix.clinician;

/**
 * inject() casts the fragment component to this interface to set InviteByCodeBottomSheetFragment's fields.
 */
public interface InviteByCodeBottomSheetFragment_GeneratedInjector {
  void injectInviteByCodeBottomSheetFragment(InviteByCodeBottomSheetFragment inviteByCodeBottomSheetFragment);
}
