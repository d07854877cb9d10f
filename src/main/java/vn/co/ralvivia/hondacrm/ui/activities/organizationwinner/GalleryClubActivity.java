/*
 * Shows a club's images in a three-column grid and lets a leader queue new images and deletions of
 * server images, then send both in one multipart upload. onCreate binds the views, reads the club
 * id and leader flag from the intent extras, and loads the gallery. For leaders, the server list
 * and the locally picked list are merged with empty placeholders into mAllarrayList, which backs
 * the adapter. Picks return from DisplayImageActivity as file paths kept in mArrayUri, and server
 * deletions accumulate in imageremove. A LiveData flag enables or disables the upload button, and
 * every API subscription is held in compositeSubscription until onDestroy clears it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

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
import androidx.lifecycle.Observer;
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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.GalleryListAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmError;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmSuccessfully;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.gallery.DataGallery;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.gallery.DataReponseGallery;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class GalleryClubActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.recyclerview_gallery)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upload_image) Button mTvUploadImage;
    @BindView(R.id.progressbar_gallery_club)
    FrameLayout mProgressbarGallery;
    @BindView(R.id.refresh_gallery)
    SwipeRefreshLayout srl;

    /**
     * List the grid shows: server images, then local picks, then empty placeholders. The adapter
     * receives this list, and onSetUpViewForLeader rebuilds it.
     */
    private ArrayList<DataGallery> mAllarrayList;
    /**
     * 1 builds the editable leader grid and 0 takes the member path. It stays -1 until the extras
     * are read.
     */
    private int mIsLeader;
    /**
     * Club id from the extras. While it is still -1, onGetApiUploadImage sends nothing.
     */
    private int mIdThisClub;
    private String imgNull;
    private ApiService mApiService;
    private GalleryListAdapter mListGalleryAdapter;
    /**
     * Original names of server images queued for deletion, joined by semicolons, e.g. "a.jpg" then
     * "a.jpg;b.jpg". Empty means nothing is queued.
     */
    private String imageremove;
    private String mTypeFullAccessToken;
    /**
     * Server images plus local picks counted at the last grid rebuild. It is passed to
     * DisplayImageActivity as "sum_image_server".
     */
    private int mSumSizeArrayImage;
    private int sumLeft;
     int PICK_IMAGE_MULTIPLE = 1997;
     /**
      * Local image URIs waiting to be uploaded. Entries are matched to mArrayListFromGallery by
      * their toString value when removed.
      */
     ArrayList<Uri> mArrayUri = new ArrayList<>();
     ArrayList<DataGallery> mArrayListFromGallery = new ArrayList<>();
     List<DataGallery> mArrayListFromServer = new ArrayList<>();
     /**
      * true enables the upload button in full red and false disables it in the faded red. It is
      * set whenever pending picks or deletions appear or clear.
      */
     MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
     private boolean checkImageAfterChange = false;
     private static final int SECOND_ACTIVITY_REQUEST_CODE = 79;
    private static final int MY_CODE_PERMISSION = 997;
    /**
     * Collects every API subscription so onDestroy can cancel them in one call.
     */
    private final CompositeSubscription compositeSubscription;

    {
        mIsLeader = -1;
        mIdThisClub = -1;
        imgNull = "";
        mSumSizeArrayImage = 0;
        imageremove = "";
        checkImageAfterChange = false;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_club);
        setTitleHeader(getString(R.string.title_club_library));
        ButterKnife.bind(this);
        // The observer is bound to this activity's lifecycle, so button updates only reach the
        // view while the activity is active.
        mutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean booleanResult) {
                if (booleanResult){
                    mTvUploadImage.setEnabled(true);
                    mTvUploadImage.setTextColor(getResources().getColor(R.color.main_red_color));
                }
                else {
                    mTvUploadImage.setEnabled(false);
                    mTvUploadImage.setTextColor(getResources().getColor(R.color.main_red_color_50));
                }
            }
        });
        // onInit must run first, because the API service and token it sets up are used by the
        // gallery request that onGetIntentIdIsleader starts.
        onInit();
        onGetIntentIdIsleader();
        // Pull-to-refresh only hides the spinner and does not reload the gallery.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srl.setRefreshing(false);

            }
        });
    }

    /**
     * Creates the API service, reads the stored token sent with every request, and starts the
     * combined list empty so later rebuilds can append to it.
     */
    private void onInit() {
        mApiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        Log.d("Dev9", "mTypeFullAccessToken present :" + (mTypeFullAccessToken != null));
        mAllarrayList = new ArrayList<>();
        mTvUploadImage.setOnClickListener(GalleryClubActivity.this);
    }

    /**
     * With a bundle present, a missing key reads as 0 from getInt. Without a bundle both ids stay
     * -1, and the gallery request is still sent with club id -1.
     */
    private void onGetIntentIdIsleader() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            this.mIdThisClub = mBundle.getInt("club_id");
            this.mIsLeader = mBundle.getInt("is_leader");
            Log.d("Dev :", "mIdThisClub" + mIdThisClub);
            Log.d("Dev :", "mIsLeader" + mIsLeader);
        }
        onGetApiAllGallery(this.mIdThisClub);
    }

    private void onSetUpViewForMember() {

    }

    private void onShowDialogNotFoundData() {
        mProgressbarGallery.setVisibility(View.GONE);
        DialogUtils.showMessage(GalleryClubActivity.this, this.getString(R.string.label_data_not_found), new DialogUtils.DialogListener() {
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
     * A null image list opens the not-found dialog. Otherwise the list is stored and, for leaders
     * only, the grid is built. For members nothing is built.
     */
    private void onGetApiAllGallery(int id_club) {
        mProgressbarGallery.setVisibility(View.VISIBLE);
        compositeSubscription.add(mApiService.getGalleryClub(mTypeFullAccessToken, id_club)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseGallery>() {
                    @Override
                    public void onSuccess(DataReponseGallery value) {
                        if (value.getDataGalleries() == null) {
                            onShowDialogNotFoundData();
                        } else if (value.getDataGalleries() != null) {
                            mProgressbarGallery.setVisibility(View.GONE);
                            // Later deletions remove entries from this stored list, and a
                            // successful upload clears it.
                            mArrayListFromServer = value.getDataGalleries();
                            if (mIsLeader == 1) {
                                onSetUpViewForLeader(value.getDataGalleries(), mArrayListFromGallery);
                                Log.d("Dev9", "onGetApiAllGallery " + value.getDataGalleries().size());
                            } else if (mIsLeader == 0) {
                                onSetUpViewForMember();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :", "onGetApiAreaAndDetail :" + error.getMessage());
                        mProgressbarGallery.setVisibility(View.GONE);
                        // A failed load hides the overlay and hands the error to the shared error
                        // popup.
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
        // Cancelling pending requests keeps their callbacks from touching views after the activity
        // is gone.
        compositeSubscription.clear();
    }

    /**
     * Appends both lists to mAllarrayList without clearing it first, so every caller that rebuilds
     * the grid calls mListGalleryAdapter.clear() beforehand.
     */
    private void onSetUpViewForLeader(List<DataGallery> mArrayServerGallery, List<DataGallery> mArrayAfterSelectedImage) {
        if (mArrayServerGallery != null || mArrayAfterSelectedImage != null) {
            mSumSizeArrayImage = mArrayServerGallery.size() + mArrayAfterSelectedImage.size();
            mAllarrayList.addAll(mArrayServerGallery);
            mAllarrayList.addAll(mArrayAfterSelectedImage);
            Log.d("Dev :", "onSetUpView mSumSizeArrayImage " + mSumSizeArrayImage);
            // fill the remaining grid slots with empty placeholders
            for (int j = 0; j < 16; j++) {
                if (j > mSumSizeArrayImage) {
                    mAllarrayList.add(new DataGallery(imgNull));
                }
            }
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Tapping any cell opens the picker. The delete icon routes on isImageFromGallery: local
        // picks are removed by their image string, and server images are queued by their original
        // name.
        mListGalleryAdapter = new GalleryListAdapter(this, mAllarrayList, new GalleryListAdapter.onCLickItem() {
            @Override
            public void onClickItem(int position) {
                onStartActivityPickImage();
            }

            @Override
            public void onClickIconDelete(int position) {
                if (mAllarrayList.get(position).getImage() != null && mAllarrayList.get(position).isImageFromGallery()){
                    Log.d("Dev9","onRemoveImageFromGallery" +mAllarrayList.get(position).getImage());
                   onRemoveImageFromGallery(mAllarrayList.get(position).getImage());
                }else if (mAllarrayList.get(position).getOrginal_image() != null && mAllarrayList.get(position).isImageFromGallery()==false){
                    Log.d("Dev9","onGetRemoveImageFromServer" +mAllarrayList.get(position).getOrginal_image());
                    onRemoveImageFromServer(mArrayServerGallery.get(position).getOrginal_image());
                }
            }
        });
        mRecyclerView.setAdapter(mListGalleryAdapter);
    }


    /**
     * Removes the first matching local pick from both pending lists, recomputes the button state,
     * and rebuilds the grid from the remaining server and local entries.
     */
    private void onRemoveImageFromGallery(String image) {
        for (int i = 0; i < mArrayListFromGallery.size(); i++) {
            if (mArrayListFromGallery.get(i).getImage().equals(image)) {
                Log.d("Dev9", "Remove ->" + i);
                mArrayListFromGallery.remove(i);
                break;
            }
        }
       for (int n = 0 ; n<mArrayUri.size(); n++){
            if (mArrayUri.get(n).toString().equals(image)){
                Log.d("Dev9", "Remove URI ->" + n);
                mArrayUri.remove(n);
                break;
            }
       }
        Log.d("Dev9", "Array After Remove ->" + mArrayListFromGallery.size());
        Log.d("Dev9", "Array After Remove URI ->" + mArrayUri.size());

        // Here the button state follows the pending local picks and queued deletions.
        if (mArrayUri.isEmpty() && imageremove.isEmpty()){
            mutableLiveData.setValue(false);
        }else {
            mutableLiveData.setValue(true);
        }
        if (mAllarrayList != null) {
            mListGalleryAdapter.clear();
            onSetUpViewForLeader(mArrayListFromServer, mArrayListFromGallery);
        }
    }

    /**
     * The picker's answer arrives in onActivityResult under request code 79.
     */
    private void onStartActivityPickImage() {
        Intent intent = new Intent(GalleryClubActivity.this, DisplayImageActivity.class);
        intent.putExtra("sum_image_server", mSumSizeArrayImage);
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Resets after a successful upload. It empties both source lists, the pending URIs and the
     * deletion queue, and disables the button until something new is pending.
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
        DialogConfirmSuccessfully dialogConfirmSuccessfully = new DialogConfirmSuccessfully(this);
        dialogConfirmSuccessfully.show();
        // The success dialog closes itself after 2000 ms.
        new Handler().postDelayed(() -> dialogConfirmSuccessfully.dismiss(), 2000);
    }

    /**
     * Removes the matching entry from the local copy of the server list so it disappears from the
     * grid, then appends its name to imageremove. The server only learns of the deletion on the
     * next upload.
     */
    private void onRemoveImageFromServer(String image) {
        Log.d("Dev9","onGetRemoveImage :"+mArrayListFromServer.size());
        for (int i = 0; i < mArrayListFromServer.size(); i++) {
            if (mArrayListFromServer.get(i).getOrginal_image().equals(image)) {
                Log.d("Dev9", "Remove ->" + i);
                mArrayListFromServer.remove(i);
                break;
            }
        }
        Log.d("Dev9","onGetRemoveImage :"+mArrayListFromServer.size());
        if (imageremove.equals("")) {
            imageremove = image;
            mutableLiveData.setValue(true);
        } else {
            imageremove = imageremove + ";" + image;
            mutableLiveData.setValue(true);
        }
        Log.d("Dev9","onGetRemoveImage :"+imageremove);
        if (mAllarrayList != null) {
            mListGalleryAdapter.clear();
            onSetUpViewForLeader(mArrayListFromServer, mArrayListFromGallery);
        }
    }

    /**
     * Decodes each pending URI to a file and wraps each file as a part. URIs that fail to decode
     * are skipped, so part indices stay consecutive: with 3 picks where the second fails, the
     * parts are image_upload[0] and image_upload[1].
     */
    private void onGetApiUploadImage() {
        mProgressbarGallery.setVisibility(View.VISIBLE);
        // Disabling the button stops a second upload while this one runs. Both failure paths
        // enable it again.
        mutableLiveData.setValue(false);
        MultipartBody.Part[] mutipleImagesAdd;
        List<File> mutipleFile = new ArrayList<>();
        for (int i = 0; i < mArrayUri.size(); i++) {
            File tempPathUri = useImage(mArrayUri.get(i));
            if (tempPathUri != null) {
                mutipleFile.add(tempPathUri);
            }
            Log.d("Dev", "tempPathUri " + mArrayUri.get(i));
        }
       mutipleImagesAdd = new MultipartBody.Part[mutipleFile.size()];
       for (int k = 0; k < mutipleFile.size(); k++) {
            File saveFile = new File(mutipleFile.get(k).getPath());
            RequestBody fileToUpload = RequestBody.create(MediaType.parse("image/*"), saveFile);
            mutipleImagesAdd[k] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image_upload[%d]", k), saveFile.getName(), fileToUpload);
            Log.d("Dev", "mutipleImagesAdd : " + mutipleImagesAdd[k].body().toString());
        }
        // Sends nothing unless a club id was read. The deletion list goes as a text/plain body
        // even when it is empty.
        if (mIdThisClub > -1) {
            RequestBody imageRemove = null;
            if (imageremove != null) {
                imageRemove = RequestBody.create(MediaType.parse("text/plain"), imageremove);
            }
            Log.d("Dev9", "onGetApiUploadImage " + imageremove);
            Log.d("Dev9", "onGetApiUploadImage " + mutipleImagesAdd.length);
            compositeSubscription.add(mApiService.getUpLoadImageGallery(mTypeFullAccessToken, mutipleImagesAdd, imageRemove, mIdThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<DataReponseGallery>() {
                        @Override
                        public void onSuccess(DataReponseGallery value) {
                            if (value == null) {
                                onShowDialogNotFoundData();
                            } else if (value.getCode() != 1) {
                                mProgressbarGallery.setVisibility(View.GONE);
                                mutableLiveData.setValue(true);
                                final DialogConfirmError dialogConfirmError = new DialogConfirmError(GalleryClubActivity.this);
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogConfirmError.dismiss();
                                    }
                                }, 2000);
                                dialogConfirmError.show();
                            } else {
                                // On success, local state is reset, the success dialog is shown,
                                // and the gallery is reloaded from the server so the grid reflects
                                // the result.
                                mProgressbarGallery.setVisibility(View.GONE);
                                    if (mAllarrayList != null) {
                                        onClearData();
                                    }
                                    onShowDialogSuccessfully();
                                    onGetApiAllGallery(mIdThisClub);
                                    Log.d("Dev", "getUpdateAndRemoveImageGallery : " + value.getCode()+ " Message "+ value.getMessage() );
                                }

                        }

                        @Override
                        public void onError(Throwable error) {
                            Log.d("Dev", "getUpdateAndRemoveImageGallery : " + error.getMessage());
                            mProgressbarGallery.setVisibility(View.GONE);
                            mutableLiveData.setValue(true);
                            final DialogConfirmError dialogConfirmError = new DialogConfirmError(GalleryClubActivity.this);
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialogConfirmError.dismiss();
                                }
                            }, 2000);
                            dialogConfirmError.show();

                        }
                    }));
        }
    }


    /**
     * Decodes the image through the content resolver and writes it out with BitmapUtil. It returns
     * null on IOException so the caller leaves that URI out of the upload.
     */
    File useImage(Uri uri) {
        File imageResize = null;
        Bitmap bitmap = null;

        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            imageResize = BitmapUtil.getFileFromBitmap(this, bitmap);
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            Log.d("Dev", "IOException :" + e.getMessage());
        }
        return imageResize;
    }

    /**
     * On API 33 and above, permissions are requested only when all three media permissions are
     * denied. On older versions READ_EXTERNAL_STORAGE is checked. If access is already granted,
     * onIntent runs at once.
     */
    private void onCheckPermissionAnfIntentGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(GalleryClubActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(GalleryClubActivity.this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(GalleryClubActivity.this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(GalleryClubActivity.this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO},
                        MY_CODE_PERMISSION);
            } else {
                onIntent();
            }
        } else {
            if (ContextCompat.checkSelfPermission(GalleryClubActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(GalleryClubActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                        , MY_CODE_PERMISSION);
            } else {
                onIntent();
            }
        }
    }

    /**
     * Opens the system content chooser for images, allowing multiple selection, under request code
     * 1997.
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
        // Only DisplayImageActivity results are handled here. Every result, handled or not, is
        // still passed to super.
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // "keyName" carries absolute file paths of the images chosen in the picker.
                ArrayList<String> result = data.getStringArrayListExtra("keyName");
                if (mArrayListFromGallery != null) {
                    // The local list is cleared and then rebuilt from every URI, because new paths
                    // are appended to mArrayUri and picks accumulate across visits. Example: 2
                    // earlier picks plus 1 new one give 3 local entries.
                    mArrayListFromGallery.clear();
                }
                // An empty result leaves the button following the pending picks and deletions.
                if (result.size() > 0) {
                    mutableLiveData.setValue(true);
                } else if (result.size() == 0) {
                    mutableLiveData.setValue(!mArrayUri.isEmpty() || !imageremove.isEmpty());
                }
                for (int i = 0; i < result.size(); i++) {
                    mArrayUri.add(Uri.fromFile(new File(String.valueOf(result.get(i)))));

                }
                if (mArrayUri != null) {
                    for (int k = 0; k < mArrayUri.size(); k++) {
                        mArrayListFromGallery.add(new DataGallery(mArrayUri.get(k).toString(), true));
                    }
                    if (mAllarrayList != null) {
                        Log.d("Dev","Sizeee"+mArrayListFromGallery.size());
                        Log.d("Dev","Sizeee mArrayUri"+mArrayUri.size());
                        mListGalleryAdapter.clear();
                        onSetUpViewForLeader(mArrayListFromServer, mArrayListFromGallery);
                    }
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

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_upload_image:
                onGetApiUploadImage();
                break;
            default:
                break;
        }
    }
}
