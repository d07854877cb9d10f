/*
 * Binds the three required children of the item_version_automobile layout into one immutable
 * holder whose root must be a RelativeLayout. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or hand an already inflated root straight to
 * bind. bind looks each child up by ID in a fixed order and throws on the first one it cannot
 * find, so a returned holder never has a null field.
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

public final class ItemVersionAutomobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnVersion;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView txtNameOfVersion;

  private ItemVersionAutomobileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnVersion, @NonNull RecyclerView rvColor,
      @NonNull TextView txtNameOfVersion) {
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
  public static ItemVersionAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still gives the root the parent's
    // layout params but leaves attaching to the caller; when attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_version_automobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionAutomobileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.ln_version;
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemVersionAutomobileBinding((RelativeLayout) rootView, lnVersion, rvColor,
          txtNameOfVersion);
    }
    // Example: if ln_version is found but rv_color is not, id still holds R.id.rv_color here, so
    // the message ends with a name of the form package:id/rv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
