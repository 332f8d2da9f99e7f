/*
 * View binding for a list item with a ConstraintLayout root holding a title, a subtitle and a
 * SwitchMaterial. inflate inflates the layout unattached, adds it to the parent if asked, and then
 * calls bind. bind looks up the three children by id and throws on the first one missing. The root
 * itself serves as switchRoot without any lookup. The fields are final, so every instance holds
 * all the views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class PatientSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ConstraintLayout switchRoot;

  @NonNull
  public final SwitchMaterial switcher;

  @NonNull
  public final TextView title;

  private PatientSwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subTitle,
      @NonNull ConstraintLayout switchRoot, @NonNull SwitchMaterial switcher,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.switchRoot = switchRoot;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, because inflating with attach true would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(LayoutIds.patient_switch_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing id.
    missingId: {
      id = ViewIds.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // switchRoot is the root view itself, so it needs no lookup or null check; switchRoot and
      // rootView refer to the same object.
      ConstraintLayout switchRoot = (ConstraintLayout) rootView;

      id = ViewIds.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new PatientSwitchItemBinding((ConstraintLayout) rootView, subTitle, switchRoot,
          switcher, title);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
