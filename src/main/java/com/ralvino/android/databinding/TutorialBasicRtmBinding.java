/*
 * Abstract holder for the tutorial_basic_rtm layout, exposing eighteen views. They are four
 * ConstraintLayouts, three LinearLayouts, eight ImageViews, a RecyclerView and two TextViews, and
 * there is no bound variable. The inflate and bind factories follow a two-step scheme. The short
 * forms discard the default component lookup and pass null to deprecated forms, which call
 * ViewDataBinding with the tutorial_basic_rtm layout id and cast the result to this type.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class TutorialBasicRtmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addArrow;

  @NonNull
  public final ImageView addPatientBtn;

  @NonNull
  public final LinearLayout addbubbleData;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowChat;

  @NonNull
  public final ConstraintLayout basicRtmLayout;

  @NonNull
  public final LinearLayout bubbleData;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final LinearLayout chatBubbleData;

  @NonNull
  public final ConstraintLayout firstRtmLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout secondRtmLayout;

  @NonNull
  public final ImageView skipTutorialFirstRtm;

  @NonNull
  public final ImageView skipTutorialSecondRtm;

  @NonNull
  public final ImageView skipTutorialThirdRtm;

  @NonNull
  public final ConstraintLayout thirdRtmLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  /**
   * Eighteen views arrive by position, and eight share the ImageView type, so a swap such as
   * skipTutorialFirstRtm with skipTutorialSecondRtm compiles silently and wires the wrong view.
   * The same holds for the four ConstraintLayouts, the three LinearLayouts and the two TextViews.
   */
  public TutorialBasicRtmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addArrow, ImageView addPatientBtn, LinearLayout addbubbleData, ImageView arrow,
      ImageView arrowChat, ConstraintLayout basicRtmLayout, LinearLayout bubbleData, ImageView chat,
      LinearLayout chatBubbleData, ConstraintLayout firstRtmLayout, RecyclerView recycleView,
      ConstraintLayout secondRtmLayout, ImageView skipTutorialFirstRtm,
      ImageView skipTutorialSecondRtm, ImageView skipTutorialThirdRtm,
      ConstraintLayout thirdRtmLayout, TextView title, TextView toggleOffSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addArrow = addArrow;
    this.addPatientBtn = addPatientBtn;
    this.addbubbleData = addbubbleData;
    this.arrow = arrow;
    this.arrowChat = arrowChat;
    this.basicRtmLayout = basicRtmLayout;
    this.bubbleData = bubbleData;
    this.chat = chat;
    this.chatBubbleData = chatBubbleData;
    this.firstRtmLayout = firstRtmLayout;
    this.recycleView = recycleView;
    this.secondRtmLayout = secondRtmLayout;
    this.skipTutorialFirstRtm = skipTutorialFirstRtm;
    this.skipTutorialSecondRtm = skipTutorialSecondRtm;
    this.skipTutorialThirdRtm = skipTutorialThirdRtm;
    this.thirdRtmLayout = thirdRtmLayout;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
  }

  @NonNull
  public static TutorialBasicRtmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument inflate takes an Object component, so null selects it and yields a
    // detached inflation with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static TutorialBasicRtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged; only the component becomes null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TutorialBasicRtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout returns unattached, and the caller
    // adds getRoot() to a hierarchy.
    return ViewDataBinding.<TutorialBasicRtmBinding>inflateInternal(inflater, LayoutIds.tutorial_basic_rtm, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TutorialBasicRtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TutorialBasicRtmBinding>inflateInternal(inflater, LayoutIds.tutorial_basic_rtm, root, attachToRoot, bindingComponent);
  }

  public static TutorialBasicRtmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // bind(view, null) resolves to the deprecated overload, which binds by the tutorial_basic_rtm
    // layout id and casts the result.
    return bind(view, null);
  }

  @Deprecated
  public static TutorialBasicRtmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TutorialBasicRtmBinding)bind(bindingComponent, view, LayoutIds.tutorial_basic_rtm);
  }
}
