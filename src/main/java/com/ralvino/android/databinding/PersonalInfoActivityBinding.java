package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Typed access to personal_info_activity. ageItem, genderItem and nameItem are
 * ProfileViewItemBinding instances for included layouts, not plain views.
 */
public abstract class PersonalInfoActivityBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.ralvino.android.databinding.ProfileViewItemBinding ageItem;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final com.ralvino.android.databinding.ProfileViewItemBinding genderItem;
    @NonNull
    public final androidx.cardview.widget.CardView imageContainer;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final com.ralvino.android.databinding.ProfileViewItemBinding nameItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalDataLayout;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView toolbarText;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static PersonalInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root comes back detached and gets no layout params from
        // a parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use for this layout.
     * @return The binding for the inflated layout.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PersonalInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves attaching the returned root to the caller.
        return inflateInternal(inflater, com.ralvino.android.LayoutIds.personal_info_activity, null, false, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to use when inflating the root view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static PersonalInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the root is already added to root. Adding it again throws
        // IllegalStateException because the view has a parent.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to use when inflating the root view.
     * @param bindingComponent The DataBindingComponent to use for this layout.
     * @return The binding for the inflated layout.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PersonalInfoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects what is inflated, and the cast depends on it mapping to this
        // binding type.
        return (PersonalInfoActivityBinding) inflateInternal(inflater, com.ralvino.android.LayoutIds.personal_info_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param root The root view of the inflated layout.
     * @return An instance of the binding class for the inflated layout.
     */
    public static PersonalInfoActivityBinding bind(@NonNull android.view.View root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root must be the top view of an inflated personal_info_activity layout.
        return bind(root, null);
    }
    /**
     * Binds the given root view into an instance of this class.
     *
     * @param root The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent to use when binding.
     * @return An instance of the binding class for the inflated layout.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PersonalInfoActivityBinding bind(@NonNull android.view.View root, Object bindingComponent) {
        // The binding type is chosen by the layout id passed here, not by the view, hence the
        // cast.
        return (PersonalInfoActivityBinding)bind(bindingComponent, root, com.ralvino.android.LayoutIds.personal_info_activity);
    }

    /**
     * Binds to the given root, assigning the given views.
     */
    public PersonalInfoActivityBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.ralvino.android.databinding.ProfileViewItemBinding ageItem
        , android.widget.ImageView backButton
        , android.widget.TextView email
        , com.ralvino.android.databinding.ProfileViewItemBinding genderItem
        , androidx.cardview.widget.CardView imageContainer
        , android.widget.ImageView imageIcon
        , com.ralvino.android.databinding.ProfileViewItemBinding nameItem
        , androidx.constraintlayout.widget.ConstraintLayout personalDataLayout
        , android.widget.ImageView profileImage
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView toolbarText
    ) {
        // localFieldCount is how many observable fields the base class tracks.
        super(bindingComponent, root_, localFieldCount);
        // Each reference is kept exactly as passed. The three ProfileViewItemBinding arguments
        // share a type, as do backButton, imageIcon and profileImage, and the two
        // ConstraintLayouts. Only position tells them apart, so a swap still compiles.
        this.ageItem = ageItem;
        this.backButton = backButton;
        this.email = email;
        this.genderItem = genderItem;
        this.imageContainer = imageContainer;
        this.imageIcon = imageIcon;
        this.nameItem = nameItem;
        this.personalDataLayout = personalDataLayout;
        this.profileImage = profileImage;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

}
