package com.lorvorix.clinician.rtmDialogFragment;

/**
 * inject() casts the fragment component to this interface to set RtmMissingEventInfoFragment's fields.
 */
public interface RtmMissingEventInfoFragment_GeneratedInjector {
  void injectRtmMissingEventInfoFragment(RtmMissingEventInfoFragment rtmMissingEventInfoFragment);
}
