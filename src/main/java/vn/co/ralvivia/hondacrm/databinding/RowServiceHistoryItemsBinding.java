/*
 * Holds references to the image, divider line, text views and dealer container of the
 * row_service_history_items layout, whose root is a RelativeLayout. inflate inflates the layout
 * unattached, adds it to the parent when asked, and calls bind. bind finds the eight children in a
 * fixed order and either passes them to the private constructor or throws NullPointerException
 * naming the first absent id.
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

/**
 * A view binding for a {@link ViewBinding} class RowServiceHistoryItemsBinding.
 */
public final class RowServiceHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFix;

  /**
   * Typed as plain View, so bind accepts any view class for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvNumAgency;

  @NonNull
  public final TextView tvNumDate;

  @NonNull
  public final TextView tvNumKm;

  @NonNull
  public final LinearLayout viewDealer;

  /**
   * Reached only from bind, once all eight lookups have returned non-null.
   */
  private RowServiceHistoryItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFix,
      @NonNull View line, @NonNull TextView tvAgency, @NonNull TextView tvKm,
      @NonNull TextView tvNumAgency, @NonNull TextView tvNumDate, @NonNull TextView tvNumKm,
      @NonNull LinearLayout viewDealer) {
    this.rootView = rootView;
    this.imgFix = imgFix;
    this.line = line;
    this.tvAgency = tvAgency;
    this.tvKm = tvKm;
    this.tvNumAgency = tvNumAgency;
    this.tvNumDate = tvNumDate;
    this.tvNumKm = tvNumKm;
    this.viewDealer = viewDealer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root, which bind casts to
    // RelativeLayout. A parent is still passed for layout parameters, and attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_service_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceHistoryItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each first writing its id to id, so on a break id names the view
    // that failed. For example, if tv_numDate is missing, img_fix through tv_numAgency succeed and
    // the message ends with id/tv_numDate.
    missingId: {
      id = R.id.img_fix;
      ImageView imgFix = rootView.findViewById(id);
      if (imgFix == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_agency;
      TextView tvAgency = rootView.findViewById(id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_numAgency;
      TextView tvNumAgency = rootView.findViewById(id);
      if (tvNumAgency == null) {
        break missingId;
      }

      id = R.id.tv_numDate;
      TextView tvNumDate = rootView.findViewById(id);
      if (tvNumDate == null) {
        break missingId;
      }

      id = R.id.tv_numKm;
      TextView tvNumKm = rootView.findViewById(id);
      if (tvNumKm == null) {
        break missingId;
      }

      id = R.id.viewDealer;
      LinearLayout viewDealer = rootView.findViewById(id);
      if (viewDealer == null) {
        break missingId;
      }

      return new RowServiceHistoryItemsBinding((RelativeLayout) rootView, imgFix, line, tvAgency,
          tvKm, tvNumAgency, tvNumDate, tvNumKm, viewDealer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
