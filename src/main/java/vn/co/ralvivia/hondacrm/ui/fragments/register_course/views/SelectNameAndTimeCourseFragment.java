/*
 * Lets the user pick a course from a spinner and then a time slot from a list, collecting both
 * into mRegisterCourse, which the Next button hands to the host activity's onNextStep as step 2.
 * The presenter is given this fragment as its view, and the lists come back through getListCourse
 * and getListTimeCourse. Course selection asks the presenter for that course's time slots, and
 * tapping a slot updates the shared chosen flags. Next is enabled only while the chosen slot
 * starts after today. initView must run before listener and the list callbacks, because they use
 * the views, mRegisterCourse and mTimeChose created there.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.RegisterCourseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.adapter.SpinnerNameCourseAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.adapter.TimeCourseAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.NameCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.TimeCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.ICallBackStepRegister;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.SelectCourseAndTimePresenter;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SelectNameAndTimeCourseFragment extends BaseFragment implements ISelectCourseAndTimeFragment,TimeCourseAdapter.OnItemClickListener {

    /**
     * Set in onAttach and used for button drawables and for hideKeyboard, which casts it to
     * AppCompatActivity.
     */
    private Context mContext;
    private RecyclerView mRecyclerViewListCourse;
    private LinearLayout mBtnNext;
    /**
     * Assigned only when the host is a RegisterCourseActivity; the Next click calls it.
     */
    private ICallBackStepRegister iCallBackStepRegister;
    private TimeCourseAdapter mTimeCourseAdapter;
    private SpinnerNameCourseAdapter mSpinnerNameCourseAdapter;
    private SelectCourseAndTimePresenter iSelectCourseAndTimePresenter;
    private Spinner mSpSelectNameCourse;
    private TextView mTextViewTitleSpSelected;
    /**
     * The last tapped slot; an empty TimeCourse with a null id stands for no choice. Its id drives
     * the mark restored in getListTimeCourse and the value passed to the adapter.
     */
    private TimeCourse mTimeChose;
    private RegisterCourse mRegisterCourse;
    /**
     * Holds only the slots whose start date is after today; this is the list the RecyclerView
     * shows.
     */
    List<TimeCourse> mListTimeCourseTam;
    /**
     * The full list from the presenter; its elements are the same objects placed in
     * mListTimeCourseTam, so chosen flags set here appear in the shown list.
     */
    List<TimeCourse> mListTimeCourse;
    /**
     * Course id to preselect in the spinner; null or -1 means none. It is overwritten by each
     * spinner selection that has a title.
     */
    private Integer mIdCourse;

    public SelectNameAndTimeCourseFragment(Integer idCourse) {
        mIdCourse = idCourse;
    }

    public SelectNameAndTimeCourseFragment() {
        this(null);
    }

    @Override
    protected void requestData() {


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof RegisterCourseActivity) {
            iCallBackStepRegister = (RegisterCourseActivity) context;

        }
    }

    @Override
    protected void initView(View v) {
        mTimeChose = new TimeCourse();
        mListTimeCourseTam = new ArrayList<>();
        mListTimeCourse = new ArrayList<>();
        mRegisterCourse = new RegisterCourse();
        mBtnNext = (LinearLayout) v.findViewById(R.id.layout_button_next);
        mRecyclerViewListCourse = v.findViewById(R.id.rc_list_course);
        mSpSelectNameCourse = v.findViewById(R.id.spinner_select_name_course);
        // Next starts disabled until a slot starting after today is tapped.
        setDisableButtonNext();
    }

    @Override
    protected void initData() {

        Utils.hideKeyboard(((AppCompatActivity) mContext));
        iSelectCourseAndTimePresenter = new SelectCourseAndTimePresenter(getBaseContext(), this);
        iSelectCourseAndTimePresenter.requestData();

    }

    @Override
    protected void listener() {
        mSpSelectNameCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                NameCourse nameCourse = mSpinnerNameCourseAdapter.getItem(i);
                iSelectCourseAndTimePresenter.requestListTimeCourse(nameCourse.getCode());
                if (nameCourse != null && !Objects.equals(nameCourse.getId(), mIdCourse)) {
                    mTimeChose = new TimeCourse();
                    mRegisterCourse.setmTimeCourse(null);
                    setDisableButtonNext();
                }
                if (nameCourse != null && nameCourse.getTitle() != null) {
                    mRegisterCourse.setmNameCourse(nameCourse);
                    mRegisterCourse.setCourseCode(nameCourse.getCode());
                    mRegisterCourse.setCourseName(nameCourse.getTitle());
                    mIdCourse = nameCourse.getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Sends step index 2 with the RegisterCourse built so far.
        mBtnNext.setOnClickListener(v -> {
            iCallBackStepRegister.onNextStep(2, mRegisterCourse);
        });
        mRegisterCourse.getCourseName();

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_select_course_and_time;
    }

    @Subscribe
    public void getMessage(Events.ProfileInfo mProfileInfo) {
        // A non-null RegisterCourse from the event replaces the local one, the presenter is
        // rebuilt, the course list is requested again and the listeners are set again.
        RegisterCourse registerCourse = mProfileInfo.getRegisterCourse();
        if (registerCourse != null) {
            mRegisterCourse = registerCourse;
            initData();
            listener();
        }
    }

    /**
     * Enabled state and background change together so the button's look matches whether it reacts.
     */
    private void setDisableButtonNext() {
        mBtnNext.setEnabled(false);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login_disable));
    }

    private void setActiveButtonNext() {
        mBtnNext.setEnabled(true);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Rebuilds the spinner adapter, then scans for mIdCourse and selects its index. Example: ids
     * 3, 5, 8 with mIdCourse 5 selects position 1. A null or empty list leaves the spinner
     * unchanged.
     */
    @Override
    public void getListCourse(List<NameCourse> listCourse) {

        if (listCourse != null && !listCourse.isEmpty()) {
            setAdapterNameCourse(listCourse);

            if (mIdCourse == null || mIdCourse == -1) {
                return;
            }
            int position = 0;
            for (NameCourse course : listCourse) {
                // Integer.equals compares values, so ids above the small Integer cache still
                // match.
                if (course.getId().equals(mIdCourse)) {
                    mSpSelectNameCourse.setSelection(position);

                    return;
                }
                position++;
            }
        }

    }

    @Override
    public void onClickItemTimeCourse(TimeCourse ti) {
        if (ti == null || ti.getId() == null) {
            return;
        }
        
        mTimeChose = ti;
        
        mRegisterCourse.setmTimeCourse(ti);
        mRegisterCourse.setCourseTimeId(ti.getId());
        for(TimeCourse i : mListTimeCourse) { 
            if(i.getId() == null || ti.getId() == null) {
                continue;
            }
            if(i.getId().equals(ti.getId())) {
                i.setChose(true);

            } else {
                i.setChose(false);
            }
        }
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat formmat = new SimpleDateFormat("yyyy-MM-dd");
        String date = formmat.format(currentTime);
        // Start dates are compared as strings against today in yyyy-MM-dd. This orders correctly
        // only when getStartDate uses the same format. A slot on today or earlier keeps Next
        // disabled; only a later one enables it.
        if(ti.getStartDate().compareTo(date) > 0) {
            setActiveButtonNext();
        }
        else if(ti.getStartDate().compareTo(date) < 0) {
            setDisableButtonNext();
        }
        else {
            setDisableButtonNext();
        }
        mTimeCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListTimeCourse(List<TimeCourse> listTimeCourse) {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat formmat = new SimpleDateFormat("yyyy-MM-dd");
        String date = formmat.format(currentTime);
        if(mListTimeCourseTam != null) {
            mListTimeCourseTam.clear();
            if (mTimeCourseAdapter != null) {
                mTimeCourseAdapter.notifyDataSetChanged();
            }
        }
        if (listTimeCourse != null && !listTimeCourse.isEmpty()) {
            mListTimeCourse = listTimeCourse;
            for(TimeCourse ti : listTimeCourse) {
                // Only slots strictly after today are shown; the same string comparison as in
                // onClickItemTimeCourse applies.
                if(ti.getStartDate().compareTo(date) > 0) {
                    mListTimeCourseTam.add(ti);
                }
            }
            setAdapterTimeCourse(mListTimeCourseTam);
            // Marks the previously chosen slot again by id after a reload.
            if (mTimeChose != null) {
                int position = 0;
                for (TimeCourse course : mListTimeCourseTam) {
                    if (Objects.equals(course.getId(), mTimeChose.getId())) {
                        mListTimeCourseTam.get(position).setChose(true);
                    }
                    position++;
                }

                mTimeCourseAdapter.notifyDataSetChanged();
            }

        }
    }

    private void setAdapterTimeCourse(List<TimeCourse> listTimeCourse) {
        // The value passed to the adapter as position is the chosen slot's id, not a list index.
        // It stays null when nothing is chosen.
        Integer position = null;
        if (mTimeChose.getId() != null) {
            position = mTimeChose.getId();
        }

        // A new adapter is built on each load and given this fragment as its click listener.
        mTimeCourseAdapter = new TimeCourseAdapter(getContext(), listTimeCourse, position);
        mTimeCourseAdapter.setListenerCallBack(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getBaseContext());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewListCourse.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewListCourse.setAdapter(mTimeCourseAdapter);
        mTimeCourseAdapter.notifyDataSetChanged();
    }

    private void setAdapterNameCourse(List<NameCourse> listCourse) {
        mSpinnerNameCourseAdapter = new SpinnerNameCourseAdapter(getBaseContext(),listCourse);
        mSpSelectNameCourse.setAdapter(mSpinnerNameCourseAdapter);
        mSpinnerNameCourseAdapter.notifyDataSetChanged();

    }
}
