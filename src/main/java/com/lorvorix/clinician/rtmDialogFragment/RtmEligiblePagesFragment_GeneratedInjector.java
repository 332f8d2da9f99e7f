package com.lorvorix.clinician.rtmDialogFragment;

/**
 * inject() casts the fragment component to this interface to set RtmEligiblePagesFragment's fields.
 */
public interface RtmEligiblePagesFragment_GeneratedInjector {
  void injectRtmEligiblePagesFragment(RtmEligiblePagesFragment rtmEligiblePagesFragment);
}
