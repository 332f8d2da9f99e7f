/*
 * Data-binding class for pt_message_dialog that exposes the gotIt container, the message and
 * ptCountDown texts and ptImage as non-null fields. Its factories pass a null binding component to
 * deprecated overloads, which give the base class this layout's id and cast the result.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class PtMessageDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout gotIt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ptCountDown;

  @NonNull
  public final ImageView ptImage;

  /**
   * Views are stored as passed; the base class records the component, the root and the
   * observed-field count.
   */
  public PtMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gotIt, TextView message, TextView ptCountDown, ImageView ptImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotIt = gotIt;
    this.message = message;
    this.ptCountDown = ptCountDown;
    this.ptImage = ptImage;
  }

  public static PtMessageDialogBinding bind(@NonNull View view) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static PtMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * viewGroup shapes the layout parameters and receives the inflated view only when root is true.
   */
  @NonNull
  public static PtMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean root) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewGroup, root, null);
  }

  /**
   * The base class picks the binding for the layout id; the cast assumes it is of this type.
   */
  @Deprecated
  public static PtMessageDialogBinding bind(@NonNull View view, Object bindingComponent) {
    return (PtMessageDialogBinding)bind(bindingComponent, view, R.layout.pt_message_dialog);
  }

  @NonNull
  @Deprecated
  public static PtMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (PtMessageDialogBinding)inflateInternal(inflater, R.layout.pt_message_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PtMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (PtMessageDialogBinding)inflateInternal(inflater, R.layout.pt_message_dialog, null, false, bindingComponent);
  }
}
