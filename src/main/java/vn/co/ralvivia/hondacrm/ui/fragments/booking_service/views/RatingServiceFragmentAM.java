/*
 * Drives a service-rating form made of a star bar, a note field, a row of attached photos and a
 * list of check options whose wording and layout depend on the score. Scores 1 to 3 show the
 * options as a vertical list through RatingServiceBadAdapter. Scores 4 and 5 show them as a
 * two-column grid through RatingMechanicGoodAdapter, and both adapters are built on the same
 * ratingServiceItems list. setRatingServiceResponse prefills the form from a saved rating and
 * needs the views and adapters from initView and initData. Each edit, added photo or toggled
 * option sends the whole state to the IRatingServiceFragmentAM callback.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightObserver;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightProvider;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

public class RatingServiceFragmentAM extends BaseFragment implements RatingServiceBadAdapter.IRatingServiceBadAdapter, RatingMechanicGoodAdapter.IRatingMechanicGoodAdapter, KeyboardHeightObserver, ImageAdapter.IRatingServiceAMAdapter {
    /**
     * Images shown in the horizontal strip. The same list object is handed to ImageAdapter in
     * initData, so appending here and calling notifyDataSetChanged updates the strip. Entries hold
     * either a saved server image or a local file.
     */
    private List<ImageRating> mFileList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private ImageAdapter mBookingServiceAdapter;
    private View addImage;
    private NestedScrollView mNestedScrollView;
    private RatingBar ratingBar;
    private TextView tvRatingBar;
    private EditText edtNoteReview;
    private RecyclerView rv_list_cb_rating;
    private RatingServiceBadAdapter mRatingServiceBadAdapter;
    /**
     * Options for the current score. setUpListRatingServiceItems refills this same object, so any
     * adapter built on it sees the new set.
     */
    private List<RatingServiceItem> ratingServiceItems;
    /**
     * Ids of options saved on the server, kept as strings and parsed to int when matched.
     */
    private List<String> ratingServiceOption;
    private RatingMechanicGoodAdapter mRatingMechanicGoodAdapter;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Score as a whole number, written by the rating-bar listener. It stays 0 until the bar first
     * changes.
     */
    private int rating = 0;
    private String noteRating = "";
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Receives the form state after edits. The no-argument constructor leaves it null.
     */
    private IRatingServiceFragmentAM iRatingServiceFragmentAM;

    public interface IRatingServiceFragmentAM {
        void onDataChangeServiceAM(GetRatingServiceResponse mGetRatingServiceResponse, Integer rating, String noteRating, List<ImageRating> mFileList, List<RatingServiceItem> ratingServiceItems);
    }
    public RatingServiceFragmentAM() {
    }

    public RatingServiceFragmentAM(IRatingServiceFragmentAM iRatingServiceFragmentAM) {
        this.iRatingServiceFragmentAM = iRatingServiceFragmentAM;
    }

    /**
     * Uses the image adapter, rating bar, note field and ratingServiceItems, so initView and
     * initData must have run first. A response whose data is null leaves the form unchanged and
     * reports nothing.
     */
    public void setRatingServiceResponse(GetRatingServiceResponse getRatingServiceResponse) {
            GetRatingServiceResponse.Data data = getRatingServiceResponse.getData();
            if(data == null){
                return;
            }
            ratingServiceOption = new ArrayList<>();
            if(!CollectionUtils.isEmpty(data.getRateServiceOptionId())){
                ratingServiceOption.addAll(data.getRateServiceOptionId());
            }
            // Saved images are appended after any already in the list rather than replacing them.
            if(!CollectionUtils.isEmpty(data.getRateServiceImg())){
                for (GetRatingServiceResponse.RateServiceImg items : data.getRateServiceImg()) {
                    ImageRating imageRating = new ImageRating();
                    imageRating.setRateServiceImg(items);
                    mFileList.add(imageRating);
                }
                mBookingServiceAdapter.notifyDataSetChanged();
            }
            mGetRatingServiceResponse = getRatingServiceResponse;
            // A missing score counts as 0, and a fractional one is truncated, so 4.6 gives 4. When
            // the value changes, setRating runs the listener from initData, which rebuilds
            // ratingServiceItems for that score before the ids are matched below.
            ratingBar.setRating(data.getRatePointService()==null? 0 : data.getRatePointService().intValue());
            // setText fires the TextWatcher, so the loaded note is also reported through
            // onTextChanged.
            edtNoteReview.setText(data.getRateServiceNote());
            if(!CollectionUtils.isEmpty(ratingServiceOption)){
                // Marks each option whose id appears among the saved ids. For example, saved
                // ["1","3"] checks the options with ids 1 and 3 and leaves id 2 as built. parseInt
                // throws if a saved id is not numeric.
                for (int i = 0; i < ratingServiceItems.size(); i++) {
                    for (int j = 0; j < ratingServiceOption.size(); j++) {
                        if(ratingServiceItems.get(i).getId() == Integer.parseInt(ratingServiceOption.get(j))){
                            ratingServiceItems.get(i).setCheck(true);
                            break;
                        }
                    }
                }
                // Scores 4 and 5 display through the grid adapter and the others through the list
                // adapter. The items were changed in place, so a redraw is enough.
                if (rating == 5 || rating == 4) {
                    if (mRatingMechanicGoodAdapter != null) {
                        mRatingMechanicGoodAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mRatingServiceBadAdapter != null) {
                        mRatingServiceBadAdapter.notifyDataSetChanged();
                    }
                }
            }
        // Reports only the response and the score; note, images and options are passed as null.
        iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,null,null,null);
    }


    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_list_img);
        edtNoteReview = view.findViewById(R.id.edtNoteReview);
        ratingBar = view.findViewById(R.id.rating);
        tvRatingBar = view.findViewById(R.id.tv_rating_bar);
        addImage = view.findViewById(R.id.tv_add_image_rating);
        mNestedScrollView = view.findViewById(R.id.nest_scroll_rating_mechanic);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is deferred through post so it runs once the scroll view is attached to a
        // window.
        mNestedScrollView.post(() -> keyboardHeightProvider.start());
        rv_list_cb_rating = view.findViewById(R.id.rv_list_cb_rating_bad_service);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_rating_service_am;
    }

    @Override
    protected void initData() {
        ratingServiceItems = new ArrayList<>();
        mBookingServiceAdapter = new ImageAdapter(getBaseContext(), mFileList,this);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mBookingServiceAdapter);
        // The score label stays hidden until a score is chosen.
        tvRatingBar.setVisibility(View.GONE);

        ratingBar.setIsIndicator(false);
        ratingBar.setOnRatingBarChangeListener((baseRatingBar, v, b) -> {
            // The float rating is truncated, so a half star such as 2.5 counts as 2.
            rating = (int) v;
            // A score of 0 is set back to 1, so the bar cannot be left empty.
            if (rating > 0) {
                tvRatingBar.setVisibility(View.VISIBLE);
            } else {
                baseRatingBar.setRating(1);
            }
            if (iRatingServiceFragmentAM != null) {
                iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList, ratingServiceItems);
            }
            // Scores 1 and 2 share the bad wording set, 3 uses the normal set, and 4 and 5 use the
            // excellent set with background images. Each change rebuilds the options and creates a
            // new adapter, so check marks made under the previous score are not carried over.
            if (rating == 1) {
                setUpListRatingServiceItems(1);
                tvRatingBar.setText(getString(R.string.tv_disapointed));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingNormal();
            } else if (rating == 2) {
                setUpListRatingServiceItems(1);
                tvRatingBar.setText(getString(R.string.tv_unsatisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingNormal();
            } else if (rating == 3) {
                setUpListRatingServiceItems(2);
                tvRatingBar.setText(getString(R.string.tv_normal));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingNormal();
            } else if (rating == 4) {
                setUpListRatingServiceItems(3);
                tvRatingBar.setText(getString(R.string.tv_satisfied));
                rv_list_cb_rating.setVisibility(View.VISIBLE);
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingVerySatisfied();
            } else if (rating == 5 || rating == 0) {
                setUpListRatingServiceItems(3);
                tvRatingBar.setText(getString(R.string.tv_very_satisfied));
                tvRatingBar.setVisibility(View.VISIBLE);
                showRatingVerySatisfied();
            }
        });

        edtNoteReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke stores the full text and reports the whole state.
                noteRating = charSequence.toString();
                iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList, ratingServiceItems);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Refills the option list in place with ids 1, 2 and 3 in every set, which are the ids matched
     * in setRatingServiceResponse. New item objects replace the old ones. A status other than 1 to
     * 3 leaves the list as it was.
     */
    private void setUpListRatingServiceItems(int status) {
        switch (status) {
            case 1:
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_service_ratting_bad_clean_lounge)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_service_ratting_bad_lounge)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_service_ratting_bad_repair)));
                break;
            case 2:
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, null, getString(R.string.tv_service_ratting_normal_clean_lounge)));
                ratingServiceItems.add(new RatingServiceItem(2, null, getString(R.string.tv_service_ratting_normal_lounge)));
                ratingServiceItems.add(new RatingServiceItem(3, null, getString(R.string.tv_service_ratting_normal_repair)));
                break;
            case 3:
                ratingServiceItems.clear();
                ratingServiceItems.add(new RatingServiceItem(1, R.drawable.background_rating_clean_lounge, getString(R.string.tv_service_ratting_excellent_clean_lounge)));
                ratingServiceItems.add(new RatingServiceItem(2, R.drawable.background_rating_new_lounge, getString(R.string.tv_service_ratting_excellent_lounge)));
                ratingServiceItems.add(new RatingServiceItem(3, R.drawable.background_rating_repair_service, getString(R.string.tv_service_ratting_excellent_repair)));
                break;
        }
    }

    private void showRatingNormal() {
        // A new adapter and vertical layout are built on each call. mRatingMechanicGoodAdapter
        // keeps whatever instance it last held.
        mRatingServiceBadAdapter = new RatingServiceBadAdapter(getBaseContext(), ratingServiceItems, this);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        rv_list_cb_rating.setLayoutManager(llm);
        rv_list_cb_rating.setAdapter(mRatingServiceBadAdapter);
    }

    private void showRatingVerySatisfied() {
        mRatingMechanicGoodAdapter = new RatingMechanicGoodAdapter(getBaseContext(), ratingServiceItems, this);
        // Two columns, so the three excellent options fill one full row and half of the next.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
        rv_list_cb_rating.setLayoutManager(gridLayoutManager);
        rv_list_cb_rating.setAdapter(mRatingMechanicGoodAdapter);
    }

    private void showDialogChooseGalleryOrCamera(){
        DialogUtils.showDialogChooseImage(getBaseContext(), R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {

                // Capture starts only when the permission callback reports true. Request codes 1
                // and 2 are told apart in onActivityResult.
                PermissionUtils.requestCameraPermision(getBaseContext(), isMultiChoiceAllowed -> {
                    if(isMultiChoiceAllowed){
                        Intent cIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // request code 1: camera capture
                        startActivityForResult(cIntent, 1);
                    }
                });
            }

            @Override
            public void onGalleryClick() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // request code 2: gallery pick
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
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        // With no output URI set on the capture intent, the camera app returns a
                        // small preview Bitmap in the "data" extra.
                        Object obj = data.getExtras().get("data");
                        if (obj != null) {
                            Bitmap bitmap = (Bitmap) obj;
                            File file = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                            ImageRating imageRating = new ImageRating();
                            imageRating.setFileImage(file);
                            mFileList.add(imageRating);
                            mBookingServiceAdapter.notifyDataSetChanged();
                            iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList, ratingServiceItems);
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Uri imageUri;
                    try {
                        // A result without a URI adds nothing.
                        if (data.getData() != null) {
                            imageUri = data.getData();
                            final Bitmap bitmap;
                            // try-with-resources closes the stream even if decoding throws.
                            try (InputStream imageStream = getBaseContext().getContentResolver().openInputStream(imageUri)) {
                                // decodeStream returns null for content it cannot decode; then nothing
                                // is added.
                                bitmap = BitmapFactory.decodeStream(imageStream);
                            }
                            if (bitmap == null) {
                                return;
                            }
                            ImageRating imageRating = new ImageRating();
                            imageRating.setFileImage(BitmapUtil.getFileFromBitmap(getBaseContext(),bitmap));
                            mFileList.add(imageRating);
                            mBookingServiceAdapter.notifyDataSetChanged();
                            iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
                        }
                    } catch (final IOException e) {
                        // A URI that cannot be opened or read is logged and nothing is added.
                        LogUtils.e(e.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    protected void listener() {
        // The add-image control opens the camera or gallery choice dialog.
        addImage.setOnClickListener(v -> showDialogChooseGalleryOrCamera());
    }

    @Override
    protected void requestData() {

    }

    /**
     * Otto bus handler that takes no action with the event.
     */
    @Subscribe
    public void getMessage(Events.EventBitmapCamera eventbus) {

    }

    /**
     * Keyboard height changes are received but not acted on.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }

    @Override
    public void onRemoveImageChange() {
        // ImageAdapter shares mFileList, so the state sent here is the list as the adapter left
        // it.
        iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
    }

    @Override
    public void onChangeRating(int position, boolean isCheckedItem) {
        // Stores the flag as given and does not redraw.
        ratingServiceItems.get(position).setCheck(isCheckedItem);
        iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
    }

    @Override
    public void onDataChange(int position, boolean isChecked) {
        // Stores the opposite of the flag, so isChecked is the state before the tap; false leaves
        // the item checked. Only that row is then redrawn, through the list adapter.
        ratingServiceItems.get(position).setCheck(!isChecked);
        mRatingServiceBadAdapter.notifyItemChanged(position);
        iRatingServiceFragmentAM.onDataChangeServiceAM(mGetRatingServiceResponse,rating,noteRating,mFileList,ratingServiceItems);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard observer is attached only between onResume and onPause.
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
        // Releases the provider created in initView.
        keyboardHeightProvider.close();
    }
}
