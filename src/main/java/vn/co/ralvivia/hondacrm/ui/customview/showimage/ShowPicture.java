/*
 * Opens a full-screen screen with no title that pages through a list of image addresses taken from
 * its intent. It starts at the given position and has a close button that finishes it. A missing
 * or empty list shows a short message and closes at once.
 */
package vn.co.ralvivia.hondacrm.ui.customview.showimage;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;

/**
 * Full-screen pictures to swipe through and zoom: extras "listPicture" (the image addresses) and
 * "index" (the one to open on, default the first).
 */
public class ShowPicture extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_image_full_sreen);
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("listPicture");
        if (pictures == null || pictures.isEmpty()) {
            Toast.makeText(this, R.string.lb_can_not_display_image, Toast.LENGTH_SHORT).show();
            finish();
            // finish does not stop onCreate. Without this return, the pager setup would run on the
            // null or empty list.
            return;
        }
        ViewPager viewPager = findViewById(R.id.viewpagerShowImage);
        viewPager.setAdapter(new ShowImageAdapter(pictures, this));
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        findViewById(R.id.btn_close_video).setOnClickListener(v -> finish());
    }
}
