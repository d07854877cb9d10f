/*
 * Shows a two-tab dialog where the user rates the dealer's service and the mechanic for one repair
 * order, then sends everything as one multipart request. onCreateView finds the views, creates
 * both child fragments with this dialog as their callback, and fetches the order's rating data,
 * which is handed to both fragments. Each fragment reports edits through onDataChangeService or
 * onDataChangeMechanic, and these write into the shared serviceBookingRateItem and rerun checkData
 * to enable or disable the button. For a new rating the button first reads "next" and switches
 * tabs, and the second press submits. On a success code the host activity gets both rates and the
 * dialog closes.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse;
import vn.co.ralvivia.hondacrm.net.model.booking_service.ObjectRatingService;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ImageRating;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.RatingServiceItem;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ServiceBookingRateItem;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Acts as the callback for both rating fragments, so all input from both tabs meets in
 * serviceBookingRateItem.
 */
public class DialogRatingServiceMC extends DialogFragment implements RatingServiceFragmentMC.IRatingServiceFragment
        , RatingMechanicFragmentMC.IRatingMechanicFragment {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapter adapter;
    private RatingServiceFragmentMC mRatingServiceFragmentMC;
    private RatingMechanicFragmentMC mRatingMechanicFragmentMC;

    /**
     * Holds both tabs' rates, notes, images and selected item ids; it starts empty, so both rates
     * are null until a fragment reports a change.
     */
    private ServiceBookingRateItem serviceBookingRateItem = new ServiceBookingRateItem();
    private String mTypeFullAccessToken;
    /**
     * When true, the button keeps its layout text and can submit on the first press; when false, a
     * "next" step comes first and page changes rerun checkData.
     */
    private boolean isUpdate = false;
    private Bitmap bitmap;

    private TextView btnSubmitDialog;

    private ImageView btnDissmiss;
    private Integer booking_id;
    private String mRoOrder;
    private View mViewLoading;
    /**
     * Null until getRatingService succeeds; submit reads it to find previously uploaded images the
     * user flagged for removal.
     */
    private GetRatingServiceResponse mGetRatingServiceResponse;
    private ApiService apiService;
    /**
     * Receives the error popup from a failed submit; when null, the host activity is used if it is
     * a BaseActivity.
     */
    private BaseActivity detailCarServiceHistoryActivity;


    private IBitmapCameraListener iBitmapCameraListener;


    /**
     * These fields are plain fields, not fragment arguments, so an instance made here has a null
     * order number, a null booking id and no stored activity.
     */
    public DialogRatingServiceMC() {
    }

    public DialogRatingServiceMC(Integer booking_id, String mRoOrder, BaseActivity detailCarServiceHistoryActivity) {

        this.booking_id = booking_id;
        this.mRoOrder = mRoOrder;
        this.detailCarServiceHistoryActivity = detailCarServiceHistoryActivity;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_dialog_rating_service, container, false);

        initViews(view);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The tabs are linked before the adapter exists; they fill in from the adapter's page
        // titles once setupViewPager sets it.
        mTabLayout.setupWithViewPager(mViewPager);
        setupViewPager(mViewPager);
        getRatingService();
        checkData();

        return view;
    }

    public DialogRatingServiceMC(Integer booking_id, String mRoOrder, BaseActivity detailCarServiceHistoryActivity, boolean isUpdate) {

        this(booking_id, mRoOrder, detailCarServiceHistoryActivity);
        this.isUpdate = isUpdate;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception from the normal show falls back to a manual add, so the dialog is still
        // shown instead of the error reaching the caller.
        try {
            super.show(manager, tag);
        } catch (Exception ex) {
            // State may already be saved; commit without the state check instead
            FragmentTransaction ft = manager.beginTransaction();

            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(requireContext(), "Rating_Services_View", "Rating Services screen");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Sizes the window relative to the screen, e.g. a 1080 x 1920 display gives 972 x 1536
        // pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9F);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8F);
        if (window != null) {

            window.setLayout(width, height);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.windowAnimations = R.style.Animations_SmileWindow;
        }
    }

    private void initViews(View view) {
        // The API client and the access token are set up here because both the fetch and the
        // submit use them.
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);

        btnDissmiss = view.findViewById(R.id.btn_dismiss);

        mViewLoading = view.findViewById(R.id.viewLoading);


        btnSubmitDialog = view.findViewById(R.id.btn_submit_rating_service);


        btnDissmiss.setOnClickListener(v -> {
            dismiss();
        });


        // In create mode the button starts as "next", which checkData always treats as active.
        if (!isUpdate) {
            btnSubmitDialog.setText(R.string.btn_next);
        }

        btnSubmitDialog.setOnClickListener(view1 -> {

            // The displayed text is the step state. On "next" the text changes first, so the
            // checkData call fired by the page change already sees the submit text and requires a
            // rating. The page flips between the two tabs: from 0 to 1, or from 1 back to 0.
            if (btnSubmitDialog.getText().equals(getString(R.string.btn_next))) {
                btnSubmitDialog.setText(R.string.btn_submit_rating_service);
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() == 0 ? 1 : 0, true);

            } else {
                submitRatingService();

            }
        });


    }

    private void setupViewPager(ViewPager viewPager) {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Only create mode rechecks here, because its rule depends on the button text,
                // which changes together with the page.
                if (!isUpdate) {
                    checkData();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The child fragment manager makes the pages belong to this dialog rather than to the host
        // activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        mRatingServiceFragmentMC = new RatingServiceFragmentMC(this);
        mRatingMechanicFragmentMC = new RatingMechanicFragmentMC(this);

        // The order of adding fixes the positions, 0 for the dealer and 1 for the mechanic, which
        // the 0/1 flip in the button handler relies on.
        adapter.addFragment(mRatingServiceFragmentMC, getString(R.string.lb_rating_dealer));
        adapter.addFragment(mRatingMechanicFragmentMC, getString(R.string.lb_rating_mechanic));


        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Keeps the latest camera bitmap and passes it on at once if a listener is set.
     */
    public void setBitmapCamera(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (iBitmapCameraListener != null) {
            iBitmapCameraListener.setBitmap(bitmap);
        }
    }

    /**
     * Loads the rating data for mRoOrder off the main thread. On success it stores the response
     * and passes it to both fragments. The loading view is hidden on success and on error, but not
     * when the dialog is no longer added, so views are not touched after removal.
     */
    private void getRatingService() {


        apiService.getRatingService(mTypeFullAccessToken, mRoOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<GetRatingServiceResponse>() {
                    @Override
                    public void onSuccess(GetRatingServiceResponse response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (response != null) {
                            mGetRatingServiceResponse = response;
                            mRatingServiceFragmentMC.setRatingServiceResponse(response);
                            mRatingMechanicFragmentMC.setRatingServiceResponse(response);

                        }

                        mViewLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!isAdded()) {
                            return;
                        }
                        mViewLoading.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Builds every request part from serviceBookingRateItem and the fetched response, then
     * submits. A missing list or a missing value stays null and is passed as null.
     */
    private void submitRatingService() {
        DialogUtils.showDialogLoadProgress(getContext());

        MultipartBody.Part[] mListMechanicImgRequest = null;
        MultipartBody.Part[] mListServiceImagRequest = null;
        RequestBody mMechanicNoteRequest = null;
        RequestBody mServiceNoteRequest = null;
        RequestBody mRoOrderRequest = null;
        MultipartBody.Part[] mListRemoveMechanicImage = null;
        MultipartBody.Part[] mListRemoveServiceImage = null;
        if (!CollectionUtils.isEmpty(serviceBookingRateItem.getmMechanicImg())) {
            // Each array has one slot per image, and the field index is the list position. An
            // image without a file leaves its slot null. For example, three images where the
            // second has no file give add_mechanic_image[0], null, add_mechanic_image[2].
            mListMechanicImgRequest = new MultipartBody.Part[serviceBookingRateItem.getmMechanicImg().size()];
            for (int i = 0; i < serviceBookingRateItem.getmMechanicImg().size(); i++) {
                if (serviceBookingRateItem.getmMechanicImg().get(i).getFileImage() != null) {
                    File file = new File(serviceBookingRateItem.getmMechanicImg().get(i).getFileImage().getPath());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    mListMechanicImgRequest[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_mechanic_image[%d]", i), file.getName(), requestBody);
                }
            }

        }

        if (!CollectionUtils.isEmpty(serviceBookingRateItem.getmServiceImg())) {
            // Built the same way as the mechanic images, with add_service_image[i] field names.
            mListServiceImagRequest = new MultipartBody.Part[serviceBookingRateItem.getmServiceImg().size()];
            for (int i = 0; i < serviceBookingRateItem.getmServiceImg().size(); i++) {
                if (serviceBookingRateItem.getmServiceImg().get(i).getFileImage() != null) {
                    File file = new File(serviceBookingRateItem.getmServiceImg().get(i).getFileImage().getPath());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    mListServiceImagRequest[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_service_image[%d]", i), file.getName(), requestBody);
                }
            }

        }

        // A note is sent whenever it is non-null, including an empty string.
        if (serviceBookingRateItem.getmMechanicNote() != null) {
            mMechanicNoteRequest = RequestBody.create(MediaType.parse("text/plain"), serviceBookingRateItem.getmMechanicNote());
        }
        if (serviceBookingRateItem.getmServiceNote() != null) {
            mServiceNoteRequest = RequestBody.create(MediaType.parse("text/plain"), serviceBookingRateItem.getmServiceNote());
        }

        if (mGetRatingServiceResponse != null && mGetRatingServiceResponse.getData() != null) {
            if (!CollectionUtils.isEmpty(mGetRatingServiceResponse.getData().getRateMechanicImg())) {
                // One slot per image previously uploaded to the server, filled only for images
                // flagged isRemove and holding their original path. For example, with two images
                // where only the second is flagged, the array is null, remove_mechanic_image[1].
                mListRemoveMechanicImage = new MultipartBody.Part[mGetRatingServiceResponse.getData().getRateMechanicImg().size()];
                for (int i = 0; i < mGetRatingServiceResponse.getData().getRateMechanicImg().size(); i++) {

                    if (mGetRatingServiceResponse.getData().getRateMechanicImg().get(i).isRemove()) {


                        mListRemoveMechanicImage[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_mechanic_image[%d]", i), mGetRatingServiceResponse.getData().getRateMechanicImg().get(i).getOriginalPath());


                    }
                }

            }


            if (!CollectionUtils.isEmpty(mGetRatingServiceResponse.getData().getRateServiceImg())) {
                // Built the same way as the mechanic removal list, with remove_service_image[i]
                // field names.
                mListRemoveServiceImage = new MultipartBody.Part[mGetRatingServiceResponse.getData().getRateServiceImg().size()];
                for (int i = 0; i < mGetRatingServiceResponse.getData().getRateServiceImg().size(); i++) {

                    if (mGetRatingServiceResponse.getData().getRateServiceImg().get(i).isRemove()) {


                        mListRemoveServiceImage[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_service_image[%d]", i), mGetRatingServiceResponse.getData().getRateServiceImg().get(i).getOriginalPath());


                    }
                }
            }
        }


        // The order number is the only plain-text field built outside serviceBookingRateItem.
        if (mRoOrder != null) {
            mRoOrderRequest = RequestBody.create(MediaType.parse("text/plain"), mRoOrder);
        }
        // Rates and selected ids go straight from serviceBookingRateItem, so a tab the user never
        // touched sends null for them.
        apiService.submitRatingService(mTypeFullAccessToken
                , mRoOrderRequest
                , serviceBookingRateItem.getRateMechanic()
                , serviceBookingRateItem.getmListRateMechanic()
                , mListRemoveMechanicImage
                , mMechanicNoteRequest
                , mListMechanicImgRequest
                , serviceBookingRateItem.getRateService()
                , serviceBookingRateItem.getmListRateService()
                , mServiceNoteRequest
                , mListServiceImagRequest
                , mListRemoveServiceImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectRatingService>() {
                    @Override
                    public void onSuccess(ObjectRatingService response) {
                        // The progress dialog is hidden before the isAdded check, so it also
                        // closes when this dialog has already gone.
                        DialogUtils.hideDialogLoadProgress();
                        if (!isAdded()) {
                            return;
                        }
                        // Only code 1 counts as success. The host activity is updated by its type
                        // with the service and mechanic rates, and any other code shows the
                        // server's message while the dialog stays open.
                        if (response.getCode() == 1) {
                            final FragmentActivity activity = getActivity();
                            if (activity instanceof DetailCarServiceHistoryActivity) {
                                ((DetailCarServiceHistoryActivity) activity).setRatingService(serviceBookingRateItem.getRateService(), serviceBookingRateItem.getRateMechanic());
                            } else if (activity instanceof DetailServiceProgressActivity) {
                                ((DetailServiceProgressActivity) activity).updateRatingService(serviceBookingRateItem.getRateService(), serviceBookingRateItem.getRateMechanic());
                            }
                            getDialog().dismiss();
                        } else {
                            DialogUtils.showMessage(getContext(), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // This path has no isAdded check; it only needs an activity to show the
                        // error.
                        DialogUtils.hideDialogLoadProgress();
                        // Errors go to the activity passed in the constructor, or to the host
                        // activity when none was passed.
                        BaseActivity errorActivity = detailCarServiceHistoryActivity;
                        if (errorActivity == null && getActivity() instanceof BaseActivity) {
                            errorActivity = (BaseActivity) getActivity();
                        }
                        if (errorActivity != null) {
                            errorActivity.showPopupRequestError(error);
                        }
                    }
                });
    }


    @Override
    public void onDataChangeService(GetRatingServiceResponse getRatingServiceResponse, Integer mRateService, String mServiceNote, List<ImageRating> mServiceImg, List<RatingServiceItem> mListRateService) {

        serviceBookingRateItem.setGetRatingServiceResponse(getRatingServiceResponse);
        serviceBookingRateItem.setRateService(mRateService);
        serviceBookingRateItem.setmServiceNote(mServiceNote);
        serviceBookingRateItem.setmServiceImg(mServiceImg);
        if (!CollectionUtils.isEmpty(mListRateService)) {

            List<Integer> mListService = new ArrayList<>();

            for (RatingServiceItem mService : mListRateService) {
                if (mService.isCheck()) {
                    mListService.add(mService.getId());
                }
            }

            serviceBookingRateItem.setmListRateService(mListService);
        }
        checkData();
    }

    @Override
    public void onDataChangeMechanic(GetRatingServiceResponse getRatingServiceResponse, Integer mRateMechanic, String mMechanicNote, List<ImageRating> mMechanicImg, List<RatingServiceItem> mListRateMechanic) {
        serviceBookingRateItem.setGetRatingServiceResponse(getRatingServiceResponse);
        serviceBookingRateItem.setRateMechanic(mRateMechanic);
        serviceBookingRateItem.setmMechanicNote(mMechanicNote);
        serviceBookingRateItem.setmMechanicImg(mMechanicImg);

        if (!CollectionUtils.isEmpty(mListRateMechanic)) {

            List<Integer> mListMechanic = new ArrayList<>();
            for (RatingServiceItem mMechanic : mListRateMechanic) {
                if (mMechanic.isCheck()) {
                    mListMechanic.add(mMechanic.getId());
                }
            }

            serviceBookingRateItem.setmListRateMechanic(mListMechanic);
        }

        checkData();
    }


    /**
     * Called from checkData; it needs the button found in initViews and an attached context for
     * the drawable.
     */
    public void setDisableButton() {
        btnSubmitDialog.setEnabled(false);
        btnSubmitDialog.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_disable));
    }

    public void setActiveButton() {
        btnSubmitDialog.setEnabled(true);
        btnSubmitDialog.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_press_default));

    }


    /**
     * A rate counts only when it is above zero. In update mode the button is disabled only when
     * both notes are empty, both image lists are null or empty, and neither rate counts. In create
     * mode "next" is always active, and after that the button needs at least one counted rate,
     * e.g. service 0 and mechanic 3 leaves it active.
     */
    public void checkData() {

        boolean isRateService = serviceBookingRateItem.getRateService() != null && serviceBookingRateItem.getRateService() > 0;
        boolean isRateMechanic = serviceBookingRateItem.getRateMechanic() != null && serviceBookingRateItem.getRateMechanic() > 0;


        if (isUpdate) {
            if (TextUtils.isEmpty(serviceBookingRateItem.getmServiceNote()) && TextUtils.isEmpty(serviceBookingRateItem.getmMechanicNote()) && (serviceBookingRateItem.getmServiceImg() == null || serviceBookingRateItem.getmServiceImg().size() <= 0) && (serviceBookingRateItem.getmMechanicImg() == null || serviceBookingRateItem.getmMechanicImg().size() <= 0) && !isRateService && !isRateMechanic) {
                setDisableButton();
            } else {
                setActiveButton();
            }
        } else {

            if (btnSubmitDialog.getText().equals(getString(R.string.btn_next))) {
                setActiveButton();
            } else {
                if (!isRateService && !isRateMechanic) {
                    setDisableButton();
                } else {
                    setActiveButton();
                }
            }

        }

    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. The
     * resume-only-current behaviour lets only the visible page reach the resumed state.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so that a page and its title share an index.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
