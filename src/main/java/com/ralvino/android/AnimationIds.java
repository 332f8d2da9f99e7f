package com.ralvino.android;

/**
 * Holds one static int per animation name. Like the other id classes, every field is public and
 * not final, so each value is read at run time; here each one is taken from the compiled
 * resources' R.anim, the table the animations are looked up in.
 */
public final class AnimationIds {
  public static int slide_in_left = R.anim.slide_in_left;

  public static int slide_in_right = R.anim.slide_in_right;

  public static int slide_out_left = R.anim.slide_out_left;

  public static int slide_out_right = R.anim.slide_out_right;

  private AnimationIds() {
  }
}
