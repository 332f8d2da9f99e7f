/*
 * Abstract binding for the whats_new_item layout, holding a container, a separator, an image and
 * title and subtitle text views, with no variables. The three-argument and one-argument inflate
 * overloads and the one-argument bind read the default component. They then delegate with a null
 * component to the deprecated overloads, which inflate or bind by layout id and cast the result to
 * this type.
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

import com.ralvino.android.R;

public abstract class WhatsNewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView whatsNewImage;

  @NonNull
  public final TextView whatsNewSubTitle;

  @NonNull
  public final TextView whatsNewTitle;

  public WhatsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseContainer, View separator, ImageView whatsNewImage,
      TextView whatsNewSubTitle, TextView whatsNewTitle) {
    // The superclass is set up before the final view fields are assigned, and each field is set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseContainer = courseContainer;
    this.separator = separator;
    this.whatsNewImage = whatsNewImage;
    this.whatsNewSubTitle = whatsNewSubTitle;
    this.whatsNewTitle = whatsNewTitle;
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is unused, and the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static WhatsNewItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching is left to inflateInternal.
    return (WhatsNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.whats_new_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return (WhatsNewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.whats_new_item, null, false, component);
  }

  @Deprecated
  public static WhatsNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from whats_new_item rather than creating one; the cast assumes
    // the view came from that layout.
    return (WhatsNewItemBinding)bind(component, view, R.layout.whats_new_item);
  }
}
