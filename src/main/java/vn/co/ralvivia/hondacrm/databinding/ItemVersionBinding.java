/*
 * Binds the item_version layout's RelativeLayout root and its three required children into a
 * holder with final, non-null fields. The IDs looked up are ln_version, rv_color and
 * txt_name_of_version, and they are checked in that order. Both inflate overloads build the view
 * tree from R.layout.item_version and then pass it to bind. bind can also be called on a root
 * inflated elsewhere, provided that root holds every one of these IDs.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnVersion;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView txtNameOfVersion;

  private ItemVersionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnVersion,
      @NonNull RecyclerView rvColor, @NonNull TextView txtNameOfVersion) {
    this.rootView = rootView;
    this.lnVersion = lnVersion;
    this.rvColor = rvColor;
    this.txtNameOfVersion = txtNameOfVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; attaching happens below and
    // only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.ln_version;
      // findViewById searches the root and all of its descendants, so the children may sit at any
      // depth.
      LinearLayout lnVersion = rootView.findViewById(R.id.ln_version);
      if (lnVersion == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(R.id.rv_color);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.txt_name_of_version;
      TextView txtNameOfVersion = rootView.findViewById(R.id.txt_name_of_version);
      if (txtNameOfVersion == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemVersionBinding((RelativeLayout) rootView, lnVersion, rvColor, txtNameOfVersion
      );
    }
    // Only reached through a break, when id names the first child that was not found; for example,
    // a missing txt_name_of_version gives a message naming txt_name_of_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
