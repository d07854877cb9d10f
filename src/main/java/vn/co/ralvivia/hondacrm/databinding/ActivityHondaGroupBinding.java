/*
 * Binds the activity_honda_group layout to typed references. The inflate overloads turn the XML
 * into a view tree, and bind walks that tree, looking up each required child by resource id. bind
 * passes all of those views, plus a nested toolbar binding, to the private constructor. Callers
 * then read the public final fields instead of calling findViewById themselves, and use getRoot as
 * the view to display. An instance exists only when every listed id was found, so no field is ever
 * null; a missing view stops binding with a NullPointerException that names the id that failed.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import vn.co.ralvivia.hondacrm.ui.customview.ViewMoreTextView;

/**
 * Holds one final reference per looked-up id plus the root, so an instance is fixed once bind
 * returns. It stays tied to the view tree it was built from, and a freshly inflated tree needs a
 * new binding.
 */
public final class ActivityHondaGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout only after every lookup succeeds, so a root of another type raises
   * ClassCastException while a missing id is still reported first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addMemberMessageContainer;

  @NonNull
  public final ConstraintLayout addMemberView;

  @NonNull
  public final ConstraintLayout bronzePrizeView;

  @NonNull
  public final ConstraintLayout goldPrizeView;

  /**
   * groupBronze, groupGold and groupSliver are ConstraintLayout Group helpers. Setting a Group's
   * visibility applies it to every view the group references in the layout XML, so callers can
   * switch those views together through one field.
   */
  @NonNull
  public final Group groupBronze;

  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupSliver;

  @NonNull
  public final ImageView imgAddMember;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView imgBronzePrize;

  @NonNull
  public final ImageView imgCloseAddMemberMess;

  @NonNull
  public final CircleImageView imgGoldPrize;

  @NonNull
  public final CircleImageView imgSliverPrize;

  /**
   * From imgUserItemBronze onward, many fields map to snake_case ids such as img_user_item_bronze,
   * ll_total_item_gold or tv_name_item_sliver instead of ids spelled like the field. Search the
   * layout XML by the snake_case form.
   */
  @NonNull
  public final CircleImageView imgUserItemBronze;

  @NonNull
  public final CircleImageView imgUserItemGold;

  @NonNull
  public final CircleImageView imgUserItemSliver;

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
  public final ConstraintLayout mainContentView;

  @NonNull
  public final ConstraintLayout myRankingView;

  /**
   * Only the RecyclerView itself is bound here; bind sets no adapter or layout manager, so the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvNationalBoard;

  @NonNull
  public final ConstraintLayout sliverPrizeView;

  /**
   * Unlike the other fields, this is not a View but a nested binding built by
   * ToolBarViewHondaGroupBinding.bind on the view found under R.id.toolBar. Views inside the
   * toolbar are reached through this object rather than through findViewById on the root.
   */
  @NonNull
  public final ToolBarViewHondaGroupBinding toolBar;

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

  @NonNull
  public final TextView txtAddMember;

  /**
   * The one field typed with a class from the app's own ui.customview package. The layout must
   * declare that class under R.id.txtDescription, because bind stores whatever findViewById
   * returns under this type.
   */
  @NonNull
  public final ViewMoreTextView txtDescription;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtMessageAddMember;

  @NonNull
  public final TextView txtNumberOfMember;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already found every argument non-null. It only stores references and does no lookup or
   * checking of its own.
   */
  private ActivityHondaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMemberMessageContainer, @NonNull ConstraintLayout addMemberView,
      @NonNull ConstraintLayout bronzePrizeView, @NonNull ConstraintLayout goldPrizeView,
      @NonNull Group groupBronze, @NonNull Group groupGold, @NonNull Group groupSliver,
      @NonNull ImageView imgAddMember, @NonNull CircleImageView imgAvatar,
      @NonNull CircleImageView imgBronzePrize, @NonNull ImageView imgCloseAddMemberMess,
      @NonNull CircleImageView imgGoldPrize, @NonNull CircleImageView imgSliverPrize,
      @NonNull CircleImageView imgUserItemBronze, @NonNull CircleImageView imgUserItemGold,
      @NonNull CircleImageView imgUserItemSliver, @NonNull LinearLayout llTotalItemBronze,
      @NonNull LinearLayout llTotalItemGold, @NonNull LinearLayout llTotalItemSliver,
      @NonNull LinearLayout llTripAItemBronze, @NonNull LinearLayout llTripAItemGold,
      @NonNull LinearLayout llTripAItemSliver, @NonNull ConstraintLayout mainContentView,
      @NonNull ConstraintLayout myRankingView, @NonNull RecyclerView rvNationalBoard,
      @NonNull ConstraintLayout sliverPrizeView, @NonNull ToolBarViewHondaGroupBinding toolBar,
      @NonNull TextView tvDistanceItemBronze, @NonNull TextView tvDistanceItemGold,
      @NonNull TextView tvDistanceItemSliver, @NonNull TextView tvLastUpdateItemBronze,
      @NonNull TextView tvLastUpdateItemGold, @NonNull TextView tvLastUpdateItemSliver,
      @NonNull TextView tvNameItemBronze, @NonNull TextView tvNameItemGold,
      @NonNull TextView tvNameItemSliver, @NonNull TextView tvTotalItemBronze,
      @NonNull TextView tvTotalItemGold, @NonNull TextView tvTotalItemSliver,
      @NonNull TextView tvTripAItemBronze, @NonNull TextView tvTripAItemGold,
      @NonNull TextView tvTripAItemSliver, @NonNull TextView txtAddMember,
      @NonNull ViewMoreTextView txtDescription, @NonNull TextView txtGroupName,
      @NonNull TextView txtMessageAddMember, @NonNull TextView txtNumberOfMember) {
    this.rootView = rootView;
    this.addMemberMessageContainer = addMemberMessageContainer;
    this.addMemberView = addMemberView;
    this.bronzePrizeView = bronzePrizeView;
    this.goldPrizeView = goldPrizeView;
    this.groupBronze = groupBronze;
    this.groupGold = groupGold;
    this.groupSliver = groupSliver;
    this.imgAddMember = imgAddMember;
    this.imgAvatar = imgAvatar;
    this.imgBronzePrize = imgBronzePrize;
    this.imgCloseAddMemberMess = imgCloseAddMemberMess;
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
    this.mainContentView = mainContentView;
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
    this.txtAddMember = txtAddMember;
    this.txtDescription = txtDescription;
    this.txtGroupName = txtGroupName;
    this.txtMessageAddMember = txtMessageAddMember;
    this.txtNumberOfMember = txtNumberOfMember;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind; after inflate this is the newly
   * inflated layout root, the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHondaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The new tree stays detached, and its
    // root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHondaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so LayoutInflater
    // returns the layout root itself and not the parent. The parent, if given, is used only to
    // build the root's layout params. The root is then added by hand, which keeps bind's argument
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_honda_group, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent makes the
    // addView call below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if an id is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHondaGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labeled block. The first null result breaks out, skipping the
    // constructor call, and control falls to the throw below with id still holding the id that
    // failed. Lookups run in the order written, so when several views are missing only the first
    // is named: with both imgAvatar and txtGroupName absent, the message reports imgAvatar.
    missingId: {
      id = R.id.addMemberMessageContainer;
      // Each result is checked only for null. findViewById searches rootView and its descendants,
      // and a view found under the right id but of a class not assignable to the local's type
      // fails at the assignment with ClassCastException instead of the missing-id message.
      ConstraintLayout addMemberMessageContainer = rootView.findViewById(id);
      if (addMemberMessageContainer == null) {
        break missingId;
      }

      id = R.id.addMemberView;
      ConstraintLayout addMemberView = rootView.findViewById(id);
      if (addMemberView == null) {
        break missingId;
      }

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

      id = R.id.imgAddMember;
      ImageView imgAddMember = rootView.findViewById(id);
      if (imgAddMember == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBronzePrize;
      CircleImageView imgBronzePrize = rootView.findViewById(id);
      if (imgBronzePrize == null) {
        break missingId;
      }

      id = R.id.imgCloseAddMemberMess;
      ImageView imgCloseAddMemberMess = rootView.findViewById(id);
      if (imgCloseAddMemberMess == null) {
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

      id = R.id.mainContentView;
      ConstraintLayout mainContentView = rootView.findViewById(id);
      if (mainContentView == null) {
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
      // The toolbar is fetched as a plain View because only a null check is needed here; typed
      // access to it comes from the nested binding created just below.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding of the toolbar subtree is delegated to ToolBarViewHondaGroupBinding.bind before
      // the remaining ids are checked. Anything that call throws surfaces ahead of any missing id
      // further down this method.
      ToolBarViewHondaGroupBinding binding_toolBar = ToolBarViewHondaGroupBinding.bind(toolBar);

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

      id = R.id.txtAddMember;
      TextView txtAddMember = rootView.findViewById(id);
      if (txtAddMember == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ViewMoreTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtMessageAddMember;
      TextView txtMessageAddMember = rootView.findViewById(id);
      if (txtMessageAddMember == null) {
        break missingId;
      }

      id = R.id.txtNumberOfMember;
      TextView txtNumberOfMember = rootView.findViewById(id);
      if (txtNumberOfMember == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly. Many neighbours share a type, such as the long TextView run, so
      // swapping two of them still compiles but binds the wrong view to a field.
      return new ActivityHondaGroupBinding((ConstraintLayout) rootView, addMemberMessageContainer,
          addMemberView, bronzePrizeView, goldPrizeView, groupBronze, groupGold, groupSliver,
          imgAddMember, imgAvatar, imgBronzePrize, imgCloseAddMemberMess, imgGoldPrize,
          imgSliverPrize, imgUserItemBronze, imgUserItemGold, imgUserItemSliver,
          llTotalItemBronze, llTotalItemGold, llTotalItemSliver, llTripAItemBronze,
          llTripAItemGold, llTripAItemSliver, mainContentView, myRankingView, rvNationalBoard,
          sliverPrizeView, binding_toolBar, tvDistanceItemBronze, tvDistanceItemGold,
          tvDistanceItemSliver, tvLastUpdateItemBronze, tvLastUpdateItemGold,
          tvLastUpdateItemSliver, tvNameItemBronze, tvNameItemGold, tvNameItemSliver,
          tvTotalItemBronze, tvTotalItemGold, tvTotalItemSliver, tvTripAItemBronze,
          tvTripAItemGold, tvTripAItemSliver, txtAddMember, txtDescription, txtGroupName,
          txtMessageAddMember, txtNumberOfMember);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name string, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller handling a layout mismatch must catch
    // that type. No binding object exists at this point, because the constructor was never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
