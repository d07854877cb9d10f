/*
 * Binds a list of ItemCompete entries to image rows. Each row shows a complete or not-complete
 * icon depending on isActive. The icon width is scaled to the screen width, read through the
 * Context passed in, which must be an Activity because the binder casts it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.ItemCompete;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ItemCompleteAdapter extends RecyclerView.Adapter<ItemCompleteAdapter.AuthorViewHolder> {

    /**
     * Held by reference, not copied. Changes made by the caller appear only after the caller
     * notifies the adapter.
     */
    private List<ItemCompete> listId;
    private Context mContext;

    public ItemCompleteAdapter(Context context, List<ItemCompete> list) {
        this.mContext = context;
        this.listId = list;

    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_complete,
                parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        if (listId.get(position).isActive()) {
            // Width is screen width divided by 14.3: on a 1080 px wide screen, 1080 / 14.3 ≈ 75.5,
            // which truncates to 75 px. Both branches use the same width and differ only in the
            // drawable. The cast fails with ClassCastException if the context is not an Activity.
            holder.imgComplete.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) mContext).x / 14.3);
            holder.imgComplete.setImageResource(R.drawable.ic_comple);
        } else {
            holder.imgComplete.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) mContext).x / 14.3);
            holder.imgComplete.setImageResource(R.drawable.ic_not_comple);

        }
    }

    @Override
    public int getItemCount() {
        return listId.size();
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {

        ImageView imgComplete;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so binding does not repeat findViewById.
            imgComplete = (ImageView) itemView.findViewById(R.id.img_complete);
        }
    }

}
