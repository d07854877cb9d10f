/*
 * Gives typed access to the three child views of the green_head_standard layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up
 * dividerView, icClose and txtTitle in that order and throws at the first one that is missing,
 * naming its resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class GreenHeadStandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView txtTitle;

  private GreenHeadStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView icClose, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.icClose = icClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenHeadStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenHeadStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply LayoutParams while
    // inflate still returns the new root for bind. Attaching then happens only through addView.
    View root = inflater.inflate(R.layout.green_head_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenHeadStandardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break carries that id out. For example, if dividerView
    // and icClose are found but txtTitle is not, id is R.id.txtTitle when the block ends.
    missingId: {
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes the id
      // checks and then fails with ClassCastException.
      return new GreenHeadStandardBinding((ConstraintLayout) rootView, dividerView, icClose,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
