/*
 * Shows a list of Dealers2 as search-result rows built from item_dealer_am_search_dealer. Each
 * bind fills one row: the name, the recommend and green-head badges, the distance, the rating
 * block (only for rates of 3 or more), the follow icon and the promotion count. Taps on the row or
 * its detail button go to IDealerDetailAM.onClickDetail. Taps on the follow icon go to
 * onClickFollow, with the position, the icon view and the current follow value. The adapter keeps
 * the caller's list, and getItemCount reports that list's size.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DealerAMAdapterRecicle extends RecyclerView.Adapter<DealerAMAdapterRecicle.AuthorViewHolder> {

    private Activity context;
    private int resource;
    private List<Dealers2> listDealer;
    private MoveDetailEvent moveDetailEvent;
    private Booking booking;
    private IDealerListener iDealerListener;
    private int mCountDealer;

    /**
     * Receives all clicks this adapter wires up: row and detail-button taps, and follow-icon taps.
     */
    private IDealerDetailAM iDealerDetailAM;

    /**
     * Stores the list reference itself, so later changes to that list reach the rows only after
     * the adapter is notified.
     */
    public DealerAMAdapterRecicle(Activity context, int resource, List<Dealers2> listDealer, int mCountDealer ,MoveDetailEvent moveDetailEvent, Booking booking, IDealerListener iDealerListener, IDealerDetailAM iDealerDetailAM) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
        this.mCountDealer = mCountDealer;
        this.iDealerDetailAM = iDealerDetailAM;
    }

    @Override
    public DealerAMAdapterRecicle.AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_am_search_dealer, parent, false);
        return new AuthorViewHolder(view);
    }

    public void setmCountDealer(int mCountDealer) {
        this.mCountDealer = mCountDealer;
    }

    @Override
    public void onBindViewHolder(final AuthorViewHolder holder, final int position) {
        // Both guards skip binding on an empty list or a position past the end, and then the
        // recycled row keeps whatever it showed before.
        if(listDealer.size() > 0){
            if(position < listDealer.size()){
                final Dealers2 dealers = listDealer.get(position);

                // Each view's visibility is set in both branches because rows are recycled;
                // without the else branch a title or badge from an earlier dealer would stay
                // visible.
                if(dealers.getDealerName() != null){
                    holder.mTitleDealer.setVisibility(View.VISIBLE);
                    holder.mTitleDealer.setText(dealers.getDealerName());
                } else {
                    holder.mTitleDealer.setVisibility(View.GONE);
                }

                if(dealers.isTopRecommend()){
                    holder.mImageRecommend.setVisibility(View.VISIBLE);
                } else {
                    holder.mImageRecommend.setVisibility(View.GONE);
                }

                if(dealers.isGreenHead()){
                    holder.icGreenHead.setVisibility(View.VISIBLE);
                }else {
                    holder.icGreenHead.setVisibility(View.GONE);
                }

                // Distance is rounded up to one decimal and printed as a double, so 2.34 shows as
                // "2.4Km" and 2.0 as "2.0Km". A null distance still shows, as "0Km".
                if(dealers.getDistance() != null){
                    holder.mDistance.setVisibility(View.VISIBLE);
                    double mValueDistance = dealers.getDistance();
                    holder.mDistance.setText(BigDecimal.valueOf(mValueDistance).setScale(1, RoundingMode.CEILING).doubleValue() + "Km");
                } else {
                    holder.mDistance.setVisibility(View.VISIBLE);
                    holder.mDistance.setText("0Km");
                }

                // The rating block appears only when the rate string parses to 3 or more; a null
                // or lower rate hides the stars and both texts. A rate that is not a number makes
                // Float.parseFloat throw NumberFormatException.
                if(dealers.getRate() != null && (Float.parseFloat(dealers.getRate()) >= 3)){
                    holder.mRating.setVisibility(View.VISIBLE);
                    holder.tvNumberRatingAverage.setVisibility(View.VISIBLE);
                    // Rounds to one decimal for the stars. For example, 3.46 becomes
                    // Math.round(34.6) = 35, which is cast to float before dividing by 10, giving
                    // 3.5 rather than an integer quotient.
                    holder.mRating.setRating(((float) Math.round(Float.parseFloat(dealers.getRate()) * 10) / 10 ));
                    String rate = String.valueOf(Utils.convertRatingPoint(Float.parseFloat(dealers.getRate())));
                    holder.tvNumberRatingAverage.setText(String.format(context.getResources().getString(R.string.dealer_rating_average), rate));
                    holder.mTvNumberRating.setVisibility(View.VISIBLE);
                    // A null count hides the text. The plural resource is used only for counts
                    // above 1, so 0 and 1 both use the singular string.
                    if(dealers.getRateNumber() == null){
                        holder.mTvNumberRating.setVisibility(View.GONE);
                    } else {
                        holder.mTvNumberRating.setVisibility(View.VISIBLE);
                        String numberRating = dealers.getRateNumber() + "";
                        String text = context.getResources().getString(R.string.dealer_number_of_rating);
                        if(dealers.getRateNumber() > 1){
                            text = context.getResources().getString(R.string.dealer_number_of_rating_s);
                        }
                        holder.mTvNumberRating.setText(String.format(text, numberRating));
                    }
                } else {
                    holder.mRating.setVisibility(View.GONE);
                    holder.mTvNumberRating.setVisibility(View.GONE);
                    holder.tvNumberRatingAverage.setVisibility(View.GONE);
                }

                // Only the last row in the list shows the bottom view.
                if(position == listDealer.size() - 1){
                    holder.mViewBottom.setVisibility(View.VISIBLE);
                }else {
                    holder.mViewBottom.setVisibility(View.GONE);
                }

                // Any follow value other than 1 shows the not-followed icon.
                if(dealers.getFollow() == 1){
                    holder.followStatus.setBackgroundResource(R.drawable.ic_like_t);
                } else {
                    holder.followStatus.setBackgroundResource(R.drawable.ic_like_f);
                }

                // Appends the promotion count in brackets, so three promotions end the label with
                // "(3)". A null promotion list is shown as "(0)".
                if(dealers.getListPromotionDealer() != null){
                    holder.tvPromotionNumber.setText(context.getResources().getString(R.string.promotion_available) + "(" + dealers.getListPromotionDealer().size() + ")");
                } else {
                    holder.tvPromotionNumber.setText(context.getResources().getString(R.string.promotion_available) + "(0)");
                }

                //Set Events onClick

                holder.line.setOnClickListener(view -> {
                    iDealerDetailAM.onClickDetail(dealers);
                });
                holder.showDetailDealer.setOnClickListener(view -> {
                    iDealerDetailAM.onClickDetail(dealers);
                });
                holder.followStatus.setOnClickListener(v -> {
                    // Passes the position and follow value as they were at this bind, plus the
                    // icon view, so the handler can swap the icon without a rebind.
                    iDealerDetailAM.onClickFollow(dealers.getDealerId(), position, holder.followStatus, dealers.getFollow());
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return listDealer.size();
    }

    /**
     * Callbacks for the row's tap targets; onClickFollow gets the tapped ImageView so the receiver
     * can update it directly.
     */
    public interface IDealerDetailAM{
        void onClickDetail(Dealers2 dealers2);
        void onClickFollow(String dealerId, int position, ImageView imageView, Integer follow);
    }

    public interface MoveDetailEvent{
        void moveDetailEvent(Event event);
    }

    public interface Booking{
        void BookingDealer(Dealers2 dealers);
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets values on the
     * cached references.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleDealer;
        View mViewBottom;
        ConstraintLayout mImageRecommend;
        TextView mDistance;
        View line;
        TextView mBtnBooking;
        RatingBar mRating;
        TextView mTvNumberRating;
        TextView tvNumberRatingAverage;
        ConstraintLayout icGreenHead;
        ImageView showDetailDealer;
        ImageView followStatus;
        TextView tvPromotionNumber;

        public AuthorViewHolder(View view) {
            super(view);
            mViewBottom = view.findViewById(R.id.mViewBottom);
            mRating = (RatingBar) view.findViewById(R.id.mRating);
            mTitleDealer = (TextView) view.findViewById(R.id.mTitleDealer);
            mDistance = (TextView) view.findViewById(R.id.mDistance);
            line = view.findViewById(R.id.line_event_list);
            mTvNumberRating = (TextView) view.findViewById(R.id.tv_number_rating);
            tvNumberRatingAverage = (TextView) view.findViewById(R.id.tv_rating_average);
            mImageRecommend = (ConstraintLayout) view.findViewById(R.id.img_recommend);
            icGreenHead = (ConstraintLayout) view.findViewById(R.id.icGreenHead);
            showDetailDealer = view.findViewById(R.id.btn_show_detail_dealer_am);
            followStatus = view.findViewById(R.id.img_like_status);
            tvPromotionNumber = view.findViewById(R.id.txt_promotion_number);
        }
    }
}
