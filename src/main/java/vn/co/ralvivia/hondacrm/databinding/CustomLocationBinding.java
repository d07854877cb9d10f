/*
 * Holds direct references to the views of the custom_location layout, a LinearLayout root with two
 * TextViews. Both inflate overloads build the view tree and pass it to bind, which finds each
 * child by ID once and stores it in a final field, so later reads need no tree search. Callers
 * that already have an inflated tree can call bind on it directly.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CustomLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDealerAddress;

  @NonNull
  public final TextView txtDealerName;

  private CustomLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerName) {
    this.rootView = rootView;
    this.txtDealerAddress = txtDealerAddress;
    this.txtDealerName = txtDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("SuspiciousInclude")
  @NonNull
  public static CustomLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from that
    // parent while still returning the layout's own root, which is what bind needs; attaching is
    // done separately below.
    @NonNull View root = inflater.inflate(R.layout.custom_location, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocationBinding bind(@NonNull View rootView) {
    // On break, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.txt_dealer_address;
      TextView txtDealerAddress = rootView.findViewById(id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new CustomLocationBinding((LinearLayout) rootView, txtDealerAddress, txtDealerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
