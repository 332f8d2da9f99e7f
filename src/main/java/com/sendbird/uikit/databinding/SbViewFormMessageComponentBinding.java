/*
 * Wraps the form message component layout. inflate builds it from the layout resource and passes
 * the result to bind, which finds nine children by ID, throws a NullPointerException naming the
 * first one absent, and otherwise stores them all. The root ConstraintLayout is held twice: in the
 * private rootView behind getRoot, and in the public root field. Neither of these needs a lookup,
 * since both come from the view handed to bind.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.AutoLinkTextView;

/**
 * View binding for {@code sb_view_form_message_component.xml} layout.
 */
public final class SbViewFormMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ConstraintLayout formEnabledLayout;

  @NonNull
  public final AppCompatImageView ivProfileView;

  @NonNull
  public final Barrier nicknameBarrier;

  /**
   * Same object as rootView; bind takes it from the cast root without calling findChildViewById.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFormFields;

  @NonNull
  public final AutoLinkTextView tvMessageFormDisabled;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSentAt;

  @NonNull
  public static SbViewFormMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewFormMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sb_view_form_message_component, parent, false);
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

  private SbViewFormMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull FrameLayout contentPanel,
      @NonNull ConstraintLayout formEnabledLayout, @NonNull AppCompatImageView ivProfileView,
      @NonNull Barrier nicknameBarrier, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvFormFields, @NonNull AutoLinkTextView tvMessageFormDisabled,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvSentAt) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.contentPanel = contentPanel;
    this.formEnabledLayout = formEnabledLayout;
    this.ivProfileView = ivProfileView;
    this.nicknameBarrier = nicknameBarrier;
    this.root = root;
    this.rvFormFields = rvFormFields;
    this.tvMessageFormDisabled = tvMessageFormDisabled;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static SbViewFormMessageComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw. id is written before each lookup, so
    // at that point it still names the view that failed.
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.formEnabledLayout;
      ConstraintLayout formEnabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (formEnabledLayout == null) {
        break missingId;
      }

      id = R.id.ivProfileView;
      AppCompatImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.nicknameBarrier;
      Barrier nicknameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBarrier == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so id is left as it was. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException before the last four lookups
      // run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvFormFields;
      RecyclerView rvFormFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFormFields == null) {
        break missingId;
      }

      id = R.id.tvMessageFormDisabled;
      AutoLinkTextView tvMessageFormDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFormDisabled == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the root field, so getRoot() and root are the
      // same object.
      return new SbViewFormMessageComponentBinding((ConstraintLayout) rootView, buttonSubmit,
          contentPanel, formEnabledLayout, ivProfileView, nicknameBarrier, root, rvFormFields, tvMessageFormDisabled, tvNickname, tvSentAt);
    }
    // If buttonSubmit through tvNickname are all found but tvSentAt is not, id equals
    // R.id.tvSentAt here and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
