/*
 * Exposes the card, icon, text, items container and root of the emoji choice layout as typed
 * fields. Instances come from inflating that layout or from binding a view that is already
 * inflated. Every public factory leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.emoji_choice_view, passing null where the caller supplies no binding component.
 * The class is abstract, so it is reached only through these factories, which return the concrete
 * binding that the mapper registers for that layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class EmojiChoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final ConstraintLayout root;

  public EmojiChoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView emojiIcon, TextView emojiText, LinearLayout itemsView,
      ConstraintLayout root) {
    // The base constructor receives the component, the root view and the number of observable
    // fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emojiIcon = emojiIcon;
    this.emojiText = emojiText;
    this.itemsView = itemsView;
    this.root = root;
  }

  @NonNull
  public static EmojiChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EmojiChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<EmojiChoiceViewBinding>inflateInternal(inflater, R.layout.emoji_choice_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EmojiChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiChoiceViewBinding>inflateInternal(inflater, R.layout.emoji_choice_view, null, false, component);
  }

  public static EmojiChoiceViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmojiChoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns. The layout id selects which
    // binding the view is mapped to.
    return (EmojiChoiceViewBinding)bind(component, view, R.layout.emoji_choice_view);
  }
}
