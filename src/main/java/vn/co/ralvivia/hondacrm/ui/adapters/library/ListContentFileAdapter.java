/*
 * Shows a list of ItemPost entries as rows of file names and reports a row tap to the caller
 * through IClickItemfile. The list and the listener come in through the constructor and are kept
 * as given; the adapter only reads the list. Each bind sets the row's text and click handler
 * again, so a recycled row takes on the current item. A row whose item has a null file name shows
 * empty text, and tapping it does nothing.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ListContentFileAdapter extends RecyclerView.Adapter<ListContentFileAdapter.ListContentFileViewHolder> {
    private Context mContext;
    private List<ItemPost> itemPosts;
    private IClickItemfile iClickItemfile;
    private String[] itemsNameTVC;

    public ListContentFileAdapter(Context mContext, List<ItemPost> itemPosts, IClickItemfile iClickItemfile) {
        this.mContext = mContext;
        this.itemPosts = itemPosts;
        this.iClickItemfile = iClickItemfile;
    }


    @NonNull
    @Override
    public ListContentFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_file_safety, parent, false);
        return new ListContentFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListContentFileViewHolder holder, int position) {
        ItemPost itemPost = itemPosts.get(position);
        if (itemPost != null) {
            // A null or empty name binds an empty string rather than leaving the text alone, so a
            // recycled row does not keep the previous item's name.
            if (itemPost.getNameFile() != null && !TextUtils.isEmpty(itemPost.getNameFile())) {
                holder.tv_file_name.setText(itemPost.getNameFile());
            } else {
                holder.tv_file_name.setText("");
            }
            // The listener is set again on every bind, so the handler always refers to the item
            // now at this position rather than the one the view last showed.
            holder.id_view.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The name check is repeated at tap time, so rows that were shown blank
                    // because the name was null never call back.
                    if (itemPost != null && itemPost.getNameFile() != null) {
                        iClickItemfile.clickItemFile(itemPost.getId(), itemPost.getLink(), itemPost.getNameFile());
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list can be absent without onBindViewHolder ever
        // indexing into it.
        return itemPosts != null ? itemPosts.size() : 0;
    }

    class ListContentFileViewHolder extends RecyclerView.ViewHolder {
        TextView tv_file_name;
        View id_view;


        ListContentFileViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_file_name = (TextView) itemView.findViewById(R.id.txt_name_file);
            id_view = itemView.findViewById(R.id.view_item);
        }
    }

    public interface IClickItemfile {
        /**
         * Receives the item's getId, getLink and getNameFile values, in that order.
         */
        void clickItemFile(int cityId, String path, String fileName);

    }
}
