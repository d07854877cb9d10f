/*
 * Binds a list of posts, each row showing its title and at most two of its images in a two-column
 * grid, with an expand button when more exist. Images go to a new ListContentPostAdapter on every
 * bind, which reports like, image, share and dislike events back here through
 * IClickItemImageSafety. Like, image and share events are forwarded to the IClickItemSafety host,
 * while a dislike removes the row locally. The expand button sends the whole post to the host
 * through clickBtnExpand.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;

public class ListPostSafetyAdapter extends RecyclerView.Adapter<ListPostSafetyAdapter.SafetyViewHolder> implements ListContentPostAdapter.IClickItemImageSafety {
    private Context mContext;
    private Activity mActivity;
    private List<Content> contents;
    /**
     * Largest image count shown inline: with 5 images only indexes 0 and 1 are shown and the
     * expand button is made visible, while with 1 or 2 images all are shown and the button is
     * hidden.
     */
    private static final int VIEW_MORE_IMAGE = 2;
    private IClickItemSafety iClickItemSafety;
    /**
     * Passed unchanged, together with the row position, to every child adapter.
     */
    private int isTab;

    public ListPostSafetyAdapter(Context mContext, List<Content> contents, IClickItemSafety iClickItemSafety,  int isTab) {
        this.mContext = mContext;
        this.contents = contents;
        this.iClickItemSafety = iClickItemSafety;
        this.isTab = isTab;

    }

    @NonNull
    @Override
    public SafetyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_safety_driving, parent, false);
        return new SafetyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SafetyViewHolder holder, int position) {
        Content content = contents.get(position);
        if (content != null) {
            if (content.getTitle() != null)
                holder.tv_content.setText(content.getTitle());
            else
                holder.tv_content.setText("");
            if (content.getImages() != null  && content.getImages().size() > 0) {
                if(content.getImages().size() <= VIEW_MORE_IMAGE){
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout does
                    // not shift between posts with and without the button.
                    holder.btnExpand.setVisibility(View.INVISIBLE);
                    ListContentPostAdapter listContentPostAdapter = new ListContentPostAdapter(mContext, content.getImages(), this, isTab, position,content);
                    holder.rvListContent.setLayoutManager(new GridLayoutManager(mContext, 2));
                    holder.rvListContent.setAdapter(listContentPostAdapter);
                }else {
                    List<ItemPost> front = new ArrayList<>();
                    List<ItemPost> late = new ArrayList<>();
                    holder.btnExpand.setVisibility(View.VISIBLE);
                    // Splits the images by index: with 5 images, front receives indexes 0 and 1
                    // and late receives 2, 3 and 4; only front is given to the grid.
                    for (int index = 0; index < content.getImages().size(); index++){
                        if(index < VIEW_MORE_IMAGE){
                            front.add(content.getImages().get(index));
                        }else {
                            late.add(content.getImages().get(index));
                        }
                    }

                    // The child gets the trimmed list together with this row's position and the
                    // full content object.
                    ListContentPostAdapter listContentPostAdapter = new ListContentPostAdapter(mContext, front, this, isTab, position,content);
                    holder.rvListContent.setLayoutManager(new GridLayoutManager(mContext, 2));
                    holder.rvListContent.setAdapter(listContentPostAdapter);
                }

            }else{
                holder.btnExpand.setVisibility(View.INVISIBLE);
                holder.rvListContent.setAdapter(null);
            }
            // Set on every bind so a recycled holder's button always reports the post now bound to
            // it; the lambda captures this bind's content, and hidden buttons keep the listener
            // too.
            holder.btnExpand.setOnClickListener(v ->{
                if(iClickItemSafety != null){
                   iClickItemSafety.clickBtnExpand(content);
                }
            });
        }
        holder.rvListContent.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        if (contents != null)
            return contents.size();
        return 0;
    }

    @Override
    public void onClickIlikePost(int position, int iLike, TextView tvLike) {
        iClickItemSafety.onClickIlikePost(position, iLike, tvLike);
    }

    @Override
    public void onClickImagePost(int position, List<ItemPost> itemPosts, Content content) {
        // Forwards only when the item list is non-null and the post at that row still has images;
        // position must be a valid index into contents.
        if (itemPosts != null && contents.get(position).getImages() != null)
            iClickItemSafety.onClickImagePost(position, itemPosts, content);
    }

    @Override
    public void onClickSharePost(String title, String idSharePost) {
        // A share with a null id is dropped without any callback.
        if (idSharePost != null) {
            iClickItemSafety.onClickSharePost(title, idSharePost);
        }
    }

    @Override
    public void onClickDislike(int position) {
        // Removes from the very list given to the constructor, so the caller sees the shorter
        // list; notifyDataSetChanged then rebinds every row, giving each a new child adapter built
        // with its updated position.
        contents.remove(position);
        notifyDataSetChanged();
    }

    class SafetyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content;
        RecyclerView rvListContent;
        View btnExpand;
        SafetyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.txt_content_safety);
            rvListContent = itemView.findViewById(R.id.rv_list_content);
            btnExpand = itemView.findViewById(R.id.btn_expand);
        }
    }

    /**
     * Host callbacks; clickBtnExpand receives the full post, while onClickImagePost receives the
     * row position, the shown items and the post.
     */
    public interface IClickItemSafety {

        void onClickIlikePost(int position, int iLike, TextView tvLike);

        void onClickImagePost(int position, List<ItemPost> itemPosts, Content content);

        void onClickSharePost(String title, String findToken);

        void clickBtnExpand(Content content);
    }


}
