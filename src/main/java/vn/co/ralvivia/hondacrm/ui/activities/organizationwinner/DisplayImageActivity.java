/*
 * Lets the user pick device images from a three-column grid and returns the chosen paths with
 * RESULT_OK as a string list extra under "keyName". The caller supplies how many photos already
 * exist on the server and the overall cap, and both feed the "selected x/max" label. The grid
 * loads only once the media-read permission for the API level is granted, either right away in
 * onCreate or later in onRequestPermissionsResult. The adapter's check callbacks edit
 * mCurrentSelectedItems and publish its size through liveData, whose observer refreshes the label
 * and the choose button.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.GalleryAdapter;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class DisplayImageActivity extends BaseActivity {

    @BindView(R.id.recyclerView_displayimg)
    RecyclerView mRecyclerviewDisplayImg;
    @BindView(R.id.tv_sumselected_displayimg)
    TextView mTvSumSeletedDisplayImg;
    @BindView(R.id.tv_choose_displayimg)
    TextView mTvChooseDisplayImg;
    @BindView(R.id.tv_close_displayimg)
    TextView mTvCloseDisplayimg;
    private static final int MY_CODE_PERMISSION_2 = 2;
    List<String> mListImage;
    GalleryAdapter mDisplayGalleryAdapter;
    /**
     * The default of 15 is replaced by the "max_image_select" extra, which also defaults to 15.
     */
    private int maxSelectImage = 15;
    /**
     * Photos already on the server; they count toward the cap shown in the label.
     */
    int mSumPhotoFromServer = 0;
    /**
     * Holds the current selection count; the observer in onCreate updates the UI from it.
     */
    MutableLiveData<Integer> liveData = new MutableLiveData<>();
    /**
     * Paths in the order they were checked; this list is what gets returned.
     */
    private ArrayList<String> mCurrentSelectedItems = new ArrayList<>();

    /**
     * Writes the bitmap as JPEG at quality 85 into the cache directory, named after the current
     * time in milliseconds (for example 1700000000000.jpg). IO errors are caught without being
     * reported, so callers receive the File whether or not the write succeeded.
     */
    public static File getFileFromBitmap(Context context, Bitmap bitmap) {
        String filename = System.currentTimeMillis() + ".jpg";
        File f = new File(context.getCacheDir(), filename);
        try {
            f.createNewFile();
        } catch (IOException e) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole image is compressed into memory first and then written to the file in a single
        // call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
        byte[] bitmapData = bos.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            fos.write(bitmapData);
            fos.flush();
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);

        // From Lollipop on, the status bar is drawn black instead of translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }

        // Binding must come before onGetDataIntent, which writes to the count label.
        ButterKnife.bind(this);
        onGetDataIntent();
        // The choose button starts disabled and faded until the observer sees a nonzero count.
        mTvChooseDisplayImg.setEnabled(false);
        mTvChooseDisplayImg.setTextColor(getResources().getColor(R.color.main_red_color_50));
        mTvChooseDisplayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentSelectedItems.size() != 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("keyName",mCurrentSelectedItems);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    return;
                }
            }
        });
        mTvCloseDisplayimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The label shows server photos plus selected ones over the cap; with 2 on the server, 3
        // ticked and a cap of 15 it reads "... 5/15 ...". Both branches build the same text and
        // differ only in the button state.
        liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    mTvChooseDisplayImg.setEnabled(false);
                    mTvChooseDisplayImg.setTextColor(getResources().getColor(R.color.main_red_color_50));
                    mTvSumSeletedDisplayImg.setText(mTvSumSeletedDisplayImg.getContext().getString(R.string.lbl_selleted) + " " +
                            (integer + mSumPhotoFromServer) + "/" + maxSelectImage + " " + mTvSumSeletedDisplayImg.getContext().getString(R.string.lbl_x_in_gallery)
                    );
                } else {
                    mTvSumSeletedDisplayImg.setText(mTvSumSeletedDisplayImg.getContext().getString(R.string.lbl_selleted) + " " +
                            (mSumPhotoFromServer + integer) + "/" + maxSelectImage + " " + mTvSumSeletedDisplayImg.getContext().getString(R.string.lbl_x_in_gallery)
                    );
                    mTvChooseDisplayImg.setEnabled(true);
                    mTvChooseDisplayImg.setTextColor(getResources().getColor(R.color.main_red_color));
                }
            }
        });

        // On API 33 and later READ_MEDIA_IMAGES is requested, below that READ_EXTERNAL_STORAGE,
        // both under the same request code so one handler serves both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, MY_CODE_PERMISSION_2);
            }else{
                onLoadImage();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_CODE_PERMISSION_2);
            }else{
                onLoadImage();
            }
        }
    }

    private void onGetDataIntent() {
        // Requires the intent to carry extras; the server count falls back to 0 when its key is
        // absent.
        mSumPhotoFromServer = getIntent().getExtras().getInt("sum_image_server");
        maxSelectImage = getIntent().getIntExtra("max_image_select", 15);
        mTvSumSeletedDisplayImg.setText(
                mTvSumSeletedDisplayImg.getContext().getString(R.string.lbl_selleted) + " " +
                        mSumPhotoFromServer + "/" + maxSelectImage + " " + mTvSumSeletedDisplayImg.getContext().getString(R.string.lbl_x_in_gallery));
    }

    /**
     * Decodes the image at the URI, copies it into the cache with getFileFromBitmap and logs the
     * path; the File itself is not kept.
     */
    void useImage(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            Log.d("GalleryDebug", "getFileFromBitmap :" + getFileFromBitmap(this, bitmap).toString());
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            Log.d("GalleryDebug", "IOException :" + e.getMessage());
        }
    }

    /**
     * Can be reached from onCreate or from the permission result; setItemViewCacheSize uses the
     * full list size so that off-screen item views are kept rather than rebound.
     */
    private void onLoadImage() {
        mRecyclerviewDisplayImg.setHasFixedSize(true);
        mRecyclerviewDisplayImg.setLayoutManager(new GridLayoutManager(this, 3));
        mListImage = ImageLoadFromGallery.listOfImages(this);
        mDisplayGalleryAdapter = new GalleryAdapter(this, (ArrayList<String>) mListImage, mSumPhotoFromServer, maxSelectImage, new GalleryAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(String items) {
                // The check compares only this list's size with maxSelectImage and leaves out the
                // server count; with a cap of 15, a 16th path is still added while the size is 15.
                if (mCurrentSelectedItems.size() <= maxSelectImage) {
                    mCurrentSelectedItems.add(items);
                    liveData.setValue(mCurrentSelectedItems.size());
                }
            }

            @Override
            public void onItemUncheck(String path) {
                // Removes the first matching path and republishes the count.
                mCurrentSelectedItems.remove(path);
                liveData.setValue(mCurrentSelectedItems.size());
            }
        });
        mRecyclerviewDisplayImg.setItemViewCacheSize(mListImage.size());
        mRecyclerviewDisplayImg.setAdapter(mDisplayGalleryAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2 is handled; if permission is denied the grid stays empty and nothing
        // else is shown.
        switch (requestCode) {
            case MY_CODE_PERMISSION_2:
                // grantResults is empty when the request was interrupted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLoadImage();
                }
                break;
        }
    }

}
