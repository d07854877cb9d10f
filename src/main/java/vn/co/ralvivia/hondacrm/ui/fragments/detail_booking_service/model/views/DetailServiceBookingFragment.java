/*
 * Shows one service booking's details in a screen hosted by an IDetailServiceBookingActivity, and
 * lets the customer accept, cancel, delete or revise it. Loading starts in onActivityCreated:
 * location permission and a cached or one-shot location decide whether requestDataServer (with
 * coordinates, so a dealer distance comes back) or requestDataServerNotDistance fetches the
 * booking. Both feed the same chain of show* methods that fill the dealer, mechanic, time,
 * services, promotion, vouchers, images, video and buttons. The fetched booking lives in
 * dataRequest, while dataBookingUpdate gathers only the values edited in this session.
 * onActivityResult merges results from EditServiceBookingDetailActivity and the media pickers into
 * both and raises isChange, and requestUpdateBooking turns that state into one multipart update
 * call.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.service.calendar.database.DatabaseHandler;
import vn.co.ralvivia.hondacrm.service.calendar.database.DatabaseHelper;
import vn.co.ralvivia.hondacrm.service.calendar.model.EventBooking;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectRegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.EVoucherDetailServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.EVoucherTitleOnlyAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.CancelBookingDialog;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Dealer;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Employee;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ImgMultipath;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ReponseDetailServiceProgress;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.VehicleInfor;
import vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail.EditServiceBookingDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.RealPathUtil;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.PromotionDetailSearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.models.Promotion;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.GreenHeadDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter.AddImageAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter.EmployeeAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter.ImageListAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter.TypeOfJobServiceTypeDetailAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter.TypeOfServiceDetailAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model.ImageEditBooking;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model.Time;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.presenter.DetailBookingServicePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.CalendarUtil;
import vn.co.ralvivia.hondacrm.utils.Callback;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Implements the listener interfaces of its image adapters, service type adapter, promotion picker
 * and cancel dialog, so every callback from those components lands in this fragment and updates
 * the shared fields directly instead of going through the presenter.
 */
public class DetailServiceBookingFragment extends BaseFragment implements AddImageAdapter.OnClickImage,
        DialogSelectPromotionFragment.OnItemClickListener, IBookingAServiceFragment,
        ImageListAdapter.OnClickImage, TypeOfServiceDetailAdapter.OnChangeListType, CancelBookingDialog.ClickBtnOkeCancle {

    /**
     * Content type for every plain text multipart field that requestUpdateBooking builds, such as
     * dates, time slots, dealer fields, voucher lists and the note.
     */
    private static final String MediaTypeText = "text/plain";
    /**
     * Request code for the video picker; onActivityResult resolves the picked content URI to a
     * file under this code and keeps it in mFileVideo for the next update.
     */
    private static final int VIDEO_SELECT_CODE = 99;
    /**
     * Permission request code shared by showFileVideoChooser and onRequestPermissionsResult, which
     * opens the video picker as soon as the first requested permission comes back granted.
     */
    private static final int PERMISSION_REQUEST_CODE_VIDEO = 199;
    /**
     * Equals 60 MiB, that is 62,914,560 bytes. requestUpdateBooking rejects a video above this
     * size on its own, and also rejects the video plus all newly added image files when their
     * sizes together exceed it.
     */
    private static final int VIDEO_MAX_SIZE = 60 * 1024 * 1024;
    private final String TAG = "DetailService";
    /**
     * Mirror of the note text, written whenever the inline editor opens; the note watchers compare
     * the edited text against it to decide whether a keystroke counts as a change.
     */
    TextView mEditDescription;
    /**
     * Booking id read from the arguments in onAttach; every fetch, accept, update and delete
     * request sends it, and the cancel dialog receives it.
     */
    Integer mBookingId;
    /**
     * Count of local edits. Every change handler adds at least one, and callers only test whether
     * it is above zero to enable the revise button, so the exact value carries no meaning and
     * repeated increments are harmless.
     */
    int isChange;
    public String[] items1;
    /**
     * Booking as last fetched from the server, patched in place by edit results. The section edit
     * launchers pass it to EditServiceBookingDetailActivity, and requestUpdateBooking reads the
     * promotion from it until an edit of type, promotion or voucher has returned.
     */
    public Data dataRequest;
    /**
     * Holds only the values edited in this session and starts empty. requestUpdateBooking prefers
     * its fields, falls back to suggested values where both exist, and otherwise sends nulls, so
     * untouched sections are not resent.
     */
    public Data dataBookingUpdate;
    private Integer mVehicleType;
    /**
     * Presenter created in initView with this fragment as its view; showPromotion asks it for the
     * dealer's promotions for the booking date.
     */
    private DetailBookingServicePresenter mSelectTypeOfServicePresenter;
    /**
     * Host activity cast in onActivityCreated; it requests location permissions and handles the
     * back arrow. It stays null when the host does not implement the interface, and nothing is
     * loaded then.
     */
    private IDetailServiceBookingActivity iDetailServiceBookingActivity;
    /**
     * Promotions offered by the picker dialog; getListPromotion replaces the whole list rather
     * than copying into it, so a dialog opened earlier keeps the old list.
     */
    private List<PromotionProgress> promotionList;
    private PromotionProgress promotion;
    private ArrayList<JobServiceType> mListJobServiceTypes;
    ArrayList<ServiceType> mListServiceType;
    private List<Time> mListTime;
    private List<Employee> mListEmployee;
    private List<Data> mListData;
    /**
     * Rows of the image list adapter. Server images wrap an ImgMultipath, while images taken or
     * picked in this session wrap a File; only the latter count toward the upload size check.
     */
    private List<ImageEditBooking> mPathList;
    /**
     * New image files captured or picked in this session, sent as add_image parts on update.
     * Removing a row through onClickImageFile takes the file out of this list.
     */
    private List<File> mFileList;
    /**
     * Original paths of server images the user removed, sent as remove_image parts. Created empty
     * in initView and only appended to by onClickImageString.
     */
    private List<String> listImageRemove = null;
    /**
     * One list shared by both e-voucher adapters, so clearing and refilling it in place and then
     * notifying keeps both views in step without rebinding adapters.
     */
    private List<EVoucher> mEVoucherList;
    private EmployeeAdapter mMachenicAdapter;
    private TypeOfJobServiceTypeDetailAdapter mTypeOfServiceAdapter;
    private EVoucherDetailServiceAdapter mEVoucherAdapter;
    private EVoucherTitleOnlyAdapter mEVoucherTitleOnlyAdapter;
    private ImageListAdapter mAddImageAdapter;
    private ApiService apiService;
    /**
     * Access token read once from preferences in initView and passed as the first argument of
     * every API call in this fragment.
     */
    private String mTypeFullAccessToken;
    private DatabaseHandler mDatabaseHandler;
    /**
     * Location client created in onActivityCreated; getCurrentLocation reads the cached position
     * from it or registers locationCallback for a single fresh fix, which onDestroy unregisters.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback;
    private View mTextViewAddImage;
    private View view_image;
    private View view_image_edit;
    private View lnMedal;
    private View lnMedalSuggest;
    private RatingBar rb_count_rating_service;
    private RatingBar rb_Employ, rb_EmploySuggest;
    private TextView mTextViewNameEmploy, mTextViewDateEmploy, mTextViewTimeStartEmploy, mTextViewTimeFinishEmploy, mNoiEmploy, mTextViewVoteEmploy, txtSkillLevel, tvRatingAverageMechanic;
    private TextView mTextViewNameEmploySuggest, mTextViewDateEmploySuggest, mTextViewTimeStartEmploySuggest, mTextViewTimeFinishEmploySuggest, mNoiEmploySuggest, mTextViewVoteEmploySuggest, mTextViewMachenicNotVailable, txtSkillLevelSuggest, tvRatingAverageMechanicSuggest;
    private View relativeEditDesVehicle;
    private EditText editDirectDes;
    private View viewTimeBooking, viewTimeBookingSuggest;
    private View viewEmploy, viewEmployOld, viewEmploySuggest;
    private View mViewTimeOldEmploy;
    private ImageView mImageViewEmploy, mImageViewEmploySuggest;
    private ImageView medal1, medal2, medal3, medal4, medal1Suggest, medal2Suggest, medal3Suggest, medal4Suggest;
    private ProgressBar progressBar;
    private ConstraintLayout icGreenHead;
    private ConstraintLayout icTopRecommend;
    private ImageView headLogo;
    private TextView rating_dealer;
    private TextView txtModelVehicle;
    private TextView txtLicensePlateVehicle;
    private TextView txtNameVehicleProduct;
    private TextView tv_promotion;
    private ConstraintLayout layoutRevise;
    private ConstraintLayout layoutAccept;
    private ConstraintLayout layoutTotalButton;
    private ImageView imgVehicle;
    private ImageView btnBackPrevious;
    private TextView btnSummit;
    private TextView timeStartPromotion, timeFinishPromotion, txtEditServiceDetailAll, dateStartPromotion, dateEndPromotion;
    private View viewButton;
    private RecyclerView mRecyclerViewEVoucher;
    private RecyclerView mRecyclerViewAddImage;
    private RecyclerView mRecyclerViewSelectTypeService;
    private View viewPromotionDealer;
    private RelativeLayout selectPromotionContainer;
    private View selectPromotionDivider;
    private TextView txtErrload, mTvPromotionValid;
    private TextView tv_address, tv_working_start, tv_phone, tv_edit_booking, mTvMechanic, mTextDescription;
    private TextView mImgEditMachenic, mImgEditTime, mImgEditTypeService, mImgEditPromotion, mImgEditEVoucher, mImgEditDescription;
    private TextView mBtnAccept, mBtnRevise, mBtnDelete, mBtnCancel, btnDelete;
    private TextView tv_dealer_name;
    private View viewContent, viewLoading;
    private TextView txt_status_booking, mDistance;
    private ImageView imgSeeDetailDealer, imgVehicleType;
    private TextView mCountPromotion;
    private TextView tvRatingAverageDealer;
    private ImageView imgDetailPromotion;
    /**
     * Overlay shown while either booking fetch runs and hidden as soon as a reply or error arrives
     * while the fragment is still attached.
     */
    private View mLoading;
    private String bookingNote;
    /**
     * Dealer id and name taken from the fetched booking by showDealer. requestUpdateBooking always
     * sends both as text parts, so they stay empty strings when the booking had no dealer data.
     */
    private String dealerID = "";
    private String dealerNameUpdate = "";
    private String promotionEndAt, promotionStartAt, promotionStartTime, promotionFinishTime;
    /**
     * Button bar size measured once after the first layout pass. Status 3 gives layoutRevise
     * exactly this size; before that measurement both values are still 0.
     */
    private int defaultWidthLayoutTotalButton;
    private int defaultHeightLayoutTotalButton;
    private int bookingID = 0;
    /**
     * Booking status saved by showButton. updateVisibilityViews switches on it whenever edit mode
     * changes, so the initial -1 falls to its default branch until data has arrived.
     */
    private int status = -1;
    /**
     * Last request code handled by onActivityResult. onStart resets edit mode and reloads only
     * while this is still -1, so once any result has been handled, later starts keep the edited
     * state.
     */
    private int requestCodeFromEdit = -1;
    /**
     * True when the voucher list shown on screen is the source for the update, which holds
     * initially and after a voucher chip is closed. It becomes false when an edit screen returns
     * vouchers, and parseVoucherIdBody then reads dataBookingUpdate instead.
     */
    private boolean isUpdateFromDetail = true;
    /**
     * Set once an edit of type, promotion or e-voucher returns. From then on requestUpdateBooking
     * takes the promotion from dataBookingUpdate, which may be null, instead of resending the
     * fetched one from dataRequest.
     */
    private boolean mEditCheck;
    private boolean mEditTimePromotion;
    /**
     * Edit mode flag toggled by txtEditServiceDetailAll and set by mBtnRevise. Adding images,
     * picking or removing a video and closing images only take effect while it is true.
     */
    private boolean stateEdit = false;
    /**
     * firstCheckGPS keeps the first onStart from reloading, because onActivityCreated has already
     * begun the first fetch through checkPermissionGPS. clickToAdd is not read anywhere in this
     * class.
     */
    private Boolean clickToAdd = false, firstCheckGPS = true;

    /// File video
    private View mAddVideo;
    private View mAddVideoPreview;
    private ImageView mVideoService, mImgRemoveVideo;
    private ProgressBar mProgressBarVideo;
    private File mFileVideo;
    private View mContainerVideoLayout;
    private View mViewDividerImage;
    /**
     * True while a video preview is on screen, either fetched from the server or newly picked.
     * Entering edit mode shows the remove button when this is set and the add button otherwise.
     */
    private boolean stateEditVideoPreview = false;
    /**
     * Whether the fetched booking already had a video on the server; it decides what removing the
     * preview reports to the server.
     */
    private boolean isHaveVideoService;
    /**
     * Sent with the update: 1 when the user removed a video that came from the server, 0 when
     * nothing was removed or the removed preview was only picked locally.
     */
    private int isRemoveVideo;

    /// Location
    private float latUser = 0.0f;
    /**
     * Coordinates of the last location fix, stored as floats; showDialogSuccess with flag 2
     * reloads with them, which sends 0 and 0 when no location was ever obtained.
     */
    private float lonUser = 0.0f;

    // Removes the calendar event of the cancelled booking once calendar permissions are granted
    private Callback<Boolean> callback = success -> {
        if (success) {
            // Only bookings that have a stored calendar event are touched; the device calendar
            // event is deleted first and its local database row afterwards, so the row still
            // exists if the calendar call throws.
            if (mDatabaseHandler.checkExistEventByID(bookingID)) {
                EventBooking eventBooking = mDatabaseHandler.getEventBookingByID(bookingID);
                if (eventBooking != null) {
                    CalendarUtil.deleteEvent(getBaseContext(), eventBooking.calendarID);
                    mDatabaseHandler.delete(bookingID);
                }
            }
        }
    };


    /**
     * Shows or hides the divider and the promotion selector row together, so the two never get out
     * of step; the fetch paths call it with true when the booking has a promotion or a non-empty
     * e-voucher list.
     */
    private void showEVoucherLabel(boolean showResive) {
        selectPromotionDivider.setVisibility(showResive ? View.VISIBLE : View.GONE);
        selectPromotionContainer.setVisibility(showResive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Reads the vehicle type and booking id before any view work, because initView already
        // uses mVehicleType to pick the vehicle icon. Without arguments both become 0; a missing
        // booking_id key also gives 0 through the default of Bundle.getInt.
        super.onAttach(context);
        if (getArguments() != null) {
            mVehicleType = getArguments().getInt("vehicle_type", -1);
            mBookingId = getArguments().getInt("booking_id");

        } else {
            mVehicleType = 0;
            mBookingId = 0;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Location lookup and the first fetch start only when the host implements
        // IDetailServiceBookingActivity, since checkPermissionGPS may ask that interface to
        // request the location permissions.
        if (getActivity() instanceof IDetailServiceBookingActivity) {
            iDetailServiceBookingActivity = (IDetailServiceBookingActivity) getActivity();
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext());
            checkPermissionGPS();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupRecyclerViewAddImage turns image editing off and hides the video remove button on
        // every load, so coming back to the screen while still in edit mode switches both back on.
        if (stateEdit) {
            mAddImageAdapter.setEditAble(1);
            mImgRemoveVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view) {
        // Creates the lists, API service and presenter before any fetch can call back into them,
        // then binds every view. The fetch itself starts later from onActivityCreated, so every
        // field used by the show* methods is ready by then.
        mDatabaseHandler = DatabaseHelper.newInstance(getBaseContext().getApplicationContext());
        mPathList = new ArrayList<>();
        promotionList = new ArrayList<>();
        mListTime = new ArrayList<>();
        mListServiceType = new ArrayList<>();
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mEditDescription = (TextView) view.findViewById(R.id.mEditDescription);
        mTextDescription = (TextView) view.findViewById(R.id.mTextPromotion);
        tv_dealer_name = (TextView) view.findViewById(R.id.dealer_name);
        icGreenHead = view.findViewById(R.id.icGreenHead);
        btnBackPrevious = view.findViewById(R.id.btnBackPrevious);
        txtEditServiceDetailAll = view.findViewById(R.id.btnEditServiceDetailAll);
        txtModelVehicle = view.findViewById(R.id.txtModelVehicle);
        txtLicensePlateVehicle = view.findViewById(R.id.txtLicensePlateVehicle);
        txtNameVehicleProduct = view.findViewById(R.id.txtNameVehicleProduct);
        imgVehicle = view.findViewById(R.id.imgVehicleProduct);
        imgSeeDetailDealer = view.findViewById(R.id.imgSeeDetailDealer);
        mDistance = (TextView) view.findViewById(R.id.mDistance);
        mCountPromotion = view.findViewById(R.id.txt_count_promotion);
        txtSkillLevelSuggest = view.findViewById(R.id.txtSkillLevelSuggest);
        txtSkillLevel = view.findViewById(R.id.txtSkillLevel);
        imgDetailPromotion = view.findViewById(R.id.btn_promotion_continue);
        dateStartPromotion = view.findViewById(R.id.tv_promotion_start_date);
        dateEndPromotion = view.findViewById(R.id.tv_promotion_end_date);
        timeStartPromotion = view.findViewById(R.id.txt_start_time);
        timeFinishPromotion = view.findViewById(R.id.txt_end_time);
        viewPromotionDealer = view.findViewById(R.id.view_promotion_dealer);
        selectPromotionContainer = view.findViewById(R.id.selectPromotionContainer);
        selectPromotionDivider = view.findViewById(R.id.selectPromotionDivider);
        txtEditServiceDetailAll.setTypeface(txtEditServiceDetailAll.getTypeface(), Typeface.BOLD);
        btnSummit = view.findViewById(R.id.btnSummit);
        layoutRevise = view.findViewById(R.id.layoutBtnRevise);
        layoutAccept = view.findViewById(R.id.layoutBtnAccept);
        layoutTotalButton = view.findViewById(R.id.totalButtonView);
        relativeEditDesVehicle = view.findViewById(R.id.relativeEditDesVehicle);
        editDirectDes = view.findViewById(R.id.edit_addition_infor);

        // The green head badge opens an informational dialog; OnSingleClickListener is used so a
        // quick double tap does not stack two dialogs.
        icGreenHead.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GreenHeadDialog dialog = new GreenHeadDialog();
                dialog.show(getActivity().getSupportFragmentManager(), GreenHeadDialog.TAG);
            }
        });
        icTopRecommend = view.findViewById(R.id.img_recommend);
        tv_address = (TextView) view.findViewById(R.id.mNameDealer);
        tv_working_start = (TextView) view.findViewById(R.id.dealer_working_start);
        tv_phone = (TextView) view.findViewById(R.id.dealer_phone);
        tv_promotion = (TextView) view.findViewById(R.id.tv_promotion_name_detail_dealer);
        mRecyclerViewEVoucher = (RecyclerView) view.findViewById(R.id.rv_e_voucher);
        rb_count_rating_service = (RatingBar) view.findViewById(R.id.ic_vote);
        mTvMechanic = (TextView) view.findViewById(R.id.lb_mechanic);
        mRecyclerViewSelectTypeService = view.findViewById(R.id.rc_list_type_of_service);
        viewButton = view.findViewById(R.id.viewButton);
        mTvPromotionValid = view.findViewById(R.id.tv_promotion_valid);
        mRecyclerViewAddImage = view.findViewById(R.id.rv_up_image_booking_service_detail);
        mImgEditMachenic = view.findViewById(R.id.btn_edit_machenic);
        mImgEditTime = view.findViewById(R.id.btn_edit_time);
        mImgEditTypeService = view.findViewById(R.id.ic_edit_mechanic);
        mImgEditPromotion = view.findViewById(R.id.btn_edit_promotion);
        mImgEditEVoucher = view.findViewById(R.id.btn_edit_e_voucher);
        mImgEditDescription = view.findViewById(R.id.btn_edit_description);
        mTextViewAddImage = view.findViewById(R.id.tv_add_image_detail_book_service);
        view_image_edit = view.findViewById(R.id.view_image_edit);
        mBtnAccept = view.findViewById(R.id.btn_Accept);
        mBtnRevise = view.findViewById(R.id.btn_revise_detail_booking_service);
        mBtnDelete = view.findViewById(R.id.btn_delete);
        mBtnCancel = view.findViewById(R.id.btn_cancel_detail_booking_service);
        btnDelete = view.findViewById(R.id.btn_delete_detail_booking_service);
        mLoading = view.findViewById(R.id.mLoading);
        viewLoading = view.findViewById(R.id.viewLoading);
        viewContent = view.findViewById(R.id.viewContent);
        progressBar = view.findViewById(R.id.proloading);
        txtErrload = view.findViewById(R.id.txt_can_not_load);
        view_image = view.findViewById(R.id.view_image);
        rating_dealer = view.findViewById(R.id.rating_dealer);
        txt_status_booking = view.findViewById(R.id.txt_status_booking);
        mImageViewEmploy = view.findViewById(R.id.img_profile);
        mTextViewNameEmploy = view.findViewById(R.id.tv_name);
        mTextViewVoteEmploy = view.findViewById(R.id.vote_employ);
        rb_Employ = view.findViewById(R.id.rb_employ);
        viewEmployOld = view.findViewById(R.id.itemImageEmploy);
        viewEmploy = view.findViewById(R.id.view_employ);
        tv_edit_booking = view.findViewById(R.id.tv_edit_booking);
        headLogo = view.findViewById(R.id.img_head_logo);
        mImageViewEmploySuggest = view.findViewById(R.id.img_profile_suggest);
        mTextViewNameEmploySuggest = view.findViewById(R.id.tv_name_suggest);
        mTextViewVoteEmploySuggest = view.findViewById(R.id.vote_suggest);
        rb_EmploySuggest = view.findViewById(R.id.rb_employ_suggest);
        viewEmploySuggest = view.findViewById(R.id.view_employ_suggest);
        mTextViewDateEmploy = view.findViewById(R.id.tv_date_detail_booking_service);
        mTextViewTimeStartEmploy = view.findViewById(R.id.tv_time_start);
        mTextViewTimeFinishEmploy = view.findViewById(R.id.tv_time_finish);
        mViewTimeOldEmploy = view.findViewById(R.id.mViewTimeOld);
        mNoiEmploy = view.findViewById(R.id.txtNoi);
        viewTimeBooking = view.findViewById(R.id.view_time_booking);

        lnMedalSuggest = view.findViewById(R.id.ln_medal_suggest);
        medal1Suggest = view.findViewById(R.id.medal_1_suggest);
        medal2Suggest = view.findViewById(R.id.medal_2_suggest);
        medal3Suggest = view.findViewById(R.id.medal_3_suggest);
        medal4Suggest = view.findViewById(R.id.medal_4_suggest);

        mTextViewDateEmploySuggest = view.findViewById(R.id.tv_date_recommended_detail_booking_service);
        mTextViewTimeStartEmploySuggest = view.findViewById(R.id.tv_time_recommended_start);
        mTextViewTimeFinishEmploySuggest = view.findViewById(R.id.tv_time_recommended_finish);
        mNoiEmploySuggest = view.findViewById(R.id.txtNoi_suggest);
        viewTimeBookingSuggest = view.findViewById(R.id.view_time_booking_suggest);

        mAddVideo = view.findViewById(R.id.tv_add_video_detail_book_service);
        mVideoService = view.findViewById(R.id.video_review);
        mAddVideoPreview = view.findViewById(R.id.detail_video_preview_container);
        mImgRemoveVideo = view.findViewById(R.id.img_remove_video_preview);
        mProgressBarVideo = view.findViewById(R.id.progress_loading_video_service);

        mContainerVideoLayout = view.findViewById(R.id.container_video_layout);
        mViewDividerImage = view.findViewById(R.id.view_divider_image);

        tvRatingAverageDealer = view.findViewById(R.id.tv_rating_average_dealer);
        tvRatingAverageMechanic = view.findViewById(R.id.tv_rating_average_mechanic);
        tvRatingAverageMechanicSuggest = view.findViewById(R.id.tv_rating_average_mechanic_suggest);

        lnMedal = view.findViewById(R.id.ln_medal);
        medal1 = view.findViewById(R.id.medal_1);
        medal2 = view.findViewById(R.id.medal_2);
        medal3 = view.findViewById(R.id.medal_3);
        medal4 = view.findViewById(R.id.medal_4);

        setActionFloatingButton(false, null);
        mSelectTypeOfServicePresenter = new DetailBookingServicePresenter(getBaseContext(), this);
        // The dealer rating bar is display-only, so the user cannot change the stars by touching
        // them.
        rb_count_rating_service.setIsIndicator(true);
        mTextViewMachenicNotVailable = view.findViewById(R.id.tvMachenicNotAvailable);
        // Nested scrolling is off so the horizontal image list does not fight the outer scroll
        // container for vertical gestures.
        mRecyclerViewAddImage.setNestedScrollingEnabled(false);

        imgVehicleType = view.findViewById(R.id.img_vehicle_type);
        // Icon height is one thirteenth of the screen width, truncated to an int: a 1080 px wide
        // screen gives 83 px. getBaseContext is cast to Activity here, so it has to return the
        // host activity.
        imgVehicleType.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) getBaseContext()).x / 13.0);
        imgVehicleType.setImageResource(mVehicleType != null && mVehicleType == Constants.VEHICLE_AM ?
                R.drawable.ic_dealer_am : R.drawable.ic_dealer_moto);

        // Every section edit button starts hidden; showButtonEdit, mBtnRevise or the Edit label
        // reveal them once the user enters edit mode.
        mImgEditDescription.setVisibility(View.GONE);
        mImgEditEVoucher.setVisibility(View.GONE);
        mImgEditMachenic.setVisibility(View.GONE);
        mImgEditPromotion.setVisibility(View.GONE);
        mImgEditTime.setVisibility(View.GONE);
        mImgEditTypeService.setVisibility(View.GONE);
        dataRequest = new Data();

        // Creates mFileList and the other working lists; this has to run before any camera or
        // gallery result is appended to mFileList.
        initDataBookingServiceDetail();
        dataBookingUpdate = new Data();
        listImageRemove = new ArrayList<>();
        mEVoucherList = new ArrayList<>();
        // Both voucher adapters wrap mEVoucherList itself, so updateDataEVoucher and the chip
        // close handler refresh them by mutating that list and notifying, without creating new
        // adapters.
        mEVoucherTitleOnlyAdapter = new EVoucherTitleOnlyAdapter(mEVoucherList, getBaseContext());
        mEVoucherAdapter = new EVoucherDetailServiceAdapter(getBaseContext(), mEVoucherList);
        mRecyclerViewEVoucher.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mRecyclerViewEVoucher.setAdapter(mEVoucherAdapter);
        // Measures the button bar once after its first layout, so status 3 can later give
        // layoutRevise the full bar size that was laid out initially.
        ViewTreeObserver vto = layoutTotalButton.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16, so older devices call the
                // deprecated name. Removing the listener on its first call means the size is
                // captured from the first layout only and later layout passes do not overwrite it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    layoutTotalButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    layoutTotalButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Remember the measured size of the button bar
                int width = layoutTotalButton.getMeasuredWidth();
                int height = layoutTotalButton.getMeasuredHeight();
                defaultWidthLayoutTotalButton = width;
                defaultHeightLayoutTotalButton = height;
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs the reset-and-reload only while no activity result has been recorded, and never on
        // the first start. When it runs it drops edit mode, reapplies the status rules and fetches
        // again, with or without coordinates depending on GPS.
        if (requestCodeFromEdit == -1) {
            if (!firstCheckGPS) {
                // Leaves edit mode: restores the Edit label in bold with its icon, hides every
                // section edit button, submit, revise and accept, then clears stateEdit so
                // updateVisibilityViews applies the read-only layout.
                Drawable img = getContext().getResources().getDrawable(R.drawable.ic_edit_noti);
                txtEditServiceDetailAll.setTypeface(txtEditServiceDetailAll.getTypeface(), Typeface.BOLD);
                txtEditServiceDetailAll.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                txtEditServiceDetailAll.setText(getString(R.string.btn_edit));
                mImgEditDescription.setVisibility(View.GONE);
                mImgEditEVoucher.setVisibility(View.GONE);
                mImgEditMachenic.setVisibility(View.GONE);
                mImgEditPromotion.setVisibility(View.GONE);
                mImgEditTime.setVisibility(View.GONE);
                mImgEditTypeService.setVisibility(View.GONE);
                btnSummit.setVisibility(View.GONE);
                mBtnRevise.setVisibility(View.GONE);
                mBtnAccept.setVisibility(View.GONE);
                layoutAccept.setVisibility(View.GONE);
                stateEdit = false;

                updateVisibilityViews();

                // With GPS on, the coordinate fetch is retried through the permission check, which
                // may open settings instead; with GPS off the booking is fetched without a
                // distance straight away.
                final LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
                boolean isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (isGPSEnabled) {
                    checkPermissionGPS();
                } else {
                    requestDataServerNotDistance(mBookingId);
                }
            }
            firstCheckGPS = false;
        }

    }


    /**
     * Both fine and coarse location must be granted before a position is read; otherwise the host
     * activity is asked to request them. showCurrentLocation handles a permission result with
     * request code 100 and either retries this check or fetches without distance.
     */
    private void checkPermissionGPS() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        } else {
            iDetailServiceBookingActivity.requestPermissionGPS();
        }
    }

    /**
     * Needs at least one of the GPS and network providers. With neither, it opens the system
     * location settings in a new task and starts no fetch, so loading is left to a later onStart.
     */
    private void getCurrentLocation() {
        final LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isGPSEnabled || isNetworkEnabled) {
            // Tries the cached last location first; task.getResult returns null when no location
            // is cached, and then a single fresh update is requested instead.
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    Location location = task.getResult();
                    if (location != null) {
                        latUser = (float) location.getLatitude();
                        lonUser = (float) location.getLongitude();
                        // The float coordinates are kept in fields so a later reload from
                        // showDialogSuccess can reuse them without another location lookup.
                        requestDataServer(mBookingId, latUser, lonUser);
                    } else {
                        // High accuracy, one update only, 1000 ms interval; the callback is kept
                        // in a field so onDestroy can unregister it if the fix never arrives.
                        LocationRequest locationRequest = new LocationRequest()
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                .setInterval(1000)
                                .setFastestInterval(1000)
                                .setNumUpdates(1);
                        locationCallback = new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                // getLastLocation of the result is used directly; with
                                // setNumUpdates(1) only this one callback fires, and it triggers
                                // the coordinate fetch.
                                Location lastLocation = locationResult.getLastLocation();
                                latUser = (float) lastLocation.getLatitude();
                                lonUser = (float) lastLocation.getLongitude();
                                requestDataServer(mBookingId, latUser, lonUser);
                            }
                        };
                        // Looper.myLooper delivers the update on the thread running this
                        // completion listener, which Play services tasks run on the main thread by
                        // default, so the callback can touch views.
                        fusedLocationProviderClient.requestLocationUpdates(
                                locationRequest, locationCallback, Looper.myLooper());
                    }
                }
            });
        } else {
            // The settings screen is started with FLAG_ACTIVITY_NEW_TASK; returning from it runs
            // onStart, which reloads when its conditions hold.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Accepts the booking and turns the reply into a dialog. Code 1 shows the success dialog with
     * flag 1, which finishes the activity with RESULT_OK. The exact promotion-ended message and
     * the three known error codes each show a flag 3 dialog that only dismisses, and any other
     * reply shows the lb_acrpt_before text.
     */
    public void requestAcceptData(int id) {
        DialogUtils.showDialogLoadProgress(getBaseContext());
        apiService.submitAcceptBooking(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                    @Override
                    public void onSuccess(ObjectRegisterInsurance value) {
                        DialogUtils.hideDialogLoadProgress();
                        // The message test runs before the error code tests, so a reply carrying
                        // both the promotion-ended message and an error code is reported as the
                        // promotion case.
                        if (value.getCode() == 1) {
                            showDialogSuccess(1, getString(R.string.lb_accept_booking_success));
                        } else if (value.getMessage() != null && TextUtils.equals("The numbers of promotion is end.", value.getMessage())) {
                            showDialogSuccess(3, getString(R.string.lb_edit_booking_promotion_exprice));
                        } else if (TextUtils.equals("REVISE_AGAIN", value.getErrorCode())) {
                            showDialogSuccess(3, getString(R.string.lb_edit_booking_date_suggest_exprice));
                        } else if (TextUtils.equals("BOOKING_AGAIN", value.getErrorCode())) {
                            showDialogSuccess(3, getString(R.string.lb_edit_booking_date_exprice));
                        } else if (TextUtils.equals("ERROR_EXIST_OF_EMPLOYEE", value.getErrorCode())) {
                            // mVehicleType is an Integer compared with equals, so the MC wording
                            // appears only for an exact VEHICLE_MC value; every other value,
                            // including 0 from missing arguments, gets the AM wording.
                            if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                                showDialogSuccess(3, getString(R.string.lb_edit_booking_error_of_employ_mc));
                            } else {
                                showDialogSuccess(3, getString(R.string.lb_edit_booking_error_of_employ_am));
                            }
                        } else {
                            showDialogSuccess(3, getString(R.string.lb_acrpt_before));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);

                    }
                });
    }

    /**
     * Deletes the booking on the server and, on success, finishes the host activity with RESULT_OK
     * and the activity's own intent so the previous screen can refresh.
     */
    public void requestDeleteBooking(int bookingID) {
        DialogUtils.showDialogLoadProgress(getBaseContext());
        apiService.deleteBooking(mTypeFullAccessToken, bookingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response value) {
                        // While attached, the host is finished at once. If the fragment was
                        // detached before the reply arrived, a one second delayed task on the main
                        // looper hides the loading dialog and finishes whatever activity
                        // getActivity still returns, doing nothing when it returns null.
                        if (isAdded()) {
                            DialogUtils.hideDialogLoadProgress();
                            Intent intent = requireActivity().getIntent();
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        } else {
                            try {
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtils.hideDialogLoadProgress();
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            Intent intent = activity.getIntent();
                                            activity.setResult(Activity.RESULT_OK, intent);
                                            activity.finish();
                                        }
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                Log.e(TAG, e.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Fetches the booking with the user's coordinates so the dealer distance can be shown. The
     * mLoading overlay is shown first. Replies arriving after the fragment was detached are
     * ignored entirely, so no view is touched then.
     */
    private void requestDataServer(Integer bookingId, Float lat, Float lon) {
        mLoading.setVisibility(View.VISIBLE);
        apiService.getServiceDetailProgressByLatLon(mTypeFullAccessToken, bookingId, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {
                    @Override
                    public void onSuccess(ReponseDetailServiceProgress value) {
                        if (isAdded()) {
                            viewContent.setVisibility(View.VISIBLE);
                            viewLoading.setVisibility(View.GONE);
                            mLoading.setVisibility(View.GONE);
                            // A null reply or code 0 means the booking was not found: content is
                            // hidden and a popup finishes the activity with RESULT_CANCELED when
                            // confirmed. A nonzero code without data only shows the error text,
                            // without the popup.
                            if (value != null && value.getCode() != 0) {
                                if (value.getData() != null) {
                                    dataRequest = value.getData();
                                    List<ServiceType> serviceTypeList = dataRequest.getServiceType();
                                    // Service type 11 is rewritten locally to 17 and given a
                                    // placeholder job with id 111222 and price 0, replacing any
                                    // jobs already under type 17; requestUpdateBooking reverses
                                    // this before sending. For example types 11 and 4 with jobs of
                                    // types 17 and 4 end as types 17 and 4, with the placeholder
                                    // and the type 4 job.
                                    if (!Utils.isNullOrEmpty(serviceTypeList) && has1kService(serviceTypeList)) {
                                        for (ServiceType serviceType : serviceTypeList) {
                                            if (serviceType.getId() == 11) {
                                                serviceType.setId(17);
                                                JobServiceType jobServiceType = new JobServiceType();
                                                jobServiceType.setId(111222);
                                                jobServiceType.setNameEn(serviceType.getNameEn());
                                                jobServiceType.setNameVi(serviceType.getNameVi());
                                                jobServiceType.setServiceType(17);
                                                jobServiceType.setPrice(0.0);
                                                if (!Utils.isNullOrEmpty(dataRequest.getJobServiceType())) {
                                                    dataRequest.getJobServiceType().removeIf(jobServiceType1 -> jobServiceType1.getServiceType() == 17);
                                                    dataRequest.getJobServiceType().add(jobServiceType);
                                                } else {
                                                    // With no job list at all, a one-element list
                                                    // holding only the placeholder job is set.
                                                    dataRequest.setJobServiceType(Arrays.asList(jobServiceType));
                                                }
                                            }
                                        }
                                    }
                                    if (dataRequest != null) {
                                        if (dataRequest.getBookingNote() != null) {
                                            bookingNote = dataRequest.getBookingNote();
                                        } else {
                                            bookingNote = "";
                                        }
                                        boolean shouldShowEVoucherLabel = dataRequest.getPromotion() != null
                                                || !Utils.isNullOrEmpty(dataRequest.getEVoucherList());
                                        showEVoucherLabel(shouldShowEVoucherLabel);
                                        // The vehicle type comes from the arguments, not the
                                        // server, and has to be set before showDealer, which picks
                                        // the head logo from it.
                                        dataRequest.setVehicleType(mVehicleType);
                                        // The order matters: setupAdapter creates the image
                                        // adapter that showImage notifies, showServiceType stores
                                        // dataRequest and builds the service adapter,
                                        // updateDataEVoucher refills the shared voucher list, and
                                        // showButton runs after showImage because it reads
                                        // mPathList, and stores the status later used by
                                        // updateVisibilityViews.
                                        setupAdapter(dataRequest.getEditAble());
                                        showDealer(dataRequest);
                                        showMechanic(dataRequest);
                                        showTime(dataRequest);
                                        showServiceType(dataRequest);
                                        showInforVehicle(dataRequest);
                                        showPromotion(dataRequest);
                                        updateDataEVoucher(dataRequest);
                                        showTextDecription(dataRequest);
                                        showImage(dataRequest);
                                        showButton(dataRequest);

                                        // Status colour and text are set only when the status is
                                        // present; statuses without a case in those switches leave
                                        // both unchanged.
                                        if (value.getData() != null && value.getData().getStatus() != null) {
                                            initColorStatusBookingService(value.getData().getStatus(), txt_status_booking);
                                            initTextStatusBookingService(value.getData().getStatus(), txt_status_booking);
                                        }

                                        // A server video shows a preview thumbnail loaded by Glide
                                        // from the first video path with full disk caching. The
                                        // progress bar hides whether the load succeeds or fails,
                                        // and returning false lets Glide still put the result or
                                        // error into the view.
                                        if (getActivity() != null && value.getData() != null && !CollectionUtils.isEmpty(value.getData().getVideoPath())
                                                && value.getData().getVideoPath().size() > 0) {
                                            isHaveVideoService = true;
                                            stateEditVideoPreview = true;
                                            mAddVideo.setVisibility(View.GONE);
                                            mAddVideoPreview.setVisibility(View.VISIBLE);

                                            Glide.with(getActivity())
                                                    .load(value.getData().getVideoPath().get(0).getFullPath())
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                            mProgressBarVideo.setVisibility(View.GONE);
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            mProgressBarVideo.setVisibility(View.GONE);
                                                            return false;
                                                        }
                                                    })
                                                    .into(mVideoService);

                                        } else {
                                            // Statuses 10 and 11 without a video keep the video
                                            // section visible but never offer the add button.
                                            if (value.getData() != null && CollectionUtils.isEmpty(value.getData().getVideoPath()) && value.getData().getStatus() != null
                                                    && (value.getData().getStatus() == 10 || value.getData().getStatus() == 11)) {
                                                mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                mAddVideo.setVisibility(View.GONE);
                                            } else {
                                                // This local status shadows the field of the same
                                                // name, which only showButton sets. On this path
                                                // statuses 1 and 3 both hide the add button whatever
                                                // editAble is, and any other status leaves the video
                                                // views as they were.
                                                int status = value.getData() != null ? value.getData().getStatus() : 1;
                                                switch (status) {
                                                    case 1:
                                                        mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                        mAddVideo.setVisibility(View.GONE);
                                                        stateEditVideoPreview = false;
                                                        mAddVideoPreview.setVisibility(View.GONE);
                                                        break;
                                                    case 3:
                                                        if (value.getData().getEditAble() == 0) {
                                                            mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                            mAddVideo.setVisibility(View.GONE);
                                                            stateEditVideoPreview = false;
                                                            mAddVideoPreview.setVisibility(View.GONE);
                                                        } else if (value.getData().getEditAble() == 1) {
                                                            mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                            mAddVideo.setVisibility(View.GONE);
                                                            stateEditVideoPreview = false;
                                                            mAddVideoPreview.setVisibility(View.GONE);
                                                        }
                                                        break;
                                                }
                                            }
                                            // Reached on every load without a server video, so a
                                            // later removal of a locally picked video reports
                                            // isRemoveVideo as 0.
                                            isHaveVideoService = false;
                                        }

                                    }
                                } else {
                                    viewContent.setVisibility(View.GONE);
                                    viewLoading.setVisibility(View.GONE);
                                    txtErrload.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    mLoading.setVisibility(View.GONE);
                                    viewButton.setVisibility(View.GONE);
                                }
                            } else {
                                viewContent.setVisibility(View.GONE);
                                viewLoading.setVisibility(View.GONE);
                                txtErrload.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                mLoading.setVisibility(View.GONE);
                                viewButton.setVisibility(View.GONE);

                                // The not-found popup is the only way out of this state besides
                                // back: confirming it finishes the host with RESULT_CANCELED, and
                                // cancelling leaves the error screen in place.
                                DialogUtils.showPopupConfirm(requireContext(), R.layout.dialog_data_not_found, 0.9f, 0.5f,
                                        requireContext().getString(R.string.not_found_detail_service_booking),
                                        new DialogUtils.DialogListener() {
                                            @Override
                                            public void okButtonClick(Dialog dialog) {
                                                dialog.dismiss();
                                                ((DetailServiceBookingActivity) requireActivity()).setResult(Activity.RESULT_CANCELED);
                                                ((DetailServiceBookingActivity) requireActivity()).finish();
                                            }

                                            @Override
                                            public void cancelButtonClick() {
                                            }
                                        });

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors after the fragment was detached are dropped; otherwise the error
                        // text replaces the content and showPopupRequestError reports the failure.
                        if (isAdded()) {
                            viewContent.setVisibility(View.GONE);
                            viewLoading.setVisibility(View.GONE);
                            txtErrload.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            mLoading.setVisibility(View.GONE);
                            viewButton.setVisibility(View.GONE);
                            showPopupRequestError(error);
                        }
                    }
                });
    }

    /**
     * Fills the vehicle card. Empty or null text fields keep whatever the layout already shows.
     * The image URL is parsed into a Uri for Glide, and the default vehicle drawable is used both
     * on load error and when no URL is given.
     */
    private void showInforVehicle(Data data) {
        VehicleInfor vehicleInfor = data.getVehicleInfor();
        if (!TextUtils.isEmpty(vehicleInfor.getVehicleModel())) {
            txtModelVehicle.setText(vehicleInfor.getVehicleModel());
        }
        if (!TextUtils.isEmpty(vehicleInfor.getVehicleName())) {
            txtNameVehicleProduct.setText(vehicleInfor.getVehicleName());
        }
        if (!TextUtils.isEmpty(vehicleInfor.getVehicleLicensePlate())) {
            txtLicensePlateVehicle.setText(vehicleInfor.getVehicleLicensePlate());
        }
        if (!TextUtils.isEmpty(vehicleInfor.getVehicleImage())) {
            Glide.with(requireContext())
                    .load(Uri.parse(vehicleInfor.getVehicleImage()))
                    .error(R.drawable.ic_honda_image)
                    .into(imgVehicle);
        } else {
            Glide.with(requireContext())
                    .load(R.drawable.ic_honda_image)
                    .into(imgVehicle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the one-shot request made when no cached location existed registers a callback, so
        // removing updates is needed only in that case.
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    protected void listener() {
        mEVoucherTitleOnlyAdapter.setEditable(true);
        // Closing a voucher chip removes the first entry with that id from the shared list,
        // refreshes both adapters and marks the on-screen list as the source for the update. An id
        // not found changes nothing, and an entry with a null id never matches.
        mEVoucherTitleOnlyAdapter.setOnClickClose(voucherId -> {
            for (int i = 0; i < mEVoucherList.size(); i++) {
                Integer id = mEVoucherList.get(i).getId();
                if (id != null && id.equals(voucherId)) {
                    mEVoucherList.remove(i);
                    mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
                    mEVoucherAdapter.notifyDataSetChanged();
                    isUpdateFromDetail = true;
                    return;
                }
            }

        });

        // Opens the inline note editor seeded with the current note. Each tap adds another
        // TextWatcher, and each watcher adds one to isChange whenever the text differs from
        // mEditDescription; only isChange above zero is ever tested, so repeated counts change
        // nothing.
        mImgEditDescription.setOnClickListener(v -> {
            mEditDescription.setText(mTextDescription.getText());
            mEditDescription.setVisibility(View.GONE);
            mTextDescription.setVisibility(View.GONE);
            relativeEditDesVehicle.setVisibility(View.VISIBLE);
            editDirectDes.setText(mEditDescription.getText());
            editDirectDes.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.equals(editable.toString(), mEditDescription.getText())) {
                        isChange += 1;
                    }
                }
            });


        });

        // Opens the promotion picker with the current promotionList; a choice comes back through
        // onItemClickPromotion.
        selectPromotionContainer.setOnClickListener(v -> {
            DialogSelectPromotionFragment dialog = new DialogSelectPromotionFragment();
            dialog.setData(promotionList);
            dialog.setItemOnClickListener(this);
            dialog.show(getChildFragmentManager(), "promotion");
        });

        mBtnCancel.setOnClickListener(v -> {
            // The cancel dialog gets the booking id and calls clickBtnOkeCancle when the user
            // confirms, which deletes the booking and removes its calendar event.
            CancelBookingDialog dialog = new CancelBookingDialog(getBaseContext(), mVehicleType, mBookingId, this);
            dialog.show();
        });

        // Delete asks for confirmation first, then opens the same cancel dialog with the booking
        // id handed back by the confirmation, so deletion again ends in clickBtnOkeCancle.
        btnDelete.setOnClickListener(v -> {
            DialogUtils.showDialogDelete(
                    getContext(),
                    R.layout.diaglog_confirm_delete,
                    0.9f,
                    0.3f,
                    mBookingId,
                    new DialogUtils.DialogIntListener() {
                        @Override
                        public void okButtonClick(Dialog dialog, int bookingID) {
                            CancelBookingDialog dialog2 = new CancelBookingDialog(getBaseContext(), mVehicleType, bookingID, DetailServiceBookingFragment.this);
                            dialog2.show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelButtonClick() {
                        }
                    },
                    v.getContext().getString(R.string.msg_want_to_delete_booking),
                    v.getContext().getString(R.string.btn_yes_lowcase),
                    v.getContext().getString(R.string.btn_no_lowcase)
            );
        });

        // Adding images is ignored outside edit mode, even when the add link happens to be
        // visible.
        mTextViewAddImage.setOnClickListener(v -> {
            if (stateEdit) {
                showDialogChooseGalleryOrCamera();
            }
        });

        // Picking a video is ignored outside edit mode; inside it showFileVideoChooser checks
        // media permissions before opening the picker.
        mAddVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (stateEdit) {
                    showFileVideoChooser();
                }
            }
        });

        // Removing the video only hides the preview and offers the add button again and enables
        // revise; the server learns about it through isRemoveVideo on the next update, and only
        // when the video came from the server.
        mImgRemoveVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (stateEdit) {
                    activeButtonResive(true);
                    mAddVideo.setVisibility(View.VISIBLE);
                    stateEditVideoPreview = false;
                    mAddVideoPreview.setVisibility(View.GONE);
                    isRemoveVideo = isHaveVideoService ? 1 : 0;
                }
            }
        });

        // Revise starts disabled; activeButtonResive enables it once a change has been recorded.
        mBtnRevise.setEnabled(false);
        mBtnRevise.setBackground(getBaseContext().getDrawable(R.drawable.border_btn_in_notify_screen));

        // Revise enters edit mode much like the Edit label, though it neither switches the image
        // adapter to editable nor shows the video buttons.
        mBtnRevise.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                txtEditServiceDetailAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                txtEditServiceDetailAll.setText(getString(R.string.cancel));
                txtEditServiceDetailAll.setTypeface(txtEditServiceDetailAll.getTypeface(), Typeface.ITALIC);
                mEditDescription.setText(mTextDescription.getText());
                mEditDescription.setVisibility(View.GONE);
                mTextDescription.setVisibility(View.GONE);
                relativeEditDesVehicle.setVisibility(View.VISIBLE);
                editDirectDes.setText(mEditDescription.getText());
                editDirectDes.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.equals(editable.toString(), mEditDescription.getText())) {
                            isChange += 1;
                        }
                    }
                });
                mImgEditEVoucher.setVisibility(View.VISIBLE);
                mImgEditMachenic.setVisibility(View.VISIBLE);
                mImgEditPromotion.setVisibility(View.VISIBLE);
                mImgEditTime.setVisibility(View.VISIBLE);
                mImgEditTypeService.setVisibility(View.VISIBLE);
                btnSummit.setVisibility(View.VISIBLE);
                mBtnRevise.setVisibility(View.INVISIBLE);
                mBtnAccept.setVisibility(View.INVISIBLE);
                stateEdit = true;
            }
        });

        // Submit sends all gathered edits in one request through requestUpdateBooking.
        btnSummit.setOnClickListener(v -> requestUpdateBooking());

        // Mechanic and time edits use request code 778, answered in onActivityResult with a Data
        // extra named dataChange.
        mImgEditMachenic.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), EditServiceBookingDetailActivity.class);
            intent.putExtra("dataBookingDetail", dataRequest);
            intent.putExtra("mEditBookingDetail", "EditMachenic");
            startActivityForResult(intent, 778);
        });


        mImgEditTime.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), EditServiceBookingDetailActivity.class);
            intent.putExtra("dataBookingDetail", dataRequest);
            intent.putExtra("mEditBookingDetail", "EditTime");
            startActivityForResult(intent, 778);
        });

        // Service type, promotion and voucher edits use request code 780; the service type screen
        // also receives partRecommend, which a non-empty value from its result replaces.
        mImgEditTypeService.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), EditServiceBookingDetailActivity.class);
            intent.putExtra("dataBookingDetail", dataRequest);
            intent.putExtra(Constants.EXTRA_RECOMMEND_SERVICE, partRecommend);
            intent.putExtra("mEditBookingDetail", "EditTypeService");
            startActivityForResult(intent, 780);
        });

        mImgEditPromotion.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), EditServiceBookingDetailActivity.class);
            intent.putExtra("dataBookingDetail", dataRequest);
            intent.putExtra("mEditBookingDetail", "EditPromotion");
            startActivityForResult(intent, 780);
        });

        mImgEditEVoucher.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), EditServiceBookingDetailActivity.class);
            intent.putExtra("dataBookingDetail", dataRequest);
            intent.putExtra("mEditBookingDetail", "EditEVoucher");
            startActivityForResult(intent, 780);
        });

        // mBtnDelete deletes straight away, without the cancel dialog or the calendar cleanup that
        // clickBtnOkeCancle performs.
        mBtnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestDeleteBooking(mBookingId);
            }
        });

        // The back arrow is delegated to the host, which decides how to leave the screen.
        btnBackPrevious.setOnClickListener(v ->
                iDetailServiceBookingActivity.initBackPreviousScreen());

        // Toggles edit mode. Entering shows the section edit buttons, submit, the note editor,
        // editable images and either the video remove button or the add button. Leaving restores
        // the Edit label, hides the editors and reapplies status rules through
        // updateVisibilityViews; edits already merged into dataRequest and dataBookingUpdate are
        // kept.
        txtEditServiceDetailAll.setOnClickListener(view -> {
            if (!stateEdit) {
                txtEditServiceDetailAll.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                txtEditServiceDetailAll.setText(getString(R.string.cancel));
                txtEditServiceDetailAll.setTypeface(txtEditServiceDetailAll.getTypeface(), Typeface.ITALIC);
                mEditDescription.setText(mTextDescription.getText());
                mEditDescription.setVisibility(View.GONE);
                mTextDescription.setVisibility(View.GONE);
                relativeEditDesVehicle.setVisibility(View.VISIBLE);
                editDirectDes.setText(mEditDescription.getText());
                editDirectDes.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.equals(editable.toString(), mEditDescription.getText())) {
                            isChange += 1;
                        }
                    }
                });
                mImgEditEVoucher.setVisibility(View.VISIBLE);
                mImgEditMachenic.setVisibility(View.VISIBLE);
                mImgEditPromotion.setVisibility(View.VISIBLE);
                mImgEditTime.setVisibility(View.VISIBLE);
                mImgEditTypeService.setVisibility(View.VISIBLE);
                btnSummit.setVisibility(View.VISIBLE);
                mBtnRevise.setVisibility(View.INVISIBLE);
                mBtnAccept.setVisibility(View.INVISIBLE);
                viewButton.setVisibility(View.VISIBLE);
                stateEdit = true;
                // The image adapter exists only after the first fetch, hence the null check;
                // setEditAble plus notify redraws the rows with their remove controls.
                if (mAddImageAdapter != null) {
                    mAddImageAdapter.setEditAble(1);
                    mAddImageAdapter.notifyDataSetChanged();
                }
                // A shown preview can only be removed, not replaced, so the add button appears
                // only when no preview is shown.
                if (stateEditVideoPreview) {
                    mImgRemoveVideo.setVisibility(View.VISIBLE);
                    mAddVideo.setVisibility(View.GONE);
                } else {
                    mAddVideo.setVisibility(View.VISIBLE);
                }

                mTextViewAddImage.setVisibility(View.VISIBLE);
            } else {
                Drawable img = getContext().getResources().getDrawable(R.drawable.ic_edit_noti);
                txtEditServiceDetailAll.setTypeface(txtEditServiceDetailAll.getTypeface(), Typeface.BOLD);
                txtEditServiceDetailAll.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                txtEditServiceDetailAll.setText(getString(R.string.btn_edit));
                mImgEditDescription.setVisibility(View.GONE);
                mImgEditEVoucher.setVisibility(View.GONE);
                mImgEditMachenic.setVisibility(View.GONE);
                mImgEditPromotion.setVisibility(View.GONE);
                mImgEditTime.setVisibility(View.GONE);
                mImgEditTypeService.setVisibility(View.GONE);
                btnSummit.setVisibility(View.INVISIBLE);
                mBtnRevise.setVisibility(View.VISIBLE);
                mBtnAccept.setVisibility(View.VISIBLE);
                layoutAccept.setVisibility(View.VISIBLE);
                viewButton.setVisibility(View.VISIBLE);
                relativeEditDesVehicle.setVisibility(View.GONE);
                mTextDescription.setVisibility(View.VISIBLE);
                stateEdit = false;

                // Reapplies the read-only button layout for the saved status after stateEdit has
                // been cleared, since updateVisibilityViews reads that flag for status 1.
                updateVisibilityViews();

                if (mAddImageAdapter != null) {
                    mAddImageAdapter.setEditAble(0);
                    mAddImageAdapter.notifyDataSetChanged();
                }
                // The remove button is hidden only over a shown preview; the add button and the
                // image add link are hidden in every case.
                if (stateEditVideoPreview) {
                    mImgRemoveVideo.setVisibility(View.GONE);
                }
                mAddVideo.setVisibility(View.GONE);
                mTextViewAddImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reapplies the bottom button layout for the saved status after edit mode changes. Status 1
     * offers revise and cancel and swaps revise for the submit bar while editing; 2 offers accept,
     * cancel and revise; 3 drops accept and sizes revise to the measured bar; 10 and 11 hide all
     * actions, with 11 showing the separate delete button; anything else, including -1, hides
     * them.
     */
    private void updateVisibilityViews() {
        switch (status) {
            case 1:
                mBtnRevise.setVisibility(View.VISIBLE);
                mBtnAccept.setVisibility(View.GONE);
                layoutAccept.setVisibility(View.GONE);
                mBtnDelete.setVisibility(View.GONE);
                viewButton.setVisibility(View.GONE);
                // While editing under status 1 the button bar is shown for submit and revise is
                // hidden, so the two cannot both be pressed.
                if (stateEdit) {
                    viewButton.setVisibility(View.VISIBLE);
                    mBtnRevise.setVisibility(View.GONE);
                }
                mBtnCancel.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
                break;
            case 2:
                mBtnAccept.setVisibility(View.VISIBLE);
                layoutAccept.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mBtnRevise.setVisibility(View.VISIBLE);
                mBtnDelete.setVisibility(View.GONE);
                viewButton.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
                break;
            case 3:
                mBtnAccept.setVisibility(View.INVISIBLE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mBtnRevise.setVisibility(View.VISIBLE);
                mBtnDelete.setVisibility(View.GONE);
                viewButton.setVisibility(View.VISIBLE);
                layoutRevise.setVisibility(View.VISIBLE);
                // A fresh ViewGroup.LayoutParams replaces whatever params layoutRevise had; its
                // size is the one measured in initView, 0 by 0 if the first layout has not
                // happened yet.
                layoutRevise.setLayoutParams(new ViewGroup.LayoutParams(defaultWidthLayoutTotalButton, defaultHeightLayoutTotalButton));
                layoutAccept.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                break;
            case 10:
                view_image.setVisibility(View.VISIBLE);
                tv_edit_booking.setVisibility(View.VISIBLE);
                mBtnAccept.setVisibility(View.GONE);
                layoutAccept.setVisibility(View.GONE);
                mBtnCancel.setVisibility(View.GONE);
                mBtnRevise.setVisibility(View.GONE);
                mImgRemoveVideo.setVisibility(View.GONE);
                mBtnDelete.setVisibility(View.INVISIBLE);
                viewButton.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                break;
            case 11:
                txtEditServiceDetailAll.setVisibility(View.GONE);
                view_image.setVisibility(View.VISIBLE);
                tv_edit_booking.setVisibility(View.VISIBLE);
                mImgRemoveVideo.setVisibility(View.GONE);
                mBtnAccept.setVisibility(View.GONE);
                layoutAccept.setVisibility(View.GONE);
                mBtnCancel.setVisibility(View.GONE);
                mBtnRevise.setVisibility(View.GONE);
                mBtnDelete.setVisibility(View.INVISIBLE);
                viewButton.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                break;
            default:
                mBtnAccept.setVisibility(View.INVISIBLE);
                mBtnCancel.setVisibility(View.INVISIBLE);
                mBtnRevise.setVisibility(View.INVISIBLE);
                viewButton.setVisibility(View.INVISIBLE);
                mBtnDelete.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * From Android 13 the picker needs READ_MEDIA_VIDEO; earlier versions ask for read and write
     * storage together, but only when neither is held, so holding either one opens the picker
     * directly. A request that is granted continues in onRequestPermissionsResult.
     */
    private void showFileVideoChooser() {
        if (getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                        PERMISSION_REQUEST_CODE_VIDEO);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE_VIDEO);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, which is the read permission in both request forms. On
        // denial PermissionUtils records the state of that permission, and nothing else happens.
        if (requestCode == PERMISSION_REQUEST_CODE_VIDEO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
            } else {
                if (getActivity() == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtils.setShouldShowStatus(getActivity(), Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    PermissionUtils.setShouldShowStatus(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * A new image adapter is built over the shared mPathList on every load, so its rows always
     * reflect that list after a notify.
     */
    private void setupAdapter(int editAble) {
        mAddImageAdapter = new ImageListAdapter(getBaseContext(), mPathList, this, editAble);
        setupRecyclerViewAddImage();
    }


    /**
     * The adapter is built over dataRequest itself, so removals in removeItemType and service
     * lists from edit results appear after notifyDataSetChanged.
     */
    private void setupRecyclerViewAndTypeService(int editAble) {
        mTypeOfServiceAdapter = new TypeOfJobServiceTypeDetailAdapter(getBaseContext(), dataRequest, editAble, mVehicleType);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewSelectTypeService.setLayoutManager(layoutManager);
        mRecyclerViewSelectTypeService.setAdapter(mTypeOfServiceAdapter);
    }

    /**
     * Resets the image section to read-only after each load, hiding the add link and the video
     * remove button whatever editAble was passed; onResume and entering edit mode turn them back
     * on.
     */
    private void setupRecyclerViewAddImage() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewAddImage.setLayoutManager(layoutManager);
        mRecyclerViewAddImage.setAdapter(mAddImageAdapter);
        mTextViewAddImage.setVisibility(View.GONE);
        mAddImageAdapter.setEditAble(0);
        if (stateEditVideoPreview) {
            mImgRemoveVideo.setVisibility(View.GONE);
        }
        mAddImageAdapter.notifyDataSetChanged();
    }

    /**
     * Package value of the last job of service type 17 found during an update; a 0 is sent as
     * null.
     */
    private Integer packageService = 0;
    /**
     * Recommendation text passed to the service type edit screen; a non-empty value from its
     * result replaces it.
     */
    public String partRecommend = "";

    private void showDialogChooseGalleryOrCamera() {
        // Routes the chosen source to callCamera or callGallery; cancelling the chooser does
        // nothing.
        DialogUtils.showDialogChooseImage(getBaseContext(), R.layout.dialog_choose_photo_or_camera_book_service, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                callCamera();
            }

            @Override
            public void onGalleryClick() {
                callGallery();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    /**
     * With camera permission, opens capture under request code 1, whose extra data is a small
     * thumbnail Bitmap. Without it, from Android 7 on, a dialog shows when PermissionUtils reports
     * the never-ask-again state, otherwise the permission is requested; below Android 7 nothing
     * happens. getBaseContext is cast to Activity here.
     */
    private void callCamera() {
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (PermissionUtils.neverAskAgainSelected((Activity) getBaseContext(), Manifest.permission.CAMERA)) {
                PermissionUtils.displayNeverAskAgainDialog(getBaseContext());
            } else {
                PermissionUtils.requestPermission((Activity) getBaseContext());
            }
        }
    }

    /**
     * Maps status codes to their label strings; codes without a case, such as 4, leave the current
     * text.
     */
    private void initTextStatusBookingService(int status, TextView txtTitleStatus) {
        switch (status) {
            case 1:
                txtTitleStatus.setText(R.string.txt_booking_no_process);
                break;
            case 2:
                txtTitleStatus.setText(R.string.txt_reconfirm);
                break;
            case 3:
                txtTitleStatus.setText(R.string.txt_confirmed_booking);
                break;
            case 5:
                txtTitleStatus.setText(R.string.txt_is_corrected);
                break;
            case 6:
                txtTitleStatus.setText(R.string.txt_final_checksum);
                break;
            case 7:
                txtTitleStatus.setText(R.string.txt_washing_the_car);
                break;
            case 8:
                txtTitleStatus.setText(R.string.txt_wait_for_pay);
                break;
            case 9:
                txtTitleStatus.setText(R.string.txt_finish);
                break;
            case 10:
                txtTitleStatus.setText(R.string.txt_cancel_service);
                break;
            case 11:
                txtTitleStatus.setText(R.string.txt_expired);
                break;
            default:

                break;
        }
    }

    /**
     * Groups statuses by colour: 1 and 2 primary, 3 and 9 blue, 5 to 8 orange, 10 and 11 grey; any
     * other code keeps the current colour.
     */
    private void initColorStatusBookingService(int status, TextView txtFillColoStatus) {
        switch (status) {
            case 1:
                txtFillColoStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
                break;
            case 2:
                txtFillColoStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
                break;
            case 3:
            case 9:
                txtFillColoStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.colorBlueBooking));
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                txtFillColoStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.colorOrange));
                break;
            case 10:
            case 11:
                txtFillColoStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.gray_service_progress));
                break;
            default:
                break;
        }
    }


    /**
     * Builds the update from three sources: dataBookingUpdate for edited mechanic, time and jobs,
     * dataRequest for the promotion when nothing was edited, and screen state for vouchers, note,
     * service types, images and video. The loading dialog is shown first and stays up if a size
     * check fails, until that popup's OK hides it.
     */
    private void requestUpdateBooking() {
        showProgressBar(getBaseContext());
        MultipartBody.Part[] imageParts = null;
        if (mFileList != null && mFileList.size() > 0) {
            imageParts = new MultipartBody.Part[mFileList.size()];
            for (int index = 0; index < mFileList.size(); index++) {
                File file = new File(mFileList.get(index).getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                imageParts[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "add_image[%d]", index), file.getName(), requestFile);
            }
        }
        MultipartBody.Part[] removeImageParts = null;
        // Removed server images are sent as plain form values named remove_image[i] holding their
        // original paths.
        if (listImageRemove != null && listImageRemove.size() > 0) {
            removeImageParts = new MultipartBody.Part[listImageRemove.size()];
            for (int index = 0; index < listImageRemove.size(); index++) {
                RequestBody.create(MediaType.parse(MediaTypeText), listImageRemove.get(index));
                removeImageParts[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "remove_image[%d]", index), listImageRemove.get(index));
            }
        }

        if (dataBookingUpdate != null && dataBookingUpdate.getDealer() != null && dataBookingUpdate.getDealer().getDealerId() != null) {
            dataBookingUpdate.getDealer().getDealerId();
        }
        if (dataBookingUpdate != null && dataBookingUpdate.getDealer() != null && dataBookingUpdate.getDealer().getDealerName() != null) {
            dataBookingUpdate.getDealer().getDealerName();
        }
        // Employee id and name stay null unless a mechanic was changed in this session.
        Integer empID = null;
        if (dataBookingUpdate != null && dataBookingUpdate.getEmployee() != null && dataBookingUpdate.getEmployee().getEmpID() != null) {
            empID = dataBookingUpdate.getEmployee().getEmpID();
        }
        String empName = null;
        if (dataBookingUpdate != null && dataBookingUpdate.getEmployee() != null && dataBookingUpdate.getEmployee().getName() != null) {
            empName = dataBookingUpdate.getEmployee().getName();
        }
        RequestBody body;
        // Each date and time part prefers the edited value, falls back to the suggested value, and
        // is null when dataBookingUpdate holds neither.
        if (dataBookingUpdate != null && dataBookingUpdate.getBookingDate() != null) {
            body = RequestBody.create(MediaType.parse(MediaTypeText), dataBookingUpdate.getBookingDate());
        } else if (dataBookingUpdate != null && dataBookingUpdate.getBookingDateSuggest() != null) {
            body = RequestBody.create(MediaType.parse(MediaTypeText), dataBookingUpdate.getBookingDateSuggest());
        } else {
            body = null;
        }
        RequestBody timeStart = null;
        if (dataBookingUpdate != null && dataBookingUpdate.getStartTimeslot() != null) {
            timeStart = RequestBody.create(MediaType.parse(MediaTypeText), dataBookingUpdate.getStartTimeslot());
        } else if (dataBookingUpdate != null && dataBookingUpdate.getStartTimeslotSuggest() != null) {
            timeStart = RequestBody.create(MediaType.parse(MediaTypeText), dataBookingUpdate.getStartTimeslotSuggest());
        } else {
            timeStart = null;
        }
        RequestBody timeFinish = null;
        if (dataBookingUpdate != null && dataBookingUpdate.getEndTimeslot() != null) {
            timeFinish = RequestBody.create(MediaType.parse(MediaTypeText), dataBookingUpdate.getEndTimeslot());
        } else if (dataBookingUpdate != null && dataBookingUpdate.getEndTimeslotSuggest() != null) {
            timeFinish = RequestBody.create(MediaType.parse(MediaTypeText), dataBookingUpdate.getEndTimeslotSuggest());
        } else {
            timeFinish = null;
        }
        Float repaiTime = null;
        if (dataBookingUpdate != null && dataBookingUpdate.getRepairTime() != null) {
            repaiTime = dataBookingUpdate.getRepairTime();
        }
        // Job ids come only from dataBookingUpdate, so they are filled only after a service change
        // in this session; otherwise an empty list is sent.
        List<Integer> jobServiceTypeIds = new ArrayList<>();

        if (dataBookingUpdate != null && dataBookingUpdate.getJobServiceType() != null) {
            for (JobServiceType jobServiceType : dataBookingUpdate.getJobServiceType()) {
                jobServiceTypeIds.add(jobServiceType.getId());
                if (jobServiceType.getServiceType() == 17) {
                    packageService = jobServiceType.getPackageService();
                }
            }
        }

        String promotionName = null;
        Integer promotionId = null;
        // After a type, promotion or voucher edit has returned, the promotion comes from
        // dataBookingUpdate and may be null; before that, the fetched promotion is resent with its
        // title trimmed.
        if (mEditCheck) {
            if (dataBookingUpdate != null && dataBookingUpdate.getPromotion() != null && dataBookingUpdate.getPromotion().getTitle() != null) {
                promotionName = dataBookingUpdate.getPromotion().getTitle();
            }
            if (dataBookingUpdate != null && dataBookingUpdate.getPromotion() != null && dataBookingUpdate.getPromotion().getId() != null) {
                promotionId = dataBookingUpdate.getPromotion().getId();
            }
        } else {
            if (dataRequest != null && dataRequest.getPromotion() != null && dataRequest.getPromotion().getTitle() != null) {
                promotionName = dataRequest.getPromotion().getTitle().trim();
            }
            if (dataRequest != null && dataRequest.getPromotion() != null && dataRequest.getPromotion().getId() != null) {
                promotionId = dataRequest.getPromotion().getId();
            }
        }

        // Vouchers are split by type: type 1 or no type go in one comma list and type 2 in the
        // other, each null when empty.
        RequestBody voucherIdBody = parseVoucherIdBody(1);
        RequestBody fdmsVoucherIdBody = parseVoucherIdBody(2);

        // A blank note sends no addition_info; otherwise the trimmed text is sent.
        RequestBody addition_info = null;
        if (!editDirectDes.getText().toString().trim().isEmpty()) {
            addition_info = RequestBody.create(MediaType.parse(MediaTypeText), editDirectDes.getText().toString().trim());
        }

        // Service types come from the adapter's list, not from dataBookingUpdate, so they reflect
        // what is currently shown.
        List<Integer> serviceTypes = new ArrayList<>();
        if (mTypeOfServiceAdapter != null && !Utils.isNullOrEmpty(mTypeOfServiceAdapter.getServiceTypeList())) {
            for (ServiceType serviceType : mTypeOfServiceAdapter.getServiceTypeList()) {
                serviceTypes.add(serviceType.getId());
            }
        }

        // Two checks: the video alone, then the video plus every locally added image file. Server
        // images have no File and are not counted. For example a 40 MiB video and three 8 MiB
        // photos total 64 MiB, above the 60 MiB limit, so the popup shows and nothing is sent.
        if (mFileVideo != null && mFileVideo.length() > VIDEO_MAX_SIZE) {
            showPopupUploadFileLarge();
            return;
        }

        long size = mFileVideo == null ? 0 : mFileVideo.length();
        if (!CollectionUtils.isEmpty(mPathList)) {
            for (int i = 0; i < mPathList.size(); i++) {
                if (mPathList.get(i).getFileImage() != null && mPathList.get(i).getFileImage().getAbsolutePath() != null) {
                    size += new File(mPathList.get(i).getFileImage().getAbsolutePath()).length();
                }
            }
        }

        if (size > VIDEO_MAX_SIZE) {
            showPopupUploadFileLarge();
            return;
        }

        MultipartBody.Part multipartVideoPart = null;

        if (mFileVideo != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), mFileVideo);
            multipartVideoPart = MultipartBody.Part.createFormData("add_new_video", mFileVideo.getName(), requestBody);
        }

        // Dealer id and name always go as text parts, empty strings when showDealer found none.
        RequestBody dealerIDRequest = RequestBody.create(MediaType.parse(MediaTypeText), dealerID);
        RequestBody dealerNameRequest = RequestBody.create(MediaType.parse(MediaTypeText), dealerNameUpdate);

        // The 1k service is shown locally as service type 17 with a placeholder job; map it back before sending
        if (serviceTypes.contains(17) && jobServiceTypeIds.contains(111222)) {
            // For example types 17 and 4 with job ids 111222, 205 and 310, where job 205 has
            // service type 17, become types 11 and 4 with job ids 310 only.
            for (int i = 0; i < serviceTypes.size(); i++) {
                if (serviceTypes.get(i) == 17) {
                    serviceTypes.set(i, 11);
                }
            }
            // jobServiceIds is the same list object as jobServiceTypeIds, so these removals change
            // the job list that is sent.
            final List<Integer> jobServiceIds = jobServiceTypeIds;
            jobServiceIds.removeIf(id -> id == 111222);

            if (dataBookingUpdate != null && !Utils.isNullOrEmpty(dataBookingUpdate.getJobServiceType())) {
                List<Integer> standardServiceTypes = dataBookingUpdate.getJobServiceType().stream()
                        .filter(jobServiceType -> jobServiceType.getServiceType() == 17)
                        .map(jobServiceType -> jobServiceType.getId())
                        .collect(Collectors.toList());

                if (!Utils.isNullOrEmpty(standardServiceTypes)) {
                    jobServiceIds.removeIf(id -> standardServiceTypes.contains(id));
                }
            }
        }


        // A package value of 0 is sent as null.
        if (packageService != null && packageService == 0) {
            packageService = null;
        }

        apiService.submitUpdateBooking(
                mTypeFullAccessToken,
                mBookingId,
                packageService,
                dealerIDRequest,
                dealerNameRequest,
                empID,
                empName,
                repaiTime,
                body,
                timeStart,
                timeFinish,
                jobServiceTypeIds,
                promotionName,
                promotionId,
                voucherIdBody,
                fdmsVoucherIdBody,
                addition_info,
                serviceTypes,
                imageParts,
                removeImageParts,
                mVehicleType,
                multipartVideoPart, isRemoveVideo).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response value) {
                        hideProgressBar();
                        if (Constants.ERROR_CODE_VOUCHER_INVALID.equalsIgnoreCase(value.getErrorCode())) {
                            String voucherName = value.getErrorCode();
                            DialogUtils.showMessageNew(((BaseActivity) requireActivity()), voucherName, null, null);
                        } else if (value.getCode() == 1) {
                            if ((dataBookingUpdate.getBookingNote() != null && !TextUtils.equals(dataBookingUpdate.getBookingNote(), bookingNote)) || (mFileList.size() > 0 || listImageRemove.size() > 0)) {
                                showDialogSuccess(1, getString(R.string.lb_edit_booking_success_image));
                            } else {
                                showDialogSuccess(1, getString(R.string.lb_edit_booking_success));
                            }
                            Intent intent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, intent);
                        } else if (value.getMessage() != null && value.getMessage().equals(getString(R.string.lb_promotion_exprice))) {
                            showDialogSuccess(3, getString(R.string.lb_edit_booking_promotion_exprice));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Besides warning about size, its OK also hides the loading dialog that requestUpdateBooking
     * left up when it returned early.
     */
    private void showPopupUploadFileLarge() {
        DialogUtils.showDialogConfirm(getActivity(), R.layout.diaglog_confirm_exist,
                getString(R.string.msg_booking_service_video_large),
                0.9f, 0.3f, new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        hideProgressBar();
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }


    /**
     * Opens the image picker; its result comes back under request code 2.
     */
    private void callGallery() {
        Intent photoPicker = new Intent(Intent.ACTION_GET_CONTENT);
        photoPicker.setType("image/*");
        startActivityForResult(photoPicker, 2);
    }

    private void initDataBookingServiceDetail() {
        mFileList = new ArrayList<>();
        mListEmployee = new ArrayList<>();
        mListJobServiceTypes = new ArrayList<>();
        mListData = new ArrayList<>();

    }

    /**
     * Joins the ids of one voucher type into a comma list, reading mEVoucherList when
     * isUpdateFromDetail is set and dataBookingUpdate's list otherwise. A voucher without a type
     * counts as type 1. For vouchers 5 (type 1), 8 (no type) and 9 (type 2), type 1 gives "5,8"
     * and type 2 gives "9"; with no match it returns null.
     */
    private RequestBody parseVoucherIdBody(int eVoucherType) {
        List<String> voucherIdList = new ArrayList<>();
        if (isUpdateFromDetail) {
            mEVoucherList.forEach(eVoucher -> {
                Integer type = eVoucher.getEVoucherType() == null ? 1 : eVoucher.getEVoucherType();
                if (type == eVoucherType) {
                    // The voucher id has to be non-null here, since toString is called on it.
                    voucherIdList.add(eVoucher.getId().toString());
                }
            });
        } else if (dataBookingUpdate != null && dataBookingUpdate.getEVoucherList() != null && !dataBookingUpdate.getEVoucherList().isEmpty()) {
            dataBookingUpdate.getEVoucherList().forEach(eVoucher -> {
                Integer type = eVoucher.getEVoucherType() == null ? 1 : eVoucher.getEVoucherType();
                if (type == eVoucherType) {
                    voucherIdList.add(eVoucher.getId().toString());
                }
            });
        }
        if (voucherIdList.isEmpty()) {
            return null;
        }
        return RequestBody.create(MediaType.parse(MediaTypeText), String.join(",", voucherIdList));
    }

    /**
     * Merges results from edit screens and pickers into dataRequest and dataBookingUpdate, then
     * enables revise whenever isChange is above zero. The request code is recorded first, which
     * stops onStart's reset-and-reload from then on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requestCodeFromEdit = requestCode;
        switch (requestCode) {
            // Code 780 carries a Data under EXTRA_DATA_CHANGE; from Android 13 the typed
            // getParcelableExtra overload is used.
            case 780:
                if (resultCode == Activity.RESULT_OK) {
                    mEditCheck = true;
                    Data dataChange = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        dataChange = data.getParcelableExtra(Constants.EXTRA_DATA_CHANGE, Data.class);
                    } else {
                        dataChange = data.getParcelableExtra(Constants.EXTRA_DATA_CHANGE);
                    }

                    String partRecommendService = data.getStringExtra(Constants.EXTRA_RECOMMEND_SERVICE);
                    if (dataChange != null) {
                        // With service types in the result, submit becomes active and those types
                        // replace the lists in dataRequest and dataBookingUpdate; without them,
                        // submit turns grey and unclickable.
                        if (mListServiceType != null) {
                            mListServiceType.clear();
                        }
                        if (partRecommendService != null && !partRecommendService.isEmpty()) {
                            partRecommend = partRecommendService;
                        }

                        if (dataChange.getServiceType() != null) {
                            btnSummit.setClickable(true);
                            btnSummit.setBackgroundResource(R.drawable.button_press_active);
                            btnSummit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                            mListServiceType.addAll(dataChange.getServiceType());
                            dataRequest.setServiceType(dataChange.getServiceType());
                            dataBookingUpdate.setServiceType(dataChange.getServiceType());
                        } else {
                            btnSummit.setClickable(false);
                            btnSummit.setBackgroundResource(R.drawable.border_btn_in_notify_screen);
                            btnSummit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
                        }

                        if (dataChange.getJobServiceType() != null) {
                            mListJobServiceTypes.addAll(dataChange.getJobServiceType());
                            dataRequest.setJobServiceType(dataChange.getJobServiceType());
                            dataBookingUpdate.setJobServiceType(dataChange.getJobServiceType());
                        }

                        // A returned promotion is stored in both data objects, hides the
                        // invalid-promotion notice and rebinds the promotion row; its start and
                        // finish strings have their space replaced by a line break, so date and
                        // time show on two lines. Without one, dataRequest loses its promotion
                        // while dataBookingUpdate keeps any earlier value.
                        if (dataChange.getPromotion() != null) {
                            viewPromotionDealer.setVisibility(View.VISIBLE);
                            mTvPromotionValid.setVisibility(View.GONE);
                            activeButtonResive(true);
                            mEditTimePromotion = false;
                            Promotion promotion = dataChange.getPromotion();
                            dataBookingUpdate.setPromotion(promotion);
                            dataRequest.setPromotion(promotion);
                            if (dataRequest.getPromotion() != null) {
                                viewPromotionDealer.setVisibility(View.VISIBLE);
                                tv_promotion.setText(promotion.getTitle());
                                String startedAt = promotion.getStartedAt();
                                String startTime = startedAt.replace(" ", "\n");
                                String endTime = promotion.getFinishedAt().replace(" ", "\n");
                                dateStartPromotion.setText(startTime);
                                dateEndPromotion.setText(endTime);
                                // The promotion detail screen gets the date and time strings that
                                // showPromotion saved from the fetched promotion, together with
                                // the id and title of the current one.
                                viewPromotionDealer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final Intent intent = new Intent(requireContext(), PromotionDetailSearchDealerActivity.class);
                                        final Bundle bundle = new Bundle();
                                        bundle.putParcelable("bundle", dataRequest.getDealer());
                                        final Promotion promotion = dataRequest.getPromotion();
                                        PromotionDealer promotionDealer = new PromotionDealer();
                                        promotionDealer.setPromotionID(promotion.getId());
                                        promotionDealer.setFinishedAt(DateTimeUtils.convertDateYYYYMMDD(promotionEndAt, "dd/MM/yyyy"));
                                        promotionDealer.setStartTime(promotionStartTime);
                                        promotionDealer.setStartedAt(DateTimeUtils.convertDateYYYYMMDD(promotionStartAt, "dd/MM/yyyy"));
                                        promotionDealer.setEndTime(promotionFinishTime);
                                        promotionDealer.setTitle(promotion.getTitle());
                                        bundle.putParcelable("KEY_PROMOTION_ID", promotionDealer);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                dataRequest.setPromotion(null);
                                viewPromotionDealer.setVisibility(View.GONE);
                            }
                        } else {
                            dataRequest.setPromotion(null);
                            viewPromotionDealer.setVisibility(View.GONE);
                        }

                        // Vouchers in the result replace the shared list, and isUpdateFromDetail
                        // becomes false so the update reads vouchers from dataBookingUpdate.
                        updateDataEVoucher(dataChange);
                        isUpdateFromDetail = false;
                        // A returned note replaces the note in both data objects and both text
                        // views.
                        if (dataChange.getBookingNote() != null) {
                            dataRequest.setBookingNote(dataChange.getBookingNote());
                            dataBookingUpdate.setBookingNote(dataChange.getBookingNote());
                            mEditDescription.setText(dataChange.getBookingNote());
                            mTextDescription.setText(dataChange.getBookingNote());
                            isChange += 1;
                        }
                        // isChange rises on any 780 result carrying data, so revise becomes
                        // enabled even when nothing actually differs.
                        mTypeOfServiceAdapter.notifyDataSetChanged();
                        isChange += 1;
                    }
                }
                break;
            // Code 778 carries a Data under dataChange with a new mechanic, a new time or both.
            case 778:
                if (resultCode == Activity.RESULT_OK) {
                    Data dataChange = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        dataChange = data.getParcelableExtra("dataChange", Data.class);
                    } else {
                        dataChange = (Data) data.getParcelableExtra("dataChange");
                    }
                    if (dataChange != null) {
                        if (dataChange.getEmployee() != null) {
                            dataRequest.setEmployee(dataChange.getEmployee());
                            dataBookingUpdate.setEmployee(dataChange.getEmployee());
                            isChange += 1;
                        }
                        if (dataChange.getBookingDate() != null) {
                            if (mListTime != null) {
                                mListTime.clear();
                            }
                            Time time = new Time();
                            time.setDate(dataChange.getBookingDate());
                            if (dataChange.getStartTimeslot() != null) {
                                time.setTimeStart(dataChange.getStartTimeslot());
                            }
                            if (dataChange.getEndTimeslot() != null) {
                                time.setTimeFinish(dataChange.getEndTimeslot());
                            }
                            time.setTimeOld(false);
                            mListTime.add(time);
                            isChange += 1;
                        }
                    }

                    // showMechanic redraws from dataRequest, which already holds any new employee.
                    showMechanic(dataRequest);
                    if (dataChange != null) {
                        if (dataChange.getBookingDate() != null) {
                            // The booking date goes into dataBookingUpdate with slashes replaced
                            // by dashes, while dataRequest keeps the raw value. If it falls
                            // outside the current promotion's range, the promotion is dropped from
                            // both and a notice is shown; getDateAccept2 also returns false on
                            // parse errors, which drops it as well.
                            String bookingDate = dataChange.getBookingDate().replaceAll("/", "-");
                            dataBookingUpdate.setBookingDate(bookingDate);
                            if (dataRequest.getPromotion() != null && dataRequest.getPromotion().getStartedAt() != null && !getDateAccept2(dataRequest.getPromotion().getStartedAt(), dataRequest.getPromotion().getFinishedAt(), dataChange.getBookingDate())) {
                                mTvPromotionValid.setVisibility(View.VISIBLE);
                                dataRequest.setPromotion(null);
                                dataBookingUpdate.setPromotion(null);
                                mEditTimePromotion = true;
                            } else {
                                mEditTimePromotion = false;
                                mTvPromotionValid.setVisibility(View.GONE);
                            }
                            dataRequest.setBookingDate(dataChange.getBookingDate());
                            isChange += 1;
                        }
                        if (dataChange.getStartTimeslot() != null) {
                            dataRequest.setStartTimeslot(dataChange.getStartTimeslot());
                            dataBookingUpdate.setStartTimeslot(dataChange.getStartTimeslot());
                            isChange += 1;
                        }
                        if (dataChange.getEndTimeslot() != null) {
                            dataRequest.setEndTimeslot(dataChange.getEndTimeslot());
                            dataBookingUpdate.setEndTimeslot(dataChange.getEndTimeslot());
                            isChange += 1;
                        }

                        // showTime redraws from dataRequest after the date and both time slots
                        // were copied into it.
                        showTime(dataRequest);
                    }
                }
                break;
            // Code 777 carries a Dealer under Dealer and a Data under Data; dealer text is
            // redrawn, while the employee and time go into local lists and the mechanic adapter,
            // not into dataRequest.
            case 777:
                if (resultCode == Activity.RESULT_OK) {
                    Dealer dataChangeDealer = null;
                    Data dataChange = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        dataChangeDealer = data.getParcelableExtra("Dealer", Dealer.class);
                        dataChange = data.getParcelableExtra("Data", Data.class);
                    } else {
                        dataChangeDealer = (Dealer) data.getParcelableExtra("Dealer");
                        dataChange = (Data) data.getParcelableExtra("Data");
                    }

                    if (dataChangeDealer != null) {
                        tv_dealer_name.setText(dataChangeDealer.getDealerName());
                        tv_address.setText(dataChangeDealer.getAddress());
                        tv_phone.setText(dataChangeDealer.getPhone());
                        tv_working_start.setText(dataChangeDealer.getWorkingStart());
                        isChange += 1;
                    }

                    if (dataChange.getEmployee() != null) {
                        if (mListEmployee != null) {
                            mListEmployee.clear();
                        }
                        Employee employee = new Employee();
                        employee = dataChange.getEmployee();
                        employee.setSelected(true);
                        mListEmployee.add(employee);
                        mMachenicAdapter.notifyDataSetChanged();
                        isChange += 1;
                    }

                    if (dataChange.getBookingDate() != null) {
                        if (mListTime != null) {
                            mListTime.clear();
                        }
                        Time time = new Time();
                        time.setDate(dataChange.getBookingDate());
                        if (dataChange.getStartTimeslot() != null) {
                            time.setTimeStart(dataChange.getStartTimeslot());
                        }
                        if (dataChange.getEndTimeslot() != null) {
                            time.setTimeFinish(dataChange.getEndTimeslot());
                        }
                        time.setTimeOld(false);
                        mListTime.add(time);
                        isChange += 1;
                    }
                }
                break;
            // The preview is shown before the URI check, so a null URI leaves a preview with no
            // file behind it. Otherwise RealPathUtil resolves the content URI to a file path, and
            // the file is kept in mFileVideo for upload.
            case VIDEO_SELECT_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (getActivity() == null) {
                        return;
                    }
                    final Uri uri = data.getData();

                    mAddVideo.setVisibility(View.GONE);
                    stateEditVideoPreview = true;
                    mAddVideoPreview.setVisibility(View.VISIBLE);
                    mProgressBarVideo.setVisibility(View.GONE);

                    Glide.with(getActivity())
                            .load(uri)
                            .into(mVideoService);
                    if (uri == null) {
                        return;
                    }
                    String path = RealPathUtil.getPath(getActivity(), uri);
                    mFileVideo = new File(Uri.parse(path).getPath());
                    isChange++;

                }
                break;
            // Camera result: the thumbnail Bitmap from extra data is written to a file by
            // BitmapUtil and added both as a visible row and as an upload file.
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                    Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                    File mFile = BitmapUtil.getFileFromBitmap(getBaseContext(), thumbnail);
                    ImageEditBooking imageEditBooking = new ImageEditBooking();
                    imageEditBooking.setFileImage(mFile);
                    mPathList.add(imageEditBooking);
                    mAddImageAdapter.notifyDataSetChanged();
                    mFileList.add(mFile);
                    isChange += 1;
                }
                break;
            // Gallery result: the picked image is decoded at full size and written to a new file;
            // a read failure is only logged and nothing is added.
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getBaseContext().getContentResolver(), data.getData());
                        File mFile = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                        mFileList.add(mFile);
                        ImageEditBooking imageEditBooking = new ImageEditBooking();
                        imageEditBooking.setFileImage(mFile);
                        mPathList.add(imageEditBooking);
                        mAddImageAdapter.notifyDataSetChanged();
                        isChange += 1;
                    } catch (IOException e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                break;
            default:
        }

        if (isChange > 0) {
            activeButtonResive(true);
        } else {
            activeButtonResive(false);
        }
    }

    /**
     * True when the booking day lies within the promotion range, both ends included. The booking
     * date is first converted by DateTimeUtils, then all three strings are parsed as yyyy-MM-dd;
     * parse reads from the start of each string, so trailing time text is ignored. A booking on
     * the last promotion day gives cds 0 and passes, the day after fails, and any parse failure
     * returns false.
     */
    private boolean getDateAccept2(String startTimePromotion, String endTimePromotion, String dateEmploy) {
        boolean isOk = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateEmploy = DateTimeUtils.convertToSendServerEditBooking(dateEmploy);
        try {
            Date date2 = sdf.parse(endTimePromotion);
            Date date1 = sdf.parse(startTimePromotion);
            Date date3 = sdf.parse(dateEmploy);
            long das = date3.getTime() - date1.getTime();
            long cds = date2.getTime() - date3.getTime();
            if ((das - 0) >= 0 && (cds - 0) >= 0) {
                isOk = true;
            } else {
                isOk = false;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return isOk;
    }

    /**
     * Same parsing as the range check, but true only when the booking day is strictly after the
     * promotion start; the start day itself gives das 0 and fails.
     */
    private boolean getDateAccept2(String startTimePromotion, String dateEmploy) {
        boolean isOk = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateEmploy = DateTimeUtils.convertToSendServerEditBooking(dateEmploy);
        try {
            Date date1 = sdf.parse(startTimePromotion);
            Date date3 = sdf.parse(dateEmploy);
            long das = date3.getTime() - date1.getTime();

            if ((das - 0) > 0) {
                isOk = true;
            } else {
                isOk = false;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return isOk;
    }


    @Override
    public void showProgressBar(Context context) {
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void getListPromotion(List<PromotionProgress> listPromotion) {
        // Replaces the list reference, so a picker that was already opened keeps showing the old
        // list.
        promotionList = listPromotion;
    }

    /**
     * Replaces the service adapter only when editAble is present, without attaching it to the
     * recycler view.
     */
    @Override
    public void getData(Data dataReponse) {
        if (dataReponse != null) {
            if (dataReponse.getEditAble() != null) {
                mTypeOfServiceAdapter = new TypeOfJobServiceTypeDetailAdapter(getBaseContext(), dataReponse, dataReponse.getEditAble(), mVehicleType);
            }
        }
    }


    /**
     * Request code 100 with both results granted retries the location path: the sum equals
     * PERMISSION_GRANTED, which is 0, only when both are 0, since a denial is -1. Any other
     * outcome, including another request code, fetches without distance.
     */
    @Override
    public void showCurrentLocation(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkPermissionGPS();
            } else {
                requestDataServerNotDistance(mBookingId);
            }
        } else {
            requestDataServerNotDistance(mBookingId);
        }
    }

    /**
     * Same flow as requestDataServer but without coordinates, so no distance comes back. In its
     * video section, statuses 1 and 3 with editAble 1 show the add button, unlike the coordinate
     * path.
     */
    private void requestDataServerNotDistance(int bookingId) {
        mLoading.setVisibility(View.VISIBLE);
        apiService.getServiceDetailProgress(mTypeFullAccessToken, bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {
                    @Override
                    public void onSuccess(ReponseDetailServiceProgress value) {
                        if (isAdded()) {
                            viewContent.setVisibility(View.VISIBLE);
                            viewLoading.setVisibility(View.GONE);
                            mLoading.setVisibility(View.GONE);
                            if (value != null && value.getCode() != 0) {
                                if (value.getData() != null) {
                                    dataRequest = value.getData();
                                    List<ServiceType> serviceTypeList = dataRequest.getServiceType();
                                    // Same rewrite of service type 11 to 17 with placeholder job
                                    // 111222 as in requestDataServer.
                                    if (!Utils.isNullOrEmpty(serviceTypeList) && has1kService(serviceTypeList)) {
                                        for (ServiceType serviceType : serviceTypeList) {
                                            if (serviceType.getId() == 11) {
                                                serviceType.setId(17);
                                                JobServiceType jobServiceType = new JobServiceType();
                                                jobServiceType.setId(111222);
                                                jobServiceType.setNameEn(serviceType.getNameEn());
                                                jobServiceType.setNameVi(serviceType.getNameVi());
                                                jobServiceType.setServiceType(17);
                                                jobServiceType.setPrice(0.0);
                                                if (!Utils.isNullOrEmpty(dataRequest.getJobServiceType())) {
                                                    dataRequest.getJobServiceType().removeIf(jobServiceType1 -> jobServiceType1.getServiceType() == 17);
                                                    dataRequest.getJobServiceType().add(jobServiceType);
                                                } else {
                                                    dataRequest.setJobServiceType(Arrays.asList(jobServiceType));
                                                }
                                            }
                                        }
                                    }
                                    if (dataRequest != null) {
                                        if (dataRequest.getBookingNote() != null) {
                                            bookingNote = dataRequest.getBookingNote();
                                        } else {
                                            bookingNote = "";
                                        }
                                        boolean shouldShowEVoucherLabel = dataRequest.getPromotion() != null
                                                || !Utils.isNullOrEmpty(dataRequest.getEVoucherList());
                                        // Update label voucher hiển thị.
                                        showEVoucherLabel(shouldShowEVoucherLabel);
                                        dataRequest.setVehicleType(mVehicleType);
                                        setupAdapter(dataRequest.getEditAble());
                                        showDealer(dataRequest);
                                        showMechanic(dataRequest);
                                        showTime(dataRequest);
                                        showServiceType(dataRequest);
                                        showInforVehicle(dataRequest);
                                        showPromotion(dataRequest);
                                        updateDataEVoucher(dataRequest);
                                        showTextDecription(dataRequest);
                                        showImage(dataRequest);
                                        showButton(dataRequest);

                                        if (value.getData() != null && value.getData().getStatus() != null) {
                                            initColorStatusBookingService(value.getData().getStatus(), txt_status_booking);
                                            initTextStatusBookingService(value.getData().getStatus(), txt_status_booking);
                                        }

                                        if (getActivity() != null && value.getData() != null && !CollectionUtils.isEmpty(value.getData().getVideoPath())
                                                && value.getData().getVideoPath().size() > 0) {
                                            isHaveVideoService = true;
                                            stateEditVideoPreview = true;
                                            mAddVideo.setVisibility(View.GONE);
                                            mAddVideoPreview.setVisibility(View.VISIBLE);

                                            Glide.with(getActivity())
                                                    .load(value.getData().getVideoPath().get(0).getFullPath())
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .listener(new RequestListener<Drawable>() {
                                                        @Override
                                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                            mProgressBarVideo.setVisibility(View.GONE);
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                            mProgressBarVideo.setVisibility(View.GONE);
                                                            return false;
                                                        }
                                                    })
                                                    .into(mVideoService);

                                        } else {
                                            if (value.getData() != null && CollectionUtils.isEmpty(value.getData().getVideoPath()) && value.getData().getStatus() != null
                                                    && (value.getData().getStatus() == 10 || value.getData().getStatus() == 11)) {
                                                mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                mAddVideo.setVisibility(View.GONE);
                                            } else {
                                                // This local status shadows the field set in
                                                // showButton.
                                                int status = value.getData() != null ? value.getData().getStatus() : 1;
                                                switch (status) {
                                                    case 1:
                                                        mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                        mAddVideo.setVisibility(View.VISIBLE);
                                                        stateEditVideoPreview = false;
                                                        mAddVideoPreview.setVisibility(View.GONE);
                                                        break;
                                                    case 3:
                                                        if (value.getData().getEditAble() == 0) {
                                                            mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                            mAddVideo.setVisibility(View.GONE);
                                                            stateEditVideoPreview = false;
                                                            mAddVideoPreview.setVisibility(View.GONE);
                                                        } else if (value.getData().getEditAble() == 1) {
                                                            mContainerVideoLayout.setVisibility(View.VISIBLE);
                                                            mAddVideo.setVisibility(View.VISIBLE);
                                                            stateEditVideoPreview = false;
                                                            mAddVideoPreview.setVisibility(View.GONE);
                                                        }
                                                        break;
                                                }
                                            }
                                            isHaveVideoService = false;
                                        }

                                    }
                                } else {
                                    viewContent.setVisibility(View.GONE);
                                    viewLoading.setVisibility(View.GONE);
                                    txtErrload.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    mLoading.setVisibility(View.GONE);
                                    viewButton.setVisibility(View.GONE);
                                }
                            } else {
                                viewContent.setVisibility(View.GONE);
                                viewLoading.setVisibility(View.GONE);
                                txtErrload.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                mLoading.setVisibility(View.GONE);
                                viewButton.setVisibility(View.GONE);

                                DialogUtils.showPopupConfirm(requireContext(), R.layout.dialog_data_not_found, 0.9f, 0.5f,
                                        requireContext().getString(R.string.not_found_detail_service_booking),
                                        new DialogUtils.DialogListener() {
                                            @Override
                                            public void okButtonClick(Dialog dialog) {
                                                dialog.dismiss();
                                                ((DetailServiceBookingActivity) requireActivity()).setResult(Activity.RESULT_CANCELED);
                                                ((DetailServiceBookingActivity) requireActivity()).finish();
                                            }

                                            @Override
                                            public void cancelButtonClick() {
                                            }
                                        });

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (isAdded()) {
                            viewContent.setVisibility(View.GONE);
                            viewLoading.setVisibility(View.GONE);
                            txtErrload.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            mLoading.setVisibility(View.GONE);
                            viewButton.setVisibility(View.GONE);
                            showPopupRequestError(error);
                        }
                    }
                });


    }

    /**
     * True when any service type has id 11; an empty list gives false.
     */
    private boolean has1kService(List<ServiceType> serviceTypeList) {
        return serviceTypeList.stream().anyMatch(serviceType -> serviceType.getId() == 11);
    }

    /**
     * A null or untitled choice hides the promotion row; otherwise only the title text changes,
     * and the choice is kept in the promotion field.
     */
    @Override
    public void onItemClickPromotion(PromotionProgress promotionProgress) {
        promotion = promotionProgress;
        if (promotionProgress != null && promotionProgress.getTitle() != null) {
            tv_promotion.setText(promotion.getTitle());
        } else {
            viewPromotionDealer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the dealer card; a missing name, address, hours or phone hides that line. It also
     * saves dealerID and dealerNameUpdate, which requestUpdateBooking always sends.
     */
    private void showDealer(Data dataRequest) {

        if (dataRequest.getDealer() != null && dataRequest.getDealer().getDealerName() != null) {
            dealerNameUpdate = dataRequest.getDealer().getDealerName();
            tv_dealer_name.setText(dataRequest.getDealer().getDealerName());
        } else {
            tv_dealer_name.setVisibility(View.GONE);
        }
        if (dataRequest.getDealer() != null) {
            // The AM vehicle type takes precedence over the dealer's head type; for other types
            // MOTORSHOP gets the grey logo and any other head type the red one.
            if (Constants.VEHICLE_AM.equals(dataRequest.getVehicleType())) {
                headLogo.setImageResource(R.drawable.ic_am_dealer_red);
            } else if ("MOTORSHOP".equals(dataRequest.getDealer().getHeadType())) {
                headLogo.setImageResource(R.drawable.ic_head_wing_gray);
            } else {
                headLogo.setImageResource(R.drawable.ic_head_wing_red);
            }
        }
        if (dataRequest.getDealer() != null && dataRequest.getDealer().getDealerId() != null) {
            dealerID = dataRequest.getDealer().getDealerId();
        }
        if (dataRequest.getDealer() != null && dataRequest.getDealer().isGreenHead()) {
            icGreenHead.setVisibility(View.VISIBLE);
        } else {
            icGreenHead.setVisibility(View.INVISIBLE);
        }

        if (dataRequest.getDealer() != null && dataRequest.getDealer().isTopRecommend()) {
            icTopRecommend.setVisibility(View.VISIBLE);
        } else {
            icTopRecommend.setVisibility(View.INVISIBLE);
        }


        if (dataRequest.getDealer() != null && dataRequest.getDealer().getAddress() != null) {
            tv_address.setText(dataRequest.getDealer().getAddress());
        } else {
            tv_address.setVisibility(View.GONE);
        }
        if (dataRequest.getDealer() != null && dataRequest.getDealer().getWorkingStart() != null) {
            // Working hours are shown as start and end joined with a dash; only the start is
            // checked for null.
            String workingTime = StringUtils.appendString(dataRequest.getDealer().getWorkingStart(), " - ", dataRequest.getDealer().getWorkingEnd());
            tv_working_start.setText(workingTime);
        } else {
            tv_working_start.setVisibility(View.GONE);
        }
        if (dataRequest.getDealer() != null && dataRequest.getDealer().getPhone() != null) {
            tv_phone.setText(dataRequest.getDealer().getPhone());
        } else {
            tv_phone.setVisibility(View.GONE);
        }

        if (dataRequest.getDealer() != null) {
            // getRate has to be a numeric string; the stars take the rounded value and the text
            // one decimal. For "4.36" the stars show 4 and the text 4.4, because 43.6 rounds to 44
            // and divides back to 4.4.
            rb_count_rating_service.setRating(Math.round(Float.parseFloat(dataRequest.getDealer().getRate())));
            double d = Math.round(Float.parseFloat(dataRequest.getDealer().getRate()) * 10) / 10d;
            tvRatingAverageDealer.setText(String.format(App.getAppContext().getResources().getString(R.string.dealer_rating_average), String.valueOf(d)));
            tvRatingAverageDealer.setVisibility(View.VISIBLE);
        } else {
            tvRatingAverageDealer.setVisibility(View.GONE);
        }

        // Singular wording for one rating, plural for more than one; zero or null hides the count.
        if (dataRequest.getDealer() != null && dataRequest.getDealer().getRateNumber() != null && dataRequest.getDealer().getRateNumber() > 0) {
            String number_rating = App.getAppContext().getResources().getString(R.string.dealer_number_of_rating);
            if (dataRequest.getDealer().getRateNumber() > 1) {
                number_rating = App.getAppContext().getResources().getString(R.string.dealer_number_of_rating_s);
            }
            rating_dealer.setVisibility(View.VISIBLE);
            rating_dealer.setText(String.format(number_rating, String.valueOf(dataRequest.getDealer().getRateNumber())));
        } else {
            rating_dealer.setVisibility(View.GONE);
        }
        String detailDealerWorkingDay = "";

        if (dataRequest.getDealer() != null && dataRequest.getStatus() != null && dataRequest.getBookingDate() != null) {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat s2 = new SimpleDateFormat("dd/MM");
            try {
                String datetime = dataRequest.getBookingDate();
                Date date = s.parse(datetime);
                detailDealerWorkingDay = s2.format(date);
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
            if (dataRequest.getDealer().getWorkingStart() != null) {
                StringUtils.appendString(detailDealerWorkingDay, " ", dataRequest.getDealer().getWorkingStart());

            }
            if (dataRequest.getDealer().getWorkingEnd() != null) {
                StringUtils.appendString(detailDealerWorkingDay, " ", dataRequest.getDealer().getWorkingEnd());
            }
            if (dataRequest.getArising() != null) {
                if (dataRequest.getArising().getArisingStatus() != null) {

                    int status = dataRequest.getArising().getArisingStatus();

                }
                if (dataRequest.getArising().getArisingId() != null) {
                    int status = dataRequest.getArising().getArisingId();
                }
            }

        }

        if (dataRequest.getDealer() != null && dataRequest.getDealer().getListPromotionDealer() != null) {
            // Shows the number of dealer promotions in parentheses, such as (3).
            mCountPromotion.setText("(" + String.valueOf(dataRequest.getDealer().getListPromotionDealer().size()) + ")");
        }
        if (dataRequest.getDealer() != null && dataRequest.getDealer().getDistance() != null) {
            // Distance rounded to two decimals: 3.456 becomes 3.46km, with no space before the
            // unit.
            double d = Math.round(dataRequest.getDealer().getDistance() * 100) / 100d;
            mDistance.setText(String.valueOf(d) + "km");
        }

        // The listener captures the Data passed in, so it keeps pointing at the booking from this
        // load even after a reload.
        imgSeeDetailDealer.setOnClickListener(v -> {
            if (dataRequest.getDealer() != null) {
                BookService bookService = new BookService();
                bookService.setDealer(dataRequest.getDealer());
                final Intent intent = new Intent(requireContext(), DetailDealerActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("bundle", dataRequest.getDealer());
                bundle.putParcelable("bookService", bookService);
                bundle.putBoolean("iBooking", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Label wording depends on the vehicle type: MC gets mechanic texts and anything else advisor
     * texts. The suggested employee card shows only for status 2 with a suggestion. getStatus is
     * unboxed here, so a status has to be present.
     */
    private void showMechanic(Data dataRequest) {
        if (mVehicleType != null) {
            if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                mTvMechanic.setText(getString(R.string.lb_selected_mechanic));
                mTextViewMachenicNotVailable.setText(getString(R.string.lb_not_mechanic_update));
            } else {
                mTvMechanic.setText(getString(R.string.btn_select_advisor));
                mTextViewMachenicNotVailable.setText(getString(R.string.lb_not_advisor_update));
            }
        }

        if (dataRequest.getStatus() == 2) {
            if (dataRequest.getEmployeeSuggest() != null) {
                viewEmploySuggest.setVisibility(View.VISIBLE);
                setDatamechanicSuggest(dataRequest.getEmployeeSuggest());
                mTextViewMachenicNotVailable.setVisibility(View.GONE);
            } else {
                viewEmploySuggest.setVisibility(View.GONE);
            }
        } else {
            viewEmploySuggest.setVisibility(View.GONE);
        }

        if (dataRequest.getEmployee() != null) {
            viewEmploy.setVisibility(View.VISIBLE);
            setDatamechanic(dataRequest.getEmployee(), dataRequest.getEmployeeSuggest() != null, dataRequest.getStatus());
            mTextViewMachenicNotVailable.setVisibility(View.GONE);
        } else {
            viewEmploy.setVisibility(View.GONE);
        }

        // Across these branches the not-available label shows exactly when no employee is
        // assigned, whatever the status or suggestion, and hides otherwise.
        if (dataRequest.getEmployee() == null && dataRequest.getStatus() != 2) {
            mTextViewMachenicNotVailable.setVisibility(View.VISIBLE);
        } else if (dataRequest.getEmployee() == null && dataRequest.getEmployeeSuggest() == null && dataRequest.getStatus() == 2) {
            mTextViewMachenicNotVailable.setVisibility(View.VISIBLE);
        } else {
            if (dataRequest.getEmployee() == null && dataRequest.getStatus() == 2) {
                mTextViewMachenicNotVailable.setVisibility(View.VISIBLE);
            } else {
                mTextViewMachenicNotVailable.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the suggested employee card. Avatars load through GlideUrlCustomCacheKey with a 10%
     * thumbnail first and fall back to the default picture on error or when empty. A null rate
     * clears the stars and hides the average.
     */
    private void setDatamechanicSuggest(Employee employee) {
        if (employee != null) {
            if (employee.getName() != null) {
                mTextViewNameEmploySuggest.setText(employee.getName());
            }
            if (employee.getAvatar() != null && !employee.getAvatar().isEmpty()) {
                Glide.with(getBaseContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(employee.getAvatar()))
                        .error(R.drawable.image_user_profile_default)
                        .into(mImageViewEmploySuggest);
            } else {
                mImageViewEmploySuggest.setImageResource(R.drawable.image_user_profile_default);
            }

            if (employee.getRatingCount() != null && employee.getRatingCount() > 0) {
                String number_rating = App.getAppContext().getResources().getString(R.string.dealer_number_of_rating);
                if (employee.getRatingCount() > 1) {
                    number_rating = App.getAppContext().getResources().getString(R.string.dealer_number_of_rating_s);
                }
                mTextViewVoteEmploySuggest.setText(String.format(number_rating, String.valueOf(employee.getRatingCount())));
                mTextViewVoteEmploySuggest.setVisibility(View.VISIBLE);
            } else {
                mTextViewVoteEmploySuggest.setVisibility(View.GONE);
            }
            if (employee.getRate() != null) {
                rb_EmploySuggest.setRating(Math.round(Float.valueOf(employee.getRate())));
                tvRatingAverageMechanicSuggest.setText(String.format(App.getAppContext().getResources().getString(R.string.dealer_rating_average),
                        String.valueOf(Utils.convertRatingPoint(employee.getRate()))));
            } else {
                tvRatingAverageMechanicSuggest.setVisibility(View.GONE);
                rb_EmploySuggest.setRating(0);
            }

            setNumMedalSuggest(employee.getNumBestTech());

            // The skill level uses the English text only when the app language is en and the
            // Vietnamese text otherwise; a missing level keeps the previous text.
            if (App.localeManager.getLanguage().equals("en")) {
                if (employee.getLevelEn() != null) {
                    txtSkillLevelSuggest.setText(employee.getLevelEn());
                }
            } else {
                if (employee.getLevelVi() != null) {
                    txtSkillLevelSuggest.setText(employee.getLevelVi());

                }
            }

        }
    }

    /**
     * Same filling for the assigned employee; isOld with status 2 marks it as the earlier choice
     * next to a suggestion. A zero or null rating count leaves the previous count text and its
     * visibility unchanged.
     */
    private void setDatamechanic(Employee employee, boolean isOld, int status) {
        if (employee != null) {
            if (employee.getName() != null) {
                mTextViewNameEmploy.setText(employee.getName());
            }
            if (employee.getAvatar() != null && !employee.getAvatar().isEmpty()) {
                Glide.with(getBaseContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(employee.getAvatar()))
                        .error(R.drawable.image_user_profile_default)
                        .into(mImageViewEmploy);
            } else {
                mImageViewEmploy.setImageResource(R.drawable.image_user_profile_default);
            }

            if (employee.getRatingCount() != null && employee.getRatingCount() > 0) {
                String number_rating = App.getAppContext().getResources().getString(R.string.dealer_number_of_rating);
                if (employee.getRatingCount() > 1) {
                    number_rating = App.getAppContext().getResources().getString(R.string.dealer_number_of_rating_s);
                }
                mTextViewVoteEmploy.setText(String.format(number_rating, String.valueOf(employee.getRatingCount())));
                mTextViewVoteEmploy.setVisibility(View.VISIBLE);
            }
            if (employee.getRate() != null) {
                rb_Employ.setRating(Math.round(Float.valueOf(employee.getRate())));
                tvRatingAverageMechanic.setText(String.format(App.getAppContext().getResources().getString(R.string.dealer_rating_average),
                        String.valueOf(Utils.convertRatingPoint(employee.getRate()))));
            } else {
                tvRatingAverageMechanic.setVisibility(View.GONE);
                rb_Employ.setRating(0);
            }

            if (isOld && status == 2) {
                viewEmployOld.setVisibility(View.VISIBLE);
            } else {
                viewEmployOld.setVisibility(View.GONE);
            }

            setNumMedal(employee.getNumBestTech());

            if (App.localeManager.getLanguage().equals("en")) {
                if (employee.getLevelEn() != null) {
                    txtSkillLevel.setText(employee.getLevelEn());
                }
            } else {
                if (employee.getLevelVi() != null) {
                    txtSkillLevel.setText(employee.getLevelVi());
                }
            }
        }
    }

    /**
     * Shows that many medals for 1 to 4, with the rest invisible so spacing stays fixed, and hides
     * the row for 0. Any other count shows the row and leaves each medal as it was.
     */
    private void setNumMedal(int numMedalInt) {
        switch (numMedalInt) {
            case 0:
                lnMedal.setVisibility(View.GONE);
                break;
            case 1:
                lnMedal.setVisibility(View.VISIBLE);
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.INVISIBLE);
                medal3.setVisibility(View.INVISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                lnMedal.setVisibility(View.VISIBLE);
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.INVISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                lnMedal.setVisibility(View.VISIBLE);
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.VISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                lnMedal.setVisibility(View.VISIBLE);
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.VISIBLE);
                medal4.setVisibility(View.VISIBLE);
                break;
            default:
                lnMedal.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same medal rule for the suggested employee.
     */
    private void setNumMedalSuggest(int numMedalInt) {
        switch (numMedalInt) {
            case 0:
                lnMedalSuggest.setVisibility(View.GONE);
                break;
            case 1:
                lnMedalSuggest.setVisibility(View.VISIBLE);
                medal1Suggest.setVisibility(View.VISIBLE);
                medal2Suggest.setVisibility(View.INVISIBLE);
                medal3Suggest.setVisibility(View.INVISIBLE);
                medal4Suggest.setVisibility(View.INVISIBLE);
                break;
            case 2:
                lnMedalSuggest.setVisibility(View.VISIBLE);
                medal1Suggest.setVisibility(View.VISIBLE);
                medal2Suggest.setVisibility(View.VISIBLE);
                medal3Suggest.setVisibility(View.INVISIBLE);
                medal4Suggest.setVisibility(View.INVISIBLE);
                break;
            case 3:
                lnMedalSuggest.setVisibility(View.VISIBLE);
                medal1Suggest.setVisibility(View.VISIBLE);
                medal2Suggest.setVisibility(View.VISIBLE);
                medal3Suggest.setVisibility(View.VISIBLE);
                medal4Suggest.setVisibility(View.INVISIBLE);
                break;
            case 4:
                lnMedalSuggest.setVisibility(View.VISIBLE);
                medal1Suggest.setVisibility(View.VISIBLE);
                medal2Suggest.setVisibility(View.VISIBLE);
                medal3Suggest.setVisibility(View.VISIBLE);
                medal4Suggest.setVisibility(View.VISIBLE);
                break;
            default:
                lnMedalSuggest.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The suggested time shows only for status 2 with a suggested date. The booked time is marked
     * old whenever a suggested date exists, but setTimeBooking shows that marker only for status
     * 2.
     */
    private void showTime(Data dataRequest) {
        boolean isOld = false;
        if (dataRequest.getStatus() == 2) {
            if (dataRequest.getBookingDateSuggest() != null) {
                viewTimeBookingSuggest.setVisibility(View.VISIBLE);
                setTimeBookingSuggest(dataRequest);
            } else {
                viewTimeBookingSuggest.setVisibility(View.GONE);
            }
        } else {
            viewTimeBookingSuggest.setVisibility(View.GONE);
        }
        if (dataRequest.getBookingDate() != null) {
            viewTimeBooking.setVisibility(View.VISIBLE);
            if (dataRequest.getBookingDateSuggest() != null) {
                isOld = true;
            } else {
                isOld = false;
            }
            setTimeBooking(dataRequest, isOld, dataRequest.getStatus());
        } else {
            viewTimeBooking.setVisibility(View.GONE);
        }
    }

    private void setTimeBooking(Data data, boolean isOld, int status) {
        if (data.getBookingDate() != null) {
            mTextViewDateEmploy.setText(DateTimeUtils.convertDateDDMMYYYY(data.getBookingDate(), "yyyy/MM/dd"));
        }

        if (data.getStartTimeslot() != null) {
            mTextViewTimeStartEmploy.setText(data.getStartTimeslot());
        }
        if (data.getEndTimeslot() != null) {
            mTextViewTimeFinishEmploy.setText(data.getEndTimeslot());
        } else {
            // Without an end time the text between start and end is cleared.
            mNoiEmploy.setText("");
        }
        if (isOld && status == 2) {
            mViewTimeOldEmploy.setVisibility(View.VISIBLE);
        } else {
            mViewTimeOldEmploy.setVisibility(View.GONE);
        }


    }


    private void setTimeBookingSuggest(Data data) {
        if (data.getBookingDateSuggest() != null) {
            mTextViewDateEmploySuggest.setText(DateTimeUtils.convertDateDDMMYYYY(data.getBookingDateSuggest(), "yyyy/MM/dd"));
        }

        if (data.getStartTimeslotSuggest() != null) {
            mTextViewTimeStartEmploySuggest.setText(data.getStartTimeslotSuggest());
        }

        if (data.getEndTimeslotSuggest() != null) {
            mTextViewTimeFinishEmploySuggest.setText(data.getEndTimeslotSuggest());
        } else {
            mNoiEmploySuggest.setText("");
        }
    }

    /**
     * Stores the Data as dataRequest and builds the service list only when editAble is present;
     * otherwise submit looks inactive and no adapter is created.
     */
    private void showServiceType(Data dataRequest) {
        this.dataRequest = dataRequest;
        if (dataRequest.getEditAble() != null) {
            btnSummit.setClickable(true);
            btnSummit.setBackgroundResource(R.drawable.button_press_active);
            btnSummit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            setupRecyclerViewAndTypeService(dataRequest.getEditAble());
        } else {
            btnSummit.setClickable(false);
            btnSummit.setBackgroundResource(R.drawable.border_btn_in_notify_screen);
            btnSummit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
        }

    }

    private void showPromotion(Data dataRequest) {
        // The dealer's promotions on the booking date, which the promotion label offers.
        if (dataRequest.getDealer() != null && dataRequest.getDealer().getDealerId() != null) {
            // The dealer id has to be a decimal string, with surrounding spaces allowed; the
            // promotions are requested for the booking date.
            mSelectTypeOfServicePresenter.requestListPromotion(Integer.valueOf(dataRequest.getDealer().getDealerId().trim()), dataRequest.getBookingDate());
        }
        // Start and finish are split into date and time strings and kept in fields for the detail
        // screen; the detail listener reads those fields and takes the Promotion from dataRequest
        // when clicked.
        if (dataRequest.getPromotion() != null) {
            promotionStartAt = DateTimeUtils.getDateInString(dataRequest.getPromotion().getStartedAt());
            promotionStartTime = DateTimeUtils.getTimeInString(dataRequest.getPromotion().getStartedAt());
            promotionEndAt = DateTimeUtils.getDateInString(dataRequest.getPromotion().getFinishedAt());
            promotionFinishTime = DateTimeUtils.getTimeInString(dataRequest.getPromotion().getFinishedAt());
            if (dataRequest.getPromotion().getStartedAt() != null) {
                timeStartPromotion.setText(promotionStartTime);
                dateStartPromotion.setText(promotionStartAt);
            }
            if (dataRequest.getPromotion().getFinishedAt() != null) {
                dateEndPromotion.setText(promotionEndAt);
                timeFinishPromotion.setText(promotionFinishTime);
            }
            if (dataRequest.getPromotion().getTitle() != null) {
                tv_promotion.setText(dataRequest.getPromotion().getTitle());
            }
            imgDetailPromotion.setOnClickListener(v -> {
                final Intent intent = new Intent(requireContext(), PromotionDetailSearchDealerActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("bundle", dataRequest.getDealer());
                final Promotion promotion = dataRequest.getPromotion();
                PromotionDealer promotionDealer = new PromotionDealer();
                promotionDealer.setPromotionID(promotion.getId());
                promotionDealer.setFinishedAt(DateTimeUtils.convertDateYYYYMMDD(promotionEndAt, "dd/MM/yyyy"));
                promotionDealer.setStartTime(promotionStartTime);
                promotionDealer.setStartedAt(DateTimeUtils.convertDateYYYYMMDD(promotionStartAt, "dd/MM/yyyy"));
                promotionDealer.setEndTime(promotionFinishTime);
                promotionDealer.setTitle(promotion.getTitle());
                bundle.putParcelable("KEY_PROMOTION_ID", promotionDealer);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            viewPromotionDealer.setVisibility(View.GONE);
        }
    }


    /**
     * A non-null list, even an empty one, enables revise and becomes the voucher list of both data
     * objects and of the shared adapter list. A null list clears the lists in both data objects
     * but leaves the shared list and adapters unchanged.
     */
    private void updateDataEVoucher(Data dataReponse) {
        if (dataReponse.getEVoucherList() != null) {
            activeButtonResive(true);
            List<EVoucher> eVouchers = dataReponse.getEVoucherList();
            dataBookingUpdate.setEVoucherList(eVouchers);
            dataRequest.setEVoucherList(eVouchers);
            mEVoucherList.clear();
            mEVoucherList.addAll(eVouchers);
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
            mEVoucherAdapter.notifyDataSetChanged();
        } else {
            dataBookingUpdate.setEVoucherList(null);
            dataRequest.setEVoucherList(null);
        }
    }

    private void showTextDecription(Data dataRequest) {
        // Only a non-null note updates the text and hides the inline editor.
        if (dataRequest.getBookingNote() != null) {
            relativeEditDesVehicle.setVisibility(View.GONE);
            mTextDescription.setText(dataRequest.getBookingNote());
            mEditDescription.setText(dataRequest.getBookingDate());
        }
    }

    /**
     * Rebuilds mPathList from the server images, dropping any locally added rows; with no server
     * list the rows are kept. The adapter is notified either way, so setupAdapter has to have run
     * first.
     */
    private void showImage(Data dataRequest) {
        if (dataRequest != null && dataRequest.getImgMultipath() != null) {
            mPathList.clear();
            List<ImageEditBooking> imageEditBookings = new ArrayList<>();
            for (ImgMultipath imgMultipath : dataRequest.getImgMultipath()) {
                ImageEditBooking imageEditBooking = new ImageEditBooking();
                imageEditBooking.setImgMultipath(imgMultipath);
                imageEditBookings.add(imageEditBooking);
            }
            mPathList.addAll(imageEditBookings);
        }
        mAddImageAdapter.notifyDataSetChanged();
    }

    /**
     * Binds accept, stores the status for updateVisibilityViews and sets buttons per status;
     * status 9 only hides the Edit label. Then editAble decides the edit controls: 1 shows them
     * only while already in edit mode, and any other value hides them and keeps the image area
     * visible.
     */
    private void showButton(Data dataRequest) {
        mBtnAccept.setOnClickListener(view -> {
            requestAcceptData(mBookingId);
        });
        if (dataRequest != null && dataRequest.getStatus() != null) {
            status = dataRequest.getStatus();
            switch (dataRequest.getStatus()) {
                case 1:
                    mBtnRevise.setVisibility(View.VISIBLE);
                    mBtnAccept.setVisibility(View.GONE);
                    layoutAccept.setVisibility(View.GONE);
                    mBtnDelete.setVisibility(View.GONE);
                    viewButton.setVisibility(View.VISIBLE);
                    mBtnCancel.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    viewButton.setVisibility(View.GONE);
                    break;
                case 2:
                    //Xác nhận lịch hẹn
                    mBtnAccept.setVisibility(View.VISIBLE);
                    layoutAccept.setVisibility(View.VISIBLE);
                    mBtnCancel.setVisibility(View.VISIBLE);
                    mBtnRevise.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    mBtnDelete.setVisibility(View.GONE);
                    viewButton.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mBtnAccept.setVisibility(View.INVISIBLE);
                    mBtnCancel.setVisibility(View.VISIBLE);
                    mBtnRevise.setVisibility(View.VISIBLE);
                    mBtnDelete.setVisibility(View.GONE);
                    viewButton.setVisibility(View.VISIBLE);
                    layoutRevise.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    layoutRevise.setLayoutParams(new ViewGroup.LayoutParams(defaultWidthLayoutTotalButton, defaultHeightLayoutTotalButton));
                    layoutAccept.setVisibility(View.GONE);
                    break;
                case 9:
                    txtEditServiceDetailAll.setVisibility(View.GONE);
                    break;
                case 10:
                    view_image.setVisibility(View.VISIBLE);
                    tv_edit_booking.setVisibility(View.VISIBLE);
                    mBtnAccept.setVisibility(View.GONE);
                    layoutAccept.setVisibility(View.GONE);
                    mBtnCancel.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.GONE);
                    mBtnRevise.setVisibility(View.GONE);
                    mImgRemoveVideo.setVisibility(View.GONE);
                    mBtnDelete.setVisibility(View.INVISIBLE);
                    viewButton.setVisibility(View.GONE);
                    txtEditServiceDetailAll.setVisibility(View.GONE);
                    break;
                case 11:
                    txtEditServiceDetailAll.setVisibility(View.GONE);
                    view_image.setVisibility(View.VISIBLE);
                    tv_edit_booking.setVisibility(View.VISIBLE);
                    mImgRemoveVideo.setVisibility(View.GONE);
                    mBtnAccept.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.VISIBLE);
                    layoutAccept.setVisibility(View.GONE);
                    mBtnCancel.setVisibility(View.GONE);
                    mBtnRevise.setVisibility(View.GONE);
                    mBtnDelete.setVisibility(View.INVISIBLE);
                    viewButton.setVisibility(View.GONE);
                    txtEditServiceDetailAll.setVisibility(View.GONE);
                    break;
                default:
                    mBtnAccept.setVisibility(View.INVISIBLE);
                    mBtnCancel.setVisibility(View.INVISIBLE);
                    mBtnRevise.setVisibility(View.INVISIBLE);
                    viewButton.setVisibility(View.INVISIBLE);
                    btnDelete.setVisibility(View.GONE);
                    mBtnDelete.setVisibility(View.GONE);
                    break;
            }
        }
        if (dataRequest != null && dataRequest.getEditAble() != null) {
            if (dataRequest.getEditAble() == 1) {
                if (stateEdit) {
                    showButtonEdit();
                }
            } else {
                hideButonEdit();
                if (mPathList.size() > 0) {
                    view_image.setVisibility(View.VISIBLE);
                    tv_edit_booking.setVisibility(View.VISIBLE);
                } else {
                    view_image.setVisibility(View.VISIBLE);
                    tv_edit_booking.setVisibility(View.VISIBLE);
                    mViewDividerImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reveals every section edit control and the note editor, adds another note watcher like the
     * other entry points, and reapplies the status rules.
     */
    private void showButtonEdit() {
        mTextViewAddImage.setVisibility(View.VISIBLE);
        mEditDescription.setText(mTextDescription.getText());
        mEditDescription.setVisibility(View.GONE);
        mTextDescription.setVisibility(View.GONE);
        relativeEditDesVehicle.setVisibility(View.VISIBLE);
        editDirectDes.setText(mEditDescription.getText());
        editDirectDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.equals(editable.toString(), mEditDescription.getText())) {
                    isChange += 1;
                }
            }
        });
        mImgEditMachenic.setVisibility(View.VISIBLE);
        mImgEditTime.setVisibility(View.VISIBLE);
        mImgEditPromotion.setVisibility(View.VISIBLE);
        mImgEditEVoucher.setVisibility(View.VISIBLE);
        mImgEditTypeService.setVisibility(View.VISIBLE);
        tv_edit_booking.setVisibility(View.VISIBLE);
        view_image.setVisibility(View.VISIBLE);
        updateVisibilityViews();
        mEVoucherTitleOnlyAdapter.setEditable(true);
    }

    /**
     * Hides all edit controls, makes voucher chips read-only and reapplies the status rules.
     */
    private void hideButonEdit() {
        tv_edit_booking.setVisibility(View.VISIBLE);
        mTextViewAddImage.setVisibility(View.GONE);
        mImgEditDescription.setVisibility(View.GONE);
        mImgEditMachenic.setVisibility(View.GONE);
        mImgEditTime.setVisibility(View.GONE);
        mImgEditPromotion.setVisibility(View.GONE);
        mImgEditEVoucher.setVisibility(View.GONE);
        mImgEditTypeService.setVisibility(View.GONE);
        if (mPathList.size() > 0) {
            view_image.setVisibility(View.VISIBLE);
        } else {
            view_image.setVisibility(View.VISIBLE);
        }
        mEVoucherTitleOnlyAdapter.setEditable(false);
        updateVisibilityViews();
    }

    /**
     * Handlers call this with true once isChange is above zero and with false otherwise.
     */
    private void activeButtonResive(boolean isEnable) {
        if (!isEnable) {
            mBtnRevise.setEnabled(false);
            mBtnRevise.setBackground(getBaseContext().getDrawable(R.drawable.border_btn_in_notify_screen));
        } else {
            mBtnRevise.setEnabled(true);
            mBtnRevise.setBackground(getBaseContext().getDrawable(R.drawable.border_btn_in_notify_screen));
        }
    }

    @Override
    public void addItemType(ServiceType item) {

    }

    /**
     * Removes the item and its job from dataRequest by equals and mirrors both lists into
     * dataBookingUpdate. Revise stays enabled only while at least one service type remains.
     */
    @Override
    public void removeItemType(ServiceType item, JobServiceType jobServiceType) {
        if (item != null && dataRequest.getServiceType() != null) {
            dataRequest.getServiceType().remove(item);
        }
        dataBookingUpdate.setServiceType(dataRequest.getServiceType());

        if (jobServiceType != null && dataRequest.getJobServiceType() != null) {
            dataRequest.getJobServiceType().remove(jobServiceType);
        }
        dataBookingUpdate.setJobServiceType(dataRequest.getJobServiceType());

        isChange += 1;
        if (isChange > 0) {
            if (dataRequest.getServiceType() != null && dataRequest.getServiceType().size() > 0) {
                activeButtonResive(true);
            } else {
                activeButtonResive(false);
            }
        } else {
            activeButtonResive(false);
        }
    }

    @Override
    public void getJobTypeServices(List<Service> services) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_booking_service_detail;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClickImage(File file) {

    }

    /**
     * Removes a newly added image from the upload list; only mFileList changes here.
     */
    @Override
    public void onClickImageFile(File file) {
        if (file != null) {
            mFileList.remove(file);
            isChange += 1;
            if (isChange > 0) {
                activeButtonResive(true);
            } else {
                activeButtonResive(false);
            }
        }
    }

    /**
     * Marks a server image for removal by its original path; images without one are ignored.
     */
    @Override
    public void onClickImageString(ImgMultipath path) {
        if (path != null && path.getOriginalPath() != null) {
            listImageRemove.add(path.getOriginalPath());
            isChange += 1;
            if (isChange > 0) {
                activeButtonResive(true);
            } else {
                activeButtonResive(false);
            }
        }
    }

    @Override
    public void popupErrLoadServer(Throwable e) {

    }

    /**
     * Removal requests from the image adapter are forwarded only in edit mode.
     */
    @Override
    public void clickToCloseImg(Boolean value) {
        if (stateEdit) {
            mAddImageAdapter.removeImage(value);
        }
    }

    /**
     * Returns the text after the last slash, or the whole string when there is none. With null
     * input the segments from the previous call are reused, and before any call it returns an
     * empty string.
     */
    public String getNameImage(String filePaths) {

        if (filePaths != null) {
            if (filePaths.contains("/")) {
                items1 = filePaths.split("/");
            } else {
                items1 = filePaths.split("/");
            }
        }
        if (items1 != null) {
            String itemName = items1[items1.length - 1];
            return itemName;
        } else {
            return "";
        }

    }

    /**
     * Shows a non-cancellable dialog 90% of the screen wide. Flag 1 finishes the activity with
     * RESULT_OK and a finish extra, flag 2 reloads with the last coordinates, and other flags only
     * dismiss.
     */
    private void showDialogSuccess(int flag, String title) {
        Dialog dialogNotification = new Dialog(getBaseContext());
        dialogNotification.setContentView(R.layout.dialog_notification_erro_network);
        dialogNotification.setCancelable(false);
        Window window = dialogNotification.getWindow();
        int widthDialog = (int) (App.getAppContext().getResources().getDisplayMetrics().widthPixels * 0.90f);
        if (window != null) {
            window.setLayout(widthDialog, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        TextView btn = dialogNotification.findViewById(R.id.btn_ok);
        TextView titleConfirm = dialogNotification.findViewById(R.id.txt_title_confirm);
        titleConfirm.setText(title);

        btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (flag == 1) {
                    dialogNotification.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("finish", "finish");
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if (flag == 2) {
                    dialogNotification.dismiss();
                    requestDataServer(mBookingId, latUser, lonUser);
                } else {
                    dialogNotification.dismiss();
                }
            }
        });
        dialogNotification.show();
    }


    @Override
    public void clickBtnOkeCancle(int action, int bookingId) {
        if (action == 1) {
            Intent intent = new Intent();
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
            this.bookingID = bookingId;
            PermissionUtils.requestAllPermision(getBaseContext(), App.getAppContext().getResources().getString(R.string.message_again), callback, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
            requestDeleteBooking(mBookingId);
        }
    }

    @Override
    public void showProgressBarWaiting() {
        DialogUtils.showDialogLoadProgress(getBaseContext());
    }

    @Override
    public void hideProgressBarWaiting() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void showDialogError(Throwable e) {
        // Connectivity errors show their own message with the flag true; any other error shows the
        // generic server error text.
        if (e instanceof NoConnectivityException) {
            DialogUtils.showNetworkError(requireContext(), ((NoConnectivityException) e).getMessage(getBaseContext()), true);
        } else {
            NetworkUtil.getErrorCode(e);
            DialogUtils.showNetworkError(requireContext(), StringUtils.formatMessageServerErrorCode(getBaseContext()), false);
        }
    }
}
