/*
 * Binds a list of video posts, each row showing its title and at most two of its items in a
 * two-column grid, with an expand button when more exist. Items go to a new
 * ListContentVideoPostAdapter on every bind, which reports events back here through
 * ListContentPostAdapter.IClickItemImageSafety. Like, item and share events are forwarded to the
 * IClickItemVideoSafety host, and a dislike removes the row locally. Unlike the image variant, the
 * item-click callback to the host carries only the position and item list, not the post.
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

public class ListPostSafetyVideoAdapter extends RecyclerView.Adapter<ListPostSafetyVideoAdapter.SafetyVideoViewHolder> implements ListContentPostAdapter.IClickItemImageSafety {
    private Context mContext;
    private Activity mActivity;
    private List<Content> contents;
    private IClickItemVideoSafety iClickItemSafety;
    /**
     * Passed unchanged, with the row position, to every child adapter.
     */
    private int isTab;
    /**
     * Maximum items shown inline: 2 items fill the grid with the button hidden, while 3 or more
     * show the first 2 and make the button visible.
     */
    private static final int MAX_DISPLAY = 2;


    public ListPostSafetyVideoAdapter(Context mContext, Activity mActivity, List<Content> contents, IClickItemVideoSafety iClickItemSafety,  int isTab) {
        this.mContext = mContext;
        this.contents = contents;
        this.iClickItemSafety = iClickItemSafety;
        this.mActivity = mActivity;
        this.isTab = isTab;
    }

    @NonNull
    @Override
    public SafetyVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_safety_driving_video, parent, false);
        return new ListPostSafetyVideoAdapter.SafetyVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SafetyVideoViewHolder holder, int position) {
        Content content = contents.get(position);
        if (content != null) {
            if (content.getTitle() != null)
                holder.tv_content.setText(content.getTitle());
            else
                holder.tv_content.setText("");
            if (content.getImages() != null && content.getImages().size() > 0) {
                if(content.getImages().size() <= MAX_DISPLAY){
                    // INVISIBLE keeps the button's space, so the row layout stays the same whether
                    // or not the button is shown.
                    holder.btnExpand.setVisibility(View.INVISIBLE);
                    ListContentVideoPostAdapter listContentVideoPostAdapter = new ListContentVideoPostAdapter(mContext, content.getImages(),
                            this, isTab, position);
                    holder.rvListContent.setLayoutManager(new GridLayoutManager(mContext, 2));
                    holder.rvListContent.setAdapter(listContentVideoPostAdapter);
                }else {
                    List<ItemPost> front = new ArrayList<>();
                    List<ItemPost> late = new ArrayList<>();
                    holder.btnExpand.setVisibility(View.VISIBLE);
                    // With 4 items, front receives indexes 0 and 1 and late receives 2 and 3; only
                    // front reaches the grid.
                    for (int index = 0; index < content.getImages().size(); index++){
                        if(index < MAX_DISPLAY){
                            front.add(content.getImages().get(index));
                        }else {
                            late.add(content.getImages().get(index));
                        }
                    }
                    // Unlike the image adapter, the video child is handed the row position but not
                    // the content object.
                    ListContentVideoPostAdapter listContentVideoPostAdapter = new ListContentVideoPostAdapter(mContext, front,
                            this, isTab, position);
                    holder.rvListContent.setLayoutManager(new GridLayoutManager(mContext, 2));
                    holder.rvListContent.setAdapter(listContentVideoPostAdapter);
                }
            }else {
                holder.btnExpand.setVisibility(View.INVISIBLE);
                holder.rvListContent.setAdapter(null);
            }
            // Rebound each time so a recycled holder reports the post currently bound; the lambda
            // captures this bind's content.
            holder.btnExpand.setOnClickListener(v ->{
                if(iClickItemSafety != null){
                    iClickItemSafety.clickBtnExpand(content);
                }
            });
        }
        // Applied on every bind, including null content, so the inner grid never joins nested
        // scrolling with the outer list.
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
        // The content argument is not forwarded; only a non-null item list reaches the host, and
        // the listener itself is not null-checked.
        if (itemPosts != null)
            iClickItemSafety.onClickImagePost(position, itemPosts);
    }

    @Override
    public void onClickSharePost(String title, String idSharePost) {
        if (idSharePost != null) {
            iClickItemSafety.onClickSharePost(title, idSharePost);
        }
    }

    @Override
    public void onClickDislike(int position) {
        // Mutates the constructor's list in place and redraws everything, so each row is rebound
        // with a fresh child adapter holding its new position.
        contents.remove(position);
        notifyDataSetChanged();
    }

    class SafetyVideoViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        RecyclerView rvListContent;
        View btnExpand;

        SafetyVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.txt_content_safety);
            rvListContent = itemView.findViewById(R.id.rv_list_content);
            btnExpand = itemView.findViewById(R.id.btn_expand);

        }
    }

    /**
     * Host callbacks; clickBtnExpand receives the full post while onClickImagePost receives only
     * the position and items.
     */
    public interface IClickItemVideoSafety {

        void onClickIlikePost(int position, int iLike, TextView tvLike);

        void onClickImagePost(int position, List<ItemPost> itemPosts);

        void onClickSharePost(String title, String findToken);

        void clickBtnExpand(Content content);
    }


}
