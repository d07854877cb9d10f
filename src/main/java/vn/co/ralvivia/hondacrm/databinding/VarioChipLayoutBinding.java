/*
 * Wraps the vario_chip_layout view tree, whose root is a CardView, and exposes its single TextView
 * tvChip. inflate builds the tree and passes it to bind. bind requires tvChip to be present and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class VarioChipLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvChip;

  private VarioChipLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvChip) {
    this.rootView = rootView;
    this.tvChip = tvChip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VarioChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarioChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root instead of the parent.
    View root = inflater.inflate(R.layout.vario_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarioChipLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvChip;
      TextView tvChip = rootView.findViewById(id);
      if (tvChip == null) {
        break missingId;
      }

      // The root is cast to CardView only after tvChip is found. A root of another type fails with
      // ClassCastException, not the missing-id error.
      return new VarioChipLayoutBinding((CardView) rootView, tvChip);
    }
    // tvChip is the only lookup, so this message can only name tvChip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
