/*
 * Binds the parameter deep dive fragment layout through plain view binding, without data binding
 * observation. Each inflate overload inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind looks up each required child by id and builds a nested binding
 * for the included norm row. It then either returns a binding holding all eight child references
 * or throws an exception naming the first id it could not find.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ParameterDeepDiveBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView celloBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView image;

  /**
   * The binding of an included layout, created in bind from the view found under the normView id.
   */
  @NonNull
  public final SummaryParamNormRowForInsightBinding normView;

  @NonNull
  public final LinearLayout subitleContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  private ParameterDeepDiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView celloBack, @NonNull TextView headerTitle, @NonNull ImageView image,
      @NonNull SummaryParamNormRowForInsightBinding normView, @NonNull LinearLayout subitleContainer,
      @NonNull TextView subtitleText, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.celloBack = celloBack;
    this.headerTitle = headerTitle;
    this.image = image;
    this.normView = normView;
    this.subitleContainer = subitleContainer;
    this.subtitleText = subtitleText;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterDeepDiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterDeepDiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.fragment_parameter_deep_dive, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterDeepDiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id holds the missing view's id. Lookups
    // run in field order, and only the first missing view is reported.
    missingId: {
      id = ViewIds.celloBack;
      ImageView celloBack = ViewBindings.findChildViewById(rootView, id);
      if (celloBack == null) {
        break missingId;
      }

      id = ViewIds.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.normView;
      // Fetched as a plain View because it is the root of an included layout; it is then wrapped
      // by that layout's own bind.
      View normView = ViewBindings.findChildViewById(rootView, id);
      if (normView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      SummaryParamNormRowForInsightBinding binding_normView = SummaryParamNormRowForInsightBinding.bind(normView);

      id = ViewIds.subitleContainer;
      LinearLayout subitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subitleContainer == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ParameterDeepDiveBinding((ConstraintLayout) rootView, celloBack, headerTitle,
          image, binding_normView, subitleContainer, subtitleText, titleContainer, titleText);
    }
    // The String may share the label's name because Java keeps labels in a separate namespace.
    // getResourceName turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
