/*
 * Binds a list of categories into RecyclerView cards. Each card shows the category name and
 * description in the app's current language, the category's first product as a banner image, and
 * up to two more products as detail slots with name, price, new badge and promotion title. Glide
 * loads the images. A shimmer overlay runs from the start of binding until the banner load
 * succeeds or fails, or until a branch with no image to load stops it. Taps on the banner or on a
 * detail slot open ProductMotocycleDetailActivity. Taps on "see more" go to the listener given to
 * setImcProductAdapter, which must be set before the user can tap.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.category_update.CategoryProduct;
import vn.co.ralvivia.hondacrm.net.model.products.category_update.Product;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.ProductMotocycleDetailActivity;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * One view type only. Every card is inflated from item_product_category, and its content is chosen
 * in onBindViewHolder by how many products the category holds.
 */
public class MCProductAdapter extends RecyclerView.Adapter<MCProductAdapter.MCProductViewHolder> {

    /**
     * Used to inflate cards, to start every Glide request, to read string resources and to launch
     * the detail screen.
     */
    private final Context mContext;
    /**
     * Null until setImcProductAdapter is called. The see-more lambdas read this field when the tap
     * happens, not when the card is bound, so a listener set or replaced later applies to cards
     * already on screen.
     */
    private IMCProductAdapter imcProductAdapter;

    /**
     * The caller's list is kept by reference, so changes made to it outside the adapter show up
     * here. The caller must notify the adapter after such changes so RecyclerView rebinds the
     * cards.
     */
    private final List<CategoryProduct> mProductList;

    /**
     * Stores both arguments as given. A null list is accepted because getItemCount treats it as
     * empty.
     */
    public MCProductAdapter(Context context, List<CategoryProduct> products) {
        this.mContext = context;
        this.mProductList = products;

    }

    /**
     * Registers the receiver of see-more taps. Call it before the list is shown, because a tap
     * with no listener set dereferences null.
     */
    public void setImcProductAdapter(IMCProductAdapter imcProductAdapter) {
        this.imcProductAdapter = imcProductAdapter;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself. Passing
     * the parent still lets the layout's root parameters apply.
     */
    @Override
    public MCProductAdapter.MCProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_category, parent, false);
        return new MCProductViewHolder(view);
    }


    /**
     * Holders are recycled, so every branch below sets the visibility of each slot view it depends
     * on. Otherwise a card could keep views from the category it showed before. The shimmer is
     * restarted here and is stopped in one of three places: the blank-banner branch, either Glide
     * callback, or the empty-list branch.
     */
    @Override
    public void onBindViewHolder(MCProductViewHolder mcProductViewHolder, int i) {
        final CategoryProduct product = mProductList.get(i);
        mcProductViewHolder.shimmer_view_container.startShimmer();
        mcProductViewHolder.shimmer_view_container.setVisibility(View.VISIBLE);

        // Only "en" and "vi" set the texts. Any other language code leaves the text that the view
        // already holds, and a null field clears it.
        String aContext_locale = App.localeManager.getLanguage();
        if (aContext_locale.equals("en")) {
            if (product.getCategoryNameEn() != null) {
                mcProductViewHolder.tv_product_name.setText(product.getCategoryNameEn());
            } else {
                mcProductViewHolder.tv_product_name.setText("");
            }
            if (product.getDescriptionEn() != null) {
                mcProductViewHolder.tvDescription.setText(product.getDescriptionEn());
            } else {
                mcProductViewHolder.tvDescription.setText("");
            }
        } else if (aContext_locale.equals("vi")) {
            if (product.getName() != null) {
                mcProductViewHolder.tv_product_name.setText(product.getName());
            } else {
                mcProductViewHolder.tv_product_name.setText("");
            }
            if (product.getDescription() != null) {
                mcProductViewHolder.tvDescription.setText(product.getDescription());
            } else {
                mcProductViewHolder.tvDescription.setText("");
            }
        }
        if (product.getProduct().size() > 0) {
            // The first product is shown as the category banner, the next two as detail items
            Product productBanner = product.getProduct().get(0);
            // A null or blank banner value falls back to the local logo. The clear call cancels
            // any Glide request still pending on imgProduct from an earlier binding of this
            // holder, so it cannot overwrite the logo later. The click listener is removed so the
            // logo does not open a detail screen.
            if (productBanner.getBannerImage() == null || TextUtils.isEmpty(productBanner.getBannerImage())) {
                Glide.with(mContext).clear(mcProductViewHolder.imgProduct);
                mcProductViewHolder.imgProduct.setOnClickListener(null);
                mcProductViewHolder.imgProduct.setImageResource(R.drawable.ic_honda_5_2);
                mcProductViewHolder.shimmer_view_container.stopShimmer();
                mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
            } else {
                // The image URL comes from getIconProductList, wrapped in GlideUrlCustomCacheKey,
                // while the test above checks getBannerImage. A tenth-size thumbnail is shown
                // first. The bitmap is decoded at a fixed 1600x900 with no transformation or fade,
                // and both the source and the decoded result are cached on disk.
                if (productBanner.getBannerImage() != null) {
                    Glide.with(mContext)
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(productBanner.getIconProductList()))
                            .error(R.drawable.tool_motor_view)
                            .override(1600, 900)
                            .listener(new RequestListener<Bitmap>() {
                                // Returning false lets Glide go on to place the error drawable
                                // into imgProduct. The shimmer only needs to be hidden here.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    mcProductViewHolder.shimmer_view_container.stopShimmer();
                                    mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
                                    return false;
                                }

                                // Returning false leaves it to Glide to set the bitmap into
                                // imgProduct. This callback only ends the shimmer.
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    mcProductViewHolder.shimmer_view_container.stopShimmer();
                                    mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(mcProductViewHolder.imgProduct);
                    // The listener captures productBanner, so each rebinding replaces it with one
                    // for the current category's first product. The extras use the same three keys
                    // as every other detail click in this adapter.
                    mcProductViewHolder.imgProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                            intent.putExtra("idProduct", productBanner.getId());
                            intent.putExtra("nameProduct", productBanner.getProductName());
                            intent.putExtra("categoryId",productBanner.getCategoryId());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
            // With three or more products, only indexes 1 and 2 fill the detail slots, and any
            // further products are not shown. For example, a list of five shows product 0 as the
            // banner and products 1 and 2 in the slots.
            if (product.getProduct().size() > 2) {
                Product productInside01 = product.getProduct().get(1);
                Product productInside02 = product.getProduct().get(2);
                mcProductViewHolder.relativeLayoutProduct01.setVisibility(View.VISIBLE);
                mcProductViewHolder.relativeLayoutProduct02.setVisibility(View.VISIBLE);
                mcProductViewHolder.imgArrow01.setVisibility(View.VISIBLE);
                mcProductViewHolder.imgArrow02.setVisibility(View.VISIBLE);
                mcProductViewHolder.imgProductInside01.setVisibility(View.VISIBLE);
                mcProductViewHolder.imgProductInside02.setVisibility(View.VISIBLE);
                mcProductViewHolder.tvFromDetail01.setVisibility(View.VISIBLE);
                mcProductViewHolder.tvFromDetail02.setVisibility(View.VISIBLE);
                mcProductViewHolder.tv_name_detail_product01.setText(productInside01.getProductName());
                mcProductViewHolder.tv_name_detail_product02.setText(productInside02.getProductName());
                // The price is turned into a string by concatenating it with an empty string, then
                // formatted by StringUtils. A space and the localized currency label are appended.
                mcProductViewHolder.tv_price_inside_product_01.setText(StringUtils.formatVnCurrencyProductsList(productInside01.getPrice() + "") + " " + mContext.getString(R.string.vnd));
                mcProductViewHolder.tv_price_inside_product_02.setText(StringUtils.formatVnCurrencyProductsList(productInside02.getPrice() + "") + " " + mContext.getString(R.string.vnd));

                // The slot images have no listener, so they do not affect the shimmer. A failed
                // load shows wave_vn, decoded at 1600x700.
                Glide.with(mContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(productInside01.getIconProductList()))
                        .error(R.drawable.wave_vn)
                        .override(1600, 700)
                        .into(mcProductViewHolder.imgProductInside01);
                Glide.with(mContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(productInside02.getIconProductList()))
                        .error(R.drawable.wave_vn)
                        .override(1600, 700)
                        .into(mcProductViewHolder.imgProductInside02);


                // The arrow and the slot image for the same product open the same detail screen
                // with identical extras. Both must be kept in step when the extras change.
                mcProductViewHolder.imgArrow01.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                    intent.putExtra("idProduct", productInside01.getId());
                    intent.putExtra("nameProduct", productInside01.getProductName());
                    intent.putExtra("categoryId", productInside01.getCategoryId());
                    mContext.startActivity(intent);
                });
                mcProductViewHolder.imgProductInside01.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                    intent.putExtra("idProduct", productInside01.getId());
                    intent.putExtra("nameProduct", productInside01.getProductName());
                    intent.putExtra("categoryId", productInside01.getCategoryId());
                    mContext.startActivity(intent);
                });
                mcProductViewHolder.imgArrow02.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                    intent.putExtra("idProduct", productInside02.getId());
                    intent.putExtra("nameProduct", productInside02.getProductName());
                    intent.putExtra("categoryId", productInside02.getCategoryId());
                    mContext.startActivity(intent);
                });
                mcProductViewHolder.imgProductInside02.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                    intent.putExtra("idProduct", productInside02.getId());
                    intent.putExtra("nameProduct", productInside02.getProductName());
                    intent.putExtra("categoryId", productInside02.getCategoryId());
                    mContext.startActivity(intent);
                });
                // A value of 1 marks a new product. Any other value hides the badge.
                if(productInside01.getProductNew()==1){
                    mcProductViewHolder.tv_new_product01.setVisibility(View.VISIBLE);
                    mcProductViewHolder.tv_new_product01.setText(R.string.new_products);
                } else {
                    mcProductViewHolder.tv_new_product01.setVisibility(View.GONE);
                }
                if (productInside02.getProductNew()==1){
                    mcProductViewHolder.tv_new_product02.setVisibility(View.VISIBLE);
                    mcProductViewHolder.tv_new_product02.setText(R.string.new_products);
                } else {
                    mcProductViewHolder.tv_new_product02.setVisibility(View.GONE);
                }
                // A promotion title is shown only when it is non-empty. Otherwise the view is
                // hidden.
                if (productInside01.getTitlePromotion() != null && !TextUtils.isEmpty(productInside01.getTitlePromotion()) ){
                    mcProductViewHolder.tv_titlePromotion01.setVisibility(View.VISIBLE);
                    mcProductViewHolder.tv_titlePromotion01.setText( productInside01.getTitlePromotion()+ "");
                } else {
                    mcProductViewHolder.tv_titlePromotion01.setVisibility(View.GONE);
                }
                if (productInside02.getTitlePromotion() != null && !TextUtils.isEmpty(productInside02.getTitlePromotion()) ){
                    mcProductViewHolder.tv_titlePromotion02.setVisibility(View.VISIBLE);
                    mcProductViewHolder.tv_titlePromotion02.setText( productInside02.getTitlePromotion()+ "");
                } else {
                    mcProductViewHolder.tv_titlePromotion02.setVisibility(View.GONE);
                }
            } else if (product.getProduct().size() == 2) {
                Product productInside01 = product.getProduct().get(1);
                mcProductViewHolder.relativeLayoutProduct01.setVisibility(View.VISIBLE);
                mcProductViewHolder.imgArrow01.setVisibility(View.VISIBLE);
                mcProductViewHolder.imgProductInside01.setVisibility(View.VISIBLE);
                mcProductViewHolder.tvFromDetail01.setVisibility(View.VISIBLE);
                mcProductViewHolder.tv_name_detail_product01.setText(productInside01.getProductName());

                // This branch appends a fixed currency text instead of R.string.vnd.
                mcProductViewHolder.tv_price_inside_product_01.setText(StringUtils.formatVnCurrencyProductsList(productInside01.getPrice() + "") + " VNĐ");

                Glide.with(mContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(productInside01.getIconProductList()))
                        .error(R.drawable.wave_vn)
                        .override(1600, 700)
                        .into(mcProductViewHolder.imgProductInside01);
                mcProductViewHolder.imgArrow01.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                    intent.putExtra("idProduct", productInside01.getId());
                    intent.putExtra("nameProduct", productInside01.getProductName());
                    intent.putExtra("categoryId", productInside01.getCategoryId());
                    mContext.startActivity(intent);
                });
                mcProductViewHolder.imgProductInside01.setOnClickListener( view -> {
                    Intent intent = new Intent(mContext, ProductMotocycleDetailActivity.class);
                    intent.putExtra("idProduct", productInside01.getId());
                    intent.putExtra("nameProduct", productInside01.getProductName());
                    intent.putExtra("categoryId", productInside01.getCategoryId());
                    mContext.startActivity(intent);
                });
                if(productInside01.getProductNew()==1){
                    mcProductViewHolder.tv_new_product01.setVisibility(View.VISIBLE);
                    mcProductViewHolder.tv_new_product01.setText(R.string.new_products);
                } else {
                    mcProductViewHolder.tv_new_product01.setVisibility(View.GONE);
                }
                if (productInside01.getTitlePromotion() != null && !TextUtils.isEmpty(productInside01.getTitlePromotion()) ){
                    mcProductViewHolder.tv_titlePromotion01.setVisibility(View.VISIBLE);
                    mcProductViewHolder.tv_titlePromotion01.setText( productInside01.getTitlePromotion()+ "");
                } else {
                    mcProductViewHolder.tv_titlePromotion01.setVisibility(View.GONE);
                }
                // Slot 2 is hidden explicitly because a recycled holder may last have shown a
                // category with three or more products.
                mcProductViewHolder.relativeLayoutProduct02.setVisibility(View.GONE);
                mcProductViewHolder.imgArrow02.setVisibility(View.GONE);
                mcProductViewHolder.imgProductInside02.setVisibility(View.GONE);
                mcProductViewHolder.tvFromDetail02.setVisibility(View.GONE);
            } else {
                mcProductViewHolder.relativeLayoutProduct02.setVisibility(View.GONE);
                mcProductViewHolder.relativeLayoutProduct01.setVisibility(View.GONE);
                mcProductViewHolder.imgArrow02.setVisibility(View.GONE);
                mcProductViewHolder.imgArrow01.setVisibility(View.GONE);
                mcProductViewHolder.imgProductInside02.setVisibility(View.GONE);
                mcProductViewHolder.imgProductInside01.setVisibility(View.GONE);
                mcProductViewHolder.tvFromDetail01.setVisibility(View.GONE);
                mcProductViewHolder.tvFromDetail02.setVisibility(View.GONE);
            }
        } else {
            // An empty product list hides both slots. The banner image is not changed in this
            // branch, and the shimmer is stopped.
            mcProductViewHolder.shimmer_view_container.stopShimmer();
            mcProductViewHolder.shimmer_view_container.setVisibility(View.GONE);
            mcProductViewHolder.relativeLayoutProduct02.setVisibility(View.GONE);
            mcProductViewHolder.relativeLayoutProduct01.setVisibility(View.GONE);
            mcProductViewHolder.imgArrow02.setVisibility(View.GONE);
            mcProductViewHolder.imgArrow01.setVisibility(View.GONE);
            mcProductViewHolder.imgProductInside02.setVisibility(View.GONE);
            mcProductViewHolder.imgProductInside01.setVisibility(View.GONE);
            mcProductViewHolder.tvFromDetail01.setVisibility(View.GONE);
            mcProductViewHolder.tvFromDetail02.setVisibility(View.GONE);
        }
        // Both the see-more text and its arrow send the category's own id to the listener, not a
        // product id. This route is set for every card, including one whose product list is empty.
        mcProductViewHolder.tv_seemore_detail_product.setOnClickListener(v -> imcProductAdapter.onItemMCClick(product.getId()));
        mcProductViewHolder.imgArrowSeeMore.setOnClickListener(v -> imcProductAdapter.onItemMCClick(product.getId()));
    }

    /**
     * A null list counts as zero items, so RecyclerView never calls onBindViewHolder for it.
     */
    @Override
    public int getItemCount() {
        if (mProductList != null)
            return mProductList.size();
        else
            return 0;
    }

    /**
     * Looks up every child view once per inflated card, so binding can reuse the references. Some
     * field names differ from their layout ids. For example, the price fields map to
     * tv_price_detail_product01/02 and the slot layouts map to native_img_product and
     * native_img_product02.
     */
    class MCProductViewHolder extends RecyclerView.ViewHolder {
        ShimmerFrameLayout shimmer_view_container;
        ImageView imgProduct;
        TextView tv_product_name, tv_seemore_detail_product;
        TextView tv_name_detail_product01, tv_name_detail_product02;
        TextView tv_price_inside_product_01, tv_price_inside_product_02;
        ImageView imgArrow01, imgArrow02;
        ImageView imgProductInside01, imgProductInside02;
        RelativeLayout relativeLayoutProduct01, relativeLayoutProduct02;
        TextView tv_new_product01, tv_new_product02;
        TextView tv_titlePromotion01, tv_titlePromotion02;
        ImageView imgArrowSeeMore;
        TextView tvDescription;
        TextView tvFromDetail01, tvFromDetail02;

        MCProductViewHolder( View someView) {
            super(someView);
            // The explicit casts and the generic findViewById calls further down give the same
            // result. A layout whose id points to a different widget type fails here when the
            // holder is created, not later at bind time.
            shimmer_view_container = (ShimmerFrameLayout) someView.findViewById(R.id.shimmer_view_container);
            imgProduct = (ImageView) someView.findViewById(R.id.imgProduct);
            tv_product_name = (TextView) someView.findViewById(R.id.tv_product_name);
            tv_seemore_detail_product = (TextView) someView.findViewById(R.id.tv_seemore_detail_product);
            tv_name_detail_product01 = (TextView) someView.findViewById(R.id.tv_name_detail_product01);
            tv_name_detail_product02 = (TextView) someView.findViewById(R.id.tv_name_detail_product02);
            tv_price_inside_product_01 = (TextView) someView.findViewById(R.id.tv_price_detail_product01);
            tv_price_inside_product_02 = (TextView) someView.findViewById(R.id.tv_price_detail_product02);
            imgArrow01 = (ImageView) someView.findViewById(R.id.img_arrow_see_detail01);
            imgArrow02 = (ImageView) someView.findViewById(R.id.img_arrow_see_detail02);
            imgProductInside01 = (ImageView) someView.findViewById(R.id.img_product_inside01);
            imgProductInside02 = (ImageView) someView.findViewById(R.id.img_product_inside02);
            relativeLayoutProduct01 = (RelativeLayout) someView.findViewById(R.id.native_img_product);
            relativeLayoutProduct02 = (RelativeLayout) someView.findViewById(R.id.native_img_product02);
            // The "new" badges are found by btn_new01/02 but are used only as TextViews. Binding
            // sets only their text and visibility.
            tv_new_product01=someView.findViewById(R.id.btn_new01);
            tv_new_product02=someView.findViewById(R.id.btn_new02);
            tv_titlePromotion01=someView.findViewById(R.id.promotion01);
            tv_titlePromotion02=someView.findViewById(R.id.promotion02);
            imgArrowSeeMore = someView.findViewById(R.id.img_arrow_seemore);
            tvDescription = someView.findViewById(R.id.tv_description_product);
            tvFromDetail01 = someView.findViewById(R.id.tv_from_detail01);
            tvFromDetail02 = someView.findViewById(R.id.tv_from_detail02);
        }
    }

    /**
     * Callback for see-more taps. It receives the id of the tapped category, taken from
     * CategoryProduct.getId, so the host can open that category's full product list.
     */
    public interface IMCProductAdapter {
        void onItemMCClick(Integer idCategory);
    }
}
