/*
 * Binds the item_ranking_honda_group layout, whose root is a CardView. The root is exposed through
 * getRoot and also as cardView, so both refer to one object. The binding also holds a
 * CircleImageView and eight TextViews found by id. Both inflate overloads end in bind, which
 * checks the ids in a fixed order and either builds the binding or throws for the first absent id.
 * The child ids match those of ItemRankingBoardBinding, so code that fills one can fill the other
 * field by field, apart from the root type.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemRankingHondaGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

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

  private ItemRankingHondaGroupBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircleImageView ivUser, @NonNull TextView tvLastUpdate, @NonNull TextView tvName,
      @NonNull TextView txtAvgFuel, @NonNull TextView txtOdoLabel, @NonNull TextView txtOdoValue,
      @NonNull TextView txtRanking, @NonNull TextView txtTripALabel,
      @NonNull TextView txtTripAValue) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingHondaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingHondaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only when asked, and a null
    // parent with true fails there.
    View root = inflater.inflate(R.layout.item_ranking_honda_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingHondaGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_user;
      // Here a break carries control out of the block. id then keeps R.id.iv_user for the message,
      // and the remaining eight ids are skipped.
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

      // rootView and cardView receive the same object, since both come from the root passed to
      // bind.
      return new ItemRankingHondaGroupBinding((CardView) rootView, cardView, ivUser, tvLastUpdate,
          tvName, txtAvgFuel, txtOdoLabel, txtOdoValue, txtRanking, txtTripALabel, txtTripAValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying the resource name of the first
    // absent id, for example tv_last_update when iv_user was found but tv_last_update was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
