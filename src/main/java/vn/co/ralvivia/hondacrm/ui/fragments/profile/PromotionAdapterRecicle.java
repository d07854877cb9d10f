/*
 * Binds Event items into rows with an image, HTML-formatted title and keyword text, and a checkbox
 * shown only in edit mode. Ticks and unticks keep listId, the ids of chosen events, and report it
 * through ClickCheckbox, and unticks also send false through ClickCheckboxAllEvent. setEdit and
 * setChoseAllEvent change the shared flags and rebind every row. Each holder attaches its checkbox
 * listener once, and its binding flag keeps the bind's own setChecked calls from changing listId.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class PromotionAdapterRecicle extends RecyclerView.Adapter<PromotionAdapterRecicle.AuthorViewHolder> implements Parcelable {
    private Activity context;

    private int resource;

    public ClickItem clickItem;
    public ClickCheckbox clickCheckbox;
    public ClickCheckboxAllEvent clickCheckboxAllEvent;

    /**
     * Held by reference. Each row's tick state on bind comes from the event's isChose.
     */
    private List<Event> listEvent;

    /**
     * listId is the very list passed to ClickCheckbox. listId_Not is only scratch space used while
     * removing from it.
     */
    ArrayList<Integer> listId;
    ArrayList<Integer> listId_Not;

    /**
     * isEdit shows the checkboxes and separators. isChose makes an untick clear all of listId
     * instead of one id.
     */
    boolean isEdit, isChose;



    public PromotionAdapterRecicle(Activity context, int resource, List<Event> listEvent, ClickCheckbox clickCheckbox, ClickCheckboxAllEvent clickCheckboxAllEvent, ClickItem clickItem) {
        this.context = context;
        this.resource = resource;
        this.clickItem = clickItem;
        this.clickCheckbox = clickCheckbox;
        this.listEvent = listEvent;
        this.listId = new ArrayList<>();
        this.listId_Not = new ArrayList<>();
        this.clickCheckboxAllEvent = clickCheckboxAllEvent;
    }

    /**
     * Reads in the order writeToParcel wrote: resource, then isEdit, then isChose. Context, list
     * and callbacks stay unset.
     */
    protected PromotionAdapterRecicle(Parcel in) {
        resource = in.readInt();
        isEdit = in.readByte() != 0;
        isChose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resource);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeByte((byte) (isChose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setEdit(boolean b) {
        this.isEdit = b;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and rebinds. listId keeps its ids until the next untick acts on the
     * flag.
     */
    public void setChoseAllEvent(boolean b) {
        this.isChose = b;
        notifyDataSetChanged();
    }

    public static final Creator<PromotionAdapterRecicle> CREATOR = new Creator<PromotionAdapterRecicle>() {
        @Override
        public PromotionAdapterRecicle createFromParcel(Parcel in) {
            return new PromotionAdapterRecicle(in);
        }

        @Override
        public PromotionAdapterRecicle[] newArray(int size) {
            return new PromotionAdapterRecicle[size];
        }
    };

    public class AuthorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, content, address, dateStart, dateEnd;
        ImageView image;
        View line, line_event;
        public CheckBox selectionState;
        /**
         * True only while onBindViewHolder sets the checkbox, so the listener can tell a bind from
         * a user tap.
         */
        boolean binding;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            selectionState = (CheckBox) itemView.findViewById(R.id.checkbox_select);
            title = (TextView) itemView.findViewById(R.id.label_profile_title);
            content = (TextView) itemView.findViewById(R.id.label_profile_content);
            image = (ImageView) itemView.findViewById(R.id.image_profile_tabevent);
            line = itemView.findViewById(R.id.line9);
            line_event = itemView.findViewById(R.id.line_event);
            itemView.setOnClickListener(this);


            // Attached once per holder and resolved with getAdapterPosition at the moment of
            // change. The setChecked calls in onBindViewHolder are ignored through the binding flag.
            selectionState.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (binding) {
                    return;
                }
                if (isChecked) {
                    listId.add(listEvent.get(getAdapterPosition()).getId());
                    clickCheckbox.clickOnItem(listId);
                } else if (listId.size() > 0) {
                    clickCheckboxAllEvent.clickOnItemCheck(false);
                    if (isChose) {
                        listId.clear();
                    } else {
                        listId_Not.clear();
                        listId_Not.addAll(listId);
                        for (Integer idd : listId_Not) {
                            // getId returns an Integer, so listId.remove takes the object overload
                            // and removes by value, one occurrence for each matching copy.
                            if (idd.intValue() == listEvent.get(getAdapterPosition()).getId().intValue()) {
                                listId.remove(listEvent.get(getAdapterPosition()).getId());
                            }
                        }
                        clickCheckbox.clickOnItem(listId);
                    }
                }
            });


        }

        @Override
        public void onClick(View view) {
        }
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile_event_edit, viewGroup, false);
        return new AuthorViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        final Event events = listEvent.get(position);
        // With x from Utils.getSizeScreen at 1080, the width is 423 (1080 / 2.55 truncated) minus
        // the int of convertPixelsToDp(10), and the height is 284.
        holder.image.getLayoutParams().width = (int) (Utils.getSizeScreen(context).x / 2.55) - (int) Utils.convertPixelsToDp(10, context);
        holder.image.getLayoutParams().height = (int) (Utils.getSizeScreen(context).x / 3.8);
        if (events.getKeyVisualImage() != null && !events.getKeyVisualImage().isEmpty()) {
            Glide
                    .with(App.getAppContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(events.getKeyVisualImage()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.ic_honda_16_9_800);
        }
        if (events.getTitle() != null) {
            // The title is trimmed before HTML formatting. A null title or keyword clears the
            // recycled view's old text.
            StringUtils.formatTextViewDisplayHtml(holder.title, events.getTitle().trim());
        } else {
            holder.title.setText("");
        }
        if (events.getSeoKeyword() != null) {
            StringUtils.formatTextViewDisplayHtml(holder.content, events.getSeoKeyword());
        } else {
            holder.content.setText("");
        }
        holder.binding = true;
        if (events.isChose()) {
            holder.selectionState.setChecked(true);
        } else {
            holder.selectionState.setChecked(false);
        }
        holder.binding = false;
        // GONE hides the checkbox and separator without keeping their space.
        if (isEdit) {
            holder.selectionState.setVisibility(View.VISIBLE);
            holder.line_event.setVisibility(View.VISIBLE);
        } else {
            holder.selectionState.setVisibility(View.GONE);
            holder.line_event.setVisibility(View.GONE);
        }
        // Row taps reach clickItem in both normal and edit mode.
        holder.line.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickItem.clickOnItemEvent(events);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listEvent.size();
    }

    /**
     * Returns an empty string for null and any other value unchanged.
     */
    private String convertStringObject(String s) {
        if (s == null)
            return "";
        else
            return s;
    }

    public interface ClickItem {
        void clickOnItemEvent(final Event mEvent);
    }

    public interface ClickCheckbox {
        /**
         * Receives the adapter's own listId object after every tick and every untick in the
         * default mode.
         */
        void clickOnItem(final ArrayList<Integer> listId);
    }

    public interface ClickCheckboxAllEvent {
        /**
         * Only ever receives false from this adapter, sent on an untick.
         */
        void clickOnItemCheck(final Boolean isCheck);
    }
}
