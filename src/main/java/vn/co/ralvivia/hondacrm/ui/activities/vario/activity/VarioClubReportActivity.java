/*
 * Drives the screen for a club's monthly report: event name, an event date limited to the previous
 * month, province and district, address, attending members and photos. The launch code extra
 * selects one of three modes: read-only view, edit of an existing report, or a new report. Create
 * mode fetches the club's members; the other modes load the saved report through loadDetailData
 * and updateViews. Every input change, member toggle and dialog result funnels into
 * updateConfirmStatusBtn, which gates submission. On confirm, createReport or updateReport builds
 * multipart bodies from images and comma-joined id lists and posts them, closing the screen once
 * the user accepts the success dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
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
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.DetailClubVarioReport;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.ImageClubVarioReport;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.MemberClubVarioReport;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioDisplayImageActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.SerialUtils;
import vn.co.ralvivia.hondacrm.utils.SimpleTextWatcher;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as its own click listener for the add-image, add-other, confirm and cover views. It also
 * receives item picks from both popup adapters and results from ClubVarioReportPresenter through
 * IClubVarioReportView.
 */
public class VarioClubReportActivity extends BaseActivity implements ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter, IClubVarioReportView, View.OnClickListener {

    public static final String TAG = VarioClubReportActivity.class.getSimpleName();
    /**
     * Media type shared by every plain-text multipart field that createReport and updateReport
     * send.
     */
    private static final String MediaTypeText = "text/plain";
    /**
     * Request code that onActivityResult matches, so only results from the image picker screen are
     * added to the gallery.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;
    /**
     * Intent extra holding the launch code that onCreate maps to a mode. It must be present,
     * because onCreate calls equalsIgnoreCase on the value it reads.
     */
    public static final String CODE_KEY = "CODE_KEY";
    /**
     * Intent extra for the club id, read with a default of -1 and passed to every report API call.
     */
    public static final String CLUB_ID_KEY = "CLUB_ID_KEY";

    @BindView(R.id.til_address)
    TextInputLayout tilAddress;
    @BindView(R.id.til_name_event)
    TextInputLayout tiNameEvent;
    @BindView(R.id.til_date_event)
    TextInputLayout tiDateEvent;
    @BindView(R.id.til_district)
    TextInputLayout tilDistrict;
    @BindView(R.id.til_province)
    TextInputLayout tilProvince;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.membersClubContainer)
    ConstraintLayout membersClubContainer;
    @BindView(R.id.svMemberClub)
    SearchView svMemberClub;
    @BindView(R.id.rvMember)
    RecyclerView rvMember;
    @BindView(R.id.cbAddAll)
    CheckBox cbAddAll;
    @BindView(R.id.cbAddOthers)
    CheckBox cbAddOthers;
    @BindView(R.id.rejectReportContainer)
    ConstraintLayout rejectReportContainer;
    @BindView(R.id.btnAddOther)
    MaterialButton btnAddOther;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;

    @BindView(R.id.edit_date_event)
    TextInputEditText edtDateEvent;
    @BindView(R.id.etNameEvent)
    TextInputEditText edtNameEvent;
    @BindView(R.id.edtAddress)
    TextInputEditText edtAddress;
    @BindView(R.id.id_province_popup)
    TextInputEditText provincePopup;
    @BindView(R.id.txtCmtReject)
    TextView txtCmtReject;
    /**
     * Made visible only in approval mode. It is registered with this class's click listener, but
     * onClick has no case for its id, so taps on it do nothing.
     */
    @BindView(R.id.coverAllView)
    View coverAllView;
    @BindView(R.id.btnAddImage)
    FrameLayout btnAddImage;
    @BindView(R.id.txtNumberMember)
    TextView txtNumberMember;
    @BindView(R.id.id_district_popup)
    TextInputEditText districtPopup;
    @BindView(R.id.tvTitle)
    TextView txtTitle;


    private ProvinceSpinnerAdapter provinceAdapter;
    private DistrictSpinnerAdapter districtAdapter;
    private ListPopupWindow listPopupWindowProvince;
    private ListPopupWindow listPopupWindowDistrict;

    /**
     * One watcher shared by the four required inputs, so any edit to them re-runs the enable check
     * on the confirm button.
     */
    private SimpleTextWatcher requiredFieldListener = new SimpleTextWatcher(text ->
            updateConfirmStatusBtn()
    );

    private ClubVarioReportPresenter clubReportPresenter;
    private ClubVarioReportListAdapter mListGalleryAdapter;
    private MemberClubVarioAdapter memberClubAdapter;
    /**
     * Seeded with the last day of the previous month so the date picker opens inside its allowed
     * range, then replaced by each pick.
     */
    private LocalDate selectDate;
    /**
     * Exactly one of these three flags is set for each known launch code. For any other code all
     * three stay false, so the screen loads the saved report and confirm goes to updateReport.
     */
    private boolean isCreate;
    private boolean isUpdate;
    private boolean isView;

    private List<String> removeLinkImages = new ArrayList<>();
    /**
     * Names of the server images present when the report loaded. updateReport compares them with
     * the server images still in the gallery to find deletions.
     */
    private List<String> oldNameImages = new ArrayList<>();
    /**
     * Backing list handed to the gallery adapter. It mixes server images with local picks marked
     * isLocal, and both the delete callback and onActivityResult change it in place.
     */
    private List<ImageClubVarioReport> allImages = new ArrayList<>();
    private List<Uri> localUriImages = new ArrayList<>();
    private List<Province> provinceList = new ArrayList<>();
    private List<District> districtList = new ArrayList<>();
    /**
     * Club members with their selection flags, which are the source for attendee counts and
     * submitted ids. updateViews can replace the whole list object, so code must read the field
     * rather than keep a reference to it.
     */
    private List<MemberClubVarioReport> memberClubReports = new ArrayList<>();
    private List<MemberClubVarioReport> originAllClubReports = new ArrayList<>();
    /**
     * Deep copy of the club members taken at load. Later toggles in memberClubReports do not
     * change this baseline, which updateReport diffs against.
     */
    private List<MemberClubVarioReport> originClubReports = new ArrayList<>();
    /**
     * Deep copy of the non-club members taken at load. It is the baseline for working out which of
     * them were added or removed in updateReport.
     */
    private List<MemberClubVarioReport> originOtherClubReports = new ArrayList<>();
    /**
     * Members from outside the club. The list is passed by reference to the selection dialog, and
     * it counts toward attendance only while cbAddOthers is checked.
     */
    private List<MemberClubVarioReport> memberOtherClubReports = new ArrayList<>();
    private List<MemberClubVarioReport> allMember = new ArrayList<>();

    /**
     * The previous-month window that bounds the date picker. All three values are midnight values;
     * endPreviousMonth is the start of the last day, not its end.
     */
    private LocalDateTime firstPreviousMonth;
    private LocalDateTime endPreviousMonth;
    private LocalDateTime previousMonth;

    private int clubId = -1;
    /**
     * Window bounds in epoch milliseconds, computed in the device's default time zone, and used as
     * the date picker's min and max.
     */
    private Long epocMilliFirst;
    private Long epocMilliEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_vario_report);
        ButterKnife.bind(this);
        coverAllView.setOnClickListener(this);
        // Launch code that decides the mode below. A code matching none of the three branches
        // leaves every flag false and leaves the cover view at its layout default.
        String key = getIntent().getExtras().getString(CODE_KEY);
        clubId = getIntent().getExtras().getInt(CLUB_ID_KEY, -1);
        // An approved report is view only: the cover view is shown and no required-hint colouring
        // is applied.
        if (key.equalsIgnoreCase("ERROR_CLUB_REPORT_APPROVAL")) {
            isCreate = false;
            isUpdate = false;
            isView = true;
            coverAllView.setVisibility(View.VISIBLE);
        } else if (key.equalsIgnoreCase("ERROR_CLUB_REPORT_REJECT") || key.equalsIgnoreCase("ERROR_CLUB_REPORT_WAITING")) {
            changeHintRequireColor(R.color.black);
            isCreate = false;
            isUpdate = true;
            isView = false;
            coverAllView.setVisibility(View.GONE);
        } else if (key.equalsIgnoreCase("DATA_NOT_FOUND")) {
            changeHintRequireColor(R.color.main_red_color);
            isCreate = true;
            isUpdate = false;
            isView = false;
            coverAllView.setVisibility(View.GONE);
        }
        edtNameEvent.addTextChangedListener(requiredFieldListener);
        edtDateEvent.addTextChangedListener(requiredFieldListener);
        provincePopup.addTextChangedListener(requiredFieldListener);
        districtPopup.addTextChangedListener(requiredFieldListener);

        // Both submitting and typing re-filter the member list, so results update on every
        // keystroke.
        svMemberClub.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterMemberClub(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterMemberClub(newText);
                return true;
            }
        });

        btnConfirm.setOnClickListener(this);
        // Attendance starts at zero until members arrive from the API or the saved report.
        txtNumberMember.setText(String.valueOf(0));
        memberOtherClubReports = new ArrayList<>();
        // The adapter may hold deep copies when a search is active. The selection is therefore
        // written back to memberClubReports by customer id, and that list drives both the count
        // and the submitted ids.
        memberClubAdapter = new MemberClubVarioAdapter(new ArrayList<>(), (memberId, isSelect) -> {
            for (MemberClubVarioReport item : memberClubReports) {
                if (item.getCustomerId() == memberId) {
                    item.setSelected(isSelect);
                }
            }
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
            updateConfirmStatusBtn();
        });

        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(memberClubAdapter);

        // Checking selects every club member and hides the picker. Unchecking clears every
        // selection rather than restoring earlier picks. Either way the full list is pushed back
        // to the adapter, ignoring any active search text.
        cbAddAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            membersClubContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            if (isChecked) {
                for (MemberClubVarioReport item : memberClubReports) {
                    item.setSelected(true);
                }
            } else {
                for (MemberClubVarioReport item : memberClubReports) {
                    item.setSelected(false);
                }
            }
            memberClubAdapter.addAll(memberClubReports);
            memberClubAdapter.notifyDataSetChanged();
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));

            updateConfirmStatusBtn();
        });

        // The other-members list itself is left alone; the checkbox only decides whether those
        // members are counted and sent. The add-other button works only while it is checked.
        cbAddOthers.setOnCheckedChangeListener((buttonView, isChecked) -> {
            txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
            updateConfirmStatusBtn();

            btnAddOther.setEnabled(isChecked);

        });

        btnAddOther.setOnClickListener(this);

        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares allImages, so a delete removes the entry directly. A removed server
        // image is then missing from the gallery, which updateReport reports as a removal; a
        // removed local pick is simply never uploaded.
        mListGalleryAdapter = new ClubVarioReportListAdapter(this, allImages, new ClubVarioReportListAdapter.onCLickItem() {
            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onClickIconDelete(int position) {
                allImages.remove(position);
                mListGalleryAdapter.notifyDataSetChanged();
            }
        });
        rvImages.setAdapter(mListGalleryAdapter);

        clubReportPresenter = new ClubVarioReportPresenter(this, this);
        // Provinces arrive asynchronously in updateProvincePopup, which fills provinceList, the
        // list the province adapter was built over.
        clubReportPresenter.requestProvinceList();
        btnAddImage.setOnClickListener(this);

        customSpinnerProvince();
        customSpinnerDistrict();


        // minusMonths clamps the day when the previous month is shorter. For example, on the 31st
        // of a month that follows a 30-day month it gives the 30th, and the adjusters then yield
        // the 1st and the 30th of that previous month.
        previousMonth = LocalDate.now().minusMonths(1).atStartOfDay();
        firstPreviousMonth = previousMonth.with(TemporalAdjusters.firstDayOfMonth());
        endPreviousMonth = previousMonth.with(TemporalAdjusters.lastDayOfMonth());
        selectDate = previousMonth.with(TemporalAdjusters.lastDayOfMonth()).toLocalDate();
        epocMilliFirst = firstPreviousMonth.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        epocMilliEnd = endPreviousMonth.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();


        txtTitle.setText(R.string.text_monthly_report);

        edtDateEvent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showDateTime();
            }
        });
        // Create mode only needs the club's member list. The other modes load the saved report,
        // whose detail supplies members, images and field values.
        if (isCreate) {
            apiService.getMembersClubVarioReport(mTypeFullAccessToken, clubId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleSubscriber<ResponseData<List<MemberClubVarioReport>>>() {
                        @Override
                        public void onSuccess(ResponseData<List<MemberClubVarioReport>> value) {
                            // Members are appended only on a success response; an error is shown
                            // through the shared request-error popup.
                            if (value.isSuccess()) {
                                memberClubReports.addAll(value.getData());
                                memberClubAdapter.addAll(memberClubReports);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            showPopupRequestError(error);
                        }
                    });

        } else {
            loadDetailData();
        }

    }

    /**
     * An empty query shows the live list. Otherwise it keeps members whose name or phone contains
     * the query, ignoring case, for example "AN" matches the name "Lan". The filtered entries are
     * deep copies, so selection changes reach the real list only through the id lookup in the
     * adapter callback.
     */
    private void filterMemberClub(String query) {
        List<MemberClubVarioReport> data;
        if (TextUtils.isEmpty(query)) {
            data = memberClubReports;
        } else {
            data = deepCopy(memberClubReports).stream().filter(member -> {
                String q = query.toLowerCase();
                String name = member.getCustomerName();
                String phoneNumber = member.getPhone();
                return (!TextUtils.isEmpty(name) && name.toLowerCase().contains(q)) ||
                        (!TextUtils.isEmpty(phoneNumber) && phoneNumber.toLowerCase().contains(q));
            }).collect(Collectors.toList());
        }
        memberClubAdapter.addAll(data);
    }

    /**
     * Clones each member through SerialUtils.cloneObject and casts the result back. Later
     * setSelected calls on the originals therefore leave the copies unchanged, which keeps
     * load-time baselines and filtered views separate from the live list.
     */
    private List<MemberClubVarioReport> deepCopy(List<MemberClubVarioReport> source) {
        List<MemberClubVarioReport> dest = new ArrayList<>();
        for (MemberClubVarioReport item : source) {
            dest.add((MemberClubVarioReport) SerialUtils.cloneObject(item));
        }
        return dest;
    }

    /**
     * Joins the two string resources with a space and colours the span from the end of the first
     * part to the end of the text, so the space and the second part are coloured. For example, a
     * 10-character first part and an 8-character second give a 19-character hint coloured from
     * index 10 to 19.
     */
    private void setHintColorPartText(TextInputLayout textInput, int idHintPart1, int idHintPart2, int color) {
        String firstPart = getString(idHintPart1);
        String secondPart = getString(idHintPart2);
        String fullText = firstPart + " " + secondPart;
        SpannableString spannableString = new SpannableString(fullText);

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), color)), firstPart.length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInput.setHint(spannableString);
    }


    /**
     * The adapter reads the shared provinceList, which is filled later. A new popup is built on
     * each open unless one is already showing, which prevents stacking duplicate popups. Its width
     * is the screen width minus 320 px, for example 760 px on a 1080 px screen.
     */
    private void customSpinnerProvince() {
        provinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), provinceList, this);
        provinceAdapter.notifyDataSetChanged();
        provincePopup.setOnClickListener(v -> {
            clearFocus();
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(v);
                listPopupWindowProvince.setAdapter(provinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    /**
     * Same popup setup as the province picker, but over districtList. That list is refilled when a
     * province is chosen or when a saved report loads.
     */
    private void customSpinnerDistrict() {
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), districtList, this);
        districtAdapter.notifyDataSetChanged();
        districtPopup.setOnClickListener(v -> {
            clearFocus();
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
                listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(v);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
        });
    }

    /**
     * Only hides the soft keyboard, so it does not cover a popup as it opens.
     */
    private void clearFocus() {
        Utils.hideKeyboard(this);
    }

    /**
     * DatePickerDialog months are zero-based, hence the +1 on a pick and the -1 when seeding. The
     * range is limited to the previous month. The picked date is shown as dd/MM/yyyy, which create
     * and update convert to yyyy-MM-dd; setting the text also fires the required-field watcher.
     */
    private void showDateTime() {
        DatePickerDialog spinnerDatePickerDialog = new DatePickerDialog(VarioClubReportActivity.this, (view, year, monthOfYear, dayOfMonth) -> {
            selectDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
            String monthOfYearText = selectDate
                    .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            edtDateEvent.setText(monthOfYearText);

        }, selectDate.getYear(), selectDate.getMonth().getValue() - 1, selectDate.getDayOfMonth());
        spinnerDatePickerDialog.getDatePicker().setMinDate(epocMilliFirst);
        spinnerDatePickerDialog.getDatePicker().setMaxDate(epocMilliEnd);

        spinnerDatePickerDialog.show();
    }

    /**
     * Picking the province already chosen only closes the popup. A new province stores its id,
     * shows its name for the en or vi language (any other language leaves the text unchanged), and
     * requests districts, whose first entry is then preselected.
     */
    @Override
    public void onItemClick(Province province) {
        Log.d(TAG, "onItemClick Province: " + province.getId());
        if (province.getId() != provinceId) {
            provinceId = province.getId();
            String lang = App.localeManager.getLanguage();
            if (lang.equals("en")) {
                provincePopup.setText(province.getNameEn());
            } else if (lang.equals("vi")) {
                provincePopup.setText(province.getNameVi());
            }
            clubReportPresenter.requestFirstDistrictBy(province.getId());
        }
        listPopupWindowProvince.dismiss();
    }

    /**
     * Always stores the picked district id, even when it matches the current one, and sets the
     * localized name, then closes the popup.
     */
    @Override
    public void onItemClick(District district) {
        districtId = district.getDistrict_id();
        String lang = App.localeManager.getLanguage();
        if (lang.equals("en")) {
            districtPopup.setText(district.getNameEn());
        } else if (lang.equals("vi")) {
            districtPopup.setText(district.getNameVi());
        }
        listPopupWindowDistrict.dismiss();
    }

    /**
     * Both ids stay -1 until a pick or a loaded report sets them. They are sent to the create and
     * update calls as they stand.
     */
    private int provinceId = -1;
    private int districtId = -1;


    /**
     * The list is filled in place only when the response has data and code 1, so the adapter built
     * over provinceList sees the new entries.
     */
    @Override
    public void updateProvincePopup(ProvinceResponse provinceResponse) {
        if (provinceResponse != null && provinceResponse.getData() != null && provinceResponse.getCode() == 1) {
            provinceList.clear();
            provinceList.addAll(provinceResponse.getData());
        }
    }

    /**
     * Replaces the districts after a province change and preselects the first one. It assumes the
     * data holds at least one district, since it reads element 0. The name is shown only when that
     * district's id is not -1.
     */
    @Override
    public void updateFirstDistrictPopup(DistrictResponse districtResponse) {
        if (districtResponse != null && districtResponse.getData() != null && districtResponse.getCode() == 1) {
            districtList.clear();
            districtList.addAll(districtResponse.getData());
            districtAdapter.notifyDataSetChanged();
            District item = districtResponse.getData().get(0);
            districtId = item.getDistrict_id();
            if (districtId != -1) {
                String lang = App.localeManager.getLanguage();
                if (lang.equals("en")) {
                    districtPopup.setText(item.getNameEn());
                } else if (lang.equals("vi")) {
                    districtPopup.setText(item.getNameVi());
                }
            }
        }
    }

    /**
     * Refills the district choices for a loaded report without touching the selected id or the
     * text that updateViews set from the detail.
     */
    @Override
    public void updateDistrictPopup(DistrictResponse districtResponse) {
        if (districtResponse != null && districtResponse.getData() != null && districtResponse.getCode() == 1) {
            districtList.clear();
            districtList.addAll(districtResponse.getData());
            districtAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showRequestError(Throwable error) {
        // Nothing here
    }

    /**
     * Routes the registered views' clicks. The cover view has no case here, so its clicks fall
     * through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddImage:
                onStartActivityPickImage();
                break;
            case R.id.btnAddOther:
                showSelectOtherMember();
                break;
            case R.id.btnConfirm:
                // Only create mode posts a new report. View mode and unknown launch codes both
                // reach updateReport.
                if (isCreate) {
                    createReport();
                } else {
                    updateReport();
                }
                break;
        }
    }

    /**
     * Decodes the full bitmap from the content resolver and writes it to a file through
     * BitmapUtil. On IOException it logs and returns null, and both callers drop those nulls.
     */
    private File useImage(Uri uri) {
        File file = null;
        try {
            file = BitmapUtil.getFileFromBitmap(this, MediaStore.Images.Media.getBitmap(getContentResolver(), uri));
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        }
        return file;
    }

    /**
     * Counts selected club members plus every other member while cbAddOthers is checked. For
     * example, 8 selected and 3 others give 11 when checked and 8 when unchecked.
     */
    private int getTotalAttendMembers() {
        return (int) memberClubReports.stream().filter(item -> item.isSelected()).count()
                + (cbAddOthers.isChecked() ? memberOtherClubReports.size() : 0);
    }

    private void createReport() {
        showProgressBar();
        allMember.addAll(memberClubReports);
        allMember.addAll(memberOtherClubReports);
        // Only images picked on this device are uploaded. Server images need no upload here.
        List<ImageClubVarioReport> listImage = allImages.stream().filter(item -> item.isLocal()).collect(Collectors.toList());
        List<File> listFile = new ArrayList<>();
        for (int i = 0; i < listImage.size(); i++) {
            listFile.add(useImage(Uri.parse(listImage.get(i).getImage())));
        }
        // Failed conversions are dropped before the part array is sized, so part indices stay
        // contiguous. For example, with three picks where the second fails, the parts are named
        // image_event[0] and image_event[1].
        listFile.removeIf(picked -> picked == null);
        MultipartBody.Part[] image = new MultipartBody.Part[listFile.size()];
        for (int index = 0; index < listFile.size(); index++) {
            File file = new File(listFile.get(index).getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            image[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image_event[%d]", index), file.getName(), requestFile);
        }
        // Ids of the selected club members joined with commas, for example "12,15", or an empty
        // string when none are selected.
        String memberIds = memberClubReports.stream().filter(item -> item.isSelected()).map(item -> String.valueOf(item.getCustomerId())).collect(Collectors.toList()).stream().collect(Collectors.joining(","));
        // Other-member ids are sent only while the checkbox is checked; otherwise this field is an
        // empty string.
        String otherIds = (cbAddOthers.isChecked() ? memberOtherClubReports.stream().map(item -> String.valueOf(item.getCustomerId())).collect(Collectors.toList()) : new ArrayList<String>()).stream().collect(Collectors.joining(","));
        // Converts the displayed dd/MM/yyyy date into the yyyy-MM-dd form sent to the server.
        String timeEvent = DateTimeUtils.changeFormatTime(edtDateEvent.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd");
        String addressEvent = edtAddress.getText().toString();
        String nameEvent = edtNameEvent.getText().toString();
        RequestBody name = RequestBody.create(
                MediaType.parse(MediaTypeText), nameEvent);

        RequestBody timeEventBody = RequestBody.create(
                MediaType.parse(MediaTypeText), timeEvent);
        RequestBody addressEventBody = RequestBody.create(
                MediaType.parse(MediaTypeText), addressEvent);
        RequestBody memberIdBody = RequestBody.create(
                MediaType.parse(MediaTypeText), memberIds);
        RequestBody otherIdBody = RequestBody.create(
                MediaType.parse(MediaTypeText), otherIds);

        // call api
        apiService.createClubReportVario(mTypeFullAccessToken, clubId, name, timeEventBody, provinceId, districtId,
                addressEventBody, getTotalAttendMembers(), image, memberIdBody, otherIdBody)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData>() {
                    // Code 1 shows a success dialog whose OK button closes the screen. Any other
                    // code shows a failure message and leaves the form as it is, so it can be
                    // submitted again.
                    @Override
                    public void onSuccess(ResponseData value) {
                        hideProgressBar();
                        if (value.getCode() == 1) {
                            DialogUtils.showMessage(VarioClubReportActivity.this, getString(R.string.text_create_report_success),
                                    new DialogUtils.DialogListener() {
                                        @Override
                                        public void okButtonClick(Dialog dialog) {
                                            finish();
                                        }

                                        @Override
                                        public void cancelButtonClick() {
                                            // Nothing here
                                        }
                                    });
                        } else {
                            DialogUtils.showMessage(VarioClubReportActivity.this, getString(R.string.text_create_report_failure));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        DialogUtils.showMessage(VarioClubReportActivity.this, "Tạo báo cáo không thành công!");
                    }
                });
    }

    /**
     * Diffs the current member selection against the load-time deep copies, converts new local
     * images into parts, and works out which server images were deleted, then posts all of it with
     * the field values.
     */
    private void updateReport() {
        showProgressBar();

        allMember.addAll(memberClubReports);
        allMember.addAll(memberOtherClubReports);

        // data old member
        List<String> oldMemberIds = originClubReports.stream().filter(item -> item.isSelected()).map(item -> String.valueOf(item.getCustomerId())).collect(Collectors.toList());
        List<String> newMemberIds = memberClubReports.stream().filter(item -> item.isSelected()).map(item -> String.valueOf(item.getCustomerId())).collect(Collectors.toList());
        // removeIds holds ids selected now but not at load, and addIds holds ids selected at load
        // but not now. For example, baseline {1,2} and current {2,3} give removeIds [3] and addIds
        // [1].
        List<String> removeIds = newMemberIds.stream().filter(item -> !oldMemberIds.contains(item)).collect(Collectors.toList());
        List<String> addIds = oldMemberIds.stream().filter(item -> !newMemberIds.contains(item)).collect(Collectors.toList());

        List<String> oldOtherId = originOtherClubReports.stream().map(item -> String.valueOf(item.getCustomerId())).collect(Collectors.toList());
        List<String> newOtherId = memberOtherClubReports.stream().map(item -> String.valueOf(item.getCustomerId())).collect(Collectors.toList());
        // The same diff for non-club members: removeOtherId holds ids present now but not at load,
        // and addOtherId holds ids present at load but not now.
        List<String> removeOtherId = newOtherId.stream().filter(item -> !oldOtherId.contains(item)).collect(Collectors.toList());
        List<String> addOtherId = oldOtherId.stream().filter(item -> !newOtherId.contains(item)).collect(Collectors.toList());

        // Ids that were in a load-time baseline but are absent now. They are sent in the
        // removed-member field below.
        List<String> removeAllIds = new ArrayList<>();
        removeAllIds.addAll(addIds);
        removeAllIds.addAll(addOtherId);

        // new local images
        List<ImageClubVarioReport> listImage = allImages.stream().filter(item -> item.isLocal()).collect(Collectors.toList());
        List<File> listFile = new ArrayList<>();
        for (int i = 0; i < listImage.size(); i++) {
            listFile.add(useImage(Uri.parse(listImage.get(i).getImage())));
        }
        // Drops failed conversions so the part array has no null slots and its indices stay
        // contiguous.
        listFile.removeIf(picked -> picked == null);
        MultipartBody.Part[] image = new MultipartBody.Part[listFile.size()];
        for (int index = 0; index < listFile.size(); index++) {
            File file = new File(listFile.get(index).getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            image[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image_event[%d]", index), file.getName(), requestFile);
        }

        // image remove
        List<ImageClubVarioReport> sp = allImages.stream().filter(item -> !item.isLocal()).collect(Collectors.toList());
        List<String> imagePresented = sp.stream().map(item -> item.getName()).collect(Collectors.toList());
        List<String> needToRemove = oldNameImages.stream().filter(item -> !imagePresented.contains(item)).collect(Collectors.toList());

        //call api

        String timeEvent = DateTimeUtils.changeFormatTime(edtDateEvent.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd");
        String nameEvent = edtNameEvent.getText().toString();
        String addressEvent = edtAddress.getText().toString();
        // Always the full list of names from load time, whatever has since been deleted.
        String oldImage = oldNameImages.stream().collect(Collectors.joining(","));
        String removeImage = needToRemove.stream().collect(Collectors.joining(","));

        String removedMemberIds = removeAllIds.stream().map(item -> String.valueOf(item)).collect(Collectors.joining(","));
        // Newly selected club members, joined with commas.
        String addedMemberIds = removeIds.stream().collect(Collectors.joining(","));
        // Newly added non-club members are sent only while the checkbox is checked. Unchecking
        // does not change memberOtherClubReports, so it never marks those members as removed.
        String addedOtherIds = (cbAddOthers.isChecked() ? removeOtherId : new ArrayList<String>()).stream().collect(Collectors.joining(","));

        RequestBody name = RequestBody.create(
                MediaType.parse(MediaTypeText), nameEvent);

        RequestBody timeEventBody = RequestBody.create(
                MediaType.parse(MediaTypeText), timeEvent);
        RequestBody addressEventBody = RequestBody.create(
                MediaType.parse(MediaTypeText), addressEvent);

        RequestBody removedMemberIdBody = RequestBody.create(
                MediaType.parse(MediaTypeText), removedMemberIds);
        RequestBody oldImgsBody = RequestBody.create(
                MediaType.parse(MediaTypeText), oldImage);
        RequestBody removeImgBody = RequestBody.create(
                MediaType.parse(MediaTypeText), removeImage);
        RequestBody addMemberIdBody = RequestBody.create(
                MediaType.parse(MediaTypeText), addedMemberIds);
        RequestBody addOtherIdBody = RequestBody.create(
                MediaType.parse(MediaTypeText), addedOtherIds);

        // Sends the recomputed attendance and the image parts together with the id and name fields
        // built above.
        apiService.updateClubReportVario(mTypeFullAccessToken, clubId, name, timeEventBody, provinceId, districtId,
                addressEventBody, getTotalAttendMembers(), removedMemberIdBody, oldImgsBody, image, removeImgBody, addMemberIdBody, addOtherIdBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData>() {
                    // Same outcome handling as createReport: code 1 closes the screen after the
                    // user accepts the dialog, and any other code leaves the form open with a
                    // failure message.
                    @Override
                    public void onSuccess(ResponseData value) {
                        hideProgressBar();
                        if (value.getCode() == 1) {
                            DialogUtils.showMessage(VarioClubReportActivity.this, getString(R.string.text_update_report_success),
                                    new DialogUtils.DialogListener() {
                                        @Override
                                        public void okButtonClick(Dialog dialog) {
                                            finish();
                                        }

                                        @Override
                                        public void cancelButtonClick() {
                                            // Nothing here
                                        }
                                    });
                        } else {
                            DialogUtils.showMessage(VarioClubReportActivity.this, getString(R.string.text_update_report_failure));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        DialogUtils.showMessage(VarioClubReportActivity.this, getString(R.string.text_update_report_failure));
                    }
                });
    }

    /**
     * Fetches the saved report for the club and fills the form. A null or unsuccessful response
     * leaves the form empty, and an error shows the shared request-error popup.
     */
    private void loadDetailData() {
        showProgressBar();
        apiService.getDetailClubVarioReport(mTypeFullAccessToken, clubId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<DetailClubVarioReport>>() {
                    @Override
                    public void onSuccess(ResponseData<DetailClubVarioReport> value) {
                        hideProgressBar();
                        if (value != null && value.isSuccess()) {
                            updateViews(value.getData());
                        }
                        Log.d(TAG, "onSuccess: " + value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        showPopupRequestError(error);
                        Log.d(TAG, "onError: " + error.getMessage());
                    }
                });
    }

    /**
     * Copies the saved report into the inputs, image gallery and member lists, takes deep-copied
     * baselines for the update diff, and finally recounts attendance and re-checks the confirm
     * button.
     */
    private void updateViews(DetailClubVarioReport detail) {
        // The reviewer's comment is shown only in update mode and only when it is not empty.
        if (TextUtils.isEmpty(detail.getCommentReport()) || !isUpdate) {
            rejectReportContainer.setVisibility(View.GONE);
        } else {
            rejectReportContainer.setVisibility(View.VISIBLE);
            txtCmtReject.setText(detail.getCommentReport());
        }
        edtNameEvent.setText(detail.getNameEventActivity());
        String timeEvent = detail.getTimeEvent();
        // Converts the server's yyyy-MM-dd HH:mm:ss time into the display format; setting the text
        // also fires the required-field watcher.
        edtDateEvent.setText(DateTimeUtils.convertDate(timeEvent, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        // Stored ids let a resubmit keep the saved location without the user reopening either
        // popup.
        provinceId = detail.getProvinceId();
        districtId = detail.getDistrictId();
        Log.d(TAG, "updateViews provinceId: " + provinceId + " districtId: " + districtId);
        // This refills the district list of the report's province for the popup. The district text
        // itself is set from the detail below.
        clubReportPresenter.requestDistrictBy(provinceId);

        // The province name follows the en or vi language, while the district always uses the
        // single name from the detail.
        String lang = App.localeManager.getLanguage();
        if (lang.equals("en")) {
            provincePopup.setText(detail.getProvinceEn());
            districtPopup.setText(detail.getDistrictName());
        } else if (lang.equals("vi")) {
            provincePopup.setText(detail.getProvinceVi());
            districtPopup.setText(detail.getDistrictName());
        }
        // The address is set only when the saved one is not empty, so the field otherwise keeps
        // its current text.
        if (!TextUtils.isEmpty(detail.getAddressEvent())) {
            edtAddress.setText(detail.getAddressEvent());
        }
        List<ImageClubVarioReport> imagesUrl = detail.getImageClubReports();
        // The image-name baseline is taken only when images exist, and the images are appended to
        // the list the gallery shares.
        if (imagesUrl != null && !imagesUrl.isEmpty()) {
            oldNameImages = imagesUrl.stream().map(item -> item.getName()).collect(Collectors.toList());
            allImages.addAll(imagesUrl);
            mListGalleryAdapter.notifyDataSetChanged();
        }

        // Checking the box fires its listener before the list below is assigned; the final recount
        // at the end of this method corrects the figure. The non-club baseline is deep-copied so
        // later changes do not alter it.
        if (detail.getListMemberClub() != null && detail.getListMemberClub().memberOtherClubReports != null && detail.getListMemberClub().memberOtherClubReports.size() > 0) {
            cbAddOthers.setChecked(true);
            btnAddOther.setEnabled(true);
            memberOtherClubReports = detail.getListMemberClub().memberOtherClubReports;
            originAllClubReports.addAll(memberOtherClubReports);
            originOtherClubReports = deepCopy(memberOtherClubReports);
        }
        // Replaces the member list object. The adapter callback and the counts read the field, so
        // they switch to the new list, and the baseline is copied before any user toggle.
        if (detail.getListMemberClub() != null && detail.getListMemberClub().getMemberClubReports() != null) {
            memberClubReports = detail.getListMemberClub().getMemberClubReports();
            memberClubAdapter.addAll(memberClubReports);
            originAllClubReports.addAll(memberClubReports);
            originClubReports = deepCopy(memberClubReports);
            memberClubAdapter.notifyDataSetChanged();
        }
        // This only ever checks the box. Its listener then selects every member and hides the
        // picker; an unchecked flag leaves the saved per-member selections as they are.
        if (detail.isAllSelect()) {
            cbAddAll.setChecked(true);
        }
        // Recounts after both lists are assigned, because the checkbox listeners above may have
        // counted before the lists were in place.
        txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        updateConfirmStatusBtn();
    }

    /**
     * Recolours the required suffix on the four required hints. View mode never calls this, so its
     * hints keep the layout defaults.
     */
    private void changeHintRequireColor(int color) {
        setHintColorPartText(tiNameEvent, R.string.lb_wl_hint_name_event, R.string.required, color);
        setHintColorPartText(tiDateEvent, R.string.lb_wl_time_event, R.string.required, color);
        setHintColorPartText(tilProvince, R.string.lb_wl_hint_province, R.string.required, color);
        setHintColorPartText(tilDistrict, R.string.lb_wl_hint_district, R.string.required, color);
    }

    /**
     * Confirm is enabled only when name, date, province and district are all non-empty and
     * attendance is at least 10. For example, 9 selected with no others keeps it disabled, and
     * adding one other member while checked enables it.
     */
    private void updateConfirmStatusBtn() {
        String edtNameEventTxt = edtNameEvent.getText().toString();
        String edtDateEventTxt = edtDateEvent.getText().toString();
        String provinceTxt = provincePopup.getText().toString();
        String districtTxt = districtPopup.getText().toString();


        boolean shouldEnable = !TextUtils.isEmpty(edtNameEventTxt)
                && !TextUtils.isEmpty(edtDateEventTxt)
                && !TextUtils.isEmpty(provinceTxt)
                && !TextUtils.isEmpty(districtTxt)
                && getTotalAttendMembers() >= 10;
        btnConfirm.setEnabled(shouldEnable);
    }

    /**
     * Passes the live member lists by reference. The dismissal callback recounts attendance and
     * re-checks the confirm button.
     */
    private void showSelectOtherMember() {
        SelectOtherMemberVarioDialog dialog = new SelectOtherMemberVarioDialog(clubId, memberOtherClubReports, memberClubReports,
                () -> {
                    txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
                    updateConfirmStatusBtn();
                });
        dialog.show(getSupportFragmentManager(), null);

    }


    /**
     * Sends the current gallery size and a cap of 20 to the picker screen, whose result is handled
     * in onActivityResult under SECOND_ACTIVITY_REQUEST_CODE.
     */
    private void onStartActivityPickImage() {
        Intent uploadImage = new Intent(this, VarioDisplayImageActivity.class);
        uploadImage.putExtra("sum_image_server", allImages.size());
        uploadImage.putExtra("max_image_select", 20);
        startActivityForResult(uploadImage, SECOND_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Accepts only an OK result for this request code. The returned paths become file URIs stored
     * as strings and flagged local, which useImage later parses back with Uri.parse; super is
     * called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {
            ArrayList<String> imagesPathList = data.getStringArrayListExtra("keyName");
            List<ImageClubVarioReport> newImages = new ArrayList<>();
            List<Uri> listImages = new ArrayList<>();
            for (int i = 0; i < imagesPathList.size(); i++) {
                listImages.add(Uri.fromFile(new File(String.valueOf(imagesPathList.get(i)))));
            }
            for (int i = 0; i < listImages.size(); i++) {
                ImageClubVarioReport item = new ImageClubVarioReport();
                item.setImage(listImages.get(i).toString());
                item.setLocal(true);
                newImages.add(item);
            }
            allImages.addAll(newImages);
            mListGalleryAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
