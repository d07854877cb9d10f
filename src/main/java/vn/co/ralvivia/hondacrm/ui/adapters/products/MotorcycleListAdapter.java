/*
 * Binds motorcycle product items into card rows of a RecyclerView. Each row shows the name, a
 * price with the currency string, a promotion title, a "new" badge and an image loaded by Glide
 * behind a shimmer placeholder. onCreateViewHolder inflates a card, and the ViewHolder caches its
 * child views once. onBindViewHolder then resets each reused row from the item at that position,
 * because recycled holders still carry the previous item's state. Taps go to the single
 * onClickItem listener set through setOnClickItem, which is read at tap time and so may be set or
 * replaced at any point.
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class MotorcycleListAdapter extends RecyclerView.Adapter<MotorcycleListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes show up after a notify call; null
     * is reported by getItemCount as zero rows.
     */
    private final ArrayList<Item> motorItemsArrayList;

    /**
     * Used for inflation, strings and Glide, and cast to Activity during binding to read the
     * screen size, so it must be an Activity.
     */
    private final Context mContext;

    private onClickItem mOnClickItem;

    public MotorcycleListAdapter(Context context, ArrayList<Item> itemArrayList) {
        mContext = context;
        motorItemsArrayList = itemArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the root its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_motorcycle_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Item item = motorItemsArrayList.get(position);
        // The name is cleared rather than skipped when null, so a recycled row never keeps the
        // previous product's name.
        if (item.getProductName() != null){
            viewHolder.tv_car_name.setText(item.getProductName());
        } else {
            viewHolder.tv_car_name.setText("");
        }
        if (item.getPrice()!=null){
            // A null price shows "0" followed by the same currency string, so the row always has a
            // price line.
            viewHolder.tv_car_price.setText(StringUtils.formatVnCurrencyProductsList(item.getPrice()) +" " + mContext.getString(R.string.vnd));
        }else {
            viewHolder.tv_car_price.setText("0" + " " + mContext.getString(R.string.vnd));
        }

        // The image frame is sized from the screen width on every bind; for a 1080 px wide screen
        // this gives 415 by 284 px once the int casts drop the fractions.
        viewHolder.frame_img_motor.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.6);
        viewHolder.frame_img_motor.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 3.8);
        // The shimmer is restarted on every bind because a recycled holder may have had it stopped
        // and hidden by an earlier load.
        viewHolder.image_product_place_holder.startShimmer();
        viewHolder.image_product_place_holder.setVisibility(View.VISIBLE);
        // Only a non-empty icon URL starts a network load; the shimmer then stays until Glide
        // reports success or failure.
        if (item.getIconProductList() != null && !TextUtils.isEmpty(item.getIconProductList())) {
            Glide.with(mContext)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(item.getIconProductList()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Both callbacks return false, so Glide still sets the bitmap, or on
                            // failure the error drawable, into img_motorcycle after the shimmer is
                            // hidden.
                            viewHolder.image_product_place_holder.stopShimmer();
                            viewHolder.image_product_place_holder.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.image_product_place_holder.stopShimmer();
                            viewHolder.image_product_place_holder.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(viewHolder.img_motorcycle);
        } else {
            // Clearing first cancels any load still running for this holder's earlier item, so its
            // late result cannot replace the fallback drawable set next.
            Glide.with(mContext).clear(viewHolder.img_motorcycle);
            viewHolder.img_motorcycle.setImageResource(R.drawable.ic_honda_16_9_800);
            viewHolder.image_product_place_holder.stopShimmer();
            viewHolder.image_product_place_holder.setVisibility(View.GONE);
        }

        // A null promotion title hides both the promotion text and the new ribbon; otherwise the
        // text is shown and rendered through StringUtils.formatTextViewDisplayHtml.
        if (item.getTitlePromotion() == null){
            viewHolder.img_ribbon_new.setVisibility(View.GONE);
            viewHolder.tv_title_promotion.setVisibility(View.GONE);
        }else {
            viewHolder.tv_title_promotion.setVisibility(View.VISIBLE);
            StringUtils.formatTextViewDisplayHtml(viewHolder.tv_title_promotion, item.getTitlePromotion());
        }

        // 0 hides the ribbon and makes the badge INVISIBLE, which keeps its space in the layout. 1
        // shows the badge, labelled only for "en" or "vi", so other languages keep whatever text
        // it already had. Any other value changes neither view.
        if (item.getProductNew() == 0) {
            viewHolder.img_ribbon_new.setVisibility(View.GONE);
            viewHolder.btnNew.setVisibility(View.INVISIBLE);
        } else if (item.getProductNew() == 1) {
            viewHolder.btnNew.setVisibility(View.VISIBLE);
            String language = App.localeManager.getLanguage();
            if (language.equals("en")) {
                viewHolder.btnNew.setText("New");
            } else if (language.equals("vi")) {
                viewHolder.btnNew.setText("Mới");
            }
        }

        // The lambda captures this bind's item, so a tap reports the product shown at that time;
        // the null check makes taps do nothing before a listener is set.
        viewHolder.layoutItemMotorcycleProduct.setOnClickListener(view -> {
            if (mOnClickItem != null) {
                mOnClickItem.setOnClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return motorItemsArrayList == null ? 0 : motorItemsArrayList.size();
    }

    /**
     * Looks up the row's views once per inflated card, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_motorcycle;
        ShimmerFrameLayout image_product_place_holder;
        TextView tv_car_name;
        TextView tv_car_price,tv_title_promotion;
        TextView tv_car_price2;
        View frame_img_motor;
        ImageView  img_ribbon_new;
        private final CardView layoutItemMotorcycleProduct;
        ImageView img_ribbon_promotion;
        TextView btnNew;

        public ViewHolder(View view) {
            super(view);
            img_motorcycle = view.findViewById(R.id.img_motorcycle);
            image_product_place_holder = view.findViewById(R.id.image_product_place_holder);
            frame_img_motor = view.findViewById(R.id.frame_img_motor);
            img_ribbon_new = view.findViewById(R.id.img_ribbon_new);
            tv_car_name = view.findViewById(R.id.tv_car_name);
            tv_car_price = view.findViewById(R.id.tv_num_price);
            tv_title_promotion = view.findViewById(R.id.tv_title_promotion);
            layoutItemMotorcycleProduct = view.findViewById(R.id.layout_item_motorcycle_product);
            btnNew = view.findViewById(R.id.btn_new);
        }
    }

    /**
     * Callback receiving the tapped Item; the adapter holds at most one at a time.
     */
    public interface onClickItem {
        void setOnClick(Item item);
    }

    public void setOnClickItem(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }
}
