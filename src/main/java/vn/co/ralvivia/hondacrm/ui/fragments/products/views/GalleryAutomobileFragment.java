/*
 * Shows the photo and video gallery of one automobile item. requestData fetches the gallery
 * through ApiService on an io thread, stores the image and video lists, and showListDate binds
 * them to a two-column picture grid and a vertical video list. Taps come back through the
 * adapters' OnClick callbacks: pictures open ShowPicture with every path and the tapped index,
 * while a video either plays a file already in the app's download folder, streams while
 * downloading on Wi-Fi, or asks the user first. initView depends on mContext, which onAttach sets,
 * and each tap logs a Firebase analytics event.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.GalleryAutomobile;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Image;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Video;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.ui.activities.events.PlayVideoEvent;
import vn.co.ralvivia.hondacrm.ui.activities.products.PlayVideo;
import vn.co.ralvivia.hondacrm.ui.adapters.products.GalleryPictureAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.GalleryVideoAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class GalleryAutomobileFragment extends BaseFragment implements GalleryPictureAdapter.OnClick, GalleryVideoAdapter.OnClick, OnTaskCompleted {

    private RecyclerView recPicture, recVideo;
    private ArrayList<Image> pictureList = new ArrayList<>();
    private List<Video> videoList = new ArrayList<>();
    private Context mContext;
    private TextView txtPhoto, txtVideo;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Set to 1 when a fetched gallery has an image or video list, and to 0 when it has neither or
     * the request fails. A response without data or gallery leaves it unchanged.
     */
    public int isData = 0;
    LinearLayout mLayoutGallery;
    /**
     * The product whose gallery is shown. With the no-argument constructor it stays null, and
     * requestData then sends no request.
     */
    private Item mAutomobile;

    public GalleryAutomobileFragment() {
    }

    public GalleryAutomobileFragment(Item data) {
        mAutomobile = data;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_automobile_gallery;
    }

    @Override
    protected void initView(View rootView) {
        recPicture = rootView.findViewById(R.id.rec_picture);
        recVideo = rootView.findViewById(R.id.rec_video);
        mLayoutGallery = rootView.findViewById(R.id.refresh_auto_gallery);
        txtPhoto = rootView.findViewById(R.id.txt_photo);
        txtVideo = rootView.findViewById(R.id.txt_video);
        // The client is built from the application context, so it does not hold on to the hosting
        // activity.
        apiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
        // Binds whatever lists this instance already holds. On first creation both are empty and
        // nothing shows, while a recreated view re-shows lists fetched earlier.
        showListDate();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {
        if (mAutomobile != null) {
            // Work runs on the io scheduler and results arrive on the main thread, so both
            // callbacks can touch views directly. The id comes from mAutomobile, and false and 4
            // are passed as given.
            apiService.getGalleryAutomobile(false, mTypeFullAccessToken, mAutomobile.getId(), 4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<GalleryAutomobile>() {
                        @Override
                        public void onSuccess(GalleryAutomobile galleryAutomobile) {

                            // Each level of the response is null-checked. A missing data or
                            // gallery object skips everything below, keeping the current lists and
                            // isData.
                            if (galleryAutomobile.getData() != null) {
                                if (galleryAutomobile.getData().getGallery() != null) {
                                    // A null image list keeps the previous pictureList rather than
                                    // clearing it; the video list is handled the same way.
                                    if (galleryAutomobile.getData().getGallery().getImage() != null)
                                        pictureList = (ArrayList<Image>) galleryAutomobile.getData().getGallery().getImage();

                                    if (galleryAutomobile.getData().getGallery().getVideo() != null)
                                        videoList = galleryAutomobile.getData().getGallery().getVideo();
                                    // Rebinds both sections with the newly stored lists before
                                    // isData is set.
                                    showListDate();
                                    // Only non-null counts here, not non-empty. For example, an
                                    // empty image list with a null video list still sets isData to
                                    // 1.
                                    if (galleryAutomobile.getData().getGallery().getImage() == null
                                            && galleryAutomobile.getData().getGallery().getVideo() == null) {
                                        isData = 0;
                                    } else {
                                        isData = 1;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // A failed request leaves both lists and their views as they were.
                            isData = 0;
                        }
                    });
        }
    }

    @Override
    protected void listener() {
    }

    @Override
    public void onClickVideo(ArrayList<Video> arrVideo, int position) {

        // Logs the tap before any playback decision, so it is counted even if the user then
        // cancels the dialog.
        trackingViewGallery("video");

        // Collects every video path so the player can move through the whole list. path is the
        // tapped entry.
        ArrayList<String> listVideo = new ArrayList<>();
        for (int i = 0; i < arrVideo.size(); i++) {
            listVideo.add(arrVideo.get(i).getVideoPath());
        }
        String path = listVideo.get(position);
        // The downloader is bound to the tapped path and reports completion back to this fragment
        // through onTaskCompleted.
        IDownloadVideo downLoadVideo = new DownLoadVideoImpl(getBaseContext(), getActivity(), path, this);

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network is checked, so mobile data falls through to the confirmation
        // dialog.
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Uses the app-specific external Downloads directory.
        String folder = String.valueOf(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        // Gives the downloader the folder before isFilePresent looks in it.
        downLoadVideo.getFolderDownlaod(folder);

        // When the file is already stored locally, the player gets a one-entry list holding the
        // local file at index 0 instead of the remote list.
        if (downLoadVideo.isFilePresent(folder)) {
            Intent it = new Intent(getBaseContext(), PlayVideo.class);
            it.putExtra("index", 0);
            listVideo.clear();
            listVideo.add(folder + "/" + ((DownLoadVideoImpl) downLoadVideo).nameTVC);
            it.putStringArrayListExtra("listVideo", listVideo);
            startActivity(it);
        } else {
            // On Wi-Fi the remote list plays from the tapped position while the same video
            // downloads in the background.
            if (mWifi != null && mWifi.isConnected()) {
                Intent it = new Intent(getBaseContext(), PlayVideo.class);
                it.putExtra("index", position);
                if (path != null) {
                    it.putStringArrayListExtra("listVideo", listVideo);
                }
                downLoadVideo.newDownload(path);
                startActivity(it);

            } else {
                // Without Wi-Fi, the user decides whether to play now and whether to download as
                // well.
                showDialogConfirmDownLoadVideo(path, downLoadVideo, position);
            }
        }
    }

    /**
     * Builds and shows a dialog with a download checkbox and two buttons. isDownload is a
     * one-element array so the checkbox lambda can write to it while the array reference stays
     * final.
     */
    public void showDialogConfirmDownLoadVideo(String path, IDownloadVideo downoadVideo, int index) {
        final boolean[] isDownload = new boolean[1];
        final Dialog dialog = new Dialog(mContext);
        // requestFeature must run before setContentView, as Android rejects window features
        // requested after content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_download_video);
        CheckBox cbDownLoad = dialog.findViewById(R.id.cbDownLoad);
        TextView btn_play_video = dialog.findViewById(R.id.btn_play_video);
        TextView btn_wait_wifi = dialog.findViewById(R.id.btn_wait_wifi);
        if (dialog.getWindow() != null) {
            // Sizes the dialog to 90% of the screen width; for example, 1080 px wide gives 1080 ×
            // 0.9 = 972 px.
            double width = mContext.getResources().getDisplayMetrics().widthPixels * 0.9F;
            int mWidth = (int) (width);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cbDownLoad.setOnCheckedChangeListener((buttonView, isChecked) -> isDownload[0] = isChecked);
        btn_play_video.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts the download of the same path only if the box was ticked before the tap.
                if (isDownload[0] == true) {
                    downoadVideo.newDownload(path);
                }

                // This button opens PlayVideoEvent with the single tapped path rather than
                // PlayVideo with the whole list.
                Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                if (path != null) {
                    intent.putExtra("path", path);
                }
                startActivity(intent);
                dialog.dismiss();

            }
        });
        // Waiting for Wi-Fi just closes the dialog, with no download and no playback.
        btn_wait_wifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Passes every image path and the tapped index to ShowPicture, so the viewer opens at that
     * picture and can move through the rest.
     */
    @Override
    public void onClickPicture(ArrayList<Image> arrImage, int position) {

        trackingViewGallery("image");

        ArrayList<String> listImage = new ArrayList<>();
        for (int i = 0; i < arrImage.size(); i++) {
            listImage.add(arrImage.get(i).getImagePath());
        }
        Intent intent = new Intent(getActivity(), ShowPicture.class);
        intent.putStringArrayListExtra("listPicture", listImage);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    /**
     * A section is only shown and bound when its list is non-empty. An empty list leaves its
     * header and RecyclerView in whatever state the layout or an earlier call left them.
     */
    public void showListDate() {
        if (videoList != null && videoList.size() > 0) {
            txtVideo.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off, which lets the outer layout scroll both lists
            // together.
            recVideo.setNestedScrollingEnabled(false);
            recVideo.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            GalleryVideoAdapter adapterVideo = new GalleryVideoAdapter(getActivity(), getBaseContext(), (ArrayList<Video>) videoList, this);
            recVideo.setAdapter(adapterVideo);
            adapterVideo.notifyDataSetChanged();
        }
        if (pictureList != null && pictureList.size() > 0) {
            txtPhoto.setVisibility(View.VISIBLE);
            recPicture.setNestedScrollingEnabled(false);
            // Pictures are laid out in a two-column grid, while videos use a single vertical list.
            recPicture.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
            GalleryPictureAdapter adapterPicture = new GalleryPictureAdapter(getBaseContext(), pictureList, this);
            recPicture.setAdapter(adapterPicture);
            adapterPicture.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume(){
        super.onResume();
        // Records the screen view on every resume, not only the first time it is shown.
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_Gallery_Screen", "Screen showing all detail information of a product");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            // Keeps the context for initView, the dialog and the analytics calls.
            this.mContext = context;
        }
    }

    /**
     * Builds a view_product_gallery event from the saved user's id, a fixed product type "am",
     * this product's id and name, and typeGallery, which is "image" or "video".
     */
    private void trackingViewGallery(String typeGallery) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("product_type", "am");
        bundle.putInt("product_id", mAutomobile.getId());
        bundle.putString("product_name", mAutomobile.getProductName());
        bundle.putString("type_gallery", typeGallery);

        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), "view_product_gallery", bundle);
    }

    /**
     * No action is needed on download completion, because every path that starts a download has
     * already launched playback.
     */
    @Override
    public void onTaskCompleted(String url) {}
}
