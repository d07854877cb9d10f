/*
 * Binds the item_ranking_board layout, whose root is a ConstraintLayout. It holds a
 * CircleImageView from the circleimageview library and eight TextViews, all found by id. Inflation
 * goes through bind, which searches the nine ids in sequence, fails fast on the first absent one,
 * and otherwise passes them all to the private constructor. Unlike the ranking bindings with a
 * LinearLayout or CardView root, this one does not expose the root as a second public field; it is
 * reachable only through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemRankingBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtAvgFuel;

  @NonNull
  public final TextView txtOdoLabel;

  @NonNull
  public final TextView txtOdoValue;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView txtTripALabel;

  @NonNull
  public final TextView txtTripAValue;

  private ItemRankingBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUser, @NonNull TextView tvLastUpdate, @NonNull TextView tvName,
      @NonNull TextView txtAvgFuel, @NonNull TextView txtOdoLabel, @NonNull TextView txtOdoValue,
      @NonNull TextView txtRanking, @NonNull TextView txtTripALabel,
      @NonNull TextView txtTripAValue) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvLastUpdate = tvLastUpdate;
    this.tvName = tvName;
    this.txtAvgFuel = txtAvgFuel;
    this.txtOdoLabel = txtOdoLabel;
    this.txtOdoValue = txtOdoValue;
    this.txtRanking = txtRanking;
    this.txtTripALabel = txtTripALabel;
    this.txtTripAValue = txtTripAValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params. Attaching, when
    // requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBoardBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere below jumps straight to the resource-name lookup and throw, bypassing the
    // return. For example, if iv_user is absent, none of the eight TextView ids is searched.
    missingId: {
      id = R.id.iv_user;
      // findViewById infers CircleImageView from the variable, so a view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = rootView.findViewById(id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtAvgFuel;
      TextView txtAvgFuel = rootView.findViewById(id);
      if (txtAvgFuel == null) {
        break missingId;
      }

      id = R.id.txtOdoLabel;
      TextView txtOdoLabel = rootView.findViewById(id);
      if (txtOdoLabel == null) {
        break missingId;
      }

      id = R.id.txtOdoValue;
      TextView txtOdoValue = rootView.findViewById(id);
      if (txtOdoValue == null) {
        break missingId;
      }

      id = R.id.txtRanking;
      TextView txtRanking = rootView.findViewById(id);
      if (txtRanking == null) {
        break missingId;
      }

      id = R.id.txtTripALabel;
      TextView txtTripALabel = rootView.findViewById(id);
      if (txtTripALabel == null) {
        break missingId;
      }

      id = R.id.txtTripAValue;
      TextView txtTripAValue = rootView.findViewById(id);
      if (txtTripAValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all nine lookups. A missing id therefore reports
      // NullPointerException before a wrong root type could report ClassCastException.
      return new ItemRankingBoardBinding((ConstraintLayout) rootView, ivUser, tvLastUpdate, tvName,
          txtAvgFuel, txtOdoLabel, txtOdoValue, txtRanking, txtTripALabel, txtTripAValue);
    }
    // id holds the first missing id in lookup order, for example
    // "vn.co.ralvivia.hondacrm:id/txtRanking".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so fixing one id may reveal the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
