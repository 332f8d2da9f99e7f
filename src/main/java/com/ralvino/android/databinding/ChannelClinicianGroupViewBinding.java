/*
 * Holds typed references to the views of the channel_clinician_group_view layout and offers static
 * ways to inflate it or attach to an existing view. Every route ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id, and the result is cast to this abstract type.
 * The shorter overloads fill in a null binding component. The eight view fields are final and set
 * once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class ChannelClinicianGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatRow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final MaterialCardView messageCountContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialCardView ptCard;

  /**
   * Stores the views passed in by the concrete subclass. The first three arguments go straight to
   * ViewDataBinding, because Java requires the super call before any field is assigned.
   */
  public ChannelClinicianGroupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chatRow, ImageView image, TextView lastMessage,
      View lineView, TextView messageCount, MaterialCardView messageCountContainer, TextView name,
      MaterialCardView ptCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRow = chatRow;
    this.image = image;
    this.lastMessage = lastMessage;
    this.lineView = lineView;
    this.messageCount = messageCount;
    this.messageCountContainer = messageCountContainer;
    this.name = name;
    this.ptCard = ptCard;
  }

  @NonNull
  public static ChannelClinicianGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A two-argument call with a null literal only fits the (LayoutInflater, Object) overload. So
    // this inflates the view with no parent, without attaching, and with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ChannelClinicianGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot through unchanged and adds a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChannelClinicianGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding made for this layout id is of this type; if it is not, a
    // ClassCastException is thrown here.
    return (ChannelClinicianGroupViewBinding)inflateInternal(inflater, LayoutIds.channel_clinician_group_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChannelClinicianGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChannelClinicianGroupViewBinding)inflateInternal(inflater, LayoutIds.channel_clinician_group_view, null, false, bindingComponent);
  }

  public static ChannelClinicianGroupViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component, which binds the view under this layout
    // id.
    return bind(view, null);
  }

  @Deprecated
  public static ChannelClinicianGroupViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ChannelClinicianGroupViewBinding)bind(bindingComponent, view, LayoutIds.channel_clinician_group_view);
  }
}
