/*
 * Typed access to the session screen's views plus the SessionActivityViewModel they are bound to.
 * The abstract class keeps one final reference per view and a protected slot for the view model.
 * setSessionActivityViewModel is left to a concrete subclass, while getSessionActivityViewModel
 * only reads the protected field back. Instances come from the inflate overloads or from bind on
 * an existing view, and all of them go through ViewDataBinding helpers keyed by the session layout
 * id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.courses.session.SessionActivityViewModel;
import com.ralvino.android.LayoutIds;

public abstract class ActivitySessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowButton;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final CardView checkinCard;

  @NonNull
  public final ImageView checkinImage;

  @NonNull
  public final TextView dayDescription;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final LinearLayout equipmentLayout;

  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final TextView exercisesTitle;

  @NonNull
  public final FrameLayout fragmentFrameIntro;

  @NonNull
  public final SwitchCompat manualAutoSwitcher;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final LinearLayout persnalVideoContainer;

  @NonNull
  public final TextView personalMessage;

  @NonNull
  public final ImageView personalVideo;

  @NonNull
  public final TextView personalVideoTitle;

  @NonNull
  public final CardView sessionImageContainer;

  @NonNull
  public final RecyclerView sessionRv;

  @NonNull
  public final TextView showWeb;

  /**
   * Binding object for a nested loading layout, not a view, so the loading screen's views are
   * reached through its fields.
   */
  @NonNull
  public final WhiteLoadingScreenBinding simplifiedLoading;

  @NonNull
  public final TextView startWalkButton;

  @NonNull
  public final ConstraintLayout startWalkContainer;

  @NonNull
  public final TextView walkCheckinTitle;

  @NonNull
  public final TextView walkCompletedImageOverlay;

  /**
   * Holds the view model last handed to the binding. It stays null until something assigns it, and
   * since it is protected, subclasses may do so; until then getSessionActivityViewModel returns
   * null.
   */
  protected SessionActivityViewModel mSessionActivityViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of listeners for
   * observed local fields. Each view argument is stored in the field of the same name.
   */
  public ActivitySessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowButton, RelativeLayout buttonsLayout, CardView checkinCard,
      ImageView checkinImage, TextView dayDescription, TextView dayTitle,
      LinearLayout equipmentLayout, RecyclerView equipmentList, TextView exercisesTitle,
      FrameLayout fragmentFrameIntro, SwitchCompat manualAutoSwitcher, LinearLayout nextButton,
      ImageView nextIcon, TextView nextText, LinearLayout persnalVideoContainer,
      TextView personalMessage, ImageView personalVideo, TextView personalVideoTitle,
      CardView sessionImageContainer, RecyclerView sessionRv, TextView showWeb,
      WhiteLoadingScreenBinding simplifiedLoading, TextView startWalkButton,
      ConstraintLayout startWalkContainer, TextView walkCheckinTitle,
      TextView walkCompletedImageOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowButton = backArrowButton;
    this.buttonsLayout = buttonsLayout;
    this.checkinCard = checkinCard;
    this.checkinImage = checkinImage;
    this.dayDescription = dayDescription;
    this.dayTitle = dayTitle;
    this.equipmentLayout = equipmentLayout;
    this.equipmentList = equipmentList;
    this.exercisesTitle = exercisesTitle;
    this.fragmentFrameIntro = fragmentFrameIntro;
    this.manualAutoSwitcher = manualAutoSwitcher;
    this.nextButton = nextButton;
    this.nextIcon = nextIcon;
    this.nextText = nextText;
    this.persnalVideoContainer = persnalVideoContainer;
    this.personalMessage = personalMessage;
    this.personalVideo = personalVideo;
    this.personalVideoTitle = personalVideoTitle;
    this.sessionImageContainer = sessionImageContainer;
    this.sessionRv = sessionRv;
    this.showWeb = showWeb;
    this.simplifiedLoading = simplifiedLoading;
    this.startWalkButton = startWalkButton;
    this.startWalkContainer = startWalkContainer;
    this.walkCheckinTitle = walkCheckinTitle;
    this.walkCompletedImageOverlay = walkCompletedImageOverlay;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component looked up here is not used. The call continues with a null component,
    // so the result matches the four-argument overload called with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument component overload with null, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot only takes effect when root is given; with a null root the layout is inflated
    // detached. The library builds the concrete subclass for this layout id.
    return ViewDataBinding.<ActivitySessionBinding>inflateInternal(inflater, LayoutIds.activity_session, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySessionBinding>inflateInternal(inflater, LayoutIds.activity_session, null, false, component);
  }

  public static ActivitySessionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySessionBinding bind(@NonNull View view, Object component) {
    // Uses the session layout id to choose the binding class for an existing view, then casts the
    // result back; no inflation happens here.
    return (ActivitySessionBinding)bind(component, view, LayoutIds.activity_session);
  }

  /**
   * Implemented by the concrete binding. The getter only returns the field, so any rebinding when
   * the model changes depends on that implementation.
   */
  public abstract void setSessionActivityViewModel(
      SessionActivityViewModel sessionActivityViewModel);

  public SessionActivityViewModel getSessionActivityViewModel() {
    return mSessionActivityViewModel;
  }
}
