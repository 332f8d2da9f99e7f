/*
 * Holds five named int values, from 2131689472 to 2131689478, in an uninstantiable final class;
 * 2131689476 and 2131689477 are held by no field.
 */
package com.ralvino.android;

public final class MenuIds {
  public static int bottom_nav_menu = 2131689472;

  public static int channel_menu = 2131689473;

  public static int clinician_bottom_navigation_menu = 2131689474;

  public static int clinician_patient_details_menu = 2131689475;

  public static int simplified_nav_menu = 2131689478;

  private MenuIds() {
  }
}
