/*
 * Holds direct references to the views of the fragment_add_surgery layout: two text views and two
 * nested PatientDropDownItemBinding rows for the date and the surgery list. Callers either inflate
 * the layout, which then delegates to bind, or call bind on a view that already exists. bind looks
 * up each required child by ID in a fixed order and throws at the first one that is missing. Any
 * instance it returns therefore has every field set, which is why all fields are marked non-null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

/**
 * A view binding for the fragment_add_surgery.xml layout file.
 */
public final class AddSurgeryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final PatientDropDownItemBinding surgeryDate;

  @NonNull
  public final PatientDropDownItemBinding surgeryList;

  @NonNull
  public final TextView title;

  @NonNull
  public static AddSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout parameters and returns the
    // layout's own root, so bind receives that root rather than the parent. When attachToParent is
    // true, parent must be non-null because it is attached explicitly here.
    View root = inflater.inflate(R.layout.fragment_add_surgery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AddSurgeryBinding(@NonNull LinearLayout rootView, @NonNull TextView submitButton,
      @NonNull PatientDropDownItemBinding surgeryDate,
      @NonNull PatientDropDownItemBinding surgeryList, @NonNull TextView title) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.surgeryDate = surgeryDate;
    this.surgeryList = surgeryList;
    this.title = title;
  }

  @NonNull
  public static AddSurgeryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path below. Because id is assigned before
    // each lookup, it always holds the ID that failed, so the exception names the exact missing
    // view.
    missingId: {
      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.surgeryDate;
      View childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      // The included row is found as a plain View and then wrapped by its own binding, whose bind
      // applies the same required-view checks to the row's children.
      PatientDropDownItemBinding surgeryDate = PatientDropDownItemBinding.bind(childView);

      id = R.id.surgeryList;
      childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }
      PatientDropDownItemBinding surgeryList = PatientDropDownItemBinding.bind(childView);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddSurgeryBinding((LinearLayout) rootView, submitButton, surgeryDate, surgeryList,
          title);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as a name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
