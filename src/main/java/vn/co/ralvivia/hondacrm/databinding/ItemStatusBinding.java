/*
 * Binds the item_status layout: a ConstraintLayout root holding a LinearLayout, a plain View and
 * five text views. inflate creates the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks all seven children in order and builds the binding only when
 * none is missing; otherwise it throws a NullPointerException carrying the name of the first
 * absent id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRawData;

  /**
   * Held as plain View, so any view type with the space id passes the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvHex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  /**
   * Called only from bind with the seven looked-up children and the root cast to ConstraintLayout.
   */
  private ItemStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRawData, @NonNull View space, @NonNull TextView tvDec,
      @NonNull TextView tvHex, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutRawData = layoutRawData;
    this.space = space;
    this.tvDec = tvDec;
    this.tvHex = tvHex;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the root element are not applied and the view
   * stays detached.
   */
  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; addView attaches the view afterwards
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up and breaks on null, so once one lookup fails the later
    // ones are skipped.
    missingId: {
      id = R.id.layoutRawData;
      LinearLayout layoutRawData = rootView.findViewById(id);
      if (layoutRawData == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvHex;
      TextView tvHex = rootView.findViewById(id);
      if (tvHex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout passes all lookups
      // and then throws ClassCastException.
      return new ItemStatusBinding((ConstraintLayout) rootView, layoutRawData, space, tvDec, tvHex,
          tvName, tvStatus, tvTag);
    }
    // e.g. if the first five views are found and tvStatus is not, id is R.id.tvStatus here and the
    // message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
