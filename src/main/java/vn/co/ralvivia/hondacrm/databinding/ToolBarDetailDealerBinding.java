/*
 * Inflates or binds the tool_bar_detail_dealer layout and holds its ConstraintLayout root and
 * eight child views, including a RatingBar and two ImageViews, as non-null typed fields. Both
 * inflate methods delegate to bind, which searches for each child by id in a fixed order and
 * builds the binding only after all eight are found. If any child is absent, bind throws a
 * NullPointerException that names the missing id. signUpHeader is the root itself, cast rather
 * than searched, so changes made through it affect the view that getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout file tool_bar_detail_dealer.xml.
 */
public final class ToolBarDetailDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgHeadLogo;

  @NonNull
  public final LinearLayout lnDealerName;

  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final ConstraintLayout signUpHeader;

  @NonNull
  public final TextView tvNumberRating;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView txtDealerName;

  private ToolBarDetailDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgFollow, @NonNull ImageView imgHeadLogo,
      @NonNull LinearLayout lnDealerName, @NonNull RatingBar rbDealer,
      @NonNull ConstraintLayout signUpHeader, @NonNull TextView tvNumberRating,
      @NonNull TextView tvRatingAverage, @NonNull TextView txtDealerName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgFollow = imgFollow;
    this.imgHeadLogo = imgHeadLogo;
    this.lnDealerName = lnDealerName;
    this.rbDealer = rbDealer;
    this.signUpHeader = signUpHeader;
    this.tvNumberRating = tvNumberRating;
    this.tvRatingAverage = tvRatingAverage;
    this.txtDealerName = txtDealerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarDetailDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is inflated without LayoutParams and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarDetailDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout root rather than the parent.
    // That returned root is what bind needs, and addView below does the attaching when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.tool_bar_detail_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarDetailDealerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow field order: btn_back, img_follow, img_head_logo, ln_dealer_name, rb_dealer,
    // then the three text views. Only the first absent id is reported, so if both img_follow and
    // txt_dealer_name are missing, the message names img_follow.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = (ImageView) rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = (ImageView) rootView.findViewById(id);
      if (imgHeadLogo == null) {
        break missingId;
      }

      id = R.id.ln_dealer_name;
      LinearLayout lnDealerName = (LinearLayout) rootView.findViewById(id);
      if (lnDealerName == null) {
        break missingId;
      }

      id = R.id.rb_dealer;
      // If a view with this id exists but is not a RatingBar, the cast throws ClassCastException
      // rather than taking the missing-view path. The same applies to every typed lookup here.
      RatingBar rbDealer = (RatingBar) rootView.findViewById(id);
      if (rbDealer == null) {
        break missingId;
      }

      // Cast placed between lookups. A root that is not a ConstraintLayout fails here only after
      // the first five children are found; if one of them is absent, the NullPointerException path
      // is taken first.
      ConstraintLayout signUpHeader = (ConstraintLayout) rootView;

      id = R.id.tv_number_rating;
      TextView tvNumberRating = (TextView) rootView.findViewById(id);
      if (tvNumberRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_average;
      TextView tvRatingAverage = (TextView) rootView.findViewById(id);
      if (tvRatingAverage == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = (TextView) rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      return new ToolBarDetailDealerBinding((ConstraintLayout) rootView, btnBack, imgFollow,
          imgHeadLogo, lnDealerName, rbDealer, signUpHeader, tvNumberRating, tvRatingAverage,
          txtDealerName);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
