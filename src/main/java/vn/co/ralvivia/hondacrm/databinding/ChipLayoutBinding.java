/*
 * Wraps the chip_layout layout, a CardView root containing one TextView. inflate builds and
 * optionally attaches the tree, then defers to bind. bind finds the text view by id or throws with
 * the id's resource name.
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

public final class ChipLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvChip;

  /**
   * Private, so bind is the only source of instances and tvChip is never null.
   */
  private ChipLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvChip) {
    this.rootView = rootView;
    this.tvChip = tvChip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chip's root layout_ attributes are not applied, and the caller must add
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the binding wraps the CardView. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvChip;
      TextView tvChip = rootView.findViewById(id);
      if (tvChip == null) {
        break missingId;
      }

      // The CardView cast runs after the lookup, so a root of another class throws
      // ClassCastException only once tvChip has been found.
      return new ChipLayoutBinding((CardView) rootView, tvChip);
    }
    // Only one id is checked, so a break here always reports tvChip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
