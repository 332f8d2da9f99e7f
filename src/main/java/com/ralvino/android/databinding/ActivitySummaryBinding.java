/*
 * Holds typed references to the views of the summary screen layout, so callers need no id lookups
 * of their own. A caller gets an instance either from inflate, which builds the layout and then
 * hands its root to bind, or by calling bind on a root view that already exists. bind resolves
 * each child by id in a fixed order and wraps six included sub-layouts in their own binding
 * classes. It then either returns a fully populated instance or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout only after every child lookup succeeds,
   * so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout gaitlabButton;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final FrameLayout headersFrame;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icDiscard;

  /**
   * Included sub-layouts like this one are exposed as their own binding objects, not raw views, so
   * their children are reached through the nested binding's fields.
   */
  @NonNull
  public final SummaryKeyFindingsBinding keyFindingsView;

  @NonNull
  public final TextView measurementTitle;

  @NonNull
  public final PatientSummaryMetaDataBinding metaDataView;

  @NonNull
  public final SummaryNoteBinding notesView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final SimplifiedToolbarBinding simplifiedToolbar;

  @NonNull
  public final ProgressBar summaryProgressBar;

  @NonNull
  public final SummaryBreakdownViewBinding tugBreakdown;

  @NonNull
  public final TutorialSummaryBinding tutorialSummary;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each parameter is stored unchanged in the field of the same name.
   */
  private ActivitySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView continueButton,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout gaitlabButton,
      @NonNull ConstraintLayout headerView, @NonNull FrameLayout headersFrame,
      @NonNull ImageView icClose, @NonNull ImageView icDiscard,
      @NonNull SummaryKeyFindingsBinding keyFindingsView, @NonNull TextView measurementTitle,
      @NonNull PatientSummaryMetaDataBinding metaDataView, @NonNull SummaryNoteBinding notesView,
      @NonNull NestedScrollView scrollView2, @NonNull SimplifiedToolbarBinding simplifiedToolbar,
      @NonNull ProgressBar summaryProgressBar, @NonNull SummaryBreakdownViewBinding tugBreakdown,
      @NonNull TutorialSummaryBinding tutorialSummary) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continueButton = continueButton;
    this.fragmentContainer = fragmentContainer;
    this.gaitlabButton = gaitlabButton;
    this.headerView = headerView;
    this.headersFrame = headersFrame;
    this.icClose = icClose;
    this.icDiscard = icDiscard;
    this.keyFindingsView = keyFindingsView;
    this.measurementTitle = measurementTitle;
    this.metaDataView = metaDataView;
    this.notesView = notesView;
    this.scrollView2 = scrollView2;
    this.simplifiedToolbar = simplifiedToolbar;
    this.summaryProgressBar = summaryProgressBar;
    this.tugBreakdown = tugBreakdown;
    this.tutorialSummary = tutorialSummary;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which is the same view that was handed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container can supply layout params for the root. Use the
   * three-argument form when the view will live inside a ViewGroup.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachment is left to the
    // flag below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path end in bind, so a layout that lacks a required child
    // throws here as well.
    return bind(root);
  }

  /**
   * Binding stops at the first absent child, so only one missing id is ever reported. For example,
   * if continueButton were absent, id would still hold ViewIds.continueButton when the block
   * breaks, and the message would end with that id's resource name.
   */
  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error.
    int id;
    missingId: {
      id = ViewIds.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.gaitlabButton;
      LinearLayout gaitlabButton = ViewBindings.findChildViewById(rootView, id);
      if (gaitlabButton == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.headersFrame;
      FrameLayout headersFrame = ViewBindings.findChildViewById(rootView, id);
      if (headersFrame == null) {
        break missingId;
      }

      id = ViewIds.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = ViewIds.ic_discard;
      ImageView icDiscard = ViewBindings.findChildViewById(rootView, id);
      if (icDiscard == null) {
        break missingId;
      }

      id = ViewIds.keyFindingsView;
      // Found as a plain View and wrapped at once by SummaryKeyFindingsBinding.bind, before any
      // later id is checked; the other included layouts below follow the same pattern.
      View keyFindingsView = ViewBindings.findChildViewById(rootView, id);
      if (keyFindingsView == null) {
        break missingId;
      }
      SummaryKeyFindingsBinding binding_keyFindingsView = SummaryKeyFindingsBinding.bind(keyFindingsView);

      id = ViewIds.measurementTitle;
      TextView measurementTitle = ViewBindings.findChildViewById(rootView, id);
      if (measurementTitle == null) {
        break missingId;
      }

      id = ViewIds.metaDataView;
      View metaDataView = ViewBindings.findChildViewById(rootView, id);
      if (metaDataView == null) {
        break missingId;
      }
      PatientSummaryMetaDataBinding binding_metaDataView = PatientSummaryMetaDataBinding.bind(metaDataView);

      id = ViewIds.notesView;
      View notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }
      SummaryNoteBinding binding_notesView = SummaryNoteBinding.bind(notesView);

      id = ViewIds.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = ViewIds.simplifiedToolbar;
      View simplifiedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedToolbar == null) {
        break missingId;
      }
      SimplifiedToolbarBinding binding_simplifiedToolbar = SimplifiedToolbarBinding.bind(simplifiedToolbar);

      id = ViewIds.summaryProgressBar;
      ProgressBar summaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgressBar == null) {
        break missingId;
      }

      id = ViewIds.tugBreakdown;
      View tugBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tugBreakdown == null) {
        break missingId;
      }
      SummaryBreakdownViewBinding binding_tugBreakdown = SummaryBreakdownViewBinding.bind(tugBreakdown);

      id = ViewIds.tutorial_summary;
      View tutorialSummary = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSummary == null) {
        break missingId;
      }
      TutorialSummaryBinding binding_tutorialSummary = TutorialSummaryBinding.bind(tutorialSummary);

      // Reached only when all seventeen lookups returned non-null views. The wrapped sub-bindings
      // are passed in place of their raw views.
      return new ActivitySummaryBinding((ConstraintLayout) rootView, buttonsLayout, continueButton,
          fragmentContainer, gaitlabButton, headerView, headersFrame, icClose, icDiscard,
          binding_keyFindingsView, measurementTitle, binding_metaDataView, binding_notesView,
          scrollView2, binding_simplifiedToolbar, summaryProgressBar, binding_tugBreakdown,
          binding_tutorialSummary);
    }
    // Reached only through a break, so id names the lookup that failed. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
