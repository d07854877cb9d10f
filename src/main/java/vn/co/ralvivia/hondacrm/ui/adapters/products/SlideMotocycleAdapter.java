/*
 * Fills a ViewPager with slides built from Point entries, each showing a title, a description and
 * an image that Glide loads while a shimmer runs. instantiateItem inflates a new page per position
 * and adds it to the ViewPager, and destroyItem removes it. The page view itself is the key
 * object, matched by identity in isViewFromObject. Tapping the image passes its URL to the
 * OnClickItemsSlideMotocycle callback, or a fixed string when the URL is null. The steps match
 * SlideAMAdapter, except that the image request keeps Glide's default transformation.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Point;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class SlideMotocycleAdapter extends PagerAdapter {

    private List<Point> points;
    private Context mContext;
    /**
     * Called on every tap without a null check, so the constructor must receive a non-null
     * callback.
     */
    private OnClickItemsSlideMotocycle onClickItemsSlideMotocycle;

    public SlideMotocycleAdapter(List<Point> points, Context mContext, OnClickItemsSlideMotocycle onClickItemsSlideMotocycle) {
        this.points = points;
        this.mContext = mContext;
        this.onClickItemsSlideMotocycle = onClickItemsSlideMotocycle;
    }

    @Override
    public int getCount() {
        // A null list gives zero slides.
        if (points == null) {
            return 0;
        }
        return points.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the XML root's layout params are not resolved; the ViewPager
        // supplies default ones when the view is added.
        View view = inflater.inflate(R.layout.item_slide_mocycle_general, null);
        TextView txtTitleSlide = view.findViewById(R.id.txtTitleSlide);
        RoundedImageView imgSlideMocycle = view.findViewById(R.id.img_slide_motorcycles);
        View layout_img_slide_motorcycles_place_holder = view.findViewById(R.id.img_slide_motorcycles_place_holder);
        ShimmerFrameLayout shimmer_view_container = view.findViewById(R.id.shimmer_view_container);
        // The shimmer keeps running until a Glide callback or the no-image branch stops and hides
        // it.
        shimmer_view_container.startShimmer();
        TextView txtContentSlide = view.findViewById(R.id.txtContentSlide);
        Point point = points.get(position);
        // A null title or description leaves the layout's default text, since every page is
        // freshly inflated.
        if (point.getTitle() != null) {
            txtTitleSlide.setText(point.getTitle());
        }
        if (point.getDescription() != null) {
            txtContentSlide.setText(point.getDescription());
        }
        if (point.getImage() != null && !TextUtils.isEmpty(point.getImage())) {
            // Unlike SlideAMAdapter there is no dontTransform or dontAnimate, so Glide applies the
            // transformation implied by the image view's scale type; loading goes through
            // GlideUrlCustomCacheKey with full disk caching.
            Glide.with(mContext)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(point.getImage()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false from both callbacks lets Glide still set the bitmap,
                            // or the error drawable, on the image view once the shimmer is hidden.
                            shimmer_view_container.stopShimmer();
                            shimmer_view_container.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            shimmer_view_container.stopShimmer();
                            shimmer_view_container.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imgSlideMocycle);
        } else {
            // With no URL the fallback drawable is shown immediately and the shimmer is hidden, so
            // the page never waits on a load.
            imgSlideMocycle.setImageResource(R.drawable.ic_honda_16_9_800);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.setVisibility(View.GONE);
        }
        imgSlideMocycle.setOnClickListener(v -> {
            // Only a null URL is replaced by the fixed string; an empty one is passed through
            // unchanged.
            if (point.getImage() != null) {
                onClickItemsSlideMotocycle.onClickItemsSlideMotocycle(point.getImage());
            } else {
                onClickItemsSlideMotocycle.onClickItemsSlideMotocycle("2131231916");
            }
        });
        ((ViewPager) container).addView(view, 0);
        // Returning the added view makes it the page key that destroyItem removes and
        // isViewFromObject matches.
        return view;
    }

    /**
     * The container is cast to ViewPager, so this adapter works only inside a ViewPager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Receives the tapped slide's image URL, or the fixed string when the slide has no image.
     */
    public interface OnClickItemsSlideMotocycle {
        void onClickItemsSlideMotocycle(String urlAvatar);
    }
}
