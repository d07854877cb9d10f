/*
 * Lets the user pick images from the device gallery, up to a limit, and returns their paths to the
 * caller. The caller passes how many images the server already has and the limit, and the header
 * shows their sum against the limit. Once the read permission is held or granted, onLoadImage
 * fills a three-column grid whose adapter reports each check and uncheck; the chosen paths go into
 * mCurrentSelectedItems and their count is pushed through liveData. Choosing returns the paths
 * under "keyName" with RESULT_OK, and closing finishes with no result data.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.GalleryVarioAdapter;

public class VarioDisplayImageActivity extends BaseActivity {

    //request code for the gallery read permission
    private static final int MY_CODE_PERMISSION_2 = 2;
    @BindView(R.id.recyclerView_displayimg)
    RecyclerView mRecyclerviewDisplayImg;

    @BindView(R.id.tv_sumselected_displayimg)
    TextView mTvSumSeletedDisplayImg;

    @BindView(R.id.tv_choose_displayimg)
    TextView mTvChooseDisplayImg;

    @BindView(R.id.tv_close_displayimg)
    TextView mTvCloseDisplayimg;

    GalleryVarioAdapter mDisplayGalleryAdapter;
    List<String> mListImage;
    /**
     * Replaced from the intent, where 15 is again the default.
     */
    private int maxSelectImage = 15;
    /**
     * Images the caller already has on the server, added to the picked count in the header.
     */
    int mSumPhotoFromServer = 0;

    /**
     * Number of picked images; its observer drives the header text and the choose button.
     */
    MutableLiveData<Integer> liveData = new MutableLiveData<>();

    private ArrayList<String> mCurrentSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_display_image);
        // On Lollipop and later the status bar is painted black; the window must draw system bar
        // backgrounds and not be translucent for setStatusBarColor to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = VarioDisplayImageActivity.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since it writes into the bound header view.
        onGetDataIntent();
        // The choose button stays disabled and faded until a first image is checked.
        mTvChooseDisplayImg.setEnabled(false);
        mTvChooseDisplayImg.setTextColor(getResources().getColor(R.color.main_red_color_50));
        mTvChooseDisplayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing picked, a tap returns no result and leaves the screen open.
                if (mCurrentSelectedItems.size() == 0){
                    return;
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("keyName", mCurrentSelectedItems);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mTvCloseDisplayimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The header adds the server count: with 3 on the server, 2 picked and a limit of
                // 15 it reads "<selected label> 5/15 <gallery label>".
                if (integer == 0) {
                    mTvChooseDisplayImg.setEnabled(false);
                    mTvChooseDisplayImg.setTextColor(getResources().getColor(R.color.main_red_color_50));
                    mTvSumSeletedDisplayImg.setText(String.format("%s %s/%s %s",getString(R.string.lbl_selleted), integer + mSumPhotoFromServer,maxSelectImage,getString(R.string.lbl_x_in_gallery)));
                }else {
                    mTvSumSeletedDisplayImg.setText(String.format("%s %s/%s %s",getString(R.string.lbl_selleted), integer + mSumPhotoFromServer,maxSelectImage,getString(R.string.lbl_x_in_gallery)));
                    mTvChooseDisplayImg.setEnabled(true);
                    mTvChooseDisplayImg.setTextColor(getResources().getColor(R.color.main_red_color));
                }
            }
        });
        // Android 13 and later need READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE;
        // when the permission must be requested, the grid is loaded later in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        MY_CODE_PERMISSION_2);
            } else {
                onLoadImage();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_CODE_PERMISSION_2);
            } else {
                onLoadImage();
            }
        }

    }

    private void onGetDataIntent() {
        Bundle data = getIntent().getExtras();
        // Bundle.getInt gives 0 when the caller did not send the server count.
        mSumPhotoFromServer = data.getInt("sum_image_server");
        maxSelectImage = data.getInt("max_image_select",15);
        mTvSumSeletedDisplayImg.setText(String.format("%s %s/%s %s",getString(R.string.lbl_selleted), mSumPhotoFromServer,maxSelectImage,getString(R.string.lbl_x_in_gallery)));
    }

    private void onLoadImage() {
        mRecyclerviewDisplayImg.setHasFixedSize(true);
        mRecyclerviewDisplayImg.setLayoutManager(new GridLayoutManager(this, 3));
        mListImage = VarioImageLoadFromGallery.listOfImages(this);
        // The adapter also gets the server count and the limit, and calls back here on each check
        // and uncheck.
        mDisplayGalleryAdapter = new GalleryVarioAdapter(this, (ArrayList<String>) mListImage,mSumPhotoFromServer,maxSelectImage,new GalleryVarioAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(String item) {
                if (mCurrentSelectedItems.size() <= maxSelectImage ){
                    mCurrentSelectedItems.add(item);
                    liveData.setValue(mCurrentSelectedItems.size());
                }

            }

            @Override
            public void onItemUncheck(String item) {
                // Removes the first entry equal to this path, then publishes the new count.
                mCurrentSelectedItems.remove(item);
                liveData.setValue(mCurrentSelectedItems.size());
            }
        });
        // A cache as large as the list keeps every row's view once built, so rows are not bound
        // again when scrolled back into view.
        mRecyclerviewDisplayImg.setItemViewCacheSize(mListImage.size());
        mRecyclerviewDisplayImg.setAdapter(mDisplayGalleryAdapter);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first result loads the grid; on a denial the grid stays empty and the
        // choose button stays disabled.
        if (requestCode == MY_CODE_PERMISSION_2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLoadImage();
        }
    }
}
