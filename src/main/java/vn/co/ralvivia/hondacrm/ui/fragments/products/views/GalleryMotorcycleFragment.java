/*
 * Shows a motorcycle's photo and video galleries in two lists and opens a picture viewer or video
 * player when an item is tapped. initView binds the views, builds the API service and token, and
 * calls showListDate, which fills a two-column photo grid and a vertical video list, each only
 * when its list is non-empty. requestData fetches the gallery on an IO thread, replaces the lists
 * on the main thread, calls showListDate again and sets isData. Video taps go, in order, to a
 * saved file, to streaming plus a download on Wi-Fi, or to a confirmation dialog.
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
import android.widget.TextView;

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

/**
 * Serves as the click callback for both gallery adapters and as the completion callback handed to
 * the video downloader.
 */
public class GalleryMotorcycleFragment extends BaseFragment
        implements GalleryPictureAdapter.OnClick, GalleryVideoAdapter.OnClick, OnTaskCompleted {

    // Prop
    private ArrayList<Image> pictureList = new ArrayList<>();
    /**
     * Replaced by the response's own list object, not copied into, when a video list arrives.
     */
    private List<Video> videoList = new ArrayList<>();
    private RecyclerView recPicture, recVideo;
    private TextView txtPhoto, txtVideo;
    private Context mContext;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Set to 1 when the last response held an image or a video list, and to 0 for a missing
     * gallery or a failed request.
     */
    public int isData = 0;
    private int mIdProduct;
    private String mProductName;

    public GalleryMotorcycleFragment() {
    }

    /**
     * The id feeds both the gallery request and the analytics event, and the name feeds only the
     * event; with the no-argument constructor they stay 0 and null.
     */
    public GalleryMotorcycleFragment(int mIdProduct, String mProductName) {
        this.mIdProduct = mIdProduct;
        this.mProductName = mProductName;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_motorcycle_gallery;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void listener() {

    }

    /**
     * mContext is kept only for a non-null context; initView, the dialogs and the adapters read
     * it, so they depend on this having run first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            this.mContext = context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the player or the picture viewer records the
        // screen view again.
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_Gallery_Screen", "Screen showing all detail information of a product");
    }


    @Override
    protected void initView(View view) {
        // Init View
        recPicture = (RecyclerView) view.findViewById(R.id.rec_picture);
        recVideo = (RecyclerView) view.findViewById(R.id.rec_video);
        txtPhoto = view.findViewById(R.id.txt_photo);
        txtVideo = view.findViewById(R.id.txt_video);
        apiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        // The token is read once and reused by every request; the showListDate call below sees the
        // initial empty lists, so nothing is bound until the response arrives.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
        // ShowListDate
        showListDate();
    }

    @Override
    protected void requestData() {
        // The request runs on an IO thread and its callbacks on the main thread, which is why
        // onSuccess may touch the views directly.
        apiService.getGalleryAutomobile(false, mTypeFullAccessToken, mIdProduct, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<GalleryAutomobile>() {
                    @Override
                    public void onSuccess(GalleryAutomobile galleryAutomobile) {
                        // A missing data or gallery object counts as no data and leaves the lists
                        // untouched.
                        if (galleryAutomobile.getData() != null && galleryAutomobile.getData().getGallery() != null) {
                            // Add Value To List
                            if (galleryAutomobile.getData().getGallery().getImage() != null) {
                                // A null image list keeps the previous contents, so earlier
                                // pictures stay on screen.
                                pictureList = (ArrayList<Image>) galleryAutomobile.getData().getGallery().getImage();
                            }
                            if (galleryAutomobile.getData().getGallery().getVideo() != null) {
                                videoList = galleryAutomobile.getData().getGallery().getVideo();
                            }
                            // Rebuilds both adapters from the updated lists.
                            showListDate();

                            // Non-null is enough, so an empty list still counts: an empty image
                            // list with a null video list gives isData 1 even though showListDate
                            // draws nothing.
                            if (galleryAutomobile.getData().getGallery().getImage() == null && galleryAutomobile.getData().getGallery().getVideo() == null) {
                                isData = 0;
                            } else {
                                isData = 1;
                            }

                        } else {
                            isData = 0;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failure only clears the flag; lists, views and the user see no change.
                        isData = 0;
                    }
                });
    }

    @Override
    public void onClickVideo(ArrayList<Video> listVideo, int position) {
        trackingViewGallery("video");
        ArrayList<String> listVideoPath = new ArrayList<>();


        // Paths are collected in adapter order so that position picks the same entry; a position
        // outside the list throws when read below.
        for (int i = 0; i < listVideo.size(); i++) {
            listVideoPath.add(listVideo.get(i).getVideoPath());
        }

        String videoPath = listVideoPath.get(position);
        // The downloader is built for the tapped path, with this fragment as its callback, whose
        // onTaskCompleted does nothing.
        IDownloadVideo downloadVideo = new DownLoadVideoImpl(getBaseContext(),getActivity(),videoPath,this);
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network is checked, so a connection over mobile data alone falls through
        // to the confirmation dialog.
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);



        // String.valueOf turns the File into its path, or into "null" when external storage is
        // unavailable.
        String folder_path = String.valueOf(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));

        // Called with the same folder before the presence check below.
        downloadVideo.getFolderDownlaod(folder_path);



        // Example: tapping the third video (position 2) on Wi-Fi with no saved file sends the
        // player every path with index 2 while that file downloads.
        if (downloadVideo.isFilePresent(folder_path)) {
            //play offline
            Intent intent = new Intent(getBaseContext(), PlayVideo.class);
            intent.putExtra("index", 0);
            listVideoPath.clear();
            // The saved case plays only the local file, built from the folder and the downloader's
            // nameTVC, at index 0.
            listVideoPath.add(folder_path+"/"+((DownLoadVideoImpl) downloadVideo).nameTVC);
            intent.putStringArrayListExtra("listVideo", listVideoPath);
            startActivity(intent);
        } else if (networkInfo != null && networkInfo.isConnected()){
                Intent i = new Intent(getBaseContext(), PlayVideo.class);
                i.putExtra("index", position);
                // Without a path the player gets only the index and no list.
                if (videoPath != null) {
                    i.putStringArrayListExtra("listVideo", listVideoPath);
                }
                downloadVideo.newDownload(videoPath);
                startActivity(i);
        } else {
            showDialogConfirmDownLoadVideo(videoPath,downloadVideo);
        }
    }

    /**
     * Lets the user stream the video anyway and, if the box is ticked, save it too; cancel only
     * closes the dialog.
     */
    public void showDialogConfirmDownLoadVideo(String videoPath,IDownloadVideo downloadVideo) {
        // A one-element array so the checkbox lambda can write the flag that the OK handler later
        // reads.
        final boolean[] isCheckDownload = new boolean[1];
        final Dialog dialog_logout = new Dialog(mContext);
        if (dialog_logout.getWindow() != null) {
            dialog_logout.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog_logout.setContentView(R.layout.dialog_confirm_download_video);

        CheckBox cbDownLoad = (CheckBox) dialog_logout.findViewById(R.id.cbDownLoad);
        TextView btnOK = (TextView) dialog_logout.findViewById(R.id.btn_play_video);
        TextView btnCancel = (TextView) dialog_logout.findViewById(R.id.btn_wait_wifi);


        if (dialog_logout.getWindow() != null) {
            // Dialog width is 90% of the screen, e.g. 1080 px wide gives 972 px.
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
            dialog_logout.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog_logout.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog_logout.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cbDownLoad.setOnCheckedChangeListener((v, v1) -> {
            isCheckDownload[0] = v1;
        });;


        btnOK.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // The checkbox state is read when OK is pressed, so ticking and unticking before
                // then has no effect.
                if(isCheckDownload[0]) {
                    downloadVideo.newDownload(videoPath);
                }

                Intent i = new Intent(getBaseContext(), PlayVideo.class);
                // Unlike the Wi-Fi branch, the player gets only this one video at index 0.
                i.putExtra("index", 0);
                if (videoPath != null) {
                    ArrayList<String> vPath = new ArrayList<>();
                    vPath.add(videoPath);
                    i.putStringArrayListExtra("listVideo", vPath);
                }
                startActivity(i);

                // Closed after the player is started, so the dialog does not stay behind it.
                dialog_logout.dismiss();
            }
        });

        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog_logout.dismiss();
            }
        });

        dialog_logout.show();

    }

    @Override
    public void onClickPicture(ArrayList<Image> listPicture, int position) {
        trackingViewGallery("image");
        ArrayList<String> listPicturePath = new ArrayList<>();
        // Image paths are listed in adapter order and the tapped position becomes the viewer's
        // start index.
        for(int i = 0; i < listPicture.size(); i++) {
            listPicturePath.add(listPicture.get(i).getImagePath());
        }
        Intent intent = new Intent(getActivity(), ShowPicture.class);
        intent.putStringArrayListExtra("listPicture", listPicturePath);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    /**
     * Download completion needs no action here.
     */
    @Override
    public void onTaskCompleted(String singleCase) { }


    /**
     * Each section is drawn only when its list has items; an empty or null list leaves that
     * section's header and adapter as they were, and every call creates new adapters.
     */
    public void showListDate() {
        // Set value adapter picture
        if (pictureList != null && pictureList.size() > 0) {
            txtPhoto.setVisibility(View.VISIBLE);
            GalleryPictureAdapter galleryPictureAdapter = null;
            recPicture.setNestedScrollingEnabled(false);
            // Two columns, so six pictures fill three rows.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recPicture.setLayoutManager(gridLayoutManager);
            galleryPictureAdapter = new GalleryPictureAdapter(mContext, pictureList, this);
            recPicture.setAdapter(galleryPictureAdapter);
            galleryPictureAdapter.notifyDataSetChanged();
        }

        if (videoList != null && videoList.size() > 0) {
            txtVideo.setVisibility(View.VISIBLE);
            GalleryVideoAdapter galleryVideoAdapter = null;
            recVideo.setNestedScrollingEnabled(false);
            recVideo.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            // Relies on videoList being an ArrayList, as the adapter takes that type.
            galleryVideoAdapter = new GalleryVideoAdapter(getActivity(), mContext, (ArrayList<Video>) videoList, this);
            recVideo.setAdapter(galleryVideoAdapter);
            galleryVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one analytics event per gallery tap with the user id, a fixed product type "mc", the
     * product id and name, and whether an image or a video was opened.
     */
    private void trackingViewGallery(String typeGallery) {
        Bundle params = new Bundle();
        params.putInt("user_id", Utils.getSavedUserProfile().getId());
        params.putString("product_type", "mc");
        params.putInt("product_id", mIdProduct);
        params.putString("product_name", mProductName);
        params.putString("type_gallery", typeGallery);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
        FirebaseUtil.logEvent(firebaseAnalytics, "view_product_gallery", params);

    }

}
