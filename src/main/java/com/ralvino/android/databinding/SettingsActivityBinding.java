/*
 * Binds the activity_settings layout through the ViewBinding interface: a LinearLayout root with a
 * divider, a frame container for settings content and an included toolbar. inflate builds the tree
 * and passes it to bind. bind finds each child by id in a fixed order and wraps the toolbar view
 * in its own ToolbarBinding2. If any child is absent, bind throws a NullPointerException naming
 * that id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalDivider;

  /**
   * FrameLayout meant to host the settings content placed into it at run time.
   */
  @NonNull
  public final FrameLayout settingsContainer;

  /**
   * Holds the binding for the included toolbar layout, not the toolbar view itself, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so that root only lends layout parameters; when attachToRoot is
    // true the view is added by hand, which needs a non-null root.
    View view = inflater.inflate(LayoutIds.activity_settings, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull View horizontalDivider,
      @NonNull FrameLayout settingsContainer, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id set to the lookup that failed, so the error path
    // reports the first missing child in the order divider, container, toolbar.
    missingId: {
      id = ViewIds.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = ViewIds.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Found as a plain View because the included layout is bound separately on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      // A ClassCastException is thrown here if the root passed in is not a LinearLayout.
      return new SettingsActivityBinding((LinearLayout) rootView, horizontalDivider,
          settingsContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
