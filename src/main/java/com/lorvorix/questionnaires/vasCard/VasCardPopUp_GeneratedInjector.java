package com.lorvorix.questionnaires.vasCard;

/**
 * inject() casts the fragment component to this interface to set VasCardPopUp's fields.
 */
public interface VasCardPopUp_GeneratedInjector {
  void injectVasCardPopUp(VasCardPopUp vasCardPopUp);
}
