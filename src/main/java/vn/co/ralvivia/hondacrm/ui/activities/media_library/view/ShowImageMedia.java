/*
 * Opens a full-screen pager of images whose addresses come from the intent's "listPicture" extra,
 * starting at its "index" extra, through ShowImageAdapter; the close button finishes the activity.
 * If the list extra is missing, a dialog says the image cannot be shown, and its OK button closes
 * the screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowImageAdapter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;

public class ShowImageMedia extends BaseActivity {
    /**
     * Filled by ShowImageMedia_ViewBinding, which has to run before the adapter is set on it here.
     */
    @BindView(R.id.viewpagerShowImage)
    ViewPager mViewPagerShowPicture;
    private ShowImageAdapter showImageAdapter;
    private List<String> mSlideList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_image_full_sreen);
        if (getIntent() != null && getIntent().getStringArrayListExtra("listPicture") != null) {
            mSlideList = getIntent().getStringArrayListExtra("listPicture");
        } else {
            DialogUtils.showDialogDefault(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.lb_can_not_display_image), new DialogUtils.DialogListener() {
                @Override
                public void okButtonClick(Dialog dialogs) {
                    finish();
                }

                @Override
                public void cancelButtonClick() {

                }
            });
        }
        // A missing "index" defaults to 0, the first image.
        int position = getIntent().getIntExtra("index", 0);
        showImageAdapter = new ShowImageAdapter(mSlideList, this);
        mViewPagerShowPicture.setAdapter(showImageAdapter);
        mViewPagerShowPicture.setCurrentItem(position);


    }

    @OnClick(R.id.btn_close_video)
    public void onCloseClick() {
        finish();
    }
}
