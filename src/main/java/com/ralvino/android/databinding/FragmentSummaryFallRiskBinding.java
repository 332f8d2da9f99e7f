/*
 * Wraps the fall risk summary layout in an object with fields for its empty state, its fall risk
 * container, an included widget, the gait list and two insight texts. inflate inflates the layout
 * without attaching, adds it to the parent if asked, and then calls bind. bind looks up the
 * children by id in a fixed order and wraps the included widget in its own binding. It throws if
 * any required view is absent, so a binding is returned only when every lookup has succeeded.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class FragmentSummaryFallRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout fallRiskView;

  /**
   * The included widget is exposed as its own binding object rather than as a view, so its
   * children are reached through this field.
   */
  @NonNull
  public final ClinicianSummaryFallRiskWidgetBinding fallRiskWidget;

  @NonNull
  public final RecyclerView gaitRecycleView;

  @NonNull
  public final TextView insightDynamicText;

  @NonNull
  public final TextView insightStaticText;

  private FragmentSummaryFallRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull LinearLayout fallRiskView,
      @NonNull ClinicianSummaryFallRiskWidgetBinding fallRiskWidget,
      @NonNull RecyclerView gaitRecycleView, @NonNull TextView insightDynamicText,
      @NonNull TextView insightStaticText) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.fallRiskView = fallRiskView;
    this.fallRiskWidget = fallRiskWidget;
    this.gaitRecycleView = gaitRecycleView;
    this.insightDynamicText = insightDynamicText;
    this.insightStaticText = insightStaticText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryFallRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryFallRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added explicitly,
    // which needs a non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary_fall_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryFallRiskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first absent view stops the rest; id keeps that view's
    // id for the message. For example, if gaitRecycleView is missing, the three earlier views were
    // found, id is R.id.gaitRecycleView and the exception names that resource.
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.fallRiskView;
      LinearLayout fallRiskView = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskView == null) {
        break missingId;
      }

      id = R.id.fallRiskWidget;
      // The widget is fetched as a plain View because its wrapper comes from
      // ClinicianSummaryFallRiskWidgetBinding.bind below, not from a cast.
      View fallRiskWidget = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskWidget == null) {
        break missingId;
      }
      ClinicianSummaryFallRiskWidgetBinding fallRiskWidgetBinding = ClinicianSummaryFallRiskWidgetBinding.bind(fallRiskWidget);

      id = R.id.gaitRecycleView;
      RecyclerView gaitRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gaitRecycleView == null) {
        break missingId;
      }

      id = R.id.insightDynamicText;
      TextView insightDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (insightDynamicText == null) {
        break missingId;
      }

      id = R.id.insightStaticText;
      TextView insightStaticText = ViewBindings.findChildViewById(rootView, id);
      if (insightStaticText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSummaryFallRiskBinding((ConstraintLayout) rootView, emptyState,
          fallRiskView, fallRiskWidgetBinding, gaitRecycleView, insightDynamicText,
          insightStaticText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
