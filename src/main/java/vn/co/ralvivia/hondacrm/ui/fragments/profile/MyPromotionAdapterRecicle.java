/*
 * Binds a list of MyPromotion items into rows with an image, title, dealer, phone, dates and a
 * time-left label, and tracks which rows the user ticks in edit mode. The host passes the list and
 * four callbacks. setEdit, setChoseAll and setChoseAllTrue change the shared flags and rebind
 * every row. Ticking a row sets the item's chosen mark, adds its id to listId and reports the list
 * through ClickCheckbox, and CheckAll tells ClickCheckboxAll once every item is chosen. Unticking
 * reports through ClickCheckboxAll and, in the default mode, ClickCheckboxNot. Row taps outside
 * edit mode go to ClickItem.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.promotionfollow.mypromotionnew.MyPromotion;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class MyPromotionAdapterRecicle extends RecyclerView.Adapter<MyPromotionAdapterRecicle.AuthorViewHolder> implements Parcelable {
    private Activity context;

    private int resource;

    private ClickItem clickItem;

    private ClickCheckbox clickCheckbox;

    private ClickCheckboxAll clickCheckboxAll;

    private ClickCheckboxNot clickCheckboxNot;

    /**
     * Kept by reference to the caller's list. The setChose calls in the checkbox listener change
     * the caller's MyPromotion objects, and CheckAll and the bind read the same list.
     */
    private List<MyPromotion> mOriginCars;

    /**
     * listId holds the ids of ticked rows in tick order, and the same list object is handed to the
     * callbacks. listId_Not is only a scratch copy used while removing from listId.
     */
    private List<Integer> listId, listId_Not;

    /**
     * isEdit shows the checkboxes and select overlay and blocks row taps. isChose changes how an
     * untick clears listId. isChoseTrue is set through setChoseAllTrue and travels in the parcel.
     */
    private boolean isEdit, isChose, isChoseTrue;

    /**
     * The list must be non-null, because getItemCount and the bind read it directly. Both id lists
     * start empty.
     */
    public MyPromotionAdapterRecicle(Activity context, int resource, List<MyPromotion> cars, ClickCheckbox clickCheckbox, ClickCheckboxAll clickCheckboxAll, ClickCheckboxNot clickCheckboxNot, ClickItem clickItem) {
        this.context = context;
        this.resource = resource;
        this.clickItem = clickItem;
        this.clickCheckbox = clickCheckbox;
        this.clickCheckboxAll = clickCheckboxAll;
        mOriginCars = new ArrayList<>();
        mOriginCars = cars;
        this.clickCheckboxNot = clickCheckboxNot;
        listId = new ArrayList<>();
        listId_Not = new ArrayList<>();
    }

    /**
     * Reads fields in the order writeToParcel wrote them: resource, then isEdit, isChose and
     * isChoseTrue. Context, list, id lists and callbacks are not part of the parcel and stay unset
     * here.
     */
    public MyPromotionAdapterRecicle(Parcel in) {
        resource = in.readInt();
        isEdit = in.readByte() != 0;
        isChose = in.readByte() != 0;
        isChoseTrue = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resource);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeByte((byte) (isChose ? 1 : 0));
        dest.writeByte((byte) (isChoseTrue ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebinds every row so that checkbox visibility, the select overlay and tap handling follow
     * the new mode.
     */
    public void setEdit(boolean b) {
        this.isEdit = b;
        notifyDataSetChanged();
    }

    /**
     * isChose decides what unchecking a row does: when true, the whole id list is dropped instead
     * of just that row's id. Setting it drops the ids held now, as unchecking all rows does.
     */
    public void setChoseAll(boolean b) {
        this.isChose = b;
        if (b) {
            listId.clear();
        }
        notifyDataSetChanged();
    }

    public void setChoseAllTrue(boolean b) {
        this.isChoseTrue = b;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds an adapter through the Parcel constructor, so only resource and the three flags
     * come back.
     */
    public static final Creator<MyPromotionAdapterRecicle> CREATOR = new Creator<MyPromotionAdapterRecicle>() {
        @Override
        public MyPromotionAdapterRecicle createFromParcel(Parcel in) {
            return new MyPromotionAdapterRecicle(in);
        }

        @Override
        public MyPromotionAdapterRecicle[] newArray(int size) {
            return new MyPromotionAdapterRecicle[size];
        }
    };

    /**
     * Looks up each row view once, when the holder is created, so binds only have to set values.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, mLocation, mTimeDate, mExpired;
        CheckBox selectionState;
        ImageView image;
        LinearLayout line;
        View brand_select_item;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            mExpired = (TextView) itemView.findViewById(R.id.mExpired);
            brand_select_item = itemView.findViewById(R.id.brand_select_item);
            name = (TextView) itemView.findViewById(R.id.mTitlePromotion);
            mLocation = (TextView) itemView.findViewById(R.id.mLocation);
            mTimeDate = (TextView) itemView.findViewById(R.id.mTimeDate);
            phone = (TextView) itemView.findViewById(R.id.mPhone);
            image = (ImageView) itemView.findViewById(R.id.imageCarProfileTab1);
            line = (LinearLayout) itemView.findViewById(R.id.line5);
            selectionState = (CheckBox) itemView.findViewById(R.id.brand_select);
            selectionState = (CheckBox) itemView.findViewById(R.id.brand_select);
        }

    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion_safety, viewGroup, false);
        return new AuthorViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        if (!mOriginCars.isEmpty()) {
            MyPromotion car = mOriginCars.get(position);
            // Sizes come from the x of Utils.getSizeScreen. For example, with x at 1080 the image
            // is 1080 / 3 = 360 wide and 1080 / 4.5 = 240 high.
            holder.image.getLayoutParams().width = Utils.getSizeScreen(context).x / 3;
            holder.image.getLayoutParams().height = (int) (Utils.getSizeScreen(context).x / 4.5);
            // Promotion type 3 hides the dealer and phone lines here. The dealer and phone checks
            // further down still show each line again when its value is non-empty.
            if (car.getPromotionType() != null && car.getPromotionType() == 3) {
                holder.mLocation.setVisibility(View.GONE);
                holder.phone.setVisibility(View.GONE);
            } else {
                holder.mLocation.setVisibility(View.VISIBLE);
                holder.phone.setVisibility(View.VISIBLE);
            }
            // Lucky draws and surveys win over the expiry flag and keep black text even when
            // is_not_expired is 0. For other items, 0 greys the text, and null or any other value
            // keeps it black.
            if ((car.getLuckyDraw() != null && car.getLuckyDraw()) || (car.getSurvey() != null && car.getSurvey())) {
                holder.mExpired.setVisibility(View.GONE);
                holder.name.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
                holder.mLocation.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
                holder.mTimeDate.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
                holder.phone.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
            } else if (car.getIs_not_expired() != null && car.getIs_not_expired() == 0) {
                holder.mExpired.setVisibility(View.VISIBLE);
                holder.name.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.gray));
                holder.mLocation.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.gray));
                holder.mTimeDate.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.gray));
                holder.phone.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.gray));
            } else {
                holder.mExpired.setVisibility(View.GONE);
                holder.name.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
                holder.mLocation.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
                holder.mTimeDate.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
                holder.phone.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
            }
            // Non-empty image addresses load through Glide, with the fallback drawable shown on
            // error. Missing ones set that drawable directly so a recycled row does not keep its
            // old picture.
            if (car.getFeatureImage() != null && !car.getFeatureImage().isEmpty()) {
                Glide
                        .with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(car.getFeatureImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(holder.image);
            } else {
                holder.image.setImageResource(R.drawable.ic_honda_16_9_800);
            }
            // A null title leaves whatever text the recycled view already holds.
            if (car.getTitle() != null) {
                holder.name.setText(car.getTitle());
            }
            if (!TextUtils.isEmpty(car.getDealerName())) {
                holder.mLocation.setText(car.getDealerName());
                holder.mLocation.setVisibility(View.VISIBLE);
            } else {
                holder.mLocation.setVisibility(View.GONE);
            }

            // hiển thị start date vs finish
            if (car.getStartedAt() != null && car.getFinishedAt() != null) {
                // Both strings must be longer than 16 characters. For "yyyy-MM-dd HH:mm:ss", the
                // first piece is the date sent to convertToDisplay and the second is the space
                // plus hours and minutes.
                if (car.getStartedAt().length() > 16 && car.getFinishedAt().length() > 16) {
                    holder.mTimeDate.setText(DateTimeUtils.convertToDisplay(car.getStartedAt().substring(0, 10)) + " " + car.getStartedAt().substring(10, 16) + " - " + DateTimeUtils.convertToDisplay(car.getFinishedAt().substring(0, 10)) + " " + car.getFinishedAt().substring(10, 16));
                }
            } else if (car.getStartedAt() != null && car.getStartedAt().length() > 16) {
                holder.mTimeDate.setText(DateTimeUtils.convertToDisplay(car.getStartedAt().substring(0, 10)) + " " + car.getStartedAt().substring(10, 16));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(car.getPhone())) {
                holder.phone.setText(car.getPhone());
                holder.phone.setVisibility(View.VISIBLE);
            } else {
                holder.phone.setVisibility(View.GONE);
            }
            // The new change listener is attached further down. The listener left from a previous
            // binding is detached first so setChecked here does not run it.
            holder.selectionState.setOnCheckedChangeListener(null);
            if (car.isChose()) {
                holder.selectionState.setChecked(true);
            } else {
                holder.selectionState.setChecked(false);
            }
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not
            // shift between modes.
            if (isEdit) {
                holder.selectionState.setVisibility(View.VISIBLE);
            } else {
                holder.selectionState.setVisibility(View.INVISIBLE);
            }
            // The label text is read when the tap happens, so it reflects the expiry text this
            // bind sets further down.
            holder.line.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!isEdit) {
                        if (car.getLuckyDraw() != null && car.getLuckyDraw()) {
                            // text_up is the label set when today is before the start date. Such
                            // lucky draws show a message instead of opening.
                            if (holder.mExpired.getText().toString().equals(context.getString(R.string.text_up))) {
                                DialogUtils.showMessage(context, holder.itemView.getContext().getString(R.string.text_coming));
                            } else {
                                clickItem.clickOnItemFollow(car, holder.mExpired.getText().toString().equals(context.getString(R.string.survey_btn_expired)));
                            }
                        } else {
                            clickItem.clickOnItemFollow(car, holder.mExpired.getText().toString().equals(context.getString(R.string.survey_btn_expired)));
                        }
                    }
                }
            });
            // The overlay over the row only exists in edit mode, where it takes the taps that
            // toggle the checkbox.
            if (isEdit) {
                holder.brand_select_item.setVisibility(View.VISIBLE);
            } else {
                holder.brand_select_item.setVisibility(View.GONE);
            }
            // Checking marks the item chosen, appends its id, reports the list and tests whether
            // every row is now chosen. Unchecking clears the chosen mark, unticks the header
            // checkbox and drops either the whole id list (isChose) or just this row's id.
            holder.selectionState.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mOriginCars.get(position).setChose(isChecked);
                if (isChecked) {
                    listId.add(mOriginCars.get(holder.getAdapterPosition()).getId());
                    clickCheckbox.clickOnItem(listId);
                    // CheckAll runs after the chosen mark is set, so this row counts toward the
                    // total.
                    CheckAll();
                } else {
                    // Every untick clears the header tick first, whatever the mode.
                    clickCheckboxAll.clickOnItemCheck(false);
                    if (isChose) {
                        listId.clear();
                    } else {
                        // listId is copied into listId_Not and the copy is walked, so removing
                        // from listId inside the loop does not disturb the iteration.
                        listId_Not.clear();
                        listId_Not.addAll(listId);
                        for (Integer idd : listId_Not) {
                            if (idd.equals(mOriginCars.get(holder.getAdapterPosition()).getId())) {
                                listId.remove(mOriginCars.get(holder.getAdapterPosition()).getId());
                            }
                        }
                        clickCheckboxNot.clickOnItemNot(listId);
                    }
                }
            });
            // Tapping the overlay flips the checkbox, and setChecked then fires the change
            // listener above.
            holder.brand_select_item.setOnClickListener(view -> {
                if (holder.selectionState.isChecked()) {
                    holder.selectionState.setChecked(false);
                    clickCheckboxAll.clickOnItemCheck(false);
                } else {
                    // CheckAll runs before the tick, so this row does not count yet. The listener
                    // fired by setChecked runs it again with the row marked.
                    CheckAll();
                    holder.selectionState.setChecked(true);
                }
            });

            // hiển thị hạn sử dụng
            holder.mExpired.setVisibility(View.VISIBLE);
            holder.mTimeDate.setVisibility(View.VISIBLE);
            holder.mTimeDate.setText(DateTimeUtils.changeFormatTime(car.getStartedAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") + "- " + DateTimeUtils.changeFormatTime(car.getFinishedAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
            // Only calendar days count. The times are parsed but dropped, so the finish day itself
            // still counts as remaining.
            LocalDate current = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            // Both dates must be non-null and exactly "yyyy-MM-dd HH:mm:ss", otherwise the expiry
            // label is cleared and hidden.
            LocalDate startDate;
            LocalDate endDate;
            try {
                startDate = LocalDate.parse(car.getStartedAt(), formatter);
                endDate = LocalDate.parse(car.getFinishedAt(), formatter);
            } catch (RuntimeException e) {
                holder.mExpired.setText("");
                holder.mExpired.setVisibility(View.GONE);
                return;
            }
            // When today is on or after the start, a date past the end gives the expired label and
            // anything else gives a time-left label. When today is before the start, the label
            // reads text_up.
            if (current.isAfter(startDate) || current.equals(startDate)) {
                if (current.isAfter(endDate)) {
                    holder.mExpired.setText(context.getString(R.string.survey_btn_expired));
                } else {
                    // One day is added so that the end day counts. For example, if the end is 9
                    // days after today, noOfDay is 10.
                    long noOfDay = ChronoUnit.DAYS.between(current, endDate.plusDays(1));
                    String time_remaining = context.getString(R.string.text_time_remaining);
                    String day = context.getString(R.string.text_day);
                    String week = context.getString(R.string.text_week);
                    if (noOfDay > 0) {
                        // Seven or more days are shown as whole weeks plus leftover days. For
                        // example, 10 days gives 1 week and 3 days, while 14 gives 2 weeks with no
                        // day part.
                        if (noOfDay / 7 >= 1) {
                            int leftoverDays = (int) (noOfDay % 7);
                            String checkDay = "";
                            if (leftoverDays > 0) {
                                checkDay = String.valueOf(leftoverDays);
                            }
                            if (!TextUtils.isEmpty(checkDay)) {
                                holder.mExpired.setText(time_remaining + " " + (int) noOfDay / 7 + " " + week + " " + checkDay + " " + day);
                            } else {
                                holder.mExpired.setText(time_remaining + " " + (int) noOfDay / 7 + " " + week);
                            }
                        } else {
                            holder.mExpired.setText(time_remaining + " " + noOfDay + " " + day);
                        }
                    } else {
                        if (noOfDay == 0) {
                            holder.mExpired.setText(time_remaining + " " + 1 + " " + day);
                        }
                    }
                }
            } else {
                holder.mExpired.setText(context.getString(R.string.text_up));
            }
        }
    }

    /**
     * Counts the chosen items and reports true to ClickCheckboxAll only when all of them are
     * chosen. It never reports false, which the untick paths do themselves. With an empty list,
     * the count 0 equals the size 0, so it reports true.
     */
    public void CheckAll() {
        int n = 0;
        for (MyPromotion d : mOriginCars) {
            if (d.isChose()) {
                n++;
            }
        }

        if (n == mOriginCars.size()) {
            clickCheckboxAll.clickOnItemCheck(true);
        }
    }

    @Override
    public int getItemCount() {
        return mOriginCars.size();
    }

    /**
     * Receives the tapped item and whether its label reads the expired text.
     */
    public interface ClickItem {
        void clickOnItemFollow(final MyPromotion mCars, final boolean isExpiredReward);
    }

    /**
     * Gets the adapter's own listId object rather than a copy, after each tick.
     */
    public interface ClickCheckbox {
        void clickOnItem(final List<Integer> listId);
    }

    /**
     * Gets true from CheckAll when every row is chosen, and false on any untick.
     */
    public interface ClickCheckboxAll {
        void clickOnItemCheck(final Boolean isCheck);
    }

    /**
     * Gets listId after an untick removes this row's id, which only happens while isChose is
     * false.
     */
    public interface ClickCheckboxNot {
        void clickOnItemNot(final List<Integer> listId);
    }
}
