/*
 * Binds the item_select_mechanic layout, a LinearLayout row built from a profile image, a rating
 * bar, four medal images, six text views and two inner LinearLayouts. bind first takes the root
 * itself as layoutMechanicSelected, then looks up fourteen children by id in alphabetical order,
 * stopping at the first one that is absent. Either inflate overload supplies the root. Once bind
 * returns, all fifteen public view fields and rootView hold references into that one view tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSelectMechanicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching, so this field cannot
   * be missing, and changes made through it affect the whole row.
   */
  @NonNull
  public final LinearLayout layoutMechanicSelected;

  @NonNull
  public final LinearLayout lnLeft;

  @NonNull
  public final LinearLayout lnMedal;

  /**
   * The four medal views are separate fields rather than an array, so code that treats them as a
   * group must address medal1 through medal4 by name.
   */
  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final ImageView medal4;

  @NonNull
  public final CircleImageView profileReviewImage;

  @NonNull
  public final RatingBar ratingMechanic;

  @NonNull
  public final TextView tvBestTechnician;

  @NonNull
  public final TextView tvCompetitionInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNameMechanic;

  @NonNull
  public final TextView tvNumberSelected;

  @NonNull
  public final TextView tvRatingAverage;

  /**
   * Private, so instances come only from bind, which has already checked every child for null; the
   * constructor itself performs no checks despite the NonNull annotations.
   */
  private ItemSelectMechanicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMechanicSelected, @NonNull LinearLayout lnLeft,
      @NonNull LinearLayout lnMedal, @NonNull ImageView medal1, @NonNull ImageView medal2,
      @NonNull ImageView medal3, @NonNull ImageView medal4,
      @NonNull CircleImageView profileReviewImage, @NonNull RatingBar ratingMechanic,
      @NonNull TextView tvBestTechnician, @NonNull TextView tvCompetitionInfo,
      @NonNull TextView tvLevel, @NonNull TextView tvNameMechanic,
      @NonNull TextView tvNumberSelected, @NonNull TextView tvRatingAverage) {
    this.rootView = rootView;
    this.layoutMechanicSelected = layoutMechanicSelected;
    this.lnLeft = lnLeft;
    this.lnMedal = lnMedal;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.profileReviewImage = profileReviewImage;
    this.ratingMechanic = ratingMechanic;
    this.tvBestTechnician = tvBestTechnician;
    this.tvCompetitionInfo = tvCompetitionInfo;
    this.tvLevel = tvLevel;
    this.tvNameMechanic = tvNameMechanic;
    this.tvNumberSelected = tvNumberSelected;
    this.tvRatingAverage = tvRatingAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With fourteen lookups, the reported id is the earliest missing one in the listed order; a
   * layout lacking both medal_3 and tv_level reports medal_3, and no view after medal_3 is
   * searched.
   */
  @NonNull
  public static ItemSelectMechanicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is recorded, so a root that is not a LinearLayout fails here
      // with ClassCastException before any lookup; the root therefore never needs an entry in the
      // missing-view path.
      LinearLayout layoutMechanicSelected = (LinearLayout) rootView;

      id = R.id.ln_left;
      LinearLayout lnLeft = rootView.findViewById(id);
      if (lnLeft == null) {
        break missingId;
      }

      id = R.id.ln_medal;
      LinearLayout lnMedal = rootView.findViewById(id);
      if (lnMedal == null) {
        break missingId;
      }

      id = R.id.medal_1;
      ImageView medal1 = rootView.findViewById(id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.medal_2;
      ImageView medal2 = rootView.findViewById(id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.medal_3;
      ImageView medal3 = rootView.findViewById(id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.medal_4;
      ImageView medal4 = rootView.findViewById(id);
      if (medal4 == null) {
        break missingId;
      }

      id = R.id.profile_review_image;
      CircleImageView profileReviewImage = rootView.findViewById(id);
      if (profileReviewImage == null) {
        break missingId;
      }

      id = R.id.rating_mechanic;
      RatingBar ratingMechanic = rootView.findViewById(id);
      if (ratingMechanic == null) {
        break missingId;
      }

      id = R.id.tv_best_technician;
      TextView tvBestTechnician = rootView.findViewById(id);
      if (tvBestTechnician == null) {
        break missingId;
      }

      id = R.id.tv_competition_info;
      TextView tvCompetitionInfo = rootView.findViewById(id);
      if (tvCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name_mechanic;
      TextView tvNameMechanic = rootView.findViewById(id);
      if (tvNameMechanic == null) {
        break missingId;
      }

      id = R.id.tv_number_selected;
      TextView tvNumberSelected = rootView.findViewById(id);
      if (tvNumberSelected == null) {
        break missingId;
      }

      id = R.id.tv_rating_average;
      TextView tvRatingAverage = rootView.findViewById(id);
      if (tvRatingAverage == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as layoutMechanicSelected; this cast
      // repeats the one made at the top of the block, which has already succeeded if control
      // reaches here.
      return new ItemSelectMechanicBinding((LinearLayout) rootView, layoutMechanicSelected, lnLeft,
          lnMedal, medal1, medal2, medal3, medal4, profileReviewImage, ratingMechanic,
          tvBestTechnician, tvCompetitionInfo, tvLevel, tvNameMechanic, tvNumberSelected,
          tvRatingAverage);
    }
    // Every id reaching this point comes from an R.id constant, so it resolves to a
    // package:id/name string; for example, the message ends in id/tv_rating_average when only that
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
