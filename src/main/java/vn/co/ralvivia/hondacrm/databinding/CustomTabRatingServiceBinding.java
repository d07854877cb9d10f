/*
 * Binds the custom_tab_rating_service layout, a RelativeLayout root holding an indicator
 * LinearLayout, two step images and a header text. The inflate overloads create the view tree and
 * delegate to bind. bind resolves every child by ID before constructing the binding, so a partly
 * bound object is never returned.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CustomTabRatingServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView step1header;

  @NonNull
  public final ImageView step1road;

  @NonNull
  public final TextView txt1header;

  private CustomTabRatingServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull ImageView step1header,
      @NonNull ImageView step1road, @NonNull TextView txt1header) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.step1header = step1header;
    this.step1road = step1road;
    this.txt1header = txt1header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabRatingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabRatingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the same root whether or not it is added to parent. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.custom_tab_rating_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabRatingServiceBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order indicator_layout, step1header, step1road, txt1header. The
    // first one missing leaves its ID in id and jumps to the throw.
    missingId: {
      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.step1header;
      ImageView step1header = rootView.findViewById(id);
      if (step1header == null) {
        break missingId;
      }

      id = R.id.step1road;
      ImageView step1road = rootView.findViewById(id);
      if (step1road == null) {
        break missingId;
      }

      id = R.id.txt1header;
      TextView txt1header = rootView.findViewById(id);
      if (txt1header == null) {
        break missingId;
      }

      return new CustomTabRatingServiceBinding((RelativeLayout) rootView, indicatorLayout,
          step1header, step1road, txt1header);
    }
    // getResourceName turns the failing numeric ID into its resource name for the message. For
    // example, a missing step1road is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
