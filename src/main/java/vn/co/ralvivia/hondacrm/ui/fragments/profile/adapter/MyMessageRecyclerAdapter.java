/*
 * Binds Message items into a RecyclerView where each row shows a shortened title, a shortened
 * description and a reformatted notification time. The text language comes from the activity's
 * resource locale. Tapping a row opens MyMessageDetailActivity with that message as an extra. A
 * checkbox on each row writes its state back into the message's chose flag. The checkbox is shown
 * only while canEdit is true, and setCanEdit changes that for rows bound afterwards.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.message.Message;
import vn.co.ralvivia.hondacrm.ui.activities.mymessage.MyMessageDetailActivity;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

public class MyMessageRecyclerAdapter extends RecyclerView.Adapter<MyMessageRecyclerAdapter.ViewHolder> {

    /**
     * The adapter reads this list directly, and selection state is stored on its Message objects
     * rather than in the adapter.
     */
    private final List<Message> listMessage;
    private final Activity mContext;

    /**
     * Read only while binding, so rows already on screen change only once they are rebound.
     */
    private boolean canEdit = false;


    public MyMessageRecyclerAdapter(Activity mContext, List<Message> listMessage) {
        this.mContext = mContext;
        this.listMessage = listMessage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // When the list is null or empty, or holds null at this position, nothing is bound and the
        // recycled holder keeps its previous content.
        if (listMessage != null && !listMessage.isEmpty() && listMessage.get(position) != null) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            Message messageItem = listMessage.get(position);

            // The listener is replaced before setChecked, so restoring this row's state cannot
            // fire the previous binding's listener and overwrite another message's flag in a
            // recycled holder.
            holder.selectionState.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The message is looked up by the bound position when the box is toggled.
                listMessage.get(position).setChose(isChecked);
            });
            holder.selectionState.setChecked(messageItem.isChose());

            holder.selectionState.setVisibility(canEdit ? View.VISIBLE : View.GONE);

            //Set title
            // "vi" picks the Vietnamese title; any other language gets the English one. An empty
            // title clears the text, so a recycled holder does not keep the previous row's title.
            String title = locale.getLanguage().toString().equals("vi") ? messageItem.getTitle() : messageItem.getTitleEn();
            if (!TextUtils.isEmpty(title)) {
                holder.title.setText(shortingStringContent(title));
            } else {
                holder.title.setText("");
            }
            //Set message
            // Same rule as the title, applied to the description fields.
            String message = locale.getLanguage().toString().equals("vi") ? messageItem.getDescribeVi() : messageItem.getDescribeEn();
            if (!TextUtils.isEmpty(message)) {
                holder.message.setText(shortingStringContent(message));
            } else {
                holder.message.setText("");
            }
            //Set time
            if (!TextUtils.isEmpty(messageItem.getNotificationTime())) {
                // Reparses the stored "yyyy-MM-dd HH:mm:ss" text into day/month/year followed by
                // hour and minute. A missing time clears the field, so a recycled row does not
                // keep an old value.
                holder.time.setText(DateTimeUtils.convertToFormat(messageItem.getNotificationTime(), "yyyy-MM-dd HH:mm:ss","dd/MM/yyyy - HH:mm"));
            } else {
                holder.time.setText("");
            }

            //Click item
            holder.layout.setOnClickListener(v -> {
                // The message captured at bind time is handed to the detail screen.
                openMessageDetail(messageItem);
            });


        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listMessage == null ? 0 : listMessage.size();
    }


    /**
     * Finds the row's views once per holder so each bind can reuse them.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox selectionState;
        private final ConstraintLayout layout;
        private final TextView title;
        private final TextView message;
        private final TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectionState = itemView.findViewById(R.id.checkbox_select);
            layout = itemView.findViewById(R.id.layout_message);
            title = itemView.findViewById(R.id.title_message);
            message = itemView.findViewById(R.id.txt_message);
            time = itemView.findViewById(R.id.txt_time);
        }
    }

    /***
     * Open message detail
     *
     *
     * */
    private void openMessageDetail(Message message) {
        // mContext is an Activity, so the detail screen can be started directly from it without
        // extra intent flags.
        Intent intent = new Intent(mContext, MyMessageDetailActivity.class);
        intent.putExtra(MyMessageDetailActivity.MY_MESSAGE_DATA_KEY, message);
        mContext.startActivity(intent);
    }

    /**
     * Shorting content
     */
    private String shortingStringContent(String message) {
        // Text longer than the limit keeps its first MAX_LENGTH_CONTENT_DISPLAY characters plus
        // "...", and text at or under the limit is returned unchanged. With a limit of 5,
        // "abcdefg" becomes "abcde...".
        if (message.length() > Constants.MAX_LENGTH_CONTENT_DISPLAY) {
            message = message.substring(0, Constants.MAX_LENGTH_CONTENT_DISPLAY) + "...";
        }

        return message;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
