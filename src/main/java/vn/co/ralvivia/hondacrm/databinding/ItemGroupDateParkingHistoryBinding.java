/*
 * Binds a header row that has a single TextView under a ConstraintLayout root. The inflate
 * overloads inflate the layout and hand the root to bind. bind needs only one lookup, so it checks
 * txtHeader directly instead of using a labelled block, and throws naming the id if the view is
 * absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemGroupDateParkingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHeader;

  private ItemGroupDateParkingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDateParkingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDateParkingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives layout params without attaching. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_date_parking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDateParkingHistoryBinding bind(@NonNull View rootView) {
    TextView txtHeader = rootView.findViewById(R.id.txtHeader);
    if (txtHeader == null) {
      // getResourceName turns the numeric id into its package:type/name string, so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(R.id.txtHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemGroupDateParkingHistoryBinding((ConstraintLayout) rootView, txtHeader);
  }
}
