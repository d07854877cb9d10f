/*
 * Supplies the pages of a ViewPager slider, one per Slide in the list. instantiateItem inflates a
 * page and sizes its image and shimmer placeholder from the screen width. It then loads either the
 * key visual image or the feature image with Glide, depending on the slide type, and adds the page
 * to the pager. destroyItem removes the page again, and isViewFromObject matches pages to keys by
 * identity. Page taps are reported through OnClickItemsSlides by position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.Slide;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SlideEventPagerAdapter extends PagerAdapter {

    private List<Slide> sliderImg;
    private Context context;
    private OnClickItemsSlides onClickItemsSlides;

    /**
     * The context must be an Activity, because instantiateItem casts it to read the screen size.
     */
    public SlideEventPagerAdapter(List<Slide> sliderImg, Context context, OnClickItemsSlides onClickItemsSlides) {
        this.sliderImg = sliderImg;
        this.context = context;
        this.onClickItemsSlides = onClickItemsSlides;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the page root gets no layout params of its own;
        // ViewGroup.addView supplies defaults when the page is added below.
        View view = layoutInflater.inflate(R.layout.item_slide_events_home, null);
        ImageView imageView = view.findViewById(R.id.img_vents);
        ShimmerFrameLayout shimmer_view_container = view.findViewById(R.id.shimmer_view_container);


        // The image and the shimmer share one height, half the screen width: (int)(1080 / 2.0) =
        // 540 on a 1080-pixel-wide screen.
        imageView.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 2.0);

        shimmer_view_container.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 2.0);
        shimmer_view_container.startShimmer();

        Slide slide = sliderImg.get(position);
        // Slides whose type equals the event string take the key visual image. Every other type,
        // null included, takes the feature image.
        if (TextUtils.equals(slide.getType(), context.getString(R.string.event))) {
            if (slide.getKeyVisualImage() != null && !slide.getKeyVisualImage().isEmpty()) {

                // Both branches build the same request: tenth-size thumbnail, no transform or
                // animation, full disk caching and the 16:9 drawable on error. The listener hides
                // the shimmer once Glide finishes either way.
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(slide.getKeyVisualImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                shimmer_view_container.stopShimmer();
                                shimmer_view_container.setVisibility(View.GONE);
                                // False lets Glide go on and show the error drawable in the
                                // ImageView.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                shimmer_view_container.stopShimmer();
                                shimmer_view_container.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(imageView);
            } else {
                // With no image address no listener will ever fire, so the fallback drawable is
                // set and the shimmer stopped here.
                imageView.setImageResource(R.drawable.ic_honda_16_9_800);
                shimmer_view_container.stopShimmer();
                shimmer_view_container.setVisibility(View.GONE);
            }

        } else {
            // Non-event slides follow the same rules, using the feature image address.
            if (slide.getFeatureImage() != null && !slide.getFeatureImage().isEmpty()) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(slide.getFeatureImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_honda_16_9_800);
                shimmer_view_container.stopShimmer();
                shimmer_view_container.setVisibility(View.GONE);
            }
        }
        // The click reports the position this page was built for.
        view.setOnClickListener(view1 -> onClickItemsSlides.onClickItemsSlides(position));

        ViewPager vp = (ViewPager) container;
        // Index 0 puts the new page first among the pager's children. The returned view is the key
        // the pager later hands to destroyItem and isViewFromObject.
        vp.addView(view, 0);
        return view;
    }

    @Override
    public int getCount() {
        // The list is read on each call, so its current size sets the page count.
        return sliderImg.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = (View) object;
        // Removes the exact view that instantiateItem returned, since the page view itself serves
        // as the key object.
        viewPager.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity match is enough, because instantiateItem returns the page view as its key.
        return view == object;
    }

    public interface OnClickItemsSlides {
        void onClickItemsSlides(int position);
    }
}
