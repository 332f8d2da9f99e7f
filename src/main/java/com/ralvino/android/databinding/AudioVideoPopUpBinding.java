/*
 * Gives typed access to the views of the audio_video_pop_up layout and creates bindings for it,
 * either by inflating the layout or by wrapping a root view that already exists. The overloads
 * without a component argument pass null to their deprecated counterparts, which call the library
 * and cast its result to this class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class AudioVideoPopUpBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout audioRoot;
    @NonNull
    public final TextView coolGotIt;
    @NonNull
    public final LinearLayout data;
    @NonNull
    public final TextView moreDetails;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout text;
    @NonNull
    public final TextView title;

    /**
     * Keeps only the view references found during binding; no listeners or data are set here.
     */
    public AudioVideoPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout audioRoot, TextView coolGotIt, LinearLayout data, TextView moreDetails, TextView subtitle, LinearLayout text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRoot = audioRoot;
        this.coolGotIt = coolGotIt;
        this.data = data;
        this.moreDetails = moreDetails;
        this.subtitle = subtitle;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static AudioVideoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AudioVideoPopUpBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view tree, so layout params
        // that a parent would supply are not applied to the root.
        return (AudioVideoPopUpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.audio_video_pop_up, null, false, component);
    }

    @NonNull
    public static AudioVideoPopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AudioVideoPopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on audio_video_pop_up being a data-binding layout whose binding is this
        // class; otherwise it throws ClassCastException.
        return (AudioVideoPopUpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.audio_video_pop_up, root, attachToRoot, component);
    }

    public static AudioVideoPopUpBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AudioVideoPopUpBinding bind(@NonNull View view, Object component) {
        // Pass the root of an audio_video_pop_up hierarchy; bind uses the layout id to choose the
        // binding to create for it.
        return (AudioVideoPopUpBinding)bind(component, view, LayoutIds.audio_video_pop_up);
    }
}
