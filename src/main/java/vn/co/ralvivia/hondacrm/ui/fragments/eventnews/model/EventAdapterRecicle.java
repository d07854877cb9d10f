/*
 * Binds a list of event records to RecyclerView cards, each showing a title, a date range, a
 * place, a key image and a row of three response buttons. For each position, onBindViewHolder
 * picks fields according to the admission-ticket flag and restores the button highlight from the
 * event's stored action code. It then attaches click handlers. The handlers write the new action
 * code back into the same event object and report it through the IEventListener, which must be set
 * with setEventListener before any click. Per-card selection state lives in the holder's boolean
 * flags, which every bind resets.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.model;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.user.EventNew;
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views.IEventListener;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class EventAdapterRecicle extends RecyclerView.Adapter<EventAdapterRecicle.AuthorViewHolder> {
    public interface MoveDetailEvent{
        void moveDetailEvent(EventNew eventNew);
    }
    private Activity context;
    private int resource;
    /**
     * The caller's list is stored by reference, and its size and elements are read on every bind
     * and item count.
     */
    private ArrayList<EventNew> listEvent;

    private MoveDetailEvent moveDetailEvent;
    /**
     * Receives action requests and item clicks from the handlers; it stays null until
     * setEventListener is called.
     */
    IEventListener iEventListener;

    public EventAdapterRecicle(Activity context, int resource, ArrayList<EventNew> listEvent, MoveDetailEvent moveDetailEvent) {
        this.context = context;
        this.resource = resource;
        this.listEvent = listEvent;
        this.moveDetailEvent = moveDetailEvent;
    }

    public void setEventListener(IEventListener iEventListener) {
        this.iEventListener = iEventListener;
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_event_new_map, viewGroup, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder hol, int posi) {
        // A position past the end of the list leaves the holder as it was, with nothing rebound.
        if (listEvent.size() > 0 && posi < listEvent.size()) {
            EventNew en = listEvent.get(posi);
            initButtonAdmissionTicket(hol, en);
            // mAction is true only when the event has no stored action code; the click handlers
            // use it to choose the third argument of requestSendAction.
            if (en.getAction() != null) {
                hol.mAction = false;
            }else{
                hol.mAction = true;
            }
            initEventTitle(hol, en);
            initDateAndPlace(hol, en);
            // The flags are cleared first because setButtonEvent only ever sets a flag to true, so
            // a recycled holder would otherwise keep a stale selection.
            hol.mActiveGoing = false;
            hol.mActiveInterested = false;
            hol.mActiveNotIntested = false;
            // Codes 1, 2 and 3 highlight the going, interested and not-interested buttons. Code
            // "4", written when a selection is undone, matches no branch in setButtonEvent, so all
            // three buttons end up gray.
            if (en.getAction() != null){
                hol.setButtonEvent(Integer.parseInt(en.getAction()));
            }else{
                hol.checkButton();
            }
            initImageEvent(hol, en);
            initAction(hol, en);
            initButton(hol);

        }
    }

    /**
     * Padding and white text are reapplied on every bind, after setButtonEvent has changed the
     * backgrounds.
     */
    private void initButton(AuthorViewHolder hol){
        hol.txtGoing.setPadding(0,4,0,4);
        hol.txtInterested.setPadding(0,4,0,4);
        hol.txtNotInterested.setPadding(0,4,0,4);
        hol.txtGoing.setTextColor(ContextCompat.getColor(hol.txtGoing.getContext(), R.color.white));
        hol.txtInterested.setTextColor(ContextCompat.getColor(hol.txtInterested.getContext(), R.color.white));
        hol.txtNotInterested.setTextColor(ContextCompat.getColor(hol.txtNotInterested.getContext(), R.color.white));
    }

    private void initImageEvent(AuthorViewHolder hol, EventNew en) {
        boolean isInvitation = en.getIsAdmissionTicketEvent() == 1;
        String image = en.getKeyVisualImage();
        if (isInvitation) {
            image = en.getEventImage();
        }

        Point point = Utils.getSizeScreen(context);
        // The image area is sized to screen width divided by 1.7, so a 1080-pixel-wide screen
        // gives (int) 635.29 = 635 pixels of height.
        hol.layout_image_events.getLayoutParams().height = (int) (point.x / 1.7);
        if (image != null && !TextUtils.isEmpty(image)) {
            Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(hol.mItemImageEvent);
        } else {
            // Clearing Glide's request for the view stops an earlier load from a recycled holder
            // from replacing the placeholder later.
            Glide.with(context).clear(hol.mItemImageEvent);
            hol.mItemImageEvent.setImageResource(R.drawable.ic_honda_16_9_800);
        }
    }

    private void initDateAndPlace(AuthorViewHolder hol, EventNew en) {
        boolean isInvitation = en.getIsAdmissionTicketEvent() == 1;
        String eventStartDate = en.getEventStartDate();
        String eventEndDate = en.getEventEndDate();
        String eventPlace = en.getPlaceOfEvent();

        if (isInvitation) {
            eventStartDate = en.getEventStartTime();
            eventEndDate = en.getEventEndTime();
            eventPlace = en.getAddress();
        }

        // Dates are only formatted once they are known to be long enough to cut
        hol.mTimeDate.setText("");
        // The first 10 characters go through convertToDisplay, and characters 10 to 15 are
        // appended after a space. When the end value is long enough but the start is shorter than
        // 16, the text stays empty.
        if (!eventStartDate.isEmpty() && eventEndDate.length() >= 16) {
            if (eventStartDate.length() >= 16 && eventEndDate.length() >= 16) {
                String dateStart = DateTimeUtils.convertToDisplay(eventStartDate.substring(0, 10)) + " " + eventStartDate.substring(10, 16);
                String dateEnd = DateTimeUtils.convertToDisplay(eventEndDate.substring(0, 10)) + " " + eventEndDate.substring(10, 16);
                String dateAndTimeCombine = dateStart + " - " + dateEnd;
                hol.mTimeDate.setText(dateAndTimeCombine);
            }
        } else if (!eventStartDate.isEmpty()) {
            if (eventStartDate.length() >= 16) {
                String dateStart = DateTimeUtils.convertToDisplay(eventStartDate.substring(0, 10)) + " " + eventStartDate.substring(10, 16);
                hol.mTimeDate.setText(dateStart);
            }
        }

        if (eventPlace != null) {
            hol.mPlace.setText(eventPlace);
        }
    }


    /**
     * Invitation events use the untrimmed event name and others the trimmed title; a null value
     * becomes empty text so a recycled card shows no old title.
     */
    private void initEventTitle(AuthorViewHolder hol, EventNew en) {
        boolean isInvitation = en.getIsAdmissionTicketEvent() == 1;
        if (isInvitation) {
            if (en.getEventName() != null) {
                hol.mTitleEvent.setText(en.getEventName());
            } else {
                hol.mTitleEvent.setText("");
            }
        } else {
            if (en.getTitle() != null) {
                hol.mTitleEvent.setText(en.getTitle().trim());
            }else {
                hol.mTitleEvent.setText("");
            }
        }

    }

    /**
     * Each handler captures this holder and event, so a later bind replaces the handlers. Setting
     * the action on the event keeps the choice when the card is rebound.
     */
    private void initAction(final AuthorViewHolder hol, final EventNew events) {
        hol.mBtnWill.setOnClickListener(view -> {
            hol.checkButton();
            // Clicking an already selected button undoes it: the code becomes 4, mAction goes back
            // to true, and the button returns to gray.
            if (hol.mActiveGoing) {
                events.setAction("4");
                hol.mAction = true;
                iEventListener.requestSendAction(events.getId(), 4, 2);
                hol.mBtnWill.setBackgroundResource(R.drawable.button_gray_background_event_detail_item_event);
                hol.mActiveGoing = false;
            } else {
                // The third argument is 1 when the event had no stored response and 2 otherwise.
                // After the first send mAction is false, so later choices pass 2.
                if (hol.mAction && events.getId() != null) {
                    events.setAction("1");
                    iEventListener.requestSendAction(events.getId(), 1, 1);
                    hol.mAction = false;
                } else if (events.getId() != null) {
                    events.setAction("1");
                    iEventListener.requestSendAction(events.getId(), 1, 2);
                    hol.mAction = false;
                }

                // setButtonEvent(1) sets mActiveGoing itself; the explicit flag lines below also
                // clear the other two flags, which setButtonEvent leaves untouched.
                hol.setButtonEvent(1);
                hol.mActiveGoing = true;
                hol.mActiveNotIntested = false;
                hol.mActiveInterested = false;
            }
        });

        // Same toggle logic as the going button, using code 2 and the interested flag.
        hol.mBtnConcem.setOnClickListener(view -> {
            hol.checkButton();
            if (hol.mActiveInterested) {
                hol.mBtnConcem.setBackgroundResource(R.drawable.button_gray_background_event_detail_item_event);
                events.setAction("4");
                hol.mAction = true;
                iEventListener.requestSendAction(events.getId(), 4, 2);
                hol.mActiveInterested = false;
            } else {
                if (hol.mAction && events.getId() != null) {
                    events.setAction("2");
                    iEventListener.requestSendAction(events.getId(), 2, 1);
                    hol.mAction = false;
                } else if (events.getId() != null) {
                    events.setAction("2");
                    hol.mAction = false;
                    iEventListener.requestSendAction(events.getId(), 2, 2);
                }

                hol.setButtonEvent(2);
                hol.mActiveInterested = true;
                hol.mActiveGoing = false;
                hol.mActiveNotIntested = false;
            }
        });

        // Same toggle logic again, using code 3 and the not-interested flag.
        hol.mBtnUnFollow.setOnClickListener(view -> {
            hol.checkButton();
            if (hol.mActiveNotIntested) {
                events.setAction("4");
                hol.mAction = true;
                iEventListener.requestSendAction(events.getId(), 4, 2);
                hol.mBtnUnFollow.setBackgroundResource(R.drawable.button_gray_background_event_detail_item_event);
                hol.mActiveNotIntested = false;
            } else {
                if (hol.mAction && events.getId() != null) {
                    events.setAction("3");
                    iEventListener.requestSendAction(events.getId(), 3, 1);
                    hol.mAction = false;
                } else if (events.getId() != null) {
                    events.setAction("3");
                    iEventListener.requestSendAction(events.getId(), 3, 2);
                    hol.mAction = false;
                }

                hol.setButtonEvent(3);
                hol.mActiveInterested = false;
                hol.mActiveGoing = false;
                hol.mActiveNotIntested = true;
            }
        });

        // OnSingleClickListener routes the tap on the card's line view to onSingleClick, which
        // hands the whole event to the listener.
        hol.line.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                iEventListener.onClickItem(events);
            }
        });
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleEvent, mTimeDate, mPlace, txtGoing, txtInterested, txtNotInterested;
        View mBtnWill, mBtnConcem, mBtnUnFollow;
        /**
         * At most one of these three flags is true after a bind or a click. mAction starts true,
         * which is the no-response state.
         */
        public boolean mActiveGoing = false;
        public boolean mActiveInterested = false;
        public boolean mActiveNotIntested = false;
        public boolean mAction = true;
        ImageView mItemImageEvent, imgIconInterested, imgIconGoing, imgIconUnFollow;
        View line, layout_image_events;
        FrameLayout itemEventLayoutButton;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            mTitleEvent = itemView.findViewById(R.id.mTitleEvent);
            mTimeDate = itemView.findViewById(R.id.mTimeDate);
            mPlace = itemView.findViewById(R.id.mPlace);
            mBtnWill = itemView.findViewById(R.id.btn_will);
            mBtnConcem = itemView.findViewById(R.id.btn_concem);
            mBtnUnFollow = itemView.findViewById(R.id.mBtnUnFollow);
            mItemImageEvent = itemView.findViewById(R.id.mItemImageEvent);
            line = itemView.findViewById(R.id.line_event_list);
            layout_image_events = itemView.findViewById(R.id.layout_image_events);


            imgIconInterested = itemView.findViewById(R.id.imgIconInterested);
            imgIconGoing = itemView.findViewById(R.id.imgIconGoing);
            imgIconUnFollow = itemView.findViewById(R.id.imgIconUnFollow);
            itemEventLayoutButton = itemView.findViewById(R.id.item_event_layout_button);
            txtGoing = itemView.findViewById(R.id.txtGoing);
            txtInterested  = itemView.findViewById(R.id.txtInterested);
            txtNotInterested   = itemView.findViewById(R.id.txtNotInterested);
        }

        /**
         * Resets all three backgrounds to gray and restores the going and unfollow icons; the
         * interested icon is never changed here or in setButtonEvent.
         */
        public void checkButton() {
            mBtnWill.setBackgroundResource(R.drawable.button_gray_background_event_detail_item_event);
            mBtnConcem.setBackgroundResource(R.drawable.button_gray_background_event_detail_item_event);
            mBtnUnFollow.setBackgroundResource(R.drawable.button_gray_background_event_detail_item_event);

            imgIconGoing.setImageResource(R.drawable.ic_join_event);
            imgIconUnFollow.setImageResource(R.drawable.ic_un_follow_event);
        }

        /**
         * The Integer argument is unboxed for each comparison. Any value other than 1, 2 or 3
         * leaves the all-gray state from checkButton.
         */
        public void setButtonEvent(Integer i) {
            checkButton();
            if (i == 1) {
                mActiveGoing = true;
                mBtnWill.setBackgroundResource(R.drawable.button_red_background_event_detail);
                imgIconGoing.setImageResource(R.drawable.ic_btn_going_event);
            } else if (i == 2) {
                imgIconGoing.setImageResource(R.drawable.ic_join_event);
                mActiveInterested = true;
                imgIconUnFollow.setImageResource(R.drawable.ic_un_follow_event);
                mBtnConcem.setBackgroundResource(R.drawable.button_red_background_event_detail);
            } else if (i == 3) {
                imgIconGoing.setImageResource(R.drawable.ic_join_event);
                mActiveNotIntested = true;
                imgIconUnFollow.setImageResource(R.drawable.ic_un_follow_event_red);
                mBtnUnFollow.setBackgroundResource(R.drawable.button_red_background_event_detail);
            }
        }
    }

    /**
     * Invitation events (flag equal to 1) hide the whole response button row, so their buttons
     * cannot be clicked.
     */
    private void initButtonAdmissionTicket(AuthorViewHolder hol, EventNew en) {
        boolean isInvitation = en.getIsAdmissionTicketEvent() == 1;
        hol.itemEventLayoutButton.setVisibility(isInvitation ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return listEvent.size();
    }

}
