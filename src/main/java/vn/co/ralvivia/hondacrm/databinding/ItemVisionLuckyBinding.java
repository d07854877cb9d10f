/*
 * Binds the item_vision_lucky layout into a holder with a ConstraintLayout root and five required
 * children: three TextViews, one ImageView and one ConstraintLayout. The inflate overloads inflate
 * R.layout.item_vision_lucky and then hand the root to bind. bind searches date_program_lucky,
 * img_icon_lucky, nameProgramLucky, parentItemLucky and tvTimeRest in that order. Since the ID
 * names mix snake_case and camelCase, the layout must declare each one exactly as spelled here, or
 * bind throws a NullPointerException naming the first ID it missed.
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

public final class ItemVisionLuckyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateProgramLucky;

  @NonNull
  public final ImageView imgIconLucky;

  @NonNull
  public final TextView nameProgramLucky;

  /**
   * Found under R.id.parentItemLucky, a different ID from R.id.parent_item_lucky, so a view
   * declared with only the snake_case spelling does not satisfy this field.
   */
  @NonNull
  public final ConstraintLayout parentItemLucky;

  @NonNull
  public final TextView tvTimeRest;

  private ItemVisionLuckyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateProgramLucky, @NonNull ImageView imgIconLucky,
      @NonNull TextView nameProgramLucky, @NonNull ConstraintLayout parentItemLucky,
      @NonNull TextView tvTimeRest) {
    this.rootView = rootView;
    this.dateProgramLucky = dateProgramLucky;
    this.imgIconLucky = imgIconLucky;
    this.nameProgramLucky = nameProgramLucky;
    this.parentItemLucky = parentItemLucky;
    this.tvTimeRest = tvTimeRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisionLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisionLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vision_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisionLuckyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.date_program_lucky;
      TextView dateProgramLucky = rootView.findViewById(R.id.date_program_lucky);
      if (dateProgramLucky == null) {
        break missingId;
      }

      id = R.id.img_icon_lucky;
      ImageView imgIconLucky = rootView.findViewById(R.id.img_icon_lucky);
      if (imgIconLucky == null) {
        break missingId;
      }

      id = R.id.nameProgramLucky;
      TextView nameProgramLucky = rootView.findViewById(R.id.nameProgramLucky);
      if (nameProgramLucky == null) {
        break missingId;
      }

      id = R.id.parentItemLucky;
      // The cast to ConstraintLayout happens on assignment, so a view of another type under this
      // ID throws ClassCastException.
      ConstraintLayout parentItemLucky = rootView.findViewById(R.id.parentItemLucky);
      if (parentItemLucky == null) {
        break missingId;
      }

      id = R.id.tvTimeRest;
      TextView tvTimeRest = rootView.findViewById(R.id.tvTimeRest);
      if (tvTimeRest == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVisionLuckyBinding((ConstraintLayout) rootView, dateProgramLucky,
          imgIconLucky, nameProgramLucky, parentItemLucky, tvTimeRest);
    }
    // Example: if the first four children are found and tvTimeRest is not, id holds
    // R.id.tvTimeRest, and the message ends with a name of the form package:id/tvTimeRest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
