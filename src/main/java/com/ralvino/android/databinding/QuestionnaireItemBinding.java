/*
 * Holds the views of a questionnaire_item card as public final fields, with the usual static
 * factories to inflate that layout or bind to an existing view. Four of the references are
 * CardView instances (cardView, oval, questionnaireEmptyView and vasEmptyView). The rest are text
 * views and a LinearLayout. Every factory reaches ViewDataBinding.inflateInternal or the base bind
 * with LayoutIds.questionnaire_item, and the subclass these produce fills the fields through the
 * constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class QuestionnaireItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView oval;

  @NonNull
  public final TextView questionnaireBegin;

  @NonNull
  public final CardView questionnaireEmptyView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vasBegin;

  @NonNull
  public final CardView vasEmptyView;

  @NonNull
  public final TextView viewMoreBtn;

  /**
   * Takes the twelve views in declaration order after the three base arguments, and stores each
   * one without checks.
   */
  public QuestionnaireItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView date, LinearLayout linearLayout, CardView oval,
      TextView questionnaireBegin, CardView questionnaireEmptyView, TextView score,
      TextView subtitle, TextView title, TextView vasBegin, CardView vasEmptyView,
      TextView viewMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.date = date;
    this.linearLayout = linearLayout;
    this.oval = oval;
    this.questionnaireBegin = questionnaireBegin;
    this.questionnaireEmptyView = questionnaireEmptyView;
    this.score = score;
    this.subtitle = subtitle;
    this.title = title;
    this.vasBegin = vasBegin;
    this.vasEmptyView = vasEmptyView;
    this.viewMoreBtn = viewMoreBtn;
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is called but its return value is ignored; the overload below receives
    // null instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates through the two-argument overload with a null parent and attachToRoot false, so the
    // caller must attach the root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Deprecated form that lets a caller pass its own binding component to inflateInternal along
    // with the layout id.
    return ViewDataBinding.<QuestionnaireItemBinding>inflateInternal(inflater, LayoutIds.questionnaire_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<QuestionnaireItemBinding>inflateInternal(inflater, LayoutIds.questionnaire_item, null, false, bindingComponent);
  }

  public static QuestionnaireItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static QuestionnaireItemBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Casts the result of the base bind to this type, which holds only for a view inflated from
    // questionnaire_item.
    return (QuestionnaireItemBinding)bind(bindingComponent, view, LayoutIds.questionnaire_item);
  }
}
