/*
 * Holds the invitation screen's views as public final fields and offers static factories that
 * either inflate the main_invitation_activity layout or attach to a view that is already inflated.
 * The two non-deprecated entry points delegate to deprecated overloads with a null component.
 * Those overloads call the ViewDataBinding helpers with this class's layout id, so every path uses
 * the same layout and casts the result to this type.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class InvitationActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView inviteBack;

  @NonNull
  public final TextView inviteScreenCode;

  @NonNull
  public final TextView inviteScreenScan;

  @NonNull
  public final TextView inviteScreenSmsLink;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView policiesText;

  @NonNull
  public final ConstraintLayout sign;

  @NonNull
  public final TextView signInWithoutInvitation;

  /**
   * The concrete subclass locates the views and passes them in; each is stored once, and the local
   * field count goes to the superclass unchanged.
   */
  public InvitationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSupport, ImageView image, ImageView inviteBack, TextView inviteScreenCode,
      TextView inviteScreenScan, TextView inviteScreenSmsLink, TextView mainTitle,
      TextView policiesText, ConstraintLayout sign, TextView signInWithoutInvitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.image = image;
    this.inviteBack = inviteBack;
    this.inviteScreenCode = inviteScreenCode;
    this.inviteScreenScan = inviteScreenScan;
    this.inviteScreenSmsLink = inviteScreenSmsLink;
    this.mainTitle = mainTitle;
    this.policiesText = policiesText;
    this.sign = sign;
    this.signInWithoutInvitation = signInWithoutInvitation;
  }

  @NonNull
  public static InvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not kept, so null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static InvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the two-argument Object overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static InvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are forwarded as given, so whether the inflated view is added to
    // root is decided by the caller.
    return ViewDataBinding.<InvitationActivityBinding>inflateInternal(inflater, LayoutIds.main_invitation_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static InvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params written on the layout's root element are not applied
    // by LayoutInflater.
    return ViewDataBinding.<InvitationActivityBinding>inflateInternal(inflater, LayoutIds.main_invitation_activity, null, false, component);
  }

  public static InvitationActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // bind(view, null) selects the two-argument overload below, because the static three-argument
    // bind takes the component first.
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static InvitationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using this class's layout id, then narrows it
    // to this type.
    return (InvitationActivityBinding)bind(component, view, LayoutIds.main_invitation_activity);
  }
}
