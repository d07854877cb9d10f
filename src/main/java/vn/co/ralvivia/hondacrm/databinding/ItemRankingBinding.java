/*
 * Gives typed access to the views of the item_ranking layout: seven TextViews found by id, plus
 * the root LinearLayout, exposed both through getRoot and as viewItem. Both inflate overloads
 * inflate the layout without attaching it, attach it on request, then call bind. bind checks the
 * ids in a fixed order and either builds the binding or throws for the first id it cannot find.
 * All fields are final and set once, in the private constructor.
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

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvNumArea;

  @NonNull
  public final TextView tvPointRanking;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRankClass;

  @NonNull
  public final LinearLayout viewItem;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvClubName, @NonNull TextView tvGlobal, @NonNull TextView tvNumArea,
      @NonNull TextView tvPointRanking, @NonNull TextView tvProvince,
      @NonNull TextView tvRankClass, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvClubName = tvClubName;
    this.tvGlobal = tvGlobal;
    this.tvNumArea = tvNumArea;
    this.tvPointRanking = tvPointRanking;
    this.tvProvince = tvProvince;
    this.tvRankClass = tvRankClass;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attachment is the addView below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw. The order tv_area, tv_club_name,
    // tv_global, tv_num_area, tv_point_ranking, tv_province, tv_rank_class decides which name is
    // reported when several views are absent.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_global;
      TextView tvGlobal = rootView.findViewById(id);
      if (tvGlobal == null) {
        break missingId;
      }

      id = R.id.tv_num_area;
      TextView tvNumArea = rootView.findViewById(id);
      if (tvNumArea == null) {
        break missingId;
      }

      id = R.id.tv_point_ranking;
      TextView tvPointRanking = rootView.findViewById(id);
      if (tvPointRanking == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_rank_class;
      TextView tvRankClass = rootView.findViewById(id);
      if (tvRankClass == null) {
        break missingId;
      }

      // viewItem is the root, not a child found by id. The cast happens after all seven lookups,
      // so a root of another type fails only once they have all succeeded.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new ItemRankingBinding((LinearLayout) rootView, tvArea, tvClubName, tvGlobal,
          tvNumArea, tvPointRanking, tvProvince, tvRankClass, viewItem);
    }
    // For a layout without tv_province the message reads "Missing required view with ID:
    // vn.co.ralvivia.hondacrm:id/tv_province".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though this is a lookup failure; any handler
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
