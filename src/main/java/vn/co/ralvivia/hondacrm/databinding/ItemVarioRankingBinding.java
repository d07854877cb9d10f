/*
 * Holds typed references to the views of the item_vario_ranking layout: a LinearLayout row with
 * seven TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks each
 * view up by id and throws a NullPointerException naming the first id it cannot find; otherwise it
 * builds the instance. All fields are final and set once in the private constructor, so bind,
 * called directly or through inflate, is the only way to get an instance.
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

public final class ItemVarioRankingBinding implements ViewBinding {
  /**
   * The same object as viewItem; getRoot returns it with its concrete LinearLayout type.
   */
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

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout viewItem;

  private ItemVarioRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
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
  public static ItemVarioRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific LayoutParams, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarioRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes resolve into matching LayoutParams;
    // attaching is left to the branch below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_vario_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarioRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest one.
    // For example, with tv_area present and both tv_club_name and tv_global absent, id holds
    // tv_club_name when the break fires.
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new ItemVarioRankingBinding((LinearLayout) rootView, tvArea, tvClubName, tvGlobal,
          tvNumArea, tvPointRanking, tvProvince, tvRankClass, viewItem);
    }
    // getResourceName turns the int id into its full name, such as package:id/tv_club_name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
