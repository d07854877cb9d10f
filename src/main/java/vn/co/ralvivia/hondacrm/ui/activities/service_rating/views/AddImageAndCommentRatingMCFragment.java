/*
 * Collects photos and a written note for a service rating and pushes every change to the listener
 * passed to the constructor. A server response can first fill the image list and note through
 * setRatingServiceResponse, and initView copies that note into the text box. initData binds the
 * list to a horizontal RecyclerView and watches the text, and listener() opens a camera-or-gallery
 * chooser from the add-image view. Results come back through onActivityResult as files appended to
 * mFileList. Each change sends the stored response, current note and mFileList to the callback.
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
 * Implements the adapter's callback interface so that image removal reaches onRemoveImageChange.
 */
public class AddImageAndCommentRatingMCFragment extends BaseFragment implements ImageAdapter.IRatingServiceAMAdapter {
    private ImageAdapter mBookingServiceAdapter;
    private List<RatingServiceItem> ratingServiceItems;
    private List<String> ratingServiceOption;
    /**
     * Mixes server images (a RateServiceImg each) with newly picked photos (a File each). The
     * field is created once and only appended to in this class, so the adapter and callback share
     * the same growing list.
     */
    private List<ImageRating> mFileList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private NestedScrollView mNestedScrollView;
    private KeyboardHeightProvider keyboardHeightProvider;
    private int rating = 0;
    private EditText edtNoteReview;
    /**
     * Server note; initView reads it once, so it reaches the text box only if set before the view
     * exists.
     */
    public String noteServiceReview;
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Text as typed, updated by the watcher; it starts as "", so callbacks before any typing carry
     * an empty note.
     */
    private String noteRating = "";
    private View addImage;
    /**
     * Stays null when the no-argument constructor is used.
     */
    private IAddImageAndCommentRatingMC iAddImageAndCommentRatingMC;

    public AddImageAndCommentRatingMCFragment() {
    }

    public AddImageAndCommentRatingMCFragment(IAddImageAndCommentRatingMC iAddImageAndCommentRatingMC) {
        this.iAddImageAndCommentRatingMC = iAddImageAndCommentRatingMC;
    }

    /**
     * A response with null data is ignored and leaves any earlier response in place. Otherwise
     * server images are wrapped and appended without clearing the list, the server note is kept,
     * and the callback fires.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse ratingResponse) {
        GetRatingServiceResponse.Data data = ratingResponse.getData();
        if (data == null) {
            return;
        }
        List<GetRatingServiceResponse.RateServiceImg> listImg = data.getRateServiceImg();
        // CollectionUtils.isEmpty treats null like an empty list, so a missing image list just
        // skips the loop.
        if (!CollectionUtils.isEmpty(listImg)) {
            for (GetRatingServiceResponse.RateServiceImg rateServiceImg : listImg) {
                ImageRating imageRating = new ImageRating();
                imageRating.setRateServiceImg(rateServiceImg);
                mFileList.add(imageRating);
            }
        }
        // Stored after the loop; the loop does not read it, so this order gives the same result as
        // storing it first.
        mGetRatingServiceResponse = ratingResponse;

        noteServiceReview = data.getRateServiceNote();
        // Passes the server note, not noteRating, which may still be "" at this point.
        iAddImageAndCommentRatingMC.onDataAddImageAndCommentRatingMC(mGetRatingServiceResponse, noteServiceReview, mFileList);
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_list_img);
        edtNoteReview = view.findViewById(R.id.edtNoteReview);
        addImage = view.findViewById(R.id.tv_add_image_rating);
        mNestedScrollView = view.findViewById(R.id.nest_scroll_rating_mechanic);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Posted so the provider starts on a later main-thread pass, after initView returns.
        mNestedScrollView.post(() -> keyboardHeightProvider.start());
        if (noteServiceReview != null) {
            edtNoteReview.setText(noteServiceReview);
        } else {
            edtNoteReview.setText("");
        }
    }

    @Override
    protected void initData() {
        ratingServiceItems = new ArrayList<>();
        // mFileList becomes the adapter's data; additions go into mFileList and are followed by
        // notifyDataSetChanged.
        mBookingServiceAdapter = new ImageAdapter(getBaseContext(), mFileList, this);
        // Every notifyDataSetChanged lands here, so adding a photo in onActivityResult triggers
        // the callback both here and from the explicit call there.
        mBookingServiceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                iAddImageAndCommentRatingMC.onDataAddImageAndCommentRatingMC(mGetRatingServiceResponse, noteRating, mFileList);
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
                // Fires on each edit, including deletions, so the listener sees every intermediate
                // version of the note.
                noteRating = s.toString();
                if (iAddImageAndCommentRatingMC != null)
                    iAddImageAndCommentRatingMC.onDataAddImageAndCommentRatingMC(mGetRatingServiceResponse, noteRating, mFileList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Camera is gated by the permission helper, while the gallery opens directly. Request codes 1
     * (camera) and 2 (gallery) have to match the switch in onActivityResult.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(getBaseContext(), R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                PermissionUtils.requestCameraPermision(getBaseContext(), (isAccepted) -> {
                    if (isAccepted) {
                        // With no EXTRA_OUTPUT the camera app puts only a small thumbnail Bitmap
                        // in the "data" extra, which case 1 reads.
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
                    // Cancelled or empty results return early, keeping the cast below from seeing
                    // null.
                    if (data == null || data.getExtras() == null || data.getExtras().get("data") == null)
                        return;
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // The thumbnail is saved to a file, and the ImageRating holds that File rather
                    // than the Bitmap.
                    File file = BitmapUtil.getFileFromBitmap(getBaseContext(), photo);
                    ImageRating imageRating = new ImageRating();
                    imageRating.setFileImage(file);
                    mFileList.add(imageRating);
                    mBookingServiceAdapter.notifyDataSetChanged();
                    iAddImageAndCommentRatingMC.onDataAddImageAndCommentRatingMC(mGetRatingServiceResponse, noteRating, mFileList);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null)
                        return;
                    try {
                        if (data.getData() == null)
                            return;
                        // A Uri that cannot be opened throws FileNotFoundException, which the
                        // outer catch logs, and the list stays unchanged.
                        InputStream inputStream = getBaseContext().getContentResolver().openInputStream(data.getData());
                        // A null result means the stream was not a decodable image; the check
                        // below then returns with nothing added.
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
                        // Frees the pixels, which is only allowed here because the file has
                        // already been written from them.
                        bitmap.recycle();
                        mFileList.add(imageRating);
                        mBookingServiceAdapter.notifyDataSetChanged();
                        iAddImageAndCommentRatingMC.onDataAddImageAndCommentRatingMC(mGetRatingServiceResponse, noteRating, mFileList);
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
     * Otto handler for camera bitmap events; the empty body means a delivered event has no effect.
     */
    @Subscribe
    public void getMessage(Events.EventBitmapCamera eventBitmapCamera) {
    }

    @Override
    public int getLayout() {
        // Differs from the AM fragment's layout; both must still provide rv_list_img,
        // edtNoteReview, tv_add_image_rating and nest_scroll_rating_mechanic for initView.
        return R.layout.add_image_and_comment_service_rating;
    }

    @Override
    protected void listener() {
        addImage.setOnClickListener(v -> showDialogChooseGalleryOrCamera());
    }

    @Override
    public void onRemoveImageChange() {
        // Adapter callback for image removal; reports the list as it now stands together with the
        // typed note.
        iAddImageAndCommentRatingMC.onDataAddImageAndCommentRatingMC(mGetRatingServiceResponse, noteRating, mFileList);
    }

    /**
     * For the host, the response is null until setRatingServiceResponse gets data. fileList is the
     * fragment's own list, so later changes show through it.
     */
    public interface IAddImageAndCommentRatingMC {
        void onDataAddImageAndCommentRatingMC(GetRatingServiceResponse mMessageRespose, String messageData, List<ImageRating> fileList);
    }
}
