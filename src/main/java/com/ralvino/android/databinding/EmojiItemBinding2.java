/*
 * Declares the three views of the emoji_item layout as fields and offers static bind and inflate
 * entry points that return the binding for that layout. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent(), ignore its result and forward to the deprecated overloads
 * with a null component. Those overloads pass LayoutIds.emoji_item to the ViewDataBinding helpers
 * and cast what comes back.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class EmojiItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView emojiScore;

  @NonNull
  public final View emojiView;

  /**
   * A subclass maps the layout and passes the views in; this constructor only stores them.
   */
  public EmojiItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiIcon, TextView emojiScore, View emojiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiIcon = emojiIcon;
    this.emojiScore = emojiScore;
    this.emojiView = emojiView;
  }

  public static EmojiItemBinding2 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static EmojiItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EmojiItemBinding2 bind(@NonNull View view, Object bindingComponent) {
    // Binds a view already inflated from emoji_item; the cast assumes the binding found is of this
    // type.
    return (EmojiItemBinding2) bind(bindingComponent, view, LayoutIds.emoji_item);
  }

  @Deprecated
  @NonNull
  public static EmojiItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed through, so when it is true the new view is added to root.
    return (EmojiItemBinding2) inflateInternal(inflater, LayoutIds.emoji_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmojiItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EmojiItemBinding2 inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // Uses no parent and does not attach, so the caller must add the returned root to a parent
    // itself.
    return (EmojiItemBinding2) inflateInternal(inflater, LayoutIds.emoji_item, null, false, bindingComponent);
  }
}
