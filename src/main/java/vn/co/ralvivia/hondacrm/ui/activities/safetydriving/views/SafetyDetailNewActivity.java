/*
 * Shows the detail screen for one safety course, identified either by a parcelable "mSafety" extra
 * or by separate code, name and id extras. It fetches the course detail by code, then fills the
 * banner and the booking button and builds a two-tab pager from the result. The fetched detail is
 * kept in mDetailSafety and shared by the click handler, the pager fragments and onActivityResult.
 * The booking button opens one of two screens, both with request code 785, and the status they
 * return updates the button and the cached registration flag.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.Data;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.ListTimeStart;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.ResponseDetailSafety;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ReviewAndSubmitRegisterCourseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.ListTimeNothingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.SafetyDetailFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SafetyDetailNewActivity extends BaseActivity {

    private View mAppbar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private String mTypeFullAccessToken;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private View progress_bar;
    private TextView mTitle;
    private boolean isStudy;
    private String mCourseName = "";
    /**
     * Fallback course id used when mSafety carries no id; set from the "mCodeSafety" extra (-1 if
     * absent) and replaced by the "id" a registration screen returns.
     */
    private Integer mIdCourse = null;
    private String mCodeCourse = null;
    private ImageView mBanner;
    private TextView btnBooking;
    private Integer status;
    ViewPagerAdapter adapter;
    List<ListTimeStart> mListTimeStart;
    private View layout_button_booking;
    /**
     * Null until a successful response with data arrives, so every reader checks it before use.
     */
    private Data mDetailSafety;
    private ApiService apiService;
    /**
     * When present, its id and code take priority over mIdCourse and mCodeCourse in the click
     * handler.
     */
    private Item mSafety;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mListTimeStart = new ArrayList<>();
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        setContentView(R.layout.activity_detail_safety_new);
        // Must run before the tab lines below, because it assigns mTabLayout, mViewPager and
        // layout_button_booking.
        initViews();
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The pager has no adapter yet; tabs appear once setupViewPager sets one after the detail
        // request succeeds.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        layout_button_booking.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A registered course (isRegister equal to 1) opens the review screen, and
                // anything else opens the registration screen. The null checks come first so the
                // Integer is never unboxed while null.
                if (mDetailSafety != null && mDetailSafety.getIsRegister() != null && mDetailSafety.getIsRegister() == 1) {
                    Intent intent = new Intent(SafetyDetailNewActivity.this, ReviewAndSubmitRegisterCourseActivity.class);
                    if (mSafety != null && mSafety.getId() != null) {
                        intent.putExtra("ID_COURSE", mSafety.getId());
                    } else {
                        // Without an id on mSafety, the fallback id goes under a different key,
                        // "ID_COURSE_PF", and may be -1 if the extra was missing.
                        intent.putExtra("ID_COURSE_PF", mIdCourse);
                    }
                    if (mSafety != null && mSafety.getCode() != null) {
                        intent.putExtra("CODE_COURSE", mSafety.getCode());
                    } else {
                        intent.putExtra("CODE_COURSE", mCodeCourse);
                    }
                    intent.putExtra("STATUS", 1);
                    // Request code 785 is the one onActivityResult matches to read the returned
                    // status.
                    startActivityForResult(intent, 785);
                } else {
                    Intent intent = new Intent(SafetyDetailNewActivity.this, RegisterCourseActivity.class);
                    if (mSafety != null && mSafety.getId() != null) {
                        intent.putExtra("ID_COURSE", mSafety.getId());
                    } else {
                        intent.putExtra("ID_COURSE", mIdCourse);
                    }
                    if (mDetailSafety != null && mDetailSafety.getCertificateType() != null) {
                        intent.putExtra("certificateType", mDetailSafety.getCertificateType());
                    }
                    startActivityForResult(intent, 785);
                }
            }
        });
    }

    public void stopScroll() {
        // Setting the scroll flags to 0 keeps the collapsing toolbar from collapsing or expanding
        // as the content scrolls.
        AppBarLayout.LayoutParams mParam = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        mParam.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(mParam);
    }


    private void initViews() {
        collapsingToolbarLayout = findViewById(R.id.maincollapsing);
        progress_bar = findViewById(R.id.progress_bar);
        mTitle = findViewById(R.id.mTitle);
        if (getIntent() != null) {
            // Without a "study" extra this defaults to true, which selects the study title.
            isStudy = getIntent().getBooleanExtra("study", true);
            if (isStudy) {
                setTitleHeader(getString(R.string.lb_study_safety));
            } else {
                setTitleHeader(getString(R.string.lb_skill_safety));
            }
            // On API 33 and later the typed overload of getParcelableExtra is used, and the
            // untyped one on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mSafety = getIntent().getParcelableExtra("mSafety", Item.class);
            } else {
                mSafety = getIntent().getParcelableExtra("mSafety");
            }
            if (mSafety != null && mSafety.getCode() != null) {
                // The request is started before the button and pager views are looked up further
                // down. This works because the response is delivered later through the main-thread
                // scheduler, after this method has assigned those fields.
                requestApiDetailEvent(mSafety.getCode());
                if (mSafety.getTitle() != null) {
                    mTitle.setText(mSafety.getTitle());
                }
            } else {
                // The extra keys are swapped against the fields: "mSafetyId" supplies the course
                // code string and "mCodeSafety" the integer id.
                mCodeCourse = getIntent().getStringExtra("mSafetyId");
                mCourseName = getIntent().getStringExtra("mSafetyName");
                mIdCourse = getIntent().getIntExtra("mCodeSafety", -1);
                mTitle.setText(mCourseName);
                if (mCodeCourse != null) {
                    requestApiDetailEvent(mCodeCourse);
                } else {
                    // With no code there is nothing to fetch. The spinner is hidden, and the pager
                    // and booking button are never set up on this path.
                    progress_bar.setVisibility(View.GONE);
                }
            }

        }
        mBanner = findViewById(R.id.mBanner);
        btnBooking = findViewById(R.id.tvSubmitCourse);
        layout_button_booking = findViewById(R.id.layout_button_booking);
        mTabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.viewpager);
        mAppbar = findViewById(R.id.main_appbar);
        ViewGroup.LayoutParams layoutParams = mAppbar.getLayoutParams();
        // The app bar is sized to the screen height divided by 2.6 and truncated to an int: a
        // 1300-pixel-tall screen gives 500.
        layoutParams.height = (int) (Utils.getSizeScreen(this).y / 2.6);
        setActionFloatingButton(false, null);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Both fragments receive mDetailSafety as it stands, which is null when the response
        // carried no data.
        ListTimeNothingFragment fragment = new ListTimeNothingFragment(mDetailSafety);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SafetyDetailFragment(mDetailSafety), getString(R.string.lb_information_safety));
        adapter.addFragment(fragment, getString(R.string.lb_information_time_safety));
        viewPager.setAdapter(adapter);

    }

    /**
     * Shows the spinner and fetches the detail on the io scheduler, handling the result on the
     * main thread. Each callback returns early if the activity is finishing or destroyed, so no
     * views of a dead activity are touched.
     */
    private void requestApiDetailEvent(String courseCode) {
        progress_bar.setVisibility(View.VISIBLE);
        apiService.getDetailSafety(mTypeFullAccessToken, courseCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseDetailSafety>() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onSuccess(ResponseDetailSafety response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progress_bar.setVisibility(View.GONE);
                        if (response != null && response.getData() != null) {
                            mDetailSafety = response.getData();
                            // The button is enabled only when there is at least one start date
                            // later than today; otherwise it is disabled unless the course is
                            // already registered.
                            if (response.getData().getListTimeStart() != null && response.getData().getListTimeStart().size() != 0
                                    && checkTime(response.getData().getListTimeStart())) {
                                mListTimeStart.addAll(response.getData().getListTimeStart());
                                layout_button_booking.setBackgroundResource(R.drawable.background_btn_login);
                                layout_button_booking.setClickable(true);
                                layout_button_booking.setEnabled(true);
                            } else {
                                if (!Integer.valueOf(1).equals(response.getData().getIsRegister())) {
                                    setDisableButtonNext();
                                }
                            }
                            // Runs after the date check so that a registered course always shows
                            // the "see course" label and stays enabled, even when no future start
                            // date exists.
                            if (Integer.valueOf(1).equals(mDetailSafety.getIsRegister())) {
                                btnBooking.setText(R.string.btn_see_course);
                                layout_button_booking.setBackgroundResource(R.drawable.background_btn_register_course_gray);
                                layout_button_booking.setClickable(true);
                                layout_button_booking.setEnabled(true);
                            }
                            if (mDetailSafety.getImgPath() != null) {
                                Glide.with(SafetyDetailNewActivity.this)
                                        .asBitmap()
                                        .thumbnail(0.1f)
                                        .dontTransform()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(mDetailSafety.getImgPath()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(mBanner);
                            }

                        } else {
                            // A missing body or data field falls back to the default banner and a
                            // disabled button, but the pager is still built below.
                            mBanner.setImageResource(R.drawable.ic_honda_16_9_800);
                            setDisableButtonNext();
                        }
                        layout_button_booking.setVisibility(View.VISIBLE);
                        setupViewPager(mViewPager);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        showPopupRequestError(error);
                        progress_bar.setVisibility(View.GONE);
                        // On error the button is shown in whatever state the layout gave it, and
                        // no pager adapter is set.
                        layout_button_booking.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Returns true if any start date is strictly after today. Dates are compared as strings
     * against today formatted as yyyy-MM-dd, so a start equal to today gives compareTo 0 and does
     * not count. A value with the same day plus a time appended is longer, compares greater and
     * does count. Null start dates are skipped, and an empty list returns false.
     */
    private boolean checkTime(List<ListTimeStart> listTimeStart) {
        Date today = Calendar.getInstance().getTime();
        // create the datetime format you want to use
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(today);

        for (ListTimeStart item : listTimeStart) {
            String start = item.getStartDate();
            if (start != null) {
                if (start.compareTo(date) > 0) {
                    return true;
                }
            }

        }
        return false;
    }


    /**
     * Disables the button and swaps its background but does not change clickability, unlike the
     * enabling path in onSuccess.
     */
    private void setDisableButtonNext() {

        layout_button_booking.setEnabled(false);
        layout_button_booking.setBackground(ContextCompat.getDrawable(this, R.drawable.background_btn_login_disable_course));
    }

    private void setActiveButtonNext() {
        layout_button_booking.setEnabled(true);
        layout_button_booking.setBackground(ContextCompat.getDrawable(this, R.drawable.background_btn_login));
    }

    /**
     * Keeps pages and titles in two parallel lists that addFragment grows together, so a position
     * indexes both. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
     * resumed state.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            // FragmentManager is passed to the base pager adapter, which attaches the pages.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 785 && resultCode == RESULT_OK) {
            // A missing "status" extra gives -1, which matches neither branch, so the button is
            // left unchanged.
            status = data.getIntExtra("status", -1);
            // Status 1 means the course is now registered; the cached flag is updated so the next
            // click opens the review screen.
            if (status == 1) {
                if (mDetailSafety != null) {
                    mDetailSafety.setIsRegister(1);
                }
                btnBooking.setText(R.string.btn_see_course);
                layout_button_booking.setBackgroundResource(R.drawable.background_btn_register_course_gray);
            } else if (status == 0) {
                // Status 0 stores the returned id as the fallback id, which the next click sends
                // when mSafety has no id of its own.
                mIdCourse = data.getIntExtra("id", -1);
                if (mDetailSafety != null) {
                    mDetailSafety.setIsRegister(0);
                }
                btnBooking.setText(R.string.lb_submit_course);
                layout_button_booking.setBackgroundResource(R.drawable.background_btn_register_course);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Sets the Constants.REQUEST_OK result code with an empty intent before the superclass
        // finishes the activity, so the caller receives that code.
        setResult(Constants.REQUEST_OK, intent);
        super.onBackPressed();
    }
}
