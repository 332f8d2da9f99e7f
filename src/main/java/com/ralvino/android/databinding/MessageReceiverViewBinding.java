/*
 * Holds the views of the message receiver layout as a data-binding object. The constructor
 * receives a Barrier, a profile image, a ConstraintLayout and three text views and keeps them in
 * final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument forward to the deprecated ones with null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Abstract, so inflate and bind return whatever concrete subclass the data-binding runtime maps to
 * this layout id.
 */
public abstract class MessageReceiverViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final AppCompatImageView ivProfileView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSentAt;

  public MessageReceiverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brBottom, AppCompatImageView ivProfileView, ConstraintLayout root,
      AppCompatTextView tvMessage, AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
    // Only _root goes to the superclass. The field named root is stored separately from whatever
    // view the caller passes as its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.brBottom = brBottom;
    this.ivProfileView = ivProfileView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static MessageReceiverViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MessageReceiverViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the inflater drops the layout params that a container would supply, and the
    // view is attached nowhere.
    return ViewDataBinding.<MessageReceiverViewBinding>inflateInternal(inflater,
      LayoutIds.message_receiver_view, null, false, bindingComponent);
  }

  @NonNull
  public static MessageReceiverViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static MessageReceiverViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the inflated view is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<MessageReceiverViewBinding>inflateInternal(inflater,
      LayoutIds.message_receiver_view, parent, attachToParent, bindingComponent);
  }

  public static MessageReceiverViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MessageReceiverViewBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for an already inflated view by this layout id and casts it. The view
    // must come from the message receiver layout for the cast to hold.
    return (MessageReceiverViewBinding)bind(bindingComponent, view, LayoutIds.message_receiver_view);
  }
}
