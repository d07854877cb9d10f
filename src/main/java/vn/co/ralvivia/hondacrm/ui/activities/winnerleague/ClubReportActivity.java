/*
 * Drives one club's monthly event report screen, which creates a new report, edits one that is
 * waiting or was rejected, or shows an approved one read-only. onCreate picks the mode from the
 * code extra. In create mode it fetches the club's member list. Otherwise loadDetailData and
 * updateViews fill the form and take snapshots of the loaded member and image lists. Province and
 * district lists arrive through the ClubReportPresenter callbacks, the date is limited to the
 * previous calendar month, and images come back from DisplayImageActivity. The confirm button is
 * enabled only when its required-field rule holds, and onClick then runs createReport or
 * updateReport, where the update sends differences against the snapshots.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.DisplayImageActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.DetailClubReport;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.ImageClubReport;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MemberClubReport;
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
 * One activity serves as the callback target for both spinner adapters and for the presenter, and
 * as the single click listener for confirm, add-other, add-image and the cover view.
 */
public class ClubReportActivity extends BaseActivity implements ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter, IClubReportView, View.OnClickListener {
  public static final String TAG = ClubReportActivity.class.getSimpleName();
  /**
   * Intent extra holding the mode string. onCreate calls equalsIgnoreCase on it directly, so the
   * extra must be present.
   */
  public final static String CODE_KEY = "CODE_KEY";
  /**
   * Intent extra for the club id. It defaults to -1 and is passed unchanged to every API call and
   * to the other-member dialog.
   */
  public final static String CLUB_ID_KEY = "CLUB_ID_KEY";

  /**
   * Request code that matches the DisplayImageActivity result in onActivityResult.
   */
  private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;

  @BindView(R.id.etNameEvent)
  TextInputEditText edtNameEvent;

  @BindView(R.id.edtAddress)
  TextInputEditText edtAddress;

  @BindView(R.id.edit_date_event)
  TextInputEditText edtDateEvent;

  @BindView(R.id.til_name_event)
  TextInputLayout tiNameEvent;

  @BindView(R.id.til_date_event)
  TextInputLayout tiDateEvent;

  @BindView(R.id.til_address)
  TextInputLayout tilAddress;

  @BindView(R.id.til_province)
  TextInputLayout tilProvince;

  @BindView(R.id.til_district)
  TextInputLayout tilDistrict;

  @BindView(R.id.cbAddAll)
  CheckBox cbAddAll;

  @BindView(R.id.cbAddOthers)
  CheckBox cbAddOthers;

  @BindView(R.id.btnConfirm)
  Button btnConfirm;

  @BindView(R.id.txtNumberMember)
  TextView txtNumberMember;

  @BindView(R.id.war_toolbar_tv_name)
  TextView txtTitle;


  @BindView(R.id.membersClubContainer)
  ConstraintLayout membersClubContainer;

  @BindView(R.id.rvMember)
  RecyclerView rvMember;

  @BindView(R.id.svMemberClub)
  SearchView svMemberClub;

  @BindView(R.id.btnAddOther)
  MaterialButton btnAddOther;

  @BindView(R.id.btnAddImage)
  FrameLayout btnAddImage;

  @BindView(R.id.id_province_popup)
  TextInputEditText provincePopup;

  @BindView(R.id.id_district_popup)
  TextInputEditText districtPopup;

  @BindView(R.id.rejectReportContainer)
  ConstraintLayout rejectReportContainer;

  @BindView(R.id.txtCmtReject)
  TextView txtCmtReject;


  @BindView(R.id.rvImages)
  RecyclerView rvImages;

  /**
   * Shown only in view mode. It gets this activity as its click listener, but onClick has no case
   * for its id, so taps on it do nothing.
   */
  @BindView(R.id.coverAllView)
  View coverAllView;


  /**
   * Each of the three recognised codes sets exactly one flag to true. For any other code all three
   * stay false, and the screen then acts like update mode: it loads details and confirm calls
   * updateReport.
   */
  private boolean isCreate;
  private boolean isUpdate;
  private boolean isView;


  /**
   * Shared by the name, date, province and district fields, so any edit to them rechecks whether
   * confirm can be enabled.
   */
  private SimpleTextWatcher requiredFieldListener = new SimpleTextWatcher(editable -> updateConfirmStatusBtn());
  private ListPopupWindow listPopupWindowProvince;
  private ListPopupWindow listPopupWindowDistrict;
  private ProvinceSpinnerAdapter provinceAdapter;
  private ClubReportListAdapter mListGalleryAdapter;
  private DistrictSpinnerAdapter districtAdapter;
  private static final String MediaTypeText = "text/plain";
  private ClubReportPresenter clubReportPresenter;

  /**
   * Holds server images (isLocal false) and picked images (isLocal true) side by side. The gallery
   * adapter is built on this same list, so each change is followed by notifyDataSetChanged.
   */
  private List<ImageClubReport> allImages = new ArrayList<>();
  private List<Uri> localUriImages = new ArrayList<>();


  private List<Province> provinceList = new ArrayList<>();
  private List<District> districtList = new ArrayList<>();


  /**
   * Starts as the last day of the previous month and then follows the picker, so reopening the
   * dialog shows the last choice.
   */
  private LocalDate selectDate;
  private Long epocMilliFirst;
  private Long epocMilliEnd;
  private LocalDateTime previousMonth;
  private LocalDateTime firstPreviousMonth;
  private LocalDateTime endPreviousMonth;


  /**
   * -1 means nothing chosen yet. Both ids are sent as they are in create and update requests.
   */
  private int provinceId = -1;
  private int districtId = -1;

  /**
   * The club's own members. Each member's selected flag marks attendance, and this list is what
   * counting, filtering and the id lists read.
   */
  private List<MemberClubReport> memberClubReports = new ArrayList<>();
  private List<MemberClubReport> originAllClubReports = new ArrayList<>();
  /**
   * Copy of the club members as loaded, taken before any user edit. updateReport compares against
   * it to find added and removed ids.
   */
  private List<MemberClubReport> originClubReports = new ArrayList<>();
  private List<MemberClubReport> originOtherClubReports = new ArrayList<>();
  /**
   * Members from outside the club. Every entry counts as attending, but only while cbAddOthers is
   * checked.
   */
  private List<MemberClubReport> memberOtherClubReports = new ArrayList<>();
  private List<MemberClubReport> allMember = new ArrayList<>();
  /**
   * Names of server images at load time. updateReport compares them with the server images still
   * in the gallery to find which ones were removed.
   */
  private List<String> oldNameImages = new ArrayList<>();
  private List<String> removeLinkImages = new ArrayList<>();
  private MemberClubAdapter memberClubAdapter;

  private int clubId = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_club_report);
    ButterKnife.bind(this);
    coverAllView.setOnClickListener(this);
    // Mode selection: an approved report is read-only, a rejected or waiting report can be edited,
    // and DATA_NOT_FOUND means no report exists yet, so a new one is created.
    String code = getIntent().getExtras().getString(CODE_KEY);
    clubId = getIntent().getExtras().getInt(CLUB_ID_KEY, -1);
    if (code.equalsIgnoreCase("ERROR_CLUB_REPORT_APPROVAL")) {
      isCreate = false;
      isUpdate = false;
      isView = true;
      coverAllView.setVisibility(View.VISIBLE);
    } else if (code.equalsIgnoreCase("ERROR_CLUB_REPORT_REJECT") || code.equalsIgnoreCase("ERROR_CLUB_REPORT_WAITING")) {
      // Colours the required marker on the four mandatory hints, black when editing and red when
      // creating. In view mode the hints are left alone.
      changeHintRequireColor(R.color.black);
      isCreate = false;
      isUpdate = true;
      isView = false;
      coverAllView.setVisibility(View.GONE);
    } else if (code.equalsIgnoreCase("DATA_NOT_FOUND")) {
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
    // Both submit and every keystroke refilter, so the list narrows as the user types.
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
    txtNumberMember.setText(String.valueOf(0));
    memberOtherClubReports = new ArrayList<>();
    // The callback looks up the member by customerId in memberClubReports instead of using the
    // adapter's item. That way the master list is updated even while the adapter shows the
    // filtered list from filterMemberClub. Every entry with a matching id is updated.
    memberClubAdapter = new MemberClubAdapter(new ArrayList<MemberClubReport>(), (customerId, selected) -> {
      for (MemberClubReport memberClubReport : memberClubReports) {
        if (memberClubReport.getCustomerId() == customerId) {
          memberClubReport.setSelected(selected);
        }
      }
      txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
      updateConfirmStatusBtn();
    });
    rvMember.setLayoutManager(new LinearLayoutManager(this));
    rvMember.setAdapter(memberClubAdapter);
    // Checking hides the list and marks every club member selected. Unchecking clears every
    // selection rather than restoring earlier picks. The count and the confirm state are then
    // recomputed.
    cbAddAll.setOnCheckedChangeListener((compoundButton, checked) -> {
      membersClubContainer.setVisibility(checked ? View.GONE : View.VISIBLE);
      if (checked) {
        for (MemberClubReport memberClubReport : memberClubReports) {
          memberClubReport.setSelected(true);
        }
      } else {
        for (MemberClubReport memberClubReport : memberClubReports) {
          memberClubReport.setSelected(false);
        }
      }
      memberClubAdapter.addAll(memberClubReports);
      memberClubAdapter.notifyDataSetChanged();
      txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
      updateConfirmStatusBtn();
    });

    // Toggling only changes whether other members are counted and whether more can be added.
    // memberOtherClubReports itself is kept as it is.
    cbAddOthers.setOnCheckedChangeListener((buttonView, isChecked) -> {
      txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
      updateConfirmStatusBtn();
      btnAddOther.setEnabled(isChecked);
    });
    btnAddOther.setOnClickListener(this);

    rvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    // Removing by position from allImages also affects updates. A removed server image is no
    // longer among the non-local images, so updateReport reports its name as removed.
    mListGalleryAdapter = new ClubReportListAdapter(this, allImages, new ClubReportListAdapter.onCLickItem() {
      @Override
      public void onClickItem(int imageId) {

      }

      @Override
      public void onClickIconDelete(int position) {
        allImages.remove(position);
        mListGalleryAdapter.notifyDataSetChanged();
      }
    });
    rvImages.setAdapter(mListGalleryAdapter);
    // Provinces arrive later through updateProvincePopup. The popups created below read whatever
    // the shared lists hold when they open.
    clubReportPresenter = new ClubReportPresenter(this, this);
    clubReportPresenter.requestProvinceList();
    btnAddImage.setOnClickListener(this);
    customSpinnerProvince();
    customSpinnerDistrict();

    // DATE TIME PICKER
    previousMonth = LocalDate.now().minusMonths(1).atStartOfDay();
    firstPreviousMonth = previousMonth.with(TemporalAdjusters.firstDayOfMonth());
    endPreviousMonth = previousMonth.with(TemporalAdjusters.lastDayOfMonth());
    selectDate = previousMonth.with(TemporalAdjusters.lastDayOfMonth()).toLocalDate();
    // Both bounds are local midnights. The upper one is the midnight that starts the last day,
    // because endPreviousMonth comes from atStartOfDay.
    epocMilliFirst = firstPreviousMonth.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    epocMilliEnd = endPreviousMonth.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    txtTitle.setText(R.string.text_monthly_report);


    edtDateEvent.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        showDateTime();
      }
    });

    // Only create mode needs a fresh member list. The other modes get members, and everything
    // else, from the report details.
    if (isCreate) {
      apiService.getMembersClubReport(mTypeFullAccessToken, clubId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new SingleSubscriber<ResponseData<List<MemberClubReport>>>() {
          @Override
          public void onSuccess(ResponseData<List<MemberClubReport>> listResponseData) {
            // A response that is not successful leaves the list empty, so the count stays 0 and
            // confirm stays disabled.
            if (listResponseData.isSuccess()) {
              memberClubReports.addAll(listResponseData.getData());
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
   * An empty query gives the adapter the master list itself. Otherwise copies are filtered with a
   * case-insensitive substring match on name or phone; for example "09" matches any phone
   * containing 09. A member whose name and phone are both empty never matches.
   */
  private void filterMemberClub(String constrain) {
    List<MemberClubReport> result = TextUtils.isEmpty(constrain) ? memberClubReports : deepCopy(memberClubReports).stream().filter(memberClubReport -> {
      String keyword = constrain.toLowerCase();
      String name = memberClubReport.getCustomerName();
      String phone = memberClubReport.getPhone();
      return !TextUtils.isEmpty(name) && name.toLowerCase().contains(keyword) || !TextUtils.isEmpty(phone) && phone.toLowerCase().contains(keyword);
    }).collect(Collectors.toList());
    memberClubAdapter.addAll(result);
  }

  /**
   * Each element goes through SerialUtils.cloneObject and is cast back. The result is a new list,
   * so adding to or removing from it leaves the source list unchanged.
   */
  private List<MemberClubReport> deepCopy(List<MemberClubReport> memberClubReports) {
    List<MemberClubReport> result = new ArrayList<>();
    for (MemberClubReport memberClubReport : memberClubReports) {
      MemberClubReport memberCopy = (MemberClubReport) SerialUtils.cloneObject(memberClubReport);
      result.add(memberCopy);
    }
    return result;
  }

  /**
   * Builds the hint as the text, a space, and the marker. For hint "Name" and marker "(*)", the
   * text "Name (*)" has length 8, so the span runs from 8-3-1=4 to 8 and covers " (*)".
   */
  private void setHintColorPartText(TextInputLayout textInputLayout, int hintTextResId, int requiredTextResId, int color) {
    String hintText = getString(hintTextResId);
    String requiredText = getString(requiredTextResId);
    hintText = hintText + " " + requiredText;
    Spannable word = new SpannableString(hintText);
    // the coloured part starts at the separating space
    word.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), color)), hintText.length() - requiredText.length() - 1, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    textInputLayout.setHint(word);
  }

  /**
   * The adapter wraps provinceList, so updateProvincePopup filling that list is shown the next
   * time the popup opens. A tap while the popup is showing is ignored. Otherwise a new popup is
   * built on each open.
   */
  private void customSpinnerProvince() {
    provinceAdapter = new ProvinceSpinnerAdapter(this.getBaseContext(), provinceList, this);
    provinceAdapter.notifyDataSetChanged();

    provincePopup.setOnClickListener(view -> {
      clearFocus();
      if (listPopupWindowProvince != null && listPopupWindowProvince.isShowing()) {
        return;
      }
      listPopupWindowProvince = new ListPopupWindow(this.getBaseContext());
      // The popup is as wide as the screen minus 320 pixels.
      listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
      listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
      listPopupWindowProvince.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
      listPopupWindowProvince.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
      listPopupWindowProvince.setAnchorView(view);
      listPopupWindowProvince.setAdapter(provinceAdapter);
      listPopupWindowProvince.show();
    });
  }

  private void customSpinnerDistrict() {
    districtAdapter = new DistrictSpinnerAdapter(this.getBaseContext(), districtList, this);
    districtAdapter.notifyDataSetChanged();

    districtPopup.setOnClickListener(view -> {
      clearFocus();
      if (listPopupWindowDistrict != null && listPopupWindowDistrict.isShowing()) {
        return;
      }
      listPopupWindowDistrict = new ListPopupWindow(this.getBaseContext());
      listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
      listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
      listPopupWindowDistrict.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
      listPopupWindowDistrict.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
      listPopupWindowDistrict.setAnchorView(view);
      listPopupWindowDistrict.setAdapter(districtAdapter);
      listPopupWindowDistrict.show();
    });
  }


  private void clearFocus() {
    Utils.hideKeyboard(this);
  }

  /**
   * DatePicker counts months from zero while LocalDate counts from one, hence +1 on the way in and
   * -1 on the way out. Picking December gives monthOfYear 11, stored as month 12. The dd/MM/yyyy
   * text is turned back into yyyy-MM-dd before sending.
   */
  private void showDateTime() {
    DatePickerDialog startTime = new DatePickerDialog(
      ClubReportActivity.this,
      (view, year, monthOfYear, dayOfMonth) -> {
        selectDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String textChanged = selectDate.format(dtf);
        edtDateEvent.setText(textChanged);
      },
      selectDate.getYear(),
      selectDate.getMonth().getValue() - 1,
      selectDate.getDayOfMonth()
    );
    startTime.getDatePicker().setMinDate(epocMilliFirst);
    startTime.getDatePicker().setMaxDate(epocMilliEnd);
    startTime.show();
  }


  @Override
  public void showRequestError(Throwable e) {

  }

  /**
   * Picking the province already chosen only closes the popup. A new province stores its id, shows
   * the English or Vietnamese name (any other language leaves the text unchanged) and requests
   * districts, and the first of those is auto-selected in updateFirstDistrictPopup.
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
   * Always takes the picked district, even if it is the current one. The name follows the same
   * en/vi rule as provinces.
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
   * Result code 1 counts as success. The list shared with provinceAdapter is replaced, and any
   * other response leaves the previous list in place.
   */
  @Override
  public void updateProvincePopup(ProvinceResponse provinceResponse) {
    if (provinceResponse != null && provinceResponse.getData() != null && provinceResponse.getCode() == 1) {
      provinceList.clear();
      provinceList.addAll(provinceResponse.getData());
    }
  }

  /**
   * Replaces the districts and preselects the first one, so changing province never leaves a
   * district from the old province. Data is expected to hold at least one district, since get(0)
   * is read without a check.
   */
  @Override
  public void updateFirstDistrictPopup(DistrictResponse districtResponse) {
    if (districtResponse != null && districtResponse.getData() != null && districtResponse.getCode() == 1) {
      districtList.clear();
      districtList.addAll(districtResponse.getData());
      districtAdapter.notifyDataSetChanged();

      District district = districtResponse.getData().get(0);
      districtId = district.getDistrict_id();
      if (districtId != -1) {
        String lang = App.localeManager.getLanguage();
        if (lang.equals("en")) {
          districtPopup.setText(district.getNameEn());
        } else if (lang.equals("vi")) {
          districtPopup.setText(district.getNameVi());
        }
      }
    }
  }

  /**
   * Used after loading details. It only refreshes the list and keeps the districtId that came from
   * the saved report.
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
  public void onClick(View v) {
    switch (v.getId()) {
      // The same button creates or updates. Only isCreate decides which, so any mode that is not
      // create goes to updateReport.
      case R.id.btnConfirm:
        if (isCreate) {
          createReport();
        } else {
          updateReport();
        }
        break;
      case R.id.btnAddOther:
        showSelectOtherMember();
        break;
      case R.id.btnAddImage:
        onStartActivityPickImage();
        break;
      default:
        break;
    }
  }

  /**
   * Decodes the picked URI into a bitmap and writes it to a file through BitmapUtil. An
   * IOException is logged and null is returned, and callers skip null, so that image is dropped
   * from the upload.
   */
  private File useImage(Uri uri) {
    File path = null;
    try {
      Bitmap bitmap = MediaStore.Images.Media.getBitmap(ClubReportActivity.this.getContentResolver(), uri);
      path = BitmapUtil.getFileFromBitmap(ClubReportActivity.this, bitmap);
    } catch (IOException e) {
      LogUtils.e(e.getMessage());
    }
    return path;
  }

  /**
   * Selected club members plus all other members when cbAddOthers is checked. With 8 selected and
   * 3 others the total is 11 when checked and 8 when unchecked; updateConfirmStatusBtn requires at
   * least 10.
   */
  private int getTotalAttendMembers() {
    int totalAdd = (int) memberClubReports.stream().filter(MemberClubReport::isSelected).count();
    int total = cbAddOthers.isChecked() ? totalAdd + memberOtherClubReports.size() : totalAdd;
    return total;
  }

  private void createReport() {
    showProgressBar();
    allMember.addAll(memberClubReports);
    allMember.addAll(memberOtherClubReports);
    // Only picked images are uploaded. In create mode every image is local, since server images
    // are added only in updateViews.
    List<ImageClubReport> imageLocals = allImages.stream().filter(ImageClubReport::isLocal).collect(Collectors.toList());
    List<File> files = new ArrayList<>();
    for (int index = 0; index < imageLocals.size(); index++) {
      Uri uriImage = Uri.parse(imageLocals.get(index).getImage());
      File imageFile = useImage(uriImage);
      if (imageFile != null) {
        files.add(imageFile);
      }
    }
    // The array is sized from the files that converted, so part names stay contiguous. With three
    // local images where the second fails, the parts are image_event[0] and image_event[1].
    MultipartBody.Part[] imageList = new MultipartBody.Part[files.size()];
    for (int index = 0; index < files.size(); index++) {
      File file = new File(files.get(index).getPath());
      RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
      MultipartBody.Part body = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image_event[%d]", index), file.getName(), requestFile);
      imageList[index] = body;
    }

    // Selected club member ids are joined with commas, such as "12,45,78". No selection sends an
    // empty string.
    List<String> memberIds = memberClubReports.stream().filter(MemberClubReport::isSelected).map(memberClubReport -> String.valueOf(memberClubReport.getCustomerId())).collect(Collectors.toList());
    String listMemberId = memberIds.stream().collect(Collectors.joining(","));

    // Other members are sent only while the checkbox is checked. Otherwise the field is an empty
    // string, which matches how getTotalAttendMembers counts.
    List<String> otherMemberIds = cbAddOthers.isChecked() ? memberOtherClubReports.stream().map(memberClubReport -> String.valueOf(memberClubReport.getCustomerId())).collect(Collectors.toList()) : new ArrayList<>();
    String listOtherMemberIds = otherMemberIds.stream().collect(Collectors.joining(","));

    String timeEvent = DateTimeUtils.changeFormatTime(edtDateEvent.getText().toString(),
      "dd/MM/yyyy", "yyyy-MM-dd");

    String addressStr = edtAddress.getText().toString();
    String nameEvent = edtNameEvent.getText().toString();

    RequestBody nameEventBody = RequestBody.create(
      MediaType.parse(MediaTypeText), nameEvent);
    RequestBody timeEventBody = RequestBody.create(
      MediaType.parse(MediaTypeText), timeEvent);
    RequestBody addressBody = RequestBody.create(
      MediaType.parse(MediaTypeText), addressStr);
    RequestBody memberIdsBody = RequestBody.create(
      MediaType.parse(MediaTypeText), listMemberId);
    RequestBody otherMemberIdsBody = RequestBody.create(
      MediaType.parse(MediaTypeText), listOtherMemberIds);
    // The attendance total sent is the same value shown in txtNumberMember.
    apiService.createClubReport(mTypeFullAccessToken, clubId, nameEventBody, timeEventBody,
      provinceId, districtId, addressBody, getTotalAttendMembers(), imageList, memberIdsBody, otherMemberIdsBody)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleSubscriber<ResponseData>() {

        @Override
        public void onSuccess(ResponseData response) {
          hideProgressBar();
          // Code 1 shows a success dialog whose OK button closes the screen. Any other code shows
          // a failure message and keeps the form for another try.
          if (response.getCode() == 1) {
            DialogUtils.showMessage(ClubReportActivity.this, getString(R.string.text_create_report_success), new DialogUtils.DialogListener() {
              @Override
              public void okButtonClick(Dialog dialog) {
                finish();
              }

              @Override
              public void cancelButtonClick() {

              }
            });
          } else {
            DialogUtils.showMessage(ClubReportActivity.this, getString(R.string.text_create_report_failure));
          }
        }


        @Override
        public void onError(Throwable error) {
          hideProgressBar();
          DialogUtils.showMessage(ClubReportActivity.this, "Tạo báo cáo không thành công!");
        }
      });
  }

  /**
   * Sends changes instead of full lists. With old selected ids {1,2,3} and current {2,3,4}, added
   * is {4} and removed is {1}. With old others {7,8} and current {8,9}, added others is {9} and
   * removed others is {7}. Both removal lists go in one field, here "1,7".
   */
  private void updateReport() {
    showProgressBar();
    allMember.addAll(memberClubReports);
    allMember.addAll(memberOtherClubReports);
    List<String> oldIds = originClubReports.stream().filter(MemberClubReport::isSelected).map(memberClubReport -> String.valueOf(memberClubReport.getCustomerId())).collect(Collectors.toList());
    List<String> ids = memberClubReports.stream().filter(MemberClubReport::isSelected).map(memberClubReport -> String.valueOf(memberClubReport.getCustomerId())).collect(Collectors.toList());
    List<String> addedIds = ids.stream().filter(id -> !oldIds.contains(id)).collect(Collectors.toList());
    List<String> removeIds = oldIds.stream().filter(id -> !ids.contains(id)).collect(Collectors.toList());

    // Removed other members are found whether or not cbAddOthers is checked. Added ones are sent
    // only when it is checked (see addedOtherIdsListed).
    List<String> oldOtherIds = originOtherClubReports.stream().map(memberClubReport -> String.valueOf(memberClubReport.getCustomerId())).collect(Collectors.toList());
    List<String> otherIds = memberOtherClubReports.stream().map(memberClubReport -> String.valueOf(memberClubReport.getCustomerId())).collect(Collectors.toList());
    List<String> addedOtherIds = otherIds.stream().filter(id -> !oldOtherIds.contains(id)).collect(Collectors.toList());
    List<String> removeOtherIds = oldOtherIds.stream().filter(id -> !otherIds.contains(id)).collect(Collectors.toList());

    List<String> removeAllId = new ArrayList<>();
    removeAllId.addAll(removeIds);
    removeAllId.addAll(removeOtherIds);

    List<ImageClubReport> imageLocals = allImages.stream().filter(ImageClubReport::isLocal).collect(Collectors.toList());
    List<File> files = new ArrayList<>();
    for (int index = 0; index < imageLocals.size(); index++) {
      Uri uriImage = Uri.parse(imageLocals.get(index).getImage());
      File imageFile = useImage(uriImage);
      if (imageFile != null) {
        files.add(imageFile);
      }
    }
    MultipartBody.Part[] imageList = new MultipartBody.Part[files.size()];
    for (int index = 0; index < files.size(); index++) {
      File file = new File(files.get(index).getPath());
      RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
      MultipartBody.Part body = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image_event[%d]", index), file.getName(), requestFile);
      imageList[index] = body;
    }


    // Server images still in the gallery, by name. With old names {a,b,c} and remaining {a,c},
    // only "b" is reported as removed, and the full old list is sent as well.
    List<String> newNameImages = allImages.stream().filter(image -> !image.isLocal()).collect(Collectors.toList()).stream().map(ImageClubReport::getName).collect(Collectors.toList());
    List<String> removeNameImages = oldNameImages.stream().filter(image -> !newNameImages.contains(image)).collect(Collectors.toList());
    String timeEvent = DateTimeUtils.changeFormatTime(edtDateEvent.getText().toString(),
      "dd/MM/yyyy", "yyyy-MM-dd");
    String nameEvent = edtNameEvent.getText().toString();
    String addressStr = edtAddress.getText().toString();
    String oldNameImageListed = oldNameImages.stream().collect(Collectors.joining(","));
    String removeNameImageListed = removeNameImages.stream().collect(Collectors.joining(","));
    String removeIdListed = removeAllId.stream().map(id->String.valueOf(id)).collect(Collectors.joining(","));
    String addedIdsListed = addedIds.stream().collect(Collectors.joining(","));
    // When the checkbox is unchecked, this joins an empty list, so the field is an empty string.
    String addedOtherIdsListed = cbAddOthers.isChecked() ? addedOtherIds.stream().collect(Collectors.joining(",")) : new ArrayList<String>().stream().collect(Collectors.joining(","));

    RequestBody nameEventBody = RequestBody.create(
      MediaType.parse(MediaTypeText), nameEvent);
    RequestBody timeEventBody = RequestBody.create(
      MediaType.parse(MediaTypeText), timeEvent);
    RequestBody addressBody = RequestBody.create(
      MediaType.parse(MediaTypeText), addressStr);
    RequestBody removeIdsBody = RequestBody.create(
      MediaType.parse(MediaTypeText), removeIdListed);
    RequestBody oldNameImageListedBody = RequestBody.create(
      MediaType.parse(MediaTypeText), oldNameImageListed);
    RequestBody removeNameImageListedBody = RequestBody.create(
      MediaType.parse(MediaTypeText), removeNameImageListed);
    RequestBody addedIdsListedBody = RequestBody.create(
      MediaType.parse(MediaTypeText), addedIdsListed);
    RequestBody addedOtherIdsListedBody = RequestBody.create(
      MediaType.parse(MediaTypeText), addedOtherIdsListed);
    apiService.updateClubReport(mTypeFullAccessToken, clubId, nameEventBody, timeEventBody,
      provinceId, districtId, addressBody, getTotalAttendMembers(), removeIdsBody, oldNameImageListedBody, imageList, removeNameImageListedBody, addedIdsListedBody, addedOtherIdsListedBody)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleSubscriber<ResponseData>() {
        @Override
        public void onSuccess(ResponseData responseData) {
          hideProgressBar();
          if (responseData.getCode() == 1) {
            DialogUtils.showMessage(ClubReportActivity.this, getString(R.string.text_update_report_success), new DialogUtils.DialogListener() {
              @Override
              public void okButtonClick(Dialog dialog) {
                finish();
              }

              @Override
              public void cancelButtonClick() {

              }
            });
          } else {
            DialogUtils.showMessage(ClubReportActivity.this, getString(R.string.text_update_report_failure));
          }
        }

        @Override
        public void onError(Throwable error) {
          hideProgressBar();
          DialogUtils.showMessage(ClubReportActivity.this, getString(R.string.text_update_report_failure));
        }
      });
  }

  /**
   * Details are applied only for a non-null, successful response. The progress bar is hidden on
   * every path, and errors go to the shared error popup.
   */
  private void loadDetailData() {
    showProgressBar();
    apiService.getDetailClubReport(mTypeFullAccessToken, clubId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(new SingleSubscriber<ResponseData<DetailClubReport>>() {
        @Override
        public void onSuccess(ResponseData<DetailClubReport> responseReport) {
          hideProgressBar();
          if (responseReport != null) {
            if (responseReport.isSuccess()) {
              DetailClubReport data = responseReport.getData();
              updateViews(data);
            }
          }
          Log.d(TAG, "onSuccess: " + responseReport);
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
   * The reject comment is shown only in update mode and only when it is not empty, so view mode
   * never shows it.
   */
  private void updateViews(DetailClubReport data) {
    if (!TextUtils.isEmpty(data.getCommentReport()) && isUpdate) {
      rejectReportContainer.setVisibility(View.VISIBLE);
      txtCmtReject.setText(data.getCommentReport());
    } else {
      rejectReportContainer.setVisibility(View.GONE);
    }

    String nameEvent = data.getNameEventActivity();
    edtNameEvent.setText(nameEvent);
    String timeEvent = data.getTimeEvent();
    // The server time comes as yyyy-MM-dd HH:mm:ss and is shown as dd/MM/yyyy, the form the date
    // picker writes and the send methods read.
    String timeStr = DateTimeUtils.convertDate(timeEvent, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
    edtDateEvent.setText(timeStr);
    provinceId = data.getProvinceId();
    districtId = data.getDistrictId();
    Log.d(TAG, "updateViews provinceId: " + provinceId + " districtId: " + districtId);
    // Loads the district list for the saved province without touching districtId. Both names are
    // set straight from the report, so the popups show them before any list has loaded.
    clubReportPresenter.requestDistrictBy(provinceId);
    String lang = App.localeManager.getLanguage();
    if (lang.equals("en")) {
      provincePopup.setText(data.getProvinceEn());
      districtPopup.setText(data.getDistrictName());
    } else if (lang.equals("vi")) {
      provincePopup.setText(data.getProvinceVi());
      districtPopup.setText(data.getDistrictName());
    }


    if (!TextUtils.isEmpty(data.getAddressEvent())) {
      edtAddress.setText(data.getAddressEvent());
    }

    List<ImageClubReport> imageClubReports = data.getImageClubReports();
    if (imageClubReports != null && !imageClubReports.isEmpty()) {
      // Taken before any image is added or deleted, so it records exactly what the server holds.
      oldNameImages = imageClubReports.stream().map(ImageClubReport::getName).collect(Collectors.toList());
      allImages.addAll(imageClubReports);
      mListGalleryAdapter.notifyDataSetChanged();
    }
    // Other members are handled before club members. This assignment replaces the list reference
    // that showSelectOtherMember later gives the dialog, and the deep copy fixes the original for
    // updateReport.
    if (data.getListMemberClub() != null && data.getListMemberClub().memberOtherClubReports != null && data.getListMemberClub().memberOtherClubReports.size() > 0) {
      cbAddOthers.setChecked(true);
      btnAddOther.setEnabled(true);
      memberOtherClubReports = data.getListMemberClub().memberOtherClubReports;
      originAllClubReports.addAll(memberOtherClubReports);
      originOtherClubReports = deepCopy(memberOtherClubReports);
    }
    if (data.getListMemberClub() != null && data.getListMemberClub().getMemberClubReports() != null) {
      // Swapping the field is enough for the adapter callback, because that callback reads
      // memberClubReports at call time. The count below already includes the other members set
      // above.
      memberClubReports = data.getListMemberClub().getMemberClubReports();
      memberClubAdapter.addAll(memberClubReports);
      originAllClubReports.addAll(memberClubReports);
      originClubReports = deepCopy(memberClubReports);
      memberClubAdapter.notifyDataSetChanged();
      txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
      updateConfirmStatusBtn();
    }
    // Checking cbAddAll runs its listener, which marks every club member selected and hides the
    // list, whatever selection the server returned.
    if (data.isAllSelect()) {
      cbAddAll.setChecked(true);
    }
  }

  /**
   * Marks exactly the four fields that updateConfirmStatusBtn requires. The address is optional
   * and gets no marker.
   */
  private void changeHintRequireColor(int color) {

    setHintColorPartText(tiNameEvent, R.string.lb_wl_hint_name_event, R.string.required, color);

    setHintColorPartText(tiDateEvent, R.string.lb_wl_time_event, R.string.required, color);

    setHintColorPartText(tilProvince, R.string.lb_wl_hint_province, R.string.required, color);

    setHintColorPartText(tilDistrict, R.string.lb_wl_hint_district, R.string.required, color);

  }

  /**
   * Confirm needs name, date, province and district to be non-empty, and at least 10 attendees.
   * With all four fields filled but only 9 attending, it stays disabled.
   */
  private void updateConfirmStatusBtn() {
    String name = edtNameEvent.getText().toString();
    String date = edtDateEvent.getText().toString();
    String province = provincePopup.getText().toString();
    String district = districtPopup.getText().toString();
    boolean canConfirm = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(date) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(district) && getTotalAttendMembers() >= 10;
    btnConfirm.setEnabled(canConfirm);
  }

  private void showSelectOtherMember() {
    // The dialog gets the live lists. onDismiss only recounts, so any change reaches this screen
    // only through those lists.
    SelectOtherMemberDialog selectOtherMemberDialog = new SelectOtherMemberDialog(clubId, memberOtherClubReports, memberClubReports, new SelectOtherMemberDialog.OnDismissOtherDialog() {
      @Override
      public void onDismiss() {
        txtNumberMember.setText(String.valueOf(getTotalAttendMembers()));
        updateConfirmStatusBtn();
      }
    });
    selectOtherMemberDialog.show(getSupportFragmentManager(), null);
  }


  /**
   * The extras carry the gallery size, which counts server and already picked images together,
   * plus a cap of 20.
   */
  private void onStartActivityPickImage() {
    Intent intent = new Intent(this, DisplayImageActivity.class);
    intent.putExtra("sum_image_server", allImages.size());
    intent.putExtra("max_image_select", 20);
    startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    // Each returned path becomes a file URI stored as the image string and marked local.
    // createReport and updateReport turn it back into a file through useImage. Other request codes
    // and cancelled results change nothing, and super is always called.
    switch (requestCode) {
      case SECOND_ACTIVITY_REQUEST_CODE:
        if (resultCode == RESULT_OK) {
          ArrayList<String> keyName = imageReturnedIntent.getStringArrayListExtra("keyName");
          List<ImageClubReport> imageFile = new ArrayList<>();
          List<Uri> uriList = new ArrayList<>();
          for (int i = 0; i < keyName.size(); i++) {
            Uri os = Uri.fromFile(new File(String.valueOf(keyName.get(i))));
            uriList.add(os);
          }
          for (int i = 0; i < uriList.size(); i++) {
            ImageClubReport fileImageClubMem = new ImageClubReport();
            fileImageClubMem.setImage(uriList.get(i).toString());
            fileImageClubMem.setLocal(true);
            imageFile.add(fileImageClubMem);
          }
          allImages.addAll(imageFile);
          mListGalleryAdapter.notifyDataSetChanged();
        }
    }
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
  }
}
