/*
 * Wraps the form field component layout, holding nine required child views plus the
 * ConstraintLayout root in final fields. inflate builds the tree with the layout inflater and
 * passes it to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. bind can also be called directly on a
 * root inflated elsewhere, and getRoot hands that same root back.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

/**
 * View binding for {@code sb_view_form_field_component.xml} layout.
 */
public final class SbViewFormFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answeredLayout;

  @NonNull
  public final Barrier barrierFormFieldTitle;

  @NonNull
  public final AppCompatEditText etFormField;

  @NonNull
  public final AppCompatImageView iconDone;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvFormFieldError;

  @NonNull
  public final AppCompatTextView tvFormFieldTitle;

  @NonNull
  public final AppCompatTextView tvFormFieldTitleOptional;

  @NonNull
  public final ConstraintLayout unansweredLayout;

  @NonNull
  public static SbViewFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with no parent, the root's own layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create matching layout params. The
    // view is then added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sb_view_form_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SbViewFormFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answeredLayout, @NonNull Barrier barrierFormFieldTitle,
      @NonNull AppCompatEditText etFormField, @NonNull AppCompatImageView iconDone,
      @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvFormFieldError,
      @NonNull AppCompatTextView tvFormFieldTitle,
      @NonNull AppCompatTextView tvFormFieldTitleOptional,
      @NonNull ConstraintLayout unansweredLayout) {
    this.rootView = rootView;
    this.answeredLayout = answeredLayout;
    this.barrierFormFieldTitle = barrierFormFieldTitle;
    this.etFormField = etFormField;
    this.iconDone = iconDone;
    this.tvAnswer = tvAnswer;
    this.tvFormFieldError = tvFormFieldError;
    this.tvFormFieldTitle = tvFormFieldTitle;
    this.tvFormFieldTitleOptional = tvFormFieldTitleOptional;
    this.unansweredLayout = unansweredLayout;
  }

  @NonNull
  public static SbViewFormFieldComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every lookup sets id first and then breaks here on null, so the throw below reads the ID of
    // the absent view. A newly added view must keep that assign-then-check order.
    missingId: {
      id = R.id.answeredLayout;
      ConstraintLayout answeredLayout = ViewBindings.findChildViewById(rootView, id);
      if (answeredLayout == null) {
        break missingId;
      }

      id = R.id.barrierFormFieldTitle;
      Barrier barrierFormFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierFormFieldTitle == null) {
        break missingId;
      }

      id = R.id.etFormField;
      // As with every lookup, the generic result is cast to the declared type. A view of another
      // class under this ID therefore throws ClassCastException instead of reaching the break.
      AppCompatEditText etFormField = ViewBindings.findChildViewById(rootView, id);
      if (etFormField == null) {
        break missingId;
      }

      id = R.id.iconDone;
      AppCompatImageView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvFormFieldError;
      AppCompatTextView tvFormFieldError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormFieldError == null) {
        break missingId;
      }

      id = R.id.tvFormFieldTitle;
      AppCompatTextView tvFormFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormFieldTitle == null) {
        break missingId;
      }

      id = R.id.tvFormFieldTitleOptional;
      AppCompatTextView tvFormFieldTitleOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvFormFieldTitleOptional == null) {
        break missingId;
      }

      id = R.id.unansweredLayout;
      ConstraintLayout unansweredLayout = ViewBindings.findChildViewById(rootView, id);
      if (unansweredLayout == null) {
        break missingId;
      }

      // Reachable only after all nine lookups returned non-null views; the cast of the root to
      // ConstraintLayout can still throw ClassCastException.
      return new SbViewFormFieldComponentBinding((ConstraintLayout) rootView, answeredLayout,
          barrierFormFieldTitle, etFormField, iconDone, tvAnswer, tvFormFieldError, tvFormFieldTitle, tvFormFieldTitleOptional, unansweredLayout);
    }
    // For example, if the layout lacked iconDone, the first three lookups pass, id is
    // R.id.iconDone at the break, and the message ends in that resource's package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
