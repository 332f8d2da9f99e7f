/*
 * Exposes the chat list, search bar, search card and the data and empty containers of the
 * fragment_clinician_chat layout as final fields. Static factories create the binding or attach it
 * to an existing view. Each factory funnels into ViewDataBinding.inflateInternal or bind with that
 * one layout id and casts the result to this type. Where the caller gives no binding component,
 * null is supplied.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class FragmentClinicianChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatListContainer;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final MaterialCardView searchLayout;

  /**
   * Only assigns fields. The three leading arguments go to ViewDataBinding first, as Java requires
   * the super call before anything else.
   */
  public FragmentClinicianChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatListContainer, LinearLayout dataLayout, LinearLayout emptyLayout,
      SearchView searchBar, MaterialCardView searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatListContainer = chatListContainer;
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentClinicianChatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Here null only fits the (LayoutInflater, Object) overload, so the view is inflated detached
    // and with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentClinicianChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClinicianChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot are handed on as given; this method does not check the pair, so
    // attachToRoot true with a null root is passed through unchanged.
    return (FragmentClinicianChatBinding)inflateInternal(inflater, LayoutIds.fragment_clinician_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentClinicianChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentClinicianChatBinding)inflateInternal(inflater, LayoutIds.fragment_clinician_chat, null, false, bindingComponent);
  }

  public static FragmentClinicianChatBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Hands the view to the two-argument overload with a null component, which binds it under the
    // fragment_clinician_chat layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClinicianChatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentClinicianChatBinding)bind(bindingComponent, view, LayoutIds.fragment_clinician_chat);
  }
}
