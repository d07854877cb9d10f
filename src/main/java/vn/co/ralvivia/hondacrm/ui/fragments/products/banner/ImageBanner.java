/*
 * Shows one banner image in a fragment and tells a listener when its three-second display time is
 * over. initView sizes the container and image and starts a shimmer placeholder. initData loads
 * path with Glide or falls back to a bundled drawable, stops the shimmer either way and starts the
 * timer. The timer runs whether or not the image has loaded.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ImageBanner extends BaseFragment {
    /**
     * Set only by the one-argument constructor, so a fragment built with the empty constructor, as
     * the system does on recreation, shows the fallback drawable.
     */
    String path;
    IImageBanner iImageBanner;
    View layout_img_banner_automobile;
    ShimmerFrameLayout img_banner_automobile_place_holder;
    ImageView mImgBanner;

    public void setiImageBanner(IImageBanner iImageBanner) {
        this.iImageBanner = iImageBanner;
    }

    /**
     * Set in onAttach; initView casts it to Activity, so the fragment must be hosted by an
     * Activity.
     */
    private Context mContext;

    public ImageBanner() {

    }

    public ImageBanner(String path) {
        this.path = path;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            mContext = context;
        }
    }

    @Override
    protected void initView(View view) {
        mImgBanner = view.findViewById(R.id.img_banner_automobile);
        img_banner_automobile_place_holder = view.findViewById(R.id.img_banner_automobile_place_holder);
        layout_img_banner_automobile = view.findViewById(R.id.layout_img_banner_automobile);
        // Height is the x value from Utils.getSizeScreen divided by 1.5, e.g. 1080 gives 720, a
        // 3:2 box.
        layout_img_banner_automobile.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 1.5);
        mImgBanner.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 1.5);
        img_banner_automobile_place_holder.startShimmer();
    }

    @Override
    protected void initData() {
        if (path != null && !TextUtils.isEmpty(path)) {
            // Shows a tenth-size thumbnail first, caches both source and decoded data on disk and
            // keys the cache through GlideUrlCustomCacheKey; the error drawable matches the
            // empty-path fallback.
            Glide.with(App.getAppContext()).asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(path))
                    .error(R.drawable.ic_honda_16_9_800)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            img_banner_automobile_place_holder.stopShimmer();
                            img_banner_automobile_place_holder.setVisibility(View.GONE);
                            // Returning false lets Glide still put the error drawable into the
                            // view after the shimmer is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            img_banner_automobile_place_holder.stopShimmer();
                            img_banner_automobile_place_holder.setVisibility(View.GONE);
                            // false lets Glide set the bitmap into mImgBanner as usual.
                            return false;
                        }
                    }).into(mImgBanner);
        } else {
            mImgBanner.setImageResource(R.drawable.ic_honda_16_9_800);
            img_banner_automobile_place_holder.stopShimmer();
            img_banner_automobile_place_holder.setVisibility(View.GONE);
        }
        // The timer starts at once on both branches, not when Glide finishes.
        playImage();

    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void playImage() {
        // A Handler built without a looper uses the current thread's looper, so this must run on a
        // thread that has one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires once, 3000 ms after playImage; each further call schedules its own
                // callback, and a null listener is skipped.
                if (iImageBanner != null) {
                    iImageBanner.onImageFinish();
                }
                handler.removeCallbacks(this);
            }
        }, 3000);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_image_banner;
    }


    public interface IImageBanner {
        void onImageFinish();
    }

}
