/*
 * Maps the views of the activity_national_board layout to typed fields. The layout holds three
 * parallel sets of views, one for each of the Gold, Sliver and Bronze entries, together with a
 * ranking container, a RecyclerView and an included toolbar. Both inflate overloads create the
 * view tree and hand its root to bind. bind finds every required child by id, wraps the toolbar's
 * view in its own binding class, and then either constructs this object or throws an exception
 * naming the first missing id. No listeners, adapters or text are set here: the fields only expose
 * the views to whoever drives the screen.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances are created only through bind. A binding therefore exists only when every listed view
 * was found, and callers can use each field without a null check.
 */
public final class ActivityNationalBoardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three prize containers follow the same Gold, Sliver and Bronze pattern as the per-entry
   * fields below. Each suffix picks out one of the three parallel sets.
   */
  @NonNull
  public final ConstraintLayout bronzePrizeView;

  @NonNull
  public final ConstraintLayout goldPrizeView;

  /**
   * These are ConstraintLayout Group helpers. A Group's visibility and elevation settings are
   * applied to all the views it references, so a whole entry can be shown or hidden through a
   * single field.
   */
  @NonNull
  public final Group groupBronze;

  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupSliver;

  @NonNull
  public final CircleImageView imgBronzePrize;

  @NonNull
  public final CircleImageView imgGoldPrize;

  @NonNull
  public final CircleImageView imgSliverPrize;

  @NonNull
  public final CircleImageView imgUserItemBronze;

  @NonNull
  public final CircleImageView imgUserItemGold;

  @NonNull
  public final CircleImageView imgUserItemSliver;

  /**
   * Each suffix has its own pair of row containers, total and trip A, each holding a matching
   * TextView field below.
   */
  @NonNull
  public final LinearLayout llTotalItemBronze;

  @NonNull
  public final LinearLayout llTotalItemGold;

  @NonNull
  public final LinearLayout llTotalItemSliver;

  @NonNull
  public final LinearLayout llTripAItemBronze;

  @NonNull
  public final LinearLayout llTripAItemGold;

  @NonNull
  public final LinearLayout llTripAItemSliver;

  @NonNull
  public final ConstraintLayout myRankingView;

  /**
   * The list is only located here. Nothing in this class sets an adapter or a layout manager, so
   * the code that uses the binding must attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvNationalBoard;

  @NonNull
  public final ConstraintLayout sliverPrizeView;

  /**
   * The field type is a nested binding rather than a View. Toolbar children are reached as
   * toolBar's own fields, and its root view through toolBar.getRoot().
   */
  @NonNull
  public final ToolBarAverageFuelBinding toolBar;

  /**
   * The TextView fields are grouped by the kind of text (distance, last update, name, total, trip
   * A) and then by suffix, giving fifteen in all.
   */
  @NonNull
  public final TextView tvDistanceItemBronze;

  @NonNull
  public final TextView tvDistanceItemGold;

  @NonNull
  public final TextView tvDistanceItemSliver;

  @NonNull
  public final TextView tvLastUpdateItemBronze;

  @NonNull
  public final TextView tvLastUpdateItemGold;

  @NonNull
  public final TextView tvLastUpdateItemSliver;

  @NonNull
  public final TextView tvNameItemBronze;

  @NonNull
  public final TextView tvNameItemGold;

  @NonNull
  public final TextView tvNameItemSliver;

  @NonNull
  public final TextView tvTotalItemBronze;

  @NonNull
  public final TextView tvTotalItemGold;

  @NonNull
  public final TextView tvTotalItemSliver;

  @NonNull
  public final TextView tvTripAItemBronze;

  @NonNull
  public final TextView tvTripAItemGold;

  @NonNull
  public final TextView tvTripAItemSliver;

  /**
   * The arguments are positional and many share a type, so swapping two of the same type would
   * still compile. The order here must match the call at the end of bind.
   */
  private ActivityNationalBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bronzePrizeView, @NonNull ConstraintLayout goldPrizeView,
      @NonNull Group groupBronze, @NonNull Group groupGold, @NonNull Group groupSliver,
      @NonNull CircleImageView imgBronzePrize, @NonNull CircleImageView imgGoldPrize,
      @NonNull CircleImageView imgSliverPrize, @NonNull CircleImageView imgUserItemBronze,
      @NonNull CircleImageView imgUserItemGold, @NonNull CircleImageView imgUserItemSliver,
      @NonNull LinearLayout llTotalItemBronze, @NonNull LinearLayout llTotalItemGold,
      @NonNull LinearLayout llTotalItemSliver, @NonNull LinearLayout llTripAItemBronze,
      @NonNull LinearLayout llTripAItemGold, @NonNull LinearLayout llTripAItemSliver,
      @NonNull ConstraintLayout myRankingView, @NonNull RecyclerView rvNationalBoard,
      @NonNull ConstraintLayout sliverPrizeView, @NonNull ToolBarAverageFuelBinding toolBar,
      @NonNull TextView tvDistanceItemBronze, @NonNull TextView tvDistanceItemGold,
      @NonNull TextView tvDistanceItemSliver, @NonNull TextView tvLastUpdateItemBronze,
      @NonNull TextView tvLastUpdateItemGold, @NonNull TextView tvLastUpdateItemSliver,
      @NonNull TextView tvNameItemBronze, @NonNull TextView tvNameItemGold,
      @NonNull TextView tvNameItemSliver, @NonNull TextView tvTotalItemBronze,
      @NonNull TextView tvTotalItemGold, @NonNull TextView tvTotalItemSliver,
      @NonNull TextView tvTripAItemBronze, @NonNull TextView tvTripAItemGold,
      @NonNull TextView tvTripAItemSliver) {
    this.rootView = rootView;
    this.bronzePrizeView = bronzePrizeView;
    this.goldPrizeView = goldPrizeView;
    this.groupBronze = groupBronze;
    this.groupGold = groupGold;
    this.groupSliver = groupSliver;
    this.imgBronzePrize = imgBronzePrize;
    this.imgGoldPrize = imgGoldPrize;
    this.imgSliverPrize = imgSliverPrize;
    this.imgUserItemBronze = imgUserItemBronze;
    this.imgUserItemGold = imgUserItemGold;
    this.imgUserItemSliver = imgUserItemSliver;
    this.llTotalItemBronze = llTotalItemBronze;
    this.llTotalItemGold = llTotalItemGold;
    this.llTotalItemSliver = llTotalItemSliver;
    this.llTripAItemBronze = llTripAItemBronze;
    this.llTripAItemGold = llTripAItemGold;
    this.llTripAItemSliver = llTripAItemSliver;
    this.myRankingView = myRankingView;
    this.rvNationalBoard = rvNationalBoard;
    this.sliverPrizeView = sliverPrizeView;
    this.toolBar = toolBar;
    this.tvDistanceItemBronze = tvDistanceItemBronze;
    this.tvDistanceItemGold = tvDistanceItemGold;
    this.tvDistanceItemSliver = tvDistanceItemSliver;
    this.tvLastUpdateItemBronze = tvLastUpdateItemBronze;
    this.tvLastUpdateItemGold = tvLastUpdateItemGold;
    this.tvLastUpdateItemSliver = tvLastUpdateItemSliver;
    this.tvNameItemBronze = tvNameItemBronze;
    this.tvNameItemGold = tvNameItemGold;
    this.tvNameItemSliver = tvNameItemSliver;
    this.tvTotalItemBronze = tvTotalItemBronze;
    this.tvTotalItemGold = tvTotalItemGold;
    this.tvTotalItemSliver = tvTotalItemSliver;
    this.tvTripAItemBronze = tvTripAItemBronze;
    this.tvTripAItemGold = tvTripAItemGold;
    this.tvTripAItemSliver = tvTripAItemSliver;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationalBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root view is returned detached, and layout params come from
    // the caller when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than parent, which bind needs. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_national_board, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it dereferences parent, so attachToParent true
      // must come with a non-null parent.
      parent.addView(root);
    }
    // Inflation and lookup share one path: even a freshly inflated tree goes through the same
    // missing-view check as a view supplied from elsewhere.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids. It is not limited to views that came from
   * inflate, but the root itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityNationalBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block to the throw below.
    // Later ids are not checked, so if several views are absent, only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.bronzePrizeView;
      ConstraintLayout bronzePrizeView = rootView.findViewById(id);
      if (bronzePrizeView == null) {
        break missingId;
      }

      id = R.id.goldPrizeView;
      ConstraintLayout goldPrizeView = rootView.findViewById(id);
      if (goldPrizeView == null) {
        break missingId;
      }

      id = R.id.groupBronze;
      Group groupBronze = rootView.findViewById(id);
      if (groupBronze == null) {
        break missingId;
      }

      id = R.id.groupGold;
      Group groupGold = rootView.findViewById(id);
      if (groupGold == null) {
        break missingId;
      }

      id = R.id.groupSliver;
      Group groupSliver = rootView.findViewById(id);
      if (groupSliver == null) {
        break missingId;
      }

      id = R.id.imgBronzePrize;
      CircleImageView imgBronzePrize = rootView.findViewById(id);
      if (imgBronzePrize == null) {
        break missingId;
      }

      id = R.id.imgGoldPrize;
      CircleImageView imgGoldPrize = rootView.findViewById(id);
      if (imgGoldPrize == null) {
        break missingId;
      }

      id = R.id.imgSliverPrize;
      CircleImageView imgSliverPrize = rootView.findViewById(id);
      if (imgSliverPrize == null) {
        break missingId;
      }

      // From here on, some resource ids use snake_case (img_user_item_bronze) while the field is
      // camelCase (imgUserItemBronze). Searching the layout for the field name will not find these
      // ids.
      id = R.id.img_user_item_bronze;
      CircleImageView imgUserItemBronze = rootView.findViewById(id);
      if (imgUserItemBronze == null) {
        break missingId;
      }

      id = R.id.img_user_item_gold;
      CircleImageView imgUserItemGold = rootView.findViewById(id);
      if (imgUserItemGold == null) {
        break missingId;
      }

      id = R.id.img_user_item_sliver;
      CircleImageView imgUserItemSliver = rootView.findViewById(id);
      if (imgUserItemSliver == null) {
        break missingId;
      }

      id = R.id.ll_total_item_bronze;
      LinearLayout llTotalItemBronze = rootView.findViewById(id);
      if (llTotalItemBronze == null) {
        break missingId;
      }

      id = R.id.ll_total_item_gold;
      LinearLayout llTotalItemGold = rootView.findViewById(id);
      if (llTotalItemGold == null) {
        break missingId;
      }

      id = R.id.ll_total_item_sliver;
      LinearLayout llTotalItemSliver = rootView.findViewById(id);
      if (llTotalItemSliver == null) {
        break missingId;
      }

      id = R.id.ll_trip_a_item_bronze;
      LinearLayout llTripAItemBronze = rootView.findViewById(id);
      if (llTripAItemBronze == null) {
        break missingId;
      }

      id = R.id.ll_trip_a_item_gold;
      LinearLayout llTripAItemGold = rootView.findViewById(id);
      if (llTripAItemGold == null) {
        break missingId;
      }

      id = R.id.ll_trip_a_item_sliver;
      LinearLayout llTripAItemSliver = rootView.findViewById(id);
      if (llTripAItemSliver == null) {
        break missingId;
      }

      id = R.id.myRankingView;
      ConstraintLayout myRankingView = rootView.findViewById(id);
      if (myRankingView == null) {
        break missingId;
      }

      id = R.id.rvNationalBoard;
      RecyclerView rvNationalBoard = rootView.findViewById(id);
      if (rvNationalBoard == null) {
        break missingId;
      }

      id = R.id.sliverPrizeView;
      ConstraintLayout sliverPrizeView = rootView.findViewById(id);
      if (sliverPrizeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include is located as a plain View because its only use is as the root handed to the
      // nested bind call below.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Converts the included toolbar view into its own binding before the remaining lookups
      // continue. Any failure inside that call comes from the nested class, not from the missingId
      // path here.
      ToolBarAverageFuelBinding binding_toolBar = ToolBarAverageFuelBinding.bind(toolBar);

      id = R.id.tv_distance_item_bronze;
      TextView tvDistanceItemBronze = rootView.findViewById(id);
      if (tvDistanceItemBronze == null) {
        break missingId;
      }

      id = R.id.tv_distance_item_gold;
      TextView tvDistanceItemGold = rootView.findViewById(id);
      if (tvDistanceItemGold == null) {
        break missingId;
      }

      id = R.id.tv_distance_item_sliver;
      TextView tvDistanceItemSliver = rootView.findViewById(id);
      if (tvDistanceItemSliver == null) {
        break missingId;
      }

      id = R.id.tv_last_update_item_bronze;
      TextView tvLastUpdateItemBronze = rootView.findViewById(id);
      if (tvLastUpdateItemBronze == null) {
        break missingId;
      }

      id = R.id.tv_last_update_item_gold;
      TextView tvLastUpdateItemGold = rootView.findViewById(id);
      if (tvLastUpdateItemGold == null) {
        break missingId;
      }

      id = R.id.tv_last_update_item_sliver;
      TextView tvLastUpdateItemSliver = rootView.findViewById(id);
      if (tvLastUpdateItemSliver == null) {
        break missingId;
      }

      id = R.id.tv_name_item_bronze;
      TextView tvNameItemBronze = rootView.findViewById(id);
      if (tvNameItemBronze == null) {
        break missingId;
      }

      id = R.id.tv_name_item_gold;
      TextView tvNameItemGold = rootView.findViewById(id);
      if (tvNameItemGold == null) {
        break missingId;
      }

      id = R.id.tv_name_item_sliver;
      TextView tvNameItemSliver = rootView.findViewById(id);
      if (tvNameItemSliver == null) {
        break missingId;
      }

      id = R.id.tv_total_item_bronze;
      TextView tvTotalItemBronze = rootView.findViewById(id);
      if (tvTotalItemBronze == null) {
        break missingId;
      }

      id = R.id.tv_total_item_gold;
      TextView tvTotalItemGold = rootView.findViewById(id);
      if (tvTotalItemGold == null) {
        break missingId;
      }

      id = R.id.tv_total_item_sliver;
      TextView tvTotalItemSliver = rootView.findViewById(id);
      if (tvTotalItemSliver == null) {
        break missingId;
      }

      id = R.id.tv_trip_a_item_bronze;
      TextView tvTripAItemBronze = rootView.findViewById(id);
      if (tvTripAItemBronze == null) {
        break missingId;
      }

      id = R.id.tv_trip_a_item_gold;
      TextView tvTripAItemGold = rootView.findViewById(id);
      if (tvTripAItemGold == null) {
        break missingId;
      }

      id = R.id.tv_trip_a_item_sliver;
      TextView tvTripAItemSliver = rootView.findViewById(id);
      if (tvTripAItemSliver == null) {
        break missingId;
      }

      // rootView is cast only at this point, after every child was found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityNationalBoardBinding((ConstraintLayout) rootView, bronzePrizeView,
          goldPrizeView, groupBronze, groupGold, groupSliver, imgBronzePrize, imgGoldPrize,
          imgSliverPrize, imgUserItemBronze, imgUserItemGold, imgUserItemSliver, llTotalItemBronze,
          llTotalItemGold, llTotalItemSliver, llTripAItemBronze, llTripAItemGold, llTripAItemSliver,
          myRankingView, rvNationalBoard, sliverPrizeView, binding_toolBar, tvDistanceItemBronze,
          tvDistanceItemGold, tvDistanceItemSliver, tvLastUpdateItemBronze, tvLastUpdateItemGold,
          tvLastUpdateItemSliver, tvNameItemBronze, tvNameItemGold, tvNameItemSliver,
          tvTotalItemBronze, tvTotalItemGold, tvTotalItemSliver, tvTripAItemBronze,
          tvTripAItemGold, tvTripAItemSliver);
    }
    // getResourceName gives the package:type/entry form. A missing rvNationalBoard reads "Missing
    // required view with ID: vn.co.ralvivia.hondacrm:id/rvNationalBoard".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so a layout lacking any required id cannot
    // produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
