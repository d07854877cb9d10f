/*
 * Runs a three-step rating flow for one service order: a ViewPager holds a dealer-service rating
 * page, a mechanic rating page and an image-and-comment page, and a step header and Next/Submit
 * buttons follow the selected page. onCreate reads the order code, update flag and booking id from
 * the intent extras, builds the views and pages, wires the buttons, and then fetches the existing
 * rating data, which is handed to all three pages. The pages report input through the callback
 * interfaces this activity implements, and the reports collect in one ServiceBookingRateItem.
 * Submitting turns that item, plus the removal flags in the fetched response, into one multipart
 * request; a success code opens RatingServiceActivity and closes this screen.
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
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.AddImageAndCommentRatingMCFragment;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.RatingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.ServiceRatingMCFragment;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.ServiceRatingMechanicMCFragment;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ImageRating;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ServiceBookingRateItem;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.IBitmapCameraListener;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ServiceRatingMCActivity extends BaseActivity implements ServiceRatingMCFragment.IServiceRatingMCFragment, ViewPager.OnPageChangeListener, AddImageAndCommentRatingMCFragment.IAddImageAndCommentRatingMC, ServiceRatingMechanicMCFragment.IServiceRatingMachenicMCFragment {
    private ViewPagerAdapter adapter;
    private TextView btnSubmitDialog;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private View mViewLoading;

    /**
     * These are the same instances placed in the pager, so getRatingService can push the fetched
     * response straight into the pages without asking the adapter.
     */
    private AddImageAndCommentRatingMCFragment mAddImageAndCommentRatingMCFragment;
    private ServiceRatingMCFragment mServiceRatingMCFragment;
    private ServiceRatingMechanicMCFragment mServiceRatingMechanicMCFragment;

    private ApiService apiService;
    /**
     * Filled in onCreate with getInt, so it is 0 when the extras exist but have no booking_id key.
     */
    private Integer booking_id;
    private String mRoOrder;
    private String mTypeFullAccessToken;
    /**
     * Created up front so the page callbacks can write into it at any time before submit; it is
     * the only source of rates, notes and new images for submitRatingService.
     */
    private ServiceBookingRateItem serviceBookingRateItem = new ServiceBookingRateItem();
    /**
     * Stays null until the fetch succeeds with a non-null response; submit reads it only to build
     * the remove_image parts.
     */
    private GetRatingServiceResponse mGetRatingServiceResponse;
    private IBitmapCameraListener iBitmapCameraListener;
    private Bitmap bitmap;
    private boolean isUpdate = false;
    private ImageView vehicleStep1, vehicleStep2, vehicleStep3;
    private ImageView roadStep1, roadStep2, roadStep3;
    private TextView step1txt, step2txt, step3txt;
    /**
     * Written by the Next button and by this activity's own onPageSelected; the Next handler
     * recomputes it from the pager, so a stale value does no harm there.
     */
    private int currentPage = 0;
    private ImageView btnBack;
    private TextView tvClose, btnNext;

    public ServiceRatingMCActivity() {

    }

    /**
     * Stores the order and booking id but does not keep baseActivity; onCreate overwrites
     * mRoOrder, isUpdate and booking_id whenever the launching intent carries extras.
     */
    public ServiceRatingMCActivity(Integer booking_id, String roOrder, BaseActivity baseActivity) {
        this.booking_id = booking_id;
        this.mRoOrder = roOrder;
    }

    public ServiceRatingMCActivity(Integer booking_id, String roOrder, BaseActivity baseActivity, boolean isUpdate) {
        this(booking_id, roOrder, baseActivity);
        this.isUpdate = isUpdate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the pager pages are built anew in setupViewPager and
        // must be the instances this activity holds and feeds.
        super.onCreate(null);
        setContentView(R.layout.activity_service_rating_mcactivity);
        // The keys must match the ones the caller puts in, including the "ro_oder" spelling; with
        // no extras at all, the three fields keep their current values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mRoOrder = bundle.getString("ro_oder");
            isUpdate = bundle.getBoolean("isUpdate");
            booking_id = bundle.getInt("booking_id");
        }
        // initViews must come first because setupViewPager and initEvent use the views it finds,
        // and getRatingService needs apiService and the token.
        initViews();
        setupViewPager(mViewPager);
        initEvent();
        // Runs last because its success path writes into the three fragment fields that
        // setupViewPager creates.
        getRatingService();
    }

    private void initEvent() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets the page after the one shown; index 3 is past the last of the three
                // pages, so there the button swaps itself for Submit instead of paging. For
                // example, from page 1 this calls setCurrentItem(2), and the page listener then
                // shows Submit because 2 equals count minus 1.
                currentPage = mViewPager.getCurrentItem() + 1;
                if (currentPage == 3) {
                    btnNext.setVisibility(View.GONE);
                    btnSubmitDialog.setVisibility(View.VISIBLE);
                } else {
                    mViewPager.setCurrentItem(currentPage, true);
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

    private void initViews() {
        // The client and the full-type access token are read once here and reused by both the
        // fetch and the submit calls.
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        mTabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.viewpager);
        mViewLoading = findViewById(R.id.viewLoading);
        btnSubmitDialog = findViewById(R.id.btn_submit_rating_service);
        btnBack = findViewById(R.id.btn_back_rating);
        tvClose = findViewById(R.id.btn_dismiss);
        btnNext = findViewById(R.id.btn_next);

        vehicleStep1 = findViewById(R.id.step1header);
        vehicleStep2 = findViewById(R.id.step2header);
        vehicleStep3 = findViewById(R.id.step3header);
        roadStep1 = findViewById(R.id.step1road);
        roadStep2 = findViewById(R.id.step2road);
        roadStep3 = findViewById(R.id.step3road);
        step1txt = findViewById(R.id.txt1header);
        step2txt = findViewById(R.id.txt2header);
        step3txt = findViewById(R.id.txt3header);

        // All three step markers use the same icon; setIndicator shows only the marker of the
        // active step.
        vehicleStep1.setImageResource(R.drawable.ic_mc_booking_header);
        vehicleStep2.setImageResource(R.drawable.ic_mc_booking_header);
        vehicleStep3.setImageResource(R.drawable.ic_mc_booking_header);
    }

    /**
     * Colours the header for the selected page: red marks the active step, black the steps before
     * it and gray-light the steps after it. Any index other than the two Constants values falls to
     * the last branch, the image-and-comment step. It runs only from the page listener in
     * setupViewPager.
     */
    private void setIndicator() {
        if (mViewPager.getCurrentItem() == Constants.RATING_SERVICE.intValue()) {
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
        } else if (mViewPager.getCurrentItem() == Constants.RATING_MECHANIC.intValue()) {
            setTitleHeader(getString(R.string.lb_rating_mechanic));
            vehicleStep1.setVisibility(View.INVISIBLE);
            vehicleStep2.setVisibility(View.VISIBLE);
            vehicleStep3.setVisibility(View.INVISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            step1txt.setTextColor(getResources().getColor(R.color.black));
            step2txt.setTextColor(getResources().getColor(R.color.red));
            step3txt.setTextColor(getResources().getColor(R.color.colorGrayLight));
        } else {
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

    private void setupViewPager(final ViewPager viewPager) {
        // Keeps exactly one of Next and Submit visible. With three pages: position 0 shows Next,
        // position 2 (count minus 1) shows Submit, and position 1 takes the else-if branch and
        // shows Next.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator();
                if (position == 0) {
                    btnSubmitDialog.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                }
                if (position == viewPager.getAdapter().getCount() - 1) {
                    btnSubmitDialog.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                } else if (position != 0) {
                    btnNext.setVisibility(View.VISIBLE);
                    btnSubmitDialog.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Insertion order fixes the page indexes: 0 is the dealer-service rating, 1 the mechanic
        // rating and 2 the image and comment page. The button logic and setIndicator rely on that
        // order.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        mAddImageAndCommentRatingMCFragment = new AddImageAndCommentRatingMCFragment(this);
        mServiceRatingMCFragment = new ServiceRatingMCFragment(ServiceRatingMCActivity.this);
        mServiceRatingMechanicMCFragment = new ServiceRatingMechanicMCFragment(ServiceRatingMCActivity.this);
        adapter.addFragment(mServiceRatingMCFragment, getString(R.string.lb_rating_dealer));
        adapter.addFragment(mServiceRatingMechanicMCFragment, getString(R.string.lb_rating_mechanic));
        adapter.addFragment(mAddImageAndCommentRatingMCFragment, getString(R.string.lb_rating_add_image_comment));
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the bitmap and forwards it only when a listener has been set; otherwise the bitmap is
     * only stored.
     */
    public void setBitmapCamera(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (iBitmapCameraListener != null) {
            iBitmapCameraListener.setBitmap(this.bitmap);
        }
    }

    /**
     * Serves fragments that were built beforehand, held in two parallel lists where the title at
     * index i belongs to the fragment at index i. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the page on screen reaches the resumed state, and the pages beside it stop at started.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one, so the adapter and the
            // activity share the same fragment objects.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together to keep them aligned; all additions must happen before
         * setAdapter, since getCount reads the list size.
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

    private void getRatingService() {
        // Loads the rating already saved for this order on the IO scheduler and handles the result
        // on the main thread. A non-null response is kept and given to every page. The loading
        // view is hidden on success and on error alike, so after an error the pages get no data
        // and the stored response stays null.
        apiService.getRatingBarService(mTypeFullAccessToken, mRoOrder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<GetRatingServiceResponse>() {
            @Override
            public void onSuccess(GetRatingServiceResponse response) {
                if (response != null) {
                    mGetRatingServiceResponse = response;
                    mServiceRatingMCFragment.setRatingServiceResponse(response);
                    mServiceRatingMechanicMCFragment.setRatingServiceResponse(response);
                    mAddImageAndCommentRatingMCFragment.setRatingServiceResponse(response);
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
        // Each part stays null when there is nothing to send for it; the note, for example, is
        // null when the comment page never reported one.
        MultipartBody.Part body[] = null;
        RequestBody note = null;
        MultipartBody.Part bodyRemove[] = null;
        RequestBody roOrder = null;

        if (!CollectionUtils.isEmpty(serviceBookingRateItem.getmServiceImg())) {
            // The array has one slot per image in the list, and each part is named with its list
            // index. For example, if three images are listed and the second has no file, the parts
            // are add_image[0], null and add_image[2].
            body = new MultipartBody.Part[serviceBookingRateItem.getmServiceImg().size()];
            for (int i = 0; i < serviceBookingRateItem.getmServiceImg().size(); i++) {
                if (serviceBookingRateItem.getmServiceImg().get(i).getFileImage() != null) {
                    File file = new File(serviceBookingRateItem.getmServiceImg().get(i).getFileImage().getPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    body[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_image[%d]", i), file.getName(), requestFile);
                }
            }
        }
        // Only a null note is left out; an empty string is still sent as a text part.
        if (serviceBookingRateItem.getmServiceNote() != null) {
            note = RequestBody.create(MediaType.parse("text/plain"), serviceBookingRateItem.getmServiceNote());
        }
        if (mGetRatingServiceResponse != null) {
            if (mGetRatingServiceResponse.getData() != null && !CollectionUtils.isEmpty(mGetRatingServiceResponse.getData().getRateServiceImg())) {
                // Mirrors the upload array: it has one slot per image already stored on the
                // server, only entries flagged isRemove are filled, and each is sent as
                // remove_image[i] with the image's original path as its value.
                bodyRemove = new MultipartBody.Part[mGetRatingServiceResponse.getData().getRateServiceImg().size()];
                for (int i = 0; i < mGetRatingServiceResponse.getData().getRateServiceImg().size(); i++) {
                    if (mGetRatingServiceResponse.getData().getRateServiceImg().get(i).isRemove()) {
                        bodyRemove[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_image[%d]", i), mGetRatingServiceResponse.getData().getRateServiceImg().get(i).getOriginalPath());
                    }
                }
            }

        }
        if (mRoOrder != null) {
            roOrder = RequestBody.create(MediaType.parse("text/plain"), mRoOrder);
        }
        // Both rates fall back to 0 when their page never reported one; the rate lists, the note
        // and the image arrays are passed as they are, and may be null.
        apiService.submitRating(mTypeFullAccessToken,
                roOrder,
                null,
                serviceBookingRateItem.getRateMechanic() != null ? serviceBookingRateItem.getRateMechanic() : 0,
                serviceBookingRateItem.getmListRateMechanic(),
                serviceBookingRateItem.getRateService() != null ? serviceBookingRateItem.getRateService() : 0,
                serviceBookingRateItem.getmListRateService(),
                note,
                body,
                bodyRemove
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ObjectRatingService>() {
            @Override
            public void onSuccess(ObjectRatingService response) {
                // A code of 1 counts as success. Only then does the base context, when it is a
                // DetailCarServiceHistoryActivity, receive the two rates, and the screen moves on
                // to RatingServiceActivity. Any other code shows the server message, and the user
                // stays on this screen to try again.
                if (response.getCode() == 1) {
                    if (getBaseContext() instanceof DetailCarServiceHistoryActivity) {
                        ((DetailCarServiceHistoryActivity) getBaseContext()).setRatingService(serviceBookingRateItem.getRateService(), serviceBookingRateItem.getRateMechanic());
                    }
                    Intent intent = new Intent(ServiceRatingMCActivity.this, RatingServiceActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(ServiceRatingMCActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Transport or parsing failures go to the shared error popup from BaseActivity;
                // the collected ratings are kept, so Submit can be pressed again.
                showPopupRequestError(error);
            }
        });
    }

    /**
     * Each report replaces the previous note and image list; the response argument is not used
     * here.
     */
    @Override
    public void onDataAddImageAndCommentRatingMC(GetRatingServiceResponse getRatingServiceResponse, String note, List<ImageRating> image) {
        serviceBookingRateItem.setmServiceNote(note);
        serviceBookingRateItem.setmServiceImg(image);
    }

    @Override
    public void onDataChangeServiceRatingMCFragment(GetRatingServiceResponse getRatingServiceResponse, Integer rate, List<Integer> listRate) {
        serviceBookingRateItem.setGetRatingServiceResponse(getRatingServiceResponse);
        serviceBookingRateItem.setRateService(rate);
        serviceBookingRateItem.setmListRateService(listRate);
    }

    @Override
    public void onDataChangeServiceRatingMachenicMCFragment(GetRatingServiceResponse getRatingServiceResponse, Integer rate, List<Integer> listRate) {
        serviceBookingRateItem.setGetRatingServiceResponse(getRatingServiceResponse);
        serviceBookingRateItem.setRateMechanic(rate);
        serviceBookingRateItem.setmListRateMechanic(listRate);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Records the selected index from this activity's own listener; the header and button updates
     * are handled by the anonymous listener in setupViewPager.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
