/*
 * Shows a full-screen, swipeable list of videos from the intent's "listVideo" extra, starting at
 * its "index" extra, through ShowVideoAdapter in a ViewPager. When the IS_CHECK_MOBILE_NETWORK
 * extra is true, the chosen video is first looked up in the app's external Downloads folder
 * through DownLoadVideoImpl, and a local copy is played instead of the URL if one is found. With
 * no local copy on mobile data, DialogAlertUseMobileNetwork asks the user to download and watch,
 * stream, or leave. onCreate, showVideo and the download callbacks all share mListVideo and
 * position, and each play path ends in showVideo, which builds the pager from them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.notification.dialog.DialogAlertUseMobileNetwork;
import vn.co.ralvivia.hondacrm.ui.adapters.products.ShowVideoAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * @Desc:Màn xem video
 */

public class PlayVideoMedia extends BaseActivity implements DialogAlertUseMobileNetwork.IClickDialogAlert, OnTaskCompleted {
    ViewPager mViewPagerShowPicture;
    private final String TAG = PlayVideoMedia.class.getSimpleName();
    private ShowVideoAdapter showVideoAdapter;
    private List<String> mListVideo;
    private DialogAlertUseMobileNetwork dialogAlertUseMobileNetwork;
    /**
     * Read from the IS_CHECK_MOBILE_NETWORK extra; false skips the local-file and mobile-data
     * checks and plays the URLs directly.
     */
    private boolean isCheckMobileNetwork;
    private LinearLayout lnProcessDownload;
    IDownloadVideo iDownloadVideo;
    private ArrayList<String> listLocal;
    public int isDownComplete = 0;
    private String nameVideo = "";
    /**
     * Index into mListVideo of the video to open; reset to 0 whenever the list is replaced by a
     * single local path.
     */
    private int position = 0;
    private String folder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_play_video);
        dialogAlertUseMobileNetwork = new DialogAlertUseMobileNetwork(this);
        mViewPagerShowPicture = findViewById(R.id.viewpagerShowImage);
        lnProcessDownload = findViewById(R.id.ln_process_download);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A non-cancelable DialogFragment cannot be closed by back or an outside tap, only through
        // its own buttons.
        dialogAlertUseMobileNetwork.setCancelable(false);
        listLocal = new ArrayList<>();
        // Placeholder that is only read after the download block below has set it to folder plus
        // nameVideo, because the check that reads it needs iDownloadVideo, which is created in
        // that same block.
        File savedFile = new File("");
        if (getIntent() != null) {
            isCheckMobileNetwork = getIntent().getBooleanExtra(Constants.IS_CHECK_MOBILE_NETWORK, false);
        }
        if (!isCheckMobileNetwork) {
            if (getIntent() != null && getIntent().getStringArrayListExtra("listVideo") != null) {
                mListVideo = getIntent().getStringArrayListExtra("listVideo");
                position = getIntent().getIntExtra("index", 0);
            }
            showVideo();
        } else {
            if (getIntent() != null && getIntent().getStringArrayListExtra("listVideo") != null) {
                mListVideo = getIntent().getStringArrayListExtra("listVideo");
                position = getIntent().getIntExtra("index", 0);
                iDownloadVideo = new DownLoadVideoImpl(this, this, mListVideo.get(position), this);
                folder = String.valueOf(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
                iDownloadVideo.getFolderDownlaod(folder);
                nameVideo = iDownloadVideo.getNameVideTVC();
                savedFile = new File(folder + "/" + nameVideo);
            }
            // The local file is used only when the downloader reports a file present in the folder
            // and both name and folder are non-empty. The list then shrinks to that one absolute
            // path and position resets to 0, so the pager index stays in range.
            if (iDownloadVideo != null && iDownloadVideo.isFilePresent(folder) && !TextUtils.isEmpty(nameVideo) && !TextUtils.isEmpty(folder)) {
                listLocal.add(savedFile.getAbsolutePath());
                mListVideo = listLocal;
                position = 0;
                showVideo();
            } else {
                // The isAdded check keeps a second copy of the alert from being shown; when not on
                // mobile data, the URL list plays without asking.
                if (Utils.isUsingMobileNetwork(PlayVideoMedia.this) && !dialogAlertUseMobileNetwork.isAdded()) {
                    dialogAlertUseMobileNetwork.show(getSupportFragmentManager(), getString(R.string.title_alert_using_4g));
                } else {
                    showVideo();
                }

            }


        }


    }

    @OnClick(R.id.btn_close_video)
    public void onCloseClick() {
        finish();
    }

    /**
     * true starts a download of the current video, and the result arrives in onTaskCompleted, or
     * in onTaskFailed on an error. false plays the URL list directly.
     */
    @Override
    public void onClickWatchNow(boolean state) {
        if (state) {//Nếu vẫn xem thì state = true
            // The progress layout stays visible until onTaskCompleted or onTaskFailed hides it.
            lnProcessDownload.setVisibility(View.VISIBLE);
            if (iDownloadVideo != null) {
                if (!TextUtils.isEmpty(mListVideo.get(position))) {
                    iDownloadVideo.newDownloadCatalog(mListVideo.get(position), null);
                }
            }
        } else {
            showVideo();
        }
    }

    @Override
    public void onClickWatchLater() {
        finish();
    }

    /**
     * Checks the intent extra rather than mListVideo, so the check still passes after mListVideo
     * has been swapped for a local path. When the extra is missing, an error dialog is shown whose
     * OK button closes the activity, and the pager is never set up.
     */
    public void showVideo() {
        if (getIntent() != null && getIntent().getStringArrayListExtra("listVideo") != null) {
        } else {
            DialogUtils.showDialogDefault(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.lb_can_not_play_video), new DialogUtils.DialogListener() {
                @Override
                public void okButtonClick(Dialog dialogs) {
                    finish();
                }

                @Override
                public void cancelButtonClick() {

                }
            });
            return;
        }
        showVideoAdapter = new ShowVideoAdapter(mListVideo, this, position);
        mViewPagerShowPicture.setAdapter(showVideoAdapter);
        mViewPagerShowPicture.setCurrentItem(position);
        mViewPagerShowPicture.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The parameter shadows the field, so the field position keeps the starting index
            // after a swipe; only the adapter's current position moves, and every page is rebound.
            @Override
            public void onPageSelected(int position) {
                showVideoAdapter.setCurrentPos(position);
                showVideoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onTaskCompleted(String result) {
        lnProcessDownload.setVisibility(View.GONE);
        isDownComplete = 1;
        // result is appended straight to the Downloads path with no separator added; the list is
        // then cleared and refilled so that it holds only the downloaded file, played from index
        // 0.
        File savedFile = new File(PlayVideoMedia.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + result);
        mListVideo.clear();
        mListVideo.add(savedFile.getAbsolutePath());
        position = 0;
        showVideo();
    }

    @Override
    public void onTaskFailed(String error) {
        // Only hides the progress layout; nothing new is played.
        lnProcessDownload.setVisibility(View.GONE);
    }

}
