/*
 * Binds the item_job_description layout, a LinearLayout holding a radio button and a text view, to
 * typed fields. Callers either inflate through one of the inflate overloads, which both finish in
 * bind, or pass an existing view straight to bind. Either way, a missing child id aborts with a
 * NullPointerException that names that id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemJobDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbJobDescription;

  @NonNull
  public final TextView tvJobDescription;

  private ItemJobDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbJobDescription, @NonNull TextView tvJobDescription) {
    this.rootView = rootView;
    this.rbJobDescription = rbJobDescription;
    this.tvJobDescription = tvJobDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent's layout parameters apply without the inflater adding the
    // view; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_job_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order with the radio button first, so when both children are absent
    // only rb_job_description is reported.
    missingId: {
      id = R.id.rb_job_description;
      RadioButton rbJobDescription = rootView.findViewById(id);
      if (rbJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = rootView.findViewById(id);
      if (tvJobDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-id error.
      return new ItemJobDescriptionBinding((LinearLayout) rootView, rbJobDescription,
          tvJobDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
