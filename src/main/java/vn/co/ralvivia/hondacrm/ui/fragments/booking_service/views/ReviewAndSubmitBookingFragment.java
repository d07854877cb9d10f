/*
 * Shows the last review of a service booking and sends it as one multipart request. getMessage
 * receives a BookService from the Otto bus, wires the edit icons and calls setDataReviewSubmit,
 * which fills each section and turns the booking values into text RequestBody fields. Pictures and
 * a video picked here pass through onActivityResult into mFileList, uploadFileList, mFileVideo and
 * bodyVideo, and the image adapter's observer copies the list back into BookService. The submit
 * button runs submitBookingWithImages, which checks the upload size, rebuilds the image parts and
 * posts everything. Most handlers read mBookService, so they expect getMessage to have delivered a
 * booking first.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.vehicle.TrackingSparepartData;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.EVoucherReviewAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.RealPathUtil;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.ImageOfVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.PromotionServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.SelectedMechanicSubmitAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.TypeOfServiceSubmitAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.SubmitBooking;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.GreenHeadDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.BookingServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.TypeServiceBookingAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;
import vn.co.ralvivia.hondacrm.utils.AESEncryptionV2Kt;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.EncryptSecret;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as the image adapter's callback target: onClickImage does nothing here, and getRemovePath
 * drops a removed picture from uploadFileList. The step-switching callback comes from the host
 * activity in onAttach.
 */
public class ReviewAndSubmitBookingFragment extends BaseFragment implements BookingServiceAdapter.OnClickImage, ImageOfVehicleAdapter.OnChangeList {
    //widget
    private static final String MediaTypeText = "text/plain";
    public static final String TAG = ReviewAndSubmitBookingFragment.class.getSimpleName();
    private ImageView img_edit_service_booking_title;
    private ImageView img_time_review;
    private TextView mTvMechacnic;
    private TextView btnSubmit;
    private RecyclerView rc_type_of_service_submit;
    private RecyclerView rc_mechanic_submit;
    private RecyclerView rc_image_vehicle;
    private RecyclerView rc_promotion_submit;
    private PromotionServiceAdapter mPromotionServiceAdapter;
    private RecyclerView rc_e_voucher;
    private LinearLayout layoutEVoucher, layoutPromotion, layoutModel, layoutAddVideoReview;
    private RelativeLayout videosVehicleContainer;
    private RelativeLayout imageVehicleContainer;
    private RelativeLayout additionalInfoContainer;
    private EVoucherReviewAdapter eVoucherReviewAdapter;
    /**
     * Holds at most the one promotion of the current booking, because setDataReviewSubmit clears
     * the list before adding to it. The list instance never changes, so any adapter built over it
     * sees the refills.
     */
    private final List<PromotionProgress> mPromotionServiceList = new ArrayList<>();
    private ImageOfVehicleAdapter mImageOfVehicleAdapter;
    private RatingBar rating_dealer_review;
    private ImageView mImgEditDealer;
    private ImageView mImgEditMechanic;
    private ImageView mImgEditSelectTime;
    private ImageView mImgEditTypeService;
    private ImageView mImgEditPromotion, mImgEditEVoucher, mImgEditDescribe, mImgEditImageOfVehicle, mImgEditVideoOfVehicle;
    private ImageView imgVehicle;
    private ImageView headLogo;
    private TextView tvDealerName;
    private TextView tvPhoneNumberDealer;
    private TextView tvDealerAddress;
    private TextView tvDealerWorkingTime;
    private RelativeLayout mLayoutWorkTime;
    private RelativeLayout mLayoutAddress, lnAddImg;
    private TextView tvDealerDistance;
    private TextView tvSelectedTime, tv_not_mechanic;
    private TextView vehicleNameTv, vehicleModelTv, vehiclePlate;
    private TextView tvSlectType;
    private TextView tvDescribeRequest;
    private TextView mRatingAverage, mRatingNumber;
    private ImageView img_logo_dealer;
    private RelativeLayout rlRecommended, icGreenHead;
    private EditText edtAdditionalInfo;
    private ImageView imgRemoveVideoReview;
    private FrameLayout layoutVideoPreviewReview;
    private ImageView mVideoReview;
    private ImageButton mVideoPlayReview;
    public static final String VEHICLE_MODEL = "vehicle_model";
    private String vehicleName;
    private String vehicleModel;
    private String vehicleImagePath;
    private Item itemVehicle;

    /**
     * Holds at most one entry, the booking's mechanic or advisor. setDataReviewSubmit refills it
     * and setInfoMechanic draws it.
     */
    private List<Mechanics> mMechanicServiceList;
    /**
     * Set in onAttach only when the host is BookingServiceActivity or BookingServiceCase2Activity.
     * The edit icons call it to send the flow back to an earlier step.
     */
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * The booking under review, delivered by getMessage. Edits made on this screen are written
     * back into it, such as a removed video or a changed image list, and submitBookingWithImages
     * reads its image list.
     */
    private BookService mBookService;
    /**
     * Image paths shown in the horizontal list. ImageOfVehicleAdapter is given this same list
     * instance, and its contents are copied into BookService whenever the adapter reports a full
     * change.
     */
    private List<String> mFileList = new ArrayList<>();
    /**
     * Last image file written from a camera or gallery result.
     */
    private File mFileUpload;
    /**
     * Video chosen for upload. Its length counts toward the 62914560-byte limit that is checked
     * before submit.
     */
    private File mFileVideo;

    private Context mContext;
    /**
     * Package value sent with the booking. It comes from the last checked non-recall detail
     * service in setDataReviewSubmit and is turned into a text part in submitBookingWithImages.
     */
    private int packageService;
    private int bookingFromNotification = -1; //-1 means booking not from Notification
    /**
     * Notification that started the booking, if any. Its spare-part fields feed the tracking part
     * on submit and the analytics extras.
     */
    private DataNotification dataNotification = null;
    /**
     * Request code for the camera permission. The pickers themselves use 1 for camera, 2 for
     * gallery and VIDEO_SELECT_CODE for video.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PERMISSION_REQUEST_CODE_VIDEO = 199;
    /**
     * Request code for the video picker, matched in onActivityResult.
     */
    private static final int VIDEO_SELECT_CODE = 99;

    private TypeServiceBookingAdapter mTypeServiceBookingAdapter;
    private SelectedMechanicSubmitAdapter mSelectedMechanicSubmitAdapter;
    private TypeOfServiceSubmitAdapter mTypeOfServiceSubmitAdapter;
    private ApiService apiService;
    /**
     * Access token read once in initView and passed with every API call made here.
     */
    private String mTypeFullAccessToken;
    /**
     * Paths of pictures taken or picked on this screen. They are kept apart from the BookService
     * images so they can be appended again after a refresh and dropped through getRemovePath.
     */
    private List<String> uploadFileList = new ArrayList<>();
    private boolean fromMILDetailScreen = false;
    private boolean isFromDTCWarning = false;

    //Submit booking
    private List<EVoucher> mEVoucherList;
    /**
     * Plain booking values copied out of BookService by setDataReviewSubmit. Each one is
     * overwritten only when the BookService value is non-null, so otherwise an earlier value
     * stays.
     */
    private String vin = null;
    private String milCode = "";
    private String dealer_code = null;
    private String dealer_name = null;
    private String start_timeslot = null;
    private String end_timeslot = null;
    /**
     * These id lists are replaced with new lists at the top of setDataReviewSubmit and filled from
     * the checked services. submitBookingWithImages may rewrite them in place before sending.
     */
    private List<Integer> service_type = null;
    private List<Integer> job_service_type = null;
    private List<Integer> recall_id = null;
    private Integer vehicle_type = null;
    private String booking_date = null;
    private Integer emp_id = null;
    private String emp_name = null;
    private Float repair_time = null;
    private String promotion_name = null;
    private Integer promotion_id = null;
    /**
     * Comma-separated voucher ids built by updateEVoucherParam. Vouchers of type 2 go to
     * voucher_id_dealer and all others go to voucher_id.
     */
    private String voucher_id = null;
    private String voucher_id_dealer = null;
    /**
     * Also replaced on every keystroke in the additional-info field.
     */
    private String booking_note = null;
    private String plate_number = null;
    /**
     * Built from BookService in setDataReviewSubmit, updated by edits on this screen, and sent by
     * submitBookingWithImages.
     */
    MultipartBody.Part[] imageVehicles = null;
    /**
     * Multipart video part under the field name video. It is built only for a file shorter than
     * 62914560 bytes.
     */
    MultipartBody.Part bodyVideo = null;
    /**
     * Text parts for the request, each created as text/plain from the matching String field. A
     * part is null whenever its source value is null.
     */
    RequestBody vinBody = null;
    RequestBody milCodebody = null;
    RequestBody packageServiceBody = null;
    RequestBody dealer_codeBody = null;
    RequestBody voucherIdBody = null;
    RequestBody voucherIdDealerBody = null;
    RequestBody dealer_nameBody = null;
    RequestBody start_timeslotBody = null;
    RequestBody end_timeslotBody = null;
    RequestBody booking_dateBody = null;
    RequestBody emp_nameBody = null;
    RequestBody promotion_nameBody = null;
    RequestBody booking_noteBody = null;
    RequestBody plate_numberBody = null;

    //Set Data
    public void setBookingFromNotification(int bookingFromNotification) {
        // The default of -1 makes trackingFirebaseReminder log nothing. A value of 23 also adds
        // the spare-part tracking part on submit.
        this.bookingFromNotification = bookingFromNotification;
    }

    public void setDataNotification(DataNotification dataNotification) {
        // Read on submit when bookingFromNotification is 23, and for the spare-part analytics
        // extras.
        this.dataNotification = dataNotification;
    }

    /**
     * Keeps the context for dialogs and resources, and takes the step callback from whichever
     * booking activity hosts this fragment. Under any other host, mNumberStepCallBack stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (context instanceof BookingServiceActivity) {
            mNumberStepCallBack = (BookingServiceActivity) context;
        } else if (context instanceof BookingServiceCase2Activity) {
            mNumberStepCallBack = (BookingServiceCase2Activity) context;
        }
    }

    /**
     * Inflates the review layout and binds it right away through initView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_and_submit_booking, container, false);
        initView(view);
        return view;
    }

    /**
     * Creates empty service and voucher lists so that submit and the adapters have lists before
     * any booking arrives. It also builds the API client, finds every view and attaches adapters.
     * setDataReviewSubmit later replaces several of these adapters, but the voucher adapter is
     * refreshed in place.
     */
    @Override
    protected void initView(View view) {
        service_type = new ArrayList<>();
        job_service_type = new ArrayList<>();
        recall_id = new ArrayList<>();
        mEVoucherList = new ArrayList<>();

        // The client and token are fetched once per view creation and reused by the submit call
        // and the DTC call.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());

        rating_dealer_review = (RatingBar) view.findViewById(R.id.rating_dealer_review);
        tvDealerName = (TextView) view.findViewById(R.id.tv_dealer_name);
        tvPhoneNumberDealer = (TextView) view.findViewById(R.id.tv_dealer_phone_number);
        tvDealerAddress = (TextView) view.findViewById(R.id.tv_dealer_address);
        tvDealerWorkingTime = (TextView) view.findViewById(R.id.tv_dealer_work_time);
        tvDealerDistance = (TextView) view.findViewById(R.id.tv_dealer_distance);
        tvSelectedTime = (TextView) view.findViewById(R.id.tv_calendar_time);
        tvSlectType = (TextView) view.findViewById(R.id.tv_selected_type);
        tvDescribeRequest = (TextView) view.findViewById(R.id.tv_describe_request);
        tv_not_mechanic = (TextView) view.findViewById(R.id.tv_not_mechanic);

        img_logo_dealer = (ImageView) view.findViewById(R.id.img_logo_honda);
        img_time_review = (ImageView) view.findViewById(R.id.img_time_review);
        img_edit_service_booking_title = (ImageView) view.findViewById(R.id.img_edit_service_booking_title);
        btnSubmit = (TextView) view.findViewById(R.id.btn_submit_booking);

        rc_type_of_service_submit = (RecyclerView) view.findViewById(R.id.rc_type_of_service);
        rc_promotion_submit = (RecyclerView) view.findViewById(R.id.rc_promotion_submit);
        rc_mechanic_submit = (RecyclerView) view.findViewById(R.id.rc_selected_mechanic);
        rc_image_vehicle = (RecyclerView) view.findViewById(R.id.rc_image_vehicle);

        mImgEditDealer = (ImageView) view.findViewById(R.id.img_edit_service_booking_title);
        mImgEditMechanic = (ImageView) view.findViewById(R.id.img_edit_service_booking_mechanic);
        mImgEditSelectTime = (ImageView) view.findViewById(R.id.img_edit_service_booking2);
        mImgEditTypeService = (ImageView) view.findViewById(R.id.img_edit_service_booking3);
        rlRecommended = (RelativeLayout) view.findViewById(R.id.rl_recommend_dealer);
        icGreenHead = (RelativeLayout) view.findViewById(R.id.icGreenHead);
        mImgEditPromotion = (ImageView) view.findViewById(R.id.img_edit_service_booking_promotion);
        mImgEditEVoucher = view.findViewById(R.id.img_edit_service_booking_e_voucher);

        mImgEditDescribe = (ImageView) view.findViewById(R.id.img_edit_service_booking_describe);
        mImgEditImageOfVehicle = (ImageView) view.findViewById(R.id.img_edit_service_booking_image_of_vehicle);
        mImgEditVideoOfVehicle = (ImageView) view.findViewById(R.id.img_edit_service_booking_video_of_vehicle);
        mVideoReview = view.findViewById(R.id.video_review);
        mVideoPlayReview = view.findViewById(R.id.img_play_video_service);

        mLayoutWorkTime = (RelativeLayout) view.findViewById(R.id.relative_working_time_review);
        mLayoutAddress = (RelativeLayout) view.findViewById(R.id.relative_address_distance);
        mTvMechacnic = (TextView) view.findViewById(R.id.tv_selected_mechanic);
        mRatingAverage = view.findViewById(R.id.tv_rating_average);
        mRatingNumber = view.findViewById(R.id.tv_number);
        vehicleNameTv = view.findViewById(R.id.tv_selected_vehicle_name);
        additionalInfoContainer = view.findViewById(R.id.additionalInfoContainer);
        imageVehicleContainer = view.findViewById(R.id.imageVehicleContainer);
        videosVehicleContainer = view.findViewById(R.id.videosVehicleContainer);
        vehiclePlate = view.findViewById(R.id.tv_selected_vehicle_plate);
        vehicleModelTv = view.findViewById(R.id.tv_selected_vehicle_model);
        rc_e_voucher = view.findViewById(R.id.rc_e_voucher);
        layoutModel = view.findViewById(R.id.layoutModel);
        layoutEVoucher = view.findViewById(R.id.layoutEVoucherReview);
        layoutPromotion = view.findViewById(R.id.layoutPromotionReview);
        imgVehicle = view.findViewById(R.id.img_vehicle_submit);
        edtAdditionalInfo = view.findViewById(R.id.edit_addition_infor_review);
        lnAddImg = view.findViewById(R.id.rl_add_image);
        headLogo = view.findViewById(R.id.img_head_logo);

        // Opens the camera-or-gallery choice. The picture comes back through onActivityResult with
        // request code 1 or 2.
        lnAddImg.setOnClickListener(v -> {

            showDialogChooseGalleryOrCamera();
        });
        // Tapping add-video opens the system video picker, or first asks for read permission.
        layoutAddVideoReview = view.findViewById(R.id.ln_add_video_review);
        layoutAddVideoReview.setOnClickListener(v -> showFileVideoChooser());
        layoutVideoPreviewReview = view.findViewById(R.id.layout_preview_video_review);
        imgRemoveVideoReview = view.findViewById(R.id.img_remove_video_preview_review);
        // Removing the preview clears the path in BookService, mFileVideo and bodyVideo.
        imgRemoveVideoReview.setOnClickListener(view1 -> {
            layoutAddVideoReview.setVisibility(View.VISIBLE);
            layoutVideoPreviewReview.setVisibility(View.GONE);
            mBookService.setPathVideoService(null);
            mFileVideo = null;
            bodyVideo = null;

        });

        // The voucher adapter wraps mEVoucherList itself, so setDataReviewSubmit refreshes it by
        // refilling that list and notifying.
        rc_e_voucher.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        eVoucherReviewAdapter = new EVoucherReviewAdapter(mEVoucherList, getBaseContext());
        rc_e_voucher.setAdapter(eVoucherReviewAdapter);

        btnSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitBookingWithImages();
            }
        });

        // Opens dealer search without the booking. mImgEditDealer is found by the same id, so
        // setOnClickEdit later replaces this listener with one that passes the BookService.
        img_edit_service_booking_title.setOnClickListener((view1) -> {
            if (getBaseContext() != null) {
                getBaseContext().startActivity(new Intent(getContext(), SearchDealerActivity.class));
            }
        });

        mTypeOfServiceSubmitAdapter = new TypeOfServiceSubmitAdapter(getBaseContext(), null);
        rc_type_of_service_submit.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rc_type_of_service_submit.setAdapter(mTypeOfServiceSubmitAdapter);


        mPromotionServiceAdapter = new PromotionServiceAdapter(getBaseContext(), mPromotionServiceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_promotion_submit.setLayoutManager(layoutManager);
        rc_promotion_submit.setAdapter(mPromotionServiceAdapter);
        // Starts with no mechanic, so the not-selected text shows until a booking arrives.
        mMechanicServiceList = new ArrayList<>();
        setInfoMechanic(mMechanicServiceList);
        getImageOfVehicleList();
        // This observer pushes mFileList into BookService on every full refresh. It relies on
        // getMessage having set mBookService.
        mImageOfVehicleAdapter = new ImageOfVehicleAdapter(getBaseContext(), mFileList, this);
        mImageOfVehicleAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mBookService.setListImageService(mFileList);
            }
        });
        LinearLayoutManager layoutManagerBannerInFo = new LinearLayoutManager(getBaseContext());
        layoutManagerBannerInFo.setOrientation(RecyclerView.HORIZONTAL);
        rc_image_vehicle.setLayoutManager(layoutManagerBannerInFo);
        rc_image_vehicle.setAdapter(mImageOfVehicleAdapter);
        // Sets the logo height to one fourteenth of the screen width in pixels, truncated. For
        // example, a 1080-pixel-wide screen gives 1080 / 14.0 = 77.14, so 77. The cast requires
        // the base context to be an activity.
        int widthVectorLogo = (int) (Utils.getSizeScreen((Activity) getBaseContext()).x / 14.0);
        img_logo_dealer.getLayoutParams().height = widthVectorLogo;

    }

    /**
     * Opens the system picker for any video type with VIDEO_SELECT_CODE, but only when read
     * permission is already held at the time of the tap. Otherwise it only asks for permission
     * through the activity, and the picker opens on a later tap. Android 13 and later check
     * READ_MEDIA_VIDEO; older versions check the external storage permissions.
     */
    private void showFileVideoChooser() {

        // Permission checks and requests need the host activity, so nothing happens while the
        // fragment is detached.
        if (getActivity() == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                        PERMISSION_REQUEST_CODE_VIDEO);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
            }
        } else {
            // The request is made only when both storage permissions are missing. Holding either
            // one goes straight to the picker.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE_VIDEO);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, VIDEO_SELECT_CODE);
            }
        }
    }

    /**
     * Shows the capture dialog. The camera uses request code 1 and the gallery uses request code
     * 2; onActivityResult handles both.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(mContext, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // The capture intent carries no output file, so the result arrives as a small
                // Bitmap in the data extra.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 1);
                } else {
                    // Without the camera permission on Android 7 and later, a user who chose never
                    // ask again gets an explanation dialog instead of a new request. Below Android
                    // 7, nothing is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (PermissionUtils.neverAskAgainSelected((Activity) mContext, Manifest.permission.CAMERA)) {
                            PermissionUtils.displayNeverAskAgainDialog(mContext);
                        } else {
                            requestPermission();
                        }
                    }
                }
            }

            @Override
            public void onGalleryClick() {
                // The gallery allows any image type. onActivityResult decodes the returned URI
                // into a Bitmap and saves it again as a file.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 2);
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    /**
     * The request goes through the host activity with PERMISSION_REQUEST_CODE, so the activity
     * receives its result.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions((Activity) mContext,
                new String[]{Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Handles three results: camera (1), gallery (2) and video (VIDEO_SELECT_CODE). BitmapUtil
     * saves each picture as a file, which is appended to the image list. A chosen video replaces
     * the current one and rebuilds bodyVideo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // A cancelled or empty capture can arrive without a thumbnail; the image list is then
            // left unchanged.
            if (data.getExtras() == null || data.getExtras().get("data") == null) {
                return;
            }
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            mFileUpload = BitmapUtil.getFileFromBitmap(getBaseContext(), photo);
            String fileUpload = mFileUpload.getAbsolutePath();

            // Removing all screen-added paths and appending them again keeps them together after
            // the BookService images, with the newest last. Example: mFileList [a, u1] and
            // uploadFileList [u1] become [a], then uploadFileList [u1, u2], then mFileList [a, u1,
            // u2].
            mFileList.removeAll(uploadFileList);
            uploadFileList.add(fileUpload);
            mFileList.addAll(uploadFileList);
            // The full refresh fires the adapter observer, which writes mFileList back into
            // BookService so submit sees the new picture.
            mImageOfVehicleAdapter.notifyDataSetChanged();
        } else if (requestCode == 2) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            try {
                if (data == null) {
                    return;
                }
                // Only the content behind the URI is used. The uploaded file is a new file that
                // BitmapUtil writes from the decoded Bitmap.
                Uri uri = data.getData();
                if (uri != null) {
                    Bitmap bitmap;
                    // try-with-resources closes the content stream even when decoding fails. An
                    // IOException from opening or closing the stream is only logged in the catch
                    // below.
                    try (InputStream inputStream = getBaseContext().getContentResolver()
                            .openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    // decodeStream returns null for data it cannot read as an image. That case
                    // ends here without touching the list.
                    if (bitmap == null) {
                        return;
                    }
                    mFileUpload = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                    String fileUpload = mFileUpload.getAbsolutePath();
                    mFileList.removeAll(uploadFileList);
                    uploadFileList.add(fileUpload);
                    mFileList.addAll(uploadFileList);
                    mImageOfVehicleAdapter.notifyDataSetChanged();
                }
            } catch (IOException e) {
                LogUtils.e(e.getMessage());
            }
        } else if (requestCode == VIDEO_SELECT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A detached fragment ignores the video result, because RealPathUtil needs the
            // activity.
            if (getActivity() == null) return;
            Uri uri = data.getData();
            // The preview is switched on and Glide draws the chosen URI into the preview image
            // before the null check below.
            layoutAddVideoReview.setVisibility(View.GONE);
            layoutVideoPreviewReview.setVisibility(View.VISIBLE);
            Glide.with(App.getAppContext()).load(uri).into(mVideoReview);
            if (uri == null) {
                return;
            }
            // RealPathUtil turns the content URI into a file path, and Uri.parse(...).getPath()
            // keeps only its path portion. The path in BookService, mFileVideo and the video part
            // are all updated here.
            String pathReal = RealPathUtil.getPath(getActivity(), uri);
            String fileNameReal = Uri.parse(pathReal).getPath();
            File file_video_review = new File(fileNameReal);

            mBookService.setPathVideoService(file_video_review.getAbsolutePath());
            mFileVideo = file_video_review;
            // Cleared first, so a file of 62914560 bytes or more leaves no video part. A file
            // larger than that is stopped at submit by the large-file popup.
            bodyVideo = null;
            // The part uses a wildcard media type, the field name video and the file's own name as
            // the filename.
            if (mFileVideo.length() < 62914560L) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), mFileVideo);
                bodyVideo = MultipartBody.Part.createFormData("video", mFileVideo.getName(), requestBody);
            }

        }
    }


    /**
     * Builds a fresh adapter over the given list on every call, and shows the not-selected text
     * when the list is empty.
     */
    private void setInfoMechanic(List<Mechanics> mMechanicList) {
        if (mMechanicList.size() == 0) {
            tv_not_mechanic.setVisibility(View.VISIBLE);
        } else {
            tv_not_mechanic.setVisibility(View.GONE);
        }
        mSelectedMechanicSubmitAdapter = new SelectedMechanicSubmitAdapter(getBaseContext(), mMechanicList);
        LinearLayoutManager linearLayoutManagerService = new LinearLayoutManager(getBaseContext());
        linearLayoutManagerService.setOrientation(RecyclerView.VERTICAL);
        rc_mechanic_submit.setLayoutManager(linearLayoutManagerService);
        rc_mechanic_submit.setAdapter(mSelectedMechanicSubmitAdapter);
    }

    /**
     * Builds one image part per path in BookService, in list order, named img_multipath[0],
     * img_multipath[1] and so on; three paths give an array of three parts. The caller ensures the
     * list is non-null. OkHttp reads the files only when the request body is written.
     */
    private void requestSubmitBooking() {
        imageVehicles = new MultipartBody.Part[mBookService.getListImageService().size()];
        for (int i = 0; i < mBookService.getListImageService().size(); i++) {
            File file = new File(mBookService.getListImageService().get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Locale.ENGLISH keeps the index in ASCII digits whatever the device locale.
            imageVehicles[i] = MultipartBody.Part.createFormData(
                    String.format(Locale.ENGLISH, "img_multipath[%d]", i), file.getName(), requestBody);
        }
    }

    /**
     * Checks the upload size, shows the loading dialog, adjusts the service ids, then sends the
     * multipart request. The image parts are rebuilt here from BookService; the text parts and
     * video part hold what setDataReviewSubmit or later edits on this screen produced.
     */
    private void submitBookingWithImages() {

        // 60 MB upload limit
        if (mFileVideo != null && mFileVideo.length() > 62914560L) {
            showPopupUploadFileLarge();
            return;
        }
        // The limit covers the video and all images together. Example: a 40 MB video plus images
        // of 15 MB and 10 MB totals 65 MB, which is over 62914560 bytes, so the popup shows and
        // nothing is sent. A missing image file has length 0.
        Long totalSizeFile = mFileVideo == null ? 0 : mFileVideo.length();
        if (!CollectionUtils.isEmpty(mBookService.getListImageService())) {
            for (int i = 0; i < mBookService.getListImageService().size(); i++) {
                File file = new File(mBookService.getListImageService().get(i));
                totalSizeFile += file.length();
            }
        }

        if (totalSizeFile > 62914560L) {
            showPopupUploadFileLarge();
            return;
        }

        // Image parts are rebuilt from the current BookService list, so pictures added or removed
        // since setDataReviewSubmit are included. With no pictures, the array stays null.
        imageVehicles = null;
        if (mBookService.getListImageService() != null && !mBookService.getListImageService().isEmpty()) {
            requestSubmitBooking();
        }

        // The loading dialog is hidden in onError, and in onSuccess after the isAdded check.
        DialogUtils.showDialogLoadProgress(getBaseContext());

        RequestBody trackingSparePartBody = null;
        // Only a booking from notification code 23 that has its notification data sends the
        // tracking part. The part is JSON of TrackingSparepartData holding the spare-part UUID (an
        // empty string when absent) and the text 23.
        if(dataNotification!=null && bookingFromNotification == 23){
            String uuid = "";
            if(!TextUtils.isEmpty(dataNotification.getSparepartUUID())){
                uuid = dataNotification.getSparepartUUID();
            }
            TrackingSparepartData model = new TrackingSparepartData(uuid, String.valueOf(23));
            Gson gson = new Gson();
            String trackingSparePartText = gson.toJson(model);
            trackingSparePartBody = RequestBody.create(MediaType.parse(MediaTypeText), trackingSparePartText);
            Log.i(TAG, "trackingSparePartText: " + trackingSparePartText);
        }

        // When service_type holds 17 and job_service_type holds 111222, every 17 becomes 11 and
        // one 111222 entry is dropped. Example: [17, 20] and [111222, 45] become [11, 20] and
        // [45]. The fields stay changed until setDataReviewSubmit rebuilds them.
        if (service_type.contains(17) && job_service_type.contains(111222)) {
            for (int i = 0; i < service_type.size(); i++) {
                if (service_type.get(i) == 17) {
                    service_type.set(i, 11);
                }

            }
            // The cast selects List.remove(Object), which removes the value 111222 instead of the
            // element at that index.
            job_service_type.remove((Integer) 111222);
        }

        // A packageService of 0 sends no package part. Any other value, 1 included, is sent as its
        // decimal text.
        if (packageService == 0) {
            packageServiceBody = null;
        } else if (packageService == 1) {
            packageServiceBody = RequestBody.create(MediaType.parse(MediaTypeText), String.valueOf(1));
        } else {
            packageServiceBody = RequestBody.create(MediaType.parse(MediaTypeText), String.valueOf(packageService));
        }
        // The call runs on the io scheduler and delivers its result on the main thread, where the
        // dialogs and navigation below must run.
        apiService.submitBookingServiceImage(
                mTypeFullAccessToken,
                vinBody,
                packageServiceBody,
                milCodebody,
                dealer_codeBody,
                dealer_nameBody,
                start_timeslotBody,
                end_timeslotBody,
                service_type,
                job_service_type,
                recall_id,
                vehicle_type,
                booking_dateBody,
                emp_id,
                emp_nameBody,
                promotion_nameBody,
                promotion_id,
                voucherIdBody,
                voucherIdDealerBody,
                booking_noteBody,
                plate_numberBody,
                imageVehicles,
                bodyVideo,
                trackingSparePartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SubmitBooking>() {
                    @Override
                    public void onSuccess(SubmitBooking submitBooking) {
                        // getString and requireActivity would throw once the fragment is detached,
                        // so the result is dropped in that case.
                        if (!isAdded()) {
                            return;
                        }
                        DialogUtils.hideDialogLoadProgress();
                        // A code of 0 is the failure path. Known time-slot error codes get
                        // specific messages, a voucher error shows the raw error code, and
                        // anything else is judged by its message text. Any other code counts as
                        // success.
                        if (submitBooking.getCode() == 0) {
                            if (Constants.ERROR_CODE_TIME_SLOT_EXPIRED.equalsIgnoreCase(submitBooking.getErrorCode())) {
                                String msgErrorTimeSlot = getString(R.string.text_cannot_book_service_in_the_past);
                                DialogUtils.showMessageNew((BaseActivity) requireActivity(), msgErrorTimeSlot, null, null);
                            } else if (Constants.ERROR_CODE_TIME_SLOT_OVERTIME.equalsIgnoreCase(submitBooking.getErrorCode())) {
                                String msgErrorTimeSlot = getString(R.string.text_cannot_book_service_in_the_future);
                                DialogUtils.showMessageNew((BaseActivity) requireActivity(), msgErrorTimeSlot, null, null);
                            } else if (Constants.ERROR_CODE_TIME_SLOT_IN_HOLIDAY.equalsIgnoreCase(submitBooking.getErrorCode())) {
                                String msgHolidayMoreTwoTimes = getString(R.string.text_cannot_book_service_in_the_holiday);
                                DialogUtils.showMessageNew((BaseActivity) requireActivity(), msgHolidayMoreTwoTimes, null, null);
                            } else if (Constants.ERROR_CODE_VOUCHER_INVALID.equalsIgnoreCase(submitBooking.getErrorCode())) {
                                String errorCode = submitBooking.getErrorCode();
                                DialogUtils.showMessageNew((BaseActivity) requireActivity(), errorCode, null, null);
                            } else {
                                String msgError = submitBooking.getMessage();
                                // A message whose first eight characters equal
                                // ERROR_CODE_SQLSTATE, ignoring case, gets the generic
                                // text_went_wrong message. Any other message, including one
                                // shorter than that constant, opens showDialogOverServiceBooking.
                                if (msgError.length() >= Constants.ERROR_CODE_SQLSTATE.length()) {
                                    boolean isSQLState = Constants.ERROR_CODE_SQLSTATE.equalsIgnoreCase(msgError.substring(0, 8));
                                    if (isSQLState) {
                                        String msgErrorSQLState = getString(R.string.text_went_wrong);
                                        DialogUtils.showMessageNew((BaseActivity) requireActivity(), msgErrorSQLState, null, null);
                                    } else {
                                        showDialogOverServiceBooking();
                                    }
                                } else {
                                    showDialogOverServiceBooking();
                                }
                            }
                        } else {
                            // A booking that came from the DTC warning also sends this VIN to
                            // updateBookingService, whose result is only logged.
                            if (isFromDTCWarning) {
                                callApiBookingCompleteDTC(vin);
                            }
                            // Analytics runs before the completion screen opens. It catches its
                            // own exceptions, so it cannot stop the navigation.
                            trackingFirebaseReminder();
                            Intent i = new Intent(getContext(), BookingCompleteActivity.class);
                            getContext().startActivity(i);
                        }
                    }

                    // Any error from the call hides the loader and shows the shared request-error
                    // popup.
                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Shows the common custom dialog with the service booking title, the lb_title_over_two_times
     * text and a single OK action with no handler attached.
     */
    private void showDialogOverServiceBooking() {
        String title = getString(R.string.lb_titleServiceBooking);
        String content = getString(R.string.lb_title_over_two_times);
        String btnOK = getString(R.string.btn_ok);

        HondaAction buttonOK = new HondaAction(btnOK, null);
        HondaDialogCustomCommon.Params paramsData = new HondaDialogCustomCommon.Params(
                title,
                content,
                null,
                null,
                buttonOK,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                0,
                false,
                0,
                0,
                false);
        // The dialog is shown through the parent fragment manager.
        createDialog(DialogFactory.COMMON_CUSTOM).put(paramsData).shows(getParentFragmentManager());
    }

    /**
     * Sends the VIN through updateBookingService. Success and failure are only logged, so the user
     * flow never waits on this call.
     */
    private void callApiBookingCompleteDTC(String vin) {
        apiService.updateBookingService(
                mTypeFullAccessToken,
                vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        Log.d(TAG, "onSuccess addWarningMIL: ");
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d(TAG, "onError addWarningMIL: " + error);
                    }
                });
    }

    /**
     * Tells the user the upload is too large. OK closes the dialog and also hides any loading
     * dialog.
     */
    private void showPopupUploadFileLarge() {
        DialogUtils.showDialogConfirm(getActivity(), R.layout.diaglog_confirm_exist,
                getString(R.string.msg_booking_service_video_large), 0.9f, 0.3f,
                new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }

    /**
     * Each edit icon passes the current BookService back to the host through setEditBooking with
     * step 0 or 1, and some icons also post a bus event naming the section. This runs on every
     * booking delivery and replaces the previous listeners.
     */
    private void setOnClickEdit() {
        // Replaces the dealer listener set in initView on the same view. The new listener sends
        // the BookService to dealer search as the bookService extra.
        mImgEditDealer.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SearchDealerActivity.class);
            intent.putExtra("bookService", mBookService);
            startActivity(intent);
        });
        mImgEditMechanic.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(0, mBookService);
            Events.ClickEditMechanic eventEditMechanic = new Events.ClickEditMechanic();
            GlobalBus.getBus().post(eventEditMechanic);
        });
        // Time editing uses the three-argument setEditBooking with true, unlike the mechanic edit
        // at the same step.
        mImgEditSelectTime.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(0, mBookService, true);
            Events.ClickEditTimeSlotReview eventEditTimeSlot = new Events.ClickEditTimeSlotReview();
            GlobalBus.getBus().post(eventEditTimeSlot);
        });

        mImgEditTypeService.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(1, mBookService);
        });

        // The description, image and video edits all go to step 1 and post the same
        // ClickEditAdditionalInfo event.
        mImgEditDescribe.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(1, mBookService);
            Events.ClickEditAdditionalInfo eventEditAdditionalInfo = new Events.ClickEditAdditionalInfo();
            GlobalBus.getBus().post(eventEditAdditionalInfo);
        });

        mImgEditImageOfVehicle.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(1, mBookService);
            Events.ClickEditAdditionalInfo eventEditAdditionalInfo = new Events.ClickEditAdditionalInfo();
            GlobalBus.getBus().post(eventEditAdditionalInfo);
        });

        mImgEditVideoOfVehicle.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(1, mBookService);
            Events.ClickEditAdditionalInfo eventEditAdditionalInfo = new Events.ClickEditAdditionalInfo();
            GlobalBus.getBus().post(eventEditAdditionalInfo);
        });

        mImgEditPromotion.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(1, mBookService);
        });

        mImgEditEVoucher.setOnClickListener(view -> {
            mNumberStepCallBack.setEditBooking(1, mBookService);
        });
    }

    /**
     * Bus subscriber that receives the booking built in the earlier steps. An event without a
     * BookService leaves the screen as it was. Otherwise the listeners are rewired and every
     * section is rebuilt from the new booking.
     */
    @Subscribe
    public void getMessage(Events.TypeService typeService) {
        mBookService = typeService.getBookService();
        if (mBookService != null) {
            setOnClickEdit();
            setDataReviewSubmit(mBookService);
        }
    }

    /**
     * Fills every review section from the booking and prepares the request values. It reads both
     * the bookService parameter and the mBookService field; getMessage passes the same object, so
     * both name one booking. The text parts near the end are built from the String fields assigned
     * above. The video block runs last because it may return early when the fragment is detached.
     */
    private void setDataReviewSubmit(BookService bookService) {
        // The id lists start empty, so a booking delivered again does not add its services twice.
        service_type = new ArrayList<>();
        job_service_type = new ArrayList<>();
        recall_id = new ArrayList<>();
        if (mBookService.getPlateNumber() != null) {
            vehiclePlate.setText(mBookService.getPlateNumber());
            vehiclePlate.setVisibility(View.VISIBLE);
        } else {
            vehiclePlate.setVisibility(View.GONE);
        }
        // The vehicle name, model and image come from the setVehicle setters. Empty values hide
        // their views.
        if (!TextUtils.isEmpty(vehicleName)) {
            vehicleNameTv.setText(vehicleName);
            vehicleNameTv.setVisibility(View.VISIBLE);
        } else {
            vehicleNameTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(vehicleModel)) {
            vehicleModelTv.setText(vehicleModel);
            vehicleModelTv.setVisibility(View.VISIBLE);
        } else {
            vehicleModelTv.setVisibility(View.GONE);
        }


        // Any vehicle type other than VEHICLE_MC, including VEHICLE_AM, gets the car placeholder.
        // A loaded vehicle image then replaces it.
        if (mBookService.getVehicleType().equals(Constants.VEHICLE_MC)) {
            imgVehicle.setImageResource(R.drawable.ic_add_info_vehicle_moto);
        } else {
            imgVehicle.setImageResource(R.drawable.ic_add_info_vehicle_am);
        }
        if (!TextUtils.isEmpty(vehicleImagePath)) {
            Glide.with(App.getAppContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(vehicleImagePath))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(imgVehicle);
        }

        if (bookService.getDealer() != null && bookService.getDealer().getRate() != null) {
            // The rate is a decimal string. The stars show it rounded, so 4.5 gives 5 stars, while
            // the text shows Utils.convertRatingPoint of the same value.
            int rating = Math.round(Float.parseFloat(bookService.getDealer().getRate()));
            rating_dealer_review.setRating(rating);
            float ratingAverage = Utils.convertRatingPoint(Float.parseFloat(bookService.getDealer().getRate()));
            mRatingAverage.setText(String.format(mContext.getResources().getString(R.string.dealer_rating_average), ratingAverage));
            mRatingAverage.setVisibility(View.VISIBLE);
        } else {
            mRatingAverage.setVisibility(View.GONE);
            rating_dealer_review.setRating(0);
        }
        if (bookService.getDealer() != null && bookService.getDealer().getRateNumber() != null) {
            String numberOfRatingFormatString = mContext.getResources().getString(R.string.dealer_number_of_rating);
            // A rating count above 1 uses the plural format string; 0 and 1 use the singular one.
            if (bookService.getDealer().getRateNumber() > 1) {
                numberOfRatingFormatString = mContext.getResources().getString(R.string.dealer_number_of_rating_s);
            }
            mRatingNumber.setText(String.format(numberOfRatingFormatString, bookService.getDealer().getRateNumber()));
            mRatingNumber.setVisibility(View.VISIBLE);
        } else {
            mRatingNumber.setVisibility(View.GONE);
        }
        if (bookService.getDealer() != null && bookService.getDealer().isTopRecommend()) {
            rlRecommended.setVisibility(View.VISIBLE);
        } else {
            rlRecommended.setVisibility(View.GONE);
        }

        if (bookService.getDealer() != null && bookService.getDealer().isGreenHead()) {
            icGreenHead.setVisibility(View.VISIBLE);
        } else {
            icGreenHead.setVisibility(View.GONE);
        }

        // GreenHeadDialog opens through the activity's fragment manager. The listener is set even
        // when the badge is hidden.
        icGreenHead.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new GreenHeadDialog()
                        .show(getActivity().getSupportFragmentManager(), GreenHeadDialog.TAG);
            }
        });

        if (bookService.getDealer() != null && bookService.getDealer().getDealerName() != null) {
            tvDealerName.setText(bookService.getDealer().getDealerName());
        }

        if (bookService.getDealer() != null && bookService.getDealer().getAddress() != null) {
            mLayoutAddress.setVisibility(View.VISIBLE);
            tvDealerAddress.setText(bookService.getDealer().getAddress());
        } else {
            mLayoutAddress.setVisibility(View.GONE);
        }
        // Motorcycle bookings label the person as a mechanic and choose the head logo by dealer
        // head type: grey for MOTORSHOP, red otherwise. Other vehicle types use the advisor labels
        // and the car dealer logo.
        if (bookService.getVehicleType() != null) {
            if (Constants.VEHICLE_MC.equals(bookService.getVehicleType())) {
                mTvMechacnic.setText(StringUtils.getStringContext(mContext, R.string.txt_selected_mechanic));
                tv_not_mechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_not_mechanic));
                if (bookService.getDealer() != null && "MOTORSHOP".equals(bookService.getDealer().getHeadType())) {
                    headLogo.setImageResource(R.drawable.ic_head_wing_gray);
                } else {
                    headLogo.setImageResource(R.drawable.ic_head_wing_red);
                }
            } else {
                mTvMechacnic.setText(StringUtils.getStringContext(mContext, R.string.txt_selected_advisor));
                tv_not_mechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_not_advisor));
                headLogo.setImageResource(R.drawable.ic_am_dealer_red);
            }
        }

        // Working hours need both a start and an end, and are shown as start - end, for example
        // 08:00 - 17:00.
        if (bookService.getDealer() != null && bookService.getDealer().getWorkingStart() != null && bookService.getDealer().getWorkingEnd() != null) {
            mLayoutWorkTime.setVisibility(View.VISIBLE);
            tvDealerWorkingTime.setText(
                    StringUtils.appendString(
                            bookService.getDealer().getWorkingStart(), " - ",
                            bookService.getDealer().getWorkingEnd()));

        } else {
            mLayoutWorkTime.setVisibility(View.GONE);
        }
        if (bookService.getDealer() != null && bookService.getDealer().getPhone() != null) {
            tvPhoneNumberDealer.setText(bookService.getDealer().getPhone());
        }
        // The distance is formatted by StringUtils.formatDoubleCurrency and followed by km.
        if (bookService.getDealer() != null && bookService.getDealer().getDistance() != null) {
            tvDealerDistance.setText(StringUtils.appendString(StringUtils.formatDoubleCurrency(bookService.getDealer().getDistance().toString()), "km"));
        }
        // A single mechanic becomes a one-item list. Without one, the list is emptied and the
        // not-selected text appears.
        if (bookService.getMechanics() != null) {
            mMechanicServiceList.clear();
            mMechanicServiceList.add(bookService.getMechanics());
            setInfoMechanic(mMechanicServiceList);

        } else {
            mMechanicServiceList.clear();
            setInfoMechanic(mMechanicServiceList);
        }

        //Update E-Voucher
        if (bookService.getEVoucherList() != null) {
            // Refilled in place because eVoucherReviewAdapter holds this same list. A null voucher
            // list only hides the section and leaves the old entries in the list.
            mEVoucherList.clear();
            mEVoucherList.addAll(bookService.getEVoucherList());
            eVoucherReviewAdapter.notifyDataSetChanged();
            layoutEVoucher.setVisibility(View.VISIBLE);

        } else {
            layoutEVoucher.setVisibility(View.GONE);
        }

        // The date, stored as yyyy-MM-dd, is converted by DateTimeUtils.convertDateDDMMYYYY and
        // followed by a space and the time slot text.
        if (bookService.getDateSelected() != null && bookService.getTimeSelected() != null) {
            tvSelectedTime.setText(
                    StringUtils.appendString(
                            DateTimeUtils.convertDateDDMMYYYY(bookService.getDateSelected(), "yyyy-MM-dd"), " ", bookService.getTimeSelected()));

        }

        // The note is shown both as read-only text and in the editable field. The watcher added
        // below captures edits to that field.
        if (bookService.getYourAdditionalInfor() != null) {
            tvDescribeRequest.setText(bookService.getYourAdditionalInfor());
            edtAdditionalInfo.setText(bookService.getYourAdditionalInfor());
        }
        // TypeServiceBookingAdapter reads the vehicle type from
        // SelectServiceTypeFragment.vehicleType. Its selection callback only redraws the list.
        if (bookService.getServiceList() != null) {
            mTypeServiceBookingAdapter = new TypeServiceBookingAdapter(
                    SelectServiceTypeFragment.vehicleType,
                    requireContext(), (selectedService) -> {
                        mTypeServiceBookingAdapter.notifyDataSetChanged();
                        return null;
                    });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            rc_type_of_service_submit.setLayoutManager(linearLayoutManager);
            rc_type_of_service_submit.setAdapter(mTypeServiceBookingAdapter);
            mTypeServiceBookingAdapter.setData(bookService.getServiceList());

        }

        // At most one promotion is shown, and a new adapter is built over the shared list on each
        // delivery.
        if (bookService.getPromotion() != null) {
            mPromotionServiceList.clear();
            mPromotionServiceList.add(bookService.getPromotion());
            mPromotionServiceAdapter = new PromotionServiceAdapter(getBaseContext(), mPromotionServiceList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rc_promotion_submit.setLayoutManager(layoutManager);
            rc_promotion_submit.setAdapter(mPromotionServiceAdapter);
            layoutPromotion.setVisibility(View.VISIBLE);

        } else {
            mPromotionServiceList.clear();
            layoutPromotion.setVisibility(View.GONE);
        }
        // Merges images without duplicates: BookService paths first, then paths added on this
        // screen. Example: BookService [a, b], uploadFileList [u1] and mFileList [a] give [a, b,
        // u1].
        if (bookService.getListImageService() != null) {
            for (String s : bookService.getListImageService()) {
                if (!mFileList.contains(s)) {
                    mFileList.add(s);
                }
            }
            for (String s: uploadFileList) {
                if (!mFileList.contains(s)) {
                    mFileList.add(s);
                }
            }
            // Replaces the image adapter from initView. The new observer writes null to
            // BookService when the list becomes empty, so submit builds no image parts; otherwise
            // it writes the list itself.
            mImageOfVehicleAdapter = new ImageOfVehicleAdapter(getBaseContext(), mFileList, this);
            LinearLayoutManager layoutManagerImageInfo = new LinearLayoutManager(getBaseContext());
            layoutManagerImageInfo.setOrientation(RecyclerView.HORIZONTAL);
            mImageOfVehicleAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (mBookService != null) {
                        if (mFileList.isEmpty()) {
                            mBookService.setListImageService(null);
                        } else {
                            mBookService.setListImageService(mFileList);
                        }

                    }
                }
            });
            rc_image_vehicle.setLayoutManager(layoutManagerImageInfo);
            rc_image_vehicle.setAdapter(mImageOfVehicleAdapter);
            mImageOfVehicleAdapter.notifyDataSetChanged();
        }

        if (bookService.getVin() != null) {
            vin = bookService.getVin();
        }
        if (bookService.getMilCode() != null) {
            milCode = bookService.getMilCode();
        }
        // dealer_code holds the value returned by getDealerId.
        if (bookService.getDealer() != null && bookService.getDealer().getDealerId() != null) {
            dealer_code = bookService.getDealer().getDealerId();
        }
        if (bookService.getDealer() != null && bookService.getDealer().getDealerName() != null) {
            dealer_name = bookService.getDealer().getDealerName();
        }
        // The slot text is split at each dash into start and end, so it must contain a dash. For
        // example, 08:00-09:00 gives 08:00 and 09:00.
        if (bookService.getTimeSelected() != null) {
            String[] parts = bookService.getTimeSelected().split("-");
            start_timeslot = parts[0];
            end_timeslot = parts[1];
        }
        // The dealer logo is the car icon only for VEHICLE_AM; every other type gets the
        // motorcycle icon.
        if (bookService.getVehicleType() != null) {
            vehicle_type = bookService.getVehicleType();
            img_logo_dealer.setImageResource(vehicle_type != null && vehicle_type == Constants.VEHICLE_AM ? R.drawable.ic_dealer_am : R.drawable.ic_dealer_moto);
        }

        // Collects ids from the checked services and details. A checked service adds its id to
        // service_type. Its checked details go to recall_id when the service is a recall, and to
        // job_service_type otherwise. Example: checked service 20 with checked details 301 and 302
        // gives service_type [20] and job_service_type [301, 302].
        if (bookService.getServiceList() != null) {
            for (Service itService : mBookService.getServiceList()) {
                if (itService != null && itService.getServiceId() != null && itService.getChecked()) {
                    service_type.add(itService.getServiceId());
                }
                // service types 20 and 21 need the additional description, images and video
                boolean shouldShowViews = service_type.contains(20) || service_type.contains(21);
                showAdditionalDescriptionViews(shouldShowViews);
                if (itService != null && itService.getChecked()) {
                    ArrayList<DetailService> listDetailService = (ArrayList<DetailService>) itService.getDetailService();
                    if (listDetailService != null && !listDetailService.isEmpty()) {
                        for (DetailService it : listDetailService) {
                            if (it != null && it.getId() != null && it.getChecked()) {
                                if (itService.getRecallService()) {
                                    recall_id.add(it.getId());
                                } else {
                                    // Each non-recall detail overwrites packageService, so the
                                    // last checked one wins. A booking with only recall details
                                    // keeps the earlier value.
                                    packageService = it.getPackageService();
                                    job_service_type.add(it.getId());
                                }
                            }
                        }
                    }
                }
            }
        }

        if (bookService.getDateSelected() != null) {
            booking_date = bookService.getDateSelected();
        }
        if (bookService.getMechanics() != null && bookService.getMechanics().getId() != null) {
            emp_id = bookService.getMechanics().getId();
        }
        if (bookService.getMechanics() != null && bookService.getMechanics().getEmpName() != null) {
            emp_name = bookService.getMechanics().getEmpName();
        }
        if (bookService.getMechanics() != null && bookService.getMechanics().getRating() != null) {
            repair_time = Float.parseFloat(bookService.getMechanics().getRating() + "");
        }
        if (bookService.getPromotion() != null && bookService.getPromotion().getTitle() != null) {
            promotion_name = bookService.getPromotion().getTitle();
        }

        if (bookService.getPromotion() != null && bookService.getPromotion().getId() != null) {
            promotion_id = bookService.getPromotion().getId();
        }
        // Voucher ids are rebuilt only when the booking has a voucher list. Otherwise voucher_id
        // and voucher_id_dealer keep their earlier values.
        if (bookService.getEVoucherList() != null) {
            updateEVoucherParam(bookService.getEVoucherList());
        }
        if (bookService.getYourAdditionalInfor() != null) {
            booking_note = bookService.getYourAdditionalInfor();
        }

        // Each keystroke replaces booking_note and its text part, so the note sent is whatever is
        // in the field at submit time. A watcher is added on every delivery, and every watcher
        // writes the same values.
        edtAdditionalInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                booking_note = s.toString();
                booking_noteBody = RequestBody.create(MediaType.parse(MediaTypeText), booking_note);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (bookService.getPlateNumber() != null) {
            plate_number = bookService.getPlateNumber();
        }
        // Each text part is cleared first and rebuilt only from a non-null field, so a null value
        // leaves its part null.
        vinBody = null;
        if (vin != null) {
            vinBody = RequestBody.create(MediaType.parse(MediaTypeText), vin);
        }

        dealer_codeBody = null;
        if (dealer_code != null) {
            dealer_codeBody = RequestBody.create(MediaType.parse(MediaTypeText), dealer_code);
        }
        // milCodebody is built by Utils.getRequestBodyTextPlain and only for a non-empty code. It
        // is not cleared first, so an empty code keeps any earlier part.
        if (!TextUtils.isEmpty(milCode)) {
            milCodebody = Utils.getRequestBodyTextPlain(milCode);
        }

        dealer_nameBody = null;
        if (dealer_name != null) {
            dealer_nameBody = RequestBody.create(MediaType.parse(MediaTypeText), dealer_name);
        }

        start_timeslotBody = null;
        if (start_timeslot != null) {
            start_timeslotBody = RequestBody.create(MediaType.parse(MediaTypeText), start_timeslot);
        }

        end_timeslotBody = null;
        if (end_timeslot != null) {
            end_timeslotBody = RequestBody.create(MediaType.parse(MediaTypeText), end_timeslot);
        }

        booking_dateBody = null;
        if (booking_date != null) {
            booking_dateBody = RequestBody.create(MediaType.parse(MediaTypeText), booking_date);
        }

        voucherIdBody = null;
        if (voucher_id != null) {
            voucherIdBody = RequestBody.create(MediaType.parse(MediaTypeText), voucher_id);
        }

        voucherIdDealerBody = null;
        if (voucher_id_dealer != null) {
            voucherIdDealerBody = RequestBody.create(MediaType.parse(MediaTypeText), voucher_id_dealer);
        }

        emp_nameBody = null;
        if (emp_name != null) {
            emp_nameBody = RequestBody.create(MediaType.parse(MediaTypeText), emp_name);
        }

        promotion_nameBody = null;
        if (promotion_name != null) {
            promotion_nameBody = RequestBody.create(MediaType.parse(MediaTypeText), promotion_name);
        }

        booking_noteBody = null;
        if (booking_note != null) {
            booking_noteBody = RequestBody.create(MediaType.parse(MediaTypeText), booking_note);
        }

        plate_numberBody = null;
        if (plate_number != null) {
            plate_numberBody = RequestBody.create(MediaType.parse(MediaTypeText), plate_number);
        }

        // Image parts are built here too, though submitBookingWithImages rebuilds them before
        // sending.
        if (mBookService.getListImageService() != null && !mBookService.getListImageService().isEmpty()) {
            rc_image_vehicle.setVisibility(View.VISIBLE);
            requestSubmitBooking();
        }
        // A saved video path restores the preview, mFileVideo and the video part. The part is
        // built only for a file shorter than 62914560 bytes.
        if (mBookService.getPathVideoService() != null) {
            layoutVideoPreviewReview.setVisibility(View.VISIBLE);
            layoutAddVideoReview.setVisibility(View.GONE);
            mFileVideo = new File(mBookService.getPathVideoService());
            if (mFileVideo.length() < 62914560L) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), mFileVideo);
                bodyVideo = MultipartBody.Part.createFormData("video", mFileVideo.getName(), requestBody);
            }
            // Only the preview load needs the activity; the file and the part are already set if
            // this returns.
            if (getActivity() == null) return;
            Glide.with(getActivity())
                    .load(mBookService.getPathVideoService())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mVideoReview);

        } else {
            // A booking with no video clears the video state and shows the add-video button.
            mFileVideo = null;
            bodyVideo = null;
            layoutVideoPreviewReview.setVisibility(View.GONE);
            layoutAddVideoReview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Splits vouchers by type. Ids of type 2 join voucher_id_dealer and every other type, null
     * included, joins voucher_id, each as a comma-separated list. Example: ids 5 (type 2), 7 (type
     * 1) and 9 (no type) give voucher_id 7,9 and voucher_id_dealer 5. An empty list clears both
     * fields. When every voucher is of one kind, the other field keeps its earlier value.
     */
    private void updateEVoucherParam(List<EVoucher> eVoucher) {
        if (eVoucher.isEmpty()) {
            voucher_id = null;
            voucher_id_dealer = null;
        } else {
            List<String> id = new ArrayList<>();
            List<String> idDealer = new ArrayList<>();
            eVoucher.forEach(it -> {
                if (it.getEVoucherType() != null && it.getEVoucherType() == 2) {
                    // requireNonNull throws NullPointerException for a voucher without an id,
                    // which ends this method.
                    idDealer.add(Objects.requireNonNull(it.getId()).toString());
                } else {
                    id.add(Objects.requireNonNull(it.getId()).toString());
                }
            });
            if (!id.isEmpty()) {
                voucher_id = String.join(",", id);
            }
            if (!idDealer.isEmpty()) {
                voucher_id_dealer = String.join(",", idDealer);
            }
        }
    }

    private void getImageOfVehicleList() {
    }

    @Override
    public void onClickImage(File resource) {

    }

    public void setFromMILDetailScreen(boolean fromMILDetailScreen) {
        this.fromMILDetailScreen = fromMILDetailScreen;
    }

    /**
     * Marks a booking from the DTC warning, which makes a successful submit also call
     * updateBookingService.
     */
    public void setFromDTCDetailScreen(boolean fromDTCDetailScreen) {
        this.isFromDTCWarning = fromDTCDetailScreen;
    }

    /**
     * The vehicle name, model and image path are shown by setDataReviewSubmit the next time a
     * booking arrives.
     */
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }


    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleImage(String vehicleImagePath) {
        this.vehicleImagePath = vehicleImagePath;
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_review_and_submit_booking;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void listener() {

    }

    /**
     * Logs an analytics event after a successful booking that came from a notification. Code 6, 5,
     * 30 or 23 selects the event name; any other code logs nothing. The bundle carries the user
     * id, the AES-encrypted VIN, the service ids and names, the dealer and the vehicle type, and
     * code 23 adds spare-part details. Every exception is caught and logged, so the booking flow
     * continues.
     */
    private void trackingFirebaseReminder() {
        try {
            if (bookingFromNotification == -1) {
                return;
            }
            Bundle bundle = null;
            String eventName = null;
            UserProfile userProfile = Utils.getSavedUserProfile();
            // With no saved user profile, no event is logged.
            if (userProfile != null) {
                switch (bookingFromNotification) {
                    case 6:
                        eventName = "booking_pm_remind_notification";
                        break;
                    case 5:
                        eventName = "booking_recall";
                        break;
                    case 30:
                        eventName = "booking_pi_remind_notification";
                        break;
                    case 23:
                        eventName = "booking_sparepart_remind_notification";
                        break;
                }
                if (eventName != null) {
                    // The names come from every service in the list, checked or not, while the ids
                    // come from service_type. Both strings end with a trailing separator, so [11,
                    // 20] gives "11, 20, ".
                    StringBuilder serviceName = new StringBuilder();
                    for(Service it : mBookService.getServiceList()) {
                        serviceName.append(it.getServiceNameEn());
                        serviceName.append(", ");
                    }
                    StringBuilder serviceId = new StringBuilder();
                    for(Integer it : service_type) {
                        serviceId.append(it);
                        serviceId.append(", ");
                    }
                    // The VIN is encrypted with the key and IV stored in AppSharedPrefs before it
                    // goes into the bundle.
                    final EncryptKey encryptKey = AppSharedPrefs.INSTANCE.getEncryptKey();
                    String encryptVin =  AESEncryptionV2Kt.encrypt(vin, new EncryptSecret(encryptKey.getEncryptKeyVin(), encryptKey.getEncryptIvVin()));

                    bundle = new Bundle();
                    bundle.putString("user_id", userProfile.getId().toString());
                    bundle.putString("vin", encryptVin);
                    bundle.putString("service_id", serviceId.toString());
                    bundle.putString("service_name", serviceName.toString());
                    bundle.putString("dealer_id", dealer_code);
                    bundle.putString("dealer_name", dealer_name);
                    bundle.putString("dealer_type", vehicle_type.toString());
                    //Analytics for Sparepart
                    if(dataNotification != null && eventName.equals("booking_sparepart_remind_notification")){
                        // The spare-part extras are added only when the notification data is
                        // present.
                        bundle.putInt("sparepart_remind", dataNotification.getSparepartRemind());
                        bundle.putInt("sparepart_count", dataNotification.getSparepartCount());
                        String sparepartUUID = "";
                        if(!TextUtils.isEmpty(dataNotification.getSparepartUUID())){
                            sparepartUUID = dataNotification.getSparepartUUID();
                        }
                        bundle.putString("sparepart_uuid", sparepartUUID);
                        bundle.putInt("vehicle_type", Integer.parseInt(vehicle_type.toString()));
                        // schedule time is in seconds
                        Long scheduleTime = dataNotification.getScheduleTime();
                        // scheduleTime is in seconds. When it is missing or 0, the current time is
                        // used. It is converted to milliseconds for Date and formatted as
                        // yyyy-MM-dd in the device's default time zone.
                        if(scheduleTime == null || scheduleTime == 0){
                            scheduleTime = System.currentTimeMillis() / 1000L;
                        }
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            String date = format.format(new Date(scheduleTime*1000L));
                            bundle.putString("noticed_at", date);
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        }
                        bundle.putString("booking_at", booking_date);
                    }
                    FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), eventName, bundle);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * ImageOfVehicleAdapter calls this when a picture is removed. Only paths added on this screen
     * are tracked here, and removing one keeps it from being appended again by the next camera or
     * gallery result or booking refresh. A path not in uploadFileList leaves the list unchanged.
     */
    @Override
    public void getRemovePath(String path) {
        String pathLocal = null;
        for (String s : uploadFileList) {
            if (s.equals(path)) {
                pathLocal = s;
            }
        }
        uploadFileList.remove(pathLocal);
    }

    /**
     * The description, image and video sections share one visibility switch.
     */
    private void showAdditionalDescriptionViews(boolean isShow) {
        additionalInfoContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        imageVehicleContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        videosVehicleContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
