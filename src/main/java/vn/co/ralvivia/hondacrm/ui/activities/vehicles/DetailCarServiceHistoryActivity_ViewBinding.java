/*
 * Binds a DetailCarServiceHistoryActivity's view fields and click handlers to views in its layout
 * through ButterKnife's Utils lookups. The constructor resolves each view by resource id and
 * stores it in a field on the activity. It then attaches debounced click listeners that forward
 * taps on two layouts to onClickDealer and onClickIfDataError. unbind reverses this: it clears
 * every field and listener, and it may run only once per binding.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public class DetailCarServiceHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound, so unbind uses it as its one-shot guard.
   */
  private DetailCarServiceHistoryActivity target;

  /**
   * Kept only so unbind can detach the listener it installs.
   */
  private View viewDealerHistory;

  private View viewIfDataError;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set. If
   * it is not, the first required lookup throws.
   */
  public DetailCarServiceHistoryActivity_ViewBinding(DetailCarServiceHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailCarServiceHistoryActivity_ViewBinding(final DetailCarServiceHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent and names the quoted field in the message.
    // It also casts, so a view of another class fails here instead of at first use.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'tvTotalPrice'", TextView.class);
    target.ratingBarDealer = Utils.findRequiredViewAsType(source, R.id.rating_bar_dealer, "field 'ratingBarDealer'", RatingBar.class);
    target.numRatingDealer = Utils.findRequiredViewAsType(source, R.id.num_rating_dealer, "field 'numRatingDealer'", TextView.class);
    target.numUserRatingDealer = Utils.findRequiredViewAsType(source, R.id.num_user_rating_dealer, "field 'numUserRatingDealer'", TextView.class);
    // Plain findRequiredView fields skip the cast, so any View subclass with this id is accepted.
    target.viewPromotion = Utils.findRequiredView(source, R.id.layout_promotion, "field 'viewPromotion'");
    target.tvPromotionAvailable = Utils.findRequiredViewAsType(source, R.id.tv_promotion_available, "field 'tvPromotionAvailable'", TextView.class);
    target.viewDistance = Utils.findRequiredView(source, R.id.layout_distance, "field 'viewDistance'");
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.viewHondaRecommended = Utils.findRequiredView(source, R.id.img_honda_recommended, "field 'viewHondaRecommended'");
    target.viewVaccinate = Utils.findRequiredView(source, R.id.img_vaccinated, "field 'viewVaccinate'");
    target.viewMechanic = Utils.findRequiredView(source, R.id.view_mechanic, "field 'viewMechanic'");
    target.titleMechanic = Utils.findRequiredViewAsType(source, R.id.title_mechanic, "field 'titleMechanic'", TextView.class);
    target.imgMechanic = Utils.findRequiredViewAsType(source, R.id.img_mechanic, "field 'imgMechanic'", CircleImageView.class);
    target.ratingBarMechanicInfo = Utils.findRequiredViewAsType(source, R.id.rating_bar_mechanic_info, "field 'ratingBarMechanicInfo'", RatingBar.class);
    target.numRatinMechanic = Utils.findRequiredViewAsType(source, R.id.num_rating_mechanic, "field 'numRatinMechanic'", TextView.class);
    target.numUserRatingMechanic = Utils.findRequiredViewAsType(source, R.id.num_user_rating_mechanic, "field 'numUserRatingMechanic'", TextView.class);
    target.tvSkillLevel = Utils.findRequiredViewAsType(source, R.id.tv_skill_level, "field 'tvSkillLevel'", TextView.class);
    target.viewBestMechanic = Utils.findRequiredView(source, R.id.layout_best_mechanic, "field 'viewBestMechanic'");
    target.imgTrophy1 = Utils.findRequiredViewAsType(source, R.id.img_trophy_1, "field 'imgTrophy1'", ImageView.class);
    target.imgTrophy2 = Utils.findRequiredViewAsType(source, R.id.img_trophy_2, "field 'imgTrophy2'", ImageView.class);
    target.imgTrophy3 = Utils.findRequiredViewAsType(source, R.id.img_trophy_3, "field 'imgTrophy3'", ImageView.class);
    target.imgTrophy4 = Utils.findRequiredViewAsType(source, R.id.img_trophy_4, "field 'imgTrophy4'", ImageView.class);
    target.viewBtnRatingService = Utils.findRequiredView(source, R.id.layout_btn_rating_service, "field 'viewBtnRatingService'");
    target.tvEditRating = Utils.findRequiredView(source, R.id.tv_edit_rating, "field 'tvEditRating'");
    target.viewDetailPrice = Utils.findRequiredView(source, R.id.layout_detail_price, "field 'viewDetailPrice'");
    // The description names the handler method instead of a field, so a missing layout reports
    // which handler could not be wired.
    view = Utils.findRequiredView(source, R.id.layout_dealer_history, "method 'onClickDealer'");
    viewDealerHistory = view;
    // DebouncingOnClickListener lets one click through and blocks further clicks until the next
    // frame, so a fast double tap calls onClickDealer once. The clicked view p0 is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDealer();
      }
    });
    // Same wiring as the dealer layout: a debounced tap here calls onClickIfDataError on the
    // activity.
    view = Utils.findRequiredView(source, R.id.layout_if_data_error, "method 'onClickIfDataError'");
    viewIfDataError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIfDataError();
      }
    });
  }

  @Override
  public void unbind() {
    DetailCarServiceHistoryActivity target = this.target;
    // A second unbind on the same binding throws here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard trips on any later call.
    this.target = null;

    // After this, any access to these activity fields throws NullPointerException until the
    // activity is bound again.
    target.tvTotalPrice = null;
    target.ratingBarDealer = null;
    target.numRatingDealer = null;
    target.numUserRatingDealer = null;
    target.viewPromotion = null;
    target.tvPromotionAvailable = null;
    target.viewDistance = null;
    target.tvDistance = null;
    target.viewHondaRecommended = null;
    target.viewVaccinate = null;
    target.viewMechanic = null;
    target.titleMechanic = null;
    target.imgMechanic = null;
    target.ratingBarMechanicInfo = null;
    target.numRatinMechanic = null;
    target.numUserRatingMechanic = null;
    target.tvSkillLevel = null;
    target.viewBestMechanic = null;
    target.imgTrophy1 = null;
    target.imgTrophy2 = null;
    target.imgTrophy3 = null;
    target.imgTrophy4 = null;
    target.viewBtnRatingService = null;
    target.tvEditRating = null;
    target.viewDetailPrice = null;

    // Detaching the listeners drops the anonymous classes that capture target, so a view kept
    // alive elsewhere no longer holds the activity.
    viewDealerHistory.setOnClickListener(null);
    viewDealerHistory = null;
    viewIfDataError.setOnClickListener(null);
    viewIfDataError = null;
  }
}
