/*
 * Holds typed references to the views of one session item, inflated from
 * session_item_view_default, along with a SessionItemViewHandler variable. The static inflate and
 * bind methods pass that layout id to ViewDataBinding and return a concrete subclass, which
 * supplies setHandler. getHandler reads the protected field, which is visible to that subclass.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.SessionItemViewHandler;
import com.ralvino.android.LayoutIds;

public abstract class SessionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout noteIcon;

  @NonNull
  public final ImageView ptImage;

  @NonNull
  public final TextView replayButton;

  @NonNull
  public final TextView sessionCompletedImageOverlay;

  @NonNull
  public final ImageView sessionImage;

  @NonNull
  public final CardView sessionImageContainer;

  @NonNull
  public final TextView sessionTitle;

  /**
   * Current handler; it is null until assigned, and getHandler returns it as is.
   */
  protected SessionItemViewHandler mHandler;

  /**
   * View arguments arrive already resolved; the first three parameters go to ViewDataBinding
   * unchanged.
   */
  public SessionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, ConstraintLayout noteIcon, ImageView ptImage, TextView replayButton,
      TextView sessionCompletedImageOverlay, ImageView sessionImage,
      CardView sessionImageContainer, TextView sessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.noteIcon = noteIcon;
    this.ptImage = ptImage;
    this.replayButton = replayButton;
    this.sessionCompletedImageOverlay = sessionCompletedImageOverlay;
    this.sessionImage = sessionImage;
    this.sessionImageContainer = sessionImageContainer;
    this.sessionTitle = sessionTitle;
  }

  /**
   * Abstract, so the concrete subclass returned by inflate or bind decides what setting the
   * handler does.
   */
  public abstract void setHandler(SessionItemViewHandler handler);

  public SessionItemViewHandler getHandler() {
    return mHandler;
  }

  /**
   * Delegates with a null component; root supplies layout parameters and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal builds the binding for session_item_view_default, and the type argument
    // casts it to this class.
    return ViewDataBinding.<SessionItemViewBinding>inflateInternal(inflater,
        LayoutIds.session_item_view_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, like passing root null and attachToRoot false.
   */
  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SessionItemViewBinding>inflateInternal(inflater, LayoutIds.session_item_view_default, null, false, component);
  }

  /**
   * Binds a view already inflated from session_item_view_default rather than creating one; other
   * layouts break the cast in the overload below.
   */
  public static SessionItemViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SessionItemViewBinding bind(@NonNull View view, Object component) {
    return (SessionItemViewBinding)bind(component, view, LayoutIds.session_item_view_default);
  }
}
