/*
 * Shows the promotions already picked as rows with a title and a close icon; tapping the icon
 * removes that entry from the backing list and rebinds every row.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.models.Promotion;

public class PromotionAfterSelectAdapter extends RecyclerView.Adapter<PromotionAfterSelectAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself, so removals here also change it for the caller.
     */
    private List<Promotion> mListPromotionAfterSelect;


    public PromotionAfterSelectAdapter(Context context, List<Promotion> list) {
        mContext = context;
        mListPromotionAfterSelect = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_promotion_after_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Promotion promotion = mListPromotionAfterSelect.get(position);

        if (promotion != null) {
            holder.mTextViewContent.setText(promotion.getTitle());
            {
                // Removes by the position captured when this row was bound; notifyDataSetChanged
                // then rebinds every row, so each close icon picks up its new position.
                holder.mImageClose.setOnClickListener(view -> {
                    mListPromotionAfterSelect.remove(position);
                    notifyDataSetChanged();
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mListPromotionAfterSelect == null ? 0 : mListPromotionAfterSelect.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageClose;
        private TextView mTextViewContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageClose = itemView.findViewById(R.id.img_close);
            mTextViewContent = itemView.findViewById(R.id.select_promotion_text);
        }
    }
}
