/*
 * Shows one row for each PlaceOfEvent of an event, with the place name trimmed and the address
 * both rendered as HTML. The time text does not come from the place: every row shows the same
 * start–end pair, taken from the EventDetail given to the constructor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.event.EventDetail;
import vn.co.ralvivia.hondacrm.net.model.event.PlaceOfEvent;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class PlaceTimeEventAdapter extends RecyclerView.Adapter<PlaceTimeEventAdapter.AuthorViewHolder> {

    private Activity context;
    private int resource;
    private List<PlaceOfEvent> listEvent;
    private String mStartDate;
    private String mEndDate;
    private String mTimeStart;
    private String mTimeEnd;
    private EventDetail mEventDetail;
    public PlaceTimeEventAdapter(Activity context, int resource, List<PlaceOfEvent> listEvent, EventDetail eventDetail) {
        this.context = context;
        this.resource = resource;
        this.listEvent = listEvent;
        this.mEventDetail = eventDetail;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the stored Activity, not from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_place_event, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {

        // Rows are bound only when the list has entries.
        if (listEvent.size() > 0) {
            PlaceOfEvent place = listEvent.get(position);

            // getPlace() must be non-null because trim() is called on it; the address is passed on
            // without trimming.
            StringUtils.formatTextViewDisplayHtml(holder.txtTitlePlace, place.getPlace().trim());
            StringUtils.formatTextViewDisplayHtml(holder.txtAddressEvent, place.getAddress());

            // Both dates must be present, and the text is then built from them, e.g. start "A" and
            // end "B" give "A - B". If either is missing, txtTimeEvent is left unchanged.
            if (mEventDetail.getEventStartDate() != null && mEventDetail.getEventEndDate() != null) {
                holder.txtTimeEvent.setText(mEventDetail.getEventStartDate() + " - " + mEventDetail.getEventEndDate());
            }

        }

    }


    @Override
    public int getItemCount() {
        // listEvent must be non-null, because its size is read directly.
        return listEvent.size();
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView txtTitlePlace;
        TextView txtAddressEvent;
        TextView txtTimeEvent;
        View line;

        /**
         * The four views are looked up once, when the row is inflated.
         */
        public AuthorViewHolder(View itemView) {
            super(itemView);
            txtTitlePlace = itemView.findViewById(R.id.txtTitlePlace);
            txtAddressEvent = itemView.findViewById(R.id.txtAddressEvent);
            txtTimeEvent = itemView.findViewById(R.id.txtTimeEvent);
            line = itemView.findViewById(R.id.line_event_place);
        }

    }

}
