/*
 * Binds product Items into cards from item_product_category_car. Each card shows the name in two
 * text views and the price as a grouped number followed by "VND". It also shows the bundled brio
 * image, loaded through Glide while a shimmer placeholder runs. The shimmer starts on every bind
 * and stops from the Glide listener when the load succeeds or fails, or at once when the name is
 * null or empty. A tap on the see-more arrow passes the bound Item to the IAMProductAdapter
 * callback, so setIamProductAdapter must run before the list can be tapped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.text.DecimalFormat;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class AMProductAdapter extends RecyclerView.Adapter<AMProductAdapter.MCProductViewHolder> {
    private final Context mContext;
    private final List<Item> productList;

    public AMProductAdapter(Context context, List<Item> productList) {
        this.mContext = context;
        this.productList = productList;
    }

    /**
     * Receives the tapped Item. It stays null until setIamProductAdapter is called, and the
     * arrow's click handler calls it directly.
     */
    private IAMProductAdapter iamProductAdapter;

    public void setIamProductAdapter(IAMProductAdapter iamProductAdapter) {
        this.iamProductAdapter = iamProductAdapter;
    }

    @NonNull
    @Override
    public MCProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_category_car, parent, false);
        return new MCProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MCProductViewHolder mcProductViewHolder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, and a null list
        // reports 0 rows, so this get stays in range.
        Item product = productList.get(position);

        // The shimmer is restarted on every bind because a recycled holder may come from a row
        // whose shimmer was already hidden.
        mcProductViewHolder.shimmer_view_container.startShimmer();
        mcProductViewHolder.shimmer_view_container.setVisibility(View.VISIBLE);

        if(product.getProductName() != null) {
            mcProductViewHolder.tv_product_name.setText(product.getProductName());
            mcProductViewHolder.tv_sub_name_product.setText(product.getProductName());
            // Price is parsed only when the name is non-null. getPrice() must then be a base-10
            // integer string such as "1250000", because Long.parseLong throws
            // NumberFormatException for anything else, including null.
            long moneyItem = Long.parseLong(product.getPrice());
            // "#,###" groups thousands with the default locale's separator. For example, 1250000
            // becomes "1,250,000 VND" in an English locale.
            DecimalFormat formatter = new DecimalFormat("#,###");
            mcProductViewHolder.tv_price_car.setText(formatter.format(moneyItem) + " " + "VND");
        }

        // A non-empty name is the only condition for the Glide path. The image loaded is always
        // the bundled brio drawable, not anything taken from the Item.
        if (product.getProductName() != null && !TextUtils.isEmpty(product.getProductName())) {
            if(product.getProductName() != null){
                Glide.with(mContext)
                        .asBitmap()
                        .listener(new RequestListener<Bitmap>() {
                            // Both callbacks hide the shimmer and return false, so Glide still
                            // puts the bitmap or the error drawable into imgProduct.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                mcProductViewHolder.shimmer_view_container.stopShimmer();
                                mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                mcProductViewHolder.shimmer_view_container.stopShimmer();
                                mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .thumbnail(0.1f).dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(R.drawable.brio)
                        .error(R.drawable.brio)
                        .override(250,250)
                        .into(mcProductViewHolder.imgProduct);
            }
        } else {
            // no product name: show the default image and drop the shimmer right away
            mcProductViewHolder.imgProduct.setImageResource(R.drawable.brio);
            mcProductViewHolder.shimmer_view_container.stopShimmer();
            mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
        }

        if (product.getProductNew() != null) {
            if (product.getProductNew().equals(Constants.IS_NEW_PRODUCT)) {
                String currentLanguage = App.localeManager.getLanguage();
                if(currentLanguage.equals("en")){
                } else if(currentLanguage.equals("vi")){
                }
            }
        }

        // The listener is replaced on every bind, so a recycled holder always reports the Item it
        // currently shows.
        mcProductViewHolder.imgArrowSeeMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // click to xem thông tin chi tiết sản phẩm
                iamProductAdapter.onItemAMClick(product);
            }
        });

        mcProductViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
            }
        });

    }

    @Override
    public int getItemCount() {
        if (productList != null) {
            return productList.size();
        }
        return 0;
    }

    class MCProductViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct, imgArrowSeeMore;
        TextView tv_product_name, tv_sub_name_product, tv_price_car;
        ShimmerFrameLayout shimmer_view_container;

        /**
         * Views are looked up once per holder. Each id must exist in item_product_category_car, or
         * the matching field is null.
         */
        MCProductViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            imgArrowSeeMore = itemView.findViewById(R.id.img_arrow_seemore_car);
            shimmer_view_container = itemView.findViewById(R.id.shimmer_view_container);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_sub_name_product = itemView.findViewById(R.id.tv_sub_name_product);
            tv_price_car = itemView.findViewById(R.id.tv_price_car);
        }
    }

    public interface IAMProductAdapter {
        void onItemAMClick(Item product);
    }
}
