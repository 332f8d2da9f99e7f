/*
 * Wraps the inflated main activity layout, a CoordinatorLayout holding a consent dialog include
 * and a main container include, and exposes each include as its own nested binding. inflate always
 * inflates without attaching, optionally adds the root to the parent, then hands it to bind. bind
 * looks up both required children, binds each one, and throws if either is absent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConsentDialogBinding consentLayout;

  @NonNull
  public final MainContainerBinding main;

  @NonNull
  public final CoordinatorLayout theMainContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConsentDialogBinding consentLayout, @NonNull MainContainerBinding main,
      @NonNull CoordinatorLayout theMainContainer) {
    this.rootView = rootView;
    this.consentLayout = consentLayout;
    this.main = main;
    this.theMainContainer = theMainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // the binding always wraps the new view; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id still names the view that was
    // missing and the message built below reports its resource name.
    missingId: {
      id = ViewIds.consent_layout;
      View consentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method.
      ConsentDialogBinding binding_consentLayout = ConsentDialogBinding.bind(consentLayout);

      id = ViewIds.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      MainContainerBinding binding_main = MainContainerBinding.bind(main);

      CoordinatorLayout theMainContainer = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_consentLayout,
          binding_main, theMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
