/*
 * Backs a single list that mixes section headers and group rows. Each HondaGroup's getViewType
 * decides its row: 0 gives a header titled "name (count)", where the name depends on groupType;
 * any other value gives a group card. A group card shows the avatar, the name and the member
 * count. Tapping either the touch area or the view label reports the group to OnItemListener.
 * addData appends, clear empties the list, and getData returns the live internal list.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.connected.HondaGroup;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ListHondaGroupAdapter extends RecyclerView.Adapter {

    /**
     * Header name followed by the count in brackets; a name "X" with count 3 gives "X (3)".
     */
    private static final String GROUP_HEADER_FORMAT = "%s (%s)";
    public static final String TAG = ListHondaGroupAdapter.class.getSimpleName();

    /**
     * Created once and only changed through addData and clear, so the list is never null.
     */
    private List<HondaGroup> hondaGroups = new ArrayList<>();
    private Context context;
    private OnItemListener onItemListener;

    public ListHondaGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a section header
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_honda_group, parent, false);
            return new HeaderViewHolder(view);
        }

        // Any view type other than 0 gets the group layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_honda_group, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and groups are both HondaGroup items; header rows use only groupType and
        // numberOfGroups.
        HondaGroup hondaGroup = hondaGroups.get(position);
        if (holder instanceof HeaderViewHolder) {
            String headerName = null;
            int groupType = hondaGroup.getGroupType();
            int numberOfGroups = hondaGroup.getNumberOfGroups();
            // Group type 0 is the user's own groups
            if (groupType == 0) {
                headerName = context.getString(R.string.my_groups);
            } else {
                headerName = context.getString(R.string.all_groups);
            }

            // %s also accepts the int count, which is formatted with its string form.
            String txtHeader = String.format(GROUP_HEADER_FORMAT, headerName, numberOfGroups);
            ((HeaderViewHolder) holder).bindViews(txtHeader);
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bindViews(hondaGroup);
        }
    }

    @Override
    public int getItemCount() {
        return hondaGroups == null ? 0 : hondaGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data and must match onCreateViewHolder: 0 for a header, anything
        // else for a group.
        return hondaGroups.get(position).getViewType();
    }

    /**
     * Appends to the existing rows; call clear first to replace them.
     */
    public void addData(List<HondaGroup> hondaGroups) {
        this.hondaGroups.addAll(hondaGroups);
        notifyDataSetChanged();
    }

    public void clear() {
        this.hondaGroups.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it reach the adapter without any
     * notify call.
     */
    public List<HondaGroup> getData() {
        return this.hondaGroups;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onItemGroupClick(HondaGroup hondaGroup);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.txtHeader);
        }

        public void bindViews(String titleHeader) {
            txtHeader.setText(titleHeader);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView txtNumberMember, txtView, txtGroupName;
        private ImageView imgThumbnail;
        private View touchView;
        private HondaGroup selectedHondaGroup;

        public ContentViewHolder(View itemView) {
            super(itemView);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            touchView = itemView.findViewById(R.id.touchView);
            txtGroupName = itemView.findViewById(R.id.txtGroupName);
            // The touch area and the view label both lead to the same click handler.
            touchView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    clickGroupItem();
                }
            });
            txtNumberMember = itemView.findViewById(R.id.txtNumberMember);
            txtView = itemView.findViewById(R.id.txtViewGroup);
            txtView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    clickGroupItem();
                }
            });
        }

        /**
         * Reads onItemListener at click time, so a listener set after the rows are created still
         * receives clicks.
         */
        private void clickGroupItem() {
            if (onItemListener != null) {
                onItemListener.onItemGroupClick(selectedHondaGroup);
            }
        }

        public void bindViews(HondaGroup hondaGroup) {
            selectedHondaGroup = hondaGroup;
            // The count is followed by the localized word for members.
            txtNumberMember.setText(hondaGroup.getNumberOfMember() + " " + itemView.getContext().getString(R.string.text_members));

            // Loads with the adapter's context and falls back to the default group avatar when
            // loading fails.
            Glide.with(context)
                    .load(hondaGroup.getAvatar())
                    .error(R.drawable.ic_default_avatar_group)
                    .circleCrop()
                    .into(imgThumbnail);

            txtGroupName.setText(hondaGroup.getNameGroup());
        }
    }
}
