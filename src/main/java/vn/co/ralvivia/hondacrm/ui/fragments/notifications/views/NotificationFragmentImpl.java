/*
 * Drives the notification list screen. It asks an INotificationPresenter for pages of
 * notifications and for category names, shows them in two RecyclerViews, and gets results back
 * through INotificationFragment callbacks such as setListForAdapter, setItemloadmore and
 * setTotalNotification. The paging state (pageNotify, totalPage, isLoading) is shared by the
 * scroll listener, loadMore and those callbacks, and a refresh or a category change rewinds it to
 * the first page. A selection mode, entered with btnSelectFirst and left by cancel, delete or
 * mark-read, collects picked items in mNotificationsTemp and copies the mode into every item's
 * selected flag. A tap on an item sends its numeric type code through clickOnItem to a screen, a
 * bus event, a dialog or an API lookup. initData wires listeners onto the views that initView
 * finds, so initView has to run first.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.VehicleInfoMsgResolver;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils;
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOneLuckyDraw;
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus;
import vn.co.ralvivia.hondacrm.net.model.message.Message;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view.ChatBotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.HondaGroupActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.SmartKeyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.evoucher.EVoucherDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.IMainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.DetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;
import vn.co.ralvivia.hondacrm.ui.activities.mymessage.MyMessageDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views.NewsAndPromotionDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.BenefitChangeOilActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.BookingIncurredDialog;
import vn.co.ralvivia.hondacrm.ui.activities.notification.DTCWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.MILWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.club.DetailClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.ota.FirmwareUpdate;
import vn.co.ralvivia.hondacrm.ui.activities.profile.EditUserProfileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.FillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view.TOMDetail;
import vn.co.ralvivia.hondacrm.ui.activities.sparepart.SparePartListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.DialogWelcomeVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioDetailEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioDetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.CheckRegisterVarioResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club.DetailClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.VarioFillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.ViewVerifyVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall.RecallDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_notify_info.WarrantyNotifyInfo;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_request.WarrantyRequestActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.DialogWelcome;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.WlDetailEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.WlDetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.CheckRegisterResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.adapters.notification.CategoryTypeNotifyAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.notification.NotificationListAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.notification.OnItemCateNotifyClick;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.DialogRatingServiceAM;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.DialogRatingServiceMC;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.Presenter.INotificationPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.Presenter.NotificationPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.CateNameTypeNotify;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataArises;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ItemNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.MessageNotication;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ObjectNotifications;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.utils.AESEncryptionV2Kt;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.EncryptSecret;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;
import vn.co.ralvivia.hondacrm.utils.extension.ActivityExtKt;
import vn.co.ralvivia.hondacrm.utils.extension.CommonExtKt;

public class NotificationFragmentImpl extends BaseFragment
        implements NotificationListAdapter.ClickItemNotifi, INotificationFragment,
        SwipeRefreshLayout.OnRefreshListener, BookingIncurredDialog.OnRequestArisingSuccess, VehicleInfoMsgResolver.EnableIndicatorListener {

    /**
     * Keys read from the JSON string stored as a notification's range key, by getParamRangeKey and
     * by clickBookingChangeOil.
     */
    private static final String NOTIFICATION_SCHEDULE_TIME = "schedule_time";
    private static final String NOTIFICATION_SCENARIO = "scenario";
    public static final String TAG = NotificationFragmentImpl.class.getSimpleName();

    public static final int KEY_NOTIFY_UPDATE_NUMBER_LISENCE = 301;

    /**
     * Request codes for startActivityForResult. onActivityResult reacts only to 123 and 888, where
     * it shows welcome dialogs; 999, used when booking, has no branch there.
     */
    private static final int BOOKING_REQUEST_CODE = 999;
    private static final int REGISTER_WINNER_REQUEST_CODE = 123;
    private static final int REGISTER_VARIO_REQUEST_CODE = 888;

    private RecyclerView mRecyclerView;
    private RecyclerView mRvCateTypeName;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Backing list of the list adapter. Page-one loads clear and refill it in place so the adapter
     * keeps the same list object, and load-more appends to it.
     */
    private List<ItemNotification> mNotifications;
    private NotificationListAdapter mNotificationListAdapter;
    /**
     * Items picked in selection mode. It is cleared when selection ends and on every list reload,
     * and it is handed to the presenter for delete or mark-read.
     */
    private List<ItemNotification> mNotificationsTemp;
    private Activity mContext;
    private ProgressBar mProgressLoadMore;
    /**
     * pageNotify is the page last asked for. initPageNotify is the value that refreshes, category
     * changes and setTotalNotification put it back to.
     */
    private int pageNotify = 1, initPageNotify = 1;
    /**
     * Set when the scroll listener starts a load-more and cleared by setItemloadmore, onRefresh or
     * a category click. While it is set, reaching the end of the list starts no further load.
     */
    private boolean isLoading = false;
    private int isRead = 0;  // isRead = 1 là biết được tin nhắn đã được đọc
    private boolean isChecked;
    private TextView btnDelete, btnSelect, btnHuy, btnSelectFirst, btnReadMarkAll;
    /**
     * Server total shown after the slash in the loaded/total counter. refreshData lowers it by one
     * for each local removal and never below zero.
     */
    private Integer total = 0;
    private CheckBox cbSelectAll;
    private CategoryTypeNotifyAdapter mCategoryTypeNotifyAdapter;
    private List<CateNameTypeNotify> mCateNameTypeNotifies;
    /**
     * Scroll metrics taken again each time scrolling stops.
     */
    private int totalItemCount = 0;
    private int pastVisibleItems;
    private int visibleItemCount;
    private View viewNotLoad, viewTop, viewBottom;
    private TextView txtNumberReadOnTotal;
    private ClickNotofyMaintenanceReminder clickNotofyMaintenanceReminder;
    private Dialog dialogIGNNeedConnectVehicle;
    private Dialog mDialogInactive;
    private Dialog mDialogBluetooth;
    private INotificationPresenter iNotificationPresenter;
    private TextView errorMessage;
    private TextView tvTypeAll;
    private LinearLayout linearTypeCategoryNoti;
    private int status = 0;  // 0: thoát chọn   1: đang chọn   2: chọn tất cả
    /**
     * First argument to removeNotificationByID. showDialogDelete sets it to 1 only when select-all
     * is checked and every notification counted in total is picked.
     */
    private int isType = 0;
    private int isClickRead = 0; // Kiêm tra xem thao tác nào đang thành công
    private Boolean stateBack = false;
    /**
     * Category filter sent to the presenter. tvTypeAll sets it to 0, and category chips set it to
     * their id.
     */
    private int categoryNotificationID = 0;
    private int totalNotification = 0;
    /**
     * Page count worked out from totalNotification at 30 per page. loadMore requests nothing
     * beyond it.
     */
    private int totalPage = 0;
    /**
     * True while selection mode is on. In this mode the scroll listener needs a real downward
     * scroll (dy > 0) before it loads more.
     */
    private  boolean stateEditNotify = false;
    /**
     * Counts from the last list callback. numberUnread is also passed to the list adapter.
     */
    private int numberTotal,numberUnread;

    /**
     * Host activity, set only when it implements IMainActivity. The selection buttons use it to
     * disable and re-enable the bottom tabs.
     */
    private IMainActivity iMainActivity;

    public NotificationFragmentImpl() {
    }

    public NotificationFragmentImpl(ClickNotofyMaintenanceReminder clickNotofyMaintenanceReminder) {
        this.clickNotofyMaintenanceReminder = clickNotofyMaintenanceReminder;
    }

    /**
     * Recolours the status bar whenever this page becomes visible. The isAdded check guards
     * requireActivity, which throws while the fragment is detached.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        if (visible && isAdded()) {
            ActivityExtKt.setStatusBarColor(requireActivity(), R.color.gray_common_ui_2_0);
        }
    }

    /**
     * Keeps the host as IMainActivity when it implements that interface; otherwise iMainActivity
     * stays null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof IMainActivity) {
            iMainActivity = (IMainActivity) getActivity();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_list_notification;
    }

    /**
     * Pull-to-refresh handler. It resets paging and the load-more latch, then asks the presenter
     * for page one of the current category and for the category names, passing the stored
     * is_read_all flag. During the four seconds after a single read (isRead == 1) it only stops
     * the spinner.
     */
    @Override
    public void onRefresh() {
        isLoading = false;
        if (isRead == 0) {   //nếu người dùng đã đọc tin nhắn thì không cho refresh list
            pageNotify = initPageNotify;   // sau khi refresh , truyền lại page ban đầu
            if (iNotificationPresenter != null) {
                iNotificationPresenter.setShowPopupNotification(SharedPrefs.getInstance().get("is_read_all", Boolean.class), categoryNotificationID);
                iNotificationPresenter.setShowNameTypeCategoryNotification();
            }
        } else {
            // Without this the spinner would keep turning, because no reload is requested in this
            // branch.
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Refresh without the swipe gesture. It does the same reload as onRefresh but always passes
     * false for the read-all flag and also clears stateEditNotify. Unlike onRefresh, it leaves
     * isLoading unchanged.
     */
    public void onRefreshNoti() {
        if (isRead == 0) {   //nếu người dùng đã đọc tin nhắn thì không cho refresh list
            pageNotify = initPageNotify;   // sau khi refresh , truyền lại page ban đầu
            if (iNotificationPresenter != null) {
                iNotificationPresenter.setShowPopupNotification(false, categoryNotificationID);
                iNotificationPresenter.setShowNameTypeCategoryNotification();
            }
        }
        stateEditNotify =false;
    }
    /**
     * When the stored phone-change status reads complete, it rebuilds everything through initData
     * so that checkDataNotifications can drop the matching notification. Otherwise it only leaves
     * selection mode. The null checks let it run before initData has created the lists or before
     * the views exist.
     */
    public void onResetDefaultNotify() {
        // getStatusChangePhone never returns null; its second value is false when nothing is saved
        // or the saved JSON doesn't parse.
        boolean isNotifyChangePhone = (boolean) getStatusChangePhone().second;
        if (isNotifyChangePhone) {
            initData();
        } else {
            if (cbSelectAll != null && mNotificationsTemp != null && linearTypeCategoryNoti != null) {
                cbSelectAll.setChecked(false);
                setCancleCheckAll();
                setClickBtnHuy();
                mNotificationsTemp.clear();
                linearTypeCategoryNoti.setVisibility(View.VISIBLE);
                stateEditNotify =false;
            }
            stateEditNotify =false;
        }

    }

    /**
     * Finds every view and sets the idle toolbar: only btnSelectFirst is visible, while btnSelect
     * and the all-categories button stay hidden until categories arrive.
     */
    @Override
    protected void initView(View view) {
        isClickRead = 0;
        mContext = getActivity();
        swipeContainer = view.findViewById(R.id.swipeNotify);
        // The refresh spinner uses the app's red colour.
        swipeContainer.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        mRecyclerView = view.findViewById(R.id.lv_notification_list);
        mRvCateTypeName = view.findViewById(R.id.rvCateTypeNotification);
        mProgressLoadMore = view.findViewById(R.id.progress_list_news);
        viewBottom = view.findViewById(R.id.view_bottom);
        viewTop = view.findViewById(R.id.view_top);
        btnSelect = view.findViewById(R.id.btn_select);
        btnHuy = view.findViewById(R.id.btn_cancle);
        btnDelete = view.findViewById(R.id.btn_delete);
        btnReadMarkAll = view.findViewById(R.id.btn_read_all);
        cbSelectAll = view.findViewById(R.id.cbSelectAll);
        txtNumberReadOnTotal = view.findViewById(R.id.txt_number_total_on_read);
        viewNotLoad = view.findViewById(R.id.view_have_not_data);
        errorMessage = view.findViewById(R.id.notification_fragment_error_message);
        btnSelectFirst = view.findViewById(R.id.btn_select_first);
        linearTypeCategoryNoti = view.findViewById(R.id.linearTypeCate);
        tvTypeAll = view.findViewById(R.id.txtTypeAll);
        setActionFloatingButton(false, null);
        btnSelectFirst.setVisibility(View.VISIBLE);
        btnSelect.setVisibility(View.INVISIBLE);
        tvTypeAll.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void requestData() {

    }

    /**
     * Builds fresh lists and a new presenter, binds the horizontal category list, and requests
     * page one (for categoryNotificationID) and the category names. It then wires the
     * selection-mode buttons, which all share mNotificationsTemp, and registers with
     * VehicleInfoMsgResolver so that onResolvedBTUCurrentVersion gets called.
     */
    @Override
    protected void initData() {
        status = 0;
        isChecked = false;
        mNotifications = new ArrayList<>();
        mNotificationsTemp = new ArrayList<>();
        mCateNameTypeNotifies = new ArrayList<>();
        // The presenter has to exist before the two requests below and before any button listener
        // that calls it.
        iNotificationPresenter = new NotificationPresenterImpl(getBaseContext(), this);
        pageNotify = initPageNotify;
        // The category adapter receives mCateNameTypeNotifies itself, so
        // updateDataTypeNameCateIntoView must change that list in place rather than replace it.
        mCategoryTypeNotifyAdapter = new CategoryTypeNotifyAdapter(requireContext(), mCateNameTypeNotifies, onItemCateNotifyClick);
        LinearLayoutManager mLayoutManagerCate = new LinearLayoutManager(getActivity());
        mLayoutManagerCate.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCateTypeName.setLayoutManager(mLayoutManagerCate);
        mRvCateTypeName.setAdapter(mCategoryTypeNotifyAdapter);
        // The false flag asks for the list without the read-all state, unlike onRefresh, which
        // passes the stored is_read_all value.
        iNotificationPresenter.setShowPopupNotification(false, categoryNotificationID);
        iNotificationPresenter.setShowNameTypeCategoryNotification();
        swipeContainer.setOnRefreshListener(this);
        // The scroll listener decides when to load more, based on the paging fields.
        initScrollListeners();
        isType = 0;

        // Enters selection mode. Every loaded item gets flag 1, the category bar hides, and the
        // bottom tabs are disabled until cancel, delete or mark-read turns them back on.
        btnSelectFirst.setOnClickListener(view -> {
            stateEditNotify =true;
            setNotCheckAll();
            setClickBtnSelect();
            linearTypeCategoryNoti.setVisibility(View.GONE);
            iMainActivity.disableBottomTab();
        });
        //Khi kích button HUY
        btnHuy.setOnClickListener(view -> {
            // Cancel sets every item's flag back to 0, restores the idle toolbar, forgets the
            // picked items, shows the category bar again and re-enables the bottom tabs.
            stateEditNotify =false;
            cbSelectAll.setChecked(false);
            setCancleCheckAll();
            setClickBtnHuy();
            mNotificationsTemp.clear();
            linearTypeCategoryNoti.setVisibility(View.VISIBLE);
            iMainActivity.activeBottomTab();
        });
        // Khi kích vào button SELECT ALL
        cbSelectAll.setOnClickListener(view -> {
            // Có sự kiện chuyển trạng thái từ không tích sang tích và ngược lại
            if (cbSelectAll.isChecked()) {
                // When the click listener runs, the CheckBox has already toggled, so isChecked is
                // the new state. Checking copies every loaded item into the picked list and flags
                // all of them 2; unchecking empties the list and flags them back to 1. Only loaded
                // pages are copied: with 30 of 75 loaded, 30 are picked.
                mNotificationsTemp.clear();
                mNotificationsTemp.addAll(mNotifications);
                isType = 1;
                isChecked = false;
                setCheckAll();
            } else {
                mNotificationsTemp.clear();
                isType = 0;
                isChecked = true;
                setNotCheckAll();
            }
        });
        //Xóa những tin nhắn đã chọn
        btnDelete.setOnClickListener(v -> {
            // Delete and mark-read do nothing until at least one item is picked.
            if (mNotificationsTemp.size() > 0) {
                showDialogDelete();
            }
        });
        //Đánh dấu đã đọc những tin nhắn đã chọn
        btnReadMarkAll.setOnClickListener(v -> {
            if (mNotificationsTemp.size() > 0) {
                // Mark-read of the picked items. The selection UI is taken down at once and the
                // loading dialog shown. setListForAdapter and NotifySetChangeListForAdapter are
                // the callbacks in this class that later hide the dialog and set isClickRead back
                // to 0.
                isClickRead = 1;
                // The third argument is the number of loaded items, not the server total.
                iNotificationPresenter.readNotificationByID(mNotificationsTemp, categoryNotificationID ,mNotifications.size());
                cbSelectAll.setChecked(false);
                setCancleCheckAll();
                setClickBtnHuy();
                mNotificationsTemp.clear();
                viewBottom.setVisibility(View.GONE);
                linearTypeCategoryNoti.setVisibility(View.VISIBLE);
                showProgressBar();
                iMainActivity.activeBottomTab();
            }
        });

        // The all-categories button highlights itself, clears the highlight in the category
        // adapter and reloads with category 0. It does not reset pageNotify or isLoading the way a
        // category chip click does.
        tvTypeAll.setOnClickListener(view -> {
            tvTypeAll.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_reskull02));
            tvTypeAll.setTextColor(getResources().getColor(R.color.white));
            mCategoryTypeNotifyAdapter.resetPlayingTypeCategory();
            categoryNotificationID = 0;
            iNotificationPresenter.setShowPopupNotification(false, 0);
        });

        // Registration means the Bluetooth layer calls onResolvedBTUCurrentVersion on this
        // fragment.
        VehicleInfoMsgResolver.getInstance().registerIndicatorListener(this);
    }

    /**
     * Category chip click. It stores the chosen id, rewinds paging, clears the load-more latch,
     * unhighlights tvTypeAll and reloads page one of that category. As a field initialiser it
     * already exists when initData hands it to the category adapter.
     */
    private final OnItemCateNotifyClick onItemCateNotifyClick = notify -> {
        categoryNotificationID = notify.getId();
        pageNotify = initPageNotify;
        isLoading = false;
        resetButtonType();
        iNotificationPresenter.setShowPopupNotification(false, categoryNotificationID);
    };

    @Override
    public void showProgressBarLoadMore() {
        mProgressLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBarLoadMore() {
        mProgressLoadMore.setVisibility(View.INVISIBLE);
    }

    /**
     * Removes the single loaded item whose range key matches, lowers total and rewrites the
     * counter; for example, 10 loaded of 25 becomes "9 / 24". Breaking right after the removal
     * stops the index loop from reading past the shortened list.
     */
    @Override
    public void refreshData(String rangeKey) {
        for (int i = 0; i < mNotifications.size(); i++) {
            if (mNotifications.get(i).getRangeKey().equals(rangeKey)) {
                mNotifications.remove(mNotifications.get(i));
                if (mNotificationListAdapter != null)
                    mNotificationListAdapter.notifyDataSetChanged();
                if (total > 0) {
                    total = total - 1;
                }
                txtNumberReadOnTotal.setText(StringUtils.appendString(String.valueOf(mNotifications.size()), " / ", String.valueOf(total)));
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        stateBack = true;
        super.onResume();
    }

    /**
     * Presenter callback for page one. It is ignored when the fragment is detached, because it
     * arrives asynchronously and reads resources and views. It replaces the contents of
     * mNotifications with the filtered list, updates the loaded/total counter or the empty view,
     * leaves selection mode and builds a new list adapter.
     */
    @Override
    public void setListForAdapter(List<ItemNotification> mNotifications, boolean isLoadmore, int numberUnread,int numberTotal) {
        if (!isAdded())
            return;
        // Picked items refer to the old page, so they are dropped before the list is replaced.
        mNotificationsTemp.clear();
        this.numberUnread = numberUnread;
        this.numberTotal = numberTotal;
        hideSwipeRefresh();
        // The list is cleared and refilled rather than reassigned, because setCheckAll and the
        // other helpers loop over this same object.
        this.mNotifications.clear();
        this.total = numberTotal;
        // The counter then shows the filtered size: 30 returned, one filtered out and numberTotal
        // 45 reads "29 / 45".
        this.mNotifications.addAll(checkDataNotifications(mNotifications));
        // numberTotal from the server, not the size of the page, decides between the list and the
        // empty view.
        if (numberTotal > 0) {
            txtNumberReadOnTotal.setText(StringUtils.appendString(String.valueOf(this.mNotifications.size()), " / ", String.valueOf(numberTotal)));
            viewNotLoad.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            errorMessage.setText(getResources().getString(R.string.lb_have_not_load_data_notify));
            txtNumberReadOnTotal.setText("");
            viewNotLoad.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        }
        isClickRead = 0;
        hideProgressBar();
        // The toolbar goes back to idle because mNotificationsTemp was just cleared.
        setClickBtnHuy();
        // A new adapter over the same list object replaces the previous one, so only the current
        // mNotificationListAdapter gets later notifyDataSetChanged calls.
        mNotificationListAdapter = new NotificationListAdapter(getActivity(), this.mNotifications, this, iNotificationPresenter ,false, numberUnread,0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mNotificationListAdapter);
    }


    /**
     * Hides the phone-confirmation notification once the stored status reads complete.
     * clickChangePhoneNumber stores (scheduleTime, false). When that pair holds a time and a true
     * flag, the first loaded notification whose range key has scenario 71 and the same
     * schedule_time is taken out of the returned copy and passed to removeNotifications. The input
     * list itself is not changed.
     */
    private ArrayList<ItemNotification> checkDataNotifications(List<ItemNotification> mNotifications) {
        ArrayList<ItemNotification> listTemp = new ArrayList<>(mNotifications);
        // getStatusChangePhone always returns a pair, so first can be read directly.
        Pair<String, Boolean> status = getStatusChangePhone();
        String notificationScheduleTime = status.first;
        // Tìm ra 1 notify khi chưa phản hồi
        if (!notificationScheduleTime.equals("") && status.second) {
            for (int i = 0; i < mNotifications.size(); i++) {
                    ItemNotification notification = mNotifications.get(i);
                    String scenario = getParamRangeKey(notification, NOTIFICATION_SCENARIO);
                    String scheduleTime = getParamRangeKey(notification, NOTIFICATION_SCHEDULE_TIME);
                    // Both values come from getParamRangeKey as text, so the scenario is compared
                    // as the string "71".
                    if (scenario.equals(String.valueOf(71))
                            && scheduleTime.equals(notificationScheduleTime)) {
                        // Breaking after the first match removes at most one notification per
                        // load.
                        listTemp.remove(notification);// replace root adapter
                        removeNotifications(notification);// request api
                        break;
                    }
                }
        }
        return listTemp;
    }

    /**
     * Another refresh callback. It replaces the items without the checkDataNotifications filter
     * and keeps the existing adapter. The adapter sees the change through setCancleCheckAll, which
     * sets every item's flag to 0 and calls notifyDataSetChanged.
     */
    @Override
    public void NotifySetChangeListForAdapter(List<ItemNotification> mNotifications, boolean isLoadmore, int numberUnread,int numberTotal) {
         mNotificationsTemp.clear();
        this.numberUnread = numberUnread;
        this.numberTotal = numberTotal;
        hideSwipeRefresh();
        this.mNotifications.clear();
        this.total = numberTotal;
        this.mNotifications.addAll(mNotifications);
        isClickRead = 0;
        hideProgressBar();
        setCancleCheckAll();
        setClickBtnHuy();
        // Same list-or-empty choice as setListForAdapter, but the empty branch leaves
        // errorMessage's text as it was.
        if (numberTotal > 0) {
            txtNumberReadOnTotal.setText(StringUtils.appendString(String.valueOf(this.mNotifications.size()), " / ", String.valueOf(numberTotal)));
            viewNotLoad.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            txtNumberReadOnTotal.setText("");
            viewNotLoad.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Unhighlighted look of tvTypeAll, used when a specific category chip is chosen.
     */
    private void resetButtonType() {
        tvTypeAll.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_small_survey));
        tvTypeAll.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Select-all state. Status 2 goes onto every loaded item, and the delete and mark-read buttons
     * switch to their black, active look.
     */
    private void setCheckAll() {
        status = 2;
        for (ItemNotification notification : mNotifications) {
            notification.setSelected(2);
        }
        if (mNotificationListAdapter != null) mNotificationListAdapter.notifyDataSetChanged();
        btnDelete.setTextColor(getResources().getColor(R.color.black));
        btnDelete.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_notify_screen));
        btnReadMarkAll.setTextColor(getResources().getColor(R.color.black));
        btnReadMarkAll.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_notify_screen));
    }

    /**
     * Asks for confirmation in a custom dialog. On OK it picks the delete mode, sends the picked
     * items, the category and the number expected to remain (30 loaded minus 5 picked gives 25),
     * then leaves selection mode whether or not anything was picked.
     */
    private void showDialogDelete() {
        String contentStringDialog = getResources().getString(R.string.it_is_ok_to_delete_from_inbox);

        HondaAction actionCancel = new HondaAction(getString(R.string.cancel), null);
        HondaAction actionOK = new HondaAction(getString(R.string.ok_delete_notify), () -> {
            if (mNotificationsTemp.size() > 0) {
                // Mode 1 needs select-all checked and the picked count equal to the server total,
                // so picking all 30 loaded of 75 still sends mode 0.
                if (cbSelectAll.isChecked() && mNotificationsTemp.size() == total) {
                    isType = 1;
                } else {
                    isType = 0;
                }
                isClickRead = 1;
                showProgressBar();
                iNotificationPresenter.removeNotificationByID(isType,
                        mNotificationsTemp,
                        categoryNotificationID,
                        mNotifications.size() - mNotificationsTemp.size());
               iMainActivity.activeBottomTab();
            }
            cbSelectAll.setChecked(false);
            setCancleCheckAll();
            setClickBtnHuy();
            viewBottom.setVisibility(View.GONE);
            mNotificationsTemp.clear();
            // The category bar comes back and stateEditNotify is cleared, so the scroll listener
            // uses the normal load-more rule again.
            linearTypeCategoryNoti.setVisibility(View.VISIBLE);
            stateEditNotify =false;
            return null;
        });

        // Only the message and the two actions are set; every other positional slot is null, false
        // or 0.
        HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(
                null,
                contentStringDialog,
                actionCancel,
                actionOK,
                null, null, null, null,
                null, null, null,
                false,
                false,
                null,
                0,
                false,
                0,
                0,
                false
        );

        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the host activity.
        createDialog(DialogFactory.COMMON_CUSTOM)
                .put(params)
                .shows(getChildFragmentManager());
    }

    /**
     * Selectable-but-unchecked state: flag 1 on every loaded item.
     */
    private void setNotCheckAll() {
        status = 1;
        for (ItemNotification notification : mNotifications) {
            notification.setSelected(1);
        }
        if (mNotificationListAdapter != null) mNotificationListAdapter.notifyDataSetChanged();
    }

    /**
     * Normal state: flag 0 on every loaded item. The adapter is then told to redraw every row.
     */
    private void setCancleCheckAll() {
        status = 0;
        for (ItemNotification notification : mNotifications) {
            notification.setSelected(0);
        }
        if (mNotificationListAdapter != null) mNotificationListAdapter.notifyDataSetChanged();

    }

    @Override
    public void setNotifyChangeNotification() {

    }

    @Override
    public void setFalseRefreshing() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void showDialogMaintenanceReminder(String registrationNumber, String vinNumber) {
    }

    @Override
    public void showDialogBookingReminder() {
    }

    @Override
    public void showDialogRecallReminder(String registrationNumber, String vinNumber) {
    }

    @Override
    public void showDialogServiceFeedback() {
    }

    /**
     * Publishes the unread badge count on the global bus. The count becomes 0 when readAll is
     * true, when the stored is_read_all flag is set, or when number is already 0. Otherwise number
     * is sent, so (7, false) with the flag unset posts 7.
     */
    @Override
    public void setNumberNotification(int number, boolean readAll) {
        int numberUnread;
        if (readAll || number == 0 || SharedPrefs.getInstance().get("is_read_all", Boolean.class)) {
            numberUnread = 0;
        } else {
            numberUnread = number;
        }

        Events.EventPushNotificationUnread event = new Events.EventPushNotificationUnread();
        event.setNumberUnread(numberUnread);
        GlobalBus.getBus().post(event);
    }

    /**
     * Starts a load-more when scrolling stops with the last loaded row visible, no load pending
     * and no refresh running. dy is the last delta from onScrolled. Normal mode also accepts 0,
     * while selection mode needs a downward move, so a list too short to scroll can load its next
     * page only in normal mode.
     */
    private void initScrollListeners() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int dy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastComplete = 0;
                    if (linearLayoutManager != null) {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                        // This is the last at least partly visible position. With 30 loaded items
                        // it must equal 29 to count as the end.
                        lastComplete = linearLayoutManager.findLastVisibleItemPosition();
                    }
                    // isLoading blocks a second request while one is pending, and isRefreshing
                    // avoids loading a page while page one is being reloaded.
                    if (!isLoading && !swipeContainer.isRefreshing()) {
                        if(stateEditNotify){
                            if (lastComplete == mNotifications.size() - 1 && dy > 0 ) {
                                isLoading = true;
                                swipeContainer.setRefreshing(false);
                                loadMore();
                            }
                        }else {
                            if (lastComplete == mNotifications.size() - 1 && dy >= 0 ) {
                                isLoading = true;
                                swipeContainer.setRefreshing(false);
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept so that onScrollStateChanged, which gets no delta, knows the direction of
                // the last movement.
                this.dy = dy;
            }
        });
    }

    /**
     * Moves to the next page and requests it only while that page is within totalPage. Past the
     * last page (page 4 with totalPage 3) nothing is requested and isLoading stays true, so later
     * scroll-ends do nothing until a refresh or a category click clears it.
     */
    private void loadMore() {
        pageNotify++;
        if(pageNotify <= totalPage) {
            iNotificationPresenter.setItemloadmore(pageNotify, categoryNotificationID);
        }
    }

    /**
     * Appends a page and applies the current selection status to every item, so new rows match the
     * mode (all flagged 2 after select-all, for example).
     */
    @Override
    public void setItemloadmore(List<ItemNotification> mNewItem) {
        mNotifications.addAll(mNewItem);
        for (ItemNotification notification : mNotifications) {
            notification.setSelected(status);
        }
        // The counter grows with the loaded count, for example "60 / 75" after the second page.
        txtNumberReadOnTotal.setText(StringUtils.appendString(String.valueOf(mNotifications.size()), " / ", String.valueOf(total)));
        if (mNotificationListAdapter != null) {
            mNotificationListAdapter.notifyDataSetChanged();
        }
        isLoading = false;
    }

    /**
     * Handles the read of one notification. It broadcasts the new unread count locally, sets
     * readAt on the matching loaded item to a non-null text so that item counts as read, and
     * blocks pull-to-refresh for four seconds through isRead.
     */
    @Override
    public void setNumberReadNotification(String rangeKey, int numberUnread) {
        isRead = 1;
        Intent intentReadPush = new Intent();
        intentReadPush.setAction("notification_read_push");
        intentReadPush.putExtra("key_read_push", numberUnread);
        // A LocalBroadcastManager broadcast stays inside this app; receivers listen for the action
        // notification_read_push.
        LocalBroadcastManager.getInstance(App.getAppContext()).sendBroadcast(intentReadPush);
        for (ItemNotification notification : mNotifications) {
            if (notification.getRangeKey() != null) {
                if (notification.getRangeKey().equals(rangeKey)) {
                    // Only the first item with that range key is changed, and items with a null
                    // key are skipped.
                    notification.setReadAt("not null");
                    break;
                }
            }
        }
        if (mNotificationListAdapter != null) {
            mNotificationListAdapter.notifyDataSetChanged();
        }
        // sau 4 giây cho phép refresh lại
        new Handler().postDelayed(() -> isRead = 0, 4000);
    }

    @Override
    public void hideSwipeRefresh() {
        swipeContainer.setRefreshing(false);
    }

    /**
     * Shows the shared DialogUtils loading dialog over the host activity.
     */
    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(mContext);
    }

    /**
     * Besides hiding the loading dialog, it shows the category bar and hides the bottom action
     * bar, so the list callbacks also reset those two views through it.
     */
    @Override
    public void hideProgressBar() {
        linearTypeCategoryNoti.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.GONE);
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Shows the empty view with the offline message for NoConnectivityException and the general
     * no-data message for any other error. It is ignored when the fragment is detached.
     */
    @Override
    public void popupErrLoadServer(Throwable e) {
        if (!isAdded())
            return;
        viewNotLoad.setVisibility(View.VISIBLE);
        if (e instanceof NoConnectivityException) {
            errorMessage.setText(((NoConnectivityException) e).getMessage(getBaseContext()));
        } else {
            errorMessage.setText(getResources().getString(R.string.lb_have_not_load_data_notify));
        }
    }

    /**
     * showPopupAcceptBooking
     *
     * @param message:   message lỗi
     * @param rangeKey:  range key của notify sẽ bị xóa khi bấm OK
     */
    @Override
    public void showPopupAcceptBooking(int type, String message, String rangeKey) {
        // Non-cancellable dialog showing the message. Its OK button removes the notification with
        // that range key through the presenter.
        final Dialog dialog = new Dialog(getBaseContext());
        dialog.setContentView(R.layout.dialog_notification_erro_network);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // The dialog is 90% of the screen width; a 1080 px screen gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView txtTitle = dialog.findViewById(R.id.txt_title_confirm);
        txtTitle.setText(message);
        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (iNotificationPresenter != null) {
                    iNotificationPresenter.removeByIdNotify(rangeKey);
                }
            }
        });
        dialog.show();
    }


    /**
     * Maps a notification type code to its action. Several codes share a handler: 1 to 3 open
     * booking detail; 21, 22, 24 and 25 open service progress; 8 and 29, 40 and 41, 43 and 44, 47
     * and 48, 50 and 51, 58 to 60, 61 and 62, and 68 and 69 also share targets. Codes without a
     * case, such as 26, 34, 35, 39, 67, 70 and 71, do nothing.
     */
    @Override
    public void clickOnItem(int typeNotification, MessageNotication notication, DataNotification dataNotification) {
        switch (typeNotification) {
            case 1:
                openDetailBookingScreen(dataNotification);
                break;
            case 2:
                openDetailBookingScreen(dataNotification);
                break;
            case 3:
                openDetailBookingScreen(dataNotification);
                break;
            case 4:
                clickRecallAlert(dataNotification);
                break;
            case 5:
                clickRecallReminder(dataNotification);
                break;
            case 6:
                clickMaintenanceReminder(dataNotification);
                break;
            case 7:
                clickRatingService(dataNotification);
                break;
            case 8:
            case 29:
                clickNewSurveyNew(dataNotification);
                break;
            case 9:
                clickNewEvent(dataNotification);
                break;
            case 10:
                clickNewPromotions(dataNotification);
                break;
            case 11:
                clickNewNews(dataNotification);
                break;
            case 12:
                clickVinDisputeReject(dataNotification);
                break;
            case 13:
                clickVinDisputeApprove(dataNotification);
                break;
            case 14:
                clickUnlnkVehicleAlert(dataNotification);
                break;
            case 15:
                clickEventRemind(dataNotification);
                break;
            case 16:
                clickActiveWarrantyReject(dataNotification);
                break;
            case 17:
                clickActiveWarrantySuccess(dataNotification);
                break;
            case 18:
                clickUpdateNumberLisence(dataNotification);
                break;
            case 19:
                // Type 19 starts no screen. It posts a NotificationToVehicleDisplay event that
                // carries only the VIN.
                moveToVehicelInsurence(dataNotification.getVin());
                break;
            case 20:
                moveToVehicleWarranty(notication, dataNotification);
                break;
            case 21:
                navigationBookingProgressComplete(dataNotification);
                break;
            case 22:
                navigationBookingProgressComplete(dataNotification);
                break;
            case 23:
                clickChangeOil(dataNotification);
                break;
            case 24:
                navigationBookingProgressComplete(dataNotification);
                break;
            case 25:
                navigationBookingProgressComplete(dataNotification);
                break;
            case 27:
                displayRatingServiceHistory(dataNotification);
                break;
            case 28:
                displayPromotionScreen(dataNotification);
                break;
            case 30:
                clickPIReminder(dataNotification);
                break;
            case 31:
                clickMilInformation(dataNotification);
                break;
            case 32:
                clickInviteOrAssignAdminNotify(dataNotification);
                break;
            case 33:
                clickRemoveMemberNotify(dataNotification);
                break;
            case 36:
                CommonExtKt.checkEventNoParams(requireContext(), "FSOFT");
                intentToLucky(dataNotification);
                break;

            case 37:
                // Types 37 and 65 check the app version and membership before deciding where to
                // go.
                checkAppVersionAndOpenActivity();
                break;

            case 38:
                clickRegisterClub(requireActivity(), dataNotification);
                break;

            case 40:
            case 41:
                navigateToClubDetail(dataNotification);
                break;

            case 42:
                openMessageDetail(requireActivity(), dataNotification);
                break;

            case 43:
            case 44:
                openEVoucherDetail(requireActivity(), dataNotification);
                break;

            case 45:
                openWLNewsDetail(requireActivity(), dataNotification);
                break;

            case 46:
                openWLEventDetail(requireActivity(), dataNotification);
                break;

            case 47:
            case 48:
                openWLDetailClub(requireActivity(), dataNotification);
                break;
            case 49:
                clickNewSurvey(dataNotification);
                break;
            case 50:
            case 51:
                clickNavigateToTomDetail(dataNotification);
                break;
            case 52:
                clickNavigateToChatBot();
                break;
            case 53:
                showDTCWarningDetail(dataNotification);
                break;
            case 54:
                showGreetingCard(dataNotification);
                break;
            case 55:
                showDetailIG(dataNotification);
                break;
            case 56:
                showConnectivityScreen();
                break;
            case 57:
                showFirmwareUpdateOTA(dataNotification);
                break;
            case 58:
            case 59:
            case 60:
                naviToDetailVehicle(dataNotification);
                break;
            case 61:
            case 62:
                naviToDetailEventAT(dataNotification);
                break;

            case 63:
                openVarioNewsDetail(requireActivity(), dataNotification);
                break;
            case 64:
                openVarioEventDetail(requireActivity(), dataNotification);
                break;
            case 65:
                checkAppVersionAndOpenVarioActivity();
                break;
            case 66:
                clickRegisterClubVario(requireActivity(), dataNotification);
                break;
            case 68:
            case 69:

                navigateToClubVarioDetail(dataNotification);

                break;

            case 72:
                openVarioDetailClub(requireActivity(), dataNotification);
                break;
        }
    }

    private void showGreetingCard(DataNotification dataNotification) {
        // Type 54 shows the notification's image in a greeting-card dialog.
        DialogUtils.showDialogGreetingCard(mContext,dataNotification.getImage());
    }

    /**
     * Opens SmartKeyActivity only when at least one vehicle is stored locally for the signed-in
     * user; otherwise a one-button dialog asks the user to connect a vehicle.
     */
    private void showDetailIG(DataNotification pDataNotification) {
        if(checkDb()) {
            Intent intent = new Intent(mContext, SmartKeyActivity.class);
            intent.putExtra("vin", pDataNotification.getVin());
            // TIME is 3 when DEFAULT_TIME_IG was never saved.
            intent.putExtra("TIME", SharedPrefs.getInstance().get("DEFAULT_TIME_IG", Integer.valueOf(3),Integer.class));
            startActivity(intent);
        }else
            showDialogIGNConnectVehicle();
    }

    /**
     * The dialog is kept in a field so the OK lambda can dismiss it. The lambda only runs after
     * the assignment has finished.
     */
    private void showDialogIGNConnectVehicle() {
        dialogIGNNeedConnectVehicle = DialogCommon.createPopup(mContext,
                getString(R.string.ign_warning_title_need_connect_to_vehicle),
                getString(R.string.text_button_dialog_ok),
                v -> dialogIGNNeedConnectVehicle.dismiss());

        dialogIGNNeedConnectVehicle.show();
    }

    /**
     * True when the local Room database holds any vehicle for the saved user's id, and false when
     * no profile is saved. The DAO call returns the list directly, so the query runs on the
     * calling thread.
     */
    private boolean checkDb() {
        VehicleRoomDb vehicleRoomDb = VehicleRoomDb.getInstance(mContext);
        if (Utils.getSavedUserProfile() == null)
            return false;
        int userID = Utils.getSavedUserProfile().getId();
        ArrayList list = (ArrayList) vehicleRoomDb.daoAccess().fetchAllVehicleByCustomer(userID);
        return list != null && list.size() > 0;
    }

    /**
     * With a Bluetooth device connected, it broadcasts UPDATE_CURRENT_VIEWPAGER asking for page 4
     * with KEY_WAITING_BTU_DISCONNECT set. Otherwise it starts the chain of connect prompts.
     */
    private void showConnectivityScreen() {
        if (BluetoothUtils.isBluetoothDeviceConnected()) {
            Intent intent = new Intent();
            intent.setAction("UPDATE_CURRENT_VIEWPAGER");
            intent.putExtra("TYPE_VIEWPAGE", 4);
            intent.putExtra("KEY_WAITING_BTU_DISCONNECT", true);
            LocalBroadcastManager.getInstance(App.getAppContext()).sendBroadcast(intent);
        } else {
            showDialogConfirmConnectBTU();
        }
    }

    /**
     * Needs both a connected device and a model service code for the notification's VIN in the
     * local vehicle table; if either is missing, the connect prompt shows. The FirmwareUpdate
     * screen gets a Vehicle built from the notification's VIN and name plus that code.
     */
    private void showFirmwareUpdateOTA(DataNotification notification) {
        String modelService = getModelService(notification);
        // An empty code from getModelService means the VIN wasn't found locally, which is treated
        // the same as no connection.
        if (!BluetoothUtils.isBluetoothDeviceConnected() || modelService.isEmpty()) {
            showDialogConfirmConnectBTU();
        } else {
            Intent intent = new Intent(mContext, FirmwareUpdate.class);
            Vehicle vehicle = new Vehicle();
            vehicle.setVIN(notification.getVin());
            vehicle.setModelServiceCode(modelService);
            vehicle.setName(notification.getVehicleName());
            intent.putExtra("vehicle_setting", vehicle);
            startActivity(intent);
        }
    }

    /**
     * Scans every stored vehicle without stopping, so when a VIN appears twice the last entry's
     * code wins. It returns empty text when nothing matches or nothing is stored.
     */
    private String getModelService(DataNotification dataNotification) {
        String modelServiceCode = "";
        ArrayList<VehicleEntity> dataDB = getDataDB();
        if (dataDB == null || dataDB.isEmpty())
            return modelServiceCode;
        for (VehicleEntity vehicleEntity : dataDB) {
            if (vehicleEntity.getVinId().equals(dataNotification.getVin())) {
                modelServiceCode = vehicleEntity.getModelServiceCode();
            }
        }
        return modelServiceCode;
    }


    /**
     * Same query as checkDb but returns the rows; it returns an empty list when no profile is
     * saved.
     */
    private ArrayList<VehicleEntity> getDataDB() {
        VehicleRoomDb vehicleRoomDb = VehicleRoomDb.getInstance(mContext);
        if (Utils.getSavedUserProfile() == null)
            return new ArrayList<>();
        int userID = Utils.getSavedUserProfile().getId();
        return (ArrayList<VehicleEntity>) vehicleRoomDb.daoAccess().fetchAllVehicleByCustomer(userID);
    }

    /**
     * Two-button prompt: cancel just closes it, and connect closes it and opens the Bluetooth
     * settings prompt. The field is set to null after dismiss, so each lambda dismisses it at most
     * once.
     */
    private void showDialogConfirmConnectBTU() {
        mDialogInactive = DialogCommon.createPopup(
                mContext,
                getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                getString(R.string.show_text_on_meter_text_button_dialog_connect),
                getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title),
                getResources().getString(R.string.show_text_on_meter_text_dialog_connect_checking_content),
                v -> {
                    if (mDialogInactive != null) {
                        mDialogInactive.dismiss();
                        mDialogInactive = null;
                    }
                },
                v -> {
                    if (mDialogInactive != null) {
                        mDialogInactive.dismiss();
                        mDialogInactive = null;
                    }
                    showDialogBluetoothSetting();
                }
        );
        mDialogInactive.show();
    }

    /**
     * Second step: connect opens the system Bluetooth settings screen through
     * Settings.ACTION_BLUETOOTH_SETTINGS.
     */
    private void showDialogBluetoothSetting() {
        mDialogBluetooth = DialogCommon.createPopup(
                mContext,
                getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                getString(R.string.show_text_on_meter_text_button_dialog_connect),
                getResources().getString(R.string.text_message_require_bluetooth),
                v -> {
                    if (mDialogBluetooth != null) {
                        mDialogBluetooth.dismiss();
                        mDialogBluetooth = null;
                    }
                },
                v -> {
                    if (mDialogBluetooth != null) {
                        mDialogBluetooth.dismiss();
                        mDialogBluetooth = null;
                    }
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                }
        );
        mDialogBluetooth.show();
    }

    /**
     * Sends the VIN back to MainActivity with a marker extra. FLAG_ACTIVITY_CLEAR_TOP finishes the
     * activities above an existing MainActivity in the task instead of stacking another copy.
     */
    private void naviToDetailVehicle(DataNotification data) {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("VALUE_ADD_VEHICLE_AND_ACTIVE", "VALUE_ADD_VEHICLE_AND_ACTIVE");
        intent.putExtra("vin", data.getVin());
        startActivity(intent);
    }

    /**
     * Types 61 and 62 open the event by record id and add key_admission_ticket_event = 1, which
     * clickNewEvent does not send.
     */
    private void naviToDetailEventAT(DataNotification data) {
        Intent intent = new Intent(getBaseContext(), DetailEventVideoActivity.class);
        intent.putExtra("id_event", data.getRecodeId());
        intent.putExtra("key_admission_ticket_event", 1);
        startActivity(intent);
    }

    /**
     * Opens profile editing in change-phone mode, the same intent that clickChangePhoneNumber
     * starts after saving its status.
     */
    private void naviToEditUserProfile() {
        Intent intent = new Intent(mContext, EditUserProfileActivity.class);
        intent.putExtra("key_notification_change_phone_number", true);
        startActivity(intent);
    }

    /**
     * Opens the detail of the notification's club with is_leader 1, passing the club id as both
     * id_my_club and club_id, and marks the launch as coming from a notification.
     */
    private void clickRegisterClub(Context context, DataNotification pDataNotification) {
        Intent intent = new Intent(context, DetailClubWinnerActivity.class);
        intent.putExtra("is_leader", 1);
        intent.putExtra("id_my_club", pDataNotification.getClubId());
        intent.putExtra("club_id", pDataNotification.getClubId());
        intent.putExtra("EXTRA_FROM_NOTIFICATION", true);
        startActivity(intent);
    }

    /**
     * Same extras as clickRegisterClub, aimed at DetailClubVarioActivity for type 66.
     */
    private void clickRegisterClubVario(Context context, DataNotification dataNotification) {
        Intent intent = new Intent(context, DetailClubVarioActivity.class);
        intent.putExtra("is_leader", 1);
        intent.putExtra("id_my_club", dataNotification.getClubId());
        intent.putExtra("club_id", dataNotification.getClubId());
        intent.putExtra("EXTRA_FROM_NOTIFICATION", true);
        startActivity(intent);
    }

    /**
     * Asks the server whether the voucher exists before opening it. The request runs on the io
     * scheduler and results return on the main thread. A success response opens the detail screen
     * with the program id and voucher type; a failed response or a request error shows the same
     * not-found popup.
     */
    private void openEVoucherDetail(Context context, DataNotification pDataNotification) {
        ApiClient.getClient(getBaseContext()).create(ApiService.class)
                .getEVoucherById(PrefUtils.getFullTypeAccessToken(context),
                        pDataNotification.getProgramId(),
                        pDataNotification.geteVoucherType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EVoucher>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucher> eVoucherResponseData) {
                        if (eVoucherResponseData.isSuccess()) {
                            Intent intent = new Intent(context, EVoucherDetailActivity.class);
                            intent.putExtra("E_VOUCHER_ID_KEY", pDataNotification.getProgramId());
                            intent.putExtra("E_VOUCHER_TYPE", pDataNotification.geteVoucherType());
                            startActivity(intent);
                        } else {
                            DialogUtils.showPopupConfirm(context,
                                    R.layout.dialog_data_not_found,
                                    0.9f,
                                    0.5f,
                                    getString(R.string.text_no_e_voucher_available),
                                    new DialogUtils.DialogListener() {
                                        @Override
                                        public void okButtonClick(Dialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void cancelButtonClick() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.showPopupConfirm(context,
                                R.layout.dialog_data_not_found,
                                0.9f,
                                0.5f,
                                getString(R.string.text_no_e_voucher_available),
                                new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                    }
                });
    }

    /**
     * Types 45 and 63 need a news id; without one nothing opens. These start from the passed
     * context rather than from the fragment.
     */
    private void openWLNewsDetail(Context context, DataNotification dataNotification) {
        Intent newsIntent = new Intent(context, WlDetailNewsActivity.class);
        if (dataNotification != null && dataNotification.getWlNewsID() != null) {
            newsIntent.putExtra("NEWS_KEY", dataNotification.getWlNewsID());
            context.startActivity(newsIntent);
        }
    }

    private void openVarioNewsDetail(Context context, DataNotification dataNotification) {
        Intent newsIntent = new Intent(context, VarioDetailNewsActivity.class);
        if (dataNotification != null && dataNotification.getWlNewsID() != null) {
            newsIntent.putExtra("NEWS_KEY", dataNotification.getWlNewsID());
            context.startActivity(newsIntent);
        }
    }

    /**
     * Like clickRegisterClub but adds AUTO_OPEN_REPORT and no notification marker. It is used for
     * 47 and 48, and openVarioDetailClub does the same for 72.
     */
    private void openWLDetailClub(Context context, DataNotification dataNotification) {
        Intent intent = new Intent(context, DetailClubWinnerActivity.class);
        intent.putExtra("id_my_club", dataNotification.getClubId());
        intent.putExtra("club_id", dataNotification.getClubId());
        intent.putExtra("is_leader", 1);
        intent.putExtra("AUTO_OPEN_REPORT", true);
        startActivity(intent);
    }

    private void openVarioDetailClub(Context context, DataNotification dataNotification) {
        Intent intent = new Intent(context, DetailClubVarioActivity.class);
        intent.putExtra("id_my_club", dataNotification.getClubId());
        intent.putExtra("club_id", dataNotification.getClubId());
        intent.putExtra("is_leader", 1);
        intent.putExtra("AUTO_OPEN_REPORT", true);
        startActivity(intent);
    }

    /**
     * Event detail for type 46; nothing opens when the event id is missing. openVarioEventDetail
     * does the same for 64.
     */
    private void openWLEventDetail(Context context, DataNotification dataNotification) {
        Intent intent = new Intent(context, WlDetailEventActivity.class);
        if (dataNotification != null && dataNotification.getEventId() != null) {
            intent.putExtra("EVENT_KEY", dataNotification.getEventId());
            context.startActivity(intent);
        }
    }

    private void openVarioEventDetail(Context context, DataNotification dataNotification) {
        Intent intent = new Intent(context, VarioDetailEventActivity.class);
        if (dataNotification != null && dataNotification.getEventId() != null) {
            intent.putExtra("EVENT_KEY", dataNotification.getEventId());
            context.startActivity(intent);
        }
    }

    /**
     * Loads the message by id and passes the first element of the returned list. observeOn is
     * written before subscribeOn here, but subscribeOn applies to the source wherever it sits, so
     * the call still runs on io and the result arrives on main. On error the detail screen opens
     * with no message extra.
     */
    private void openMessageDetail(Context context, DataNotification pDataNotification) {

        ApiClient.getClient(getBaseContext()).create(ApiService.class)
                .getMyMessageById(PrefUtils.getFullTypeAccessToken(context), pDataNotification.getMessageId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<List<Message>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<Message>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            Intent intent = new Intent(context, MyMessageDetailActivity.class);
                            intent.putExtra(MyMessageDetailActivity.MY_MESSAGE_DATA_KEY, listResponseData.getData().get(0));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Intent intent = new Intent(getBaseContext(), MyMessageDetailActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Fetches the home page detail to learn the user's own club id, so DetailClubWinnerActivity
     * gets id_my_club next to the target club_id. It sends -1 when the user has no club or the
     * response lacks one. Errors are shown through the host BaseActivity.
     */
    private void navigateToClubDetail(DataNotification pDataNotification) {
        ApiClient.getClient(getBaseContext()).create(ApiService.class).
                getHomePageDetail(PrefUtils.getFullTypeAccessToken(requireContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<HomePageDetailResponse>() {
                    @Override
                    public void onSuccess(HomePageDetailResponse homePageDetailResponse) {
                        Intent intent = new Intent(requireActivity(), DetailClubWinnerActivity.class);
                        // club_id is always the notification's club; only id_my_club depends on
                        // the response.
                        intent.putExtra("club_id", pDataNotification.getClubId());
                        if (homePageDetailResponse != null &&
                                homePageDetailResponse.getData() != null &&
                                homePageDetailResponse.getData().getMyClub() != null &&
                                homePageDetailResponse.getData().getMyClub().getId() != null) {
                            intent.putExtra("id_my_club", homePageDetailResponse.getData().getMyClub().getId());
                        } else {
                            intent.putExtra("id_my_club", -1);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((BaseActivity) requireActivity()).showPopupRequestError(e);
                    }
                });
    }

    /**
     * Counterpart for 68 and 69, using getVarioHomePageDetail and DetailClubVarioActivity with the
     * same -1 fallback.
     */
    private void navigateToClubVarioDetail(DataNotification pDataNotification){
        String token = PrefUtils.getFullTypeAccessToken(requireContext());
        apiService.getVarioHomePageDetail(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioHomePageDetailResponse>() {
                    @Override
                    public void onSuccess(VarioHomePageDetailResponse homePageDetailResponse) {
                        Intent intent = new Intent(requireActivity(), DetailClubVarioActivity.class);
                        intent.putExtra("club_id", pDataNotification.getClubId());
                        if (homePageDetailResponse != null &&
                                homePageDetailResponse.getData() != null &&
                                homePageDetailResponse.getData().getMyClub() != null &&
                                homePageDetailResponse.getData().getMyClub().getId() != null) {
                            intent.putExtra("id_my_club", homePageDetailResponse.getData().getMyClub().getId());
                        } else {
                            intent.putExtra("id_my_club", -1);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((BaseActivity) requireActivity()).showPopupRequestError(e);
                    }
                });
    }
    /**
     * Two chained requests. A non-OK code or an error in the program info shows an error message,
     * and a start day still ahead (checkValueDate gives 2) shows a coming-soon message. Otherwise
     * the user's draw status is fetched. With no gift received, an ended program shows an expired
     * message and a running one opens the draw; with a gift, the draw opens with
     * KEY_NAVIGATE_TO_SPIN true. Every branch hides the loading dialog.
     */
    private void intentToLucky(DataNotification pDataNotification) {
        showProgressBar();
        String token = PrefUtils.getFullTypeAccessToken(requireContext());
        ApiService api = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        api.getInfoProgram(false, token, pDataNotification.getProgramId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseOneLuckyDraw>() {
                    @Override
                    public void onSuccess(ResponseOneLuckyDraw responseOneLuckyDraw) {
                        if (responseOneLuckyDraw.getCode().equals(Constants.REQUEST_OK)) {
                            LuckyDraw value = responseOneLuckyDraw.getData();
                            int type = checkValueDate(value);
                            if (type == 2) {
                                hideProgressBar();
                                DialogUtils.showMessage(requireContext(), requireContext().getString(R.string.text_coming));
                            } else {
                                // expired is captured once here and used both by the status
                                // callback and in the extras.
                                boolean expired = type == 0;
                                api.getLuckDrawStatus(PrefUtils.getFullTypeAccessToken(requireContext()),
                                        pDataNotification.getProgramId()).
                                        subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleSubscriber<ResponseLuckyDrawStatus>() {
                                            @Override
                                            public void onSuccess(ResponseLuckyDrawStatus responseLuckyDrawStatus) {
                                                hideProgressBar();
                                                // When the program isn't started by
                                                // isStartedProgram's check, neither branch opens
                                                // anything, and the loading dialog is already
                                                // hidden.
                                                if (responseLuckyDrawStatus.getCode() == Constants.REQUEST_OK) {
                                                    LuckyDrawStatus drawStatus = responseLuckyDrawStatus.getLuckyDrawStatus();
                                                    if (isNotReceiveGift(drawStatus)) {
                                                        if (expired) {
                                                            DialogUtils.showMessage(requireContext(), requireContext().getString(R.string.text_expired_program));
                                                        } else {
                                                            if (DateTimeUtils.isStartedProgram(value.getProgramStartTime())) {
                                                                intentToLuckyDraw(expired, value.getPoster(), value.getId(), false);
                                                            }
                                                        }
                                                    } else {
                                                        if (DateTimeUtils.isStartedProgram(value.getProgramStartTime())) {
                                                            intentToLuckyDraw(expired, value.getPoster(), value.getId(), true);
                                                        }
                                                    }

                                                } else {
                                                    DialogUtils.showMessage(requireContext(), requireContext().getString(R.string.text_error_program));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                hideProgressBar();
                                                DialogUtils.showMessage(requireContext(), requireContext().getString(R.string.lb_register_course_invalid_crm_exit_error));
                                            }
                                        });

                            }

                        } else {
                            hideProgressBar();
                            DialogUtils.showMessage(requireContext(), requireContext().getString(R.string.text_error_program));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressBar();
                        DialogUtils.showMessage(requireContext(), requireContext().getString(R.string.lb_register_course_invalid_crm_exit_error));
                    }
                });
    }

    /**
     * A gift counts as not received when the status, or any of the gift id, the end-index gift,
     * its code or its name, is missing.
     */
    private boolean isNotReceiveGift(LuckyDrawStatus luckyDrawStatus) {
        return luckyDrawStatus == null ||
                luckyDrawStatus.getGiftInEndIndex() == null ||
                luckyDrawStatus.getGift_id() == null ||
                luckyDrawStatus.getGiftInEndIndex().getGift_code() == null ||
                luckyDrawStatus.getGiftInEndIndex().getGift_name() == null;
    }


    /**
     * Passes the expiry flag, poster, program id and spin flag; show_list is always false from
     * here.
     */
    private void intentToLuckyDraw(boolean pExpired, String pImage, int pId, boolean pNavigateToSpin) {
        Intent intent = new Intent(getBaseContext(), LuckyDrawActivity.class);
        intent.putExtra("id_expired", pExpired);
        intent.putExtra("key_img", pImage);
        intent.putExtra("id_lucky", pId);
        intent.putExtra("show_list", false);
        intent.putExtra("KEY_NAVIGATE_TO_SPIN", pNavigateToSpin);
        startActivity(intent);
    }


    /**
     * Classifies the program by calendar day only, since parsing into LocalDate keeps the date and
     * drops the HH:mm:ss part. It returns 2 before the start day, 0 after the end day, and 1
     * otherwise, so a program starting today or ending today gives 1. Both strings must match
     * yyyy-MM-dd HH:mm:ss, or parse throws.
     */
    private int checkValueDate(LuckyDraw value) {
        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDate startTime = LocalDate.parse(value.getProgramStartTime(), formatter);
        LocalDate endTime = LocalDate.parse(value.getProgramEndTime(), formatter);
        if (currentDate.isAfter(startTime) || currentDate.equals(startTime)) {
            if (currentDate.isAfter(endTime)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 2;
        }
    }

    /**
     * Reads the installed version name, using the flags object from Android 13 and the int form
     * before that. If compareVersions ranks it above 1.7.4, it asks the server about membership:
     * members go to navigateToWinnerHomeScreen, while non-members, an empty response or an error
     * go to registration. An older version gets an update dialog with only an exit button. If the
     * package lookup fails, nothing happens.
     */
    private void checkAppVersionAndOpenActivity() {
        PackageManager manager = getContext().getPackageManager();
        PackageInfo info = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                info = manager.getPackageInfo(getContext().getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                info = manager.getPackageInfo(getContext().getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.getMessage());
        }

        if (info != null) {
            String versionName = info.versionName;
            // A positive result from compareVersions is the only path to the server check; equal
            // or lower versions get the dialog.
            if (StringUtils.compareVersions(versionName, "1.7.4") > 0) {
                ApiService api = ApiClient.getClient(getBaseContext()).create(ApiService.class);
                String token = PrefUtils.getFullTypeAccessToken(requireContext());
                apiGateWayService.checkShowPopup(token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SingleSubscriber<CheckRegisterResponse>() {
                            @Override
                            public void onSuccess(CheckRegisterResponse checkRegisterResponse) {
                                if (checkRegisterResponse != null && checkRegisterResponse.getData() != null) {
                                    if (!checkRegisterResponse.getData().getMember()) {
                                        navigateToRegWinnerLeague();
                                    } else {
                                        if (getActivity() instanceof MainActivity) {
                                            ((MainActivity) getActivity()).navigateToWinnerHomeScreen();
                                        }
                                    }
                                } else {
                                    navigateToRegWinnerLeague();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                navigateToRegWinnerLeague();
                            }
                        });
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.title_update_version))
                        .setMessage(getString(R.string.msg_update_version))
                        .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Same flow as checkAppVersionAndOpenActivity, using checkMemberVario,
     * navigateToVarioHomeScreen and navigateToRegVario.
     */
    private void checkAppVersionAndOpenVarioActivity() {
        PackageManager manager = getContext().getPackageManager();
        PackageInfo info = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                info = manager.getPackageInfo(getContext().getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                info = manager.getPackageInfo(getContext().getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.getMessage());
        }

        if (info != null) {
            String versionName = info.versionName;
            if (StringUtils.compareVersions(versionName, "1.7.4") > 0) {
                String token = PrefUtils.getFullTypeAccessToken(requireContext());
                apiService.checkMemberVario(token)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SingleSubscriber<CheckRegisterVarioResponse>() {
                            @Override
                            public void onSuccess(CheckRegisterVarioResponse checkRegisterVarioResponse) {
                                if (checkRegisterVarioResponse != null && checkRegisterVarioResponse.getData() != null) {
                                    if (!checkRegisterVarioResponse.getData().getMember()) {
                                        navigateToRegVario();
                                    } else {
                                        if (getActivity() instanceof MainActivity) {
                                            ((MainActivity) getActivity()).navigateToVarioHomeScreen();
                                        }
                                    }
                                } else {
                                    navigateToRegVario();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                navigateToRegVario();
                            }
                        });
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.title_update_version))
                        .setMessage(getString(R.string.msg_update_version))
                        .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Started for a result so that onActivityResult can show the welcome dialog after a successful
     * registration.
     */
    private void navigateToRegWinnerLeague() {
        Intent intent = new Intent(requireContext(), FillPersonalInfoActivity.class);
        startActivityForResult(intent, REGISTER_WINNER_REQUEST_CODE);
    }

    private void navigateToRegVario() {
        Intent intent = new Intent(requireContext(), VarioFillPersonalInfoActivity.class);
        startActivityForResult(intent, REGISTER_VARIO_REQUEST_CODE);
    }

    /**
     * Passes the English text when the app language is en and the Vietnamese text for any other
     * language, together with the whole notification data.
     */
    private void moveToVehicleWarranty(MessageNotication messageNotication, DataNotification type) {
        Intent intent = new Intent(mContext, WarrantyNotifyInfo.class);
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            intent.putExtra("key_warranty_message_notication", messageNotication.getEn());
        } else {
            intent.putExtra("key_warranty_message_notication", messageNotication.getVi());
        }
        intent.putExtra("key_warranty_data_notification", type);
        mContext.startActivity(intent);
    }


    /**
     * Service progress screen for 21, 22, 24 and 25. vehicle_type is 1 when the notification has
     * none, and booking_id is left out when null.
     */
    private void navigationBookingProgressComplete(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DetailServiceProgressActivity.class);
        if (pDataNotification.getBookingId() != null) {
            intent.putExtra("booking_id", pDataNotification.getBookingId());
        }

        if (pDataNotification.getVehicleType() != null) {
            intent.putExtra("vehicle_type", pDataNotification.getVehicleType());
        } else {
            intent.putExtra("vehicle_type", 1);
        }
        mContext.startActivity(intent);
    }

    /**
     * Opens service history for type 27 with open_dialog true. The booking id is passed as a
     * String under id_service_history, so 1234 becomes "1234".
     */
    private void displayRatingServiceHistory(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DetailCarServiceHistoryActivity.class);
        if (pDataNotification.getBookingId() != null) {
            intent.putExtra("id_service_history", String.valueOf(pDataNotification.getBookingId()));
        }

        if (pDataNotification.getVehicleType() != null) {
            intent.putExtra("vehicle_type", pDataNotification.getVehicleType());
        } else {
            intent.putExtra("vehicle_type", 1);
        }

        if (pDataNotification.getRoOrder() != null) {
            intent.putExtra("ro_order", pDataNotification.getRoOrder());
        }

        if (pDataNotification.getVin() != null) {
            intent.putExtra("vin", pDataNotification.getVin());
        }
        intent.putExtra("open_dialog", true);
        mContext.startActivity(intent);
    }

    /**
     * Opens the dealer promotion with an Item holding only the promotion id. It logs
     * view_promotion_notification with the user id and the promotion id, or the text "null" when
     * there is none.
     */
    private void displayPromotionScreen(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DetailDealerPromotionActivity.class);
        if (pDataNotification.getPromotionId() != null) {
            Item item = new Item();
            item.setPromotionId(pDataNotification.getPromotionId());
            intent.putExtra("KEY_PROMOTION_DEALER", item);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());

        if (pDataNotification.getPromotionId() != null) {
            bundle.putString("promotion_id", pDataNotification.getPromotionId().toString());
        } else {
            bundle.putString("promotion_id", "null");
        }

        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()),
                "view_promotion_notification", bundle);
        mContext.startActivity(intent);
    }

    private void moveToVehicelInsurence(String vin) {
        Events.NotificationToVehicleDisplay notificationToVehicleDisplay = new Events.NotificationToVehicleDisplay();
        notificationToVehicleDisplay.setVin(vin);
        GlobalBus.getBus().post(notificationToVehicleDisplay);
    }

    /**
     * Started from the host activity with request code 334, so the result reaches the activity's
     * onActivityResult, not this fragment's.
     */
    @Override
    public void openDetailBookingScreen(DataNotification mDataNotification) {
        Intent intent = new Intent(getBaseContext(), DetailServiceBookingActivity.class);
        if (mDataNotification != null && mDataNotification.getBookingId() != null)
            intent.putExtra("booking_id", mDataNotification.getBookingId());
        if (mDataNotification != null && mDataNotification.getVehicleType() != null)
            intent.putExtra("vehicle_type", mDataNotification.getVehicleType());
        mContext.startActivityForResult(intent, 334);
    }

    @Override
    public void clickAceptBooking(ItemNotification mItemNotification) {
        // A booking is accepted only when the item, its data and the booking id are all present;
        // the range key and vehicle type are passed along.
        if (mItemNotification != null && mItemNotification.getData() != null && mItemNotification.getData().getBookingId() != null) {
            iNotificationPresenter.acceptBookingService(mItemNotification.getData().getBookingId(), mItemNotification.getRangeKey(), mItemNotification.getData().getVehicleType());
        }
    }

    /**
     * Picks the rating dialog by vehicle type. Constants.VEHICLE_AM gets DialogRatingServiceAM,
     * which also needs a VIN; any other or missing type gets DialogRatingServiceMC. Without a
     * booking id no dialog opens. The host is cast to BaseActivity for both.
     */
    @Override
    public void clickRatingBooking(ItemNotification mNotification) {
        if (mNotification.getData() != null && mNotification.getData().getVehicleType() != null && mNotification.getData().getVehicleType().equals(Constants.VEHICLE_AM)) {
            if (mNotification.getData() != null && mNotification.getData().getBookingId() != null && mNotification.getData().getVin() != null) {
                DialogRatingServiceAM mDialogRatingServiceAM = new DialogRatingServiceAM(mNotification.getData().getBookingId(), mNotification.getData().getRoOrder(), (BaseActivity) mContext);
                mDialogRatingServiceAM.show(getChildFragmentManager(), "dialog1");
            }

        } else {
            if (mNotification.getData() != null && mNotification.getData().getBookingId() != null) {
                DialogRatingServiceMC mDialogRatingServiceMC = new DialogRatingServiceMC(mNotification.getData().getBookingId(), mNotification.getData().getRoOrder(), (BaseActivity) mContext);
                mDialogRatingServiceMC.show(getChildFragmentManager(), "dialog2");
            }
        }
    }

    @Override
    public void clickViewDetalBooking(ItemNotification mNotification) {
        // The middle argument is 1 here and 0 in clickCancleViewDetalBooking; otherwise the two
        // calls are identical.
        if (mNotification.getData() != null && mNotification.getData().getBookingId() != null) {
            iNotificationPresenter.setShowIncurredDialog(mNotification.getData().getBookingId(), 1, mNotification.getRangeKey());
        }
    }

    @Override
    public void clickCancleViewDetalBooking(ItemNotification mNotification) {
        if (mNotification.getData() != null && mNotification.getData().getBookingId() != null) {
            iNotificationPresenter.setShowIncurredDialog(mNotification.getData().getBookingId(), 0, mNotification.getRangeKey());
        }
    }

    @Override
    public void clickViewDetalChangeOil(ItemNotification mNotification) {
        // vehicle_id is added only when present, and the screen opens either way.
        Intent intent = new Intent(mContext, BenefitChangeOilActivity.class);
        if (mNotification.getData() != null && mNotification.getData().getVehicleId() != null) {
            intent.putExtra("vehicle_id", mNotification.getData().getVehicleId());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void clickViewDetailSparePart(ItemNotification mNotification, String title, String remind) {
        // Extras go in a nested Bundle under "bundle", together with the notification data itself;
        // the spare-part UUID is added only when non-empty.
        Intent intent = new Intent(getBaseContext(), SparePartListActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(mNotification.getData().getSparepartUUID())) {
            bundle.putString(Constants.SPARE_PART_UUID, mNotification.getData().getSparepartUUID());
        }
        bundle.putString(Constants.TITLE, title);
        bundle.putString(Constants.REMIND, remind);
        bundle.putString(Constants.NOTIFICATION_RANGE_KEY_SP_KEY, mNotification.getRangeKey());
        intent.putExtra("bundle", bundle);
        intent.putExtra(Constants.NOTIFICATION_DATA_SP_KEY, mNotification.getData());
        startActivity(intent);
    }

    /**
     * Fills a BookService from whatever fields the notification carries and opens booking for a
     * result with code 999. The spare-part field joins the spare-part job and the service id with
     * a comma, so job "12" and service 5 give "12,5". type is passed on as
     * BOOKING_FROM_NOTIFICATION.
     */
    @Override
    public void clickBooking(int type, ItemNotification item) {
        Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
        BookService book = new BookService();
        DataNotification dataNotification = item.getData();

        if (dataNotification != null && dataNotification.getVin() != null) {
            intent.putExtra("vin", dataNotification.getVin());
            book.setVin(dataNotification.getVin());
        }

        if (dataNotification != null && dataNotification.getVehicleId() != null) {
            intent.putExtra("vehicle_id", dataNotification.getVehicleId());
        }

        if (dataNotification != null && dataNotification.getRecallId() != null) {
            book.setRecallCampaignId(dataNotification.getRecallId());
        }

        if (dataNotification != null && dataNotification.getSparepartJob() != null) {
            book.setIdSparePart(dataNotification.getSparepartJob());
        }
        if (dataNotification != null && dataNotification.getSerrviceId() != null) {
            // This line appends to whatever setIdSparePart received just above, so the two steps
            // must stay in this order.
            book.setIdSparePart(book.getIdSparePart() + "," + dataNotification.getSerrviceId());
        }
        if (dataNotification != null && dataNotification.getVehicle_type() != null) {
            book.setVehicleType(dataNotification.getVehicle_type());
        }
        if (dataNotification != null && dataNotification.getLicensePlate() != null) {
            book.setPlateNumber(dataNotification.getLicensePlate());
        }
        intent.putExtra("bookService", book);
        intent.putExtra("BOOKING_FROM_NOTIFICATION", type);

        if (dataNotification != null) intent.putExtra("NOTIFICATION_DATA", dataNotification);

        intent.putExtra("sparepart_time", true);
        startActivityForResult(intent, BOOKING_REQUEST_CODE);
    }

    @Override
    public void enableActionButtonMILNotify(boolean isEnableAble) {
    }

    @Override
    public void dismissMILNotify(ItemNotification itemNotification) {
        iNotificationPresenter.dismissMILNotification(itemNotification);
    }

    @Override
    public void snoozeMILNotify(ItemNotification itemNotification) {
            iNotificationPresenter.snoozeMILNotification(itemNotification);
    }

    @Override
    public void isCallApiError(Throwable e) {
        showPopupRequestError(e);
    }

    @Override
    public void closePupopNotification() {
    }


    /**
     * Booking shortcut for change-oil notifications. It fills the booking as clickBooking does but
     * marks the origin as 23, the same code clickOnItem sends to clickChangeOil. Before starting,
     * it copies schedule_time from the range-key JSON into the data so clickChangeOil can log the
     * notice date. A missing key or bad JSON is only logged.
     */
    @Override
    public void clickBookingChangeOil(ItemNotification item) {
        Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
        BookService book = new BookService();
        DataNotification dataNotification = item.getData();

        if (dataNotification != null && dataNotification.getVin() != null) {
            intent.putExtra("vin", dataNotification.getVin());
            book.setVin(dataNotification.getVin());
        }

        if (dataNotification != null && dataNotification.getSparepartJob() != null) {
            book.setIdSparePart(dataNotification.getSparepartJob());
        }

        if (dataNotification != null && dataNotification.getVehicle_type() != null) {
            book.setVehicleType(dataNotification.getVehicle_type());
        }
        if (dataNotification != null && dataNotification.getLicensePlate() != null) {
            book.setPlateNumber(dataNotification.getLicensePlate());
        }
        intent.putExtra("bookService", book);
        intent.putExtra("sparepart_time", true);
        intent.putExtra("BOOKING_FROM_NOTIFICATION", 23);
        if (dataNotification != null) intent.putExtra("NOTIFICATION_DATA", dataNotification);
        try {
            String jsonStr = item.getRangeKey();
            JSONObject jo = new JSONObject(jsonStr);
            // The value is turned into text and then parsed, so both a JSON number and a numeric
            // string work.
            long schedule_time = Long.valueOf(String.valueOf(jo.get(NOTIFICATION_SCHEDULE_TIME)));
            dataNotification.setScheduleTime(schedule_time);
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
        // Analytics is logged first, and the booking screen then starts from getBaseContext()
        // rather than from the fragment.
        clickChangeOil(dataNotification);
        getBaseContext().startActivity(intent);
    }

    /**
     * Thêm item vào temp, và removie khim bỏ chọn
     *
     * @param index
     */
    @Override
    public void addCheckedNotify(int index) {
        // Adds the item at index to the picked list unless select-all is already checked, in which
        // case every loaded item is already there. When the picked count reaches the loaded count,
        // for example 30 of 30, the select-all box gets checked. setChecked doesn't run its click
        // listener, so the items aren't flagged again.
        if (!cbSelectAll.isChecked()) {
            mNotificationsTemp.add(mNotifications.get(index));
            if (mNotificationsTemp.size() == mNotifications.size()) {
                cbSelectAll.setChecked(true);
            }
            // Any pick turns the action buttons black, their active look.
            btnDelete.setTextColor(getResources().getColor(R.color.black));
            btnDelete.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_notify_screen));
            btnReadMarkAll.setTextColor(getResources().getColor(R.color.black));
            btnReadMarkAll.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_notify_screen));
        }
    }

    @Override
    public void removeCheckedNotify(int index) {
        // Removes the first picked item with the same range key as the row at index and unchecks
        // select-all, since not everything is picked any more. Once nothing is left, the action
        // buttons turn grey.
        for (int i = 0; i < mNotificationsTemp.size(); i++) {
            if (mNotificationsTemp.get(i).getRangeKey().equals(mNotifications.get(index).getRangeKey())) {
                mNotificationsTemp.remove(i);
                break;
            }
        }
        if (cbSelectAll.isChecked()) {
            cbSelectAll.setChecked(false);
        }
        if (mNotificationsTemp.size() == 0) {
            btnDelete.setTextColor(getResources().getColor(R.color.gray));
            btnDelete.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_notify_screen));
            btnReadMarkAll.setTextColor(getResources().getColor(R.color.gray));
            btnReadMarkAll.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_btn_in_notify_screen));
        }
    }

    /**
     * Keeping the current phone number: deletes that notification and switches MainActivity to tab
     * 0.
     */
    @Override
    public void clickConfirmPhoneNumber(ItemNotification itemNotification) {
        removeNotifications(itemNotification);
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setTabSelected(0);
        }
    }

    /**
     * Saves the notification's schedule_time with a false "completed" flag as JSON under
     * status_confirm_phone_number, then opens profile editing in change-phone mode.
     * checkDataNotifications removes the notification once that flag reads true.
     */
    @Override
    public void clickChangePhoneNumber(ItemNotification itemNotification) {
        String notificationScheduleTime = getParamRangeKey(itemNotification, NOTIFICATION_SCHEDULE_TIME);
        // Gson writes android.util.Pair through its first and second fields, which
        // getStatusChangePhone reads back.
        Pair<String, Boolean> status = new Pair<>(notificationScheduleTime, false);//save scheduleTime and status complete
        String stateConfirmPhoneNumber = new Gson().toJson(status);
        PrefUtils.setStringPref(mContext, "status_confirm_phone_number", stateConfirmPhoneNumber);
        Intent intent = new Intent(mContext, EditUserProfileActivity.class);
        intent.putExtra("key_notification_change_phone_number", true);
        startActivity(intent);
    }

    /**
     * Deletes one notification through the same presenter call as bulk delete, in mode 0, with one
     * fewer expected to remain. The loading dialog stays until a list callback hides it.
     */
    private void removeNotifications(ItemNotification itemNotification) {
        showProgressBar();
        ArrayList<ItemNotification> itemNotifications = new ArrayList<>();
        itemNotifications.add(itemNotification);
        iNotificationPresenter.removeNotificationByID(0, itemNotifications, categoryNotificationID, mNotifications.size() - 1);
    }

    /**
     * Reads one field from the JSON stored as the range key and returns it as text. A missing key,
     * bad JSON or a null range key all give "".
     */
    private String getParamRangeKey(ItemNotification itemNotification, String key) {
        try {
            JSONObject jo = new JSONObject(itemNotification.getRangeKey());
            return String.valueOf(jo.get(key));
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Decodes the saved (schedule time, completed) pair. An empty pref or unparsable JSON gives
     * ("", false), so callers always get a pair.
     */
    private Pair<String, Boolean> getStatusChangePhone() {
        Pair<String, Boolean> status;
        String stateConfirmPhoneNumber = PrefUtils.getStringPref(mContext, "status_confirm_phone_number");
        if (!stateConfirmPhoneNumber.isEmpty()) {
            try {
                status = new Gson().fromJson(stateConfirmPhoneNumber, new TypeToken<Pair<String, Boolean>>() {
                }.getType());
            } catch (Exception e) {
                status = new Pair<>("", false);
            }
        } else {
            status = new Pair<>("", false);
        }
        return status;
    }

    /**
     * Type 18 only posts a bus event carrying the vehicle id.
     */
    private void clickUpdateNumberLisence(DataNotification pDataNotification) {
        Events.EditLicensePlateFromNoti event = new Events.EditLicensePlateFromNoti();
        event.setVehicleId(pDataNotification.getVehicleId());
        GlobalBus.getBus().post(event);
    }

    private void clickViewBookingInfo(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, MILWarningDetailActivity.class);
        mContext.startActivity(intent);
    }

    private void clickRemoveMemberNotify(DataNotification dataNotification) {

    }

    /**
     * Logs view_sparepart_remind_notification when a profile is saved. The VIN is AES-encrypted
     * with the stored key and IV before logging. The schedule time, in seconds, is multiplied by
     * 1000 for Date and logged as yyyy-MM-dd. Any failure is swallowed, so a failed log never
     * interrupts the tap.
     */
    private void clickChangeOil(DataNotification pDataNotification) {
        try {
            UserProfile userProfile = Utils.getSavedUserProfile();
            if (userProfile != null) {
                // "user_id", "vin", "sparepart_remind", "sparepart_count"
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userProfile.getId().toString());
                EncryptKey encryptKey= AppSharedPrefs.INSTANCE.getEncryptKey();
                bundle.putString("vin",
                        AESEncryptionV2Kt.encrypt(pDataNotification.getVin(), new EncryptSecret(encryptKey.getEncryptKeyVin(),encryptKey.getEncryptIvVin())));
                bundle.putInt("sparepart_remind", pDataNotification.getSparepartRemind());
                bundle.putInt("sparepart_count", pDataNotification.getSparepartCount());
                bundle.putString("sparepart_uuid",
                        TextUtils.isEmpty(pDataNotification.getSparepartUUID()) ? "" : pDataNotification.getSparepartUUID());
                if (pDataNotification.getVehicle_type() != null)
                    bundle.putInt("vehicle_type", pDataNotification.getVehicle_type());
                Long timestamp = pDataNotification.getScheduleTime();
                String noticed_at;
                try {
                    // The inner try lets the event still be logged without noticed_at when the
                    // schedule time is missing or formatting fails.
                    noticed_at = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp * 1000L));
                    bundle.putString("noticed_at", noticed_at);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }

                FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()), "view_sparepart_remind_notification", bundle);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Posts the VIN to the main screen through the bus, then logs view_pi_remind_notification with
     * the user id, encrypted VIN and service id; logging errors are swallowed.
     */
    private void clickPIReminder (DataNotification pDataNotification) {
        if (pDataNotification.getVin() != null) {
            Events.EventClickNotyfyOnMainActivity event = new Events.EventClickNotyfyOnMainActivity();
            event.setVin(pDataNotification.getVin());
            GlobalBus.getBus().post(event);
        }

        try {
            UserProfile userProfile = Utils.getSavedUserProfile();
            if (userProfile != null) {
                // "user_id", "vin", "service_id"
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userProfile.getId().toString());
                EncryptKey encryptKey=AppSharedPrefs.INSTANCE.getEncryptKey();
                bundle.putString("vin",
                        AESEncryptionV2Kt.encrypt(pDataNotification.getVin(), new EncryptSecret(encryptKey.getEncryptKeyVin(),encryptKey.getEncryptIvVin())));
                bundle.putString("service_id", pDataNotification.getSerrviceId().toString());

                FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()), "view_pi_remind_notification", bundle);
            }
        } catch (Exception ignored) {

        }
    }
    private void clickMilInformation(DataNotification pDataNotification) {
            Intent intent = new Intent(mContext, MILWarningDetailActivity.class);
            intent.putExtra("VIN_KEY", pDataNotification.getVin());
            // Started from the activity with code 783, so any result goes to the activity.
            mContext.startActivityForResult(intent, 783);
    }

    /**
     * Opens the group screen with the VIN and group id for type 32.
     */
    private void clickInviteOrAssignAdminNotify(DataNotification dataNotification) {
        Log.d(TAG, "clickInviteOrAssignAdminNotify: " + dataNotification);
        Intent intent = new Intent(mContext, HondaGroupActivity.class);
        intent.putExtra("VIN_KEY", dataNotification.getVin());
        intent.putExtra("GROUP_ID_KEY", dataNotification.getGroupId());
        startActivity(intent);
    }

    private void clickRemindChangePassword(DataNotification pDataNotification) {
    }

    /**
     * Type 17 only posts the VIN on the bus, while type 16 reopens the warranty request with
     * active_type 0.
     */
    private void clickActiveWarrantySuccess(DataNotification pDataNotification) {
        if (pDataNotification.getVin() != null) {
            Events.EventClickNotyfyOnMainActivity event = new Events.EventClickNotyfyOnMainActivity();
            event.setVin(pDataNotification.getVin());
            GlobalBus.getBus().post(event);
        }
    }

    private void clickActiveWarrantyReject(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, WarrantyRequestActivity.class);
        if (pDataNotification.getVin() != null) {
            intent.putExtra("vin", pDataNotification.getVin());
            intent.putExtra("active_type", 0);
        }
        mContext.startActivity(intent);
    }

    /**
     * Posts MainToMaintainVehicle with the vehicle id when present, then logs
     * view_pm_remind_notification with the user id and the vehicle id, or the text "null" when
     * there is none.
     */
    private void clickMaintenanceReminder(DataNotification pDataNotification) {
        if (pDataNotification.getVehicleId() != null) {
            Events.MainToMaintainVehicle event = new Events.MainToMaintainVehicle();
            event.setVehicleId(pDataNotification.getVehicleId());
            GlobalBus.getBus().post(event);
        }

        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile != null) {
            // "user_id", "vehicle_id"
            Bundle bundle = new Bundle();
            bundle.putString("user_id", userProfile.getId().toString());

            if (pDataNotification.getVehicleId() != null) {
                bundle.putString("vehicle_id", pDataNotification.getVehicleId().toString());
            } else {
                bundle.putString("vehicle_id", "null");
            }

            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()),
                    "view_pm_remind_notification", bundle);
        }
    }

    /**
     * For type 13, reopens add-vehicle with whichever of VIN, type, connection flag and vehicle id
     * are present, for result code 623 on the activity.
     */
    private void clickVinDisputeApprove(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, AddVehiclesActivity.class);
        if (pDataNotification.getVin() != null) {
            intent.putExtra("vin", pDataNotification.getVin());
        }

        if (pDataNotification.getVehicleType() != null) {
            intent.putExtra("vehicle_type", pDataNotification.getVehicleType());
        }

        if (pDataNotification.getIsConnected() != null) {
            intent.putExtra("is_connected", pDataNotification.getIsConnected());
        }

        if (pDataNotification.getVehicleId() != null) {
            intent.putExtra("vehicle_id", pDataNotification.getVehicleId());
        }
        mContext.startActivityForResult(intent, 623);
    }

    @Override
    public void clickVinDisputeReject(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, ViewVerifyVehicleActivity.class);
        // Type 12 opens vehicle verification keyed only by VIN.
        intent.putExtra("VEHICLE_BY_VIN", pDataNotification.getVin());
        mContext.startActivity(intent);
    }

    private void clickUnlnkVehicleAlert(DataNotification pDataNotification) {
    }

    public void clickRatingService(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DetailCarServiceHistoryActivity.class);
        if (pDataNotification.getVin() != null) {
            intent.putExtra("vin", pDataNotification.getVin());
        }

        if (pDataNotification.getSerrviceId() != null) {
            intent.putExtra("service", pDataNotification.getSerrviceId());
        }

        if (pDataNotification.getVehicleId() != null) {
            intent.putExtra("vehicle_id", pDataNotification.getVehicleId());
        }
    }

    /**
     * Recall detail for reminders (type 5) and, in clickRecallAlert, for alerts (type 4); alerts
     * also pass vehicle_id.
     */
    public void clickRecallReminder(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, RecallDetailActivity.class);
        if (pDataNotification.getRecallId() != null) {
            intent.putExtra("idrecall", pDataNotification.getRecallId());
        }
        if (pDataNotification.getVehicleType() != null) {
            intent.putExtra("vehicle_type", pDataNotification.getVehicleType());
        }
        mContext.startActivity(intent);
    }

    public void clickRecallAlert(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, RecallDetailActivity.class);
        if (pDataNotification.getRecallId() != null) {
            intent.putExtra("idrecall", pDataNotification.getRecallId());
        }

        if (pDataNotification.getVehicleType() != null) {
            intent.putExtra("vehicle_type", pDataNotification.getVehicleType());
        }

        if (pDataNotification.getVehicleId() != null) {
            intent.putExtra("vehicle_id", pDataNotification.getVehicleId());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void clickNewEvent(DataNotification pDataNotification) {
        // Event detail for new events (9) and, through clickEventRemind, for event reminders (15),
        // both keyed by event id.
        Intent intent = new Intent(mContext, DetailEventVideoActivity.class);
        if (pDataNotification.getEventId() != null) {
            intent.putExtra("id_event", pDataNotification.getEventId());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void clickNewPromotions(DataNotification pDataNotification) {
        // Type 10 opens the promotion by id; type 11 opens news by id through clickNewNews.
        Intent intent = new Intent(mContext, NewsAndPromotionDetailActivity.class);
        if (pDataNotification.getPromotionId() != null) {
            intent.putExtra("id_promotions", pDataNotification.getPromotionId());
        }
        mContext.startActivity(intent);
    }

    /**
     * This fragment is the dialog's OnRequestArisingSuccess listener and gets
     * onRequestArisingSuccess or onRequestArisingError with the same range key.
     */
    @Override
    public void setShowIncurredDialog(DataArises item, String rangeKey, int index) {
        BookingIncurredDialog dialog = new BookingIncurredDialog(this.mContext, item, this, rangeKey, index);
        dialog.show();
    }

    /**
     * Builds the rejection body {"status":3, "arising_id":id, "job_service_accept":[]} with an
     * empty accepted list, leaves arising_id out when the item has no id, and sends it to the
     * presenter as UTF-8 JSON.
     */
    @Override
    public void setCancleIncurredDialog(DataArises item, int index, String rangeKey) {
        try {
            JSONObject params = new JSONObject();
            params.put("status", 3);
            if (item.getId() != null) params.put("arising_id", item.getId());
            JSONArray arrayServices = new JSONArray();
            params.put("job_service_accept", arrayServices);

            RequestBody requestBodyParam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
            iNotificationPresenter.setCancleIncurredDialog(requestBodyParam, rangeKey, index);
        } catch (JSONException ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    /**
     * Same dialog layout as showPopupAcceptBooking but with a fixed message; OK removes the
     * notification.
     */
    @Override
    public void showDialogArisingNotAvailible(String rangeKey) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_notification_erro_network);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView txtTitle = dialog.findViewById(R.id.txt_title_confirm);
        txtTitle.setText(getString(R.string.lb_booking_longer));
        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                iNotificationPresenter.removeByIdNotify(rangeKey);
            }
        });
        dialog.show();
    }

    @Override
    public void clickNewNews(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DetailNewsActivity.class);
        if (pDataNotification.getNewsId() != null) {
            intent.putExtra("IdNews", pDataNotification.getNewsId());

        }
        mContext.startActivity(intent);
    }

    @Override
    public void clickEventRemind(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DetailEventVideoActivity.class);
        if (pDataNotification.getEventId() != null) {
            intent.putExtra("id_event", pDataNotification.getEventId());
        }
        mContext.startActivity(intent);
    }

    /**
     * Type 49 opens the survey with empty order, auto and notification ids, whereas
     * clickNewSurveyNew (8 and 29) passes the real order id and auto value.
     */
    @Override
    public void clickNewSurvey(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, SurveyActivity.class);
        intent.putExtra("idSurvey", pDataNotification.getSurveyId());
        intent.putExtra("id_survey_new_order_id", "");
        intent.putExtra("id_survey_new_survey_auto", "");
        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false);
        intent.putExtra("key_notification_id", "");
        mContext.startActivity(intent);
    }

    public void clickNavigateToTomDetail(DataNotification dataNotification) {
        Intent intent = new Intent(mContext, TOMDetail.class);
        // Types 50 and 51 hand the whole notification data to TOMDetail.
        intent.putExtra("key_tom_data_notification", dataNotification);
        mContext.startActivity(intent);
    }

    public void clickNewSurveyNew(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, SurveyActivity.class);
        intent.putExtra("idSurvey", pDataNotification.getSurveyId());
        intent.putExtra("id_survey_new_order_id", pDataNotification.getOrderId());
        intent.putExtra("id_survey_new_survey_auto", pDataNotification.getSurveyAuto());
        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false);
        intent.putExtra("key_notification_id", "");
        mContext.startActivity(intent);
    }

    public void clickNavigateToChatBot() {
        Intent intent = new Intent(mContext, ChatBotActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Passes VIN, vehicle name and plate to the DTC detail screen for type 53.
     */
    private void showDTCWarningDetail(DataNotification pDataNotification) {
        Intent intent = new Intent(mContext, DTCWarningDetailActivity.class);
        intent.putExtra("key_dtc_vehicle_vin", pDataNotification.getVin());
        intent.putExtra("key_dtc_vehicle_name", pDataNotification.getVehicleName());
        intent.putExtra("key_dtc_vehicle_license", pDataNotification.getLicensePlate());
        mContext.startActivity(intent);
    }

    /**
     * After a successful arising request, drops the notification and posts
     * NotificationUpdateBooking with the booking id. An empty range key skips both.
     */
    @Override
    public void onRequestArisingSuccess(String rangeKey, int bookingID) {
        if (!rangeKey.isEmpty()) {
            iNotificationPresenter.removeByIdNotify(rangeKey);
            Events.NotificationUpdateBooking event = new Events.NotificationUpdateBooking();
            event.setBookingID(bookingID);
            GlobalBus.getBus().post(event);
        }
    }

    /**
     * After an error, only the notification is dropped.
     */
    @Override
    public void onRequestArisingError(String rangeKey) {
        if (!rangeKey.isEmpty()) {
            iNotificationPresenter.removeByIdNotify(rangeKey);
        }
    }

    @Override
    public void clickNotifyOfservice(DataNotification dataNotification) {
    }

    @Subscribe
    public void getMessage(Events.EventNotyfyRefresNotify event) {
    }

    /**
     * Bus subscriber: EventToNotification asks the presenter to mark everything read.
     */
    @Subscribe
    public void getMessageReadMarkAll(Events.EventToNotification event) {
        iNotificationPresenter.readAllNotification();
    }

    /**
     * Callback a host can pass through the second constructor; it takes an int id.
     */
    public interface ClickNotofyMaintenanceReminder {
        void clickNotofyMaintenanceReminder(int id);
    }

    @Override
    protected void listener() {

    }

    /**
     * Selection-mode toolbar. It hides both select buttons, shows cancel, the bottom bar and the
     * select-all box, and disables swipe refresh so a pull can't reload the list mid-selection.
     * btnSelect is bound to performClick on the box, which toggles it and then runs its click
     * listener.
     */
    void setClickBtnSelect() {
        btnSelectFirst.setVisibility(View.INVISIBLE);
        btnSelect.setVisibility(View.INVISIBLE);
        viewTop.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.grayViewTopNotifyColor));
        btnSelect.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
        txtNumberReadOnTotal.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
        btnSelect.setText(StringUtils.getStringContext(getBaseContext(), R.string.lb_check_all));
        btnHuy.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        cbSelectAll.setVisibility(View.VISIBLE);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbSelectAll.performClick();
            }
        });
        swipeContainer.setEnabled(false);
        viewTop.setClickable(false);
    }

    /**
     * Idle toolbar. It hides cancel, the bottom bar and select-all, re-enables swipe refresh and
     * binds btnSelect again to enter selection mode. Unchecking the box with setChecked doesn't
     * run its click listener.
     */
    void setClickBtnHuy() {
        viewTop.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.grayViewTopNotifyColor));
        btnSelect.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black));
        txtNumberReadOnTotal.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.colorBlack50));
        btnHuy.setVisibility(View.GONE);
        viewBottom.setVisibility(View.GONE);
        cbSelectAll.setVisibility(View.GONE);
        cbSelectAll.setChecked(false);
        btnSelect.setVisibility(View.INVISIBLE);
        btnSelectFirst.setVisibility(View.VISIBLE);
        btnSelect.setText(StringUtils.getStringContext(getBaseContext(), R.string.lb_select));
        btnSelect.setClickable(true);
        swipeContainer.setEnabled(true);
        btnSelect.setOnClickListener(view -> {
            setNotCheckAll();
            setClickBtnSelect();
        });
        viewTop.setClickable(true);
    }

    /**
     * Reads the cached ObjectNotifications JSON from the Bluetooth prefs store. It returns null
     * when nothing is cached or the JSON doesn't parse.
     */
    @Override
    public ObjectNotifications getDataFromSharedPreference() {
        String dataPrefs = BluetoothPrefUtils.getInstance().getString("KEY_DATA_NOTIFICATION");
        if (dataPrefs != null && !dataPrefs.isEmpty()) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(dataPrefs, ObjectNotifications.class);
            } catch (JsonParseException ex) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void setDataToSharedPreference(ObjectNotifications pObjectNotifications) {
        // Writes the object as JSON under the same key that getDataFromSharedPreference reads.
        Gson gson = new Gson();
        String strInfo = gson.toJson(pObjectNotifications);
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_NOTIFICATION", strInfo);
    }
    /**
     * Drops the first category and puts the rest into the list the adapter holds, in place, and
     * shows tvTypeAll, which selects category 0. A null list changes nothing, and an empty one
     * clears the chips.
     */
    @Override
    public void updateDataTypeNameCateIntoView(List<CateNameTypeNotify> list) {
        if (list != null) {
            List<CateNameTypeNotify> listItem = new ArrayList<CateNameTypeNotify>(list);
            if (listItem.size()> 0) {
                listItem.remove(0);
            }
            mCateNameTypeNotifies.clear();
            mCateNameTypeNotifies.addAll(listItem);
            tvTypeAll.setVisibility(View.VISIBLE);
            mCategoryTypeNotifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works out the page count at 30 per page, rounding up: 75 gives 2 full pages plus 1, so 3; 60
     * gives exactly 2; 0 gives 0, so loadMore requests nothing. It also rewinds pageNotify to the
     * first page.
     */
    @Override
    public void setTotalNotification(int totalNotification) {
         this.totalNotification = totalNotification;
         this.totalPage = totalNotification /30;
         if (totalNotification % 30 != 0) {
             this.totalPage++;
         }
         pageNotify = initPageNotify;
    }

    /**
     * Only successful results count. Code 123 shows DialogWelcome and 888 shows
     * DialogWelcomeVario, each with a home button that sends MainActivity to its home tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REGISTER_WINNER_REQUEST_CODE) {
                DialogWelcome welcomeDialog = new DialogWelcome(requireContext());
                welcomeDialog.setOnClickButtonListener(new DialogWelcome.OnClickButtonListener() {
                    @Override
                    public void clickHomeButton() {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).navigateToHomeTab();
                        }
                    }
                });
                welcomeDialog.show();
            }

            if (requestCode == REGISTER_VARIO_REQUEST_CODE) {
                DialogWelcomeVario welcome = new DialogWelcomeVario(requireContext());
                welcome.setOnClickButtonListener(new DialogWelcomeVario.OnClickButtonListener() {
                    @Override
                    public void clickHomeButton() {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).navigateToHomeTab();
                        }
                    }
                });

                welcome.show();
            }
        }
    }

    /**
     * Listener callback from VehicleInfoMsgResolver. It takes bytes 6, 7 and 8 and stores them in
     * reverse order as a dotted version under key_firmware_current_version, so bytes 4, 2, 1 at
     * those offsets give "1.2.4". Null or empty input is ignored, and any other input needs at
     * least nine bytes for arraycopy.
     */
    @Override
    public void onResolvedBTUCurrentVersion(byte[] settings) {
        if (settings == null || settings.length == 0) {
            return;
        }
        byte[] currentVersion = new byte[3];
        System.arraycopy(settings, 6, currentVersion, 0, 3);
        String newVersion = Utils.convertByteToInt(currentVersion[2]) + "." + Utils.convertByteToInt(currentVersion[1]) + "." + Utils.convertByteToInt(currentVersion[0]);
        PrefUtils.setStringPref(mContext, "key_firmware_current_version", newVersion);
    }
}
