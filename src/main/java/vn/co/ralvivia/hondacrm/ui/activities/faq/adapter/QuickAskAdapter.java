/*
 * Shows quick-access items as cards where at most one is highlighted through a tap. The selection
 * lives in each ItemQuickAccess's selected flag rather than in the adapter, and onBindViewHolder
 * styles every card from that flag. A tap reports the item to the listener, marks it selected,
 * clears the others and redraws the whole list. An optional tvUnselect view is shown once a card
 * is selected. Tapping it clears every flag and hides it again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.faq.ItemQuickAccess;

public class QuickAskAdapter extends RecyclerView.Adapter<QuickAskAdapter.QuickAskViewHolder> {

    private final String TAG = QuickAskAdapter.class.getSimpleName();
    private final IClickQuickAskListener iClickQuickAskListener;
    private final Context context;
    private ArrayList<ItemQuickAccess> listQuickAsk = new ArrayList<>();
    private final RecyclerView recyclerView;
    private TextView tvUnselect;
    /**
     * Only set here, so every click reports 1 to the listener.
     */
    private int numOfClick = 1;

    public QuickAskAdapter(Context context, RecyclerView recyclerView, IClickQuickAskListener iClickQuickAskListener) {
        this.iClickQuickAskListener = iClickQuickAskListener;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * tvUnselect must be non-null with this constructor, because a click listener is attached to
     * it at once. Its clicks clear the whole selection.
     */
    public QuickAskAdapter(Context context, RecyclerView recyclerView, IClickQuickAskListener iClickQuickAskListener, TextView tvUnselect) {
        this.iClickQuickAskListener = iClickQuickAskListener;
        this.context = context;
        this.recyclerView = recyclerView;
        this.tvUnselect = tvUnselect;
        this.tvUnselect.setOnClickListener(view -> {
            resetLastButtonColor();

        });
    }

    public void setData(ArrayList<ItemQuickAccess> listQuickAsk) {
        this.listQuickAsk = listQuickAsk;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuickAskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_ask, parent, false);
        return new QuickAskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickAskViewHolder holder, int position) {
        // Marks this holder as not recyclable, so RecyclerView does not put it back in its pool
        // for reuse.
        holder.setIsRecyclable(false);
        ItemQuickAccess itemQuickAccess = listQuickAsk.get(position);
        if (itemQuickAccess == null) return;
        // The style comes from the model flag, so a full redraw after a tap restyles every card to
        // match the current selection.
        setButtonSelected(holder, itemQuickAccess.isSelected());
        holder.tvQuickAsk.setText(itemQuickAccess.getName());
        // The listener runs before the flags change, so it sees the item as it was before the tap.
        // Example: with items A, B and C and B selected, tapping C reports C, sets C to selected,
        // clears A and B, and the redraw highlights only C.
        holder.cardViewQuickAsk.setOnClickListener(view -> {
            iClickQuickAskListener.onClickQuickAsk(itemQuickAccess, numOfClick);
            itemQuickAccess.setSelected(true);
            // Uses the position captured at bind time. That stays correct because each tap redraws
            // the list and binds every row again.
            removeOtherSelectedIgnore(position);
            showUnselect(true);
        });
    }



    /**
     * Clears every flag and redraws. This is used only through resetLastButtonColor.
     */
    private void removeAllSelect() {
        for (int jjj = 0; jjj < listQuickAsk.size(); jjj++) {
            listQuickAsk.get(jjj).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every flag except the one at the given index, then redraws so the old highlight
     * disappears.
     */
    private void removeOtherSelectedIgnore(int selectedItemIndex) {
        for (int jjj = 0; jjj < listQuickAsk.size(); jjj++) {
            if (jjj != selectedItemIndex) {
                listQuickAsk.get(jjj).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listQuickAsk == null ? 0 : listQuickAsk.size();
    }


    /**
     * Called from the tvUnselect click, and public so the host can also clear the selection and
     * hide the unselect view.
     */
    public void resetLastButtonColor() {
        removeAllSelect();
        showUnselect(false);
    }

    /**
     * A selected card gets the red drawable, elevation 10 and white text. Any other card gets the
     * gray drawable, no elevation and black text.
     */
    private void setButtonSelected(QuickAskViewHolder holder, boolean isSelected) {
        if (isSelected) {
            holder.cardViewQuickAsk.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_8_red_quick_access));
            holder.cardViewQuickAsk.setElevation(10.0F);
            holder.tvQuickAsk.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardViewQuickAsk.setBackground(ContextCompat.getDrawable(context, R.drawable.corner_8_gray_quick_access));
            holder.cardViewQuickAsk.setElevation(0);
            holder.tvQuickAsk.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * The null checks let the three-argument constructor work without an unselect view.
     */
    public void showUnselect(boolean canShow){
        if (canShow) {
            if (tvUnselect != null) {
                tvUnselect.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvUnselect != null) {
                tvUnselect.setVisibility(View.GONE);
            }
        }
    }

    public static class QuickAskViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvQuickAsk;
        public final View cardViewQuickAsk;
        private final LinearLayout lnQuickSearch;

        public QuickAskViewHolder(View itemView) {
            super(itemView);
            tvQuickAsk = (TextView) itemView.findViewById(R.id.tv_quick_ask_most);
            cardViewQuickAsk = itemView.findViewById(R.id.card_view_quick_ask);
            lnQuickSearch = itemView.findViewById(R.id.ln_quick_access);
        }

    }

    /**
     * The host implements this. onClickQuickAsk receives the tapped item and the click count.
     */
    public interface IClickQuickAskListener {
        void onClickQuickAsk(ItemQuickAccess item, int numOfClick);
        void onResetLastSelected(int lastPos);
    }
}
