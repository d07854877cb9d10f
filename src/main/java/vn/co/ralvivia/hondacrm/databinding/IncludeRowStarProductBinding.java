/*
 * Binds a layout whose LinearLayout root holds five star ImageViews, and exposes each star plus
 * the root, which is also exposed as stepView. Both inflate overloads end in bind, which also
 * accepts a view inflated elsewhere. bind looks up the stars in the order five, four, one, three,
 * two and throws on the first one missing, so a returned instance always has all six fields set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class IncludeRowStarProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStarRatingFive;

  @NonNull
  public final ImageView imgStarRatingFour;

  @NonNull
  public final ImageView imgStarRatingOne;

  @NonNull
  public final ImageView imgStarRatingThree;

  @NonNull
  public final ImageView imgStarRatingTwo;

  @NonNull
  public final LinearLayout stepView;

  private IncludeRowStarProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStarRatingFive, @NonNull ImageView imgStarRatingFour,
      @NonNull ImageView imgStarRatingOne, @NonNull ImageView imgStarRatingThree,
      @NonNull ImageView imgStarRatingTwo, @NonNull LinearLayout stepView) {
    this.rootView = rootView;
    this.imgStarRatingFive = imgStarRatingFive;
    this.imgStarRatingFour = imgStarRatingFour;
    this.imgStarRatingOne = imgStarRatingOne;
    this.imgStarRatingThree = imgStarRatingThree;
    this.imgStarRatingTwo = imgStarRatingTwo;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRowStarProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRowStarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_row_star_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRowStarProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups follow field order rather than star number; a missing star stops the chain, so
      // later stars are never searched for.
      id = R.id.img_star_rating_five;
      ImageView imgStarRatingFive = rootView.findViewById(id);
      if (imgStarRatingFive == null) {
        break missingId;
      }

      id = R.id.img_star_rating_four;
      ImageView imgStarRatingFour = rootView.findViewById(id);
      if (imgStarRatingFour == null) {
        break missingId;
      }

      id = R.id.img_star_rating_one;
      ImageView imgStarRatingOne = rootView.findViewById(id);
      if (imgStarRatingOne == null) {
        break missingId;
      }

      id = R.id.img_star_rating_three;
      ImageView imgStarRatingThree = rootView.findViewById(id);
      if (imgStarRatingThree == null) {
        break missingId;
      }

      id = R.id.img_star_rating_two;
      ImageView imgStarRatingTwo = rootView.findViewById(id);
      if (imgStarRatingTwo == null) {
        break missingId;
      }

      // This cast runs only after all five stars are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-ID error.
      LinearLayout stepView = (LinearLayout) rootView;

      return new IncludeRowStarProductBinding((LinearLayout) rootView, imgStarRatingFive,
          imgStarRatingFour, imgStarRatingOne, imgStarRatingThree, imgStarRatingTwo, stepView);
    }
    // id holds the ID of the failed lookup: if five, four and one are found but
    // img_star_rating_three is absent, that ID is reported and img_star_rating_two is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
