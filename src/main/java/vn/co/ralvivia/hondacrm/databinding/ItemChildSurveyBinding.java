/*
 * Holds typed references to the item_child_survey layout: a ConstraintLayout root with three
 * ImageViews and a TextView. The inflate overloads create the tree and delegate to bind. bind
 * resolves the four children by ID in a fixed order and returns an instance only when none is
 * missing, otherwise it throws with the name of the first absent ID.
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

public final class ItemChildSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgMoveDown;

  @NonNull
  public final ImageView imgMoveUp;

  @NonNull
  public final TextView tvNameSurvey;

  private ItemChildSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMove,
      @NonNull ImageView imgMoveDown, @NonNull ImageView imgMoveUp,
      @NonNull TextView tvNameSurvey) {
    this.rootView = rootView;
    this.imgMove = imgMove;
    this.imgMoveDown = imgMoveDown;
    this.imgMoveUp = imgMoveUp;
    this.tvNameSurvey = tvNameSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens on a true flag and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_child_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if imgMoveDown and tvNameSurvey are both
    // absent, only imgMoveDown is reported.
    missingId: {
      id = R.id.imgMove;
      ImageView imgMove = rootView.findViewById(id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.imgMoveDown;
      ImageView imgMoveDown = rootView.findViewById(id);
      if (imgMoveDown == null) {
        break missingId;
      }

      id = R.id.imgMoveUp;
      ImageView imgMoveUp = rootView.findViewById(id);
      if (imgMoveUp == null) {
        break missingId;
      }

      // findViewById searches only within this root, so the same tvNameSurvey ID used by another
      // layout does not clash.
      id = R.id.tvNameSurvey;
      TextView tvNameSurvey = rootView.findViewById(id);
      if (tvNameSurvey == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; all four children are non-null here.
      return new ItemChildSurveyBinding((ConstraintLayout) rootView, imgMove, imgMoveDown, imgMoveUp,
          tvNameSurvey);
    }
    // id still holds the ID whose lookup failed, which getResourceName converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
