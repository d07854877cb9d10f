/*
 * Collects a two-part rating for one repair order, one tab for the service and one for the
 * mechanic, and sends it as a single multipart request. On creation it loads any existing rating
 * and passes it to both tab fragments. The fragments report edits through the two onDataChange
 * callbacks, which write into one shared ServiceBookingRateItem and re-run checkData to enable or
 * disable the bottom button. For a new rating the button first reads "next" and flips tabs, then
 * becomes submit; in update mode it submits at once. On success the host activity receives the two
 * scores and the dialog closes.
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

public class DialogRatingServiceAM extends DialogFragment implements RatingServiceFragmentAM.IRatingServiceFragmentAM, RatingMechanicFragmentAM.IRatingMechanicFragmentAM {
    private ViewPagerAdapter adapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ImageView btnDissmiss;
    /**
     * Activity that shows request errors; it stays null when the no-argument constructor is used.
     */
    private BaseActivity detailCarServiceHistoryActivity;
    private TextView btnSubmitDialog;
    private String mTypeFullAccessToken, mRoOrder;
    private ApiService apiService;
    private View mViewLoading;

    private RatingServiceFragmentAM mRatingServiceFragmentAM;
    private RatingMechanicFragmentAM mRatingMechanicFragmentAM;
    private GetRatingServiceResponse mGetRatingServiceResponse;
    /**
     * Single store for both tabs' input; submitRatingService and checkData read only from here,
     * never from the fragments directly.
     */
    private ServiceBookingRateItem serviceBookingRateItem = new ServiceBookingRateItem();
    /**
     * Set only by the four-argument constructor; it chooses both the button flow in initViews and
     * the enabling rule in checkData.
     */
    private boolean isUpdate = false;
    private Integer booking_id;
    private Bitmap bitmap;
    private IBitmapCameraListener iBitmapCameraListener;

    /**
     * Leaves the order code and the error activity null, so the rating load and the submit go out
     * without an order code part.
     */
    public DialogRatingServiceAM() {
        super();
    }

    public DialogRatingServiceAM(Integer booking_id, String mRoOrder, BaseActivity detailCarServiceHistoryActivity) {
        super();
        this.booking_id = booking_id;
        this.mRoOrder = mRoOrder;
        this.detailCarServiceHistoryActivity = detailCarServiceHistoryActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_dialog_rating_service, container, false);

        // initViews must run first: it creates apiService and finds the views that the later calls
        // use.
        initViews(rootView);

        // The tabs are linked before an adapter exists; they pick up the two page titles when
        // setupViewPager sets the adapter.
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mViewPager);

        // Creates both tab fragments, which must exist before getRatingService's callback hands
        // them the loaded data.
        setupViewPager(mViewPager);
        getRatingService();
        // Sets the starting button state. With nothing entered, a new rating shows an enabled
        // "next", while update mode starts disabled.
        checkData();

        return rootView;
    }

    public DialogRatingServiceAM(Integer booking_id, String mRoOrder, BaseActivity detailCarServiceHistoryActivity, boolean isUpdate) {
        this(booking_id, mRoOrder, detailCarServiceHistoryActivity);
        this.isUpdate = isUpdate;
    }

    /**
     * super.show throws once the host state is saved; the fallback still adds the dialog, but the
     * transaction may be lost if the activity is restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    //region onStart
    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(requireContext(), "Rating_Services_View", "Rating Services screen");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done here because the dialog window exists by onStart. Example: a 1080×2340
        // screen gives 972×1872 (90% width, 80% height).
        Window window = getDialog().getWindow();
        int widthLayoutParams = (int) ((getResources().getDisplayMetrics().widthPixels) * 0.9f);
        int heightLayoutParams = (int) ((getResources().getDisplayMetrics().heightPixels) * 0.8f);
        if (window != null) {
            window.setLayout(widthLayoutParams, heightLayoutParams);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
            window.getAttributes().windowAnimations = R.style.Animations_SmileWindow;
        }
    }
    //endregion

    private void initViews(View v) {
        // The client and the stored token are fetched once here and reused by both the load and
        // the submit requests.
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());

        mTabLayout = v.findViewById(R.id.tabs);
        mViewPager = v.findViewById(R.id.viewpager);
        btnDissmiss = v.findViewById(R.id.btn_dismiss);
        btnSubmitDialog = v.findViewById(R.id.btn_submit_rating_service);
        mViewLoading = v.findViewById(R.id.viewLoading);

        btnDissmiss.setOnClickListener(v1 -> dismiss());

        // Only a new rating starts as "next"; in update mode the button keeps the layout's own
        // label and submits on the first tap.
        if (!isUpdate)
            btnSubmitDialog.setText(R.string.btn_next);

        btnSubmitDialog.setOnClickListener(v12 -> {
            // The button label doubles as the step flag. The first tap swaps the label to submit
            // and flips to the other page (0→1 or 1→0), so the next tap submits; the label never
            // returns to "next".
            if (btnSubmitDialog.getText().equals(getString(R.string.btn_next))) {
                btnSubmitDialog.setText(R.string.btn_submit_rating_service);
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() == 0 ? 1 : 0), true);
            } else {
                submitRatingService();
            }
        });
    }

    //region setupwidget ViewPager
    private void setupViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only new ratings re-check on page change; once the label is submit, at least one
                // score above zero is required.
                if (!isUpdate) {
                    checkData();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //add fragment
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Both fragments get this dialog as their callback, so each edit reaches
        // onDataChangeServiceAM or onDataChangeMechanicAM.
        mRatingServiceFragmentAM = new RatingServiceFragmentAM(this);
        mRatingMechanicFragmentAM = new RatingMechanicFragmentAM(this);
        // Insertion order fixes the pages: 0 is the service tab and 1 is the mechanic tab. The
        // next-button toggle assumes exactly these two.
        adapter.addFragment(mRatingServiceFragmentAM, getString(R.string.lb_rating_dealer));
        adapter.addFragment(mRatingMechanicFragmentAM, getString(R.string.lb_rating_advisor));

        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills in step, so one
     * index gives a page's fragment and its title. Only the visible page is moved to resumed.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Stores the bitmap and forwards it only when a listener has been set.
     */
    public void setBitmapCamera(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (iBitmapCameraListener != null)
            iBitmapCameraListener.setBitmap(bitmap);
    }
    //endregion

    private void getRatingService() {
        // The request runs on the IO scheduler and the result is handled on the main thread. A
        // non-null response is kept, because submitRatingService later reads its image removal
        // flags, and it is passed to both tabs. The loading view is hidden on success, on error
        // and on a null response.
        apiService.getRatingService(mTypeFullAccessToken, mRoOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<GetRatingServiceResponse>() {
                    @Override
                    public void onSuccess(GetRatingServiceResponse getRatingServiceResponse) {
                        if (getRatingServiceResponse != null) {
                            mGetRatingServiceResponse = getRatingServiceResponse;
                            mRatingServiceFragmentAM.setRatingServiceResponse(getRatingServiceResponse);
                            mRatingMechanicFragmentAM.setRatingServiceResponse(getRatingServiceResponse);
                        }
                        mViewLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        detailCarServiceHistoryActivity.showPopupRequestError(error);
                        mViewLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows a blocking progress dialog, then builds every multipart field from
     * serviceBookingRateItem and the loaded response before one submit call.
     */
    private void submitRatingService() {
        DialogUtils.showDialogLoadProgress(getContext());
        // True when the mechanic image list is null or empty; in that case no mechanic upload
        // parts are built and the array stays null.
        boolean isImgMechanic = CollectionUtils.isEmpty(serviceBookingRateItem.getmMechanicImg());
        MultipartBody.Part[] uploadImgMechanic = null;
        if (!isImgMechanic) {
            // The array matches the list length and is filled by position. An image without a file
            // leaves a null slot. Example: with three images where the second has no file, only
            // add_mechanic_image[0] and add_mechanic_image[2] are created.
            uploadImgMechanic = new MultipartBody.Part[serviceBookingRateItem.getmMechanicImg().size()];
            for (int i = 0; i < serviceBookingRateItem.getmMechanicImg().size(); i++) {
                if (serviceBookingRateItem.getmMechanicImg().get(i).getFileImage() != null) {
                    File file = new File(serviceBookingRateItem.getmMechanicImg().get(i).getFileImage().getPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    uploadImgMechanic[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_mechanic_image[%d]", i), file.getName(), requestFile);
                }
            }
        }
        MultipartBody.Part[] uploadImgService = null;
        // Service uploads follow the same rule, with position-based names and null slots for
        // images that have no file.
        if (!CollectionUtils.isEmpty(serviceBookingRateItem.getmServiceImg())) {
            uploadImgService = new MultipartBody.Part[serviceBookingRateItem.getmServiceImg().size()];
            for (int i = 0; i < serviceBookingRateItem.getmServiceImg().size(); i++) {
                if (serviceBookingRateItem.getmServiceImg().get(i).getFileImage() != null) {
                    File file = new File(serviceBookingRateItem.getmServiceImg().get(i).getFileImage().getPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    uploadImgService[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_service_image[%d]", i), file.getName(), requestFile);
                }
            }
        }

        // A note becomes a text/plain part whenever it is non-null, so an empty string is still
        // sent; a null note sends nothing.
        RequestBody mechanicNote = null;
        if (serviceBookingRateItem.getmMechanicNote() != null) {
            mechanicNote = RequestBody.create(MediaType.parse("text/plain"), serviceBookingRateItem.getmMechanicNote());
        }
        RequestBody serviceNote = null;

        if (serviceBookingRateItem.getmServiceNote() != null) {
            serviceNote = RequestBody.create(MediaType.parse("text/plain"), serviceBookingRateItem.getmServiceNote());
        }

        MultipartBody.Part[] removeMechanicImage = null;
        MultipartBody.Part[] removeServiceImage = null;
        // Removal parts come from the loaded response, not from the user's new images. Each entry
        // flagged for removal sends its original path under its list index. Unflagged entries stay
        // null, and if the load failed both arrays stay null.
        if (mGetRatingServiceResponse != null && mGetRatingServiceResponse.getData() != null) {
            if (!CollectionUtils.isEmpty(mGetRatingServiceResponse.getData().getRateMechanicImg())) {
                removeMechanicImage = new MultipartBody.Part[mGetRatingServiceResponse.getData().getRateMechanicImg().size()];
                for (int i = 0; i < mGetRatingServiceResponse.getData().getRateMechanicImg().size(); i++) {
                    if (mGetRatingServiceResponse.getData().getRateMechanicImg().get(i).isRemove()) {
                        removeMechanicImage[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_mechanic_image[%d]", i), mGetRatingServiceResponse.getData().getRateMechanicImg().get(i).getOriginalPath());
                    }
                }
            }

            if (!CollectionUtils.isEmpty(mGetRatingServiceResponse.getData().getRateServiceImg())) {
                removeServiceImage = new MultipartBody.Part[mGetRatingServiceResponse.getData().getRateServiceImg().size()];
                for (int i = 0; i < mGetRatingServiceResponse.getData().getRateServiceImg().size(); i++) {
                    if (mGetRatingServiceResponse.getData().getRateServiceImg().get(i).isRemove()) {
                        removeServiceImage[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_service_image[%d]", i), mGetRatingServiceResponse.getData().getRateServiceImg().get(i).getOriginalPath());
                    }
                }
            }

        }
        // The order code goes as a text/plain part only when one was given to the constructor.
        RequestBody roCodeParamBody = null;
        if(mRoOrder != null) {
            roCodeParamBody = RequestBody.create(MediaType.parse("text/plain"),mRoOrder);
        }
        // The arguments are positional, and several share a type (RequestBody or Part[]), so
        // swapping two would still compile but send the wrong fields.
        apiService.submitRatingService(mTypeFullAccessToken,
                roCodeParamBody,
                serviceBookingRateItem.getRateMechanic(),
                serviceBookingRateItem.getmListRateMechanic(),
                removeMechanicImage,
                mechanicNote,
                uploadImgMechanic,
                serviceBookingRateItem.getRateService(),
                serviceBookingRateItem.getmListRateService(),
                serviceNote,
                uploadImgService,
                removeServiceImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectRatingService>() {
                    @Override
                    public void onSuccess(ObjectRatingService objectRatingService) {
                        // The progress dialog is hidden before the isAdded check, so it closes
                        // even when this dialog has already been detached.
                        DialogUtils.hideDialogLoadProgress();
                        if (!isAdded()) {
                            return;
                        }
                        // Code 1 means success; any other code shows the server message and leaves
                        // the dialog open for another try.
                        if (objectRatingService.getCode() == 1) {
                            FragmentActivity activity = getActivity();
                            // The host type decides who gets the new service and mechanic scores.
                            // Any other host gets nothing, but the dialog still closes.
                            if (activity instanceof DetailCarServiceHistoryActivity) {
                                ((DetailCarServiceHistoryActivity) activity).setRatingService(
                                        serviceBookingRateItem.getRateService(),
                                        serviceBookingRateItem.getRateMechanic());
                            } else if (activity instanceof DetailServiceProgressActivity) {
                                ((DetailServiceProgressActivity) activity).updateRatingService(
                                        serviceBookingRateItem.getRateService(),
                                        serviceBookingRateItem.getRateMechanic());
                            }
                            getDialog().dismiss();
                        } else {
                            DialogUtils.showMessage(getContext(), objectRatingService.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the progress dialog is hidden and the error is shown by the
                        // activity passed in the constructor, or by the host activity when none
                        // was passed; the dialog stays open with its entries intact.
                        DialogUtils.hideDialogLoadProgress();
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

    /**
     * Called by the service tab; it overwrites every service field with the tab's current values.
     * Checked options are reduced to their ids: for example, items 4 (checked), 7 (unchecked) and
     * 9 (checked) store [4, 9]. A null or empty option list keeps the previous selection rather
     * than clearing it.
     */
    @Override
    public void onDataChangeServiceAM(GetRatingServiceResponse mGetRatingServiceResponse, Integer rateService, String serviceNote, List<ImageRating> mServiceImg, List<RatingServiceItem> mListRateService) {
        this.serviceBookingRateItem.setGetRatingServiceResponse(mGetRatingServiceResponse);
        this.serviceBookingRateItem.setRateService(rateService);
        this.serviceBookingRateItem.setmServiceNote(serviceNote);
        this.serviceBookingRateItem.setmServiceImg(mServiceImg);
        List<Integer> rateSelected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mListRateService)) {
            for (RatingServiceItem ratingServiceItem : mListRateService) {
                if (ratingServiceItem.isCheck()) {
                    rateSelected.add(ratingServiceItem.getId());
                }
            }
            this.serviceBookingRateItem.setmListRateService(rateSelected);
        }
        checkData();
    }

    /**
     * Mirror of onDataChangeServiceAM for the mechanic tab; the shared response field holds
     * whichever tab reported last.
     */
    @Override
    public void onDataChangeMechanicAM(GetRatingServiceResponse mGetRatingServiceResponse, Integer rateMechanic, String mechanicNote, List<ImageRating> mMechanicImg, List<RatingServiceItem> mListRateMechanic) {
        this.serviceBookingRateItem.setGetRatingServiceResponse(mGetRatingServiceResponse);
        this.serviceBookingRateItem.setRateMechanic(rateMechanic);
        this.serviceBookingRateItem.setmMechanicNote(mechanicNote);
        this.serviceBookingRateItem.setmMechanicImg(mMechanicImg);
        List<Integer> rateSelected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mListRateMechanic)) {
            for (RatingServiceItem ratingServiceItem : mListRateMechanic) {
                if (ratingServiceItem.isCheck()) {
                    rateSelected.add(ratingServiceItem.getId());
                }
            }
            this.serviceBookingRateItem.setmListRateMechanic(rateSelected);
        }
        checkData();
    }

    /**
     * The background is swapped only while the dialog is attached to an activity; enabled state
     * changes either way.
     */
    public void setDisableButton() {
        btnSubmitDialog.setEnabled(false);
        if (getActivity() != null)
            btnSubmitDialog.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_disable));
    }

    public void setActiveButton() {
        btnSubmitDialog.setEnabled(true);
        if (getActivity() != null)
            btnSubmitDialog.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_press_default));
    }

    /**
     * A score counts only when it is non-null and above zero. In update mode the button stays
     * disabled only when both notes, both image lists and both scores are empty, so a single
     * service note is enough to enable it. For a new rating the button stays enabled while it
     * reads "next"; after that, one score is required, for example service 4 with no mechanic
     * score enables it. Notes or images alone are not enough there.
     */
    public void checkData() {
        boolean isRateService = false, isRateMechanic = false;
        if (serviceBookingRateItem.getRateService() != null && serviceBookingRateItem.getRateService() > 0)
            isRateService = true;
        if (serviceBookingRateItem.getRateMechanic() != null && serviceBookingRateItem.getRateMechanic() > 0)
            isRateMechanic = true;
        if (isUpdate) {
            if (TextUtils.isEmpty(serviceBookingRateItem.getmServiceNote()) &&
                    TextUtils.isEmpty(serviceBookingRateItem.getmMechanicNote()) &&
                    (serviceBookingRateItem.getmServiceImg() == null ||
                            (serviceBookingRateItem.getmServiceImg() != null && serviceBookingRateItem.getmServiceImg().size() <= 0)) &&
                    (serviceBookingRateItem.getmMechanicImg() == null ||
                            (serviceBookingRateItem.getmMechanicImg() != null && serviceBookingRateItem.getmMechanicImg().size() <= 0)) &&
                    !isRateService && !isRateMechanic) {
                setDisableButton();
            } else {
                setActiveButton();
            }
        } else {
            if (btnSubmitDialog.getText().equals(getString(R.string.btn_next))) {
                setActiveButton();
            } else if (!isRateService && !isRateMechanic) {
                setDisableButton();
            } else{
                setActiveButton();
            }
        }

    }
}
