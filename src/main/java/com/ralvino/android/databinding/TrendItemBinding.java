/*
 * Holds the three child views of a trend item card: an arrow, an image and a text view. It is
 * created only through inflate or bind. Both inflate overloads inflate
 * LayoutIds.summary_insights_trend_item and then pass the new root to bind. bind finds each child
 * by id and returns a binding whose root is the card itself.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class TrendItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView trendArrow;

  @NonNull
  public final ImageView trendImage;

  @NonNull
  public final TextView trendText;

  private TrendItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView trendArrow,
      @NonNull ImageView trendImage, @NonNull TextView trendText) {
    this.rootView = rootView;
    this.trendArrow = trendArrow;
    this.trendImage = trendImage;
    this.trendText = trendText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate returns the card rather than the parent,
    // while the parent still provides layout params. Attaching is then done by hand.
    View root = inflater.inflate(LayoutIds.summary_insights_trend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the end
    // of the block returns the binding, so the code after it runs only on a miss.
    missingId: {
      id = ViewIds.trendArrow;
      ImageView trendArrow = ViewBindings.findChildViewById(rootView, id);
      if (trendArrow == null) {
        break missingId;
      }

      id = ViewIds.trendImage;
      ImageView trendImage = ViewBindings.findChildViewById(rootView, id);
      if (trendImage == null) {
        break missingId;
      }

      id = ViewIds.trendText;
      TextView trendText = ViewBindings.findChildViewById(rootView, id);
      if (trendText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, since it is cast directly and returned by getRoot.
      return new TrendItemBinding((MaterialCardView) rootView, trendArrow, trendImage, trendText);
    }
    // getResourceName turns the failing id into a readable resource name, so the exception names
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
