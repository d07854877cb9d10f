/*
 * Shows cancel-booking reasons as a single-choice list of radio buttons, labelled in English or
 * Vietnamese by the app's current language. The adapter tracks the checked row in lastCheckedRB
 * itself. Each click rebinds all rows so that only that row stays checked. The chosen row is
 * reported to the owner through SetOnclickRadio as a one-based index.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.models.Datum;

public class CancelBookingAdapter extends RecyclerView.Adapter<CancelBookingAdapter.ViewHolder> {
    private Context mContext;
    private List<Datum> mCancelBookingList;
    SetOnclickRadio setOnclickRadio;

    /**
     * Index of the checked row; -1 means none, so no row is checked on first display.
     */
    private Integer lastCheckedRB = -1;


    public CancelBookingAdapter(Context context, List<Datum> mCancelBookingList, SetOnclickRadio setOnclickRadio) {
        mContext = context;
        this.mCancelBookingList = mCancelBookingList;
        this.setOnclickRadio = setOnclickRadio;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_booking, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Datum mCancelBooking = mCancelBookingList.get(position);


        // The last row gets the same label and check handling as the other rows.
        if (position == (mCancelBookingList.size() - 1)) {
            // English names are used only when the language is exactly "en"; any other language
            // falls back to the Vietnamese name.
            if ("en".equals(App.localeManager.getLanguage())) {
                holder.radioButton.setText(mCancelBooking.getNameEn());
            } else {
                holder.radioButton.setText(mCancelBooking.getNameVi());
            }

            // The check state is set both ways because holders are recycled and may carry a stale
            // checked state.
            if (position != lastCheckedRB) {
                holder.radioButton.setChecked(false);
            } else {
                holder.radioButton.setChecked(true);
            }

        } else {

            if ("en".equals(App.localeManager.getLanguage())) {
                holder.radioButton.setText(mCancelBooking.getNameEn());
            } else {
                holder.radioButton.setText(mCancelBooking.getNameVi());
            }

            if (position != lastCheckedRB) {
                holder.radioButton.setChecked(false);
            } else {
                holder.radioButton.setChecked(true);
            }
        }


        holder.radioButton.setOnClickListener( view -> {
            lastCheckedRB = position;

            // The index is reported only for reasons with an id, and it is one-based: clicking the
            // third row (position 2) calls setIndex(3).
            if (mCancelBooking.getId() != null) {
                setOnclickRadio.setIndex(position + 1);
            }


            // Rebinding every row unchecks the row that was checked before.
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return mCancelBookingList == null ? 0 : mCancelBookingList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_cancel_booking);
        }
    }

    /**
     * Receives the one-based position of the clicked reason.
     */
    public interface SetOnclickRadio {
        void setIndex(Integer index);
    }

}
