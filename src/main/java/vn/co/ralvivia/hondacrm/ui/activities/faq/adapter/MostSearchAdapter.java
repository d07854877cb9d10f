/*
 * Shows a list of strings as tappable cards in a RecyclerView. The host supplies the list through
 * setData, which stores it and redraws every row. Each bound row puts its string in the card's
 * text view and, on a tap, passes that same string to the listener given at construction.
 */
package vn.co.ralvivia.hondacrm.ui.activities.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;

public class MostSearchAdapter extends RecyclerView.Adapter<MostSearchAdapter.MostSearchViewHolder> {


    private final IClickSpecificQuickAskListener iClickSpecificQuickAskListener;
    /**
     * Stays null until setData is called, and getItemCount reports zero in that case, so no row is
     * bound before data arrives.
     */
    private ArrayList<String> listSpecificQuickAsk;
    private final Context context;

    public MostSearchAdapter(Context context, IClickSpecificQuickAskListener iClickSpecificQuickAskListener) {
        this.iClickSpecificQuickAskListener = iClickSpecificQuickAskListener;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up only after another
     * notify call. notifyDataSetChanged makes every visible row bind again.
     */
    public void setData(ArrayList<String> listSpecificQuickAsk) {
        this.listSpecificQuickAsk = listSpecificQuickAsk;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MostSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_most_search, parent, false);
        return new MostSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MostSearchViewHolder holder, int position) {
        // The position is always below getItemCount, so the list is non-null here.
        String item = listSpecificQuickAsk.get(position);
        if (item == null) return;
        holder.tvQuickAsk.setText(item);
        // The lambda captures this row's string, so a tap reports the text shown on the card at
        // bind time.
        holder.cardViewQuickAsk.setOnClickListener(view -> {
            iClickSpecificQuickAskListener.onClickMostSearch(item);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return listSpecificQuickAsk == null ? 0 : listSpecificQuickAsk.size();
    }

    public static class MostSearchViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvQuickAsk;
        private final View cardViewQuickAsk;

        public MostSearchViewHolder(View itemView) {
            super(itemView);
            tvQuickAsk = (TextView) itemView.findViewById(R.id.tv_specific_quick_ask_most);
            cardViewQuickAsk = itemView.findViewById(R.id.card_view_specific_quick_ask);
        }
    }

    /**
     * Implemented by the host screen to receive the tapped search text.
     */
    public interface IClickSpecificQuickAskListener {
        void onClickMostSearch(String item);
    }
}
