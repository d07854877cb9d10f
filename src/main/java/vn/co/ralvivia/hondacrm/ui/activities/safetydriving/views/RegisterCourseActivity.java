/*
 * Four-step course registration wizard in a ViewPager that cannot be swiped, with a StepView above
 * it marking progress. The pages, in order, are FillPersonInforFragment,
 * SelectNameAndTimeCourseFragment, FillRequiredInfoFragment and
 * ReviewAndSubmitRegisterCourseFragment, and they call back through ICallBackStepRegister. On each
 * forward or edit step the activity posts the current RegisterCourse on the global bus, moves the
 * pager, updates the StepView and records backStep. Back presses use backStep to return one page
 * at a time, and the screen is left only from page 0. A STATUS extra of 1 opens the wizard
 * straight on the review page.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.PagerAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.customview.indicator.StepView;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.ICallBackStepRegister;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.FillPersonInforFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.FillRequiredInfoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ReviewAndSubmitRegisterCourseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.SelectNameAndTimeCourseFragment;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class RegisterCourseActivity extends BaseActivity implements ICallBackStepRegister {

    private FillRequiredInfoFragment fillRequiredInfoFragment;
    private SelectNameAndTimeCourseFragment selectNameAndTimeCourseFragment;

    private int mStepStart = 0;
    private StepView mStepView;
    private ViewPagerNoSwipe viewPagerNoSwipe;
    PagerAdapter adapter;
    /**
     * Page to step back from, kept between 0 and 3 and set with each forward or edit move. At 0,
     * back leaves the activity.
     */
    private int backStep;
    /**
     * These three are read from intent extras in initView. Each one is -1 when its extra is
     * missing.
     */
    private Integer id;
    private Integer status;
    private Integer mCertificateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_course);
        setTitleHeader(this.getString(R.string.label_title_register_course));
        // Starting at 0 means the first back press on the first page leaves the wizard.
        backStep = 0;
        initView();
        setupViewPager();
        // Relies on initView having filled status first. Only status 1 jumps to page 3, the review
        // page, and marks step 3 on the StepView.
        if (status == 1) {
            viewPagerNoSwipe.setCurrentItem(3);
            adapter.notifyDataSetChanged();
            setNextStep(3);
        }
    }

    private void initView() {
        if (getIntent() != null) {
            id = getIntent().getIntExtra("ID_COURSE", -1);
        }
        if (getIntent() != null) {
            status = getIntent().getIntExtra("STATUS", -1);
            mCertificateType = getIntent().getIntExtra("certificateType", -1);
        }
        mStepView = findViewById(R.id.step_view);
        viewPagerNoSwipe = findViewById(R.id.viewPagerNoSwipe);
        List<String> stepList = new ArrayList<>();
        stepList.add(StringUtils.getStringContext(this, R.string.lb_step_fill_person));
        stepList.add(StringUtils.getStringContext(this, R.string.lb_step_select_time));
        stepList.add(StringUtils.getStringContext(this, R.string.lb_step_submit_required));
        stepList.add(StringUtils.getStringContext(this, R.string.lb_step_review_submit));
        stepList.set(stepList.size() - 1,stepList.get(stepList.size() - 1));
        mStepView.setSteps(stepList);
        mStepView.getState().nextStepCircleEnabled(true).commit();
    }

    private void setupViewPager() {
        // The order of the fragments here fixes the page indexes 0 to 3 that onNextStep,
        // setEditRegisterCourse and backScreen move between.
        List<Fragment> fragments = new ArrayList<>();
        selectNameAndTimeCourseFragment = new SelectNameAndTimeCourseFragment(id);
        fillRequiredInfoFragment = new FillRequiredInfoFragment(mCertificateType);
        fragments.add(new FillPersonInforFragment());
        fragments.add(selectNameAndTimeCourseFragment);
        fragments.add(fillRequiredInfoFragment);
        fragments.add(new ReviewAndSubmitRegisterCourseFragment());
        adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPagerNoSwipe.setAdapter(adapter);
        // A limit equal to the page count keeps all four fragments created while the user moves
        // between pages, so data typed on other pages is not torn down.
        viewPagerNoSwipe.setOffscreenPageLimit(fragments.size());
        // The page-change listener below is not called for the page shown when the adapter is
        // first set, so the first screen is recorded here.
        FirebaseUtil.handleRecordRegisterCourseScreen(this, adapter.getItem(viewPagerNoSwipe.getCurrentItem()));
        viewPagerNoSwipe.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = adapter.getItem(position);
                FirebaseUtil.handleRecordRegisterCourseScreen(RegisterCourseActivity.this, fragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Turns a 0-based page index into indicator state. An index below getStepCount() goes to that
     * step, so 3 marks the review step of four. Anything equal or higher calls done(true).
     */
    public void setNextStep(int numberStep) {
        if (numberStep < mStepView.getStepCount()) {
            mStepView.go(numberStep, true);
        } else {
            mStepView.done(true);
        }
    }

    @Override
    public void onNextStep(int currentStep, RegisterCourse registerCourse) {
        // currentStep is the 1-based number of the step just finished, which is also the 0-based
        // index of the next page. For example, 2 posts CourseAndTime, marks step 2 and shows page
        // 2. Values outside 1 to 3 do nothing.
        switch (currentStep) {
            case 1:
                Events.ProfileInfo profileInfo = new Events.ProfileInfo();
                profileInfo.setRegisterCourse(registerCourse);
                GlobalBus.getBus().post(profileInfo);
                setNextStep(1);
                backStep = 1;
                viewPagerNoSwipe.setCurrentItem(1);
                break;
            case 2:
                Events.CourseAndTime courseAndTime = new Events.CourseAndTime();
                courseAndTime.setRegisterCourse(registerCourse);
                GlobalBus.getBus().post(courseAndTime);
                setNextStep(2);
                backStep = 2;
                viewPagerNoSwipe.setCurrentItem(2);
                break;
            case 3:
                Events.RequiredEvident requiredEvident = new Events.RequiredEvident();
                requiredEvident.setRegisterCourse(registerCourse);
                GlobalBus.getBus().post(requiredEvident);
                setNextStep(3);
                backStep = 3;
                viewPagerNoSwipe.setCurrentItem(3);
                break;
        }

    }

    /**
     * Forwards to setNextStep; the Integer is unboxed, so it must not be null.
     */
    @Override
    public void setIndicator(Integer index) {
        setNextStep(index);
    }

    @Override
    public void setEditRegisterCourse(int index, RegisterCourse registerCourse) {
        // index is the 1-based step to go back and edit, and the page shown is index - 1 (3 shows
        // page 2). Steps 1 and 2 post ProfileInfo, step 3 posts CourseAndTime and step 4 posts
        // RequiredEvident. Any other index does nothing.
        if (index == 1) {
            Events.ProfileInfo profileInfo = new Events.ProfileInfo();
            profileInfo.setRegisterCourse(registerCourse);
            GlobalBus.getBus().post(profileInfo);
            viewPagerNoSwipe.setCurrentItem(0);
            setNextStep(0);
            backStep = 0;
        } else if (index == 2) {
            Events.ProfileInfo profileInfo = new Events.ProfileInfo();
            profileInfo.setRegisterCourse(registerCourse);
            GlobalBus.getBus().post(profileInfo);
            viewPagerNoSwipe.setCurrentItem(1);
            setNextStep(1);
            backStep = 1;
        } else if (index == 3) {
            Events.CourseAndTime courseAndTime = new Events.CourseAndTime();
            courseAndTime.setRegisterCourse(registerCourse);
            GlobalBus.getBus().post(courseAndTime);
            viewPagerNoSwipe.setCurrentItem(2);
            setNextStep(2);
            backStep = 2;
        } else if (index == 4) {
            Events.RequiredEvident requiredEvident = new Events.RequiredEvident();
            requiredEvident.setRegisterCourse(registerCourse);
            GlobalBus.getBus().post(requiredEvident);
            viewPagerNoSwipe.setCurrentItem(3);
            setNextStep(3);
            backStep = 3;
        }
    }

    /**
     * From backStep n (1 to 3) it shows page n-1, refreshes the adapter, moves the indicator and
     * decrements backStep. For example, 3 gives page 2, and backStep becomes 2. Only at 0 does it
     * hand over to the inherited back handling.
     */
    public void backScreen() {
        switch (backStep) {
            case 0:
                // This must be super: calling this class's onBackPressed would come back into
                // backScreen again and again.
                super.onBackPressed();
                break;
            case 1:
                viewPagerNoSwipe.setCurrentItem(0);
                adapter.notifyDataSetChanged();
                setNextStep(0);
                backStep--;
                break;
            case 2:
                viewPagerNoSwipe.setCurrentItem(1);
                adapter.notifyDataSetChanged();
                setNextStep(1);
                backStep--;
                break;
            case 3:
                viewPagerNoSwipe.setCurrentItem(2);
                adapter.notifyDataSetChanged();
                setNextStep(2);
                backStep--;
                break;
        }
    }

    /**
     * Routes the system back action through backScreen, so the wizard steps back before the screen
     * is left.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
