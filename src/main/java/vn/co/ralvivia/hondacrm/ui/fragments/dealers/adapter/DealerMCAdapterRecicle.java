/*
 * Shows a list of Dealers2 as search-result rows built from item_dealer_mc_search_dealer. Each
 * bind fills one row: the name, the recommend and green-head badges, the follow icon, the
 * distance, the rating block (only for rates of 3 or more), the promotion count and a head logo
 * chosen by head type. Taps on the row or its detail button go to IDealerDetail.onClickDetail.
 * Taps on the follow icon go to onClickFollow, with the bind-time position, the icon view and the
 * current follow value. The adapter keeps the caller's list, and getItemCount reports that list's
 * size.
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

public class DealerMCAdapterRecicle extends RecyclerView.Adapter<DealerMCAdapterRecicle.AuthorViewHolder> {

    private Activity context;
    private int resource;
    private List<Dealers2> listDealer;
    private MoveDetailEvent moveDetailEvent;
    private Booking booking;
    IDealerListener iDealerListener;
    /**
     * Receives all clicks this adapter wires up; the field is package-private, unlike the private
     * fields around it.
     */
    IDealerDetail iDealerDetail;
    private int mCountDealer;

    /**
     * Keeps the list reference rather than a copy, so edits to that list reach the rows only after
     * the adapter is notified.
     */
    public DealerMCAdapterRecicle(Activity context, int resource, List<Dealers2> listDealer, int mCountDealer, MoveDetailEvent moveDetailEvent, Booking booking,IDealerListener iDealerListener, IDealerDetail iDealerDetail) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
        this.iDealerDetail = iDealerDetail;
        this.mCountDealer = mCountDealer;
    }

    public void setmCountDealer(int mCountDealer) {
        this.mCountDealer = mCountDealer;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_mc_search_dealer, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AuthorViewHolder holder, final int position) {
        // When the list is empty or the position is past its end, nothing is bound and the
        // recycled row keeps its earlier content.
        if(listDealer.size() > 0){
            if(position < listDealer.size()){
                final Dealers2 dealers = listDealer.get(position);
                // Visibility is set in both branches because the holder may have shown another
                // dealer; leaving out the else would keep stale titles or badges on screen.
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

                // A follow value of exactly 1 shows the followed icon; any other value shows the
                // not-followed one.
                if(dealers.getFollow() == 1){
                    holder.followStatus.setBackgroundResource(R.drawable.ic_like_t);
                } else {
                    holder.followStatus.setBackgroundResource(R.drawable.ic_like_f);
                }

                // Distance is rounded up to one decimal: 5.01 becomes 5.1 and shows as "5.1Km",
                // and whole values keep ".0", as in "3.0Km". A null distance is shown as "0Km"
                // rather than hidden.
                if(dealers.getDistance() != null){
                    holder.mDistance.setVisibility(View.VISIBLE);
                    double mValueDistance = dealers.getDistance();
                    holder.mDistance.setText(BigDecimal.valueOf(mValueDistance).setScale(1, RoundingMode.CEILING).doubleValue() + "Km");
                } else {
                    holder.mDistance.setVisibility(View.VISIBLE);
                    holder.mDistance.setText("0Km");
                }

                // A rate below 3 or a null rate hides the stars, the average and the count. A rate
                // string that is not a number makes Float.parseFloat throw NumberFormatException
                // here.
                if(dealers.getRate() != null && (Float.parseFloat(dealers.getRate()) >= 3)){
                    holder.mRating.setVisibility(View.VISIBLE);
                    holder.tvNumberRatingAverage.setVisibility(View.VISIBLE);
                    // Rounds the rate to one decimal for the stars. For example, 4.25 times 10 is
                    // 42.5, Math.round gives 43, and the float cast before dividing by 10 yields
                    // 4.3.
                    holder.mRating.setRating(((float) Math.round(Float.parseFloat(dealers.getRate()) * 10) / 10 ));
                    String rate = String.valueOf(Utils.convertRatingPoint(Float.parseFloat(dealers.getRate())));
                    holder.tvNumberRatingAverage.setText(String.format(context.getResources().getString(R.string.dealer_rating_average), rate));
                    holder.mTvNumberRating.setVisibility(View.VISIBLE);
                    // A null count hides the count text. Only counts above 1 pick the plural
                    // string, so a count of 1 or 0 uses the singular one.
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

                // Only the row at the last index shows the bottom view.
                if(position == listDealer.size() - 1){
                    holder.mViewBottom.setVisibility(View.VISIBLE);
                }else {
                    holder.mViewBottom.setVisibility(View.GONE);
                }

                // The label ends with the number of promotions in brackets, for example "(2)" for
                // two; a null list is shown as "(0)".
                if(dealers.getListPromotionDealer() != null){
                    holder.tvPromotionNumber.setText(context.getResources().getString(R.string.promotion_available) + "(" + dealers.getListPromotionDealer().size() + ")");
                } else {
                    holder.tvPromotionNumber.setText(context.getResources().getString(R.string.promotion_available) + "(0)");
                }

                // Only a head type exactly equal to "MOTORSHOP" gets the gray wing; null, other
                // values and other letter cases get the red one. Calling equals on the literal
                // means a null head type does not throw.
                if ("MOTORSHOP".equals(dealers.getHeadType())){
                    holder.headLogo.setImageResource(R.drawable.ic_head_wing_gray);
                }else {
                    holder.headLogo.setImageResource(R.drawable.ic_head_wing_red);
                }

                //Set Events onClick

                holder.line.setOnClickListener(view -> {
                    iDealerDetail.onClickDetail(dealers);
                });
                holder.showDetailDealer.setOnClickListener(view -> {
                    iDealerDetail.onClickDetail(dealers);
                });
                holder.followStatus.setOnClickListener(v -> {
                    // The position and follow value are the ones captured at this bind, and the
                    // icon view is passed so the handler can change it in place.
                    iDealerDetail.onClickFollow(dealers.getDealerId(), position, holder.followStatus, dealers.getFollow());
                });


            }
        }
    }

    @Override
    public int getItemCount() {
        return listDealer.size();
    }

    /**
     * Callbacks for this row's tap targets; onClickFollow receives the follow ImageView so the
     * receiver can update it.
     */
    public interface IDealerDetail{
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
     * Caches each child view once per inflated row so that binding does not search the view tree.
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
        ImageView headLogo;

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
            showDetailDealer = (ImageView) view.findViewById(R.id.btn_show_detail_dealer);
            followStatus = view.findViewById(R.id.img_like_status);
            tvPromotionNumber = view.findViewById(R.id.txt_promotion_number);
            headLogo = view.findViewById(R.id.img_head_logo);
        }
    }
}
