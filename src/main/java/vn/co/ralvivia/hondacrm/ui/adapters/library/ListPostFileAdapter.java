/*
 * Binds a list of posts, each row showing the post's title above a two-column grid of its attached
 * files. Each bind builds a new ListContentFileAdapter for the row and registers this adapter as
 * its click listener. A file tap therefore travels from the child grid through clickItemFile to
 * the IClickFileItemSafety given to the constructor, with the row position dropped and only the
 * file name and URL passed on.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;

public class ListPostFileAdapter extends RecyclerView.Adapter<ListPostFileAdapter.SafetyFileViewHolder> implements ListContentFileAdapter.IClickItemfile {
    private Context mContext;
    private List<Content> contents;
    private IClickFileItemSafety iClickItemSafety;

    public ListPostFileAdapter(Context mContext, List<Content> contents, IClickFileItemSafety iClickItemSafety) {
        this.mContext = mContext;
        this.contents = contents;
        this.iClickItemSafety = iClickItemSafety;
    }

    @NonNull
    @Override
    public SafetyFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_safety_driving_file, parent, false);
        return new SafetyFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SafetyFileViewHolder holder, int position) {
        Content content = contents.get(position);
        if (content != null) {
            if (content.getTitle() != null)
                holder.tv_content.setText(content.getTitle());
            else
                holder.tv_content.setText("");
            // A post whose images are null or empty has its grid cleared in this bind.
            if (content.getImages() != null && content.getImages().size() > 0) {
                // A new child adapter is created on every bind, so a recycled holder never keeps
                // the previous post's files; passing this makes the child's file clicks arrive at
                // clickItemFile.
                ListContentFileAdapter listContentFileAdapter = new ListContentFileAdapter(mContext,content.getImages() , this);
                holder.rvListContent.setLayoutManager(new GridLayoutManager(mContext, 2));
                holder.rvListContent.setAdapter(listContentFileAdapter);
                listContentFileAdapter.notifyDataSetChanged();
            } else {
                holder.rvListContent.setAdapter(null);
            }
        }
        // Runs even when the content is null, so the inner grid never takes part in nested
        // scrolling with the outer list, whatever the row holds.
        holder.rvListContent.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        if (contents != null)
            return contents.size();
        return 0;
    }

    @Override
    public void clickItemFile(int position, String nameFile, String urlFile) {
        // The listener is called without a null check, so one must be supplied to the constructor
        // before any file can be clicked; the position argument is not passed on.
        iClickItemSafety.onClickFilePost(nameFile, urlFile);
    }


    class SafetyFileViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content;
        RecyclerView rvListContent;

        SafetyFileViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.txt_content_safety);
            rvListContent = itemView.findViewById(R.id.rv_list_content);
        }
    }

    public interface IClickFileItemSafety {
        void onClickFilePost(String nameFile, String urlFile);
    }

}
