/*
 * Full-screen pager of videos whose addresses come from the "listVideo" string-list extra, opened
 * at the position given by "index". Every page change is passed to ShowVideoAdapter as its current
 * position. The close button finishes the activity. When no list is passed, a dialog is shown
 * whose OK button also finishes it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager.LayoutParams;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.ShowVideoAdapter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;

public class PlayVideo extends BaseActivity {


    private List<String> mListVideo;
    ViewPager mViewPagerShowPicture;

    private ShowVideoAdapter showVideoAdapter;
    private int isActive;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_play_video);

        mViewPagerShowPicture  = findViewById(R.id.viewpagerShowImage);
        getWindow().setFlags(
                LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);
        // getStringArrayListExtra returns null when the extra is absent, and that case leads to
        // the dialog branch.
        if (getIntent() != null && (getIntent().getStringArrayListExtra("listVideo")!= null
                )) {
            mListVideo = getIntent().getStringArrayListExtra("listVideo");
        } else {

            // Only the OK button ends the screen. The cancel callback is empty.
            DialogUtils.showDialogDefault(this, R.layout.dialog_add_vehicle_success, 0.9F, 0.2F, getString(R.string.lb_can_not_play_video), new DialogUtils.DialogListener() {
                @Override
                public void okButtonClick(Dialog dialog) {
                    finish();
                }

                @Override
                public void cancelButtonClick() {

                }
            });

        }

        // The index defaults to 0. The same value gives the adapter its starting position and
        // selects the first page shown, so the two agree. For example, index 2 opens on the third
        // video.
        int intent = getIntent().getIntExtra("index",0);
        showVideoAdapter = new ShowVideoAdapter(mListVideo,this,intent);
        mViewPagerShowPicture.setAdapter(showVideoAdapter);
        mViewPagerShowPicture.setCurrentItem(intent);

        mViewPagerShowPicture.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                // The adapter's current position is updated first, then notifyDataSetChanged asks
                // the pager to refresh its pages against that new position.
                showVideoAdapter.setCurrentPos(pos);
                showVideoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick(R.id.btn_close_video)
    public void onCloseClick() {
        finish();
    }
}
