/*
 * Binds the sub_criteria_null_item layout to final typed fields: a LinearLayout row with a title,
 * a bottom line and an inner LinearLayout. inflate builds the views and optionally attaches the
 * root. bind then resolves the three children in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SubCriteriaNullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the lineBottom ID satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewSonItem;

  private SubCriteriaNullItemBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull TextView txtTitle, @NonNull LinearLayout viewSonItem) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.txtTitle = txtTitle;
    this.viewSonItem = viewSonItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCriteriaNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCriteriaNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's root so bind can search under it; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sub_criteria_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCriteriaNullItemBinding bind(@NonNull View rootView) {
    // Leaving the block records the ID of the first missing view for the error message.
    int id;
    // Lookups run lineBottom, txtTitle, viewSonItem; if several are absent, only the earliest in
    // that order is reported.
    missingId: {
      View lineBottom = rootView.findViewById(R.id.lineBottom);
      if (lineBottom == null) {
        id = R.id.lineBottom;
        break missingId;
      }
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }
      LinearLayout viewSonItem = rootView.findViewById(R.id.viewSonItem);
      if (viewSonItem == null) {
        id = R.id.viewSonItem;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException here.
      return new SubCriteriaNullItemBinding((LinearLayout) rootView, lineBottom, txtTitle,
          viewSonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
