/*
 * Recycler adapter for a safety course's time slots. Each row shows the date range, the address, a
 * frequency text in the app's current language and a start–end time, and hides each part whose
 * data is missing. Rows are inflated from item_time_safety and bound directly from the
 * ListTimeStart list given to the constructor. The adapter keeps a reference to that list instead
 * of copying it, so later changes to the list appear after a notify call.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.safety.TimeSafety;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.ListTimeStart;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class AdapterTimeRecicle extends RecyclerView.Adapter<AdapterTimeRecicle.AuthorViewHolder> {
    private Activity context;
    private int resource;
    List<ListTimeStart> mListTimeStart;
    IDealerListener iDealerListener;
    private MoveDetailEvent moveDetailEvent;

    /**
     * Callback the hosting screen supplies to the constructor; the adapter keeps it in
     * moveDetailEvent.
     */
    public interface MoveDetailEvent {
        void moveDetailEvent(TimeSafety mListTimeStart);
    }

    public AdapterTimeRecicle(Activity context, int resource, List<ListTimeStart> list, MoveDetailEvent moveDetailEvent) {
        this.context = context;
        this.resource = resource;
        this.mListTimeStart = list;
        this.moveDetailEvent = moveDetailEvent;
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates into parent without attaching, since RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_safety, parent, false);
        return new AuthorViewHolder(v);
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTimeCalendar;
        TextView mLocation;
        TextView mDate;
        TextView mTime;
        View line;

        public AuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTimeCalendar = itemView.findViewById(R.id.mTitleTimeCalendar);
            mLocation = itemView.findViewById(R.id.mLocation);
            mDate = itemView.findViewById(R.id.mDate);
            mTime = itemView.findViewById(R.id.mTime);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, final int position) {
        // Binds only positions inside the list, so an empty list binds nothing.
        if (mListTimeStart.size() > 0 && position < mListTimeStart.size()) {
            ListTimeStart mListTime = mListTimeStart.get(position);
            // Both dates need at least ten characters before they are converted for display; a
            // missing or shorter value hides the whole date row.
            if (mListTime.getStartDate() != null && mListTime.getEndDate() != null
                    && mListTime.getStartDate().length() >= 10 && mListTime.getEndDate().length() >= 10) {
                holder.mTitleTimeCalendar.setVisibility(View.VISIBLE);
                holder.mTitleTimeCalendar.setText(StringUtils.appendString(DateTimeUtils.convertToDisplay(mListTime.getStartDate()), " - ", DateTimeUtils.convertToDisplay(mListTime.getEndDate())));
            } else {
                holder.mTitleTimeCalendar.setVisibility(View.GONE);
            }
            // Only a null address hides the row; an empty string still shows an empty line.
            if (mListTime.getAddress() == null) {
                holder.mLocation.setVisibility(View.GONE);

            } else {
                holder.mLocation.setVisibility(View.VISIBLE);
                holder.mLocation.setText(mListTime.getAddress());
            }
            // The current locale chooses the English or Vietnamese frequency text; for any other
            // language, mDate keeps whatever the recycled holder showed last.
            String language = App.localeManager.getLanguage();
            if (language.equals("en")) {
                if (mListTime.getFrequencyEn() == null || mListTime.getFrequencyEn().isEmpty()) {
                    holder.mDate.setVisibility(View.GONE);
                } else {
                    holder.mDate.setVisibility(View.VISIBLE);
                    holder.mDate.setText(mListTime.getFrequencyEn());
                }
            } else if (language.equals("vi")) {
                if (mListTime.getFrequencyVi() == null || mListTime.getFrequencyVi().isEmpty()) {
                    holder.mDate.setVisibility(View.GONE);
                } else {
                    holder.mDate.setVisibility(View.VISIBLE);
                    holder.mDate.setText(mListTime.getFrequencyVi());
                }
            }
            // The time row is hidden only when both times are empty; if one is present, the
            // missing side is passed through convertNullString before being joined with " - ".
            if (TextUtils.isEmpty(mListTime.getStartTime()) && TextUtils.isEmpty(mListTime.getEndTime())) {
                holder.mTime.setVisibility(View.GONE);
            } else {
                holder.mTime.setVisibility(View.VISIBLE);
                    holder.mTime.setText(StringUtils.appendString(StringUtils.convertNullString(mListTime.getStartTime()), " - ", StringUtils.convertNullString( mListTime.getEndTime())));

                }

            }

        }


    @Override
    public int getItemCount() {
        // The count follows the list's current size, matching the positions the bind guard
        // accepts.
        return mListTimeStart.size();
    }
}
