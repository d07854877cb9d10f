/*
 * Runs a three-step rating wizard for a repair order. A ViewPager shows a service rating page, a
 * mechanic rating page and an image-and-comment page, and a header indicator with Next and Submit
 * buttons follows the selected page. On creation it reads the repair order, update flag and
 * booking id from the intent extras, builds the pages, then loads any existing rating from the API
 * and hands that response to all three fragments. Each fragment reports its choices back through
 * its listener interface, and the activity collects them in one ServiceBookingRateItem. Submit
 * turns that item and the loaded response into multipart request parts and posts them; a success
 * code opens RatingServiceActivity and finishes, otherwise the server message or an error popup is
 * shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.service_rating;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;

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
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.AddImageAndCommentRatingAMFragment;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.RatingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.ServiceRatingAMFragment;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.ServiceRatingMechanicAMFragment;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ImageRating;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ServiceBookingRateItem;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.IBitmapCameraListener;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The activity is the listener for all three page fragments, so each fragment hands its data over
 * through these callbacks, which write into the shared serviceBookingRateItem.
 */
public class ServiceRatingAMActivity extends BaseActivity implements AddImageAndCommentRatingAMFragment.IAddImageAndCommentRatingAM, ViewPager.OnPageChangeListener, ServiceRatingAMFragment.IServiceRatingAMFragment, ServiceRatingMechanicAMFragment.IServiceRatingMachenicAMFragment {

    private ImageView btnDissmiss;
    /**
     * Shown only on the last page, where it takes the place of btnNext.
     */
    private TextView btnSubmitDialog;

    /**
     * The page fragments are created in setupViewPager, and getRatingService writes into them, so
     * they must exist before that fetch returns.
     */
    private AddImageAndCommentRatingAMFragment mAddImageAndCommentRatingAMFragment;
    private ServiceRatingAMFragment mServiceRatingAMFragment;
    private ServiceRatingMechanicAMFragment mServiceRatingMechanicAMFragment;

    /**
     * Both are set in initViews, and the token is sent with every request made here.
     */
    private ApiService apiService;
    private String mTypeFullAccessToken;

    private ViewPager mViewPager;
    /**
     * Hidden once the initial rating fetch finishes, whether it succeeds or fails.
     */
    private View mViewLoading;
    private Bitmap bitmap;
    /**
     * Stays null until getRatingService succeeds with a response. While it is null,
     * submitRatingService builds no remove_image parts.
     */
    private GetRatingServiceResponse mGetRatingServiceResponse;
    private IBitmapCameraListener iBitmapCameraListener;
    /**
     * Collects the choices reported by the three fragments. submitRatingService takes the new
     * ratings, note and images only from this object.
     */
    private ServiceBookingRateItem serviceBookingRateItem = new ServiceBookingRateItem();
    private boolean isUpdate = false;
    private ViewPagerAdapter adapter;
    private int currentPage = 0;
    private TextView btnNext ;
    private TextView tvClose,step1txt,step2txt,step3txt;
    private ImageView btnBack,vehicleStep1,vehicleStep2,vehicleStep3,roadStep1,roadStep2,roadStep3;
    /**
     * The constructors set these three fields. Extras read in onCreate can overwrite the order and
     * the booking id.
     */
    private String mRoOrder;
    private BaseActivity detailCarServiceHistoryActivity;
    private Integer booking_id;

    /**
     * The framework creates activities launched by an Intent through this constructor. On that
     * path detailCarServiceHistoryActivity stays null, and the data comes from the extras.
     */
    public ServiceRatingAMActivity() {
    }

    /**
     * Only stores the values. The views and the pager are built later, in onCreate.
     */
    public ServiceRatingAMActivity(Integer booking_id, String roOrder, BaseActivity activity) {
        this.booking_id = booking_id;
        mRoOrder = roOrder;
        this.detailCarServiceHistoryActivity = activity;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the pager pages are built anew in setupViewPager and
        // must be the instances this activity holds and feeds.
        super.onCreate(null);
        setContentView(R.layout.activity_service_rating_amactivity);
        // Views must be bound first, because setupViewPager and initEvent use the pager and the
        // buttons.
        initViews();
        Bundle bundle = getIntent().getExtras();
        // With no extras the constructor values stay. When extras exist, a missing key gives a
        // null order, false or 0, and that replaces what the constructor stored.
        if (bundle != null){
            mRoOrder = bundle.getString("ro_oder");
            isUpdate = bundle.getBoolean("isUpdate");
            booking_id = bundle.getInt("booking_id");
        }

        // Order matters here: setupViewPager creates the fragments that getRatingService later
        // fills.
        setupViewPager(mViewPager);
        initEvent();

        // Runs asynchronously. The loading view stays up until the call returns.
        getRatingService();
    }

    private void initEvent(){
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next index is computed from the pager itself. With three pages, Next on page
                // 0 moves to 1 and Next on page 1 moves to 2. The value 3 only comes up on page 2,
                // where the button swaps to Submit instead of moving.
                currentPage = mViewPager.getCurrentItem() + 1;
                if (currentPage == 3) {
                    btnNext.setVisibility(View.GONE);
                    btnSubmitDialog.setVisibility(View.VISIBLE);
                }else {
                    mViewPager.setCurrentItem(currentPage,true);
                }
            }
        });

        btnSubmitDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRatingService();
            }
        });
    }





    /**
     * Puts the title for the current page in the header and marks the current step red, steps
     * before it black and steps after it light gray. The vehicle icon shows only above the current
     * step. Positions matching neither constant fall through to the image-and-comment step.
     */
    private void setIndicator() {
        if(mViewPager.getCurrentItem() == Constants.RATING_SERVICE) {
            setTitleHeader(getString(R.string.lb_rating_dealer));
            vehicleStep1.setVisibility(View.VISIBLE);
            vehicleStep2.setVisibility(View.INVISIBLE);
            vehicleStep3.setVisibility(View.INVISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            step1txt.setTextColor(getResources().getColor(R.color.red));
            step2txt.setTextColor(getResources().getColor(R.color.colorGrayLight));
            step3txt.setTextColor(getResources().getColor(R.color.colorGrayLight));

        }else if(mViewPager.getCurrentItem() == Constants.RATING_MECHANIC) {
            setTitleHeader(getString(R.string.title_service_adviser_rating));
            vehicleStep1.setVisibility(View.INVISIBLE);
            vehicleStep2.setVisibility(View.VISIBLE);
            vehicleStep3.setVisibility(View.INVISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            step1txt.setTextColor(getResources().getColor(R.color.black));
            step2txt.setTextColor(getResources().getColor(R.color.red));
            step3txt.setTextColor(getResources().getColor(R.color.colorGrayLight));
        }else {
            setTitleHeader(getString(R.string.title_rating_add_image_comment));
            vehicleStep1.setVisibility(View.INVISIBLE);
            vehicleStep2.setVisibility(View.INVISIBLE);
            vehicleStep3.setVisibility(View.VISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            step1txt.setTextColor(getResources().getColor(R.color.black));
            step2txt.setTextColor(getResources().getColor(R.color.black));
            step3txt.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Delegates to the three-argument constructor, then records the update flag.
     */
    public ServiceRatingAMActivity(Integer booking_id, String roOrder, BaseActivity activity, boolean isUpdate) {
        this(booking_id,roOrder, activity);
        this.isUpdate =  isUpdate;
	}

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Serves a fixed list of fragment instances added in order. Position n is the nth added
     * fragment, and its title sits at the same index.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the visible page's fragment is resumed, while the others
            // are held at the started state.
            super(manager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so the pager shows exactly the fragments this
            // activity keeps references to and feeds.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Fragments and titles go into parallel lists, so each call must add both to keep their
         * indexes aligned.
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

    private void initViews() {
        // Builds the API service from the shared client and reads the stored access token that
        // every call here sends.
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        mViewPager = findViewById(R.id.viewpager);
        mViewLoading = findViewById(R.id.viewLoading);
        btnSubmitDialog = findViewById(R.id.btn_submit_rating_service);
        btnNext = findViewById(R.id.btn_next);
        btnBack = findViewById(R.id.btn_back_rating);
        tvClose = findViewById(R.id.btn_dismiss);
        vehicleStep1 = findViewById(R.id.step1header);
        vehicleStep2 = findViewById(R.id.step2header);
        vehicleStep3 = findViewById(R.id.step3header);
        roadStep1 = findViewById(R.id.step1road);
        roadStep2 = findViewById(R.id.step2road);
        roadStep3 = findViewById(R.id.step3road);
        step1txt = findViewById(R.id.txt1header);
        step2txt = findViewById(R.id.txt2header);
        step3txt = findViewById(R.id.txt3header);
        // All three headers use the same icon, and setIndicator chooses which one is visible.
        vehicleStep1.setImageResource(R.drawable.ic_am_booking_header);
        vehicleStep2.setImageResource(R.drawable.ic_am_booking_header);
        vehicleStep3.setImageResource(R.drawable.ic_am_booking_header);
    }

    private void setupViewPager(final ViewPager viewPager) {
        // This anonymous listener is the one registered on the pager, and it drives both the
        // header and the button swap.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setIndicator();
                // With three pages: page 0 shows Next, page 1 falls to the last branch and also
                // shows Next, and page 2 shows Submit. If there were only one page, the second
                // check would run after the first and show Submit.
                if (i == 0){
                    btnSubmitDialog.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                }
                // getAdapter is used here without a null check, which relies on setAdapter being
                // called before any page is selected.
                if (i == viewPager.getAdapter().getCount() - 1) {
                    btnSubmitDialog.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                } else if (i != 0) {
                    btnNext.setVisibility(View.VISIBLE);
                    btnSubmitDialog.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Adding the fragments in this order fixes the pages: service rating at 0, mechanic rating
        // at 1, images and comment at 2.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        mAddImageAndCommentRatingAMFragment = new AddImageAndCommentRatingAMFragment(this);
        mServiceRatingAMFragment = new ServiceRatingAMFragment(this);
        mServiceRatingMechanicAMFragment = new ServiceRatingMechanicAMFragment(this);
        adapter.addFragment(mServiceRatingAMFragment, getString(R.string.lb_rating_dealer));
        adapter.addFragment(mServiceRatingMechanicAMFragment, getString(R.string.lb_service_adviser_rating));
        adapter.addFragment(mAddImageAndCommentRatingAMFragment, getString(R.string.lb_rating_add_image_comment));
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the bitmap and forwards it only when a camera listener has been set.
     */
    public void setBitmapCamera(Bitmap mBitmap)
    {
        this.bitmap = mBitmap;
        if (iBitmapCameraListener != null) {
            iBitmapCameraListener.setBitmap(mBitmap);
        }
    }

    private void getRatingService(){
        // The request runs on the IO scheduler, and the result is delivered on the main thread so
        // that views and fragments can be touched.
        apiService.getRatingBarService(mTypeFullAccessToken,mRoOrder).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<GetRatingServiceResponse>() {
                    @Override
                    public void onSuccess(GetRatingServiceResponse value) {
                        // A null response leaves the previous state and the fragments unchanged,
                        // but the loading view is still hidden below.
                        if (value != null){
                            mGetRatingServiceResponse = value;
                            // All three fragments get the same response object. It is also kept in
                            // a field, because submitRatingService reads its remove flags.
                            mServiceRatingAMFragment.setRatingServiceResponse(value);
                            mServiceRatingMechanicAMFragment.setRatingServiceResponse(value);
                            mAddImageAndCommentRatingAMFragment.setRatingServiceResponse(value);
                        }
                        mViewLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        mViewLoading.setVisibility(View.GONE);
                    }
                });
    }

    private void submitRatingService() {
        // Each part stays null when there is nothing to send for it, and it is passed to the call
        // as null.
        MultipartBody.Part[] mAddImage = null;
        RequestBody mAddDescription = null;
        RequestBody mGetRoOrderRequest;
        MultipartBody.Part[] mRemoveImage = null;

        // The part array has one slot per image, and the slot index gives the form name its index.
        if(!CollectionUtils.isEmpty(serviceBookingRateItem.getmServiceImg())) {
            mAddImage = new MultipartBody.Part[serviceBookingRateItem.getmServiceImg().size()];
            for (int i = 0; i < serviceBookingRateItem.getmServiceImg().size(); i++) {
                // An image with no local file leaves its slot null. With three images where the
                // second has no file, the parts are add_image[0], null and add_image[2].
                if (serviceBookingRateItem.getmServiceImg().get(i).getFileImage() == null) {
                    continue;
                }
                File file = new File(serviceBookingRateItem.getmServiceImg().get(i).getFileImage().getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // Locale.ENGLISH keeps the index digits ASCII whatever the device locale is.
                mAddImage[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_image[%d]", i), file.getName(), requestFile);
            }
        }

        // The note is sent only when a fragment has reported one, and an empty string is still
        // sent.
        if(serviceBookingRateItem.getmServiceNote() != null) {
            mAddDescription = RequestBody.create(MediaType.parse("text/plain"), serviceBookingRateItem.getmServiceNote());
        }



        // Marks for removal only the images from the loaded response whose remove flag is set,
        // sending each one's original path as a plain form field. Images without the flag leave
        // their slot null.
        if (mGetRatingServiceResponse != null && mGetRatingServiceResponse.getData() != null && !CollectionUtils.isEmpty(mGetRatingServiceResponse.getData().getRateServiceImg())) {
            mRemoveImage = new MultipartBody.Part[mGetRatingServiceResponse.getData().getRateServiceImg().size()];
            for (int i = 0; i < mGetRatingServiceResponse.getData().getRateServiceImg().size(); i++) {
                if (mGetRatingServiceResponse.getData().getRateServiceImg().get(i).isRemove()) {
                    mRemoveImage[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_image[%d]", i), mGetRatingServiceResponse.getData().getRateServiceImg().get(i).getOriginalPath());
                }
            }
        }

        // The repair order goes as a text part, or as null when neither the constructor nor the
        // extras supplied it.
        if(mRoOrder != null) {
            mGetRoOrderRequest = RequestBody.create(MediaType.parse("text/plain"), mRoOrder);
        } else {
            mGetRoOrderRequest = null;
        }
        // The ratings and their selected-item lists come straight from serviceBookingRateItem.
        // They are null for any page whose fragment never reported.
        apiService.submitRating(mTypeFullAccessToken, mGetRoOrderRequest, null, serviceBookingRateItem.getRateMechanic(), serviceBookingRateItem.getmListRateMechanic(), serviceBookingRateItem.getRateService(),
                serviceBookingRateItem.getmListRateService(), mAddDescription, mAddImage, mRemoveImage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ObjectRatingService>() {
            @Override
            public void onSuccess(ObjectRatingService response) {
                // Only code 1 counts as success. Any other code shows the server message as a
                // toast and keeps the wizard open for another try.
                if(response.getCode() == 1) {
                    // This is false when the activity was started by an Intent, because then no
                    // caller reference exists to update.
                    if (detailCarServiceHistoryActivity instanceof DetailCarServiceHistoryActivity) {
                        ((DetailCarServiceHistoryActivity) detailCarServiceHistoryActivity).setRatingService(serviceBookingRateItem.getRateService(), serviceBookingRateItem.getRateMechanic());
                    }
                    Intent intent = new Intent(ServiceRatingAMActivity.this, RatingServiceActivity.class);
                    startActivity(intent);
                    ServiceRatingAMActivity.this.finish();
                }else {
                    Toast.makeText(ServiceRatingAMActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable error) {
                // When started from an Intent there is no calling activity, so show the error here
                (detailCarServiceHistoryActivity != null ? detailCarServiceHistoryActivity : ServiceRatingAMActivity.this).showPopupRequestError(error);
            }
        });
    }


    /**
     * The response argument is not stored here. Only the comment and the image list replace the
     * earlier values.
     */
    @Override
    public void onDataAddImageAndCommentRatingAM(GetRatingServiceResponse getRatingServiceResponse,String serviceComment, List<ImageRating> imageRatingList) {
        serviceBookingRateItem.setmServiceNote(serviceComment);
        serviceBookingRateItem.setmServiceImg(imageRatingList);
    }

    /**
     * This callback and the mechanic callback both store the response in the same field, so the
     * one reported last is kept.
     */
    @Override
    public void onDataChangeServiceRatingAMFragment(GetRatingServiceResponse getRatingServiceResponse,Integer selectedRateService,List<Integer> mSelectedRateService) {
        serviceBookingRateItem.setGetRatingServiceResponse(getRatingServiceResponse);
        serviceBookingRateItem.setRateService(selectedRateService);
        serviceBookingRateItem.setmListRateService(mSelectedRateService);
    }

    /**
     * This writes only the mechanic fields, so the service rating from the other page is kept.
     */
    @Override
    public void onDataChangeServiceRatingMachenicAMFragment(GetRatingServiceResponse getRatingServiceResponse,Integer selectedRateMechanic,List<Integer> mSelectedRateMechanic) {
        serviceBookingRateItem.setGetRatingServiceResponse(getRatingServiceResponse);
        serviceBookingRateItem.setRateMechanic(selectedRateMechanic);
        serviceBookingRateItem.setmListRateMechanic(mSelectedRateMechanic);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps currentPage in step with the selected page. The Next handler computes its own value
     * from the pager, so it does not depend on this one.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
