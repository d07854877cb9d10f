/*
 * Collects a mechanic rating made of a star value, a checklist of reasons, a free-text note and
 * attached photos, and reports the current state to an IRatingMechanicFragment listener as the
 * user edits. initView binds the views and starts the keyboard height provider; initData builds
 * the image strip, the note watcher and the rating-bar listener. That listener rebuilds the reason
 * list for each star value and switches between a vertical list adapter for 1–4 stars and a
 * two-column grid adapter for 5. setRatingServiceResponse fills the form from a saved rating and
 * uses the adapters, views and lists built in initView and initData, so it must run after them.
 * Camera and gallery images come back through onActivityResult, are written to files and appended
 * to mFileList, which the image adapter also holds.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.RatingMechanicGoodAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.RatingServiceBadAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.ImageAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ImageRating;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.RatingServiceItem;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightObserver;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightProvider;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

/**
 * Implements the callbacks of both reason adapters and the image adapter. Only the rating-bar
 * listener checks iRatingMechanicFragment for null; every other path assumes the listener was
 * passed to the constructor.
 */
public class RatingMechanicFragmentMC extends BaseFragment implements KeyboardHeightObserver, RatingMechanicGoodAdapter.IRatingMechanicGoodAdapter, RatingServiceBadAdapter.IRatingServiceBadAdapter, ImageAdapter.IRatingServiceAMAdapter {
    private KeyboardHeightProvider keyboardHeightProvider;

    private View addImage;

    private RecyclerView rv_list_cb_rating;
    private RatingServiceBadAdapter mRatingServiceBadAdapter;
    private RatingMechanicGoodAdapter mRatingMechanicGoodAdapter;
    private List<RatingServiceItem> ratingServiceItems;
    private TextView tvQuestion;
    private EditText edtNoteReview;
    private RatingBar ratingBar;
    private TextView tvRatingBar;
    private ImageAdapter mBookingServiceAdapter;
    private RecyclerView mRecyclerView;
    private NestedScrollView mNestedScrollView;
    /**
     * The same list instance is given to ImageAdapter, so adding here and calling
     * notifyDataSetChanged is enough to show a new image. It holds both saved server images
     * (RateMechanicImg) and new local files.
     */
    private List<ImageRating> mFileList = new ArrayList<>();
    private String noteRating;
    /**
     * Whole-star value taken from the rating bar; stays 0 until the bar's listener has fired.
     */
    private int rating = 0;
    /**
     * Saved reason ids arrive as strings and are parsed to int when matched against
     * RatingServiceItem ids.
     */
    private List<String> ratingMechanicOption;
    private IRatingMechanicFragment iRatingMechanicFragment;
    private GetRatingServiceResponse mGetRatingServiceResponse;

    public RatingMechanicFragmentMC() {
    }

    public RatingMechanicFragmentMC(IRatingMechanicFragment iRatingMechanicFragment) {
        this.iRatingMechanicFragment = iRatingMechanicFragment;
    }

    /**
     * Does nothing if the response has no data. Each call appends the saved images to mFileList,
     * so a second call adds them again.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse getRatingServiceResponse) {
        if (getRatingServiceResponse.getData() == null)
            return;

        ratingMechanicOption = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getRatingServiceResponse.getData().getRateMechanicOptionId()))
            ratingMechanicOption.addAll(getRatingServiceResponse.getData().getRateMechanicOptionId());

        if (!CollectionUtils.isEmpty(getRatingServiceResponse.getData().getRateMechanicImg())) {
            for (GetRatingServiceResponse.RateMechanicImg rateMechanicImg : getRatingServiceResponse.getData().getRateMechanicImg()) {
                ImageRating rating = new ImageRating();
                rating.setRateMechanicImg(rateMechanicImg);
                mFileList.add(rating);
            }
            mBookingServiceAdapter.notifyDataSetChanged();
        }

        mGetRatingServiceResponse = getRatingServiceResponse;

        // setRating fires the bar listener from initData when the value changes, which sets rating
        // and rebuilds ratingServiceItems and its adapter; that is why the checkmark loop below
        // comes after this line. Example: saved 5 with options "2","4" builds the six good items,
        // then items 2 and 4 get checked.
        ratingBar.setRating((getRatingServiceResponse.getData().getRatePointMechanic() == null) ? 0 : getRatingServiceResponse.getData().getRatePointMechanic());
        // setText also fires the note TextWatcher, so noteRating is filled and the listener is
        // notified from there too.
        edtNoteReview.setText(getRatingServiceResponse.getData().getRateMechanicNote());

        if (!CollectionUtils.isEmpty(ratingMechanicOption)) {
            for (int i = 0; i < ratingServiceItems.size(); i++) {
                for (int j = 0; j < ratingMechanicOption.size(); j++) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric option id;
                    // the break stops at the first matching id.
                    if (ratingServiceItems.get(i).getId() == Integer.parseInt(ratingMechanicOption.get(j))) {
                        ratingServiceItems.get(i).setCheck(true);
                        break;
                    }
                }
            }

            // Refreshes whichever adapter the rating listener installed: the grid adapter for 5
            // stars, the list adapter otherwise.
            if (rating == 5) {
                if (mRatingMechanicGoodAdapter != null)
                    mRatingMechanicGoodAdapter.notifyDataSetChanged();
            } else {
                if (mRatingServiceBadAdapter != null)
                    mRatingServiceBadAdapter.notifyDataSetChanged();
            }
        }

        // Only the response and rating are reported here; note, images and options are passed as
        // null.
        iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, rating, null, null, null);
    }

    @Override
    protected void initView(View mRoot) {
        edtNoteReview = mRoot.findViewById(R.id.edt_note_review);
        ratingBar = mRoot.findViewById(R.id.rating);
        tvRatingBar = mRoot.findViewById(R.id.tv_rating_bar);
        rv_list_cb_rating = mRoot.findViewById(R.id.rv_list_cb_rating_bad_mechanic);
        tvQuestion = mRoot.findViewById(R.id.tv_question);

        mRecyclerView = mRoot.findViewById(R.id.rv_list_img);
        addImage = mRoot.findViewById(R.id.tv_add_image_rating);

        mNestedScrollView = mRoot.findViewById(R.id.nest_scroll_rating_mechanic);

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is posted so it runs once the scroll view is attached; the
        // observer is set in onResume and the provider closed in onDestroy.
        mNestedScrollView.post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initData() {
        // Stays empty until the rating listener fills it, so the checkmark loop in
        // setRatingServiceResponse finds nothing before a rating is set.
        ratingServiceItems = new ArrayList<>();

        edtNoteReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept in a field so later image and checkbox callbacks report the latest note.
                noteRating = s.toString();
                iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvRatingBar.setVisibility(View.GONE);

        mBookingServiceAdapter = new ImageAdapter(getBaseContext(), mFileList, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBookingServiceAdapter);

        ratingBar.setIsIndicator(false);
        tvRatingBar.setVisibility(View.GONE);
        // The float rating is truncated, so 3.5 becomes 3. A value of 0 sets the bar back to 1,
        // which reports 1 to this same listener; 0 otherwise shares the 5-star branch.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating1, fromUser) -> {
            rating = (int) rating1;
            if (rating > 0) {
                tvRatingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setRating(1);
            }
            // Only null check on the listener in this class; the rating listener may fire before a
            // response arrives, when mGetRatingServiceResponse is still null.
            if (iRatingMechanicFragment != null) {
                iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
            }
            // Stars 1 and 2 use the same six reasons and differ only in caption; the ids 1–6 are
            // what saved option ids are matched against.
            if (rating == 1.0) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_not_advisory)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_not_explain)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_not_estimate)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_vehicle)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_cause)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_negligent)));

                tvRatingBar.setText(getString(R.string.tv_disapointed));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.lb_what_thing_need_to_change));
                showRatingNormal();
            } else if (rating == 2.0) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_not_advisory)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_not_explain)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_not_estimate)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_vehicle)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_cause)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_negligent)));
                tvRatingBar.setText(getString(R.string.tv_unsatisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.lb_what_thing_need_to_change));
                showRatingNormal();
            } else if (rating == 3.0) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_undedicated)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_perfunctorily)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_estimate)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_return_vehicle)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_quality)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_amateur)));
                tvRatingBar.setText(getString(R.string.tv_normal));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.lb_what_thing_need_to_change));
                showRatingNormal();
            } else if (rating == 4.0) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_undedicated)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_perfunctorily)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_estimate)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_return_vehicle)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_quality)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_amateur)));
                tvRatingBar.setText(getString(R.string.tv_satisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.lb_what_thing_need_to_change));
                showRatingNormal();
            } else if (rating == 5.0 || rating == 0) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, R.drawable.background_ratingservice_dialog_image_1, getString(R.string.tv_dedicated_good)));
                ratingServiceItems.add(new RatingServiceItem(2, R.drawable.background_ratingservice_dialog_image_2, getString(R.string.tv_quoting_good)));
                ratingServiceItems.add(new RatingServiceItem(3, R.drawable.background_ratingservice_dialog_image_3, getString(R.string.tv_timing_good)));
                ratingServiceItems.add(new RatingServiceItem(4, R.drawable.background_ratingservice_dialog_image_4, getString(R.string.tv_estimated_good)));
                ratingServiceItems.add(new RatingServiceItem(5, R.drawable.background_ratingservice_dialog_image_5, getString(R.string.tv_repairing_good)));
                ratingServiceItems.add(new RatingServiceItem(6, R.drawable.background_ratingservice_dialog_image_6, getString(R.string.tv_professional_good)));
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.tv_title_rating_service));
                tvRatingBar.setText(getString(R.string.tv_very_satisfied));
                showRatingVerySatisfied();
            }
        });
    }

    @Override
    protected void listener() {
        addImage.setOnClickListener(v -> showDialogChooseGalleryOrCamera());
    }

    @Override
    protected void requestData() {

    }

    /**
     * Builds a new list adapter over ratingServiceItems each time, replacing the previous one;
     * onDataChange calls notifyItemChanged on this field, so it must have been created by a 1–4
     * star rating first.
     */
    private void showRatingNormal() {
        mRatingServiceBadAdapter = new RatingServiceBadAdapter(getBaseContext(), ratingServiceItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list_cb_rating.setLayoutManager(linearLayoutManager);
        rv_list_cb_rating.setAdapter(mRatingServiceBadAdapter);
    }

    /**
     * Same shared list shown in a two-column grid; mRatingMechanicGoodAdapter reports checks
     * through onChangeRating.
     */
    private void showRatingVerySatisfied() {
        mRatingMechanicGoodAdapter = new RatingMechanicGoodAdapter(getBaseContext(), ratingServiceItems, this);
        rv_list_cb_rating.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
        rv_list_cb_rating.setAdapter(mRatingMechanicGoodAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_rating_mechanic;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }

    /**
     * Request code 1 is the camera and 2 the gallery; onActivityResult branches on these values.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(getBaseContext(), R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {

            @Override
            public void onCameraClick() {
                PermissionUtils.requestCameraPermision(getBaseContext(), isGranted -> {
                    if (isGranted) {
                        // The camera is launched only after permission is granted; without
                        // EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns a small thumbnail Bitmap
                        // under the "data" extra.
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 1);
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
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }

                // Leaves the list unchanged when the camera returned no thumbnail.
                if (data.getExtras() == null || data.getExtras().get("data") == null)
                    break;

                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // The Bitmap is written to a file so it can be stored in ImageRating like gallery
                // images.
                File file = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);

                ImageRating rating = new ImageRating();
                rating.setFileImage(file);

                mFileList.add(rating);
                mBookingServiceAdapter.notifyDataSetChanged();
                // this.rating is needed because the local ImageRating named rating shadows the
                // field.
                iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, this.rating, noteRating, mFileList, ratingServiceItems);
                break;
            case 2:
                // Returning here has the same effect as break, since nothing follows the switch.
                if (resultCode != Activity.RESULT_OK)
                    return;

                if (data == null) {
                    return;
                }
                try {
                    if (data.getData() == null) {
                        break;
                    }
                    Bitmap bitmapGallery;
                    // try-with-resources closes the stream; decodeStream returns null when the
                    // content is not a decodable image.
                    try (InputStream inputStream = getContext().getContentResolver().openInputStream(data.getData())) {
                        bitmapGallery = BitmapFactory.decodeStream(inputStream);
                    }
                    if (bitmapGallery == null) {
                        break;
                    }

                    ImageRating ratingGallery = new ImageRating();
                    ratingGallery.setFileImage(BitmapUtil.getFileFromBitmap(getBaseContext(), bitmapGallery));

                    mFileList.add(ratingGallery);
                    mBookingServiceAdapter.notifyDataSetChanged();
                    iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, this.rating, noteRating, mFileList, ratingServiceItems);
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the observer while paused stops keyboard callbacks from reaching the fragment;
        // onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    @Override
    public void onChangeRating(int positon, boolean checkPosition) {
        ratingServiceItems.get(positon).setCheck(checkPosition);
        iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
    }

    @Override
    public void onDataChange(int positon, boolean checkPosition) {
        ratingServiceItems.get(positon).setCheck(!checkPosition);
        mRatingServiceBadAdapter.notifyItemChanged(positon);
        iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
    }

    @Override
    public void onRemoveImageChange() {
        iRatingMechanicFragment.onDataChangeMechanic(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
    }

    /**
     * Receives the full form state after edits; setRatingServiceResponse passes null for the note,
     * images and options.
     */
    public interface IRatingMechanicFragment {
        void onDataChangeMechanic(GetRatingServiceResponse getRatingServiceResponse, Integer rating, String noteRating, List<ImageRating> mFileList, List<RatingServiceItem> ratingOption);
    }
}
