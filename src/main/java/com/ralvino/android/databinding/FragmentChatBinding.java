/*
 * Holds typed references to the views of the fragment_chat layout, so callers reach them without
 * findViewById, and offers static factories that produce the binding either by inflating that
 * layout or by binding a view already inflated from it. The non-deprecated inflate and bind
 * overloads each pass a null component to a deprecated overload. Those deprecated overloads hand
 * the layout ID to ViewDataBinding, which builds the instance. Because the class is abstract, the
 * object returned is a subclass created through ViewDataBinding, and that subclass supplies the
 * views stored in the final fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

/**
 * The Chat Fragment Binding class.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {

    @NonNull
    public final TextView channelsCount;

    @NonNull
    public final LinearLayout chatListContainer;

    @NonNull
    public final MaterialCardView chatListView;

    @NonNull
    public final LinearLayout emptyPtState;

    @NonNull
    public final CardView ptBadgeView;

    @NonNull
    public final MaterialCardView ptCard;

    @NonNull
    public final TextView ptChatBadge;

    @NonNull
    public final TextView ptChatBtn;

    @NonNull
    public final ImageView ptImage;

    @NonNull
    public final LinearLayout ptState;

    @NonNull
    public final FrameLayout ptStateView;

    @NonNull
    public final TextView ptSubtitle;

    @NonNull
    public final TextView ptTitle;

    @NonNull
    public final TextView startTrialBtn;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView viewAll;

    /**
     * A subclass passes in views it has already found in the layout, and each is stored in the
     * matching public final field. The first three arguments go unchanged to ViewDataBinding,
     * where _localFieldCount sets how many observable local fields the binding can track.
     */
    public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView channelsCount,
                                  LinearLayout chatListContainer, MaterialCardView chatListView,
                                  LinearLayout emptyPtState, CardView ptBadgeView,
                                  MaterialCardView ptCard,
                                  TextView ptChatBadge, TextView ptChatBtn, ImageView ptImage,
                                  LinearLayout ptState, FrameLayout ptStateView,
                                  TextView ptSubtitle, TextView ptTitle, TextView startTrialBtn,
                                  TextView subtitle,
                                  TextView title,
                                  TextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelsCount = channelsCount;
        this.chatListContainer = chatListContainer;
        this.chatListView = chatListView;
        this.emptyPtState = emptyPtState;
        this.ptBadgeView = ptBadgeView;
        this.ptCard = ptCard;
        this.ptChatBadge = ptChatBadge;
        this.ptChatBtn = ptChatBtn;
        this.ptImage = ptImage;
        this.ptState = ptState;
        this.ptStateView = ptStateView;
        this.ptSubtitle = ptSubtitle;
        this.ptTitle = ptTitle;
        this.startTrialBtn = startTrialBtn;
        this.subtitle = subtitle;
        this.title = title;
        this.viewAll = viewAll;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The null fourth argument makes this call resolve to the deprecated four-argument
        // overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments and a null second one, this resolves to inflate(LayoutInflater,
        // Object), which inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // ViewDataBinding inflates fragment_chat and returns the binding built for it. The generic
        // result is returned as this type, so the layout ID must map to a FragmentChatBinding.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_chat, root, attachToRoot, component);

    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_chat, null, false, component);

    }

    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The layout ID tells ViewDataBinding which binding to create for the view. The cast
        // relies on fragment_chat yielding a FragmentChatBinding.
        return (FragmentChatBinding) bind(component, view, LayoutIds.fragment_chat);

    }
}
