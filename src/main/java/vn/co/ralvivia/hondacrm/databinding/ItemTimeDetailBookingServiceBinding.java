/*
 * Wraps an inflated item_time_detail_booking_service layout, a FrameLayout root holding two frames
 * and four text views, as typed fields. inflate creates the tree from that layout and passes it to
 * bind. bind resolves six child ids in a fixed order and either returns a fully filled binding or
 * throws, naming the first id it could not find. Apart from these references, the binding keeps no
 * state.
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

public final class ItemTimeDetailBookingServiceBinding implements ViewBinding {
  /**
   * Each public field below comes from a child lookup, so none of them is the same object as this
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageNew;

  @NonNull
  public final FrameLayout mViewTimeOld;

  @NonNull
  public final TextView tvDateDetailBookingService;

  @NonNull
  public final TextView tvTimeFinish;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView txtNoi;

  private ItemTimeDetailBookingServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageNew, @NonNull FrameLayout mViewTimeOld,
      @NonNull TextView tvDateDetailBookingService, @NonNull TextView tvTimeFinish,
      @NonNull TextView tvTimeStart, @NonNull TextView txtNoi) {
    this.rootView = rootView;
    this.imageNew = imageNew;
    this.mViewTimeOld = mViewTimeOld;
    this.tvDateDetailBookingService = tvDateDetailBookingService;
    this.tvTimeFinish = tvTimeFinish;
    this.tvTimeStart = tvTimeStart;
    this.txtNoi = txtNoi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeDetailBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not applied. The returned tree is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeDetailBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only when asked. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_time_detail_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeDetailBookingServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the same failure code with id left at the failing lookup. For
    // example, if tv_time_start is missing, the four earlier lookups pass, id stays
    // R.id.tv_time_start, and only that name appears in the exception.
    missingId: {
      id = R.id.imageNew;
      // The cast assumes the view found under this id is a FrameLayout. Any other type throws
      // ClassCastException, not the missing-view NullPointerException.
      FrameLayout imageNew = (FrameLayout) rootView.findViewById(id);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.mViewTimeOld;
      FrameLayout mViewTimeOld = (FrameLayout) rootView.findViewById(id);
      if (mViewTimeOld == null) {
        break missingId;
      }

      id = R.id.tv_date_detail_booking_service;
      TextView tvDateDetailBookingService = (TextView) rootView.findViewById(id);
      if (tvDateDetailBookingService == null) {
        break missingId;
      }

      id = R.id.tv_time_finish;
      TextView tvTimeFinish = (TextView) rootView.findViewById(id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = (TextView) rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.txtNoi;
      TextView txtNoi = (TextView) rootView.findViewById(id);
      if (txtNoi == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root that is not a
      // FrameLayout fails with ClassCastException at this point.
      return new ItemTimeDetailBookingServiceBinding((FrameLayout) rootView, imageNew,
          mViewTimeOld, tvDateDetailBookingService, tvTimeFinish, tvTimeStart, txtNoi);
    }
    // Resolves the numeric id left by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
