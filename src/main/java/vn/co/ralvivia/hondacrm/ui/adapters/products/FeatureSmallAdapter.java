/*
 * Shows a list of PointGeneral features as cards that alternate between a left-image and a
 * right-image layout by the parity of their position. Each bind sizes the image box from the
 * screen width and starts a shimmer placeholder. It then either loads the feature image through
 * Glide or falls back to a bundled drawable, and the shimmer is stopped and hidden once the load
 * succeeds, fails or is skipped. Title and description are copied to text views, with null turned
 * into an empty string. The context must be an Activity, since every bind casts it to read the
 * screen size; the ArcMenu passed in is only stored.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.PointGeneral;
import vn.co.ralvivia.hondacrm.ui.customview.ArcMenu;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class FeatureSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids: even positions use 0 and odd positions use 1.
     */
    private static final int CITY_TYPE_LEFT = 0;
    private static final int CITY_TYPE_RIGHT = 1;

    /**
     * Backing list; it may be null, which getItemCount reports as zero items.
     */
    private List<PointGeneral> mListFeature;
    private Context mContext;
    private ArcMenu mArcMenu;

    public FeatureSmallAdapter(List<PointGeneral> listFeature, Context context, ArcMenu arcMenu) {
        this.mListFeature = listFeature;
        this.mContext = context;
        this.mArcMenu = arcMenu;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;

        // getItemViewType only produces these two types, so the final null return is never reached
        // for this adapter's own types.
        if (viewType == CITY_TYPE_LEFT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feature_small_left_new, viewGroup, false);
            return new ViewHolderLeft(view);
        }

        if (viewType == CITY_TYPE_RIGHT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_feature_small_right_new, viewGroup, false);
            return new ViewHolderRight(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof ViewHolderLeft) {
            PointGeneral pointGeneral = mListFeature.get(position);

            ViewHolderLeft viewHolderLeft = (ViewHolderLeft) viewHolder;

            // Width is the screen width divided by 2.3, minus the truncated result of
            // Utils.convertPixelsToDp(10, ...); height is the screen width divided by 3.6. Each
            // part is truncated separately: on a 1080-pixel-wide screen, 1080 / 2.3 = 469.56
            // becomes 469 before the margin is subtracted, and 1080 / 3.6 gives 300.
            viewHolderLeft.lay_out_img_First.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.3) - (int) (Utils.convertPixelsToDp(10, mContext));
            viewHolderLeft.lay_out_img_First.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 3.6);
            // The shimmer is restarted on every bind because a recycled holder may have had it
            // hidden by an earlier load.
            viewHolderLeft.img_First_place_holder.setVisibility(View.VISIBLE);
            viewHolderLeft.img_First_place_holder.startShimmer();
            // load image to viewholderleft
            if (pointGeneral.getImage() != null && !TextUtils.isEmpty(pointGeneral.getImage())) {
                // A null or empty image URL skips Glide and uses the bundled drawable. Otherwise
                // this loads a bitmap with a 10% thumbnail first, no transformation or animation,
                // disk caching of both source and decoded data, and a cache key built by
                // GlideUrlCustomCacheKey; the error drawable is shown if loading fails.
                Glide.with(mContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(pointGeneral.getImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            // Returning false from both callbacks lets Glide still place the error
                            // drawable or the bitmap into the target; the listener only ends the
                            // shimmer.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ((ViewHolderLeft) viewHolder).img_First_place_holder.stopShimmer();
                                ((ViewHolderLeft) viewHolder).img_First_place_holder.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ((ViewHolderLeft) viewHolder).img_First_place_holder.stopShimmer();
                                ((ViewHolderLeft) viewHolder).img_First_place_holder.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(viewHolderLeft.imgLeft);
            } else {
                // With no image URL, the bundled drawable is set directly and the shimmer ends at
                // once, since no load will call the listener.
                viewHolderLeft.imgLeft.setImageResource(R.drawable.ic_honda_16_9_800);
                viewHolderLeft.img_First_place_holder.stopShimmer();
                viewHolderLeft.img_First_place_holder.setVisibility(View.GONE);
            }

            // A null title or description clears the view's text.
            if (pointGeneral.getTitle() != null) {
                // Holders are recycled, so setting the text even when the value is missing keeps a
                // row from showing an earlier feature's title.
                viewHolderLeft.tvTitle.setText(pointGeneral.getTitle());
            } else {
                viewHolderLeft.tvTitle.setText("");
            }

            if (pointGeneral.getDescription() != null) {
                viewHolderLeft.tvContent.setText(pointGeneral.getDescription());
            } else {
                viewHolderLeft.tvContent.setText("");
            }

        } else if (viewHolder instanceof ViewHolderRight) {
            // The right branch repeats the left one using the second-image views and the
            // RoundedImageView imgRight.
            PointGeneral pointGeneral = mListFeature.get(position);

            ViewHolderRight viewHolderLeft = (ViewHolderRight) viewHolder;

            viewHolderLeft.lay_out_img_second.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.3) - (int) (Utils.convertPixelsToDp(10, mContext));
            viewHolderLeft.lay_out_img_second.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 3.6);
            viewHolderLeft.img_second_place_holder.setVisibility(View.VISIBLE);
            viewHolderLeft.img_second_place_holder.startShimmer();
            // load image to viewholderright
            if (pointGeneral.getImage() != null && !TextUtils.isEmpty(pointGeneral.getImage())) {
                Glide.with(mContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(pointGeneral.getImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ((ViewHolderRight) viewHolder).img_second_place_holder.stopShimmer();
                                ((ViewHolderRight) viewHolder).img_second_place_holder.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ((ViewHolderRight) viewHolder).img_second_place_holder.stopShimmer();
                                ((ViewHolderRight) viewHolder).img_second_place_holder.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(viewHolderLeft.imgRight);
            } else {
                viewHolderLeft.imgRight.setImageResource(R.drawable.ic_honda_16_9_800);
                viewHolderLeft.img_second_place_holder.stopShimmer();
                viewHolderLeft.img_second_place_holder.setVisibility(View.GONE);
            }

            // Setting empty text when the value is null keeps a recycled right card from keeping
            // the previous feature's title and description.
            if (pointGeneral.getTitle() != null) {
                viewHolderLeft.tvTitle.setText(pointGeneral.getTitle());
            } else {
                viewHolderLeft.tvTitle.setText("");
            }

            if (pointGeneral.getDescription() != null) {
                viewHolderLeft.tvContent.setText(pointGeneral.getDescription());
            } else {
                viewHolderLeft.tvContent.setText("");
            }

        }
    }

    /**
     * Parity decides the type: position 4 gives CITY_TYPE_LEFT and position 7 gives
     * CITY_TYPE_RIGHT.
     */
    @Override
    public int getItemViewType(int position) {

        // Items alternate between the left and right layouts
        return position % 2 == 0 ? CITY_TYPE_LEFT : CITY_TYPE_RIGHT;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mListFeature == null ? 0 : mListFeature.size();
    }

    /**
     * Holder for the left-image layout; textBelowImage and imgExpander are looked up but not used
     * by this adapter.
     */
    private class ViewHolderLeft extends RecyclerView.ViewHolder {

        TextView textBelowImage;
        ShimmerFrameLayout img_First_place_holder;

        ImageView imgLeft;
        View lay_out_img_First;
        TextView tvTitle;
        TextView tvContent;
        ImageView imgExpander;


        private ViewHolderLeft(View itemView) {
            super(itemView);

            //get id of view in item R.layout.item_feature_small_left_new
            imgLeft = itemView.findViewById(R.id.img_First);
            lay_out_img_First = itemView.findViewById(R.id.lay_out_img_First);
            tvTitle = itemView.findViewById(R.id.tv_subTitle);
            tvContent = itemView.findViewById(R.id.tv_subContent);
            img_First_place_holder = itemView.findViewById(R.id.img_First_place_holder);
            textBelowImage = itemView.findViewById(R.id.textBelowImage);
            imgExpander = itemView.findViewById(R.id.img_expand);

        }
    }

    //class ViewHolder right item
    private class ViewHolderRight extends RecyclerView.ViewHolder {

        /**
         * Fields of the right-image layout; textBelowImage, imgExpanderRight and viewTextAm are
         * looked up but not used by this adapter.
         */
        TextView textBelowImage;
        ImageView imgExpanderRight;
        ShimmerFrameLayout img_second_place_holder;
        View viewTextAm;

        /**
         * A RoundedImageView where the left layout uses a plain ImageView; Glide loads into both
         * the same way.
         */
        RoundedImageView imgRight;
        TextView tvTitle;
        TextView tvContent;
        View lay_out_img_second;

        private ViewHolderRight(View itemView) {
            super(itemView);

            //get id of view in item R.layout.item_feature_small_right_new
            viewTextAm = itemView.findViewById(R.id.viewTextAm);
            imgRight = itemView.findViewById(R.id.img_second);
            tvTitle = itemView.findViewById(R.id.tv_subTitle_right);
            tvContent = itemView.findViewById(R.id.tv_subContent_right);
            lay_out_img_second = itemView.findViewById(R.id.lay_out_img_second);
            img_second_place_holder = itemView.findViewById(R.id.img_second_place_holder);

            textBelowImage = itemView.findViewById(R.id.textBelowImage);
            imgExpanderRight = itemView.findViewById(R.id.img_expand_right);
        }
    }

}
