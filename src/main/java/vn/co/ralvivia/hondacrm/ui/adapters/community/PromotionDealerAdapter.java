/*
 * Lists dealer promotion items in a RecyclerView. Each row shows two text fields and a feature
 * image sized from the x value of Utils.getSizeScreen. A shimmer placeholder is hidden once the
 * image loads, fails, or turns out to be absent. Tapping a row opens DetailDealerPromotionActivity
 * with the tapped Item under the extra "KEY_PROMOTION_DEALER". The constructor's context inflates
 * rows, sizes images and starts that activity.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class PromotionDealerAdapter extends RecyclerView.Adapter<PromotionDealerAdapter.ViewHolder> {
    /**
     * Must be an Activity, because onBindViewHolder casts it to get the screen size.
     */
    private Context mContext;
    /**
     * Held by reference and may be null; getItemCount then reports zero rows.
     */
    private List<Item> mPromotionArrayList;

    public PromotionDealerAdapter(Context mContext, List<Item> mPromotionArrayList) {
        this.mContext = mContext;
        this.mPromotionArrayList = mPromotionArrayList;
    }

    @NonNull
    @Override
    public PromotionDealerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_dealer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionDealerAdapter.ViewHolder viewHolder, int position) {
        Item item = mPromotionArrayList.get(position);
        viewHolder.tv_title.setText(item.getTitle());
        viewHolder.tv_dealerName.setText(item.getDealerName());
        // Width and height both come from the same x value, which fixes the aspect ratio. On a
        // 1080 px value, width = (int)(1080 / 2.6) = 415 and height = (int)(1080 / 3.8) = 284.
        viewHolder.img_promotion_dealer.getLayoutParams().width = (int)(Utils.getSizeScreen((Activity) mContext).x / 2.6);
        viewHolder.img_promotion_dealer.getLayoutParams().height = (int)(Utils.getSizeScreen((Activity) mContext).x / 3.8);

        viewHolder.tv_title.setText(item.getDealerName());
        viewHolder.tv_dealerName.setText(item.getTitle());
        // TextUtils.isEmpty covers both null and "", and either one skips Glide entirely.
        if (!TextUtils.isEmpty(item.getFeatureImage())){
            // A 10% thumbnail is shown while the full bitmap loads. The model passed to Glide is a
            // GlideUrlCustomCacheKey wrapping the URL, not the raw string.
            Glide.with(App.getAppContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(item.getFeatureImage()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            viewHolder.imgPlaceHolder.stopShimmer();
                            viewHolder.imgPlaceHolder.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            viewHolder.imgPlaceHolder.stopShimmer();
                            viewHolder.imgPlaceHolder.setVisibility(View.GONE);
                            // Returning false lets Glide deliver the bitmap into the image view as
                            // usual.
                            return false;
                        }
                    })
                    .into(viewHolder.img_promotion_dealer);
        } else {
            // Clearing cancels any load still pending from an item previously bound to this
            // recycled holder, so that load cannot later replace the default drawable.
            Glide.with(App.getAppContext()).clear(viewHolder.img_promotion_dealer);
            viewHolder.img_promotion_dealer.setImageResource(R.drawable.ic_honda_16_9_800);
            viewHolder.imgPlaceHolder.stopShimmer();
            viewHolder.imgPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPromotionArrayList == null ? 0 : mPromotionArrayList.size();
    }

    /**
     * An inner class, so the click handler can read mPromotionArrayList and mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_dealerName;
        RoundedImageView img_promotion_dealer;
        ShimmerFrameLayout imgPlaceHolder;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_dealer_name_promotion_community);
            tv_dealerName = itemView.findViewById(R.id.tv_dealer_events_promotion_community);
            img_promotion_dealer = itemView.findViewById(R.id.img_promotion_dealer);
            imgPlaceHolder = itemView.findViewById(R.id.img_place_holder);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is resolved at click time, so the item opened is whatever
                    // currently sits at this holder's adapter position.
                    Item item = mPromotionArrayList.get(ViewHolder.this.getAdapterPosition());
                    Intent intent = new Intent(mContext, DetailDealerPromotionActivity.class);
                    // putExtra requires Item to be Parcelable or Serializable for this call to
                    // compile.
                    intent.putExtra("KEY_PROMOTION_DEALER", item);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
