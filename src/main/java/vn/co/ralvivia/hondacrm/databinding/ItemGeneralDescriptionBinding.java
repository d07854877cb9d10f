/*
 * Binds a two-TextView row, a title and a content text, under a LinearLayout root. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds txtContentSlide and then
 * txtTitleSlide, and throws naming the first id that is absent. The fields are final and assigned
 * once.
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

public final class ItemGeneralDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContentSlide;

  @NonNull
  public final TextView txtTitleSlide;

  private ItemGeneralDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContentSlide, @NonNull TextView txtTitleSlide) {
    this.rootView = rootView;
    this.txtContentSlide = txtContentSlide;
    this.txtTitleSlide = txtTitleSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_general_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently tried id, so after a break the exception names exactly the
    // lookup that returned null. If txtContentSlide is missing, txtTitleSlide is never checked.
    missingId: {
      id = R.id.txtContentSlide;
      TextView txtContentSlide = rootView.findViewById(id);
      if (txtContentSlide == null) {
        break missingId;
      }

      id = R.id.txtTitleSlide;
      TextView txtTitleSlide = rootView.findViewById(id);
      if (txtTitleSlide == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ItemGeneralDescriptionBinding((LinearLayout) rootView, txtContentSlide,
          txtTitleSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
