/*
 * Binds the item_safety_other layout, a LinearLayout row with a title, content text, an image, a
 * frame holding it and a shimmer layout. bind finds five children by id in alphabetical field
 * order and stores the root twice, as rootView and as lineNewsHome, so both fields name the same
 * view. Both inflate overloads end in bind, and a missing child aborts with a NullPointerException
 * carrying that view's resource name.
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

public final class ItemSafetyOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentNewPromotion;

  @NonNull
  public final ImageView imgNewsHome;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so callers can use its shimmer controls
   * directly; if the view under img_news_home_place_holder is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout imgNewsHomePlaceHolder;

  @NonNull
  public final FrameLayout layoutImgNewsHome;

  /**
   * Not a separate child: bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lineNewsHome;

  @NonNull
  public final TextView titleNewPromotion;

  private ItemSafetyOtherBinding(@NonNull LinearLayout rootView,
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
  public static ItemSafetyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safety_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // The root itself is reused instead of searched for, so no id is recorded and this step can
      // never take the missing-view exit; a root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups have passed.
      LinearLayout lineNewsHome = (LinearLayout) rootView;

      id = R.id.title_new_promotion;
      TextView titleNewPromotion = rootView.findViewById(id);
      if (titleNewPromotion == null) {
        break missingId;
      }

      return new ItemSafetyOtherBinding((LinearLayout) rootView, contentNewPromotion, imgNewsHome,
          imgNewsHomePlaceHolder, layoutImgNewsHome, lineNewsHome, titleNewPromotion);
    }
    // Reached only through a break, when id holds the first missing view's id; for example, a
    // layout lacking title_new_promotion reports that name even though the four earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
