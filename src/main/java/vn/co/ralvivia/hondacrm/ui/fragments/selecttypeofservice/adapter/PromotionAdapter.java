/*
 * Lists promotions as selectable cards, shows a not-valid overlay on those whose date range misses
 * the booking date, and keeps one selection by adapter position. Validity is tried first against
 * the booking data's date and then against the date picked in the booking service, comparing whole
 * days with both ends inclusive. The selected position lives in selectedPromotion, with -1 for
 * none; the checkbox listener moves it and unticks the previous row if that row is on screen, and
 * bind reapplies the checked look to whichever holder now shows that position. The use label, the
 * radio image and the checkbox report through onClickItemPromotion, while the continue button
 * calls onClickItem only for a valid promotion.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {
    private Context mContext;
    private List<PromotionProgress> mList;
    private OnItemClickListener onItemClickListener;
    private Data dataMbooking;
    private BookService mBookService;
    private View oldRadioView;
    /**
     * Used to look up the holder now showing a position, so the previous selection can be unticked
     * in place without a rebind.
     */
    private RecyclerView recyclerView;
    /**
     * Adapter position of the selected row, or -1 for none; comparisons with int positions unbox
     * it, so it must not be null.
     */
    private Integer selectedPromotion;
    private PromotionProgress mPromotion;
    /**
     * Holds the last breakdown worked out by getDateAgo; each call overwrites them, and the
     * remaining-time label is built from them afterwards.
     */
    private long year = 0;
    private long month = 0;
    private long week = 0;
    private long date = 0;
    private long hours = 0;
    private long minutes = 0;
    private long seccond = 0;

    public PromotionAdapter() {
    }

    /**
     * Either date source may be null; a row then falls back to the other source, and with neither
     * it shows as not valid.
     */
    public PromotionAdapter(Context context, List<PromotionProgress> list, Data data, BookService mBookService, RecyclerView recyclerView, Integer selectedPromotion) {
        mContext = context;
        mList = list;
        dataMbooking = data;
        this.mBookService = mBookService;
        this.recyclerView = recyclerView;
        this.selectedPromotion = selectedPromotion;
    }



    public void setListenerCallBack(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onClickItem(PromotionProgress promotion);
        /**
         * The position is the holder's current adapter position at click time, not the one it was
         * bound at.
         */
        void onClickItemPromotion(PromotionProgress promotion,Integer position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_promotion, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        PromotionProgress promotion = mList.get(position);
        if (promotion != null) {
            // The booking data's date is tried first; only when it is missing or out of range is
            // the booking service's selected date tried, and with neither in range the overlay is
            // shown.
            if (dataMbooking != null && dataMbooking.getBookingDate() != null) {
                // Takes the booking date through a format conversion first, unlike getDateAccept.
                if (getDateAccept2(promotion.getStartDate(), promotion.getEndDate(), dataMbooking.getBookingDate() )) {
                    viewHolder.mViewNotValid.setVisibility(View.INVISIBLE);
                } else {
                    if (mBookService != null && mBookService.getDateSelected() != null  ) {
                        if (getDateAccept(promotion.getStartDate(), promotion.getEndDate(), mBookService.getDateSelected() )) {
                            viewHolder.mViewNotValid.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.mViewNotValid.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.mViewNotValid.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (mBookService != null && mBookService.getDateSelected() != null  ) {
                    if (getDateAccept(promotion.getStartDate(), promotion.getEndDate(), mBookService.getDateSelected() )) {
                        viewHolder.mViewNotValid.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.mViewNotValid.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.mViewNotValid.setVisibility(View.VISIBLE);
                }
            }

            if (promotion.getTitle() != null) {
                viewHolder.tvTitle.setText(promotion.getTitle());
            }

            // Re-applies the checked look to the row at selectedPromotion and clears it on any other
            // row. With no selection (-1), a checked box left on a recycled holder is cleared.
            viewHolder.cbPromotionSelect.setOnCheckedChangeListener(null);
            // The listener is already detached at this point, so these setChecked calls neither
            // move selectedPromotion nor untick another row.
            if(selectedPromotion!= -1){
                if(viewHolder.getAdapterPosition() ==selectedPromotion ){
                    if(!viewHolder.cbPromotionSelect.isChecked()){
                        viewHolder.cbPromotionSelect.setChecked(true);
                        viewHolder.radioButton.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                        viewHolder.radioButton.setEnabled(false);
                    }
                }else{
                    viewHolder.cbPromotionSelect.setChecked(false);
                    viewHolder.radioButton.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    viewHolder.radioButton.setEnabled(true);
                }
            }else{
                if(viewHolder.cbPromotionSelect.isChecked()){
                    viewHolder.cbPromotionSelect.setChecked(false);
                }
            }

            // The range label needs both dates; the remaining-time label appears only when
            // getDateAgo returns text, and each call also rewrites the time fields.
            if (promotion.getStartDate() != null && promotion.getEndDate() != null) {
                viewHolder.tvDate.setVisibility(View.VISIBLE);
                viewHolder.tvDate.setText(StringUtils.appendString(DateTimeUtils.convertDay(promotion.getStartDate()), " - ", DateTimeUtils.convertDay(promotion.getEndDate())));
                if(!TextUtils.isEmpty(getDateAgo(promotion.getEndDate())) ){
                    viewHolder.tvRemain.setVisibility(View.VISIBLE);
                    viewHolder.tvRemain.setText(StringUtils.appendString(mContext.getString(R.string.text_expiring_e_voucher_service_booking), " ", getDateAgo(promotion.getEndDate())));
                }else
                {
                    viewHolder.tvRemain.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvDate.setVisibility(View.GONE);
                viewHolder.tvRemain.setVisibility(View.GONE);
            }



            // Reports the promotion without changing the tick, leaving selection to the listener.
            viewHolder.tvUsing.setOnClickListener(view -> {
                if(onItemClickListener !=null){
                    onItemClickListener.onClickItemPromotion(promotion,viewHolder.getAdapterPosition());

                }
            });

            // Selects only: on an already ticked row it does nothing, and while its row is
            // selected the image is disabled. setChecked runs the checked-change listener below at
            // once, so selectedPromotion has moved before the callback hears of it.
            viewHolder.radioButton.setOnClickListener(view -> {
                if(!viewHolder.cbPromotionSelect.isChecked()){
                    viewHolder.cbPromotionSelect.setChecked(true);
                    viewHolder.radioButton.setEnabled(false);
                    viewHolder.radioButton.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    if(onItemClickListener !=null){
                        onItemClickListener.onClickItemPromotion(promotion,viewHolder.getAdapterPosition());
                    }
                }
            });

            // A tap toggles the box, and runs the checked-change listener, before onClick, so
            // isChecked here is the new state; unticking by tap sends no callback.
            viewHolder.cbPromotionSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox checkBox = (CheckBox) view;

                    if (checkBox.isChecked()) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClickItemPromotion(promotion,viewHolder.getAdapterPosition());
                        }
                    }


                }
            });

            // Runs for taps and for setChecked outside bind, and stores this row's position
            // whether the box turned on or off. When another row turns on, the old selection's
            // holder is reset, and its setChecked(false) re-enters this listener, which sets
            // selectedPromotion to the old position again until the outer call stores the new one.
            viewHolder.cbPromotionSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(selectedPromotion != -1 ){
                        if(selectedPromotion != viewHolder.getAdapterPosition()){
                            if (b) {
                                ViewHolder view  = (ViewHolder)recyclerView.findViewHolderForAdapterPosition(selectedPromotion);
                                // The previously selected item may be scrolled off screen
                                if (view != null) {
                                    view.radioButton.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                                    view.radioButton.setEnabled(true);
                                    view.cbPromotionSelect.setChecked(false);
                                }
                            }
                        }
                    }
                    selectedPromotion = viewHolder.getAdapterPosition();
                }
            });

            // Repeats the validity test from bind at click time, in the same order of date
            // sources, so a promotion outside its range gives no callback.
            viewHolder.btnContinue.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (dataMbooking != null && dataMbooking.getBookingDate() != null) {
                        if (getDateAccept2(promotion.getStartDate(), promotion.getEndDate(), dataMbooking.getBookingDate() )) {
                            onItemClickListener.onClickItem(promotion);
                        } else {
                            if (mBookService != null && mBookService.getDateSelected() != null  ) {
                                if (getDateAccept(promotion.getStartDate(), promotion.getEndDate(), mBookService.getDateSelected() )) {
                                    onItemClickListener.onClickItem(promotion);
                                }
                            }
                        }
                    } else {
                        if (mBookService != null && mBookService.getDateSelected() != null  ) {
                            if (getDateAccept(promotion.getStartDate(), promotion.getEndDate(), mBookService.getDateSelected() )) {
                                onItemClickListener.onClickItem(promotion);
                            }
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds one card's views; the checkbox and the radio image together show the selection state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvUsing, tvDate, tvRemain;
        private View mViewNotValid;
        private ImageView btnContinue,radioButton;
        private CheckBox cbPromotionSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mViewNotValid = itemView.findViewById(R.id.mViewNotValid);
            tvUsing = itemView.findViewById(R.id.tvUsing);
            tvTitle = itemView.findViewById(R.id.tvTitlePromotion);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvRemain = itemView.findViewById(R.id.tvRemain);
            btnContinue = itemView.findViewById(R.id.btn_promotion_continue);
            cbPromotionSelect = itemView.findViewById(R.id.cb_promotion_select);
            radioButton = itemView.findViewById(R.id.radioBtnSub);
        }
    }

    /**
     * Resets the selected row's look only if that row is on screen, and then clears
     * selectedPromotion.
     */
    public void clearChoice() {
        ViewHolder tmpHolder = (ViewHolder)recyclerView.findViewHolderForAdapterPosition(selectedPromotion);
        if (tmpHolder == null) {
            return;
        }
        tmpHolder.cbPromotionSelect.setChecked(false);
        tmpHolder.radioButton.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        tmpHolder.radioButton.setEnabled(true);
        selectedPromotion = -1;
    }


    /**
     * Formats the time left until endDate in the largest positive unit, with a singular label for
     * exactly one. Days are rounded up, so any positive time left shows in days: one hour left
     * gives one day, and 25 hours gives two. Once the end has passed, every count is zero or below
     * and the result is empty.
     */
    private String  getDateAgo(String endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateEnd = simpleDateFormat.parse(endDate);
            // Formatting and reparsing now drops its milliseconds, so both times are whole seconds
            // in the default time zone.
            Date dateNow = simpleDateFormat.parse(formatter.format(new Date()));
            long milliseconds = dateEnd.getTime() - dateNow.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
            long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
            // Dividing by a float keeps the fraction for ceil; integer division would cut 25 hours
            // down to one day.
            long days = (long) Math.ceil(milliseconds /(float)(1000 * 60 * 60 * 24));
            long weeks = days / 7;
            long year = milliseconds / 31536000000L;
            long month = (long) (milliseconds / 2.6279999994240003E9);

            this.year = year;
            this.month = month;
            this.week = weeks;
            this.date = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seccond = seconds;

        } catch (Exception e) {
            LogUtils.e(e.getMessage());

        }

        if (this.date > 0) {
            if (this.date == 1) {
                return mContext.getString(R.string.lb_day);
            }
            return this.date + " " + mContext.getString(R.string.lb_days);
        }else if(this.hours>0){
            if (this.hours == 1) {
                return mContext.getString(R.string.lb_hour);
            }
            return this.hours + " " + mContext.getString(R.string.lb_hourss);
        }else if(this.minutes >0){
            if (this.minutes== 1) {
                return mContext.getString(R.string.lb_minute);
            }
            return this.minutes + " " + mContext.getString(R.string.lb_minutes);
        }

        return "";
    }



    /**
     * True when selectedDate falls between startDate and endDate inclusive, by day only: the
     * date-only pattern ignores any time text after the date. A selected date equal to the end day
     * gives a zero difference and passes. A parse failure, including a null argument, is logged
     * and gives false.
     */
    private boolean getDateAccept(String startDate, String endDate, String selectedDate) {
        boolean isAccept = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateEnd = simpleDateFormat.parse(endDate);
            Date dateStart = simpleDateFormat.parse(startDate);
            Date dateSelected = simpleDateFormat.parse(selectedDate);

            long milliseconds = dateSelected.getTime() - dateStart.getTime();

            long milliseconds2 = dateEnd.getTime() - dateSelected.getTime();

            if (milliseconds >= 0 && milliseconds2 >= 0) {
                isAccept = true;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());

        }
        return isAccept;
    }

    /**
     * The same inclusive day check, but the booking date is converted first; the converted text
     * must begin with a yyyy-MM-dd date or the result is false.
     */
    private boolean getDateAccept2(String startDate, String endDate, String selectedDate) {
        boolean isAccept = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String tmpBookingDate = DateTimeUtils.convertToSendServerEditBooking(selectedDate);
            Date dateEnd = simpleDateFormat.parse(endDate);
            Date dateStart = simpleDateFormat.parse(startDate);
            Date dateSelected = simpleDateFormat.parse(tmpBookingDate);

            long milliseconds = dateSelected.getTime() - dateStart.getTime();

            long milliseconds2 = dateEnd.getTime() - dateSelected.getTime();

            if (milliseconds >= 0 && milliseconds2 >= 0) {
                isAccept = true;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());

        }
        return isAccept;
    }
}
