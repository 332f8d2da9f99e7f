/*
 * View binding for fragment_summary_highlight that keeps the root ConstraintLayout, a RecyclerView
 * and three nested bindings for included layouts. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, then passes the tree to bind. bind looks up each
 * required child by id in a fixed order and binds each included layout as it goes. If a lookup
 * fails, it throws a NullPointerException naming the first id it cannot find.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class FragmentSummaryHighlightBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView insightsRecycleView;

  /**
   * Binding of an included layout, whose own child views are reached through it.
   */
  @NonNull
  public final SummaryInterventionsViewBinding interventionsView;

  @NonNull
  public final SummaryNoteBinding notesView;

  @NonNull
  public final SummaryBreakdownViewBinding tugBreakdown;

  private FragmentSummaryHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView insightsRecycleView,
      @NonNull SummaryInterventionsViewBinding interventionsView,
      @NonNull SummaryNoteBinding notesView, @NonNull SummaryBreakdownViewBinding tugBreakdown) {
    this.rootView = rootView;
    this.insightsRecycleView = insightsRecycleView;
    this.interventionsView = interventionsView;
    this.notesView = notesView;
    this.tugBreakdown = tugBreakdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself rather than the parent; attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.fragment_summary_highlight, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryHighlightBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block while id still holds the failing id,
    // which the code after the block reports.
    missingId: {
      id = R.id.insightsRecycleView;
      RecyclerView insightsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (insightsRecycleView == null) {
        break missingId;
      }

      id = R.id.interventionsView;
      View interventionsView = ViewBindings.findChildViewById(rootView, id);
      if (interventionsView == null) {
        break missingId;
      }
      // Binds the included layout's own children; a child missing there makes that nested bind
      // throw instead.
      SummaryInterventionsViewBinding binding_interventionsView = SummaryInterventionsViewBinding.bind(interventionsView);

      id = R.id.notesView;
      View notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }
      SummaryNoteBinding binding_notesView = SummaryNoteBinding.bind(notesView);

      id = R.id.tugBreakdown;
      View tugBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tugBreakdown == null) {
        break missingId;
      }
      SummaryBreakdownViewBinding binding_tugBreakdown = SummaryBreakdownViewBinding.bind(tugBreakdown);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises a
      // ClassCastException.
      return new FragmentSummaryHighlightBinding((ConstraintLayout) rootView, insightsRecycleView,
          binding_interventionsView, binding_notesView, binding_tugBreakdown);
    }
    // Reached only through a break; turns the failing id into its resource name, for example one
    // ending in id/notesView if the notes view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
