/*
 * Wraps the item_news_and_promotions layout, whose root is a LinearLayout, in an object that holds
 * typed references to its views. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id in a fixed order and throws with the resource name of
 * the first one that is absent. Callers then read and fill the public final fields directly
 * instead of searching the tree again.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so no field
 * of a returned instance is null.
 */
public final class ItemNewsAndPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNewPromotion;

  @NonNull
  public final ImageView imgNewsHome;

  @NonNull
  public final ShimmerFrameLayout imgNewsHomePlaceHolder;

  @NonNull
  public final FrameLayout layoutImgNewsHome;

  /**
   * Refers to the same object as the root: the root element carries this id, so bind takes it by
   * cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout lineNewsHome;

  @NonNull
  public final TextView titleNewPromotion;

  private ItemNewsAndPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentNewPromotion, @NonNull ImageView imgNewsHome,
      @NonNull ShimmerFrameLayout imgNewsHomePlaceHolder,
      @NonNull FrameLayout layoutImgNewsHome, @NonNull LinearLayout lineNewsHome,
      @NonNull TextView titleNewPromotion) {
    this.rootView = rootView;
    this.contentNewPromotion = contentNewPromotion;
    this.imgNewsHome = imgNewsHome;
    this.imgNewsHomePlaceHolder = imgNewsHomePlaceHolder;
    this.layoutImgNewsHome = layoutImgNewsHome;
    this.lineNewsHome = lineNewsHome;
    this.titleNewPromotion = titleNewPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsAndPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params to the root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsAndPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself, which bind must
    // cast; with true it would return the parent instead. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_news_and_promotions, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsAndPromotionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_new_promotion;
      TextView contentNewPromotion = rootView.findViewById(id);
      if (contentNewPromotion == null) {
        break missingId;
      }

      id = R.id.img_news_home;
      ImageView imgNewsHome = rootView.findViewById(id);
      if (imgNewsHome == null) {
        break missingId;
      }

      id = R.id.img_news_home_place_holder;
      ShimmerFrameLayout imgNewsHomePlaceHolder = rootView.findViewById(id);
      if (imgNewsHomePlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_img_news_home;
      FrameLayout layoutImgNewsHome = rootView.findViewById(id);
      if (layoutImgNewsHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      LinearLayout lineNewsHome = (LinearLayout) rootView;

      id = R.id.title_new_promotion;
      TextView titleNewPromotion = rootView.findViewById(id);
      if (titleNewPromotion == null) {
        break missingId;
      }

      return new ItemNewsAndPromotionsBinding((LinearLayout) rootView, contentNewPromotion,
          imgNewsHome, imgNewsHomePlaceHolder, layoutImgNewsHome, lineNewsHome, titleNewPromotion);
    }
    // Reached only through a break, so id holds the lookup that failed; a missing
    // title_new_promotion, for example, yields its full package:id/name string here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
