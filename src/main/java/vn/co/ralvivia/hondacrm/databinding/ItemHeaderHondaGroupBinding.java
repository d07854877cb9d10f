/*
 * Binds a header row that has one TextView under a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind makes a single lookup and throws with the
 * id's resource name if txtHeader is absent.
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

public final class ItemHeaderHondaGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHeader;

  private ItemHeaderHondaGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHeaderHondaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHondaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives suitable layout params. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_header_honda_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHondaGroupBinding bind(@NonNull View rootView) {
    TextView txtHeader = rootView.findViewById(R.id.txtHeader);
    if (txtHeader == null) {
      // The numeric id is turned into its package:type/name form, so the message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(R.id.txtHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemHeaderHondaGroupBinding((ConstraintLayout) rootView, txtHeader);
  }
}
