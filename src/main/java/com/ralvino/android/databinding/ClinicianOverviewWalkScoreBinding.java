/*
 * Abstract data-binding base for the clinician walk-score overview layout, holding typed
 * references to its charts, chips, progress views and text views. The static factories do not
 * build the object themselves. They call ViewDataBinding.bind or inflateInternal with the layout
 * id, which returns the binding registered for that layout, and cast the result to this type. The
 * non-deprecated overloads call getDefaultComponent, ignore its result and pass null as the
 * component to the deprecated overloads. In that path the deprecated overloads are the ones that
 * do the work.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.LayoutIds;

public abstract class ClinicianOverviewWalkScoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout average;
    @NonNull
    public final TextView averageText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout lowest;
    @NonNull
    public final TextView lowestText;
    @NonNull
    public final TextView max;
    @NonNull
    public final TextView min;
    @NonNull
    public final ImageView note;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextView score;
    @NonNull
    public final LineChart scoreChart;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final ChipGroup tagsChips;
    @NonNull
    public final TextView walkDeepDive;
    @NonNull
    public final LinearLayout walkScoreLayout;
    @NonNull
    public final TextView walkScoreTitle;

    /**
     * Binds an already inflated view. The component is always null here, because the
     * getDefaultComponent result on the next line is discarded.
     */
    public static ClinicianOverviewWalkScoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return ClinicianOverviewWalkScoreBinding.bind(view, null);
    }

    @NonNull
    public static ClinicianOverviewWalkScoreBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return ClinicianOverviewWalkScoreBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ClinicianOverviewWalkScoreBinding bind(@NonNull View view, Object object) {
        // The object argument is given to ViewDataBinding.bind as the component. The binding that
        // comes back for the layout id is cast to this abstract type.
        return (ClinicianOverviewWalkScoreBinding) ViewDataBinding.bind(object, view, LayoutIds.clinician_overview_walk_score);
    }

    @Deprecated
    @NonNull
    public static ClinicianOverviewWalkScoreBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // This is where inflation happens for both parent-aware overloads: the layout id is
        // inflated into viewGroup according to attachToParent.
        return (ClinicianOverviewWalkScoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.clinician_overview_walk_score, viewGroup, attachToParent, object);
    }

    @NonNull
    public static ClinicianOverviewWalkScoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return ClinicianOverviewWalkScoreBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ClinicianOverviewWalkScoreBinding inflate(@NonNull LayoutInflater layoutInflater, Object object) {
        // Same as the parent-aware form but fixed to a null parent with no attachment. The
        // inflated root therefore gets no parent layout params.
        return (ClinicianOverviewWalkScoreBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.clinician_overview_walk_score, null, false, object);
    }

    /**
     * Each view is stored in the field with the same name, with no id or type check. Callers must
     * therefore pass the views in exactly this parameter order.
     */
    public ClinicianOverviewWalkScoreBinding(Object object, View view, int localFieldCount, LinearLayout average,
            TextView averageText, ProgressBar loadingBar, LinearLayout lowest, TextView lowestText, TextView max,
            TextView min, ImageView note, CircularProgressIndicator progressIndicator, TextView score,
            LineChart scoreChart, LinearLayout scoreLayout, ChipGroup tagsChips, TextView walkDeepDive,
            LinearLayout walkScoreLayout, TextView walkScoreTitle) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(object, view, localFieldCount);
        this.average = average;
        this.averageText = averageText;
        this.loadingBar = loadingBar;
        this.lowest = lowest;
        this.lowestText = lowestText;
        this.max = max;
        this.min = min;
        this.note = note;
        this.progressIndicator = progressIndicator;
        this.score = score;
        this.scoreChart = scoreChart;
        this.scoreLayout = scoreLayout;
        this.tagsChips = tagsChips;
        this.walkDeepDive = walkDeepDive;
        this.walkScoreLayout = walkScoreLayout;
        this.walkScoreTitle = walkScoreTitle;
    }
}
