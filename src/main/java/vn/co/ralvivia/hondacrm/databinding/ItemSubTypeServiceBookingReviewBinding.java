/*
 * Binds the item_sub_type_service_booking_review layout, whose LinearLayout root doubles as the
 * layoutCost view, plus an image, three text views and an inner LinearLayout. inflate produces the
 * tree, and bind resolves the five children by id before the private constructor runs. If a child
 * is absent, bind throws with the resource name of the first one missing. Because layoutCost and
 * the root are one object, getRoot() and layoutCost return the same view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSubTypeServiceBookingReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDolar;

  /**
   * Shares its object with rootView, so hiding or restyling it acts on the whole item, not on one
   * child.
   */
  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final TextView subTypeCostReview;

  @NonNull
  public final LinearLayout subTypeLayoutCost;

  @NonNull
  public final TextView subTypeNoteServiceReview;

  @NonNull
  public final TextView txtSubTypeNameReview;

  private ItemSubTypeServiceBookingReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDolar, @NonNull LinearLayout layoutCost,
      @NonNull TextView subTypeCostReview, @NonNull LinearLayout subTypeLayoutCost,
      @NonNull TextView subTypeNoteServiceReview, @NonNull TextView txtSubTypeNameReview) {
    this.rootView = rootView;
    this.imgDolar = imgDolar;
    this.layoutCost = layoutCost;
    this.subTypeCostReview = subTypeCostReview;
    this.subTypeLayoutCost = subTypeLayoutCost;
    this.subTypeNoteServiceReview = subTypeNoteServiceReview;
    this.txtSubTypeNameReview = txtSubTypeNameReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTypeServiceBookingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTypeServiceBookingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root itself comes back for bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_sub_type_service_booking_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTypeServiceBookingReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // No lookup is done for layoutCost, so id still holds img_dolar when the root is cast. A root
    // that is not a LinearLayout but contains img_dolar fails with ClassCastException before
    // sub_type_cost_review is checked.
    missingId: {
      id = R.id.img_dolar;
      ImageView imgDolar = rootView.findViewById(id);
      if (imgDolar == null) {
        break missingId;
      }

      // The root layout itself is the layoutCost view.
      LinearLayout layoutCost = (LinearLayout) rootView;

      id = R.id.sub_type_cost_review;
      TextView subTypeCostReview = rootView.findViewById(id);
      if (subTypeCostReview == null) {
        break missingId;
      }

      id = R.id.sub_type_layout_cost;
      LinearLayout subTypeLayoutCost = rootView.findViewById(id);
      if (subTypeLayoutCost == null) {
        break missingId;
      }

      id = R.id.sub_type_note_service_review;
      TextView subTypeNoteServiceReview = rootView.findViewById(id);
      if (subTypeNoteServiceReview == null) {
        break missingId;
      }

      id = R.id.txt_sub_type_name_review;
      TextView txtSubTypeNameReview = rootView.findViewById(id);
      if (txtSubTypeNameReview == null) {
        break missingId;
      }

      return new ItemSubTypeServiceBookingReviewBinding((LinearLayout) rootView, imgDolar,
          layoutCost, subTypeCostReview, subTypeLayoutCost, subTypeNoteServiceReview,
          txtSubTypeNameReview);
    }
    // For example, a layout lacking sub_type_layout_cost yields a message ending in
    // :id/sub_type_layout_cost, since the img_dolar and sub_type_cost_review lookups ahead of it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
