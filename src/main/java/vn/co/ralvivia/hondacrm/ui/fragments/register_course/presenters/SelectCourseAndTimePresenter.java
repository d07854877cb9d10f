/*
 * Loads the course list, then the time slots for a course, and passes both to the fragment's view.
 * requestData chains the two calls. On success it stores the list, starts a slot request for the
 * first course, then hands the list to the view. The view therefore receives the courses before
 * that course's slots, which arrive later on the main thread. Every request uses the token read in
 * the constructor, runs on the io scheduler, and sends any failure to showPopupRequestError.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters;

import android.content.Context;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.NameCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ResponseListCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ResponseListTimeCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ISelectCourseAndTimeFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectCourseAndTimePresenter implements ISelectCourseAndTimePresenter {

    private String mStartTimeCourse;
    /**
     * Course list from the latest successful requestData. It is null until then.
     */
    private List<NameCourse> mListNameCourse;
    private ApiService apiService;
    private ISelectCourseAndTimeFragment iSelectCourseAndTimeFragment;
    private String mTypeFullAccessToken;
    private Context mContext;

    public SelectCourseAndTimePresenter(Context context, ISelectCourseAndTimeFragment iSelectCourseAndTimeFragment){
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
        this.mContext = context;
        this.iSelectCourseAndTimeFragment = iSelectCourseAndTimeFragment;
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
    }

    /**
     * Returns null before the first course response arrives.
     */
    public List<NameCourse> getmListNameCourse() {
        return mListNameCourse;
    }

    @Override
    public void requestData() {
        apiService.getListCourse(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListCourse>() {
                    @Override
                    public void onSuccess(ResponseListCourse mResponseListCourse) {
                        mListNameCourse = mResponseListCourse.getData();
                        // Uses the first course as the default and loads its slots. The response
                        // must hold at least one course for get(0) to succeed.
                        requestListTimeCourse(mListNameCourse.get(0).getCode());
                        iSelectCourseAndTimeFragment.getListCourse(mListNameCourse);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iSelectCourseAndTimeFragment.showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void requestListTimeCourse(String course_code) {
        apiService.getListTimeCourse(mTypeFullAccessToken,course_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListTimeCourse>() {
                    @Override
                    public void onSuccess(ResponseListTimeCourse mResponseListTimeCourse) {
                        iSelectCourseAndTimeFragment.getListTimeCourse(mResponseListTimeCourse.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        iSelectCourseAndTimeFragment.showPopupRequestError(error);
                    }
                });
    }
}
