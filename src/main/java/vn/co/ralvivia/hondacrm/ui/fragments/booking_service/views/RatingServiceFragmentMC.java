/*
 * Collects a customer's rating of a service visit from four inputs: a star bar, a free-text note,
 * a checklist of reasons, and photos from the camera or the gallery. The checklist's wording and
 * adapter depend on the star count. Each input, plus checklist taps and image-adapter callbacks,
 * pushes the whole current state to the IRatingServiceFragment callback through
 * onDataChangeService. initView and initData must run before setRatingServiceResponse, which
 * preloads a saved rating into the same widgets and lists. Setting the bar's value fires its
 * change listener, which rebuilds ratingServiceItems, so saved option ids are matched only after
 * that rebuild.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.RatingMechanicGoodAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.RatingServiceBadAdapter;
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
 * Acts as the listener for both checklist adapters and for the image adapter, so their callbacks
 * come back here and are forwarded to the parent callback.
 */
public class RatingServiceFragmentMC extends BaseFragment implements RatingServiceBadAdapter.IRatingServiceBadAdapter, RatingMechanicGoodAdapter.IRatingMechanicGoodAdapter, ImageAdapter.IRatingServiceAMAdapter {
    private ImageAdapter mBookingServiceAdapter;
    private RecyclerView mRecyclerView;
    private EditText edtNoteReview;
    private RatingBar ratingBar;
    private TextView tvRatingBar;
    private RecyclerView rv_list_cb_rating;
    private TextView tvQuestion;
    private IRatingServiceFragment iRatingServiceFragment;
    /**
     * The same list instance is handed to ImageAdapter in initData; new images are appended here
     * and the adapter is then notified.
     */
    private List<ImageRating> mFileList = new ArrayList<>();
    /**
     * On each star change its contents are replaced but the list object is kept, so adapters built
     * over it keep seeing the current options.
     */
    private List<RatingServiceItem> ratingServiceItems;
    private View addImage;
    private NestedScrollView mNestedScrollView;
    private KeyboardHeightProvider keyboardHeightProvider;//keyboard status
    /**
     * Star count as an int, 0 until the bar first reports a value; it picks the checklist set and
     * the adapter.
     */
    private int rating = 0;
    private RatingServiceBadAdapter mRatingServiceBadAdapter;
    private RatingMechanicGoodAdapter mRatingMechanicGoodAdapter;
    /**
     * Latest note text, kept in step by the text watcher.
     */
    private String noteRating = "";
    /**
     * Saved rating set by setRatingServiceResponse; stays null when none was loaded and is passed
     * to the callback as it is.
     */
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Option ids as strings from the saved rating; they are parsed as integers when matched
     * against item ids.
     */
    private List<String> ratingServiceOption;

    public RatingServiceFragmentMC() {

    }

    /**
     * Every change path reports to this callback, and several of them do not check it for null, so
     * those paths need an instance built with this constructor.
     */
    public RatingServiceFragmentMC(IRatingServiceFragment iRatingServiceFragment) {
        this.iRatingServiceFragment = iRatingServiceFragment;
    }

    /**
     * Needs initView and initData done first, since it writes to ratingBar, edtNoteReview,
     * mBookingServiceAdapter and ratingServiceItems. A response without data leaves everything
     * unchanged and sends no callback.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse ratingServiceResponse) {
        GetRatingServiceResponse.Data data = ratingServiceResponse.getData();
        if (data == null) return;
        ratingServiceOption = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data.getRateServiceOptionId()))
            ratingServiceOption.addAll(data.getRateServiceOptionId());
        if(!CollectionUtils.isEmpty(data.getRateServiceImg())) {
            for(GetRatingServiceResponse.RateServiceImg rateServiceImg : data.getRateServiceImg()) {
                ImageRating imageRating = new ImageRating();
                imageRating.setRateServiceImg(rateServiceImg);
                mFileList.add(imageRating);
            }
            // The observer registered in initData runs during this notify and reports before
            // mGetRatingServiceResponse is assigned below, so that report carries the previous
            // response.
            mBookingServiceAdapter.notifyDataSetChanged();
        }

        mGetRatingServiceResponse = ratingServiceResponse;
        // A changed value fires the bar listener, which sets rating and rebuilds
        // ratingServiceItems for that count; for example, a saved 4 loads the set shared by 3 and
        // 4 with the list adapter. Fractional points are truncated by intValue.
        ratingBar.setRating(data.getRatePointService() == null ? 0 : data.getRatePointService().intValue());
        // Also fires the text watcher, so noteRating is updated and another callback follows.
        edtNoteReview.setText(data.getRateServiceNote());

        // Marks each item whose id appears among the saved ids. For example, ids "2" and "5" check
        // the second and fifth items, since each set numbers its items 1 to 6. A non-numeric id
        // makes parseInt throw NumberFormatException.
        if(!CollectionUtils.isEmpty(ratingServiceOption)) {
            for (int i = 0; i < ratingServiceItems.size(); ++i) {
                for (int j = 0; j < ratingServiceOption.size(); ++j) {
                    int id = ratingServiceItems.get(i).getId();
                    if (id == Integer.parseInt(ratingServiceOption.get(j))) {
                        ratingServiceItems.get(i).setCheck(true);
                        break;
                    }
                }
            }

            // Notifies the adapter that matches the set just built: 5 stars uses the grid adapter,
            // other counts use the list adapter.
            if(rating == 5) {
                if(mRatingMechanicGoodAdapter != null) mRatingMechanicGoodAdapter.notifyDataSetChanged();
            } else {
                if(mRatingServiceBadAdapter != null) mRatingServiceBadAdapter.notifyDataSetChanged();
            }
        }

        // Sends the loaded response and rating with null note, images and options.
        iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, null, null, null);
    }

    @Override
    protected void initView(View mainView) {
        mRecyclerView = mainView.findViewById(R.id.rv_list_img);
        edtNoteReview = mainView.findViewById(R.id.edtNoteReview);
        rv_list_cb_rating = mainView.findViewById(R.id.rv_list_cb_rating_bad_service);
        ratingBar = mainView.findViewById(R.id.rating);
        tvRatingBar = mainView.findViewById(R.id.tv_rating_bar);
        tvQuestion = mainView.findViewById(R.id.tv_question_dialog);
        addImage = mainView.findViewById(R.id.tv_add_image_rating);
        mNestedScrollView = mainView.findViewById(R.id.nest_scroll_rating_mechanic);

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is deferred with post, so it runs from the view's message queue after initView
        // returns rather than inside it.
        mNestedScrollView.post(() -> {
            keyboardHeightProvider.start();
        });
    }

    @Override
    protected void initData() {
        ratingServiceItems = new ArrayList<>();
        mBookingServiceAdapter = new ImageAdapter(getBaseContext(), mFileList, this);
        // Every notifyDataSetChanged on the image adapter reports the full state, including the
        // notifies made here after adding a photo.
        mBookingServiceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
            }
        });
        LinearLayoutManager layout = new LinearLayoutManager(getBaseContext());
        layout.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setAdapter(mBookingServiceAdapter);
        tvRatingBar.setVisibility(View.GONE);
        // Lets the user change the stars; the label stays hidden until a value above 0 arrives.
        ratingBar.setIsIndicator(false);
        ratingBar.setOnRatingBarChangeListener((ratingbar, ratingnumber, fromUser) -> {
            // Truncates the float rating; for example, 3.5 becomes 3.
            rating = (int) ratingnumber;
            if (rating > 0) {
                tvRatingBar.setVisibility(View.VISIBLE);
            } else {
                // A zero rating is raised to one star. This setRating re-enters the listener,
                // which sets the rating field to 1 before this call continues.
                ratingbar.setRating(1);
            }
            // Reports before the item list is rebuilt below, so this report carries the options of
            // the previous star count.
            if (iRatingServiceFragment != null) {
                iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
            }
            // Each branch refills the list with six fresh items numbered 1 to 6, so earlier checks
            // are lost. Counts 1 and 2 share the complaint set and differ only in label. Counts 3
            // and 4 share a milder set. Count 5 uses a praise set shown in a two-column grid.
            if (rating == 1) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_dirty_garage)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_no_receptionist)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_bad_waiting_area)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_no_staff)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_too_expensive)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_no_vehicle_washing)));
                tvRatingBar.setText(getString(R.string.tv_disapointed));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(R.string.lb_what_thing_need_to_change);
                showRatingNormal();

            } else if (rating == 2) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_dirty_garage)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_no_receptionist)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_bad_waiting_area)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_no_staff)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_too_expensive)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_no_vehicle_washing)));
                tvRatingBar.setText(getString(R.string.tv_unsatisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(R.string.lb_what_thing_need_to_change);
                showRatingNormal();
            } else if (rating == 3) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_dirty_garage_normal)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_wintery_welcome)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_unpleasant_queue_erea)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_slow_service)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_unreasonable_price)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_poorly_vehicle_washing)));
                tvRatingBar.setText(getString(R.string.tv_normal));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.lb_what_thing_need_to_change));
                showRatingNormal();
            } else if (rating == 4) {
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_dirty_garage_normal)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_wintery_welcome)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_unpleasant_queue_erea)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_slow_service)));
                ratingServiceItems.add(new RatingServiceItem(5, null, getString(R.string.tv_unreasonable_price)));
                ratingServiceItems.add(new RatingServiceItem(6, null, getString(R.string.tv_poorly_vehicle_washing)));
                tvRatingBar.setText(getString(R.string.tv_satisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvQuestion.setText(getString(R.string.lb_what_thing_need_to_change));
                showRatingNormal();
            } else if (rating == 5 || rating == 0) {
                ratingServiceItems.clear();
                // Only this set carries drawables; the other sets pass null for the image.
                ratingServiceItems.add(new RatingServiceItem(1, R.drawable.background_ratingservice_dialog_image_7, getString(R.string.tv_clean_garage)));
                ratingServiceItems.add(new RatingServiceItem(2, R.drawable.background_ratingservice_dialog_image_8, getString(R.string.tv_warm_welcome)));
                ratingServiceItems.add(new RatingServiceItem(3, R.drawable.background_ratingservice_dialog_image_9, getString(R.string.tv_pleasant_qyueue_area)));
                ratingServiceItems.add(new RatingServiceItem(4, R.drawable.background_ratingservice_dialog_image_10, getString(R.string.tv_quick_service)));
                ratingServiceItems.add(new RatingServiceItem(5, R.drawable.background_ratingservice_dialog_image_11, getString(R.string.tv_good_price)));
                ratingServiceItems.add(new RatingServiceItem(6, R.drawable.background_ratingservice_dialog_image_12, getString(R.string.tv_well_vehicle_washing)));
                tvRatingBar.setVisibility(View.VISIBLE);
                tvRatingBar.setText(getString(R.string.tv_very_satisfied));
                tvQuestion.setText(getString(R.string.tv_title_rating_service));
                showRatingVerySatisfied();
            }
        });
        edtNoteReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, including the setText call in setRatingServiceResponse.
                noteRating = charSequence.toString();
                if (iRatingServiceFragment != null) {
                    iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void requestData() {
    }

    /**
     * Builds a fresh vertical list adapter over ratingServiceItems on each call and replaces
     * whatever adapter rv_list_cb_rating had; later notifies go through mRatingServiceBadAdapter,
     * which now points at it.
     */
    private void showRatingNormal() {
        mRatingServiceBadAdapter = new RatingServiceBadAdapter(getBaseContext(), ratingServiceItems, this);
        LinearLayoutManager layout = new LinearLayoutManager(getBaseContext());
        layout.setOrientation(RecyclerView.VERTICAL);
        rv_list_cb_rating.setLayoutManager(layout);
        rv_list_cb_rating.setAdapter(mRatingServiceBadAdapter);
    }

    private void showRatingVerySatisfied() {
        mRatingMechanicGoodAdapter = new RatingMechanicGoodAdapter(getBaseContext(), ratingServiceItems, this);
        // Two columns, so the six praise items form three rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getBaseContext(), 2);
        rv_list_cb_rating.setLayoutManager(linearLayoutManager);
        rv_list_cb_rating.setAdapter(mRatingMechanicGoodAdapter);
    }

    /**
     * Request code 1 marks the camera and 2 marks the gallery; onActivityResult tells the two
     * results apart by these values.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(getBaseContext(), R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // The camera opens only when permission is granted; a refusal does nothing.
                PermissionUtils.requestCameraPermision(getBaseContext(), result -> {
                    if (result) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                    }
                });
            }

            @Override
            public void onGalleryClick() {
                Intent intent = new Intent();
                // Accepts any image MIME type; the chosen item's content URI comes back as the
                // result's data.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 2);
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The capture intent sets no output location, so the camera returns only a small thumbnail
        // Bitmap in the "data" extra, which is written to a file for the list. A cancelled or
        // empty result adds nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().get("data") != null) {
                            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                            File file = BitmapUtil.getFileFromBitmap(getBaseContext(), imageBitmap);
                            ImageRating imageRating = new ImageRating();
                            imageRating.setFileImage(file);
                            mFileList.add(imageRating);
                            mBookingServiceAdapter.notifyDataSetChanged();
                            // The notify above has already reported through the observer; this
                            // call sends the same state once more.
                            iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
                        }
                    }
                }
            }

        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                try {
                    if (data.getData() != null) {
                        // Throws FileNotFoundException when the URI cannot be opened; it is caught
                        // below and only logged.
                        InputStream stream = getBaseContext().getContentResolver().openInputStream(data.getData());
                        // Returns null when the content is not a decodable image, in which case
                        // nothing is added.
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        try {
                            // Closed as soon as decoding is done; a close failure is logged and
                            // does not stop the image from being added.
                            stream.close();
                        } catch (IOException e) {
                            LogUtils.e(e.getMessage());
                        }
                        if (bitmap == null) {
                            return;
                        }
                        ImageRating imageRating = new ImageRating();
                        imageRating.setFileImage(BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap));
                        // Recycled once it has been turned into a file, since only the file is
                        // kept in the list.
                        bitmap.recycle();
                        mFileList.add(imageRating);
                        mBookingServiceAdapter.notifyDataSetChanged();
                        iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
                    }
                } catch (FileNotFoundException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }

    }

    @Override
    protected void listener() {
        addImage.setOnClickListener(view -> {
            showDialogChooseGalleryOrCamera();
        });
    }

    @Override
    public void onDataChange(int position, boolean cbisCheck) {
        // This adapter passes the state from before the tap, so the stored value is its inverse;
        // for example, an unchecked box reports false and becomes checked.
        ratingServiceItems.get(position).setCheck(!cbisCheck);
        // Only the list adapter is refreshed, which is the adapter shown for counts 1 to 4.
        mRatingServiceBadAdapter.notifyItemChanged(position);
        iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
    }

    @Override
    public void onChangeRating(int position, boolean cbisCheck) {
        // The grid adapter passes the new state, which is stored as given, and no notify follows.
        ratingServiceItems.get(position).setCheck(cbisCheck);
        iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_rating_service;
    }

    @Override
    public void onRemoveImageChange() {
        // Reports the current state, with mFileList as the image adapter has left it.
        iRatingServiceFragment.onDataChangeService(mGetRatingServiceResponse, rating, noteRating, mFileList, ratingServiceItems);
    }

    /**
     * Receives the whole rating state on each change; note, images and options are null only in
     * the report from setRatingServiceResponse.
     */
    public interface IRatingServiceFragment {
        void onDataChangeService(GetRatingServiceResponse mGetRatingServiceResponse, Integer rating, String noteRating, List<ImageRating> mFileList, List<RatingServiceItem> ratingServiceItems);
    }

    /**
     * Registered as an Otto subscriber method for camera bitmap events; the body does nothing with
     * them.
     */
    @Subscribe
    public void getMessage(Events.EventBitmapCamera object) {
    }
}
