/*
 * Gives typed access to the views of the invite_by_code layout through the lightweight ViewBinding
 * interface, with no data-binding variables. inflate creates the view tree and hands it to bind.
 * bind looks up each child by id, in a fixed order, and builds the instance through the private
 * constructor. If any child is absent, bind throws a NullPointerException that names the first id
 * not found.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class InviteByCodeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to LinearLayout to
   * fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static InviteByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteByCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching even when attachToRoot is true, so root only supplies layout
    // parameters; a true attachToRoot then adds the view by hand, which requires root to be
    // non-null.
    View view = inflater.inflate(LayoutIds.invite_by_code, root, false);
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

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private InviteByCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView code, @NonNull TextView done, @NonNull LinearLayout header,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.code = code;
    this.done = done;
    this.header = header;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static InviteByCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: a break jumps past the return to the error path, with id still holding the
    // lookup that failed. If backBtn and code are found but done is not, the message names the
    // done id.
    missingId: {
      id = ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ViewIds.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = ViewIds.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = ViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the given root view is not a LinearLayout.
      return new InviteByCodeBinding((LinearLayout) rootView, backBtn, code, done, header,
          subTitle, title);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
