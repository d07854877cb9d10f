/*
 * Binds the item_version_color layout, whose root must be a ConstraintLayout, together with two
 * required children: a RecyclerView and a TextView. The inflate overloads inflate
 * R.layout.item_version_color and then delegate to bind. bind checks rcvChildVersionAndColor first
 * and tvName second, and it either returns a complete holder or throws.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVersionColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvChildVersionAndColor;

  @NonNull
  public final TextView tvName;

  private ItemVersionColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvChildVersionAndColor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rcvChildVersionAndColor = rcvChildVersionAndColor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_version_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionColorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvChildVersionAndColor;
      // A child missing here stops the lookup at once, so tvName is never searched and the message
      // names rcvChildVersionAndColor.
      RecyclerView rcvChildVersionAndColor = rootView.findViewById(R.id.rcvChildVersionAndColor);
      if (rcvChildVersionAndColor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVersionColorBinding((ConstraintLayout) rootView, rcvChildVersionAndColor,
          tvName);
    }
    // Example: when only tvName is absent, id equals R.id.tvName, and the resource name of that ID
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
