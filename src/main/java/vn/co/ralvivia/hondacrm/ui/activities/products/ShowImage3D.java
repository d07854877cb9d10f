/*
 * Full-screen viewer for one asset, whose "url" and "type" come from the intent extras. Type "web"
 * shows the address as a page in a WebView with JavaScript and wide-viewport scaling. Any other
 * type loads the address as an image with Glide into an ImageView. Only one of the two views is
 * made visible, and nothing is loaded when either extra is missing. The close icon behaves like
 * the back key.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.ProhibitionUrlCheckUtil;

public class ShowImage3D extends BaseActivity {

    private String url;
    private String type;
    private ImageView imgCar,btnClose;
    private WebView img3d;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_3d);
        img3d = (WebView)findViewById(R.id.img_car3d);
        imgCar = (ImageView)findViewById(R.id.img_car3d2);
        btnClose = (ImageView)findViewById(R.id.img_close);
        // When the intent has no extras, url and type stay null and the branch below is skipped
        // entirely.
        if(getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            type = getIntent().getExtras().getString("type");
        }

        getWindow().setFlags(
                LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);
        // An initial scale of 1 percent, together with overview mode and a wide viewport, makes
        // the WebView zoom out until the page's full width fits the screen.
        img3d.setInitialScale(1);
        img3d.getSettings().setJavaScriptEnabled(true);
        // this will load and scale the webpage
        img3d.getSettings().setLoadWithOverviewMode(true);
        img3d.getSettings().setUseWideViewPort(true);
        img3d.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        img3d.setScrollbarFadingEnabled(false); // Always show the scrollbar

        if(url != null && type != null) {
           if(type.equals("web")) {
               imgCar.setVisibility(View.GONE);
               img3d.setVisibility(View.VISIBLE);
               // The page is loaded only when ProhibitionUrlCheckUtil.check returns true.
               // Otherwise the WebView is visible but empty.
               if (ProhibitionUrlCheckUtil.check(url)) {
                   img3d.loadUrl(url);
               }
           } else {
               img3d.setVisibility(View.GONE);
               imgCar.setVisibility(View.VISIBLE);
               // thumbnail(0.1f) first shows a tenth-size copy while the full bitmap loads.
               // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
               // If loading fails, the error drawable is shown instead.
               Glide.with(this)
                       .asBitmap()
                       .thumbnail(0.1f)
                       .dontTransform()
                       .dontAnimate()
                       .diskCacheStrategy(DiskCacheStrategy.ALL)
                       .load(new GlideUrlCustomCacheKey(url))
                       .error(R.drawable.ic_honda_16_9_800)
                       .into(imgCar);
           }
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling onBackPressed runs the same path as the system back key rather than
                // finishing directly.
                ShowImage3D.this.onBackPressed();
            }
        });
    }

}
