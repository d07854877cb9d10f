/*
 * Binds "other news" items into cards sized from the screen width, each with a title and a
 * Glide-loaded feature image behind a shimmer placeholder. A tap on a card passes the item's id to
 * OnClickItemOtherNew. Unlike a plain early return, a null entry resets the recycled card's text,
 * image and click listener. The context must be an Activity, because it is cast to one to measure
 * the screen. The click callback must be set before a card can be tapped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.list_news;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.OtherNew;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.OnClickItemOtherNew;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class OtherNewPromotionAdapter extends RecyclerView.Adapter<OtherNewPromotionAdapter.ViewHolder> {

    //List of other promotion
    private List<OtherNew> mListOtherNew;
    /**
     * Used for inflation and Glide requests, and cast to Activity on every bind to read the screen
     * size.
     */
    private Context mContext;
    //OnclickItem
    private OnClickItemOtherNew mOnClickItemOtherNew;


    public OtherNewPromotionAdapter(List<OtherNew> listOtherNew, Context context) {
        this.mListOtherNew = listOtherNew;
        this.mContext = context;
    }

    public void setOnClickItemOtherNew(OnClickItemOtherNew onClickItemOtherNew) {
        this.mOnClickItemOtherNew = onClickItemOtherNew;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OtherNew otherNew = mListOtherNew.get(position);
        // The sizes come from the screen width. Frame height is width / 3.6 and frame width is
        // width / 2.2, and the outer layout uses the same width as the frame. For a 1080 px screen
        // that gives a height of 300 and a width of 490 (from 490.9).
        holder.frameLayout.getLayoutParams().height = (int) ( Utils.getSizeScreen((Activity) mContext).x / 3.6 );
        holder.frameLayout.getLayoutParams().width = (int) ( Utils.getSizeScreen((Activity) mContext).x / 2.2 );
        holder.layoutOther.getLayoutParams().width = (int) ( Utils.getSizeScreen((Activity) mContext).x / 2.2 );

        // Resetting text, image and listener here stops a recycled card from showing or opening
        // the previous item. The shimmer placeholder's visibility is left as it was.
        if (otherNew == null) {
            holder.tvContentOtherNew.setText("");
            Glide.with(mContext).clear(holder.imgOtherNew);
            holder.imgOtherNew.setImageDrawable(null);
            holder.layoutOther.setOnClickListener(null);
            return;
        }

        holder.tvContentOtherNew.setText(StringUtils.convertNullString(otherNew.getTitle()));
        if(!TextUtils.isEmpty(otherNew.getFeatureImage())){
            // Both listener callbacks return false, so Glide still shows the bitmap or the error
            // drawable. The callbacks only stop and hide the placeholder.
            Glide.with(mContext).asBitmap().thumbnail(0.1f).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).load(new GlideUrlCustomCacheKey(otherNew.getFeatureImage())).error(R.drawable.ic_honda_16_9_800).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    holder.imgPlaceHolder.stopShimmer();
                    holder.imgPlaceHolder.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    holder.imgPlaceHolder.stopShimmer();
                    holder.imgPlaceHolder.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.imgOtherNew);
        }else {
            // Cancels any pending request from an earlier bind, so the default drawable is not
            // replaced by a late image.
            Glide.with(mContext).clear(holder.imgOtherNew);
            holder.imgOtherNew.setImageResource(R.drawable.ic_honda_16_9_800);
            holder.imgPlaceHolder.stopShimmer();
            holder.imgPlaceHolder.setVisibility(View.GONE);
        }
        // otherNew is non-null at this point. Only an item with an id reaches the callback.
        holder.layoutOther.setOnClickListener(v -> {
            if (otherNew.getId() != null){
                mOnClickItemOtherNew.onClickOtherNew(otherNew.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListOtherNew == null ? 0 : mListOtherNew.size();
    }

    /**
     * Caches the card's views. frameLayout and layoutOther are the views resized on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentOtherNew;
        ImageView imgOtherNew;
        ShimmerFrameLayout imgPlaceHolder;
        LinearLayout layoutOther;
        FrameLayout frameLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContentOtherNew = itemView.findViewById(R.id.tv_content_other_new);
            imgOtherNew = itemView.findViewById(R.id.img_other_new);
            imgPlaceHolder = itemView.findViewById(R.id.img_place_holder);
            layoutOther = itemView.findViewById(R.id.layout_other);
            frameLayout = itemView.findViewById(R.id.frame_other);

        }
    }

}
