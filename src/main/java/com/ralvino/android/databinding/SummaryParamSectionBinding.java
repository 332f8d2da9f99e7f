/*
 * Holds the single text view of summary_param_section_row and offers static factories that inflate
 * or bind it. The constructor hands the component, root and local field count to ViewDataBinding
 * and keeps the view in sectionText. The three undeprecated factories forward a null component to
 * the deprecated overloads, which call inflateInternal or bind with this layout id and cast the
 * result.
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

import com.ralvino.android.R;

public abstract class SummaryParamSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView sectionText;

    public SummaryParamSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sectionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionText = sectionText;
    }

    @NonNull
    public static SummaryParamSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The default component is fetched but not passed on; null is forwarded.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SummaryParamSectionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the Object-component overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @Nullable
    public static SummaryParamSectionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static SummaryParamSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the view is
        // added to it.
        return ViewDataBinding.<SummaryParamSectionBinding>inflateInternal(inflater, R.layout.summary_param_section_row, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SummaryParamSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SummaryParamSectionBinding>inflateInternal(inflater, R.layout.summary_param_section_row, null, false, component);
    }

    @Nullable
    @Deprecated
    public static SummaryParamSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding registered for this layout id.
        return (SummaryParamSectionBinding)bind(component, view, R.layout.summary_param_section_row);
    }
}
