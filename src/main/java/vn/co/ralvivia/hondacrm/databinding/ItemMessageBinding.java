/*
 * Binds the item_message layout to a LinearLayout root and five required children: a selection
 * CheckBox, a ConstraintLayout and three TextViews. The inflate overloads delegate to bind, which
 * looks each child up by id in a fixed order. The first absent child aborts construction with a
 * NullPointerException carrying its resource name, so every field of a returned binding is set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTime;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull ConstraintLayout layoutMessage, @NonNull TextView titleMessage,
      @NonNull TextView txtMessage, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.layoutMessage = layoutMessage;
    this.titleMessage = titleMessage;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads the parent's layout params. Attaching happens
    // separately through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run checkbox_select, layout_message, title_message, txt_message, txt_time. When
      // several are absent, the earliest one in this order is the one reported.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = rootView.findViewById(id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // All five children were found. The cast requires the layout's root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new ItemMessageBinding((LinearLayout) rootView, checkboxSelect, layoutMessage,
          titleMessage, txtMessage, txtTime);
    }
    // getResourceName maps the id left in id by the failed step to its name, e.g. R.id.txt_time if
    // only the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
