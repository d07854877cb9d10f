/*
 * Full-screen, zoomable view of one image URL passed under the "image" extra; the close button
 * finishes the activity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class ZoomImageVerify extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image_verify);
        RoundedImageView imgClose = findViewById(R.id.btn_close_zoom_verify);
        PhotoView imgZoom = findViewById(R.id.img_zoom_verify);
        imgClose.setOnClickListener(v -> finish());

        // If the extra is missing or empty, the PhotoView stays blank.
        if (getIntent().hasExtra("image")){
            String imgUrl = getIntent().getExtras().getString("image", null);
            if (!TextUtils.isEmpty(imgUrl)){
                // Both caches are skipped, so the image is loaded afresh each time; centerInside
                // fits the whole image into the view without cropping.
                Glide.with(this)
                        .load(imgUrl)
                        .skipMemoryCache(true)
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgZoom);
            }
        }
    }
}
