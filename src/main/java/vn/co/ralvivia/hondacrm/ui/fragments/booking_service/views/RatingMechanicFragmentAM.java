/*
 * Collects a rating of a mechanic (a star score, a free-text note, attached photos and a set of
 * checkable reasons) and reports the whole state to an IRatingMechanicFragmentAM callback as it
 * changes. The star listener picks one of three four-item reason sets by score and shows them
 * either as a vertical list or as a two-column grid. Photos from the camera or gallery arrive
 * through onActivityResult and share one list with server-side images and the ImageAdapter.
 * setRatingServiceResponse prefills everything from a saved response and relies on the views and
 * adapters built in initView and initData.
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
 * Acts as the callback for the image adapter and both reason adapters, so reason taps and image
 * changes come back here and are forwarded to iRatingMechanicFragmentAM.
 */
public class RatingMechanicFragmentAM extends BaseFragment
        implements KeyboardHeightObserver, RatingMechanicGoodAdapter.IRatingMechanicGoodAdapter, RatingServiceBadAdapter.IRatingServiceBadAdapter,ImageAdapter.IRatingServiceAMAdapter {
    private EditText edtNoteReview;
    private RatingBar ratingBar;
    private TextView tvRatingBar;
    private RecyclerView mRecyclerView;
    private RecyclerView rv_list_cb_rating;
    private ImageAdapter mBookingServiceAdapter;
    /**
     * Shared with ImageAdapter as the same instance; it holds both server images, set through
     * setRateMechanicImg, and locally picked files, set through setFileImage.
     */
    private List<ImageRating> mFileList = new ArrayList<>();
    /**
     * Server option ids kept as strings; when prefilling they are parsed with Integer.parseInt and
     * matched against RatingServiceItem ids.
     */
    private List<String> ratingMechanicOption;
    private RatingServiceBadAdapter mRatingServiceBadAdapter;
    private RatingMechanicGoodAdapter mRatingMechanicGoodAdapter;
    /**
     * Created once in initData and afterwards only cleared and refilled in place, so the adapters
     * and the callback keep holding the same list object.
     */
    private List<RatingServiceItem> ratingServiceItems;
    /**
     * Whole-star score from the rating bar, truncated from the float, so 3.5 stars gives 3.
     */
    private int rating = 0;
    /**
     * Stays null until the note field first changes, so reports sent before that carry a null
     * note.
     */
    private String noteRating;
    private View addImage;
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Most report paths call this without a null check, so a fragment built with the no-argument
     * constructor has no receiver for them.
     */
    private IRatingMechanicFragmentAM iRatingMechanicFragmentAM;
    private KeyboardHeightProvider keyboardHeightProvider;
    private NestedScrollView mNestedScrollView;


    public RatingMechanicFragmentAM(){}

    public RatingMechanicFragmentAM(IRatingMechanicFragmentAM iRatingMechanicFragmentAM){
        this.iRatingMechanicFragmentAM = iRatingMechanicFragmentAM;
    }


    /**
     * Returns without changes when getData() is null. Server images are appended to mFileList
     * without clearing it, so a second call adds them again.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse ratingServiceResponse) {
        final GetRatingServiceResponse.Data data = ratingServiceResponse.getData();
        if (data == null) return;
        ratingMechanicOption = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data.getRateMechanicOptionId())) {
            ratingMechanicOption.addAll(data.getRateMechanicOptionId());
        }
        if (!CollectionUtils.isEmpty(data.getRateMechanicImg())) {
            for (GetRatingServiceResponse.RateMechanicImg img : data.getRateMechanicImg()) {
                ImageRating imageRating = new ImageRating();
                imageRating.setRateMechanicImg(img);
                mFileList.add(imageRating);
            }
            mBookingServiceAdapter.notifyDataSetChanged();
        }
        // Stored before the bar is set, so the report made from the star listener already carries
        // this response.
        mGetRatingServiceResponse = ratingServiceResponse;
        // When the value changes, setting the bar fires the star listener, which rebuilds
        // ratingServiceItems for the score and installs a new adapter; the option ids are marked
        // only after that, otherwise the rebuild would drop the checks. A null score becomes 0,
        // which the listener raises to one star.
        ratingBar.setRating(data.getRatePointMechanic() == null ? 0 : data.getRatePointMechanic().intValue());
        edtNoteReview.setText(data.getRateMechanicNote());

        if(!CollectionUtils.isEmpty(ratingMechanicOption)){
            for (int i = 0 ; i< ratingServiceItems.size() ; i++){
                for (int j = 0; j < ratingMechanicOption.size(); j++) {
                    // Example: option ids "2" and "4" check the second and fourth reasons of
                    // whichever set the score chose. A non-numeric id throws
                    // NumberFormatException.
                    if(ratingServiceItems.get(i).getId()==Integer.parseInt(ratingMechanicOption.get(j))){
                        ratingServiceItems.get(i).setCheck(true);
                        break;
                    }
                }
            }
            // Picks the adapter the star listener installed for this score: the grid adapter for 4
            // or 5 stars, the list adapter otherwise.
            if(rating == 5 || rating == 4){
                if(mRatingMechanicGoodAdapter != null) mRatingMechanicGoodAdapter.notifyDataSetChanged();
            }else{
                if(mRatingServiceBadAdapter != null) mRatingServiceBadAdapter.notifyDataSetChanged();
            }
        }
        // This prefill report passes null for the note, images and options; later reports send the
        // live lists.
        iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,null,null,null);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_rating_mechanic_am;
    }

    @Override
    protected void initView(View view) {
        edtNoteReview = view.findViewById(R.id.edt_note_review);
        ratingBar = view.findViewById(R.id.rating);
        tvRatingBar = view.findViewById(R.id.tv_rating_bar);
        mRecyclerView = view.findViewById(R.id.rv_list_img);
        addImage = view.findViewById(R.id.tv_add_image_rating);
        mNestedScrollView = view.findViewById(R.id.nest_scroll_rating_mechanic);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Posted to the scroll view's queue so start runs after the view is attached, not while
        // initView is still running.
        mNestedScrollView.post(() -> keyboardHeightProvider.start());
        rv_list_cb_rating = view.findViewById(R.id.rv_list_cb_rating_bad_mechanic);
    }

    @Override
    protected void initData() {
        ratingServiceItems = new ArrayList<>();
        edtNoteReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                noteRating = s.toString();
                iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvRatingBar.setVisibility(View.GONE);
        mBookingServiceAdapter = new ImageAdapter(getBaseContext(), mFileList, this);
        // Only notifyDataSetChanged reaches onChanged; item-level notifications such as
        // notifyItemChanged call other observer methods, so this report fires only on whole-list
        // refreshes.
        mBookingServiceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBookingServiceAdapter);
        ratingBar.setIsIndicator(false);
        tvRatingBar.setVisibility(View.GONE);
        // The lambda's rating parameter shadows the field, hence this.rating throughout.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            this.rating = (int) rating;
            if (this.rating > 0) {
                tvRatingBar.setVisibility(View.VISIBLE);
            } else {
                // A zero is not kept: setting one star runs this listener again with 1, which
                // rebuilds the bad-score reasons before this call goes on.
                ratingBar1.setRating(1);
            }
            // Sent before the reason list is rebuilt below, so it carries the items of the
            // previous score.
            if (iRatingMechanicFragmentAM != null) {
                iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,this.rating,this.noteRating,mFileList,this.ratingServiceItems);
            }
            // Scores 1 and 2 share the bad reason set and 3 uses the neutral set, both in a
            // vertical list; 4 and 5 use the set with background drawables in a two-column grid.
            if (this.rating == 1.0) {
                setUpListRattingServiceItems(1);
                tvRatingBar.setText(getString(R.string.tv_disapointed));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingNormal();
            } else
            if(this.rating == 2.0){
                setUpListRattingServiceItems(1);
                tvRatingBar.setText(getString(R.string.tv_unsatisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingNormal();
            } else if(this.rating == 3.0){
                setUpListRattingServiceItems(2);
                tvRatingBar.setText(getString(R.string.tv_normal));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingNormal();
            } else if(this.rating == 4.0){
                setUpListRattingServiceItems(3);
                tvRatingBar.setText(getString(R.string.tv_satisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingVerySatisfied();
            } else if(this.rating == 5.0 || this.rating == 0){
                setUpListRattingServiceItems(3);
                tvRatingBar.setVisibility(View.VISIBLE);
                tvRatingBar.setText(getString(R.string.tv_very_satisfied));
                showRatingVerySatisfied();
            }
        });
    }

    /**
     * Clears and refills the shared list with four new items whose ids 1 to 4 match the option ids
     * stored on the server, so any earlier checks are lost. An x of 1 gives the bad set, 2 the
     * neutral set, 3 the set with drawables; any other value leaves the list unchanged.
     */
    private void setUpListRattingServiceItems(int x) {
        switch (x){
            case 1:
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_mechanic_ratting_bad_adviser_welcome)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_mechanic_ratting_bad_carefully_check)));
                ratingServiceItems.add(new RatingServiceItem(3, null,  getString(R.string.tv_mechanic_ratting_bad_advise_detail)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_mechanic_ratting_bad_time_correct)));
                break;
            case 2:
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_mechanic_ratting_normal_adviser_welcome)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_mechanic_ratting_normal_carefully_check)));
                ratingServiceItems.add(new RatingServiceItem(3, null,  getString(R.string.tv_mechanic_ratting_normal_advise_detail)));
                ratingServiceItems.add(new RatingServiceItem(4, null, getString(R.string.tv_mechanic_ratting_normal_time_correct)));
                break;
            case 3:
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, R.drawable.background_rating_quick_support, getString(R.string.tv_mechanic_ratting_excellent_adviser_welcome)));
                ratingServiceItems.add(new RatingServiceItem(2, R.drawable.background_rating_carefull_check, getString(R.string.tv_mechanic_ratting_excellent_carefully_check)));
                ratingServiceItems.add(new RatingServiceItem(3, R.drawable.background_rating_time_advise,  getString(R.string.tv_mechanic_ratting_excellent_advise_detail)));
                ratingServiceItems.add(new RatingServiceItem(4, R.drawable.background_rating_time_correct, getString(R.string.tv_mechanic_ratting_excellent_time_correct)));
                break;
        }
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void listener() {
        addImage.setOnClickListener(view -> showDialogChooseGalleryOrCamera());
    }

    /**
     * Each call builds a fresh list adapter over the same item list and replaces
     * mRatingServiceBadAdapter with it.
     */
    private void showRatingNormal() {
        mRatingServiceBadAdapter = new RatingServiceBadAdapter(getBaseContext(), ratingServiceItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list_cb_rating.setLayoutManager(linearLayoutManager);
        rv_list_cb_rating.setAdapter(mRatingServiceBadAdapter);

    }


    /**
     * Each call builds a fresh grid adapter with two columns and replaces
     * mRatingMechanicGoodAdapter with it.
     */
    private void showRatingVerySatisfied() {
        mRatingMechanicGoodAdapter = new RatingMechanicGoodAdapter(getBaseContext(), ratingServiceItems, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
        rv_list_cb_rating.setLayoutManager(gridLayoutManager);
        rv_list_cb_rating.setAdapter(mRatingMechanicGoodAdapter);
    }

    /**
     * Request code 1 is the camera capture and 2 the gallery pick; onActivityResult dispatches on
     * these values.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(getBaseContext(), R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // The camera is opened only after the permission callback reports the permission
                // as granted; a refusal does nothing.
                PermissionUtils.requestCameraPermision(getBaseContext(), isGranted -> {
                    if (isGranted) {
                        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(i, 1);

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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // camera capture
            case 1:
                // Without an output location, ACTION_IMAGE_CAPTURE returns only a small thumbnail
                // bitmap under the data extra; these checks skip cancelled or empty results.
                if (resultCode == Activity.RESULT_OK && intent != null && intent.getExtras() != null && intent.getExtras().get("data") != null) {
                    Bitmap bmp = (Bitmap) intent.getExtras().get("data");
                    // The bitmap is written to a file, and the list entry keeps only that file.
                    File file = BitmapUtil.getFileFromBitmap(getBaseContext(), bmp);
                    ImageRating imageRating = new ImageRating();
                    imageRating.setFileImage(file);
                    mFileList.add(imageRating);
                    mBookingServiceAdapter.notifyDataSetChanged();
                    iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
                }
                break;
            // gallery pick
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent == null) {
                        // Returning here leaves the whole method, not just the switch.
                        return;
                    }
                    try {
                        if (intent.getData() != null && getContext() != null) {
                            Bitmap bitmap;
                            // try-with-resources closes the stream even if decoding fails; an
                            // IOException from opening or closing is logged below, and nothing is
                            // added.
                            try (InputStream inputStream = getContext().getContentResolver().openInputStream(intent.getData())) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            // decodeStream gives null for content it cannot decode as an image, in
                            // which case nothing is added.
                            if (bitmap == null) {
                                return;
                            }
                            ImageRating imageRating = new ImageRating();
                            imageRating.setFileImage(BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap));
                            mFileList.add(imageRating);
                            mBookingServiceAdapter.notifyDataSetChanged();
                            iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
                        }
                    } catch (IOException e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The observer is attached only between onResume and onPause, so a paused fragment
        // receives no keyboard callbacks.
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
        // Stops the provider that initView started.
        keyboardHeightProvider.close();
    }

    @Override
    public void onRemoveImageChange() {
        iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
    }

    @Override
    public void onChangeRating(int position, boolean isCheck) {
        ratingServiceItems.get(position).setCheck(isCheck);
        iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
    }

    @Override
    public void onDataChange(int position, boolean isCheck) {
        ratingServiceItems.get(position).setCheck(!isCheck);
        mRatingServiceBadAdapter.notifyItemChanged(position);
        iRatingMechanicFragmentAM.onDataChangeMechanicAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
    }

    /**
     * Receives the full rating state. The two lists are the fragment's own instances, so their
     * contents keep changing after the call returns; in the prefill report the note and both lists
     * are null.
     */
    public interface IRatingMechanicFragmentAM {
        void onDataChangeMechanicAM(GetRatingServiceResponse getRatingServiceResponse, Integer mRating, String mNoteRating, List<ImageRating> mImageRating,List<RatingServiceItem> ratingMechanicOption);

    }
}
