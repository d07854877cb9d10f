/*
 * Binds the item_wl_news layout, a ConstraintLayout root with a divider, a time icon, a rounded
 * thumbnail and two text views, to final fields. inflate creates the tree and passes the root to
 * bind. bind looks each child up by id in declared order and throws with the resource name of the
 * first one absent. The private constructor runs only after all five are found, so every field of
 * a returned instance refers to a real view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemWlNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget under the divider id satisfies bind without a type
   * check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemWlNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icTime, @NonNull RoundedImageView thumbnail, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icTime = icTime;
    this.thumbnail = thumbnail;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWlNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWlNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-typed layout params and keeps the
    // return value the root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_wl_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWlNewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icTime;
      ImageView icTime = rootView.findViewById(id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The thumbnail must be a RoundedImageView or a subclass. A plain ImageView under this id
      // throws ClassCastException at this assignment.
      RoundedImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only here, after all five children have been
      // found.
      return new ItemWlNewsBinding((ConstraintLayout) rootView, divider, icTime, thumbnail, txtTime,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
