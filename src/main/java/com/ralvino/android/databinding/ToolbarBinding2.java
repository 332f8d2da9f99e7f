/*
 * Wraps a layout whose root is a Toolbar holding a title text view. inflate builds the tree and
 * calls bind, which requires the title id and otherwise throws a NullPointerException naming it.
 * The root Toolbar is exposed both through getRoot and through the toolbarr field.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarr;

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand only when asked, so the returned
    // root is always the Toolbar. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  private ToolbarBinding2(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarr) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarr = toolbarr;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // the root view itself is the toolbar
      Toolbar toolbar = (Toolbar) rootView;

      // rootView and toolbarr refer to the same object, so getRoot() and toolbarr return the same
      // view.
      return new ToolbarBinding2((Toolbar) rootView, toolbarTitle, toolbar);
    }
    // Reached only through a break, and then id still holds toolbar_title, the one id this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
