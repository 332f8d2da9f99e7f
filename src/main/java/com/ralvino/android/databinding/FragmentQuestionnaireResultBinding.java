package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ralvino.android.R;

/**
 * Holds the card, progress bar, LineChart and score row of fragment_questionnaire_result.
 * Subclasses supply the binding logic.
 */
public abstract class FragmentQuestionnaireResultBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LineChart resultChart;

  @NonNull
  public final LinearLayout scoreLinear;

  public FragmentQuestionnaireResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ProgressBar progressBar, LineChart resultChart,
      LinearLayout scoreLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.resultChart = resultChart;
    this.scoreLinear = scoreLinear;
  }

  public static FragmentQuestionnaireResultBinding bind(@NonNull View view) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // As in bind(View), null is passed on as the component, with no parent and no attaching.
    return inflate(inflater, null);
  }

  /**
   * The flag named root decides whether the inflated view is attached to viewGroup.
   */
  @NonNull
  public static FragmentQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean root) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewGroup, root, null);
  }

  @Deprecated
  public static FragmentQuestionnaireResultBinding bind(@NonNull View view, Object bindingComponent) {
    return (FragmentQuestionnaireResultBinding)bind(bindingComponent, view, R.layout.fragment_questionnaire_result);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentQuestionnaireResultBinding)inflateInternal(inflater, R.layout.fragment_questionnaire_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent, layout params from the layout's root element are not applied until the
    // caller adds the view.
    return (FragmentQuestionnaireResultBinding)inflateInternal(inflater, R.layout.fragment_questionnaire_result, null, false, bindingComponent);
  }
}
