/*
 * Wraps an inflated item_time_detail_booking_service_employ_suggest layout, exposing a child
 * frame, five text views and the FrameLayout root under its own field name. inflate produces the
 * tree and delegates to bind. bind runs six required lookups in sequence, and the first that finds
 * nothing ends the search with a NullPointerException naming that id. A binding is therefore only
 * created when every child is present and of the declared type.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTimeDetailBookingServiceEmploySuggestBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. viewTimeBookingSuggest refers to this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageNew;

  @NonNull
  public final TextView tvDateDetailBookingServiceSuggest;

  @NonNull
  public final TextView tvTimeFinishSuggest;

  @NonNull
  public final TextView tvTimeStartSuggest;

  /**
   * txtNoi and txtNoiSuggest come from two separate ids, and bind requires both. A layout that has
   * only one of them fails to bind.
   */
  @NonNull
  public final TextView txtNoi;

  @NonNull
  public final TextView txtNoiSuggest;

  /**
   * Filled from the root itself, not from a child id.
   */
  @NonNull
  public final FrameLayout viewTimeBookingSuggest;

  private ItemTimeDetailBookingServiceEmploySuggestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageNew, @NonNull TextView tvDateDetailBookingServiceSuggest,
      @NonNull TextView tvTimeFinishSuggest, @NonNull TextView tvTimeStartSuggest,
      @NonNull TextView txtNoi, @NonNull TextView txtNoiSuggest,
      @NonNull FrameLayout viewTimeBookingSuggest) {
    this.rootView = rootView;
    this.imageNew = imageNew;
    this.tvDateDetailBookingServiceSuggest = tvDateDetailBookingServiceSuggest;
    this.tvTimeFinishSuggest = tvTimeFinishSuggest;
    this.tvTimeStartSuggest = tvTimeStartSuggest;
    this.txtNoi = txtNoi;
    this.txtNoiSuggest = txtNoiSuggest;
    this.viewTimeBookingSuggest = viewTimeBookingSuggest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeDetailBookingServiceEmploySuggestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are made for the root, so its layout attributes from
    // the XML have no effect and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeDetailBookingServiceEmploySuggestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added to parent afterward only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_time_detail_booking_service_employ_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeDetailBookingServiceEmploySuggestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break leaves id at the failing one. For example, if the
    // layout has txtNoi but not txtNoi_suggest, the first five lookups pass, the sixth breaks with
    // id equal to R.id.txtNoi_suggest, and the message ends with that entry name.
    missingId: {
      id = R.id.imageNew;
      // The cast requires a FrameLayout under this id. Another view type throws ClassCastException
      // instead of reaching the missing-id path.
      FrameLayout imageNew = (FrameLayout) rootView.findViewById(id);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.tv_date_detail_booking_service_suggest;
      TextView tvDateDetailBookingServiceSuggest = (TextView) rootView.findViewById(id);
      if (tvDateDetailBookingServiceSuggest == null) {
        break missingId;
      }

      id = R.id.tv_time_finish_suggest;
      TextView tvTimeFinishSuggest = (TextView) rootView.findViewById(id);
      if (tvTimeFinishSuggest == null) {
        break missingId;
      }

      id = R.id.tv_time_start_suggest;
      TextView tvTimeStartSuggest = (TextView) rootView.findViewById(id);
      if (tvTimeStartSuggest == null) {
        break missingId;
      }

      id = R.id.txtNoi;
      TextView txtNoi = (TextView) rootView.findViewById(id);
      if (txtNoi == null) {
        break missingId;
      }

      id = R.id.txtNoi_suggest;
      TextView txtNoiSuggest = (TextView) rootView.findViewById(id);
      if (txtNoiSuggest == null) {
        break missingId;
      }

      // Only after all six children are found is the root cast. It must be a FrameLayout or this
      // throws ClassCastException.
      FrameLayout viewTimeBookingSuggest = (FrameLayout) rootView;

      return new ItemTimeDetailBookingServiceEmploySuggestBinding((FrameLayout) rootView, imageNew,
          tvDateDetailBookingServiceSuggest, tvTimeFinishSuggest, tvTimeStartSuggest, txtNoi,
          txtNoiSuggest, viewTimeBookingSuggest);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
