/*
 * Holds typed references to the views of the item_slide_mocycle_general layout: a LinearLayout
 * root with a rounded image, a ConstraintLayout placeholder, a shimmer container and two text
 * views. A caller gets an instance either by inflating the layout through inflate, which passes
 * the new view to bind, or by giving bind a view inflated elsewhere. bind looks up each child by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSlideMocycleGeneralBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgSlideMotorcycles;

  @NonNull
  public final ConstraintLayout imgSlideMotorcyclesPlaceHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtContentSlide;

  @NonNull
  public final TextView txtTitleSlide;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * once and is never null.
   */
  private ItemSlideMocycleGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgSlideMotorcycles,
      @NonNull ConstraintLayout imgSlideMotorcyclesPlaceHolder,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView txtContentSlide,
      @NonNull TextView txtTitleSlide) {
    this.rootView = rootView;
    this.imgSlideMotorcycles = imgSlideMotorcycles;
    this.imgSlideMotorcyclesPlaceHolder = imgSlideMotorcyclesPlaceHolder;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtContentSlide = txtContentSlide;
    this.txtTitleSlide = txtTitleSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemSlideMocycleGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so the parent only supplies layout params; the view is
   * attached afterwards by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSlideMocycleGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slide_mocycle_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView with findViewById, in field order, and builds the
   * binding only when all five are found.
   */
  @NonNull
  public static ItemSlideMocycleGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, it
      // still holds the id that failed.
      id = R.id.img_slide_motorcycles;
      RoundedImageView imgSlideMotorcycles = rootView.findViewById(id);
      if (imgSlideMotorcycles == null) {
        break missingId;
      }

      id = R.id.img_slide_motorcycles_place_holder;
      ConstraintLayout imgSlideMotorcyclesPlaceHolder = rootView.findViewById(id);
      if (imgSlideMotorcyclesPlaceHolder == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txtContentSlide;
      TextView txtContentSlide = rootView.findViewById(id);
      if (txtContentSlide == null) {
        break missingId;
      }

      id = R.id.txtTitleSlide;
      TextView txtTitleSlide = rootView.findViewById(id);
      if (txtTitleSlide == null) {
        break missingId;
      }

      return new ItemSlideMocycleGeneralBinding((LinearLayout) rootView, imgSlideMotorcycles,
          imgSlideMotorcyclesPlaceHolder, shimmerViewContainer, txtContentSlide, txtTitleSlide);
    }
    // Turns the failing id into its resource name for the message; e.g. if the first three lookups
    // succeed and txtContentSlide is absent, id is still R.id.txtContentSlide and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
