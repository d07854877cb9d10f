/*
 * Binds car Items into cards from item_display_automobile_product. Each card shows the name twice,
 * a price formatted by StringUtils with the localized vnd string, an optional HTML promotion
 * ribbon, a "new" label driven by getProductNew, and a description chosen by the current
 * App.localeManager language. The image comes from getIconProductList through Glide using
 * GlideUrlCustomCacheKey, with a shimmer placeholder that runs until the load ends. When there is
 * no URL, the earlier request is cleared and the default Honda drawable is shown. Tapping the
 * arrow or the image opens ProductDetailAutomobileActivity with the Item under the key
 * "Automobile".
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import vn.co.ralvivia.hondacrm.ui.activities.products.ProductDetailAutomobileActivity;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class AutomobileUpdateAdapter extends RecyclerView.Adapter<AutomobileUpdateAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The list is held by reference and read directly in every bind and in getItemCount.
     */
    private final ArrayList<Item> carItemsArrayList;
    private onClickItem mOnClickItem;

    public AutomobileUpdateAdapter(Context context, ArrayList<Item> carItemsArrayList) {
        this.mContext = context;
        this.carItemsArrayList = carItemsArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_display_automobile_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final Item carItems = carItemsArrayList.get(position);
        // A null name writes empty strings rather than skipping, so a recycled holder never keeps
        // the previous row's name.
        if (carItems.getProductName() != null) {
            viewHolder.tv_car_name.setText(carItems.getProductName());
            viewHolder.tv_big_name_product.setText(carItems.getProductName());
        } else {
            viewHolder.tv_car_name.setText("");
            viewHolder.tv_big_name_product.setText("");
        }
        viewHolder.tv_car_price.requestLayout();
        // A null price shows "0" with the vnd string. Other values go through
        // StringUtils.formatVnCurrencyProductsList.
        if (carItems.getPrice() != null) {
            viewHolder.tv_car_price.setText(StringUtils.formatVnCurrencyProductsList(carItems.getPrice()) + " " + mContext.getString(R.string.vnd));
        } else {
            viewHolder.tv_car_price.setText("0" + " " + mContext.getString(R.string.vnd));
        }
        // The shimmer is turned on before choosing an image path. Each path below turns it off
        // again, either at once or from the Glide listener.
        viewHolder.image_product_place_holder.startShimmer();
        viewHolder.image_product_place_holder.setVisibility(View.VISIBLE);
        if (carItems.getIconProductList() != null && !TextUtils.isEmpty(carItems.getIconProductList())) {
            String linkImage = carItems.getIconProductList();
            if(linkImage != null){
                Glide.with(mContext)
                        .asBitmap()
                        .listener(new RequestListener<Bitmap>() {
                            // Returning false from both callbacks lets Glide still set the bitmap
                            // or the error drawable on img_car after the shimmer is hidden.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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
                        .thumbnail(0.1f).dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(carItems.getIconProductList()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(viewHolder.img_car);
            }
        } else {
            //nếu đường dẫn là drawable do chưa có ảnh trên server thì bỏ shimmer luôn
            Glide.with(mContext).clear(viewHolder.img_car);
            // The clear on the line above cancels any request this recycled holder started for an
            // earlier row, so its late result cannot replace the default image set here.
            viewHolder.img_car.setImageResource(R.drawable.ic_honda_16_9_800);
            viewHolder.image_product_place_holder.stopShimmer();
            viewHolder.image_product_place_holder.setVisibility(View.GONE);
        }

        //Show promotion list item
        if (carItems.getTitlePromotion() == null) {
            viewHolder.ll_ribbon_promotion.setVisibility(View.GONE);
        } else {
            viewHolder.ll_ribbon_promotion.setVisibility(View.VISIBLE);
            // Only a null title hides the ribbon. An empty string still shows it, with the text
            // rendered by StringUtils.formatTextViewDisplayHtml.
            StringUtils.formatTextViewDisplayHtml(viewHolder.tv_title_promotion, carItems.getTitlePromotion());
        }

        // Only 0 and 1 are handled. 0 hides img_ribbon_new and the tvNewCar label, 1 shows the
        // tvNewCar label, and any other value leaves both as the recycled holder had them.
        if (carItems.getProductNew() == 0) {
            viewHolder.img_ribbon_new.setVisibility(View.GONE);
            viewHolder.tvNewCar.setVisibility(View.GONE);
        } else if (carItems.getProductNew() == 1) {
            viewHolder.tvNewCar.setVisibility(View.VISIBLE);
            // The label text is set only for "en" ("New") and "vi" ("Mới"). Any other language
            // keeps whatever text the label already had.
            String currentLanguage = App.localeManager.getLanguage();
            if (currentLanguage.equals("en")) {
                viewHolder.tvNewCar.setText("New");
            } else if (currentLanguage.equals("vi")) {
                viewHolder.tvNewCar.setText("Mới");
            }
        }
        viewHolder.img_arrow_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Item goes into the Intent as an extra under "Automobile". Starting it from
                // mContext without FLAG_ACTIVITY_NEW_TASK relies on mContext being an Activity.
                Intent ProductDetailAutomobileActivity = new Intent(mContext, ProductDetailAutomobileActivity.class);
                ProductDetailAutomobileActivity.putExtra("Automobile", carItems);
                mContext.startActivity(ProductDetailAutomobileActivity);
            }
        });
        // The image tap builds the same Intent as the arrow, so both targets open the same detail
        // screen.
        viewHolder.img_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ProductDetailAutomobileActivity = new Intent(mContext, ProductDetailAutomobileActivity.class);
                ProductDetailAutomobileActivity.putExtra("Automobile", carItems);
                mContext.startActivity(ProductDetailAutomobileActivity);
            }
        });
        // The description is only written when the language is "en" or "vi" and the matching field
        // is non-null. Otherwise tvDesCar keeps the text from the holder's previous row.
        String currentLanguage = App.localeManager.getLanguage();
        if (currentLanguage.equals("en")) {
            if (carItems.getDescriptionEn() != null) {
                viewHolder.tvDesCar.setText(carItems.getDescriptionEn());
            }
        } else if (currentLanguage.equals("vi")) {
            if (carItems.getDescription() != null) {
                viewHolder.tvDesCar.setText(carItems.getDescription());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so onBindViewHolder never reads it.
        if (carItemsArrayList == null) {
            return 0;
        } else {
            return carItemsArrayList.size();
        }
    }

    public void setOnClickItem(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    public interface onClickItem {
        void onClickToAutomobile(Item carItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img_car, img_ribbon_new, img_arrow_seemore;
        private final TextView tv_car_name, tv_car_price, tv_title_promotion, tv_big_name_product;
        private final ShimmerFrameLayout image_product_place_holder;
        private final View ll_estimate_vertical, ll_ribbon_promotion;
        private final TextView tvNewCar;
        private final TextView tvDesCar;

        /**
         * Views are looked up once per holder. tv_car_price comes from tv_num_price,
         * tv_big_name_product from tv_product_name, and tvNewCar from btn_new_car.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            img_car = (ImageView) itemView.findViewById(R.id.img_car);
            image_product_place_holder = itemView.findViewById(R.id.image_product_place_holder);
            img_ribbon_new = (ImageView) itemView.findViewById(R.id.img_ribbon_new);
            tv_car_name = (TextView) itemView.findViewById(R.id.tv_car_name);
            tv_car_price = (TextView) itemView.findViewById(R.id.tv_num_price);
            tv_title_promotion = (TextView) itemView.findViewById(R.id.tv_title_promotion);
            img_arrow_seemore = (ImageView) itemView.findViewById(R.id.img_arrow_seemore_car);
            ll_estimate_vertical = itemView.findViewById(R.id.ll_estimate_vertical);
            ll_ribbon_promotion = itemView.findViewById(R.id.ll_ribbon_promotion);
            tv_big_name_product = (TextView) itemView.findViewById(R.id.tv_product_name);
            tvNewCar = (TextView) itemView.findViewById(R.id.btn_new_car);
            tvDesCar = (TextView) itemView.findViewById(R.id.tv_description_car);
        }
    }
}
