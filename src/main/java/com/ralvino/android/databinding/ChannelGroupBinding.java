/*
 * Abstract data-binding class for the channel group row layout, holding one final public reference
 * per view of that row, all set once by the constructor. The bind and inflate overloads without a
 * component argument forward to the component-taking overloads with null. Those overloads hand the
 * fixed channel_group_view layout id to ViewDataBinding and cast the result to this type. So
 * whatever concrete subclass ViewDataBinding returns for that layout must extend this class.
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

public abstract class ChannelGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatRow;

  @NonNull
  public final ImageView image;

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

  public static ChannelGroupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ChannelGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChannelGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gives the binding object for this already inflated view and layout id;
    // the cast throws ClassCastException if that object is not a ChannelGroupBinding.
    return (ChannelGroupBinding)bind(component, view, LayoutIds.channel_group_view);
  }

  @NonNull
  @Deprecated
  public static ChannelGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToRoot decides whether
    // the new row is added to root or only takes layout parameters from it.
    return (ChannelGroupBinding)inflateInternal(inflater, LayoutIds.channel_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return (ChannelGroupBinding)inflateInternal(inflater, LayoutIds.channel_group_view, null, false, component);
  }

  public ChannelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatRow, ImageView image, View lineView, TextView messageCount, MaterialCardView messageCountContainer,
      TextView name, MaterialCardView ptCard) {
    // The superclass uses _localFieldCount to size its tracking of observable fields; the seven
    // view fields below are final, so they are assigned here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRow = chatRow;
    this.image = image;
    this.lineView = lineView;
    this.messageCount = messageCount;
    this.messageCountContainer = messageCountContainer;
    this.name = name;
    this.ptCard = ptCard;
  }
}
