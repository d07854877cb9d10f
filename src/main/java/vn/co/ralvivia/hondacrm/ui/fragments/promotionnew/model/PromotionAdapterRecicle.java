/*
 * Binds a list of Promotion objects into rows and sends row actions back through three callbacks:
 * tapping the row opens details, the follow button toggles following, and the booking button
 * books. Each row fills title, dealer, date range, distance and phone from its Promotion, hiding
 * most fields that are null. Button visibility and enabled state come from userFollow, reachLimit
 * and allowBooking, and hasBeenUsed can then disable booking last. The follow toggle changes the
 * Promotion itself and keeps the current state in the holder's mActiveGoing flag.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.IPromotionListener;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class PromotionAdapterRecicle extends RecyclerView.Adapter<PromotionAdapterRecicle.AuthorViewHolder> {

    private Activity context;
    private int resource;
    private List<Promotion> listPromotion;
    private PromotionAdapterRecicle.MoveDetailEvent moveDetailEvent;
    private Booking booking;
    private Follow follow;
    IPromotionListener iPromotionListener;

    public PromotionAdapterRecicle(Activity context, int resource, List<Promotion> objects, MoveDetailEvent moveDetailEvent, Follow follow, Booking booking, IPromotionListener iPromotionListener) {
        this.context = context;
        this.resource = resource;
        this.listPromotion = objects;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.follow = follow;
        this.iPromotionListener = iPromotionListener;
    }

    /**
     * Called with the row's Promotion when the row's line view is tapped.
     */
    public interface MoveDetailEvent {
        void moveDetailEvent(Promotion id);
    }


    /**
     * Called after the adapter has already set userFollow on the Promotion, so the receiver sees
     * the new value: 1 to follow or 0 to unfollow.
     */
    public interface Follow {
        void FollowPromotion(Promotion id);
    }

    /**
     * Called with the row's Promotion when the booking button is tapped; a disabled button
     * delivers no click.
     */
    public interface Booking {
        void BookingPromotion(Promotion id);
    }
    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is the same whatever viewType is; attachToRoot is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_new_map, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        // A position outside the list leaves the holder with whatever a previous bind put into it.
        if (listPromotion.size() > 0 && position < listPromotion.size()) {
            Promotion promotion = listPromotion.get(position);
            if (promotion.getTitle() != null) {
                holder.mTitlePromotion.setVisibility(View.VISIBLE);
                holder.mTitlePromotion.setText(promotion.getTitle());
            } else {
                holder.mTitlePromotion.setVisibility(View.GONE);
            }

            if (promotion.getDealerName() != null) {
                holder.mLocation.setVisibility(View.VISIBLE);
                holder.mLocation.setText(promotion.getDealerName());
            } else {
                holder.mLocation.setVisibility(View.GONE);
            }
            // With both ends present, the range shows only if both strings exceed 16 characters;
            // otherwise the whole line is hidden, even when the start alone would qualify.
            if (promotion.getStartedAt() != null && promotion.getFinishedAt() != null) {
                if (promotion.getStartedAt().length() > 16 && promotion.getFinishedAt().length() > 16) {
                    holder.mTimeDate.setVisibility(View.VISIBLE);
                    // Each end shows its first ten characters passed through
                    // DateTimeUtils.convertToDisplay, then characters 10 to 15 as they are, and
                    // the two ends are joined by " - ".
                    holder.mTimeDate.setText(DateTimeUtils.convertToDisplay(promotion.getStartedAt().substring(0,10)) + " " + promotion.getStartedAt().substring(10, 16) + " - " + DateTimeUtils.convertToDisplay(promotion.getFinishedAt().substring(0,10)) + " " + promotion.getFinishedAt().substring(10, 16));
                } else {
                    holder.mTimeDate.setVisibility(View.GONE);
                }
            } else if (promotion.getStartedAt() != null && promotion.getStartedAt().length() > 16) {
                // Reached when finishedAt is null: the start alone is shown if it exceeds 16
                // characters.
                holder.mTimeDate.setVisibility(View.VISIBLE);
                holder.mTimeDate.setText(DateTimeUtils.convertToDisplay(promotion.getStartedAt().substring(0,10)) + " " + promotion.getStartedAt().substring(10, 16));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }


            if (promotion.getDistance() != null) {
                holder.mDistance.setVisibility(View.VISIBLE);
                // Rounds up to one decimal: 2.31 becomes ceil(23.1) = 24, then 2.4, shown as
                // "2.4Km". Whole numbers keep the double's form, so 3 shows as "3.0Km".
                holder.mDistance.setText(Math.ceil(promotion.getDistance() * 10.0) / 10.0 + "Km");
            } else {
                // A missing distance is still shown, as "0Km", rather than being hidden.
                holder.mDistance.setVisibility(View.VISIBLE);
                holder.mDistance.setText("0Km");
            }
            if (promotion.getPhone() != null) {
                holder.mPhone.setVisibility(View.VISIBLE);
                holder.mPhone.setText(promotion.getPhone());
            } else {
                holder.mPhone.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind so they capture this row's Promotion. The
            // toggle reads holder.mActiveGoing, which the code below sets for this bind before any
            // tap can happen.
            holder.mBtnFollow.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // If currently followed, switch to unfollowed. Only the background and
                    // userFollow change here; the button group and booking state are recomputed on
                    // the next bind.
                    if (holder.mActiveGoing) {
                        holder.mBtnFollow.setBackgroundResource(R.drawable.button_gray_background_promotion_detail);
                        promotion.setUserFollow(0);
                        follow.FollowPromotion(promotion);
                        holder.mActiveGoing=false;
                    } else {
                        holder.mBtnFollow.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_old);
                        promotion.setUserFollow(1);
                        follow.FollowPromotion(promotion);
                        holder.mActiveGoing=true;
                    }

                }
            });
            holder.mBtnBooking.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    booking.BookingPromotion(promotion);
                }
            });
            holder.line.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    moveDetailEvent.moveDetailEvent(promotion);
                }
            });

            // When followed, show the follow and booking buttons, with booking enabled only when
            // allowBooking is above 0.
            if (promotion.getUserFollow() != null && promotion.getUserFollow()==1) {
                holder.mViewBtnVisible.setVisibility(View.VISIBLE);
                holder.mBtnFollowNew.setVisibility(View.GONE);

                holder.mBtnFollow.setText(context.getString(R.string.btn_follow_promotion));
                holder.mActiveGoing = true;
                holder.mBtnFollow.setEnabled(true);
                holder.mBtnFollow.setClickable(true);
                holder.mBtnFollow.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_old);
                if (promotion.getAllowBooking() != null && promotion.getAllowBooking() > 0) {
                    holder.mBtnBooking.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red);
                    holder.mBtnBooking.setEnabled(true);
                } else {
                    holder.mBtnBooking.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
                    holder.mBtnBooking.setEnabled(false);
                }
            } else {
                holder.mActiveGoing = false;
                holder.mBtnFollow.setBackgroundResource(R.drawable.button_gray_background_promotion_detail);
                // When not followed and reachLimit is 1, the alternate mBtnFollowNew replaces the
                // button group and the follow button is disabled.
                if (promotion.getReachLimit()!=null && promotion.getReachLimit() ==1){
                    holder.mBtnFollowNew.setVisibility(View.VISIBLE);
                    holder.mViewBtnVisible.setVisibility(View.GONE);
                    holder.mBtnFollow.setEnabled(false);
                    holder.mBtnFollow.setClickable(false);
                }else {
                    holder.mBtnFollowNew.setVisibility(View.GONE);
                    holder.mViewBtnVisible.setVisibility(View.VISIBLE);
                    holder.mBtnFollow.setText(context.getString(R.string.btn_follow_promotion));
                    holder.mBtnFollow.setEnabled(true);
                    holder.mBtnFollow.setClickable(true);
                    if (promotion.getAllowBooking() != null && promotion.getAllowBooking() > 0) {
                        holder.mBtnBooking.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red);
                        holder.mBtnBooking.setEnabled(true);
                    } else {
                        holder.mBtnBooking.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
                        holder.mBtnBooking.setEnabled(false);
                    }
                }

            }
            // Checked last so that a used promotion disables booking whatever the follow branches
            // set.
            if (promotion.getHasBeenUsed()) {
                holder.mBtnBooking.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
                holder.mBtnBooking.setEnabled(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item, which matches the bounds guard in onBindViewHolder.
        return listPromotion.size();
    }

    /**
     * Holds the row's views. mActiveGoing mirrors whether the row's promotion is followed; it is
     * reset on each bind and flipped by the follow toggle.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        TextView mTitlePromotion, mTimeDate, mDistance, mPhone, mLocation;
        TextView mBtnFollow, mBtnBooking, mBtnFollowNew;
        View line, mViewBtnVisible;
        public boolean mActiveGoing = false;

        public AuthorViewHolder(View view) {
            super(view);
            mTitlePromotion = (TextView) view.findViewById(R.id.mTitlePromotion);
            mLocation = (TextView) view.findViewById(R.id.mLocation);
            mTimeDate = (TextView) view.findViewById(R.id.mTimeDate);
            mPhone = (TextView) view.findViewById(R.id.mPhone);
            mDistance = (TextView) view.findViewById(R.id.mDistance);
            mBtnFollow = (TextView) view.findViewById(R.id.mBtnFollow);
            mBtnBooking = (TextView) view.findViewById(R.id.mBtnBooking);
            line = view.findViewById(R.id.line_event_list);
            // These two are assigned without a cast, relying on the generic return type of
            // findViewById.
            mBtnFollowNew = view.findViewById(R.id.mBtnFollowNew);
            mViewBtnVisible = view.findViewById(R.id.mViewBtnVisible);
        }


    }
}
