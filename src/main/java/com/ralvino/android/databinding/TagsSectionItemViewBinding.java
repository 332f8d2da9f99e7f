/*
 * Gives typed access to the sep view and the title TextView of the tags_section_item_view layout,
 * plus static factories. The non-deprecated inflate and bind overloads pass a null component to
 * the deprecated ones. The deprecated overloads hand the layout ID to ViewDataBinding, which
 * creates the binding. Because the class is abstract, that binding is a subclass.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class TagsSectionItemViewBinding extends ViewDataBinding {

    @NonNull
    public final View sep;

    @NonNull
    public final TextView title;

    /**
     * Called by the subclass with views already found in the layout. The first three arguments go
     * to ViewDataBinding unchanged.
     */
    public TagsSectionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         View sep, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sep = sep;
        this.title = title;
    }

    @NonNull
    public static TagsSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TagsSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null second argument selects inflate(LayoutInflater, Object), which inflates without a
        // parent and without attaching.
        return inflate(inflater, null);
    }

    public static TagsSectionItemViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static TagsSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // The generic result is returned as this type, so tags_section_item_view must map to a
        // TagsSectionItemViewBinding.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.tags_section_item_view, root,attachToRoot,component);

    }

    @NonNull
    @Deprecated
    public static TagsSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.tags_section_item_view, null, false,component);

    }

    @Deprecated
    public static TagsSectionItemViewBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Wraps an existing view as this layout. The cast relies on that layout ID yielding this
        // binding type.
        return (TagsSectionItemViewBinding)bind(component, view, LayoutIds.tags_section_item_view);

    }
}
