/*
 * Gives typed access to the views of the fragment_pocket_walk layout through the data binding
 * library. The fields are the navigation images, an equipment RecyclerView and its container, an
 * explainer area with thumbnail and play image, hint texts, and left and right radio buttons in a
 * side layout. It also keeps three nested bindings: two ReadyWalkNoteBinding instances and one
 * StartRecorderButtonBinding. The constructor only stores what it receives. Every factory ends in
 * inflateInternal or bind with the fragment_pocket_walk id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class PocketWalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowButton;

  @NonNull
  public final ImageView closeXButton;

  @NonNull
  public final LinearLayout equipmentLayout;

  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final ConstraintLayout explainerLayout;

  @NonNull
  public final ImageView explainerPlay;

  @NonNull
  public final TextView explainerText;

  @NonNull
  public final ImageView explainerThumbnail;

  @NonNull
  public final TextView hintsText;

  @NonNull
  public final TextView hintsTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView instr1;

  @NonNull
  public final RadioButton leftSideRadio;

  /**
   * noteView and tagsView share the ReadyWalkNoteBinding type, so they are two separate includes
   * of the same layout, each with its own views.
   */
  @NonNull
  public final ReadyWalkNoteBinding noteView;

  @NonNull
  public final LinearLayout pocketWalkContainer;

  /**
   * A nested binding rather than a view; the recorder button's own views are reached through it.
   */
  @NonNull
  public final StartRecorderButtonBinding recorderButton;

  @NonNull
  public final RadioButton rightSideRadio;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final ReadyWalkNoteBinding tagsView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleWalk;

  /**
   * The 21 view arguments come in alphabetical field order, and each one is stored as given after
   * ViewDataBinding's constructor has run with _localFieldCount.
   */
  public PocketWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowButton, ImageView closeXButton, LinearLayout equipmentLayout,
      RecyclerView equipmentList, ConstraintLayout explainerLayout, ImageView explainerPlay,
      TextView explainerText, ImageView explainerThumbnail, TextView hintsText, TextView hintsTitle,
      ImageView imageView, TextView instr1, RadioButton leftSideRadio, ReadyWalkNoteBinding noteView,
      LinearLayout pocketWalkContainer, StartRecorderButtonBinding recorderButton,
      RadioButton rightSideRadio, ConstraintLayout sideLayout, ReadyWalkNoteBinding tagsView,
      TextView title, TextView titleWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowButton = backArrowButton;
    this.closeXButton = closeXButton;
    this.equipmentLayout = equipmentLayout;
    this.equipmentList = equipmentList;
    this.explainerLayout = explainerLayout;
    this.explainerPlay = explainerPlay;
    this.explainerText = explainerText;
    this.explainerThumbnail = explainerThumbnail;
    this.hintsText = hintsText;
    this.hintsTitle = hintsTitle;
    this.imageView = imageView;
    this.instr1 = instr1;
    this.leftSideRadio = leftSideRadio;
    this.noteView = noteView;
    this.pocketWalkContainer = pocketWalkContainer;
    this.recorderButton = recorderButton;
    this.rightSideRadio = rightSideRadio;
    this.sideLayout = sideLayout;
    this.tagsView = tagsView;
    this.title = title;
    this.titleWalk = titleWalk;
  }

  @NonNull
  public static PocketWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's value is unused; the call then passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PocketWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PocketWalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding class that matches
    // fragment_pocket_walk; root may be null, and then nothing is attached.
    return (PocketWalkBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pocket_walk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PocketWalkBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Always inflates detached, with no parent, so the caller has to add the root view to a
    // container itself.
    return (PocketWalkBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pocket_walk, null, false, component);
  }

  /**
   * For an existing view inflated from fragment_pocket_walk; the call discards the default
   * component and binds with null.
   */
  public static PocketWalkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PocketWalkBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, and the result is cast to this
    // type.
    return (PocketWalkBinding)bind(component, view, LayoutIds.fragment_pocket_walk);
  }
}
