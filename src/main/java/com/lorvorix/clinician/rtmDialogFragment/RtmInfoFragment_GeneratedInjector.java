package com.lorvorix.clinician.rtmDialogFragment;

/**
 * inject() casts the fragment component to this interface to set RtmInfoFragment's fields.
 */
public interface RtmInfoFragment_GeneratedInjector {
  void injectRtmInfoFragment(RtmInfoFragment rtmInfoFragment);
}
