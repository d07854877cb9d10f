/*
 * Runs the service-selection step of a booking. The user picks service types and their detail
 * jobs, a promotion, e-vouchers, photos, a video and a note, and each choice is written into a
 * shared BookService and, when an existing booking is being edited, into the Data objects
 * dataMbooking and dataChange. initView binds views, restores earlier choices and wires the Next
 * flows; initData then asks the two presenters for service types, promotions and e-vouchers, whose
 * answers come back through the callback methods and rebuild the adapters. mListParentTypeService
 * holds the current service list, and setSizeTypeServiceChange stores it and enables Next only
 * while some service is checked. A new booking hands mBookService to the host through
 * INumberStepCallBack, while an edit packs the choices into an activity result and finishes.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.EVoucherTitleOnlyAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail.EditServiceBookingDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.RealPathUtil;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.ObjectNews;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.models.Promotion;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.SelectEVoucherPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.BookingServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.EVoucherServiceBookingRecyclerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.ParentTypeAMServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.ParentTypeMCServicesAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.PromotionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.SelectPromotionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.SubTypeServiceMCAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.TypeOfServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.TypeServiceBookingAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.ResponseTypeService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.presenter.SelectTypeOfServicePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.view.IBookingAServiceFragment;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The fragment is the listener for the image, promotion, e-voucher and type-of-service adapters
 * and the view for both presenters. Callbacks from all of them land on this one instance and read
 * and write the same fields, so the order in which they arrive decides what the screen shows.
 */
public class SelectServiceTypeFragment extends BaseFragment implements BookingServiceAdapter.OnClickImage,
        IBookingAServiceFragment, TypeOfServiceAdapter.OnChangeList, ISelectEVoucher,
        PromotionAdapter.OnItemClickListener, EVoucherServiceBookingRecyclerAdapter.OnClickListener {
    /**
     * Current top-level service list behind the summary adapter. Adapter callbacks and
     * updateBookingFromNoti replace it as a whole, and the Next paths and updateDataChange read
     * it. Checked state lives on the Service and DetailService objects, not in a separate set.
     */
    List<Service> mListParentTypeService;
    /**
     * Request code for the camera permission asked in requestPermission; a grant in
     * onRequestPermissionsResult starts capture with request code 1.
     */
    private final static int PERMISSION_REQUEST_CODE = 200;
    /**
     * Request code for the video or storage permission request; a grant opens the video picker
     * directly.
     */
    private final static int PERMISSION_REQUEST_CODE_VIDEO = 199;
    /**
     * Request code for the video picker result. Image capture and the gallery use the literal
     * codes 1 and 2 in onActivityResult.
     */
    private static final int VIDEO_SELECT_CODE = 99;
    private final String TAG = SelectServiceTypeFragment.class.getSimpleName();
    private View mAddVideo;
    private RecyclerView mRecyclerView;
    private EditText editAdditionInfor;
    private TextView mTvSelectService;
    /**
     * Most recent file written from a captured or picked bitmap; each one is also appended to
     * mFileList.
     */
    private File mFileUpload;
    private BookingServiceAdapter mBookingServiceAdapter;
    /**
     * Photo files behind mBookingServiceAdapter. The main screen and the general repair sheet
     * share that adapter, so both show and change this one list.
     */
    private List<File> mFileList;
    private List<Service> list;
    /**
     * Latest service list from either the presenter or the auto-check request, stored even when
     * the fragment is detached. A ClickEditTypeBooking event rebuilds the type grid from it.
     */
    private List<Service> serviceList;
    private BookingServiceActivity mBookingServiceActivity;
    private EditServiceBookingDetailActivity mEditServiceBookingDetailActivity;
    /**
     * Static, so a value set by one instance is seen by every later instance. initView takes it
     * from mBookService or dataMbooking when either has a vehicle type; otherwise the previous
     * value stays, starting at 1.
     */
    public static int vehicleType = 1;
    /**
     * Selected e-vouchers shown by the title-only adapter. It is passed to mBookService,
     * dataMbooking and dataChange, and it is cleared and refilled in place rather than replaced.
     */
    private List<EVoucher> mEVoucherListSelected;
    private RecyclerView rcServiceType;
    private ImageView mImgVideoPreview;
    private View mAddVideoPreview;
    private RecyclerView rcEVoucher;
    private RecyclerView mRecyclerViewListTypeOfService;
    /**
     * Booking under construction. It may come from the constructor; initView creates an empty one
     * when it is null, and a SelectTimeSlot event replaces it.
     */
    BookService mBookService;
    private TextView mTvSelectPromotion;
    /**
     * Services preselected from the edited booking or by getJobTypeServicesOne. A service already
     * present by id is not added again.
     */
    private List<Service> listSelected;
    /**
     * E-vouchers loaded for the VIN. onClickItem turns adapter positions back into vouchers by
     * indexing into this list.
     */
    private List<EVoucher> mEVoucherList;
    private EVoucherServiceBookingRecyclerAdapter mEVoucherAdapter;
    private RelativeLayout mTvAddImage;
    private TextView mTvSelectEVoucher;
    private ImageView mImageViewClosePromotion;
    private EVoucherTitleOnlyAdapter mEVoucherTitleOnlyAdapter;
    TypeOfServiceAdapter mTypeOfServiceAdapter;
    TypeServiceBookingAdapter mTypeServiceBookingAdapter;
    private RecyclerView mRecyclerViewEVoucher;
    /**
     * Booking data returned to the caller in edit mode. Its presence switches the screen to edit
     * mode. setDataMbooking makes it the same object as dataMbooking, so in that case writes
     * through either field change one Data.
     */
    private Data dataChange;
    /**
     * Booking being edited. initView reads it for vehicle type, services, e-vouchers, promotion
     * and note; when mBookService lacks a value, it serves as the fallback.
     */
    private Data dataMbooking;
    private TextView txtSelectServiceHint;
    private Context mContext;
    private View mBtnNext;
    private TextView mTextAddImage;
    private View mAddImageVehicle;
    private View mAddVideoVehicle;
    /**
     * Service ids matched against Service.getServiceId() in the type-grid filtering in
     * showServiceTypeSelectSheetFragment.
     */
    public static final int SERVICE_CHANGE_OIL = 2;
    public static final int SERVICE_PERIODIC_MAINTENANCE = 17;
    public static final int SERVICE_PERIODIC_INSPECTION = 6;
    public static final int SERVICE_ADDITIONAL_PACKAGE = 19;
    public static final int SERVICE_GENERAL_REPAIR_AM = 20;
    public static final int SERVICE_GENERAL_REPAIR_MC = 21;
    private LinearLayout mLayoutNext;
    public static final int SELECT_SERVICE_STEP = 2;
    private TextView mTextViewTitlePromotion;
    /**
     * Built once by showGeneralRepairBottomSheet and reshown later: by the grid callbacks when a
     * service changes in a new booking, and by ClickEditAdditionalInfo.
     */
    private BottomSheetDialog generalRepairBottomSheet;
    private View mAddVideoBottomSheet;
    private View mAddVideoPreviewBottomSheet;
    private ImageView mImgRemoveVideo;
    private EditText edtAdditionalInfo;
    private TextView txtPhoneDetailPromotion;
    private TextView txtLocationDetailPromotion;
    private TextView txtTimeDetailPromotion;
    private TextView txtTitleDetailPromotion;
    private WebView webViewContentDetailPromotion;
    private BottomSheetDialog detailPromotionDialog;
    private ImageView imgBannerDetailPromotion;
    private RecyclerView rcPromotionChoose;
    private PromotionAdapter mPromotionAdapterChoose;
    /**
     * Set only by the int constructor. initView reads it: 1 reloads service types, 2 reloads
     * promotions, 3 focuses the note field, and any other value does nothing.
     */
    private Integer mTypeEdit;
    private String mTypeFullAccessToken;
    private ApiService apiService;
    private List<PromotionProgress> listPromotion;
    private SelectPromotionAdapter mPromotionAdapter;
    private SelectTypeOfServicePresenter mSelectTypeOfServicePresenter;
    private SelectEVoucherPresenter mSelectEVoucherPresenter;
    private PromotionProgress promotion;
    private LinearLayout layoutNoUsePromotion;
    private ImageView imgRadioNoUsePromotion;
    /**
     * Checked means no promotion. initView checks it before any listener exists; getListPromotion
     * later installs the listener that clears the promotion choice whenever it becomes checked.
     */
    private CheckBox cbNoUsePromotion;
    private LinearLayout layoutPromotion;
    private LinearLayout layoutEVoucher;
    /**
     * Note text mirrored from both the main note field and the general repair sheet's field.
     * updateDataChange copies it into both Data objects.
     */
    private String addInformationDetail;
    /**
     * Notification that opened the booking, read from BookingServiceActivity in initData. Scenario
     * 23 drives the one-time auto-check of services.
     */
    private DataNotification mDataNotification;
    private boolean isDisplayOnlyEVoucherOfVin = false;
    private boolean isCheckRecall;
    /**
     * One-time guard for the scenario 23 auto-check. The first path that applies it sets this
     * false, so later reloads keep the user's own ticks.
     */
    private boolean hasFirstCheckFromNoti = true;
    /**
     * One-time guard for restoring dataMbooking's services and jobs onto the fetched list in
     * showServiceTypeSelectSheetFragment.
     */
    private boolean hasFirstEdit = true;
    /**
     * Spare-part service offered in the extra selection sheet. It starts empty, setDataMbooking
     * may parse it from JSON, and otherwise showServiceTypeSelectSheetFragment takes it from the
     * id 18 or 4 entry of the type list. A non-empty detail list is what makes both Next paths
     * open the sheet.
     */
    Service partRecommendService = new Service();
    private List<PromotionProgress> mListPromotion;
    private int mPageEVoucher = 1;
    //Set selected
    private Set<Integer> selectedEVoucher = new HashSet<>();
    /**
     * Voucher passed in the host intent under "E_VOUCHER_KEY". It becomes the initial selection
     * and is forwarded to the e-voucher adapter whenever a list is bound.
     */
    private EVoucher selectedDetailEVoucher;
    /**
     * Position of the chosen promotion, or -1 for none. It is passed into each new
     * PromotionAdapter, and checking the no-promotion box resets it.
     */
    private int selectedPromotionPos = -1;
    private Gson gson = new Gson();
    /**
     * Size-based toggle: a size of 0 disables both Next controls and any other size enables them.
     */
    private final TypeOfServiceAdapter.OnSizeChange mOnSizeChange = size -> {
        if (size == 0) {
            setDisableButtonNext();
        } else {
            setActiveButtonNext();
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor, in which case
     * mTypeEdit and mBookService start unset and initView creates an empty BookService.
     */
    public SelectServiceTypeFragment() {
    }

    /**
     * Entry for editing one part of a booking; the type tells initView which data to reload or
     * which field to focus.
     */
    public SelectServiceTypeFragment(int type) {
        this.mTypeEdit = type;
    }

    /**
     * Starts from an existing booking, whose vehicle type, VIN, images, note, promotion and
     * vouchers are restored by initView and initData.
     */
    public SelectServiceTypeFragment(BookService mBookService) {
        this.mBookService = mBookService;
    }

    INumberStepCallBack mNumberStepCallBack;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof BookingServiceActivity) {
            mNumberStepCallBack = (BookingServiceActivity) context;
        } else if (context instanceof BookingServiceCase2Activity) {
            mNumberStepCallBack = (BookingServiceCase2Activity) context;
        }
    }

    /**
     * initView reads dataMbooking only once, so this has effect there only when called before the
     * view is built. dataChange becomes the same object. A non-empty JSON replaces
     * partRecommendService; null or empty keeps the current one.
     */
    public void setDataMbooking(Data dataMbooking, String partRecommendJson) {
        this.dataMbooking = dataMbooking;
        dataChange = dataMbooking;
        if (partRecommendJson != null && !partRecommendJson.isEmpty()) {
            partRecommendService = getPartRecommend(partRecommendJson);
        }
    }

    /**
     * Malformed JSON is logged and turned into a new empty Service instead of an exception
     * reaching the caller.
     */
    private Service getPartRecommend(String partRecommendJson) {
        try {
            return gson.fromJson(partRecommendJson, Service.class);
        } catch (JsonSyntaxException e) {
            LogUtils.e(e.getMessage());
            return new Service();
        }
    }

    /**
     * Binds views, builds adapters and presenters, restores state from mBookService and
     * dataMbooking, and wires the Next, note and spare-part flows. The order matters: mBookService
     * is made non-null before any listener can run, the lists exist before adapters receive them,
     * and the two bottom sheets are built last. Their fields must exist before any callback shows
     * or fills them.
     */
    @Override
    protected void initView(View view) {
        mAddImageVehicle = view.findViewById(R.id.mAddImageVehicle);
        mAddVideoVehicle = view.findViewById(R.id.mAddVideoVehicle);
        mTextAddImage = view.findViewById(R.id.mTextAddImage);
        // Every later use of mBookService in this method and in the sheet builders relies on this
        // guarantee.
        if (mBookService == null) {
            mBookService = new BookService();
        }
        mTvSelectService = view.findViewById(R.id.btn_select_service);
        mRecyclerViewListTypeOfService = view.findViewById(R.id.rc_type_of_service);
        mTvSelectPromotion = view.findViewById(R.id.btn_select_promotion);
        mTvAddImage = view.findViewById(R.id.tv_add_image);
        mRecyclerView = view.findViewById(R.id.rv_up_image);
        mImageViewClosePromotion = view.findViewById(R.id.img_close);
        mTvSelectEVoucher = view.findViewById(R.id.btn_select_e_voucher);
        mTextViewTitlePromotion = view.findViewById(R.id.promotion_content);
        mLayoutNext = view.findViewById(R.id.layout_button_next);
        mBtnNext = view.findViewById(R.id.btn_next_edit);
        mAddVideo = view.findViewById(R.id.tv_add_video);
        mAddVideoPreview = view.findViewById(R.id.video_preview_container);
        mImgVideoPreview = view.findViewById(R.id.video_preview);
        mImgRemoveVideo = view.findViewById(R.id.img_remove_video_preview);
        rcServiceType = view.findViewById(R.id.rc_service_type);
        rcEVoucher = view.findViewById(R.id.rv_e_voucher_choose);
        layoutNoUsePromotion = view.findViewById(R.id.layout_no_use_promotion);
        imgRadioNoUsePromotion = view.findViewById(R.id.img_radio_no_use_promotion);
        // The no-promotion radio image stays disabled until onClickItemPromotion enables it when a
        // promotion is picked.
        imgRadioNoUsePromotion.setEnabled(false);
        cbNoUsePromotion = view.findViewById(R.id.cb_no_use_promotion);
        layoutPromotion = view.findViewById(R.id.layoutPromotion);
        layoutEVoucher = view.findViewById(R.id.layoutEVoucher);
        // The radio image can only switch "no promotion" on, never off. It disables itself again,
        // so the next promotion tap must re-enable it.
        imgRadioNoUsePromotion.setOnClickListener(v -> {
            if (!cbNoUsePromotion.isChecked()) {
                cbNoUsePromotion.setChecked(true);
                imgRadioNoUsePromotion.setEnabled(false);
            }
        });
        // No change listener is attached yet, so this initial check clears nothing; it only sets
        // the starting state.
        cbNoUsePromotion.setChecked(true);
        txtSelectServiceHint = view.findViewById(R.id.txt_select_type_hint);
        if (getActivity() instanceof BookingServiceActivity) {
            mBookingServiceActivity = (BookingServiceActivity) getActivity();
        }
        if (getActivity() instanceof EditServiceBookingDetailActivity) {
            mEditServiceBookingDetailActivity = (EditServiceBookingDetailActivity) getActivity();
        }
        // Fresh lists on every view build; the restore steps below copy data from mBookService and
        // dataMbooking into them.
        mFileList = new ArrayList<>();
        listSelected = new ArrayList<>();
        serviceList = new ArrayList<>();
        mEVoucherList = new ArrayList<>();
        mEVoucherListSelected = new ArrayList<>();
        mListParentTypeService = new ArrayList<>();

        // Client and stored token used by the direct service request in requestListTypeService;
        // the promotion detail request builds its own client.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());

        // Next stays disabled until setSizeTypeServiceChange finds a checked service.
        setDisableButtonNext();
        mRecyclerViewEVoucher = view.findViewById(R.id.rv_e_voucher);
        mRecyclerViewEVoucher.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mEVoucherTitleOnlyAdapter = new EVoucherTitleOnlyAdapter(mEVoucherListSelected, getBaseContext());
        mEVoucherTitleOnlyAdapter.setEditable(true);
        mRecyclerViewEVoucher.setAdapter(mEVoucherTitleOnlyAdapter);
        mBookingServiceAdapter = new BookingServiceAdapter(getBaseContext(), mFileList, this);
        // Keeps mBookService's image paths in step with mFileList. Each full notifyDataSetChanged
        // rewrites the whole path list, or sets it to null when no files remain. Only onChanged is
        // overridden, so item-range notifications leave the paths unchanged.
        mBookingServiceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mBookService != null) {
                    if (mFileList.isEmpty()) {
                        mBookService.setListImageService(null);
                    } else {
                        List<String> listImage = new ArrayList<>();
                        for (File file : mFileList) {
                            listImage.add(file.getAbsolutePath());
                        }
                        mBookService.setListImageService(listImage);
                    }
                }
            }
        });
        // mBookService wins over dataMbooking. A dataMbooking vehicle type of 0 is treated as
        // unknown: with no BookService type and dataMbooking type 0, the static value is left as
        // it was.
        if (mBookService != null && mBookService.getVehicleType() != null) {
            vehicleType = mBookService.getVehicleType();
        } else if (dataMbooking != null && dataMbooking.getVehicleType() != 0) {
            vehicleType = dataMbooking.getVehicleType();
        }
        if (mBookService != null && mBookService.getYourAdditionalInfor() != null) {
            addInformationDetail = mBookService.getYourAdditionalInfor();
        }
        // Rebuilds the file list from the stored paths. Each notify triggers the observer above,
        // which writes the same paths back into mBookService.
        if (mBookService.getListImageService() != null) {
            mFileList.clear();
            for (String s : mBookService.getListImageService()) {
                File file = new File(s);
                mFileList.add(file);
                mBookingServiceAdapter.notifyDataSetChanged();
            }
        }
        // When a child service changes, the summary redraws and Next is recomputed from
        // mListParentTypeService. The adapter is built with the vehicleType resolved just above.
        mTypeServiceBookingAdapter = new TypeServiceBookingAdapter(vehicleType, requireContext(), serviceChild -> {
            mTypeServiceBookingAdapter.notifyDataSetChanged();
            mRecyclerViewListTypeOfService.invalidate();
            setSizeTypeServiceChange(mListParentTypeService);
            return null;
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBookingServiceAdapter);

        mSelectTypeOfServicePresenter = new SelectTypeOfServicePresenter(getBaseContext(), this);
        mSelectEVoucherPresenter = new SelectEVoucherPresenter(getBaseContext(), this);
        // listPromotion is still null at this point; getListPromotion later builds a separate
        // PromotionAdapter for rcPromotionChoose.
        mPromotionAdapter = new SelectPromotionAdapter(requireContext(), listPromotion);
        rcPromotionChoose = view.findViewById(R.id.rc_promotion_choose);
        editAdditionInfor = view.findViewById(R.id.edit_addition_infor);
        // Each keystroke overwrites both the BookService note and addInformationDetail, so the
        // last field edited, main or sheet, decides the saved note.
        editAdditionInfor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mBookService != null) {
                    mBookService.setYourAdditionalInfor(charSequence.toString());
                }
                addInformationDetail = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // With spare-part options, the next button first shows the selection sheet. Confirming it
        // appends the recommended service and, in edit mode, returns the result and finishes;
        // in a new booking it then advances as below. Without options it advances to step 1
        // through mNumberStepCallBack, which needs one of the two booking activities as host.
        mLayoutNext.setOnClickListener(view1 -> {
            if (!CollectionUtils.isEmpty(partRecommendService.getDetailService())) {
                // show sheet select spare part
                mBookService.setServiceList(mListParentTypeService);
                // Sheet and adapter are rebuilt on every tap, so ticks live only on
                // partRecommendService's DetailService objects and carry over between openings.
                BottomSheetDialog selectServiceDialog = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
                View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.select_service_type_bottom_sheet,
                        null);
                TextView btnOutSelectServices = bottomSheetView.findViewById(R.id.btn_ok_select_services);
                RecyclerView rvMainServices = bottomSheetView.findViewById(R.id.rc_list_item_services_parent);
                TextView mTxtSelectTypeName = bottomSheetView.findViewById(R.id.txt_select_type_name);
                if (App.localeManager.getLanguage().equals("en")) {
                    mTxtSelectTypeName.setText(partRecommendService.getServiceNameEn());
                } else {
                    mTxtSelectTypeName.setText(partRecommendService.getServiceNameVi());
                }

                // The sheet lists partRecommendService's own details. The first callback is
                // ignored; the second reports the adapter's current selection and the tapped
                // position.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
                SubTypeServiceMCAdapter mSubTypeServiceMCAdapter = new SubTypeServiceMCAdapter(1,
                        (BaseActivity) requireActivity(), rvMainServices, getBaseContext(), false,
                        partRecommendService.getDetailService(), selected -> null, (selectedDetails, adapterPosition) -> {
                    // Each tap removes the first entry with service id 18 or 4 from
                    // mListParentTypeService, at most one per tap. Confirming later appends
                    // partRecommendService.
                    for (int i = 0; i < mListParentTypeService.size(); i++) {
                        if (mListParentTypeService.get(i).getServiceId() == 18 || mListParentTypeService.get(i).getServiceId() == 4) {
                            mListParentTypeService.remove(i);
                            break;
                        }
                    }
                    // Flips the tapped detail's checked flag directly on the shared DetailService
                    // object.
                    if (partRecommendService.getDetailService().get(adapterPosition).getChecked()) {
                        partRecommendService.getDetailService().get(adapterPosition).setChecked(false);
                    } else {
                        partRecommendService.getDetailService().get(adapterPosition).setChecked(true);
                    }
                    // The parent flag follows the adapter's reported selection. For example, two
                    // ticked and then one unticked leaves a size of 1, so the service stays
                    // checked.
                    if (selectedDetails.size() > 0) {
                        partRecommendService.setChecked(true);
                    } else {
                        partRecommendService.setChecked(false);
                    }
                    // An unchecked recommendation shows "next", meaning the user moves on without
                    // it; a checked one shows "select".
                    if (!partRecommendService.getChecked()) {
                        btnOutSelectServices.setText(getResources().getString(R.string.next));
                    } else {
                        btnOutSelectServices.setText(getResources().getString(R.string.lb_select));
                    }
                    return null;
                });
                rvMainServices.setLayoutManager(layoutManager);
                rvMainServices.setAdapter(mSubTypeServiceMCAdapter);
                // partRecommendService is appended whether or not it is checked. updateDataChange
                // does nothing unless both dataMbooking and dataChange are set, so in a new
                // booking the list is updated, the sheet dismissed and the booking moves on as
                // Next does without spare-part options; in an edit it goes no further.
                btnOutSelectServices.setOnClickListener(view2 -> {
                    mListParentTypeService.remove(partRecommendService);
                    mListParentTypeService.add(partRecommendService);
                    mTypeServiceBookingAdapter.setData(mListParentTypeService);
                    setSizeTypeServiceChange(mListParentTypeService);
                    updateDataChange();
                    selectServiceDialog.dismiss();
                    Utils.hideKeyboard((AppCompatActivity) getBaseContext());
                    if (dataChange == null) {
                        mNumberStepCallBack.setOnNextStep(1, mBookService);
                    }
                });
                selectServiceDialog.setContentView(bottomSheetView);
                selectServiceDialog.show();
            } else {
                // Without spare-part options, the list is stored and the host moves to step 1
                // right away.
                mBookService.setServiceList(mListParentTypeService);
                mNumberStepCallBack.setOnNextStep(1, mBookService);
                Utils.hideKeyboard((AppCompatActivity) getBaseContext());
            }
        });
        // Edit mode hides the image and video adders and swaps the bottom Next layout for
        // mBtnNext, whose click goes through handleSelectSparePart.
        if (dataChange != null) {
            mTextAddImage.setVisibility(View.GONE);
            mAddImageVehicle.setVisibility(View.GONE);
            mBtnNext.setVisibility(View.VISIBLE);
            mLayoutNext.setVisibility(View.GONE);
            mAddVideoVehicle.setVisibility(View.GONE);
        } else {
            mBtnNext.setVisibility(View.GONE);
            mLayoutNext.setVisibility(View.VISIBLE);
        }

        // Converts the edited booking's ServiceType and JobServiceType pairs into Service objects.
        // Each job whose service type equals the type's id becomes a DetailService in both the
        // detail list and the selected list. Example: types 6 and 17 with jobs tagged 6, 6 and 17
        // give two Services holding two details and one detail.
        if (null != dataMbooking && null != dataMbooking.getServiceType()) {
            listSelected.clear();
            for (ServiceType serviceType : dataMbooking.getServiceType()) {
                Service service = new Service();
                service.setServiceId(serviceType.getId());
                service.setServiceNameEn(serviceType.getNameEn());
                service.setServiceNameVi(serviceType.getNameVi());
                List<DetailService> list = new ArrayList<>();
                if (dataMbooking != null && dataMbooking.getJobServiceType() != null) {
                    LinkedList<DetailService> detailServiceSelected = new LinkedList<>();
                    for (JobServiceType jobServiceType : dataMbooking.getJobServiceType()) {
                        if (jobServiceType != null && null != jobServiceType.getServiceType()
                                && jobServiceType.getServiceType().equals(serviceType.getId())) {
                            DetailService job = new DetailService();
                            job.setId(jobServiceType.getId());
                            job.setDetailNameEn(jobServiceType.getNameEn());
                            job.setDetailNameVi(jobServiceType.getNameVi());
                            job.setDetailTimeRepair(jobServiceType.getTimeRepair());
                            list.add(job);
                            detailServiceSelected.add(job);
                        }
                    }
                    service.setDetailServiceSelected(detailServiceSelected);
                }
                service.setDetailService(list);
                listSelected.add(service);
            }
            showListServiceType(listSelected);
        }

        // Restores the booking's e-vouchers into the shared selected list; initData may replace
        // them again from mBookService.
        if (null != dataMbooking && null != dataMbooking.getEVoucherList()) {
            mEVoucherListSelected.clear();
            mEVoucherListSelected.addAll(dataMbooking.getEVoucherList());
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
        }

        // Shows the booking's promotion title when one exists; otherwise it hides both the title
        // and its close icon.
        if (dataMbooking != null && dataMbooking.getPromotion() != null) {
            mTextViewTitlePromotion.setText(dataMbooking.getPromotion().getTitle());
        } else if (dataMbooking != null && dataMbooking.getPromotion() != null && dataMbooking.getPromotion().getTitle() != null) {
            mTextViewTitlePromotion.setText(dataMbooking.getPromotion().getTitle());
        } else {
            mTextViewTitlePromotion.setVisibility(View.GONE);
            mImageViewClosePromotion.setVisibility(View.GONE);
        }

        // setText fires the note watcher, so the loaded note also lands in mBookService and
        // addInformationDetail.
        if (dataMbooking != null && dataMbooking.getBookingNote() != null) {
            editAdditionInfor.setText(dataMbooking.getBookingNote());
        }

        // With a null mTypeEdit, which the other constructors leave in place, none of these
        // reloads run; initData still issues its own requests.
        if (mTypeEdit != null) {
            switch (mTypeEdit) {
                case 1:
                    if (mBookService != null && mBookService.getVehicleType() != null) {
                        mSelectTypeOfServicePresenter.requestListTypeService(10,
                                10,
                                mBookService.getVehicleType(),
                                mBookService.getVin());
                    } else if (dataMbooking != null && dataMbooking.getVehicleType() != 0) {
                        mSelectTypeOfServicePresenter.requestListTypeService(10,
                                10,
                                dataMbooking.getVehicleType(),
                                dataMbooking.getVin());
                    }
                    break;
                case 2:
                    // The dealer id is a String that is trimmed and parsed; a non-numeric id
                    // throws NumberFormatException here.
                    if (dataMbooking != null && dataMbooking.getDealer() != null && dataMbooking.getDealer().getDealerId() != null && dataMbooking.getBookingDate() != null) {
                        mSelectTypeOfServicePresenter.requestListPromotion(Integer.valueOf(dataMbooking.getDealer().getDealerId().trim()), dataMbooking.getBookingDate().trim());
                    }
                    break;
                case 3:
                    editAdditionInfor.requestFocus();
                    break;
            }
        }
        // Built after mBookService and mBookingServiceAdapter exist, since the repair sheet reads
        // the stored video and note and reuses that adapter.
        showGeneralRepairBottomSheet();
        setUpDetailPromotionBottomSheet();
    }

    /**
     * Copies the on-screen choices into dataMbooking and dataChange and returns them, but only
     * when both are set. First, a checked no-promotion box clears dataChange's promotion even when
     * dataMbooking is null. Only checked services become ServiceTypes, and only their checked jobs
     * become JobServiceTypes tagged with the parent id. Example: a checked service 6 with job a
     * checked and job b unchecked yields S=[6], J=[a]. A checked service with no details adds a
     * type and no jobs.
     */
    private void updateDataChange() {
        if (cbNoUsePromotion.isChecked() && dataChange != null) {
            dataChange.setPromotion(null);
        }
        if (dataMbooking != null && dataChange != null) {
            // The note comes from addInformationDetail, which both the general repair sheet's
            // field and the main note field update.
            dataMbooking.setBookingNote(addInformationDetail);
            dataChange.setBookingNote(addInformationDetail);
            List<ServiceType> S = new ArrayList<>();
            List<JobServiceType> J = new ArrayList<>();
            for (Service service : mListParentTypeService) {
                if (service.getChecked()) {
                    ServiceType serviceType = new ServiceType();
                    serviceType.setId(service.getServiceId());
                    serviceType.setNameEn(service.getServiceNameEn());
                    serviceType.setNameVi(service.getServiceNameVi());
                    S.add(serviceType);
                    List<DetailService> listJob = service.getDetailService();
                    // A checked service with no detail list still counts as a service type; only
                    // the job loop is skipped.
                    if (listJob == null || listJob.isEmpty()) {
                        continue;
                    }
                    for (DetailService job : listJob) {
                        if (job.getChecked()) {
                            JobServiceType jobServiceType = new JobServiceType();
                            jobServiceType.setId(job.getId());
                            jobServiceType.setNameEn(job.getDetailNameEn());
                            jobServiceType.setNameVi(job.getDetailNameVi());
                            jobServiceType.setServiceType(service.getServiceId());
                            jobServiceType.setTimeRepair(job.getDetailTimeRepair());
                            jobServiceType.setNoteEn(job.getNoteEn());
                            jobServiceType.setNoteVi(job.getNoteVi());
                            jobServiceType.setPrice(job.getPrice());
                            jobServiceType.setPackageService(job.getPackageService());
                            J.add(jobServiceType);
                        }
                    }
                }
            }
            // The same S and J list instances go to both Data objects.
            dataMbooking.setServiceType(S);
            dataChange.setServiceType(S);
            dataMbooking.setJobServiceType(J);
            dataChange.setJobServiceType(J);
            // Only dataChange receives the voucher list here; dataMbooking's copy is kept up to
            // date as vouchers are picked or removed.
            dataChange.setEVoucherList(mEVoucherListSelected);
            intentToDetailServiceBookingFragment();
        }
    }

    /**
     * Result for the launching activity: the edited Data plus partRecommendService serialized with
     * Gson, checked flags included, in the form getPartRecommend parses. The host activity is then
     * finished.
     */
    private void intentToDetailServiceBookingFragment() {
        Intent intentBack = new Intent();
        intentBack.putExtra(Constants.EXTRA_DATA_CHANGE, dataChange);
        String partRecJson = gson.toJson(partRecommendService);
        intentBack.putExtra(Constants.EXTRA_RECOMMEND_SERVICE, partRecJson);
        requireActivity().setResult(Activity.RESULT_OK, intentBack);
        getActivity().finish();
    }

    /**
     * Builds the grid of top-level service types. A non-empty mListParentTypeService is used
     * instead of the argument, so checked flags survive reloads. It then applies one-time restores
     * and auto-checks, moves the id 18 or 4 service out into partRecommendService, hides or drops
     * some entries, and binds an MC or AM grid adapter whose callbacks replace
     * mListParentTypeService.
     */
    private void showServiceTypeSelectSheetFragment(List<Service> listTypeServices) {
        if (!CollectionUtils.isEmpty(mListParentTypeService)) {
            listTypeServices = mListParentTypeService;
        }

        // First call in edit mode only. Services named in dataMbooking are checked, along with
        // their jobs. For services other than id 18, a job matches on id and on packageService;
        // for id 18, it matches on subPart, ignoring case.
        if (dataMbooking != null && dataMbooking.getServiceType() != null && hasFirstEdit) {
            hasFirstEdit = false;
            for (int i = 0; i < dataMbooking.getServiceType().size(); i++) {
                for (int j = 0; j < listTypeServices.size(); j++) {
                    if (dataMbooking.getServiceType().get(i).getId().equals(listTypeServices.get(j).getServiceId())) {
                        listTypeServices.get(j).setChecked(true);
                        List<JobServiceType> jobServiceTypes = dataMbooking.getJobServiceType();
                        if (jobServiceTypes != null && listTypeServices.get(j).getServiceId() != 18) {
                            List<DetailService> detailJobs = listTypeServices.get(j).getDetailService();
                            if (detailJobs != null) {
                                for (int k = 0; k < jobServiceTypes.size(); k++) {
                                    for (int l = 0; l < detailJobs.size(); l++) {
                                        DetailService detailJob = detailJobs.get(l);
                                        if (detailJob.getId() != null && jobServiceTypes.get(k).getId() != null &&
                                                jobServiceTypes.get(k).getId()
                                                        .equals(detailJob.getId()) && jobServiceTypes.get(k).getPackageService() == detailJob.getPackageService()) {
                                            detailJob.setChecked(true);
                                        }
                                    }
                                }
                            }
                        } else if (jobServiceTypes != null && listTypeServices.get(j).getServiceId() == 18) {
                            List<DetailService> detailJobs = listTypeServices.get(j).getDetailService();
                            if (detailJobs != null) {
                                for (int k = 0; k < jobServiceTypes.size(); k++) {
                                    for (int l = 0; l < detailJobs.size(); l++) {
                                        DetailService detailJob = detailJobs.get(l);
                                        if (detailJob.getSubPart() != null && jobServiceTypes.get(k).getSubPart() != null &&
                                                jobServiceTypes.get(k).getSubPart()
                                                        .equalsIgnoreCase(detailJob.getSubPart())) {
                                            detailJob.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Scenario 23 auto-check, run once. For vehicle type 2, the id 18 service has every detail
        // whose subPart equals a key of the notification's versions JSON checked, ignoring case.
        // For vehicle type 1, the id 4 service is checked outright. The loop stops at the first
        // service that matches either rule.
        if (mDataNotification != null && mDataNotification.getScenario() != null &&
                mDataNotification.getScenario() == 23 && hasFirstCheckFromNoti) {
            hasFirstCheckFromNoti = false;
            for (int i = 0; i < listTypeServices.size(); i++) {
                if (mDataNotification.getVehicle_type() != null && mDataNotification.getVehicle_type() == 2 && listTypeServices.get(i).getServiceId() == 18) {
                    String versionAssociated = mDataNotification.getVersions();
                    List<DetailService> detailServices = listTypeServices.get(i).getDetailService();
                    if (detailServices != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(versionAssociated);
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                for (int k = 0; k < detailServices.size(); k++) {
                                    if (detailServices.get(k).getSubPart().equalsIgnoreCase(key)) {
                                        detailServices.get(k).setChecked(true);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block runs even after a JSON parse error, so the parent
                            // is then checked only if some detail was already checked.
                            listTypeServices.get(i).setChecked(hasChildSelected(detailServices));
                        }
                    }
                    break;
                } else if (mDataNotification.getVehicle_type() != null && mDataNotification.getVehicle_type() == 1 && listTypeServices.get(i).getServiceId() == 4) {
                    listTypeServices.get(i).setChecked(true);
                    break;
                }
            }
        }
        // Works on a copy, so the removals below do not shrink listTypeServices, which may be
        // mListParentTypeService itself. Each id 18 or 4 entry is removed, with i-- so the element
        // that slides into slot i is not skipped. It becomes partRecommendService only while that
        // has no details, so a recommendation parsed earlier is kept.
        ArrayList<Service> list = new ArrayList<>(listTypeServices);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getServiceId().equals(18) || list.get(i).getServiceId().equals(4)) {
                if (CollectionUtils.isEmpty(partRecommendService.getDetailService())) {
                    partRecommendService = list.get(i);
                }
                list.remove(i);
                i--;
            }
        }

        // Entries with id 11 stay in the list but are marked not to show.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getServiceId().equals(11)) {
                list.get(i).setShow(false);
            }
        }
        // The switch has no breaks, so each case runs on into the ones below. An id 19 entry with
        // no details is queued for removal twice and, like 17, sets both flags; 6 sets both flags,
        // and 2 sets only hasText. Both flags therefore hold whenever any entry with id 19, 17 or
        // 6 is present, even one removed just after.
        List<Service> removeList = new ArrayList<>();
        boolean hasText = false;
        boolean hasNumber = false;
        for (Service t : list) {
            switch (t.getServiceId()) {
                case SERVICE_ADDITIONAL_PACKAGE: // 19
                    if (CollectionUtils.isEmpty(t.getDetailService())) {
                        removeList.add(t);
                    }
                case SERVICE_PERIODIC_MAINTENANCE: // 17
                    if (CollectionUtils.isEmpty(t.getDetailService())) {
                        removeList.add(t);
                    }
                case SERVICE_PERIODIC_INSPECTION: // 6
                    hasNumber = true;
                case SERVICE_CHANGE_OIL: // 2
                    hasText = true;
            }
        }
        list.removeAll(removeList);
        // Example: ids [2, 6, 17] set both flags, so the first id 2 entry is dropped and the grid
        // shows 6 and 17.
        if (hasText && hasNumber) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getServiceId().equals(2)) {
                    list.remove(i);
                    break;
                }
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4);
        // The MC grid is used when either the new booking or the edited booking has vehicle type
        // Constants.VEHICLE_MC; any other value gets the AM grid.
        if ((mBookService != null && Constants.VEHICLE_MC.equals(mBookService.getVehicleType())) || (dataChange != null && Constants.VEHICLE_MC.equals(dataChange.getVehicleType()))) {
            ParentTypeMCServicesAdapter mParentTypeMCServicesAdapter = new ParentTypeMCServicesAdapter((BaseActivity) requireActivity(), rcServiceType, mContext, (modelName, change) -> {
                mListParentTypeService = modelName;
                mTypeServiceBookingAdapter.setData(modelName);
                setSizeTypeServiceChange(mListParentTypeService);
                if (change && dataChange == null) {
                    // Only in a new booking does a change that the adapter flags open the general
                    // repair sheet; edit mode never shows it from here.
                    generalRepairBottomSheet.show();
                }
                return null;
            });
            mParentTypeMCServicesAdapter.setData(list);
            rcServiceType.setLayoutManager(gridLayoutManager);
            rcServiceType.setAdapter(mParentTypeMCServicesAdapter);
        } else {
            // Same callback contract as the MC adapter, with an extra type argument that this code
            // does not read.
            ParentTypeAMServiceAdapter mParentTypeAMServicesAdapter = new ParentTypeAMServiceAdapter((BaseActivity) requireActivity(), rcServiceType, mContext, (modelName, type, change) -> {
                mListParentTypeService = modelName;
                mTypeServiceBookingAdapter.setData(modelName);
                setSizeTypeServiceChange(mListParentTypeService);
                if (change && dataChange == null) {
                    generalRepairBottomSheet.show();
                }
                return null;
            });
            mParentTypeAMServicesAdapter.setData(getTypeAMService(list));
            rcServiceType.setLayoutManager(gridLayoutManager);
            rcServiceType.setAdapter(mParentTypeAMServicesAdapter);
        }
    }

    /**
     * Checks each service whose id appears among dataMbooking's service types, with ids compared
     * through toString. Without dataMbooking, listChecked stays empty and nothing changes. It
     * changes and returns the list it was given; the cast holds because
     * showServiceTypeSelectSheetFragment passes an ArrayList copy.
     */
    private ArrayList<Service> getTypeAMService(List<Service> listTypeServices) {
        List<Service> listChecked = Collections.emptyList();
        if (dataMbooking != null && dataMbooking.getServiceType() != null) {
            Set<String> listCheckedIds = dataMbooking.getServiceType().stream().map(s -> s.getId().toString()).collect(java.util.stream.Collectors.toSet());
            listChecked = listTypeServices.stream().filter(m -> listCheckedIds.contains(m.getServiceId().toString())).collect(java.util.stream.Collectors.toList());
        }
        for (Service service : listTypeServices) {
            if (listChecked.contains(service)) {
                service.setChecked(true);
            }
        }
        return (ArrayList<Service>) listTypeServices;
    }

    /**
     * Builds the general repair sheet once; later only show is called on it. It reuses
     * mBookingServiceAdapter, so photos added here also appear in the main list and pass through
     * the same path observer. Its note field writes the same mBookService note and
     * addInformationDetail as the main field.
     */
    private void showGeneralRepairBottomSheet() {
        generalRepairBottomSheet = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.select_general_service_bottom_sheet,
                null);
        // Opens the sheet fully expanded instead of at its peek height.
        generalRepairBottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(vn.co.ralvivia.hondacrm.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        edtAdditionalInfo = bottomSheetView.findViewById(R.id.edit_addition_infor);
        TextView btnOkGeneralService = bottomSheetView.findViewById(R.id.btnOkGeneralService);
        RelativeLayout rlAddImage = bottomSheetView.findViewById(R.id.rl_add_image);
        RecyclerView rcUpImage = bottomSheetView.findViewById(R.id.rv_up_image);
        // This local is the sheet's own remove icon, separate from the mImgRemoveVideo field bound
        // in initView.
        ImageView mImgRemoveVideo = bottomSheetView.findViewById(R.id.img_remove_video_preview);

        mAddVideoBottomSheet = bottomSheetView.findViewById(R.id.ln_add_video);
        mAddVideoPreviewBottomSheet = bottomSheetView.findViewById(R.id.video_preview_container);
        // A stored video path shows the preview state, and no path shows the add button.
        if (mBookService.getPathVideoService() != null) {
            mAddVideoPreviewBottomSheet.setVisibility(View.VISIBLE);
            mAddVideoBottomSheet.setVisibility(View.GONE);
        } else {
            mAddVideoPreviewBottomSheet.setVisibility(View.GONE);
            mAddVideoBottomSheet.setVisibility(View.VISIBLE);
        }
        // Removing the video only resets the sheet's two views and the stored path; the preview
        // image keeps its last content.
        mImgRemoveVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAddVideoBottomSheet.setVisibility(View.VISIBLE);
                mAddVideoPreviewBottomSheet.setVisibility(View.GONE);
                // clear data
                mBookService.setPathVideoService(null);
            }
        });

        RecyclerView.LayoutManager mLinearLayoutManager = new LinearLayoutManager(getBaseContext());
        ((LinearLayoutManager) mLinearLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        rcUpImage.setLayoutManager(mLinearLayoutManager);
        // Same adapter instance as the main image list, so both lists reflect the same mFileList.
        rcUpImage.setAdapter(mBookingServiceAdapter);

        rlAddImage.setOnClickListener(v -> {
            showDialogChooseGalleryOrCamera();
        });

        mAddVideoBottomSheet.setOnClickListener(v -> showFileVideoChooser());

        // Pre-fills the sheet's field before its watcher is attached, so this setText does not
        // echo back into mBookService.
        if (!TextUtils.isEmpty(mBookService.getYourAdditionalInfor())) {
            edtAdditionalInfo.setText(mBookService.getYourAdditionalInfor());
        }
        edtAdditionalInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBookService.setYourAdditionalInfor(charSequence.toString());
                addInformationDetail = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Done only closes the sheet; the note, photos and video are already stored as they
        // change.
        btnOkGeneralService.setOnClickListener(v -> generalRepairBottomSheet.dismiss());

        generalRepairBottomSheet.setContentView(bottomSheetView);
    }

    /**
     * Camera results come back as request code 1 with a thumbnail bitmap in the extras, and
     * gallery results as code 2 with a content URI; onActivityResult handles both. Without camera
     * permission, API 24 and above either shows the never-ask-again dialog or requests permission;
     * below API 24, nothing happens.
     */
    private void showDialogChooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(mContext, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                int permission_CAMERA = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                if (permission_CAMERA == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 1);
                } else {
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
     * Returns early without an activity, since both the permission checks and the request need
     * one. The permission request goes through the activity with PERMISSION_REQUEST_CODE_VIDEO,
     * and onRequestPermissionsResult below handles that code.
     */
    private void showFileVideoChooser() {
        if (getActivity() == null) {
            return;
        }
        // For Api 33+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE_VIDEO);
            } else {
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("video/*");
                startActivityForResult(target, VIDEO_SELECT_CODE);
            }
        }
        // Lower API 33
        else {
            // The request fires only when both storage permissions are missing, so the picker
            // opens if either one is already granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_VIDEO);
            } else {
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("video/*");
                startActivityForResult(target, VIDEO_SELECT_CODE);
            }
        }

    }

    /**
     * When the page becomes visible, the summary is recomputed, the current list is stored in
     * mBookService, and the notification and recall auto-checks run again. mBookService is used
     * without a null check, so this relies on initView or the BookService constructor having set
     * it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mTypeServiceBookingAdapter != null) {
                // recaldata
                mTypeServiceBookingAdapter.reCalData();
                setSizeTypeServiceChange(mListParentTypeService);
            }
            mBookService.setServiceList(mListParentTypeService);
            updateBookingFromNoti();
        }
    }

    /**
     * The booking pagers resume only the page shown (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) and call
     * no setUserVisibleHint, so the auto-checks run when this page resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateBookingFromNoti();
    }

    /**
     * Starts a fresh service request when a scenario 23 notification with versions is pending, and
     * again when a recall check is requested. Both can hold together, sending two requests. The
     * notification branch stops once hasFirstCheckFromNoti flips, but the recall branch repeats on
     * every resume and visibility change.
     */
    private void updateBookingFromNoti() {
        if (mDataNotification != null && hasFirstCheckFromNoti) {
            String versionAssociated = mDataNotification.getVersions();
            Integer scenario = mDataNotification.getScenario();
            if (versionAssociated != null && scenario != null && scenario == 23) {
                requestListServiceForAutoCheck();
            }
        }
        if (isCheckRecall) {
            requestListServiceForAutoCheck();
        }
    }

    /**
     * Same precedence as elsewhere: BookService's vehicle type and VIN first, then dataMbooking's
     * when its type is non-zero; with neither, no request is made.
     */
    private void requestListServiceForAutoCheck() {
        if (mBookService != null && mBookService.getVehicleType() != null) {
            requestListTypeService(10, 10, mBookService.getVehicleType(),
                    mBookService.getVin());
        } else if (dataMbooking != null && dataMbooking.getVehicleType() != 0) {
            requestListTypeService(10, 10, dataMbooking.getVehicleType(), dataMbooking.getVin());
        }
    }

    /**
     * Bypasses the presenter and sends the VIN as a text/plain request body. The answer is
     * delivered on the main thread to getJobTypeServicesForNoti, and errors go to
     * popupErrLoadServer.
     */
    private void requestListTypeService(Integer page, Integer pageSize, int type, String vin) {
        showProgressBar(requireContext());
        RequestBody vinRequest = RequestBody.create(MediaType.parse("text/plain"), vin);
        apiService.getResponseTypeServiceV204(mTypeFullAccessToken, type, vinRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseTypeService>() {
                    @Override
                    public void onSuccess(ResponseTypeService value) {
                        getJobTypeServicesForNoti(value.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        popupErrLoadServer(error);
                        hideProgressBar();
                    }
                });
    }

    /**
     * Stores the list even when detached, but applies auto-checks only while attached; a null or
     * empty result shows the not-found dialog.
     */
    private void getJobTypeServicesForNoti(List<Service> list) {
        serviceList = list;
        if (!isAdded()) {
            return;
        }
        if (list != null && list.size() > 0) {
            updateBookingFromNoti(list);
        } else {
            showDialogNotFoundTypeService();
        }
    }

    /**
     * Applies the auto-checks to mListParentTypeService when it has entries, else to the fresh
     * list; that list then becomes current and refreshes the summary and Next. The scenario 23
     * block matches the one in showServiceTypeSelectSheetFragment but skips null details and
     * subParts. Both share hasFirstCheckFromNoti, so whichever runs first does the work.
     */
    private void updateBookingFromNoti(List<Service> list) {
        List<Service> listTypeServices;
        if (CollectionUtils.isEmpty(mListParentTypeService)) {
            listTypeServices = list;
        } else {
            listTypeServices = mListParentTypeService;
        }
        if (mDataNotification != null && mDataNotification.getScenario() == 23 && hasFirstCheckFromNoti) {
            hasFirstCheckFromNoti = false;
            for (int i = 0; i < listTypeServices.size(); i++) {
                if (mDataNotification.getVehicle_type() != null && mDataNotification.getVehicle_type() == 2 && listTypeServices.get(i).getServiceId() == 18) {
                    String versionAssociated = mDataNotification.getVersions();
                    List<DetailService> detailServices = listTypeServices.get(i).getDetailService();
                    if (detailServices != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(versionAssociated);
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                for (int k = 0; k < detailServices.size(); k++) {
                                    if (detailServices.get(k) != null && detailServices.get(k).getSubPart()
                                            != null && detailServices.get(k).getSubPart().equalsIgnoreCase(key)) {
                                        detailServices.get(k).setChecked(true);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(TAG, "showDialogSelectJobType: " + e.getMessage());
                        } finally {
                            listTypeServices.get(i).setChecked(hasChildSelected(detailServices));
                        }
                    }
                    break;
                } else if (mDataNotification.getVehicle_type() != null && mDataNotification.getVehicle_type() == 1 && listTypeServices.get(i)
                        .getServiceId() == 4) {
                    listTypeServices.get(i).setChecked(true);
                    break;
                }
            }
        }
        // Recall check, run on every call. Each service flagged as recall is checked, and within
        // it any detail whose id equals mBookService's recall campaign id.
        if (isCheckRecall) {
            for (int i = 0; i < listTypeServices.size(); i++) {
                if (listTypeServices.get(i).getRecallService()) {
                    listTypeServices.get(i).setChecked(true);
                    List<DetailService> detailService = listTypeServices.get(i).getDetailService();
                    for (int j = 0; j < detailService.size(); j++) {
                        Integer id = detailService.get(j).getId();
                        if (id != null && id.equals(mBookService.getRecallCampaignId())) {
                            detailService.get(j).setChecked(true);
                        }
                    }
                }
            }
        }
        mListParentTypeService = listTypeServices;
        mTypeServiceBookingAdapter.setData(listTypeServices);
        setSizeTypeServiceChange(mListParentTypeService);
    }

    /**
     * True as soon as one detail is checked; a null or empty list gives false.
     */
    private boolean hasChildSelected(List<DetailService> detailJobs) {
        if (detailJobs == null) {
            return false;
        }
        for (DetailService detailJob : detailJobs) {
            if (detailJob.getChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole selection with the single voucher from the intent and pushes it to
     * mBookService and dataMbooking. A null voucher leaves everything untouched.
     */
    private void updateListSelectedDetailEVoucher(EVoucher selectedEVoucher) {
        if (selectedEVoucher != null) {
            List<EVoucher> eVouchers = new ArrayList<>();
            eVouchers.add(selectedEVoucher);
            mEVoucherListSelected.clear();
            mEVoucherListSelected.addAll(eVouchers);
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
            if (mBookService != null) {
                mBookService.setEVoucherList(mEVoucherListSelected);
            }
            if (dataMbooking != null) {
                dataMbooking.setEVoucherList(mEVoucherListSelected);
            }
        }
    }

    /**
     * The isAdded guard stops the dialog after a late network answer once the fragment has left
     * its activity.
     */
    private void showDialogNotFoundTypeService() {
        if (!isAdded()) {
            return;
        }
        DialogUtils.showPopupConfirm(getBaseContext(), R.layout.dialog_data_not_found, 0.9f, 0.5f, getString(R.string.tv_type_service_not_avaiable), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    /**
     * Loads remote data, after initView and again after a SelectTimeSlot event or an activity
     * result carrying data. It restores the promotion title and vouchers, reads the intent voucher
     * and host flags, then fires requests: a single list when a VIN is known, the grid list,
     * promotions when dealer and date are known, and e-vouchers when a VIN is known. A section
     * whose inputs are missing is hidden.
     */
    @Override
    protected void initData() {
        if (mBookService != null && mBookService.getPromotion() != null) {
            mTextViewTitlePromotion.setText(mBookService.getPromotion().getTitle());
        }
        if (mBookService != null && mBookService.getEVoucherList() != null) {
            mEVoucherListSelected.clear();
            mEVoucherListSelected.addAll(mBookService.getEVoucherList());
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
        } else if (null != dataMbooking && null != dataMbooking.getEVoucherList()) {
            mEVoucherListSelected.clear();
            mEVoucherListSelected.addAll(dataMbooking.getEVoucherList());
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
        }

        if (mBookService != null && mBookService.getVehicleType() != null && !TextUtils.isEmpty(mBookService.getVin())) {
            mSelectTypeOfServicePresenter.requestListTypeServiceOne(10,
                    10, mBookService.getVehicleType(), mBookService.getVin());
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle flag that limits listed e-vouchers to the booking's VIN; without arguments,
            // the current value stays, false by default.
            isDisplayOnlyEVoucherOfVin = bundle.getBoolean("DISPLAY_ONLY_E_VOUCHER_VIN", false);
        }
        // API 33 added the typed getParcelableExtra; older releases use the untyped form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            selectedDetailEVoucher = requireActivity()
                    .getIntent().getParcelableExtra("E_VOUCHER_KEY", EVoucher.class);
        } else {
            selectedDetailEVoucher = requireActivity()
                    .getIntent().getParcelableExtra("E_VOUCHER_KEY");
        }
        updateListSelectedDetailEVoucher(selectedDetailEVoucher);
        // The notification and recall flags come only from BookingServiceActivity; in other hosts
        // they keep their defaults, null and false.
        if (mBookingServiceActivity != null) {
            mDataNotification = mBookingServiceActivity.getDataNotification();
            isCheckRecall = mBookingServiceActivity.hasCheckRecall();
        }
        if (mBookService != null && mBookService.getVehicleType() != null) {
            mSelectTypeOfServicePresenter.requestListTypeService(10,
                    10, mBookService.getVehicleType(),
                    mBookService.getVin());
        } else if (dataMbooking != null && dataMbooking.getVehicleType() != 0) {
            mSelectTypeOfServicePresenter.requestListTypeService(10,
                    10, dataMbooking.getVehicleType(),
                    dataMbooking.getVin());
        }
        // mBookService's dealer and date win. The dealer id is trimmed and parsed, so a
        // non-numeric id throws NumberFormatException.
        if (mBookService != null && mBookService.getDealer() != null && mBookService.getDealer().getDealerId() != null && mBookService.getDateSelected() != null) {
            mSelectTypeOfServicePresenter.requestListPromotion(Integer.valueOf(mBookService.getDealer().getDealerId().trim()), mBookService.getDateSelected());
            layoutPromotion.setVisibility(View.VISIBLE);
            layoutNoUsePromotion.setVisibility(View.VISIBLE);
        } else if (dataMbooking != null && dataMbooking.getDealer() != null && dataMbooking.getDealer().getDealerId() != null && dataMbooking.getBookingDate() != null) {
            mSelectTypeOfServicePresenter.requestListPromotion(Integer.valueOf(dataMbooking.getDealer().getDealerId().trim()), dataMbooking.getBookingDate().trim());
            layoutPromotion.setVisibility(View.VISIBLE);
            layoutNoUsePromotion.setVisibility(View.VISIBLE);
        } else {
            layoutPromotion.setVisibility(View.GONE);
            layoutNoUsePromotion.setVisibility(View.GONE);
        }
        // Each call creates a new adapter over mEVoucherList and the selectedEVoucher set.
        // loadEVouchers binds it only when the loaded list is non-empty.
        if (mBookService != null && !TextUtils.isEmpty(mBookService.getVin())) {
            mSelectEVoucherPresenter.loadEVouchers(mPageEVoucher, mBookService.getVin());
            mEVoucherAdapter = new EVoucherServiceBookingRecyclerAdapter(getBaseContext(), mEVoucherList,
                    selectedEVoucher);
            mEVoucherAdapter.setListenerCallBack(this);
            layoutEVoucher.setVisibility(View.VISIBLE);
        } else if (dataMbooking != null && !TextUtils.isEmpty(dataMbooking.getVin())) {
            mSelectEVoucherPresenter.loadEVouchers(mPageEVoucher, dataMbooking.getVin());
            mEVoucherAdapter = new EVoucherServiceBookingRecyclerAdapter(getBaseContext(), mEVoucherList,
                    selectedEVoucher);
            mEVoucherAdapter.setListenerCallBack(this);
            layoutEVoucher.setVisibility(View.VISIBLE);
        } else {
            layoutEVoucher.setVisibility(View.GONE);
        }
    }

    @Override
    protected void listener() {
        handleClick();
    }

    /**
     * Installs the click handlers. It runs from listener() and again after a SelectTimeSlot event;
     * the View listeners are then simply replaced.
     */
    private void handleClick() {
        mTvAddImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDialogChooseGalleryOrCamera();
            }
        });

        mAddVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showFileVideoChooser();
            }
        });

        // Closing the promotion clears its title and the promotion in dataChange and mBookService,
        // and hides both views; the no-promotion checkbox keeps its state.
        mImageViewClosePromotion.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mTextViewTitlePromotion.setText("");
                if (dataChange != null) {
                    dataChange.setPromotion(null);
                }
                mBookService.setPromotion(null);
                mImageViewClosePromotion.setVisibility(View.GONE);
                mTextViewTitlePromotion.setVisibility(View.GONE);
            }
        });
        // Closing a voucher chip unselects that position in both adapters, then passes
        // mEVoucherListSelected again to every holder. mEVoucherAdapter exists only after initData
        // found a VIN.
        mEVoucherTitleOnlyAdapter.setOnClickClose(position -> {
            mEVoucherAdapter.unselectEVoucher(position);
            mEVoucherTitleOnlyAdapter.unselectEVoucher(position);
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
            if (dataChange != null) {
                dataChange.setEVoucherList(mEVoucherListSelected);
            }
            if (mBookService != null) {
                mBookService.setEVoucherList(mEVoucherListSelected);
            }
            if (dataMbooking != null) {
                dataMbooking.setEVoucherList(mEVoucherListSelected);
            }
            mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
        });
        // mBtnNext is the edit-mode Next; its click goes through handleSelectSparePart.
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                handleSelectSparePart();
            }
        });

    }

    /**
     * Edit-mode counterpart of the Next listener in initView. With spare-part options it shows the
     * same sheet, and confirming appends partRecommendService and calls updateDataChange, which
     * returns the result and finishes when both Data objects are set. Unlike that listener, it
     * does not remove an earlier copy before appending and never advances the step. Without
     * options it only stores the list and hides the keyboard.
     */
    private void handleSelectSparePart() {
        if (!CollectionUtils.isEmpty(partRecommendService.getDetailService())) {
            // show sheet select spare part
            mBookService.setServiceList(mListParentTypeService);
            BottomSheetDialog selectServiceDialog = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
            View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.select_service_type_bottom_sheet,
                    null);
            TextView btnOutSelectServices = bottomSheetView.findViewById(R.id.btn_ok_select_services);
            RecyclerView rvMainServices = bottomSheetView.findViewById(R.id.rc_list_item_services_parent);
            TextView mTxtSelectTypeName = bottomSheetView.findViewById(R.id.txt_select_type_name);
            if (App.localeManager.getLanguage().equals("en")) {
                mTxtSelectTypeName.setText(partRecommendService.getServiceNameEn());
            } else {
                mTxtSelectTypeName.setText(partRecommendService.getServiceNameVi());
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            SubTypeServiceMCAdapter mSubTypeServiceMCAdapter = new SubTypeServiceMCAdapter(1,
                    (BaseActivity) requireActivity(), rvMainServices, getBaseContext(), false,
                    partRecommendService.getDetailService(), selected -> null, (selectedDetails, adapterPosition) -> {
                // As in initView, each tap removes at most one entry with service id 18 or 4 from
                // the summary list.
                for (int i = 0; i < mListParentTypeService.size(); i++) {
                    if (mListParentTypeService.get(i).getServiceId() == 18 || mListParentTypeService.get(i).getServiceId() == 4) {
                        mListParentTypeService.remove(i);
                        break;
                    }
                }
                // Flips the tapped detail's flag on the shared DetailService.
                if (partRecommendService.getDetailService().get(adapterPosition).getChecked()) {
                    partRecommendService.getDetailService().get(adapterPosition).setChecked(false);
                } else {
                    partRecommendService.getDetailService().get(adapterPosition).setChecked(true);
                }
                // The parent stays checked while the adapter reports at least one selected detail.
                if (selectedDetails.size() > 0) {
                    partRecommendService.setChecked(true);
                } else {
                    partRecommendService.setChecked(false);
                }
                if (!partRecommendService.getChecked()) {
                    btnOutSelectServices.setText(getResources().getString(R.string.next));
                } else {
                    btnOutSelectServices.setText(getResources().getString(R.string.lb_select));
                }
                return null;
            });
            rvMainServices.setLayoutManager(linearLayoutManager);
            rvMainServices.setAdapter(mSubTypeServiceMCAdapter);
            // Appends without removing first, so confirming twice in one session adds
            // partRecommendService twice.
            btnOutSelectServices.setOnClickListener(view2 -> {
                mListParentTypeService.add(partRecommendService);
                mTypeServiceBookingAdapter.setData(mListParentTypeService);
                setSizeTypeServiceChange(mListParentTypeService);
                updateDataChange();
                selectServiceDialog.dismiss();
                Utils.hideKeyboard((AppCompatActivity) getBaseContext());
            });
            selectServiceDialog.setContentView(bottomSheetView);
            selectServiceDialog.show();
        } else {
            // Without options nothing is returned; the list is only stored on mBookService.
            mBookService.setServiceList(mListParentTypeService);
            Utils.hideKeyboard((AppCompatActivity) getBaseContext());
        }
    }

    /**
     * Event-bus handler: takes the event's booking as mBookService, then reloads data and
     * reinstalls click handlers. Views built in initView, including the two bottom sheets, are not
     * rebuilt.
     */
    @Subscribe
    public void getMessage(Events.SelectTimeSlot evtTimeSlot) {
        mBookService = new BookService();
        mBookService = evtTimeSlot.getBookService();
        initData();
        handleClick();
    }

    /**
     * Resets the selection: listSelected is cleared, the promotion views are hidden, and
     * mBookService's promotion, type and vouchers are reset. The promotion becomes an empty
     * PromotionProgress rather than null, so a later initData still finds one and sets its title.
     */
    public void setBookingService() {
        if (listSelected != null) {
            listSelected.clear();
        }
        if (mTextViewTitlePromotion != null) {
            mTextViewTitlePromotion.setVisibility(View.GONE);
        }
        if (mImageViewClosePromotion != null) {
            mImageViewClosePromotion.setVisibility(View.GONE);
        }
        showListServiceType(null);
        // An empty PromotionProgress rather than null, as noted for this method.
        mBookService.setPromotion(new PromotionProgress());
        mBookService.setTypeService(null);
        mBookService.setEVoucherList(null);
    }

    /**
     * Reloads promotions from whichever booking has a dealer id and a date, BookService first; the
     * answer rebuilds the list in getListPromotion.
     */
    @Subscribe
    public void getMessage(Events.ClickEditPromotionBooking evtClickEditPromotion) {
        if (mBookService != null && mBookService.getDealer() != null && mBookService.getDealer().getDealerId() != null && mBookService.getDateSelected() != null) {
            mSelectTypeOfServicePresenter.requestListPromotion(Integer.valueOf(mBookService.getDealer().getDealerId().trim()), mBookService.getDateSelected());
        } else if (dataMbooking != null && dataMbooking.getDealer() != null && dataMbooking.getDealer().getDealerId() != null && dataMbooking.getBookingDate() != null) {
            mSelectTypeOfServicePresenter.requestListPromotion(Integer.valueOf(dataMbooking.getDealer().getDealerId().trim()), dataMbooking.getBookingDate());
        }
    }

    /**
     * Reloads the first page of vouchers for whichever booking has a VIN; loadEVouchers replaces
     * the list.
     */
    @Subscribe
    public void getMessage(Events.ClickEditEVoucherBooking evtClickEditEVoucher) {
        if (mBookService != null && !TextUtils.isEmpty(mBookService.getVin())) {
            mSelectEVoucherPresenter.loadEVouchers(mPageEVoucher, mBookService.getVin());
        } else if (dataMbooking != null && !TextUtils.isEmpty(dataMbooking.getVin())) {
            mSelectEVoucherPresenter.loadEVouchers(mPageEVoucher, dataMbooking.getVin());
        }
    }

    /**
     * Rebuilds the type grid from the last stored serviceList, and only while attached.
     */
    @Subscribe
    public void getMessage(Events.ClickEditTypeBooking evtClickEditType) {
        if (isAdded()) {
            showServiceTypeSelectSheetFragment(serviceList);
        }
    }

    /**
     * Shows the general repair sheet that initView built; this handler needs that build to have
     * run first.
     */
    @Subscribe
    public void getMessage(Events.ClickEditAdditionalInfo evtClickEditAdditionInfo) {
        generalRepairBottomSheet.show();
    }

    /**
     * Presenter callback for the grid request: stores the list and, while attached, builds the
     * grid or shows the not-found dialog for a null or empty result.
     */
    @Override
    public void getJobTypeServices(List<Service> list) {
        serviceList = list;
        if (!isAdded()) {
            return;
        }
        if (list != null && list.size() > 0) {
            showServiceTypeSelectSheetFragment(list);
        } else {
            showDialogNotFoundTypeService();
        }
    }

    /**
     * Builds listSelected from preselections. Recall services get the detail matching
     * mBookService's recall campaign id preselected and are added once. When mBookService carries
     * a comma-separated spare-part id string, every other service gets its first detail
     * preselected and is added if its id appears in that string. Example: "6,17" adds services 6
     * and 17; parts are not trimmed, so "6, 17" matches only 6.
     */
    @Override
    public void getJobTypeServicesOne(List<Service> list) {
        if (list == null) {
            return;
        }
        for (Service service : list) {
            // A recall service with a positive campaign id is handled here and skips the
            // spare-part logic; without such an id it falls through to it.
            if (service != null && service.getRecallService()) {
                if (mBookService != null && mBookService.getRecallCampaignId() != null && mBookService.getRecallCampaignId() > 0) {
                    if (service.getDetailService() != null) {
                        LinkedList<DetailService> detailServicesSelected = new LinkedList<>();
                        for (DetailService detailService : service.getDetailService()) {
                            if (detailService.getId() != null && detailService.getId().equals(mBookService.getRecallCampaignId())) {
                                detailServicesSelected.add(detailService);
                            }
                        }
                        service.setDetailServiceSelected(detailServicesSelected);
                    }

                    if (listSelected == null) {
                        listSelected = new ArrayList<>();
                    }

                    boolean add = true;
                    String id = String.valueOf(service.getServiceId());
                    for (Service id2 : listSelected) {
                        if (id2 != null && TextUtils.equals(id, String.valueOf(id2.getServiceId()))) {
                            add = false;
                            break;
                        }
                    }
                    if (add) {
                        listSelected.add(service);
                    }
                    continue;
                }
            }
            // Every service reaching this point gets its first detail preselected, whether or not
            // its id matches.
            if (service != null && mBookService != null && mBookService.getIdSparePart() != null) {
                if (service.getDetailService() != null && service.getDetailService().size() > 0) {
                    LinkedList<DetailService> detailServicesSelected = new LinkedList<>();
                    detailServicesSelected.add(service.getDetailService().get(0));
                    service.setDetailServiceSelected(detailServicesSelected);
                }
                // Plain split on commas; each part must equal String.valueOf of the service id
                // exactly.
                String[] findIds = mBookService.getIdSparePart().split(",");
                String id = String.valueOf(service.getServiceId());
                for (String s : findIds) {
                    if (TextUtils.equals(id, s)) {
                        boolean add = true;
                        for (Service service1 : listSelected) {
                            if (service1 != null && TextUtils.equals(id, String.valueOf(service1.getServiceId()))) {
                                add = false;
                                break;
                            }
                        }
                        if (add) {
                            listSelected.add(service);
                        }
                        break;
                    }
                }
            }
        }
        // The preselection becomes mBookService's service list before the summary is rebound.
        if (mBookService != null) {
            mBookService.setServiceList(listSelected);
        }
        showListServiceType(listSelected);
    }

    /**
     * Shows promotions when non-empty and builds a new PromotionAdapter, passing the current
     * selectedPromotionPos and both bookings. A null or empty result hides both promotion
     * sections.
     */
    @Override
    public void getListPromotion(List<PromotionProgress> listPromotion) {
        this.listPromotion = listPromotion;
        if (listPromotion != null && !listPromotion.isEmpty()) {
            layoutPromotion.setVisibility(View.VISIBLE);
            layoutNoUsePromotion.setVisibility(View.VISIBLE);
            mPromotionAdapterChoose = new PromotionAdapter(getContext(), this.listPromotion, dataMbooking, mBookService, rcPromotionChoose, selectedPromotionPos);
            mPromotionAdapterChoose.setListenerCallBack(this);
            rcPromotionChoose.setLayoutManager(new LinearLayoutManager(getContext()));
            rcPromotionChoose.setAdapter(mPromotionAdapterChoose);
            // Installed only once promotions arrive. From then on, checking the box resets the
            // position, clears the adapter choice and removes the promotion from mBookService and
            // dataChange; unchecking only swaps the radio icon.
            cbNoUsePromotion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        selectedPromotionPos = -1;
                        mPromotionAdapterChoose.clearChoice();
                        imgRadioNoUsePromotion.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                        if (mBookService != null) {
                            mBookService.setPromotion(null);
                        }
                        if (dataChange != null) {
                            dataChange.setPromotion(null);
                        }

                    } else {
                        imgRadioNoUsePromotion.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    }
                }
            });
        } else {
            layoutNoUsePromotion.setVisibility(View.GONE);
            layoutPromotion.setVisibility(View.GONE);
            layoutNoUsePromotion.setVisibility(View.GONE);
        }
    }

    /**
     * A tapped promotion goes into mBookService and enables the radio image. Unchecking the box
     * here only swaps the icon, since the clearing logic runs on check. With both Data objects
     * set, the PromotionProgress is copied into a Promotion with id, title, start and end dates,
     * and set on both.
     */
    @Override
    public void onClickItemPromotion(PromotionProgress promotionProgress, Integer position) {

        promotion = promotionProgress;
        if (promotion != null && mBookService != null) {
            mBookService.setPromotion(promotion);
            selectedPromotionPos = position;
            mTextViewTitlePromotion.setText(promotion.getTitle());
            imgRadioNoUsePromotion.setEnabled(true);
            cbNoUsePromotion.setChecked(false);
        }
        // When mBookService is non-null, selectedPromotionPos has just been set to position, so
        // the first branch runs.
        if (this.promotion != null && dataMbooking != null && dataChange != null) {
            if (selectedPromotionPos == position) {
                dataMbooking.setPromotion(null);
                Promotion promotion = new Promotion();
                promotion.setId(this.promotion.getId());
                promotion.setTitle(this.promotion.getTitle());
                promotion.setStartedAt(this.promotion.getStartDate());
                promotion.setFinishedAt(this.promotion.getEndDate());
                dataMbooking.setPromotion(promotion);
                dataChange.setPromotion(promotion);
            } else {
                Promotion promotion = new Promotion();
                promotion.setId(this.promotion.getId());
                promotion.setTitle(this.promotion.getTitle());
                promotion.setStartedAt(this.promotion.getStartDate());
                promotion.setFinishedAt(this.promotion.getEndDate());
                dataMbooking.setPromotion(promotion);
                dataChange.setPromotion(promotion);
            }
        }
    }

    /**
     * Fetches the promotion's details for the sheet and fills its time line. The request runs
     * first and uses promotionProgress before the null check below.
     */
    @Override
    public void onClickItem(PromotionProgress promotionProgress) {
        requestDetailPromotionData(mTypeFullAccessToken, promotionProgress.getId());
        // Dates are cut at fixed positions: 8-9 day, 5-6 month, 0-3 year and 11-15 time, so a
        // value laid out as year-month-day then time shows as day/month/year time. A value shorter
        // than 16 characters throws StringIndexOutOfBoundsException.
        if (promotionProgress != null && !TextUtils.isEmpty(promotionProgress.getStartDate()) && !TextUtils.isEmpty(promotionProgress.getEndDate())) {
            String time = StringUtils.appendString(promotionProgress.getStartDate().substring(8, 10), "/", promotionProgress.getStartDate().substring(5, 7), "/", promotionProgress.getStartDate().substring(0, 4), " ", promotionProgress.getStartDate().substring(11, 16), " - ", promotionProgress.getEndDate().substring(8, 10), "/", promotionProgress.getEndDate().substring(5, 7), "/", promotionProgress.getEndDate().substring(0, 4), " ", promotionProgress.getEndDate().substring(11, 16));
            txtTimeDetailPromotion.setVisibility(View.VISIBLE);
            txtTimeDetailPromotion.setText(time);
        } else {
            txtTimeDetailPromotion.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the detail sheet once and keeps its views in fields that onClickItem and
     * setDataDetailPromotion fill. It must run before any promotion tap, which initView ensures by
     * calling it at the end.
     */
    private void setUpDetailPromotionBottomSheet() {
        detailPromotionDialog = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.detail_promotion_bottom_sheet,
                null);
        // Opens the sheet fully expanded instead of at its peek height.
        detailPromotionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(vn.co.ralvivia.hondacrm.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        txtTitleDetailPromotion = bottomSheetView.findViewById(R.id.tv_title_detail_promotion);
        txtLocationDetailPromotion = bottomSheetView.findViewById(R.id.tv_location_detail_promotion);
        txtTimeDetailPromotion = bottomSheetView.findViewById(R.id.tv_time_detail_promotion);
        txtPhoneDetailPromotion = bottomSheetView.findViewById(R.id.tv_phone_detail_promotion);
        imgBannerDetailPromotion = bottomSheetView.findViewById(R.id.promotion_detail_banner_image);
        webViewContentDetailPromotion = bottomSheetView.findViewById(R.id.tv_content_detail_promotion);

        detailPromotionDialog.setContentView(bottomSheetView);
    }

    /**
     * Uses a separate client for the promotions API base URL. On success it fills the sheet only
     * when data is present but shows it either way; an error only hides the progress.
     */
    private void requestDetailPromotionData(String autoToken, int PromotionId) {
        showProgressBar(requireContext());
        // A new client is created on every request.
        ApiService jsonGetService = ApiClient.getClientWithUrl(mContext, "https://promotions-api.example/prd/api/")
                .create(ApiService.class);
        Single<ObjectNews> single = jsonGetService.getDetailPromotions(autoToken, PromotionId);
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ObjectNews>() {
            @Override
            public void onSuccess(ObjectNews value) {
                hideProgressBar();
                // Without data the sheet still opens, showing whatever the previous promotion left
                // in its views.
                if (value.getData() != null) {
                    setDataDetailPromotion(value.getData());
                }
                detailPromotionDialog.show();
            }

            @Override
            public void onError(Throwable error) {
                hideProgressBar();
            }
        });
    }

    /**
     * Fills the detail sheet. Dealer name and phone come from mBookService's dealer, otherwise
     * from dataMbooking's; each row hides when its text is empty.
     */
    private void setDataDetailPromotion(NewPromaotion promaotion) {
        if (!TextUtils.isEmpty(promaotion.getTitle())) {
            txtTitleDetailPromotion.setVisibility(View.VISIBLE);
            txtTitleDetailPromotion.setText(promaotion.getTitle());
        } else {
            txtTitleDetailPromotion.setVisibility(View.GONE);
        }

        // The layout algorithm is set only when there is content; the page below is loaded
        // regardless.
        if (promaotion.getContent() != null) {
            webViewContentDetailPromotion.getSettings()
                    .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // A style block is prepended so images, other elements and tables stay within the WebView
        // width; the content loads with a null base URL.
        webViewContentDetailPromotion.loadDataWithBaseURL(null,
                "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + promaotion.getContent(), "text/html", "utf-8", null);
        // A failed load shows the fallback drawable. A null image hides the banner, and nothing
        // here makes it visible again.
        if (promaotion.getFeatureImage() != null) {
            Glide.with(requireActivity()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(promaotion.getFeatureImage())
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(imgBannerDetailPromotion);
        } else {
            imgBannerDetailPromotion.setVisibility(View.GONE);
        }

        // The fallback branch reads dataMbooking's dealer directly.
        if (mBookService.getDealer() != null) {
            if (!TextUtils.isEmpty(mBookService.getDealer().getDealerName())) {
                txtLocationDetailPromotion.setVisibility(View.VISIBLE);
                txtLocationDetailPromotion.setText(mBookService.getDealer().getDealerName());
            } else {
                txtLocationDetailPromotion.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mBookService.getDealer().getPhone())) {
                txtPhoneDetailPromotion.setVisibility(View.VISIBLE);
                txtPhoneDetailPromotion.setText(mBookService.getDealer().getPhone());
            } else {
                txtPhoneDetailPromotion.setVisibility(View.GONE);
            }
        } else {
            Dealers2 dealer = new Dealers2();
            if (dataMbooking.getDealer() != null) {
                dealer.setDealerName(dataMbooking.getDealer().getDealerName());
                dealer.setPhone(dataMbooking.getDealer().getPhone());
                dealer.setDistanced(dataMbooking.getDealer().getDistance());
            }
            if (!TextUtils.isEmpty(dataMbooking.getDealer().getDealerName())) {
                txtLocationDetailPromotion.setVisibility(View.VISIBLE);
                txtLocationDetailPromotion.setText(dataMbooking.getDealer().getDealerName());
            } else {
                txtLocationDetailPromotion.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataMbooking.getDealer().getPhone())) {
                txtPhoneDetailPromotion.setVisibility(View.VISIBLE);
                txtPhoneDetailPromotion.setText(dataMbooking.getDealer().getPhone());
            } else {
                txtPhoneDetailPromotion.setVisibility(View.GONE);
            }
        }


    }


    /**
     * A video permission grant opens the picker, and a camera grant starts capture with request
     * code 1. A denial records its state through PermissionUtils.setShouldShowStatus, using the
     * permission for the running API level.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE_VIDEO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("video/*");
                startActivityForResult(target, VIDEO_SELECT_CODE);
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


        // Only the first entry of grantResults is checked.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, 1);
            } else {
                PermissionUtils.setShouldShowStatus(mContext, Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * The request goes through the activity with PERMISSION_REQUEST_CODE, and
     * onRequestPermissionsResult below handles that code.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }


    /**
     * Code 1 handles a camera thumbnail and VIDEO_SELECT_CODE the video picker. Code 2 handles a
     * picked image and also, whenever data is present, the same booking extras that code 335
     * reads. Both booking-extra cases convert the promotion, store it and run initData again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:

                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The camera returns only a thumbnail bitmap under "data". It is written to a
                    // file, added, and the notify lets the observer update mBookService's paths.
                    if (data.getExtras() != null && data.getExtras().get("data") != null) {
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        mFileUpload = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                        mFileList.add(mFileUpload);
                        mBookingServiceAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // A null data returns before the booking-extra section below runs.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Uri selectedImage;
                    try {
                        if (data.getData() != null) {
                            selectedImage = data.getData();
                            Bitmap bitmap;
                            // The stream is closed by try-with-resources. A bitmap that cannot be
                            // decoded comes back null and is skipped, and an IOException is
                            // logged.
                            try (InputStream inputStream = getBaseContext().getContentResolver().openInputStream(selectedImage)) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                            }
                            if (bitmap != null) {
                                mFileUpload = BitmapUtil.getFileFromBitmap(getBaseContext(), bitmap);
                                mFileList.add(mFileUpload);
                                mBookingServiceAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                // getParcelableExtra returns null for a missing key, so each field is overwritten
                // with null when the intent lacks that extra.
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        dataChange = data.getParcelableExtra("dataChange", Data.class);
                        dataMbooking = data.getParcelableExtra("dataBooking", Data.class);
                        promotion = data.getParcelableExtra("promotion", PromotionProgress.class);
                    } else {
                        dataChange = data.getParcelableExtra("dataChange");
                        dataMbooking = data.getParcelableExtra("dataBooking");
                        promotion = data.getParcelableExtra("promotion");
                    }
                    // Only non-null fields of the returned PromotionProgress are copied into the
                    // Promotion set on dataChange; mBookService keeps the PromotionProgress
                    // itself.
                    Promotion promotionSelected = new Promotion();

                    if (promotion != null) {
                        if (promotion.getId() != null) {
                            promotionSelected.setId(promotion.getId());
                        }
                        if (promotion.getTitle() != null) {
                            promotionSelected.setTitle(promotion.getTitle());
                        }
                        if (promotion.getStartDate() != null) {
                            promotionSelected.setStartedAt(promotion.getStartDate());
                        }
                        if (promotion.getEndDate() != null) {
                            promotionSelected.setFinishedAt(promotion.getEndDate());
                        }
                        if (dataChange != null) {
                            dataChange.setPromotion(promotionSelected);
                        }
                        mBookService.setPromotion(promotion);

                    }
                    // initData reloads types, promotions and vouchers against the Data just
                    // received.
                    initData();
                }
                break;
            // Same handling as the booking-extra part of code 2, without the image step and
            // without checking resultCode.
            case 335:
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        dataChange = data.getParcelableExtra("dataChange", Data.class);
                        dataMbooking = data.getParcelableExtra("dataBooking", Data.class);
                        promotion = data.getParcelableExtra("promotion", PromotionProgress.class);
                    } else {
                        dataChange = data.getParcelableExtra("dataChange");
                        dataMbooking = data.getParcelableExtra("dataBooking");
                        promotion = data.getParcelableExtra("promotion");
                    }
                    Promotion promotionSelected = new Promotion();

                    if (promotion != null) {
                        if (promotion.getId() != null) {
                            promotionSelected.setId(promotion.getId());
                        }
                        if (promotion.getTitle() != null) {
                            promotionSelected.setTitle(promotion.getTitle());
                        }
                        if (promotion.getStartDate() != null) {
                            promotionSelected.setStartedAt(promotion.getStartDate());
                        }
                        if (promotion.getEndDate() != null) {
                            promotionSelected.setFinishedAt(promotion.getEndDate());
                        }
                        if (dataChange != null) {
                            dataChange.setPromotion(promotionSelected);
                        }
                        mBookService.setPromotion(promotion);
                    }
                    initData();
                }
                break;
            // The sheet switches to its preview state and the preview image loads from the video
            // URI. The stored path comes from RealPathUtil, so a URI it cannot resolve leaves no
            // usable file path.
            case VIDEO_SELECT_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (getActivity() == null) {
                        return;
                    }
                    Uri videoUri = data.getData();
                    mAddVideoBottomSheet.setVisibility(View.GONE);
                    mAddVideoPreviewBottomSheet.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(videoUri).into(mImgVideoPreview);
                    if (videoUri != null) {
                        // The resolved path is parsed as a URI and its path part kept, so a path
                        // without a scheme is stored as it is.
                        String pathImage = RealPathUtil.getPath(getActivity(), videoUri);
                        File videoFile = new File(Uri.parse(pathImage).getPath());
                        mBookService.setPathVideoService(videoFile.getAbsolutePath());
                    }
                }
                break;
        }
    }

    /**
     * Stores the list in mBookService, then enables both Next controls if any service is checked
     * and disables them otherwise. Example: [unchecked, checked] enables at the second element and
     * returns; an empty list disables.
     */
    final void setSizeTypeServiceChange(List<Service> list) {
        mBookService.setServiceList(list);
        for (Service mTypeBooking : list) {
            if (mTypeBooking.getChecked()) {
                setActiveButtonNext();
                return;
            }
        }
        setDisableButtonNext();

    }

    /**
     * Both Next controls change together, since edit mode shows mBtnNext and a new booking shows
     * mLayoutNext. It needs mContext, so it only works after onAttach.
     */
    private void setDisableButtonNext() {
        mBtnNext.setEnabled(false);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.bg_btn_add_vin_disable));
        mLayoutNext.setEnabled(false);
        mLayoutNext.setBackground(mContext.getDrawable(R.drawable.bg_btn_add_vin_disable));
    }

    private void setActiveButtonNext() {
        mBtnNext.setEnabled(true);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
        mLayoutNext.setEnabled(true);
        mLayoutNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Rebinds mTypeServiceBookingAdapter to the summary list in a 4-column grid when that view
     * exists; the adapter's contents come from its own setData calls.
     */
    private void showListServiceType(List<Service> listTypeServices) {
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        ((LinearLayoutManager) linearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4);
        if (mRecyclerViewListTypeOfService != null) {
            mRecyclerViewListTypeOfService.setLayoutManager(gridLayoutManager);
            mRecyclerViewListTypeOfService.setAdapter(mTypeServiceBookingAdapter);
        }

    }

    @Override
    public void onClickImage(File file) {
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void popupErrLoadServer(Throwable th) {

    }

    @Override
    public void showProgressBar(Context context) {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_booking_a_service;
    }


    /**
     * Adapter callback when a type is changed; it drops that service from the preselected list.
     */
    @Override
    public void getChangeType(Service service) {
        removeListTypeService(service);
    }

    /**
     * The service is removed only when a vehicle type is known from mBookService or dataMbooking;
     * otherwise listSelected keeps it.
     */
    public void removeListTypeService(Service service) {
        if (mBookService != null && mBookService.getVehicleType() != null) {
            listSelected.remove(service);

        } else if (dataMbooking != null && dataMbooking.getVehicleType() != 0) {
            listSelected.remove(service);
        }
    }

    /**
     * Replaces mEVoucherList with the first page, comparing VINs case-insensitively when
     * filtering. Section visibility follows the unfiltered count, so the section stays visible
     * even when filtering leaves nothing. The adapter is bound only for a non-empty list and
     * receives the intent voucher as its preset choice.
     */
    @Override
    public void loadEVouchers(List<EVoucher> EVouchers) {
        if (mEVoucherList == null) {
            mEVoucherList = new ArrayList<>();
        }
        mEVoucherList.clear();

        // When requested, only take EVouchers of the current Vin
        if (isDisplayOnlyEVoucherOfVin && mBookService != null) {
            for (EVoucher EVoucher : EVouchers) {
                if (mBookService.getVin().equalsIgnoreCase(EVoucher.getVin())) {
                    mEVoucherList.add(EVoucher);
                }
            }
        } else {
            mEVoucherList.addAll(EVouchers);
        }
        // Bound only when initData created mEVoucherAdapter, which it does when a VIN is known.
        if (!mEVoucherList.isEmpty()) {
            rcEVoucher.setLayoutManager(new LinearLayoutManager(mContext));
            rcEVoucher.setAdapter(mEVoucherAdapter);
            if (selectedDetailEVoucher != null) {
                mEVoucherAdapter.setSelectedDetailEVoucher(selectedDetailEVoucher);
            }
            mEVoucherAdapter.notifyDataSetChanged();
        }

        // Counts the received list, not the filtered mEVoucherList.
        if (EVouchers.size() == 0) {
            layoutEVoucher.setVisibility(View.GONE);
        } else {
            layoutEVoucher.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a further page to mEVoucherList under the same VIN filter; this method does not
     * change section visibility.
     */
    @Override
    public void loadMoreEVouchers(List<EVoucher> EVouchers) {
        if (mEVoucherList == null) {
            mEVoucherList = new ArrayList<>();
        }
        // A voucher without a VIN is skipped here rather than throwing.
        if (isDisplayOnlyEVoucherOfVin && mBookService != null) {
            for (EVoucher EVoucher : EVouchers) {
                String vin = EVoucher.getVin();
                if (vin != null && vin.equalsIgnoreCase(mBookService.getVin())) {
                    mEVoucherList.add(EVoucher);
                }
            }
        } else {
            mEVoucherList.addAll(EVouchers);
        }
        if (!mEVoucherList.isEmpty()) {
            rcEVoucher.setLayoutManager(new LinearLayoutManager(mContext));
            rcEVoucher.setAdapter(mEVoucherAdapter);
            if (selectedDetailEVoucher != null) {
                mEVoucherAdapter.setSelectedDetailEVoucher(selectedDetailEVoucher);
            }
            mEVoucherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The set holds positions in mEVoucherList, and each one is mapped back to a voucher, so the
     * positions must come from the list as it stands now. The selected order follows the set's
     * iteration, not the list: {2, 0} yields the vouchers at 2 and 0 in whatever order the set
     * returns them.
     */
    @Override
    public void onClickItem(Set<Integer> list) {
        selectedEVoucher = list;
        // Update list EVoucher Selected!
        List<EVoucher> newList = new ArrayList<>();
        // A position at or beyond mEVoucherList's size throws IndexOutOfBoundsException.
        for (Integer selected : list) {
            newList.add(mEVoucherList.get(selected));
        }

        mEVoucherListSelected.clear();
        mEVoucherListSelected.addAll(newList);
        mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
        if (mBookService != null) {
            mBookService.setEVoucherList(mEVoucherListSelected);
        }

        if (dataMbooking != null) {
            dataMbooking.setEVoucherList(mEVoucherListSelected);
        }
        mEVoucherTitleOnlyAdapter.notifyDataSetChanged();
    }
}
