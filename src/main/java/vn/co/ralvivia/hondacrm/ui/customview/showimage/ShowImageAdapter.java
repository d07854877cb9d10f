/*
 * Supplies ViewPager pages, each a PhotoView created on demand. Glide fills it from the address at
 * that position, caches it on disk and shows a fallback drawable if the load fails. Each page is
 * added to the container when created and removed when the pager destroys it. The page view itself
 * is the key object the pager matches back to its view.
 */
package vn.co.ralvivia.hondacrm.ui.customview.showimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

/**
 * Pages of zoomable pictures, one per image address.
 */
public class ShowImageAdapter extends PagerAdapter {
    private final List<String> mImages;
    private final Context mContext;

    public ShowImageAdapter(List<String> images, Context context) {
        mImages = images;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager shows nothing.
        return mImages == null ? 0 : mImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        Glide.with(mContext)
                .load(new GlideUrlCustomCacheKey(mImages.get(position)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_honda_16_9_800)
                .into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
