/*
 * Gives typed handles to the close icon and the text views of the web_flow_layout layout, and
 * creates bindings for that layout by inflating it or by wrapping an existing root. Public
 * factories forward a null component to deprecated overloads. Those overloads call the
 * data-binding library with the web_flow_layout id and cast the result.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class WebFlowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeWebIntro;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView explain;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView url;

    /**
     * Keeps the seven views passed in; nothing is read from or written to them here.
     */
    public WebFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeWebIntro, TextView code, TextView count, TextView explain, TextView subTitle, TextView title, TextView url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeWebIntro = closeWebIntro;
        this.code = code;
        this.count = count;
        this.explain = explain;
        this.subTitle = subTitle;
        this.title = title;
        this.url = url;
    }

    @NonNull
    public static WebFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WebFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Detached inflation: the returned root has no parent until the caller adds it.
        return (WebFlowLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.web_flow_layout, null, false, component);
    }

    @NonNull
    public static WebFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static WebFlowLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the inflated layout joins root's children as part of this call.
        return (WebFlowLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.web_flow_layout, root, attachToRoot, component);
    }

    public static WebFlowLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static WebFlowLayoutBinding bind(@NonNull View view, Object component) {
        // Builds a binding over views that already exist, so no inflation happens on this path.
        return (WebFlowLayoutBinding)bind(component, view, LayoutIds.web_flow_layout);
    }
}
