/*
 * Shows a club's image gallery as a three-column grid and lets a leader stage new images and
 * deletions, then send both in one upload. onCreate binds the views, sets up the API service and
 * token, reads club_id and is_leader from the extras, and fetches the gallery. Server images
 * (mArrayListFromServer) and picked images (mArrayUri and mArrayListFromGallery) are merged into
 * mAllarrayList by onSetUpViewForLeader, padded with placeholder cells, and the grid is rebuilt
 * after every pick or delete. Deleted server images build up in imageremove, and mutableLiveData
 * enables or disables the upload button. onGetApiUploadImage posts the files and the removal list
 * together, and on success clears the staged state and fetches the gallery again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.GalleryListVarioAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogConfirmErrorVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogConfirmSuccessfullyVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.gallery.VarioDataGallery;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.gallery.VarioDataReponseGallery;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class VarioGalleryClubActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview_gallery)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upload_image)
    Button mTvUploadImage;
    @BindView(R.id.progressbar_gallery_club)
    FrameLayout mProgressbarGallery;
    @BindView(R.id.refresh_gallery)
    SwipeRefreshLayout srl;


    private GalleryListVarioAdapter mListGalleryAdapter;
    /**
     * Request code for VarioDisplayImageActivity, the picker whose result onActivityResult
     * handles.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 79;
    /**
     * Request code used when onCheckPermissionAnfIntentGallery asks for media read permissions.
     */
    private static final int MY_CODE_PERMISSION = 997;
    /**
     * Request code for the system chooser started by onIntent.
     */
    int PICK_IMAGE_MULTIPLE = 1997;
    /**
     * File URIs of picked images waiting for upload. They build up across pick results, lose an
     * entry when one is deleted, and are cleared after a successful upload. Each readable URI
     * becomes one multipart part.
     */
    ArrayList<Uri> mArrayUri = new ArrayList<>();
    /**
     * Adapter's backing list: server entries first, then picked entries, then placeholders.
     * onSetUpViewForLeader only appends to it, so every rebuild is preceded by
     * mListGalleryAdapter.clear().
     */
    private ArrayList<VarioDataGallery> mAllarrayList;
    /**
     * Grid entries for picked images, flagged as from the gallery. They are regenerated from
     * mArrayUri on each pick result.
     */
    ArrayList<VarioDataGallery> mArrayListFromGallery = new ArrayList<>();
    /**
     * Images from the last server fetch, minus any the leader has marked for deletion. The list is
     * replaced on every fetch.
     */
    List<VarioDataGallery> mArrayListFromServer = new ArrayList<>();

    /**
     * Drives the upload button: true enables it in the main red color, false disables it in the
     * faded color.
     */
    MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();

    private ApiService mApiService;
    private String mTypeFullAccessToken;

    /**
     * Both stay -1 unless the extras supply them. Leader value 1 builds the editable grid, and 0
     * takes the member path.
     */
    private int mIsLeader = -1;
    private int mIdThisClub = -1;
    private String imgNull = "";
    private int sumLeft;
    /**
     * Server plus picked image count from the last grid build. It sets how many placeholders are
     * added and is passed to the picker as sum_image_server.
     */
    private int mSumSizeArrayImage = 0;

    /**
     * Original image names of server images marked for deletion, joined by ';'. The list goes with
     * the next upload and is reset after a successful one.
     */
    private String imageremove = "";

    private boolean checkImageAfterChange = false;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_gallery_club);
        setTitleHeader(getString(R.string.title_club_library));

        ButterKnife.bind(this);
        // khởi tạo livedata
        mutableLiveData.observe(this, (aBoolean) -> {
            if (aBoolean){
                mTvUploadImage.setEnabled(true);
                mTvUploadImage.setTextColor(getResources().getColor(R.color.main_red_color));
            }else {
                mTvUploadImage.setEnabled(false);
                mTvUploadImage.setTextColor(getResources().getColor(R.color.main_red_color_50));
            }
        });
        // Must run before the fetch below, because onGetApiAllGallery uses mApiService and
        // mTypeFullAccessToken.
        onInit();

        onGetIntentIdIsleader();



        // Pulling to refresh only hides the spinner and does not fetch the gallery again.
        srl.setOnRefreshListener(() -> srl.setRefreshing(false));
    }

    private void onInit() {

        mApiService = ApiClient.getClient(VarioGalleryClubActivity.this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(VarioGalleryClubActivity.this);
        mAllarrayList = new ArrayList<>();
        mTvUploadImage.setOnClickListener(this);
    }

    private void onGetIntentIdIsleader() {
        // Without extras, the club id stays -1 and the fetch below is still made with -1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIdThisClub = bundle.getInt("club_id");
            mIsLeader = bundle.getInt("is_leader");
            Log.d("DevLog :", "mIdThisClub" + mIdThisClub);
            Log.d("DevLog :", "mIsLeader" + mIsLeader);
        }
        onGetApiAllGallery(mIdThisClub);
    }

    private void onShowDialogNotFoundData() {
        mProgressbarGallery.setVisibility(View.GONE);
        DialogUtils.showMessage(this, getString(R.string.label_data_not_found), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {

            }
        });

    }

    /**
     * Fetches the club's gallery on the io scheduler and handles the result on the main thread,
     * with the progress overlay shown meanwhile. The subscription is kept in compositeSubscription
     * so onDestroy can cancel it.
     */
    private void onGetApiAllGallery(int idclub) {

        mProgressbarGallery.setVisibility(View.VISIBLE);

        compositeSubscription.add(mApiService.getGalleryClubVario(mTypeFullAccessToken, idclub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponseGallery>() {
                    @Override
                    public void onSuccess(VarioDataReponseGallery varioDataGalleries) {
                        // A null list opens the not-found dialog, which also hides the progress
                        // overlay.
                        if (varioDataGalleries.getDataGalleries() == null) {
                            onShowDialogNotFoundData();
                            return;
                        }
                        if (varioDataGalleries.getDataGalleries() != null) {
                            mProgressbarGallery.setVisibility(View.GONE);
                            mArrayListFromServer = varioDataGalleries.getDataGalleries();
                            // Only a leader gets the grid. The currently picked images are merged
                            // in, so a fetch after picking still shows them.
                            if (mIsLeader == 1) {
                                onSetUpViewForLeader(varioDataGalleries.getDataGalleries(), mArrayListFromGallery);
                                Log.d("DevLog9", "onGetApiAllGallery " + varioDataGalleries.getDataGalleries().size());
                            } else if (mIsLeader == 0) {
                                onSetUpViewForMember();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :", "onGetApiAreaAndDetail :" + error.getMessage());
                        mProgressbarGallery.setVisibility(View.GONE);
                        // Network or parse failures hide the progress overlay and go to the base
                        // activity's error popup.
                        showPopupRequestError(error);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mAllarrayList != null) {
            mAllarrayList.clear();
        }

        // Cancels pending requests so their callbacks do not touch the views of a destroyed
        // activity.
        compositeSubscription.clear();
    }

    private void onSetUpViewForMember() {

    }

    /**
     * Appends server entries, then picked entries, then placeholder cells to mAllarrayList, and
     * attaches a new adapter over it. Callers clear the adapter first, because entries are only
     * ever appended here.
     */
    private void onSetUpViewForLeader(List<VarioDataGallery> mArrayListFromServer, List<VarioDataGallery> mArrayListFromGallery) {

        if (mArrayListFromServer != null || mArrayListFromGallery != null) {

            mSumSizeArrayImage = mArrayListFromServer.size() + mArrayListFromGallery.size();

            mAllarrayList.addAll(mArrayListFromServer);
            mAllarrayList.addAll(mArrayListFromGallery);

            Log.d("DevLog :", "onSetUpView mSumSizeArrayImage " + mSumSizeArrayImage);

            // Fill the remaining grid slots with empty placeholders
            for (int i = 0; i < 16; i++) {

                if (i > mSumSizeArrayImage) {
                    mAllarrayList.add(new VarioDataGallery(imgNull));
                }
            }
        }

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mListGalleryAdapter = new GalleryListVarioAdapter(this, mAllarrayList, new GalleryListVarioAdapter.onCLickItem() {
            @Override
            public void onClickItem(int value) {
                // A tap on any cell opens the picker activity, whatever that cell holds.
                onStartActivityPickImage();
            }

            @Override
            public void onClickIconDelete(int value) {
                // Picked entries are removed by their URI string, and server entries by their
                // original image name.
                if (mAllarrayList.get(value).getImage() != null && mAllarrayList.get(value).isImageFromGallery()) {
                    Log.d("DevLog9", "onRemoveImageFromGallery" + mAllarrayList.get(value).getImage());
                    onRemoveImageFromGallery(mAllarrayList.get(value).getImage());
                } else if (mAllarrayList.get(value).getOrginal_image() != null && !mAllarrayList.get(value).isImageFromGallery()) {
                    Log.d("DevLog9", "onGetRemoveImageFromServer" + mAllarrayList.get(value).getOrginal_image());
                    onRemoveImageFromServer(mArrayListFromServer.get(value).getOrginal_image());
                }
            }
        });
        mRecyclerView.setAdapter(mListGalleryAdapter);

    }

    /**
     * Removes the first picked entry and the first URI whose string equals imageremove. The two
     * match because each picked entry was built from uri + "". Then it resets the button and
     * rebuilds the grid.
     */
    private void onRemoveImageFromGallery(String imageremove) {

        int indexGallery = -1;
        for (int i = 0; i < mArrayListFromGallery.size(); i++) {
            if (mArrayListFromGallery.get(i).getImage().equals(imageremove)) {
                indexGallery = i;
                Log.d("DevLog9", "Remove ->" + indexGallery);
                mArrayListFromGallery.remove(indexGallery);
                break;
            }
        }

        int indexUri = -1;
        for (int i = 0; i < mArrayUri.size(); i++) {
            if (mArrayUri.get(i).toString().equals(imageremove)) {
                indexUri = i;
                Log.d("DevLog9", "Remove URI ->" + indexUri);
                mArrayUri.remove(indexUri);
                break;
            }
        }


        Log.d("DevLog9", "Array After Remove ->" + mArrayListFromGallery.size());
        Log.d("DevLog9", "Array After Remove URI ->" + mArrayUri.size());

        // The button stays enabled while any picked image remains.
        if (mArrayUri.isEmpty()) {
            mutableLiveData.setValue(false);
        } else {
            mutableLiveData.setValue(true);
        }

        if (mAllarrayList != null) {
            mListGalleryAdapter.clear();
            // Rebuilds the grid from the reduced lists.
            onSetUpViewForLeader(mArrayListFromServer, mArrayListFromGallery);
        }
    }

    private void onStartActivityPickImage() {
        Intent intent = new Intent(VarioGalleryClubActivity.this, VarioDisplayImageActivity.class);
        // Sends the current image total under sum_image_server. The result comes back with
        // SECOND_ACTIVITY_REQUEST_CODE.
        intent.putExtra("sum_image_server", mSumSizeArrayImage);
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE);
    }


    /**
     * Resets all staged state after a successful upload and disables the button. The server list
     * is emptied too, and the next fetch fills it again.
     */
    private void onClearData() {
        mListGalleryAdapter.clear();
        mArrayListFromGallery.clear();
        mArrayListFromServer.clear();
        mArrayUri.clear();
        imageremove = "";
        mutableLiveData.setValue(false);
    }

    private void onShowDialogSuccessfully() {
        DialogConfirmSuccessfullyVario dialog = new DialogConfirmSuccessfullyVario(this);

        dialog.show();
        // The success dialog closes itself 2000 ms after it is shown.
        new Handler().postDelayed(() -> dialog.dismiss(), 2000);

    }

    /**
     * Removes the first server entry whose original image equals image and adds the name to
     * imageremove. Removing "a.jpg" and then "b.jpg" gives "a.jpg;b.jpg". The button is enabled
     * and the grid rebuilt.
     */
    private void onRemoveImageFromServer(String image) {

        Log.d("DevLog9", "onGetRemoveImage :" + mArrayListFromServer.size());
        int indexOfImageGallery = -1;
        for (int i = 0; i < mArrayListFromServer.size(); i++) {
            if (mArrayListFromServer.get(i).getOrginal_image().equals(image)) {
                indexOfImageGallery = i;
                Log.d("DevLog9", "Remove ->" + indexOfImageGallery);
                mArrayListFromServer.remove(i);
                break;
            }
        }

        Log.d("DevLog9", "onGetRemoveImage :" + mArrayListFromServer.size());

        if (imageremove.equals("")) {

            imageremove = image;

            mutableLiveData.setValue(true);

        } else {
            imageremove += (";" + image);

            mutableLiveData.setValue(true);
        }

        Log.d("DevLog9", "onGetRemoveImage :" + imageremove);

        if (mAllarrayList != null) {
            mListGalleryAdapter.clear();
            onSetUpViewForLeader(mArrayListFromServer, mArrayListFromGallery);
        }


    }

    /**
     * Decodes each picked URI into a file, sends them as multipart parts together with the removal
     * list, and on the result either shows an error or clears the staged state and fetches again.
     */
    private void onGetApiUploadImage() {

        mProgressbarGallery.setVisibility(View.VISIBLE);

        // Disables the button before the request, so further taps do nothing until a result
        // re-enables it or a refetch rebuilds the grid.
        mutableLiveData.setValue(false);

        ArrayList<File> files = new ArrayList<>();

        // Update image from gallery to server
        for (int i = 0; i < mArrayUri.size(); i++) {
            File staged = useImage(mArrayUri.get(i));
            // URIs that fail to decode give null and are skipped, so the part array only counts
            // files that were written.
            if (staged != null) {
                files.add(staged);
            }
            Log.d("DevLog", "tempPathUri " + mArrayUri.get(i));
        }

        MultipartBody.Part[] multipartArray = new MultipartBody.Part[files.size()];
        for (int index = 0; index < files.size(); index++) {
            File file = new File(files.get(index).getPath());

            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("image/*"),
                            file
                    );
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData(
                            String.format(Locale.ENGLISH, "image_upload[%d]", index),
                            file.getName(),
                            requestFile
                    );
            multipartArray[index] = body;
            Log.d("DevLog", "mutipleImagesAdd : " + body.body().toString());
        }


        // The request is only sent when a club id was received.
        if (mIdThisClub > -1) {
            RequestBody mDel = null; // REMOVE IMAGE
            if (imageremove != null) {
                // The removal list goes as a text/plain part next to the image parts.
                mDel = RequestBody.create(MediaType.parse("text/plain"), imageremove);
            }

            Log.d("DevLog9", "onGetApiUploadImage " + imageremove);
            Log.d("DevLog9", "onGetApiUploadImage " + multipartArray.length);

            compositeSubscription.add(
                    mApiService.getUpLoadImageGalleryVario(mTypeFullAccessToken, multipartArray, mDel, mIdThisClub)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<VarioDataReponseGallery>() {
                                @Override
                                public void onSuccess(VarioDataReponseGallery data) {
                                    if (data == null) {
                                        onShowDialogNotFoundData();
                                        return;
                                    }
                                    // An error needs both a null gallery list and a code other
                                    // than 1. Any other response counts as success.
                                    if (data.getDataGalleries() == null && data.getCode() != 1) {
                                        mProgressbarGallery.setVisibility(View.GONE);
                                        // Re-enables the button so the same staged images and
                                        // removals can be sent again.
                                        mutableLiveData.setValue(true);
                                        //Show Dialog Error
                                        DialogConfirmErrorVario dialog = new DialogConfirmErrorVario(VarioGalleryClubActivity.this);

                                        // The dismiss is scheduled before show() is called, and
                                        // show() runs right after, so the dialog stays open for
                                        // about 2000 ms.
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                            }
                                        }, 2000);
                                        dialog.show();
                                    } else {
                                        mProgressbarGallery.setVisibility(View.GONE);
                                        if (mAllarrayList != null) {
                                            onClearData();
                                        }
                                        //Show Dialog Success
                                        onShowDialogSuccessfully();
                                        // Clearing first means the refetch rebuilds the grid from
                                        // the server response alone.
                                        onGetApiAllGallery(mIdThisClub);
                                        Log.d("DevLog", "getUpdateAndRemoveImageGallery : " + data.getCode() + " Message " + data.getMessage());
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {

                                    Log.d("DevLog", "getUpdateAndRemoveImageGallery : " + error.getMessage());
                                    mProgressbarGallery.setVisibility(View.GONE);
                                    // Staged images and removals are kept, and the button is
                                    // re-enabled for a retry.
                                    mutableLiveData.setValue(true);
                                    //Show Dialog Error
                                    DialogConfirmErrorVario dialog = new DialogConfirmErrorVario(VarioGalleryClubActivity.this);

                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                        }
                                    }, 2000);
                                    dialog.show();

                                }
                            }));
        }
    }

    /**
     * Loads the image at the URI as a bitmap through the content resolver and writes it to a file
     * with BitmapUtil. It returns null when reading throws IOException.
     */
    File useImage(Uri selectedImage) {
        File fileImage = null;
        Bitmap resultImage = null;
        try {
            resultImage = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
            fileImage = BitmapUtil.getFileFromBitmap(this, resultImage);
        } catch (IOException ex) {
            LogUtils.e(ex.getMessage());
            Log.d("DevLog", "IOException :" + ex.getMessage());
        }
        return fileImage;
    }


    /**
     * On API 33 and above it asks for the three media permissions only when all of them are
     * denied, and opens the chooser if any one is granted. Below API 33 it checks
     * READ_EXTERNAL_STORAGE alone.
     */
    private void onCheckPermissionAnfIntentGallery() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(VarioGalleryClubActivity.this, new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                }, MY_CODE_PERMISSION);


            } else {
                onIntent();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(VarioGalleryClubActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, MY_CODE_PERMISSION);

            } else {
                onIntent();
            }
        }

    }

    /**
     * Opens a system chooser for images with multiple selection allowed. The result arrives with
     * PICK_IMAGE_MULTIPLE.
     */
    private void onIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, Intent.ACTION_SEND_MULTIPLE), PICK_IMAGE_MULTIPLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only a successful result from VarioDisplayImageActivity is handled. It returns the
        // chosen file paths under keyName.
        if ((requestCode == SECOND_ACTIVITY_REQUEST_CODE) && resultCode == RESULT_OK) {

            // Get the selected image paths from the Intent

            List<String> mSetImage = data.getStringArrayListExtra("keyName");

            if (mArrayListFromGallery != null) {
                // Cleared because it is rebuilt below from all of mArrayUri. Without this, earlier
                // picks would show twice.
                mArrayListFromGallery.clear();
            }


            if (mSetImage.size() > 0) {
                mutableLiveData.setValue(true);
            } else if (mSetImage.size() == 0) {
                // After an empty pick, the button stays enabled only if earlier picks or server
                // deletions are still pending.
                mutableLiveData.setValue(!mArrayUri.isEmpty() || !imageremove.equals(""));
            }


            for (int i = 0; i < mSetImage.size(); i++) {
                // Each path becomes a file URI appended to mArrayUri, so earlier picks are kept.
                mArrayUri.add(Uri.fromFile(new File(mSetImage.get(i) + "")));
            }

            if (mArrayUri != null) {
                for (int i = 0; i < mArrayUri.size(); i++) {
                    mArrayListFromGallery.add(new VarioDataGallery(mArrayUri.get(i)+"",true));
                }

                if (mAllarrayList != null) {
                    Log.d("DevLog", "Sizeee" + mArrayListFromGallery.size());
                    Log.d("DevLog", "Sizeee mArrayUri" + mArrayUri.size());
                    mListGalleryAdapter.clear();
                    onSetUpViewForLeader(mArrayListFromServer, mArrayListFromGallery);
                }
            }


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    /**
     * The only view registered here is the upload button, which starts the upload.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_image:
                onGetApiUploadImage();
                break;
        }
    }
}
