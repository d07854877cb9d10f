/*
 * Shows the last step of a course registration, where the user reviews the data and then either
 * submits a new registration or cancels an existing one. If the arguments carry a course code,
 * initView switches to the registered layout with the cancel button and looks up the numeric id
 * that requestUnRegister sends. Without a code it shows the submit layout and waits for a
 * RequiredEvident bus event. That event's RegisterCourse fills the screen and, in
 * setDateRegisterCourse, builds the RequestBody and MultipartBody.Part fields that
 * requestSubmitRegisterCourse sends, so the event must arrive before submit is pressed. Both flows
 * set an activity result with a "status" extra (1 after submit, 0 after cancel) and an "id" extra,
 * then finish the host activity. Every network call subscribes on the io scheduler and delivers on
 * the main thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.otto.Subscribe;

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

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.mycourse.Item;
import vn.co.ralvivia.hondacrm.net.model.mycourse.ResponseMyCourse;
import vn.co.ralvivia.hondacrm.net.model.mycourse.ResponseUnCourse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.RegisterCourseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.register_course.DrivingCertificationAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.register_course.DrivingCertificationImagesAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.register_course.HealthCertificationAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.register_course.HealthCertificationImagesAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.Data;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.NameCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourseGetReponse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourseResponse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.ResponseListCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.ICallBackStepRegister;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Holds two groups of state: view references bound in initView, and the request parts declared at
 * the end of the class, which setDateRegisterCourse builds and requestSubmitRegisterCourse reads.
 */
public class ReviewAndSubmitRegisterCourseFragment extends BaseFragment {
    /**
     * Content type of every plain-text multipart field that setDateRegisterCourse creates.
     */
    private static final String MediaTypeText = "text/plain";
    Data data;
    private Context mContext;
    /**
     * Health images still on the device, shown in submit mode through
     * HealthCertificationImagesAdapter.
     */
    private RecyclerView rc_health_certification;
    /**
     * Health images already on the server, shown in registered mode through
     * HealthCertificationAdapter after getRegisterCourseDetail answers.
     */
    private RecyclerView rc_health_registered_certification;
    private RecyclerView rc_driving_certification;
    private RecyclerView rc_driving_registered_certification;
    private TextView btn_submit_register_course;
    private TextView btn_un_register_course;
    private HealthCertificationAdapter mHealthCertificationAdapter;
    private DrivingCertificationAdapter mDrivingCertificationAdapter;
    private ImageView img_edit_info_submit_course, img_edit_certification_submit_course,
            img_edit_health_certification_submit_course, img_edit_driving_certification_submit_course;
    private TextView tv_name_user, tv_phone_user, tv_birthday, tvIdNationEn, tv_gender_info, tv_address,
            tv_name_title_submit_course, tv_name_address_certification, tv_time, tv_date,tvIdNationVi;
    /**
     * Set in onAttach only when the host is a RegisterCourseActivity and null otherwise. The edit
     * icons wired in setOnClickEdit call it without a null check.
     */
    private ICallBackStepRegister iCallBackStepRegister;
    /**
     * RegisterCourse from the most recent RequiredEvident. The edit handlers pass it back so the
     * host can reopen a step with its data.
     */
    private RegisterCourse mRegisterCourse;
    private HealthCertificationImagesAdapter mHealthCertificationImagesAdapter;
    private DrivingCertificationImagesAdapter mDrivingCertificationImagesAdapter;
    /**
     * Starts empty and backs the first health adapter in initView. Once an event supplies its own
     * image list, setDateRegisterCourse replaces that adapter.
     */
    private List<String> mHealthList = new ArrayList<>();
    private List<String> mDrivingList = new ArrayList<>();
    /**
     * Server image URLs or paths from the detail response. setDataRegisterDetail appends to it and
     * never clears it, so each call adds to what is already there.
     */
    private List<String> mHealthRegisterdList = new ArrayList<>();
    private List<String> mDrivingRegisteredList = new ArrayList<>();
    /**
     * Profile read once in initView. Only its avatar is used, loaded into img_avatar_mechanic by
     * both fill methods.
     */
    private UserProfile mUserProfileStore;
    private ImageView img_avatar_mechanic;
    /**
     * Filled from the event's profile-change strings. It is sent only when isSaveProfile is true;
     * otherwise submit sends an empty array.
     */
    MultipartBody.Part[] profile_change;
    /**
     * Access token sent as the first argument of every ApiService call in this class.
     */
    private String mTypeFullAccessToken;
    private ApiService apiService;
    /**
     * Course code from the arguments. Non-null selects registered mode, and it is the key matched
     * against server lists to find ids.
     */
    private String mCode;
    private List<NameCourse> mListNameCourse;
    /**
     * Id sent back in the result Intent. It comes from the "ID_COURSE" argument, or from the
     * my-course list when requestListMyFollow finds the code.
     */
    private Integer mID;
    /**
     * Id from the "ID_COURSE_PF" argument. When set and not -1 it seeds mIds directly, so the
     * my-course lookup is skipped.
     */
    private Integer mIDPF;
    /**
     * Id of the matching course from the full course list. requestUnRegister uses it as the result
     * id when mID is null or -1.
     */
    private Integer mIdCourse;
    /**
     * Ids passed to the unregister call. Filled either from mIDPF or from the my-course lookup,
     * and cleared after a successful unregister.
     */
    private List<Integer> mIds;
    private List<Item> mListMyCourse;
    /**
     * Section holding the driving-licence images. It is hidden when the current source has no
     * driving images.
     */
    private View mViewDriving;

    @Override
    public void onAttach(Context context) {
        // The context is kept for later use. The callback is set only when the context really is
        // the step-holding activity, because that cast would fail on any other host.
        super.onAttach(context);
        this.mContext = context;
        if (this.mContext instanceof RegisterCourseActivity) {
            iCallBackStepRegister = (RegisterCourseActivity) context;
        }
    }


    @Override
    protected void initView(View view) {
        // The API service and token must exist before any request below is started, so they come
        // first.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        rc_health_certification = (RecyclerView) view.findViewById(R.id.rc_health_certification);
        rc_driving_certification = (RecyclerView) view.findViewById(R.id.rc_driving_certification);
        rc_health_registered_certification = (RecyclerView) view.findViewById(R.id.rc_health_certification_image);
        rc_driving_registered_certification = (RecyclerView) view.findViewById(R.id.rc_driving_certification_image);
        btn_submit_register_course = (TextView) view.findViewById(R.id.btn_submit_register_course);
        btn_un_register_course = (TextView) view.findViewById(R.id.btn_un_register_course);
        img_edit_info_submit_course = (ImageView) view.findViewById(R.id.img_edit_info_submit_course);
        img_edit_certification_submit_course = (ImageView) view.findViewById(R.id.img_edit_certification_submit_course);
        img_edit_health_certification_submit_course = (ImageView) view.findViewById(R.id.img_edit_health_certification_submit_course);
        img_edit_driving_certification_submit_course = (ImageView) view.findViewById(R.id.img_edit_driving_certification_submit_course);
        tv_name_user = (TextView) view.findViewById(R.id.tv_name_user);
        tv_phone_user = (TextView) view.findViewById(R.id.tv_phone_user);
        tv_birthday = (TextView) view.findViewById(R.id.tv_birthday);
        tv_phone_user = (TextView) view.findViewById(R.id.tv_phone_user);
        tvIdNationEn = (TextView) view.findViewById(R.id.tv_national_id);
        tv_gender_info = (TextView) view.findViewById(R.id.tv_gender_info);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_name_title_submit_course = (TextView) view.findViewById(R.id.tv_name_title_submit_course);
        tv_name_address_certification = (TextView) view.findViewById(R.id.tv_name_address_certification);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        // National-id rows and labels for each language. Both fill methods show one row and hide
        // the other based on App.localeManager's language.
        mViewVi=view.findViewById(R.id.linear_national_id_2);
        tvIdNationVi=view.findViewById(R.id.tv_national_id_2);
        mIdEn=view.findViewById(R.id.tv_national_id);
        mViewEn=view.findViewById(R.id.linear_national_id);
        // The stored profile is read here once, not when each response arrives, so later profile
        // changes are not seen by this screen.
        mUserProfileStore = Utils.getSavedUserProfile();
        img_avatar_mechanic=view.findViewById(R.id.img_avatar_mechanic);
        mViewDriving=view.findViewById(R.id.mViewDriving);
        // Bundle.getInt returns 0 for a missing key. So when arguments exist, mID and mIDPF are
        // never null, and an absent key gives 0, not -1.
        if(getArguments()!=null){
            mCode=getArguments().getString("CODE_COURSE");
            mID=getArguments().getInt("ID_COURSE");
            mIDPF=getArguments().getInt("ID_COURSE_PF");
        }
        mListNameCourse=new ArrayList<>();
        mIds=new ArrayList<>();
        mListMyCourse=new ArrayList<>();
        // A course code means an existing registration: server-side image lists and the cancel
        // button are shown. Without one the local image lists and the submit button are shown.
        if(mCode !=null){
            rc_health_certification.setVisibility(View.GONE);
            rc_health_registered_certification.setVisibility(View.VISIBLE);
            rc_driving_certification.setVisibility(View.GONE);
            rc_driving_registered_certification.setVisibility(View.VISIBLE);
            btn_submit_register_course.setVisibility(View.GONE);
            btn_un_register_course.setVisibility(View.VISIBLE);
        }else {
            rc_health_certification.setVisibility(View.VISIBLE);
            rc_health_registered_certification.setVisibility(View.GONE);
            rc_driving_certification.setVisibility(View.VISIBLE);
            rc_driving_registered_certification.setVisibility(View.GONE);
            btn_submit_register_course.setVisibility(View.VISIBLE);
            btn_un_register_course.setVisibility(View.GONE);
        }

        // Empty adapters are attached now, so the horizontal lists have a layout manager before
        // any event or response arrives. For example, a screen opened with no event shows two
        // empty rows instead of lists with no adapter.
        mHealthList.clear();
        mHealthCertificationImagesAdapter = new HealthCertificationImagesAdapter(getBaseContext(), mHealthList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_health_certification.setLayoutManager(linearLayoutManager);
        rc_health_certification.setAdapter(mHealthCertificationImagesAdapter);
        mHealthCertificationImagesAdapter.notifyDataSetChanged();

        mDrivingList.clear();
        mDrivingCertificationImagesAdapter = new DrivingCertificationImagesAdapter(getBaseContext(), mDrivingList);
        LinearLayoutManager linearLayoutManagerDriving = new LinearLayoutManager(getBaseContext());
        linearLayoutManagerDriving.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_driving_certification.setLayoutManager(linearLayoutManagerDriving);
        rc_driving_certification.setAdapter(mDrivingCertificationImagesAdapter);
        mDrivingCertificationImagesAdapter.notifyDataSetChanged();

        // OnSingleClickListener wraps the click, so submit goes through its handler instead of a
        // plain OnClickListener.
        btn_submit_register_course.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestSubmitRegisterCourse();
            }
        });

        // Cancelling asks for confirmation first, and only the dialog's OK button triggers the
        // unregister request.
        btn_un_register_course.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showDialogCormfirm();
            }
        });
        // With a usable "ID_COURSE_PF" the id to cancel is already known, and only mIdCourse is
        // fetched as a fallback result id. Otherwise the id must come from the user's course list.
        // Example: arguments with ID_COURSE_PF = 42 give mIds = [42]; ID_COURSE_PF = -1 goes to
        // requestListMyFollow.
        if(mIDPF !=null && mIDPF!=-1){
            mIds.add(mIDPF);
            requestDataIdCourse();
        }else {
            requestListMyFollow(30,1);
        }

        // Called in both modes, with mCode possibly null. Only a response with non-null data
        // changes the screen.
        getRegisterCourseDetail(mCode);
    }
    /**
     * Loads the user's course list with a false flag and the token, and finds the entry whose code
     * equals mCode. That entry's id becomes mID and is added to mIds. The limit and page arguments
     * are not used by the call.
     */
    private void requestListMyFollow(Integer limit, Integer page) {
        apiService.getListMyCourse(false,mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseMyCourse>() {
                    @Override
                    public void onSuccess(ResponseMyCourse response) {
                        // The list is used only when data, items and total are all present.
                        // Otherwise mID and mIds stay as initView left them.
                        if(response.getData()!=null && response.getData().getItems()!=null&&response.getData().getTotal()!=null){
                            // The list is emptied first so a repeated response does not duplicate
                            // entries.
                            if(mListMyCourse !=null && !mListMyCourse.isEmpty()){
                                mListMyCourse.clear();
                            }
                            mListMyCourse.addAll(response.getData().getItems());
                            // Only the first item with a matching code is taken. Example: items
                            // with codes A, B, B and mCode = B add only the first B's id.
                            for(Item item:mListMyCourse){
                                if(TextUtils.equals(item.getCode(),mCode)){
                                    mID=item.getId();
                                    mIds.add(mID);
                                    break;
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed lookup leaves mIds empty. Confirming cancel then sends an empty
                        // list, and a success reply does nothing because requestUnRegister
                        // requires a non-empty list.
                        showPopupRequestError(error);
                    }
                });
    }
    /**
     * Fetches the full course list to resolve mIdCourse, the fallback id put into the cancel
     * result when mID is null or -1.
     */
    public void requestDataIdCourse(){
        apiService.getListCourse(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListCourse>() {
                    @Override
                    public void onSuccess(ResponseListCourse responseListCourse) {
                        if(responseListCourse.getData() !=null){
                            mListNameCourse=responseListCourse.getData();
                            // The loop does not break, so if several courses share the code, the
                            // last one's id is kept.
                            for (NameCourse nameCourse:mListNameCourse){
                                if(TextUtils.equals(nameCourse.getCode(),mCode)){
                                    mIdCourse=nameCourse.getId();
                                }
                            }

                        }
                    }

                    // Errors are ignored here, so mIdCourse stays null and the fallback result id
                    // is null.
                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }
    /**
     * Opens the confirm dialog at 90% width and 50% height. Cancel only closes it.
     */
    private void showDialogCormfirm() {
        DialogUtils.showDialogConfirmCourse(getActivity(), R.layout.dialog_show_comfirm_course, 0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                // mIds is passed by reference, so clearing the list inside requestUnRegister also
                // empties this field.
                requestUnRegister(mIds);
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }
    /**
     * Sends the ids to cancel. On code 1 with a non-empty list, it returns a status 0 result and
     * closes the activity. Any other code shows an error dialog with no follow-up action.
     */
    private void requestUnRegister(List<Integer> list) {
        apiService.ResponseUnCourse(mTypeFullAccessToken,list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseUnCourse>() {
                    @Override
                    public void onSuccess(ResponseUnCourse responseUnCourse) {
                        if(responseUnCourse.getCode()==1){
                            // With a success code but an empty list, no result is set and the
                            // activity stays open.
                            if(list !=null&& !list.isEmpty()){
                                // The list is cleared before the result is built, so a later tap
                                // on cancel cannot send the same ids again.
                                list.clear();
                                Intent intent = new Intent();
                                intent.putExtra("status", 0);
                                intent.putExtra("id",mID);
                                // mID from arguments wins unless it is null or -1. Example: mID =
                                // -1 and mIdCourse = 7 put id 7 in the result; mID = 12 keeps 12.
                                if(mID==null||mID==-1){
                                    intent.putExtra("id",mIdCourse);
                                }
                                // The reply may arrive after the fragment has been detached, so
                                // the activity is checked before setting the result and finishing.
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }
                            }
                        }else if (getActivity() != null) {
                            DialogUtils.showDialogConfirm(getActivity(), R.layout.dialog_register_course_invalid_crm3_exit_error, 0.9f, 0.5f, new DialogUtils.DialogListener() {
                                @Override
                                public void cancelButtonClick() {

                                }

                                @Override
                                public void okButtonClick(Dialog dialog) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Loads the saved registration for the given code and, when the response has data, shows it
     * read-only through setDataRegisterDetail. Failures leave the screen as it is.
     */
    private void getRegisterCourseDetail(String mCode) {
        apiService.getListRegisterCourseDetail(mTypeFullAccessToken,mCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RegisterCourseGetReponse>() {
                    @Override
                    public void onSuccess(RegisterCourseGetReponse response) {
                        if(response!=null && response.getData()!=null){
                            setDataRegisterDetail(response);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    /**
     * Fills the screen from the server's saved registration instead of from a RequiredEvident
     * event. Address and time are formatted per language, the shared fields are set, and the
     * server image lists are bound.
     */
    private void setDataRegisterDetail(RegisterCourseGetReponse response) {
        // INVISIBLE rather than GONE keeps the header layout unchanged while a saved registration
        // cannot be edited.
        img_edit_info_submit_course.setVisibility(View.INVISIBLE);
        img_edit_certification_submit_course.setVisibility(View.INVISIBLE);
        img_edit_health_certification_submit_course.setVisibility(View.INVISIBLE);
        img_edit_driving_certification_submit_course.setVisibility(View.INVISIBLE);
        // Only "en" and "vi" are handled. Any other language skips the branches below, so the
        // national id row, address and time stay as they are.
        String lang=App.localeManager.getLanguage();

        // The driving section is shown only when there is at least one certificate image. An empty
        // or null list hides it.
        if(response.getData() != null && response.getData().getImgMultipathCert() !=null&& response.getData().getImgMultipathCert().size()>0){
            mViewDriving.setVisibility(View.VISIBLE);
        }else {
            mViewDriving.setVisibility(View.GONE);
        }
        if(lang.equals("en")){
            mViewEn.setVisibility(View.VISIBLE);
            mViewVi.setVisibility(View.GONE);
            tvIdNationEn.setText(response.getData().getIdentify());
            // The address is built from the street address, district and city, skipping any null
            // part and joining the others with " - ".
            String mAdd=null;
            if(response.getData() != null && response.getData().getCustomerAddress() !=null){
                mAdd = response.getData().getCustomerAddress();
            }
            if(response.getData() != null && response.getData().getDistrictNameEn() !=null){
                // Example: address "12 Main St", district null and city "Hanoi" give "12 Main St -
                // Hanoi". With only a district, the text is the district alone.
                mAdd = mAdd == null ? response.getData().getDistrictNameEn() : mAdd +" - "+response.getData().getDistrictNameEn();
            }
            if(response.getData() != null && response.getData().getCityNameEn() !=null){
                mAdd = mAdd == null ? response.getData().getCityNameEn() : mAdd +" - "+response.getData().getCityNameEn();
            }
            // When every part is null or the result is empty, the label keeps its layout text.
            if(mAdd !=null && !mAdd.isEmpty()){
                tv_address.setText(mAdd);
            }
            // The time line is "<frequency> <start> - <end>", written only when both start and end
            // times are present.
            if(response.getData() != null && response.getData().getStartTime() !=null && response.getData().getEndTime() !=null){
                tv_time.setText(StringUtils.appendString(response.getData().getFrequencyEn()," ",response.getData().getStartTime()," - ",response.getData().getEndTime()));
            }
        }else if (lang.equals("vi")){
            mViewEn.setVisibility(View.GONE);
            mViewVi.setVisibility(View.VISIBLE);
            tvIdNationVi.setText(response.getData().getIdentify());
            String mAdd=null;
            if(response.getData() != null && response.getData().getCustomerAddress() !=null){
                mAdd = response.getData().getCustomerAddress();
            }
            if(response.getData() != null && response.getData().getDistrictNameVi() !=null){
                mAdd = mAdd == null ? response.getData().getDistrictNameVi() : mAdd +" - "+response.getData().getDistrictNameVi();
            }
            if(response.getData() != null && response.getData().getCityNameVi() !=null){
                mAdd = mAdd == null ? response.getData().getCityNameVi() : mAdd +" - "+response.getData().getCityNameVi();
            }
            if(mAdd !=null && !mAdd.isEmpty()){
                tv_address.setText(mAdd);
            }
            if(response.getData() != null && response.getData().getStartTime() !=null && response.getData().getEndTime() !=null){
                // The Vietnamese branch adds the space to the frequency before the call, so it
                // ends up with the same layout as the English one.
                tv_time.setText(StringUtils.appendString(response.getData().getFrequencyVi()+" ",response.getData().getStartTime()," - ",response.getData().getEndTime()));
            }
        }

        // Each field below is written only when its value is non-null, so missing values keep
        // whatever the layout or an earlier fill put there.
        if(response.getData() != null && response.getData().getCustomerName() !=null){
            tv_name_user.setText(response.getData().getCustomerName());
        }
        if(response.getData() != null && response.getData().getCustomerPhone() !=null){
            tv_phone_user.setText(response.getData().getCustomerPhone());
        }
        if(response.getData() != null && response.getData().getDateOfBirth() !=null){
            tv_birthday.setText(DateTimeUtils.convertToDisplay(response.getData().getDateOfBirth()));
        }
        // The id is also written to the English label in both languages. In "vi" mode that row is
        // hidden, so the Vietnamese label set above is the one shown.
        if(response.getData() != null && response.getData().getIdentify() !=null){
            tvIdNationEn.setText(response.getData().getIdentify());
        }
        if(response.getData() != null && response.getData().getGender() !=null){
            // The gender is compared as text: "0" shows Female, "1" shows Male, and any other
            // value shows Other, each with a leading space.
            if(TextUtils.equals(String.valueOf(response.getData().getGender()),"0")){
                tv_gender_info.setText(StringUtils.appendString(" ",getBaseContext().getString(R.string.Female)));
            }else if(TextUtils.equals(String.valueOf(response.getData().getGender()),"1")){
                tv_gender_info.setText(StringUtils.appendString(" ",getBaseContext().getString(R.string.Male)));
            }else {
                tv_gender_info.setText(StringUtils.appendString(" ",getBaseContext().getString(R.string.Other)));
            }
        }
        if(response.getData() != null && response.getData().getCourseName() !=null){
            tv_name_title_submit_course.setText(response.getData().getCourseName());
        }
        if(response.getData() != null && response.getData().getCourseAddress() !=null){
            tv_name_address_certification.setText(response.getData().getCourseAddress());
        }
        if(response.getData() != null && response.getData().getStartDate() !=null &&response.getData().getEndDate() !=null ){
            // Both dates go through DateTimeUtils.convertToDisplay and are joined as "<start> -
            // <end>", but only when both are present.
            tv_date.setText(StringUtils.appendString(DateTimeUtils.convertToDisplay(response.getData().getStartDate())," - ",DateTimeUtils.convertToDisplay(response.getData().getEndDate())));
        }

        // A new adapter and layout manager are made on every call, and addAll appends to the list,
        // so calling this twice would show each image twice.
        if(response.getData() != null && response.getData().getImgMultipathHealth() !=null){
            mHealthRegisterdList.addAll(response.getData().getImgMultipathHealth());
            mHealthCertificationAdapter = new HealthCertificationAdapter(getBaseContext(), mHealthRegisterdList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rc_health_registered_certification.setLayoutManager(linearLayoutManager);
            rc_health_registered_certification.setAdapter(mHealthCertificationAdapter);
            mHealthCertificationAdapter.notifyDataSetChanged();
        }
        if(response.getData() != null && response.getData().getImgMultipathCert() !=null){
            mDrivingRegisteredList.addAll(response.getData().getImgMultipathCert());
            mDrivingCertificationAdapter = new DrivingCertificationAdapter(getBaseContext(), mDrivingRegisteredList);
            LinearLayoutManager linearLayoutManagerDriving = new LinearLayoutManager(getBaseContext());
            linearLayoutManagerDriving.setOrientation(LinearLayoutManager.HORIZONTAL);
            rc_driving_registered_certification.setLayoutManager(linearLayoutManagerDriving);
            rc_driving_registered_certification.setAdapter(mDrivingCertificationAdapter);
            mDrivingCertificationAdapter.notifyDataSetChanged();
        }

        // Avatar caching uses GlideUrlCustomCacheKey with DiskCacheStrategy.ALL. thumbnail(0.1f)
        // shows a 10% preview while the full image loads.
        if (mUserProfileStore != null && mUserProfileStore.getAvatar() != null) {
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(mUserProfileStore.getAvatar()))
                    .into(img_avatar_mechanic);
        }



    }

    /**
     * This fragment's setup is all in initView, so these three hooks have nothing to do.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Layout inflated for this fragment. It must contain every id that initView looks up.
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_review_submit_register_course;
    }

    // Formats a decimal hour value as "HHhMM"
    public String ConvertHour(Double hour) {
        // The decimal part is read as hundredths of an hour and scaled by 0.6. Example: 8.5 gives
        // 850 % 100 = 50, and 50 * 0.6 = 30 minutes.
        int minute = (int) (((hour * 100) % 100) * 0.6);
        // Multiplying by 100 and dividing by 100 leaves the hour, and the int cast drops the
        // fraction. Example: 13.25 gives 13.
        int wholeHour = (int) (hour * 100 / 100);
        String title;
        // Hours below 10 get a leading zero so the hour part is always at least two digits.
        if (wholeHour == 0) {
            title = "00";
        } else if (wholeHour < 10) {
            title = "0" + wholeHour;
        } else {
            title = "" + wholeHour;
        }
        // Minutes are padded the same way. Example: 13.25 gives 25 * 0.6 = 15, so the result is
        // "13h15"; 8.05 gives "08h03".
        if (minute == 0) {
            title += ("h" + "00");
        } else if (minute < 10) {
            title += ("h" + "0" + minute);
        } else {
            title += ("h" + minute);
        }
        return title;
    }

    /**
     * Both methods go through DialogUtils' shared progress dialog. Each request path that shows it
     * hides it again in both onSuccess and onError.
     */
    public void showLoading() {
        DialogUtils.showDialogLoadProgress(getBaseContext());
    }

    public void hideLoading() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Sends the fields that setDateRegisterCourse prepared. If no RequiredEvident has arrived yet,
     * those fields are still null or empty and are sent that way.
     */
    private void requestSubmitRegisterCourse() {
        showLoading();
        // Profile-change parts are included only when the event's user asked to save the profile.
        // The empty array keeps the argument non-null otherwise.
        apiService.submitRegisterCourseV213(mTypeFullAccessToken,
                        customer_id,
                        isSaveProfile?profile_change:new MultipartBody.Part[]{},
                        customer_nameBody,
                        customer_phoneBody,
                        date_of_birthBody,
                        identifyBody,
                        gender,
                        addressBody,
                        course_codeBody,
                        city_id,
                        district_id,
                        course_time_id,
                        course_nameBody,
                        img_multipath_identify,
                        img_multipath_health,
                        img_multipath_cert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RegisterCourseResponse>() {
                    @Override
                    public void onSuccess(RegisterCourseResponse registerCourseResponse) {
                        hideLoading();
                        // Code 0 is a rejection. Error code "CRM03" gets its own dialog layout,
                        // and any other error shows the invalid-input dialog. Neither dialog does
                        // anything on its buttons.
                        if (registerCourseResponse.getCode() == 0) {
                            if (registerCourseResponse.getErrorCode() != null && TextUtils.equals(registerCourseResponse.getErrorCode(), "CRM03")) {
                                DialogUtils.showDialogConfirm(getActivity(), R.layout.dialog_register_course_invalid_crm3, 0.9f, 0.5f, new DialogUtils.DialogListener() {
                                    @Override
                                    public void cancelButtonClick() {

                                    }

                                    @Override
                                    public void okButtonClick(Dialog dialog) {

                                    }
                                });
                            } else {
                                DialogUtils.showDialogConfirm(getActivity(), R.layout.dialog_register_course_invalid_input, 0.9f, 0.5f, new DialogUtils.DialogListener() {
                                    @Override
                                    public void cancelButtonClick() {

                                    }

                                    @Override
                                    public void okButtonClick(Dialog dialog) {

                                    }
                                });
                            }

                        } else if (registerCourseResponse.getCode() == 1) {
                            // Code 1 is success. The result is set only when the user presses OK
                            // in the dialog, so closing it another way leaves the activity open.
                            DialogUtils.showDialogConfirm(getActivity(), R.layout.dialog_register_course_successfully, 0.9f, 0.5f, new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    if (getActivity() != null) {
                                        Intent intent = new Intent();
                                        // mID is null only when there were no arguments and no
                                        // my-course match. In that case the result carries only
                                        // the status.
                                        if (mID != null) {
                                            intent.putExtra("id", mID);
                                        }
                                        // Status 1 tells the caller a registration was made, while
                                        // requestUnRegister uses 0 for a cancel. Codes other than
                                        // 0 and 1 show nothing.
                                        intent.putExtra("status", 1);
                                        getActivity().setResult(Activity.RESULT_OK, intent);
                                        getActivity().finish();
                                    }
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The loading dialog is hidden before the error popup so the two do not
                        // overlap.
                        hideLoading();
                        showPopupRequestError(error);
                    }
                });


    }

    /**
     * Otto bus handler for the previous steps' data. A null RegisterCourse is ignored, so the
     * screen and the request fields keep their earlier state.
     */
    @Subscribe
    public void getMessage(Events.RequiredEvident requiredEvident) {
        mRegisterCourse = requiredEvident.getRegisterCourse();
        // Edit handlers are wired only once data exists, because each handler passes
        // mRegisterCourse back to the host.
        if (mRegisterCourse != null) {
            setOnClickEdit();
            setDateRegisterCourse(mRegisterCourse);
        }
    }

    /**
     * Each edit icon asks the host to reopen a step: 1 for personal info, 2 for certification, 3
     * for health. The driving icon also reopens step 3.
     */
    private void setOnClickEdit() {
        img_edit_info_submit_course.setOnClickListener(v -> iCallBackStepRegister.setEditRegisterCourse(1, mRegisterCourse));
        img_edit_certification_submit_course.setOnClickListener(v -> iCallBackStepRegister.setEditRegisterCourse(2, mRegisterCourse));
        img_edit_health_certification_submit_course.setOnClickListener(v -> iCallBackStepRegister.setEditRegisterCourse(3, mRegisterCourse));
        img_edit_driving_certification_submit_course.setOnClickListener(v -> iCallBackStepRegister.setEditRegisterCourse(3, mRegisterCourse));
    }

    /**
     * Fills the screen from the event and prepares every part that requestSubmitRegisterCourse
     * sends. getUserRegister() is called without a null check in the language branches and in the
     * profile-change block, so it must be non-null.
     */
    private void setDateRegisterCourse(RegisterCourse registerCourse) {

        // Same rule as in the server path: the driving section shows only when the event has at
        // least one driving image.
        if(registerCourse.getListImageDriving() != null && registerCourse.getListImageDriving().size()>0){
            mViewDriving.setVisibility(View.VISIBLE);
        }else {
            mViewDriving.setVisibility(View.GONE);
        }
        String lang=App.localeManager.getLanguage();
        if(lang.equals("en")){
            mViewEn.setVisibility(View.VISIBLE);
            mViewVi.setVisibility(View.GONE);

            tvIdNationEn.setText(registerCourse.getUserRegister().getNationalId());
            // The schedule comes from the chosen time slot, and the time line is written only when
            // both start and end times are present.
            if(registerCourse.getmTimeCourse() != null && registerCourse.getmTimeCourse().getStartTime() !=null && registerCourse.getmTimeCourse().getEndTime() !=null){
                tv_time.setText(StringUtils.appendString(registerCourse.getmTimeCourse().getFrequencyEn()," ",registerCourse.getmTimeCourse().getStartTime()," - ",registerCourse.getmTimeCourse().getEndTime()));
            }
        }else if (lang.equals("vi")){
            mViewEn.setVisibility(View.GONE);
            mViewVi.setVisibility(View.VISIBLE);
            tvIdNationVi.setText(registerCourse.getUserRegister().getNationalId());
            if(registerCourse.getmTimeCourse() != null && registerCourse.getmTimeCourse().getStartTime() !=null && registerCourse.getmTimeCourse().getEndTime() !=null){
                tv_time.setText(StringUtils.appendString(registerCourse.getmTimeCourse().getFrequencyVi()," ",registerCourse.getmTimeCourse().getStartTime()," - ",registerCourse.getmTimeCourse().getEndTime()));
            }
        }

        if (mUserProfileStore != null && mUserProfileStore.getAvatar() != null) {
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(mUserProfileStore.getAvatar()))
                    .into(img_avatar_mechanic);
        }

        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getName() != null) {
            tv_name_user.setText(registerCourse.getUserRegister().getName());
        }
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getPhone() != null) {
            tv_phone_user.setText(registerCourse.getUserRegister().getPhone());
        }
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getBirthday() != null) {
            tv_birthday.setText(DateTimeUtils.convertToDisplay(registerCourse.getUserRegister().getBirthday()));
        }
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getNationalId() != null) {
            tvIdNationEn.setText(registerCourse.getUserRegister().getNationalId());
        }
        // The raw gender number is written first and then replaced right away by the label chosen
        // in the next block.
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getGender() != null) {
            tv_gender_info.setText(String.valueOf(registerCourse.getUserRegister().getGender()));
        }
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getGender() != null) {
            if (TextUtils.equals(String.valueOf(registerCourse.getUserRegister().getGender()), "0")) {
                tv_gender_info.setText(StringUtils.appendString(" ", getBaseContext().getString(R.string.Female)));
            } else if (TextUtils.equals(String.valueOf(registerCourse.getUserRegister().getGender()), "1")) {
                tv_gender_info.setText(StringUtils.appendString(" ", getBaseContext().getString(R.string.Male)));
            } else {
                tv_gender_info.setText(StringUtils.appendString(" ", getBaseContext().getString(R.string.Other)));
            }
        }
        // The address is joined as in setDataRegisterDetail, using the district and province names
        // of the user register instead of the response fields.
        String address = null;
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getAddress() != null) {
            address = registerCourse.getUserRegister().getAddress();
        }
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getmNameDistrict() != null) {
            address = address == null ? registerCourse.getUserRegister().getmNameDistrict() : address + " - " + registerCourse.getUserRegister().getmNameDistrict();
        }
        if (registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getmNameProvince() != null) {
            address = address == null ? registerCourse.getUserRegister().getmNameProvince() : address + " - " + registerCourse.getUserRegister().getmNameProvince();
        }
        if (address != null && !address.isEmpty()) {
            tv_address.setText(address);
        }
        if (registerCourse.getCourseName() != null) {
            tv_name_title_submit_course.setText(registerCourse.getCourseName());
        }
        if (registerCourse.getmTimeCourse() != null && registerCourse.getmTimeCourse().getAddress() != null) {
            tv_name_address_certification.setText(registerCourse.getmTimeCourse().getAddress());
        }
        if(registerCourse.getmTimeCourse() != null && registerCourse.getmTimeCourse().getStartDate() != null && registerCourse.getmTimeCourse().getEndDate() !=null){
            tv_date.setText(StringUtils.appendString(DateTimeUtils.convertToDisplay(registerCourse.getmTimeCourse().getStartDate())," - ",DateTimeUtils.convertToDisplay(registerCourse.getmTimeCourse().getEndDate())));
        }

        // The health list is rebound to the event's own list, replacing the empty adapter from
        // initView. A null list keeps the previous adapter.
        if (registerCourse.getListImageHealth() != null) {
            mHealthCertificationImagesAdapter = new HealthCertificationImagesAdapter(getBaseContext(), registerCourse.getListImageHealth());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rc_health_certification.setLayoutManager(linearLayoutManager);
            rc_health_certification.setAdapter(mHealthCertificationImagesAdapter);
            mHealthCertificationImagesAdapter.notifyDataSetChanged();
        }
        if (registerCourse.getListImageDriving() != null) {
            mDrivingCertificationImagesAdapter = new DrivingCertificationImagesAdapter(getBaseContext(), registerCourse.getListImageDriving());
            LinearLayoutManager linearLayoutManagerDriving = new LinearLayoutManager(getBaseContext());
            linearLayoutManagerDriving.setOrientation(LinearLayoutManager.HORIZONTAL);
            rc_driving_certification.setLayoutManager(linearLayoutManagerDriving);
            rc_driving_certification.setAdapter(mDrivingCertificationImagesAdapter);
            mDrivingCertificationImagesAdapter.notifyDataSetChanged();
        }

        // isSaveProfile decides at submit time whether profile_change goes out. Without a user
        // register it keeps its last value, false at first.
        if(registerCourse.getUserRegister() != null){
            isSaveProfile=registerCourse.getUserRegister().getIsSaveProfile();
        }
        // Each submit field is overwritten only when the event has a value, so a value from an
        // earlier event stays if a later one leaves it null.
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getId() !=null){
            customer_id=registerCourse.getUserRegister().getId();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getName() !=null){
            customer_name=registerCourse.getUserRegister().getName();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getPhone() !=null){
            customer_phone=registerCourse.getUserRegister().getPhone();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getBirthday() !=null){
            date_of_birth=registerCourse.getUserRegister().getBirthday();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getNationalId() !=null){
            identify=registerCourse.getUserRegister().getNationalId();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getGender() !=null){
            gender=registerCourse.getUserRegister().getGender();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getAddress() !=null){
            this.address=registerCourse.getUserRegister().getAddress();
        }
        if(registerCourse.getCourseCode() !=null){
            course_code=registerCourse.getCourseCode();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getCityId() !=null){
            city_id=registerCourse.getUserRegister().getCityId();
        }
        if(registerCourse.getUserRegister() != null && registerCourse.getUserRegister().getDistrictId() !=null){
            district_id=registerCourse.getUserRegister().getDistrictId();
        }
        if(registerCourse.getCourseTimeId() !=null){
            course_time_id=registerCourse.getCourseTimeId();
        }
        if(registerCourse.getCourseName() !=null){
            course_name=registerCourse.getCourseName();
        }



        // Every text body is reset first, so a body is built only from the string value that is
        // current now.
        customer_nameBody = null;
        if(customer_name !=null){
            customer_nameBody = RequestBody.create(MediaType.parse(MediaTypeText), customer_name);
        }
        customer_phoneBody = null;
        if(customer_phone !=null){
            customer_phoneBody = RequestBody.create(MediaType.parse(MediaTypeText), customer_phone);
        }
        date_of_birthBody = null;
        if(date_of_birth !=null){
            date_of_birthBody = RequestBody.create(MediaType.parse(MediaTypeText), date_of_birth);
        }
        identifyBody = null;
        if(identify !=null){
            identifyBody = RequestBody.create(MediaType.parse(MediaTypeText), identify);
        }

        addressBody = null;
        if(this.address !=null){
            addressBody = RequestBody.create(MediaType.parse(MediaTypeText), this.address);
        }
        course_codeBody = null;
        if(course_code !=null){
            course_codeBody = RequestBody.create(MediaType.parse(MediaTypeText), course_code);
        }
        course_nameBody = null;
        if(course_name !=null){
            course_nameBody = RequestBody.create(MediaType.parse(MediaTypeText),course_name);
        }

        // Profile-change entries are sent as plain form values named profile_change[i]. An empty
        // or null list keeps the previous array.
        if(registerCourse.getUserRegister().getProfileChange() != null && !registerCourse.getUserRegister().getProfileChange().isEmpty()){
            profile_change = new MultipartBody.Part[registerCourse.getUserRegister().getProfileChange().size()];
            for (int i = 0; i < registerCourse.getUserRegister().getProfileChange().size(); i++) {
                // Locale.ENGLISH keeps the index in ASCII digits whatever the device locale is.
                // Example: index 2 gives "profile_change[2]".
                profile_change[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH,"profile_change[%d]",i),registerCourse.getUserRegister().getProfileChange().get(i));
            }
        }

        if (registerCourse.getListImageIdentify() != null && !registerCourse.getListImageIdentify().isEmpty()) {
            img_multipath_identify = new MultipartBody.Part[registerCourse.getListImageIdentify().size()];
            for (int i = 0; i < registerCourse.getListImageIdentify().size(); i++) {
                File file = new File(registerCourse.getListImageIdentify().get(i));
                // The file is not opened here; it is read when the request body is written, so the
                // file has to exist at that point.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                img_multipath_identify[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH,"img_multipath_identify[%d]",i), file.getName(), requestFile);
            }
        }
        if (registerCourse.getListImageHealth() != null && !registerCourse.getListImageHealth().isEmpty()) {
            img_multipath_health = new MultipartBody.Part[registerCourse.getListImageHealth().size()];
            for (int i = 0; i < registerCourse.getListImageHealth().size(); i++) {
                File file = new File(registerCourse.getListImageHealth().get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                img_multipath_health[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH,"img_multipath_health[%d]",i), file.getName(), requestFile);
            }
        }

        // An empty driving list leaves img_multipath_cert unchanged, null until the first
        // non-empty event.
        if (registerCourse.getListImageDriving() != null && !registerCourse.getListImageDriving().isEmpty()) {
            img_multipath_cert = new MultipartBody.Part[registerCourse.getListImageDriving().size()];
            for (int i = 0; i < registerCourse.getListImageDriving().size(); i++) {
                File file = new File(registerCourse.getListImageDriving().get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                img_multipath_cert[i] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH,"img_multipath_cert[%d]",i), file.getName(), requestFile);
            }
        }


    }



    /**
     * Image parts, one per local path, built by setDateRegisterCourse. Null until an event with
     * images arrives, and then passed to the submit call as they are.
     */
    MultipartBody.Part[] img_multipath_identify = null;
    MultipartBody.Part[] img_multipath_health = null;
    MultipartBody.Part[] img_multipath_cert = null;
    /**
     * Text parts for submit, rebuilt from the string fields below on every event. A null string
     * leaves its body null.
     */
    RequestBody customer_nameBody = null,
            customer_phoneBody = null,
            date_of_birthBody = null,
            identifyBody = null,
            addressBody = null,
            course_codeBody = null,
            course_nameBody = null;

    /**
     * Values copied from the last RegisterCourse event, used to build the text bodies above.
     */
    private String
            customer_name,
            customer_phone,
            date_of_birth,
            identify,
            address,
            course_code,
            course_name;
    /**
     * Copied from the event's user register. True means the submit call includes the
     * profile_change parts.
     */
    private boolean isSaveProfile;
    /**
     * Numeric fields passed to the submit call as Integers. Each keeps its previous value when the
     * event leaves it null.
     */
    private Integer customer_id,gender,city_id,district_id,course_time_id;
    /**
     * Rows for the national id in each language. Only one is visible, depending on the current
     * language.
     */
    private View mViewVi,mViewEn;
    private TextView mIdEn;
}
