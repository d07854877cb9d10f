/*
 * Serves ViewPager pages from a list of image strings. instantiateItem inflates a
 * SlidingImageBinding, starts its shimmer, loads the image with Glide into imgBanner and adds the
 * root view to the container. It returns that same view as the page key. isViewFromObject matches
 * by identity and destroyItem removes that view, so the key must stay the root view.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.SlidingImageBinding;

/**
 * Banner pages of the community screens, one image address per page. The shimmer shows until the
 * image has loaded or failed.
 */
public class SlidingImageAdapter extends PagerAdapter {

    private final List<String> images;
    private final Context context;

    public SlidingImageAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added by the explicit addView below, as
        // ViewPager expects the adapter to do.
        SlidingImageBinding binding = SlidingImageBinding.inflate(LayoutInflater.from(context), container, false);
        binding.imgBannerPlaceHolder.startShimmer();
        Glide.with(context)
                .load(images.get(position))
                .error(R.drawable.ic_honda_16_9_800)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hidePlaceHolder(binding);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hidePlaceHolder(binding);
                        return false;
                    }
                })
                .into(binding.imgBanner);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Once hidden, the placeholder stays GONE. Each page gets its own binding, so no other page is
     * affected.
     */
    private void hidePlaceHolder(SlidingImageBinding binding) {
        binding.imgBannerPlaceHolder.stopShimmer();
        binding.imgBannerPlaceHolder.setVisibility(View.GONE);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
