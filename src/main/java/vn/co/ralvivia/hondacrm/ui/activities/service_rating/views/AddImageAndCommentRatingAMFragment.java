/*
 * Lets the user attach photos and a written note to a service rating and reports every change to
 * the listener given in the constructor. setRatingServiceResponse fills the image list and note
 * from a server response. initView puts that note into the text box, and initData binds the image
 * list to a horizontal RecyclerView and watches the note. listener() wires the add-image button to
 * a camera-or-gallery dialog. Picked photos come back through onActivityResult, are written to
 * files and appended to mFileList, and after each change the callback receives the stored
 * response, the current note and the same mFileList object.
 */
package vn.co.ralvivia.hondacrm.ui.activities.service_rating.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.ImageAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ImageRating;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.RatingServiceItem;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightProvider;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

/**
 * Implements the adapter's callback interface so that image removal in the list reaches
 * onRemoveImageChange.
 */
public class AddImageAndCommentRatingAMFragment extends BaseFragment implements ImageAdapter.IRatingServiceAMAdapter {
    private ImageAdapter mBookingServiceAdapter;
    private List<RatingServiceItem> ratingServiceItems;
    private List<String> ratingServiceOption;
    /**
     * Holds both server images (wrapping a RateServiceImg) and newly picked photos (wrapping a
     * File). The field is created once and this class only appends to it, so the adapter and the
     * callback work from one growing list.
     */
    private List<ImageRating> mFileList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private NestedScrollView mNestedScrollView;
    private KeyboardHeightProvider keyboardHeightProvider;
    private int rating = 0;
    private EditText edtNoteReview;
    /**
     * Server note; initView is the only place that copies it into the text box, so it shows only
     * if set before the view is built.
     */
    public String noteServiceReview;
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Note as typed, kept by the text watcher; it starts empty, so callbacks sent before any
     * typing carry "" rather than the server note.
     */
    private String noteRating = "";
    private View addImage;

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private IAddImageAndCommentRatingAM iAddImageAndCommentRatingAM;

    public AddImageAndCommentRatingAMFragment() {
    }

    public AddImageAndCommentRatingAMFragment(IAddImageAndCommentRatingAM iAddImageAndCommentRatingAM) {
        this.iAddImageAndCommentRatingAM = iAddImageAndCommentRatingAM;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_list_img);
        edtNoteReview = view.findViewById(R.id.edtNoteReview);
        addImage = view.findViewById(R.id.tv_add_image_rating);
        mNestedScrollView = view.findViewById(R.id.nest_scroll_rating_mechanic);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Deferred with post so the provider starts on a later pass of the main thread, after
        // initView has returned.
        mNestedScrollView.post(() -> keyboardHeightProvider.start());
        if (noteServiceReview != null) {
            edtNoteReview.setText(noteServiceReview);
        } else {
            edtNoteReview.setText("");
        }
    }

    /**
     * A response without data is ignored and any earlier response stays stored. Otherwise each
     * server image is wrapped and appended, the server note is kept for initView, and the callback
     * fires. The list is not cleared first, so each call appends its images.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse ratingResponse) {
        GetRatingServiceResponse.Data data = ratingResponse.getData();
        if (data == null) {
            return;
        }
        mGetRatingServiceResponse = ratingResponse;
        List<GetRatingServiceResponse.RateServiceImg> listImg = data.getRateServiceImg();
        // CollectionUtils.isEmpty is true for both null and an empty list, so either skips the
        // loop.
        if (!CollectionUtils.isEmpty(listImg)) {
            for (GetRatingServiceResponse.RateServiceImg rateServiceImg : listImg) {
                ImageRating imageRating = new ImageRating();
                imageRating.setRateServiceImg(rateServiceImg);
                mFileList.add(imageRating);
            }
        }
        noteServiceReview = data.getRateServiceNote();
        // Sends noteServiceReview, not noteRating, so here the listener gets the server note even
        // while noteRating is still "".
        iAddImageAndCommentRatingAM.onDataAddImageAndCommentRatingAM(mGetRatingServiceResponse, noteServiceReview, mFileList);
    }

    @Override
    protected void initData() {
        ratingServiceItems = new ArrayList<>();
        // mFileList is handed over as the adapter's data; later additions go into mFileList and
        // are followed by notifyDataSetChanged.
        mBookingServiceAdapter = new ImageAdapter(getBaseContext(), mFileList, this);
        // Re-reports on every notifyDataSetChanged, so when onActivityResult adds a photo the
        // callback fires both here and from its explicit call.
        mBookingServiceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                iAddImageAndCommentRatingAM.onDataAddImageAndCommentRatingAM(mGetRatingServiceResponse, noteRating, mFileList);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBookingServiceAdapter);
        edtNoteReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included, so the listener receives each
                // intermediate text and noteRating follows the box.
                noteRating = s.toString();
                if (iAddImageAndCommentRatingAM != null)
                    iAddImageAndCommentRatingAM.onDataAddImageAndCommentRatingAM(mGetRatingServiceResponse, noteRating, mFileList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Camera waits for the permission helper to approve, while the gallery opens directly. Request
     * codes 1 (camera) and 2 (gallery) must match the cases in onActivityResult.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(getBaseContext(),
                R.layout.dialog_capture,
                new DialogUtils.DialogChooseImageListener() {
                    @Override
                    public void onCameraClick() {
                        PermissionUtils.requestCameraPermision(getBaseContext(), (isAccepted) -> {
                            if (isAccepted) {
                                // Without EXTRA_OUTPUT the camera app returns only a small
                                // thumbnail Bitmap in the "data" extra, which case 1 reads.
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, 1);
                            }
                        });
                    }

                    @Override
                    public void onGalleryClick() {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Cancelled or empty results leave early, so the cast below never sees null.
                    if (data == null || data.getExtras() == null || data.getExtras().get("data") == null)
                        return;
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // The thumbnail is saved as a file; the ImageRating keeps that File, not the
                    // Bitmap.
                    File file = BitmapUtil.getFileFromBitmap(getBaseContext(), photo);

                    ImageRating imageRating = new ImageRating();
                    imageRating.setFileImage(file);
                    mFileList.add(imageRating);
                    mBookingServiceAdapter.notifyDataSetChanged();
                    iAddImageAndCommentRatingAM.onDataAddImageAndCommentRatingAM(mGetRatingServiceResponse, noteRating, mFileList);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null)
                        return;
                    try {
                        if (data.getData() == null)
                            return;
                        // openInputStream throws FileNotFoundException for a Uri it cannot open;
                        // the catch below logs it and nothing is added.
                        InputStream inputStream = getBaseContext().getContentResolver().openInputStream(data.getData());
                        // decodeStream returns null for data it cannot decode as an image, and the
                        // check below then returns without adding anything.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            LogUtils.e(e.getMessage());
                        }
                        if (bitmap == null) {
                            return;
                        }
                        ImageRating imageRating = new ImageRating();
                        imageRating.setFileImage(BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap));
                        // recycle frees the pixel memory, so it must come after the bitmap has
                        // been written to the file.
                        bitmap.recycle();
                        mFileList.add(imageRating);
                        mBookingServiceAdapter.notifyDataSetChanged();
                        iAddImageAndCommentRatingAM.onDataAddImageAndCommentRatingAM(mGetRatingServiceResponse, noteRating, mFileList);
                    } catch (FileNotFoundException e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    protected void requestData() {

    }

    /**
     * Otto handler for camera bitmap events; its body is empty, so a delivered event changes
     * nothing.
     */
    @Subscribe
    public void getMessage(Events.EventBitmapCamera event) {
    }

    @Override
    public int getLayout() {
        return R.layout.layout_rating_service_am;
    }

    @Override
    protected void listener() {
        addImage.setOnClickListener(v -> showDialogChooseGalleryOrCamera());
    }

    @Override
    public void onRemoveImageChange() {
        // Adapter callback for image removal; re-sends the current note and the list as it now
        // stands.
        iAddImageAndCommentRatingAM.onDataAddImageAndCommentRatingAM(mGetRatingServiceResponse, noteRating, mFileList);
    }

    /**
     * For the host, the response is null until setRatingServiceResponse receives data. fileList is
     * the fragment's own mFileList, so it reflects later additions.
     */
    public interface IAddImageAndCommentRatingAM {
        void onDataAddImageAndCommentRatingAM(GetRatingServiceResponse mMessageRespose, String messageData, List<ImageRating> fileList);
    }
}
