/*
 * Binds the oops_server_connection_layout for data binding, holding two image views and three text
 * views as final fields. The fields are set once in the constructor from views a concrete subclass
 * supplies. Static inflate overloads create the layout through inflateInternal; the bind overloads
 * wrap an existing view. Each overload without a component forwards to a deprecated one with a
 * null component, and every path names the same layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class OopsServerConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeConnection;

  @NonNull
  public final ImageView internetErrorImageview;

  @NonNull
  public final TextView oopsServerDescription;

  @NonNull
  public final TextView oopsTitle;

  /**
   * Declared as a TextView, so click handling for reloading attaches to a text view, not a Button.
   */
  @NonNull
  public final TextView reloadButton;

  /**
   * All five views must already be cast to these types. The base constructor receives only the
   * component, root and local field count.
   */
  public OopsServerConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeConnection, ImageView internetErrorImageview, TextView oopsServerDescription,
      TextView oopsTitle, TextView reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeConnection = closeConnection;
    this.internetErrorImageview = internetErrorImageview;
    this.oopsServerDescription = oopsServerDescription;
    this.oopsTitle = oopsTitle;
    this.reloadButton = reloadButton;
  }

  @NonNull
  public static OopsServerConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OopsServerConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no container.
    return ((OopsServerConnectionBinding)inflateInternal(inflater, LayoutIds.oops_server_connection_layout, null, false, component));
  }

  @NonNull
  public static OopsServerConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OopsServerConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((OopsServerConnectionBinding)inflateInternal(inflater, LayoutIds.oops_server_connection_layout, root, attachToRoot, component));
  }

  public static OopsServerConnectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OopsServerConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of oops_server_connection_layout. The cast
    // assumes the view came from that layout.
    return ((OopsServerConnectionBinding)bind(component, view, LayoutIds.oops_server_connection_layout));
  }
}
