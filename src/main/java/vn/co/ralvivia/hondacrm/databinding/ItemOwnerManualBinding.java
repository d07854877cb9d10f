/*
 * Binds the item_owner_manual layout, whose RelativeLayout root carries an icon and a name
 * TextView, into one object with final fields. inflate creates the view tree and passes its root
 * to bind. bind looks up the two children by id and throws with the resource name of the first one
 * it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemOwnerManualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icOm;

  /**
   * Refers to the root itself, the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemOwnerManual;

  @NonNull
  public final TextView name;

  private ItemOwnerManualBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icOm,
      @NonNull RelativeLayout itemOwnerManual, @NonNull TextView name) {
    this.rootView = rootView;
    this.icOm = icOm;
    this.itemOwnerManual = itemOwnerManual;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container, and
    // nothing attaches it here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_owner_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerManualBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ic_om;
      ImageView icOm = rootView.findViewById(id);
      if (icOm == null) {
        break missingId;
      }

      // The root is reused here, so it must be a RelativeLayout, or this cast throws
      // ClassCastException before the name lookup runs.
      RelativeLayout itemOwnerManual = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemOwnerManualBinding((RelativeLayout) rootView, icOm, itemOwnerManual, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
