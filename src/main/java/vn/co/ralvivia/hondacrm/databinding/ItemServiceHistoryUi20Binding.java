/*
 * Binds the item_service_history_ui_2_0 layout to typed fields under a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind, which checks that every required child
 * exists and then constructs the binding; bind can also wrap a view inflated elsewhere. Unlike the
 * other fields, itemServiceHistory is not looked up: it is the root itself, so it and getRoot
 * return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemServiceHistoryUi20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFix;

  @NonNull
  public final ConstraintLayout itemServiceHistory;

  @NonNull
  public final TextView labelKm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvNumKm;

  @NonNull
  public final LinearLayout viewDealer;

  private ItemServiceHistoryUi20Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFix, @NonNull ConstraintLayout itemServiceHistory,
      @NonNull TextView labelKm, @NonNull TextView tvDate, @NonNull TextView tvDealerName,
      @NonNull TextView tvNumKm, @NonNull LinearLayout viewDealer) {
    this.rootView = rootView;
    this.imgFix = imgFix;
    this.itemServiceHistory = itemServiceHistory;
    this.labelKm = labelKm;
    this.tvDate = tvDate;
    this.tvDealerName = tvDealerName;
    this.tvNumKm = tvNumKm;
    this.viewDealer = viewDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHistoryUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHistoryUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; when attachToParent is true the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_service_history_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHistoryUi20Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves id set to that view's id and skips the return, falling through
    // to the error path.
    missingId: {
      id = R.id.img_fix;
      ImageView imgFix = rootView.findViewById(id);
      if (imgFix == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so this step cannot fail as a missing view,
      // though it throws ClassCastException if the root is not a ConstraintLayout. id still holds
      // img_fix at this point, which does no harm because no break happens before id is
      // reassigned.
      ConstraintLayout itemServiceHistory = (ConstraintLayout) rootView;

      id = R.id.label_km;
      TextView labelKm = rootView.findViewById(id);
      if (labelKm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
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

      // rootView and itemServiceHistory are passed as the same instance.
      return new ItemServiceHistoryUi20Binding((ConstraintLayout) rootView, imgFix,
          itemServiceHistory, labelKm, tvDate, tvDealerName, tvNumKm, viewDealer);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
