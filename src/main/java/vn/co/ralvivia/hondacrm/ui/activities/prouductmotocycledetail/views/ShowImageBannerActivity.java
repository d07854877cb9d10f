/*
 * Shows one image full screen in a zoomable PhotoView, loaded from the URL in the "listVideo"
 * intent extra, with a fallback drawable and a back button.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class ShowImageBannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_banner);
        PhotoView mImgViewImage = findViewById(R.id.img_full_photo);
        ImageView mBtnClickBack = findViewById(R.id.btn_back_photo);
        // The fullscreen flag hides the status bar while the image is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent() != null) {
            String listVideo = getIntent().getStringExtra("listVideo");
            // Glide loads the image as a bitmap. A 10%-size thumbnail is drawn first, with no
            // transformation or animation, and both source and result are cached on disk under the
            // custom cache-key wrapper. If loading fails, the same drawable as the no-URL branch
            // is shown.
            if (listVideo != null && !TextUtils.isEmpty(listVideo)) {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform())
                        .dontAnimate())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(new GlideUrlCustomCacheKey(listVideo))
                        .error(R.drawable.ic_honda_16_9_800))
                        .into(mImgViewImage);
            } else {
                // A missing or empty extra shows the placeholder without any network request.
                mImgViewImage.setImageResource(R.drawable.ic_honda_16_9_800);
            }

        } else {
            // With no intent there is nothing to show, so the activity closes at once.
            this.finish();
        }
        mBtnClickBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
