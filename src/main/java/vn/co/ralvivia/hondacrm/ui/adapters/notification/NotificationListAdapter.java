/*
 * Binds notification items into rows of a RecyclerView and turns taps on rows, checkboxes and row
 * buttons into calls on the host's ClickItemNotifi callback, plus the presenter's
 * readNotification. For each row, notifyItemRows sets the selection checkbox, the read or unread
 * background, localized title and content, an icon, a relative time from getDateAgo, and then a
 * button setup chosen by the payload's scenario number. Each button handler first marks an unread
 * item read through the presenter when it has a range key, then forwards the item to the host.
 * E-voucher scenarios 43 and 44 install a listener that queries the API with the saved access
 * token and, by voucher status and the user's vehicle list, opens the booking or booking-detail
 * screen or shows a dialog. The adapter keeps the host's list, the read-all flag and unread count
 * given to the constructor, and scratch time fields that getDateAgo overwrites on every bind.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ReponseDetailServiceProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.Presenter.INotificationPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ItemNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.MessageNotication;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Every row uses the same item_notification layout; what differs per row is decided at bind time
 * from the item's selection state, read state, category and scenario.
 */
public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Activity used to inflate rows, resolve strings, colors and drawables, build the API client
     * and start screens; pending API callbacks also show dialogs and start activities from it.
     */
    final Activity context;
    /**
     * The host's list, held by reference; the positions handed to callbacks index into it, so the
     * host has to notify the adapter after changing it for rows and positions to stay in step.
     */
    private final List<ItemNotification> mNotifications;
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Host callback that receives every user action coming out of the rows.
     */
    final ClickItemNotifi clickItemNotifi;
    /**
     * Scratch results of getDateAgo for the row being bound: elapsed years, months, weeks, days,
     * hours, minutes and seconds. They are overwritten on each call and read only inside that
     * method.
     */
    private long year = 0;
    private long month = 0;
    private long week = 0;
    private long date = 0;
    private long hours = 0;
    private long minutes = 0;
    private long seccond = 0;
    /**
     * Presenter used only to mark a notification read by its range key when the user acts on it.
     */
    private final INotificationPresenter iNotificationPresenter;
    private final int isSelect ;
    /**
     * When true and unRead is zero or less, every row gets the seen background regardless of its
     * own read time.
     */
    private boolean isReadAll = false;
    /**
     * Unread count from the host; it matters only together with isReadAll, when it is compared
     * with zero.
     */
    private Integer unRead = 0;

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position; onCreateViewHolder ignores the type and inflates the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Implemented by the host screen. Button handlers call the matching method after the optional
     * read mark; addCheckedNotify and removeCheckedNotify report checkbox changes by adapter
     * position, and clickOnItem receives plain row taps outside selection mode.
     */
    public interface ClickItemNotifi {
        void clickOnItem(int scenario, MessageNotication message, DataNotification data);

        void addCheckedNotify(int positionn);
        void removeCheckedNotify(int position);
        void dismissMILNotify(ItemNotification item);
        void snoozeMILNotify(ItemNotification item);
        void clickAceptBooking(ItemNotification item);
        void clickCancleViewDetalBooking(ItemNotification item);
        void clickViewDetalBooking(ItemNotification item);
        void clickRatingBooking(ItemNotification item);
        void clickViewDetalChangeOil(ItemNotification item);
        void clickBookingChangeOil(ItemNotification item);
        void clickViewDetailSparePart(ItemNotification item, String title, String content);
        void clickConfirmPhoneNumber(ItemNotification item);
        void clickChangePhoneNumber(ItemNotification item);
        void clickBooking(int scenario, ItemNotification item);
        void openDetailBookingScreen(DataNotification dataNotification);

        /**
         * Receives failures of the vehicle-list and service-progress requests made in the
         * e-voucher flow; a failed voucher fetch shows a dialog instead of coming here.
         */
        void isCallApiError(Throwable error);
    }

    /**
     * Stores its arguments as given; isReadAll and unRead fix the background rule for every row
     * until a new adapter is built.
     */
    public NotificationListAdapter(Activity context,
                                   List<ItemNotification> listNotification,
                                   ClickItemNotifi clickItemNotifi,
                                   INotificationPresenter iNotificationPresenter,
                                   boolean isReadAll,
                                   Integer unRead,
                                   int isSelect) {
        this.context = context;
        this.mNotifications = listNotification;
        this.clickItemNotifi = clickItemNotifi;
        this.iNotificationPresenter = iNotificationPresenter;
        this.isReadAll = isReadAll;
        this.unRead = unRead;
        this.isSelect = isSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_notification, parent,
                false);
        return new NotificationViewHolder(v);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder created by onCreateViewHolder is a NotificationViewHolder, so all binding
        // goes through notifyItemRows.
        if (holder instanceof NotificationViewHolder) {
            notifyItemRows((NotificationViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mNotifications == null ? 0 : mNotifications.size();
    }

    /**
     * Caches the row's views and owns a separate image adapter for spare-part preview pictures, so
     * each row's strip shows its own images.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder{
        private final TextView title;
        private final TextView content;
        private final TextView timeAgo;
        private final RelativeLayout line;
        private final ImageView iconNotify;
        private final TextView btnleftGray;
        private final TextView btnRightRed;
        private final RecyclerView rvListAccessary;
        private final View viewButton;
        private final CheckBox cbSelect;
        private final View arrowSeeMoreArrowNotify;
        private View lineTop;
        /**
         * Filled through setImageSparePartAdapter when a spare-part reminder row is bound.
         */
        private final   ImageSparePartAdapter imageSparePartAdapter;
        private final GridLayoutManager gridLayoutManager;
        private final TextView txtTypeNotify;
        private final RelativeLayout relativeLayoutSeemore;
        NotificationViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_title_item_notification);
            content = view.findViewById(R.id.txt_content_item_notifi);
            timeAgo = view.findViewById(R.id.txt_time_ago);
            line = view.findViewById(R.id.item_notification);
            iconNotify = view.findViewById(R.id.icon_honda_notify);
            btnleftGray = view.findViewById(R.id.btn_left_gray);
            btnRightRed = view.findViewById(R.id.btn_right_red);
            rvListAccessary = view.findViewById(R.id.rv_list_accessary);
            viewButton = view.findViewById(R.id.viewButton);
            cbSelect = view.findViewById(R.id.cbSelect);
            arrowSeeMoreArrowNotify = view.findViewById(R.id.arrow_seemore_notify);
            imageSparePartAdapter = new ImageSparePartAdapter(context.getBaseContext());
            // Span count 1 with HORIZONTAL orientation lays the preview images out in a single row
            // that scrolls sideways.
            gridLayoutManager = new GridLayoutManager(context.getBaseContext(),1, GridLayoutManager.HORIZONTAL,false);
            rvListAccessary.setLayoutManager(gridLayoutManager);
            rvListAccessary.setAdapter(imageSparePartAdapter);
            txtTypeNotify = view.findViewById(R.id.type_notification);
            relativeLayoutSeemore = view.findViewById(R.id.relative_seemore_notify);
            lineTop = view.findViewById(R.id.lineTop);
        }

        /**
         * Replaces the preview images; getImageSparePart passes null when the notification carries
         * no image list.
         */
        public void setImageSparePartAdapter(ArrayList<String> listImage) {
            this.imageSparePartAdapter.setData(listImage);
        }
    }

    /**
     * Binds one row in a fixed order: selection state, background, texts, icon, relative time,
     * checkbox listener, scenario buttons and finally the row click listener. A null item at the
     * position leaves the holder untouched.
     */
    private void notifyItemRows(final NotificationViewHolder notificationViewHolder, final int position) {
        if (mNotifications.get(position) != null) {
            // Only the first row turns the top divider on.
            if(mNotifications.size() > 0 && position == 0){notificationViewHolder.lineTop.setVisibility(View.VISIBLE);}
            // isSelected works as a three-state mode: 1 shows an unchecked checkbox, 2 a checked
            // one, and any other value hides the checkbox and shows the see-more arrow. The arrow
            // is hidden in selection mode so the row reads as selectable.
            if (mNotifications.get(position).isSelected() == 1){
                notificationViewHolder.cbSelect.setVisibility(View.VISIBLE);
                notificationViewHolder.cbSelect.setChecked(false);
                notificationViewHolder.arrowSeeMoreArrowNotify.setVisibility(View.INVISIBLE);

            }else if(mNotifications.get(position).isSelected() == 2){
                notificationViewHolder.cbSelect.setVisibility(View.VISIBLE);
                notificationViewHolder.arrowSeeMoreArrowNotify.setVisibility(View.INVISIBLE);
                notificationViewHolder.cbSelect.setChecked(true);
            }else{
                notificationViewHolder.cbSelect.setVisibility(View.GONE);
                notificationViewHolder.arrowSeeMoreArrowNotify.setVisibility(View.VISIBLE);
                notificationViewHolder.cbSelect.setChecked(false);
            }


            // Read-all mode with nothing unread paints every row as seen; otherwise a non-null
            // read time picks the seen background and a null one the not-seen background.
            if (isReadAll && unRead.intValue() <= 0) {
                notificationViewHolder.line.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_list_notification_seened));
            } else {
                if (mNotifications.get(position).getReadAt() != null) {
                    notificationViewHolder.line.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_list_notification_seened));
                } else {
                    notificationViewHolder.line.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_list_notification_not_seen));
                }
            }

            // Scenario comes from the data payload and may be null; only 71 gets texts built on
            // the device instead of server texts.
            Integer scenarios_local = mNotifications.get(position).getData().getScenario();
            // scenario 71: local notification asking to confirm the saved phone number
            if (scenarios_local != null && scenarios_local.intValue() == 71) {
                String title = context.getString(R.string.notifications_local_change_phone_number_title);
                // Falls back to an empty string when no profile or phone is saved, so the format
                // call still receives its argument.
                String phone = Utils.getSavedUserProfile() != null && Utils.getSavedUserProfile().getPhone() != null ? Utils.getSavedUserProfile().getPhone() : "";
                String content = String.format(context.getString(R.string.notifications_local_change_phone_number_content), phone);

                notificationViewHolder.title.setText(title);
                notificationViewHolder.content.setText(content);
                // Hides the category label, which server notifications fill from their category
                // name.
                notificationViewHolder.txtTypeNotify.setVisibility(View.GONE);
            } else {
                // Only the exact language code en selects English; any other language gets the
                // Vietnamese message, category name and title.
                if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
                    setDataEnglish(notificationViewHolder, position);
                    if (mNotifications.get(position).getCategoryNotification() != null && mNotifications.get(position).getCategoryNotification().getNameEn() != null) {
                        notificationViewHolder.txtTypeNotify.setText(mNotifications.get(position).getCategoryNotification().getNameEn());
                    }
                    if (mNotifications.get(position).getNotifiableType() != null) {
                        // The title comes from the notifiable type rather than the message; when
                        // that type is null the title view keeps its current text.
                        notificationViewHolder.title.setText(StringUtils.convertNullString(mNotifications.get(position).getNotifiableType().getEn()));
                    }
                } else {
                    setDataVietNam(notificationViewHolder, position);
                    if (mNotifications.get(position).getCategoryNotification() != null && mNotifications.get(position).getCategoryNotification().getNameVi() != null) {
                        notificationViewHolder.txtTypeNotify.setText(mNotifications.get(position).getCategoryNotification().getNameVi());
                    }
                    if (mNotifications.get(position).getNotifiableType() != null) {
                        notificationViewHolder.title.setText(StringUtils.convertNullString(mNotifications.get(position).getNotifiableType().getVi()));
                    }

                }
            }
            // With a payload icon URL, the icon is loaded unless the category is missing or has id
            // 5, which get the winner drawable. Without an icon URL, lucky-draw scenarios 61 and
            // 62 load their image URL and other scenarios map through setIconforNotify.
            if (mNotifications.get(position) != null && mNotifications.get(position).getData() != null && mNotifications.get(position).getData().getIcon() != null) {
                if(mNotifications.get(position).getCategoryNotification() != null && mNotifications.get(position).getCategoryNotification().getId() != 5) {
                    // thumbnail(0.1f) first shows a tenth-size version while the full bitmap
                    // loads, and the error drawable replaces it when loading fails.
                    Glide.with(App.getAppContext())
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(mNotifications.get(position).getData().getIcon())
                            .error(R.drawable.ic_honda_image)
                            .into(notificationViewHolder.iconNotify);
                }else{
                    notificationViewHolder.iconNotify.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_winner_notification));
                }

                // A non-null vin sets the am/pm drawable on the same view after the load request
                // above has been issued.
                if(mNotifications.get(position).getData().getVin() != null){
                    notificationViewHolder.iconNotify.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_am_pm_notification));
                }
            } else {
                // The scenario has to be non-null here because setIconforNotify and the lucky-draw
                // comparison both unbox it.
                if (mNotifications.get(position) != null && mNotifications.get(position).getData() != null && mNotifications.get(position).getData().getScenario() != null) {

                    DataNotification data = mNotifications.get(position).getData();
                    String urlLink = data.getImage();

                    // Comparing the Integer scenario with int literals unboxes it, which the null
                    // check above allows.
                    boolean isLuckyDraw = data.getScenario() == 61 || (data.getScenario() == 62);

                    if (isLuckyDraw && urlLink != null && !urlLink.isEmpty()) {
                        Glide.with(App.getAppContext()).load(urlLink).into(notificationViewHolder.iconNotify);
                    } else {
                        notificationViewHolder.iconNotify.setImageDrawable(ContextCompat.getDrawable(context, setIconforNotify(data)));
                    }
                }
                // Category 5 then sets the winner drawable over whatever this branch chose.
                if (mNotifications.get(position).getCategoryNotification() != null && mNotifications.get(position).getCategoryNotification().getId() == 5) {
                    notificationViewHolder.iconNotify.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_winner_notification));
                }
            }
            String created_at = mNotifications.get(position).getCreatedAt();
            // Gives a label such as one day ago, or an empty string when the creation time is
            // missing or cannot be parsed.
            notificationViewHolder.timeAgo.setText(getDateAgo(created_at));
            // Checking reports this row's position through addCheckedNotify and unchecking through
            // removeCheckedNotify; in selection mode the row click below also reaches this
            // listener by clicking the checkbox.
            notificationViewHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        clickItemNotifi.addCheckedNotify(position);
                    } else {
                        clickItemNotifi.removeCheckedNotify(position);
                    }
                }
            });
            // Per-scenario setup of the two action buttons, the button bar and the spare-part
            // strip; rows without data or scenario just hide the bar and strip.
            if (mNotifications.get(position).getData() != null && mNotifications.get(position).getData().getScenario() != null) {
                Integer scenario = mNotifications.get(position).getData().getScenario();
                DataNotification dataNotification = mNotifications.get(position).getData();
                switch (scenario) {
                    // Labels and listeners are set for both buttons and the bar ends gone: the
                    // left button opens the booking detail through openDetailBookingScreen when
                    // the item has data, and the right one accepts the booking.
                    case 2:
                        notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_revise_now));//Sửa ngay
                        notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_accept));
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        setContentBookingChangDate(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                        break;
                    // Only the right button keeps a label and a listener; clickBooking receives
                    // the scenario number so the host can tell 5, 6 and 30 apart.
                    case 5:
                    case 6:
                    case 30:
                        notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnleftGray.setVisibility(View.GONE);
                        notificationViewHolder.btnRightRed.setVisibility(View.GONE);
                        notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_book_service));//Đặt lịch
                        notificationViewHolder.btnRightRed.setVisibility(View.VISIBLE);
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        setActionBookingService(scenario, mNotifications.get(position), notificationViewHolder.btnRightRed);
                        break;
                    // No buttons for these scenarios; taps go through the row click listener.
                    case 27:
                    case 28:
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        break;
                    // Rating listeners are attached with no new labels; the left button only marks
                    // the item read.
                    case 22:
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        setContentRating(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                        break;
                    // Same handlers as 22, with cancel and rating labels set first; the left one
                    // is hidden and the right one calls clickRatingBooking.
                    case 7:
                        notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_cancel));//Hủy bỏ
                        notificationViewHolder.btnleftGray.setVisibility(View.GONE);
                        notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_rating));//Đánh giá
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        setContentRating(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                        break;
                    // Spare-part reminder: the bar and image strip end gone while the see-more
                    // area stays visible, and the see-more area, view-detail and booking buttons
                    // all get handlers.
                    case 23:
                        notificationViewHolder.rvListAccessary.setVisibility(View.VISIBLE);
                        notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_view_detail));//Xem chi tiết
                        notificationViewHolder.btnleftGray.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_book_service));//Đặt hẹn
                        notificationViewHolder.btnRightRed.setVisibility(View.VISIBLE);
                        notificationViewHolder.relativeLayoutSeemore.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnRightRed.setVisibility(View.GONE);
                        notificationViewHolder.btnleftGray.setVisibility(View.GONE);
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
                        // Images are reloaded into the row's own adapter on each bind, before the
                        // handlers read the row's texts.
                        getImageSparePart(notificationViewHolder,  mNotifications.get(position));
                        setContentSpare_Part_reminder(notificationViewHolder, mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed, position);
                        break;
                    // Leaves the buttons as the layout or an earlier bind of this holder left
                    // them.
                    case 37:
                        break;
                    // The phone confirmation row restyles and shows both buttons through
                    // initViewNotifyChangePhone.
                    case 71:
                        initViewNotifyChangePhone(notificationViewHolder, position);
                        break;
                    // Disagree goes to clickCancleViewDetalBooking and view detail to
                    // clickViewDetalBooking, each after the read mark; the bar ends gone.
                    case 9:
                    case 10:
                    case 21:
                        notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
                        notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_disagree));//Không đồng ý
                        notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_view_detail));//Xem chi tiết
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        setContentBookingRepair(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                        break;
                    // MIL reminder: both buttons show only when the payload is a MIL reminder; the
                    // left one dismisses and the right one snoozes.
                    case 31:
                        if (dataNotification.isMILReminder()) {
                            notificationViewHolder.btnleftGray.setVisibility(View.VISIBLE);
                            notificationViewHolder.btnRightRed.setVisibility(View.VISIBLE);
                        } else {
                            notificationViewHolder.btnleftGray.setVisibility(View.GONE);
                            notificationViewHolder.btnRightRed.setVisibility(View.GONE);
                        }
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        notificationViewHolder.btnleftGray.setText(R.string.mil_notify_dismiss);
                        setActionDismissMILNotify(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                        notificationViewHolder.btnRightRed.setText(R.string.mil_notify_snooze);
                        setActionSnoozeMILNotify(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                        // The payload's enable flag is applied only while the left button is still
                        // enabled, so buttons disabled by a dismiss or snooze tap stay disabled
                        // when this holder is rebound.
                        if (notificationViewHolder.btnleftGray.isEnabled()) {
                            boolean isEnableActionButtons = dataNotification.isEnableActionButtons();
                            enableActionButtons(notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed, isEnableActionButtons);
                        }
                        break;
                    case 32:
                    case 33:
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        break;
                    // Only vehicles of type Constants.VEHICLE_AM get the rating handlers; other or
                    // missing vehicle types hide the bar and the image strip.
                    case 24:
                        if (mNotifications.get(position).getData().getVehicleType() != null) {
                            if (Constants.VEHICLE_AM.equals(mNotifications.get(position).getData().getVehicleType())) {
                                notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
                                notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_cancel));//Hủy bỏ
                                notificationViewHolder.btnleftGray.setVisibility(View.GONE);
                                notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_rating));//Đánh giá
                                notificationViewHolder.btnRightRed.setVisibility(View.GONE);
                                notificationViewHolder.viewButton.setVisibility(View.GONE);
                                setContentRating(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                            } else {
                                notificationViewHolder.viewButton.setVisibility(View.GONE);
                                notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
                            }
                        } else {
                            notificationViewHolder.viewButton.setVisibility(View.GONE);
                            notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
                        }
                        break;
                    // Same as 24 apart from not showing the bar first; the end state of the views
                    // is the same.
                    case 25:
                        if (mNotifications.get(position).getData().getVehicleType() != null) {
                            if (Constants.VEHICLE_AM.equals(mNotifications.get(position).getData().getVehicleType())) {
                                notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_cancel));//Hủy bỏ
                                notificationViewHolder.btnleftGray.setVisibility(View.GONE);
                                notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_rating));//Đánh giá
                                notificationViewHolder.btnRightRed.setVisibility(View.GONE);
                                notificationViewHolder.viewButton.setVisibility(View.GONE);
                                setContentRating(mNotifications.get(position), notificationViewHolder.btnleftGray, notificationViewHolder.btnRightRed);
                            } else {
                                notificationViewHolder.viewButton.setVisibility(View.GONE);
                                notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
                            }
                        } else {
                            notificationViewHolder.viewButton.setVisibility(View.GONE);
                            notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
                        }
                        break;

                    // E-voucher scenarios hide the see-more area and set up their own content and
                    // voucher lookup.
                    case 43:
                    case 44 : {
                        notificationViewHolder.relativeLayoutSeemore.setVisibility(View.GONE);
                        setupEVoucherNotification(notificationViewHolder,dataNotification);
                        break;
                    }

                    // Unlisted scenarios show no buttons and no image strip.
                    default:
                        notificationViewHolder.viewButton.setVisibility(View.GONE);
                        notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
                        break;
                }
            } else {
                notificationViewHolder.viewButton.setVisibility(View.GONE);
                notificationViewHolder.rvListAccessary.setVisibility(View.GONE);
            }


            // Outside selection mode a row tap marks the item read and forwards it to clickOnItem;
            // in selection mode it clicks the checkbox instead.
            if (mNotifications.get(position).isSelected() == 0) {
                notificationViewHolder.line.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {


                        // The item is looked up in the list again at tap time, so the check sees
                        // any read time set since binding.
                        if (mNotifications.get(position).getReadAt() == null && mNotifications.get(position) != null && mNotifications.get(position).getRangeKey() != null) {
                            iNotificationPresenter.readNotification(mNotifications.get(position).getRangeKey());
                        }
                        if (mNotifications.get(position) != null && mNotifications.get(position).getData() != null && mNotifications.get(position).getData().getScenario() != null) {
                            try {
                                // The range key may hold a JSON object with a schedule_time field;
                                // when it does, that value is copied into the payload before the
                                // host sees it. A key that is not JSON or lacks the field only
                                // logs, and clickOnItem still runs.
                                JSONObject transactionDetail = new JSONObject(mNotifications.get(position).getRangeKey());
                                Long scheduleTime = Long.valueOf(String.valueOf(transactionDetail.get("schedule_time")));
                                mNotifications.get(position).getData().setScheduleTime(scheduleTime);
                            } catch (JSONException | NullPointerException e) {
                                Log.d("Error", e.toString());
                            }
                            clickItemNotifi.clickOnItem(mNotifications.get(position).getData().getScenario(), mNotifications.get(position).getMessage(), mNotifications.get(position).getData());
                        }
                    }
                });
            } else {
                notificationViewHolder.line.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Routes selection through the checkbox so every toggle reaches the host
                        // through addCheckedNotify or removeCheckedNotify.
                        notificationViewHolder.cbSelect.performClick();
                    }
                });
            }
        }
    }

    /**
     * The right button becomes a transparent, red-text confirm button and the left one a bold,
     * white-text change button on red; the see-more arrow is hidden for this row.
     */
    private void initViewNotifyChangePhone(NotificationViewHolder notificationViewHolder, int position) {
        notificationViewHolder.viewButton.setVisibility(View.VISIBLE);
        notificationViewHolder.btnRightRed.setVisibility(View.VISIBLE);
        notificationViewHolder.btnRightRed.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_transparent_notification));
        notificationViewHolder.btnRightRed.setTextColor(ContextCompat.getColor(context, R.color.red));
        notificationViewHolder.btnRightRed.setTypeface(Typeface.DEFAULT);
        notificationViewHolder.btnRightRed.setText(StringUtils.getStringContext(context, R.string.btn_confirm));
        notificationViewHolder.btnleftGray.setVisibility(View.VISIBLE);
        notificationViewHolder.btnleftGray.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_red_notification));
        notificationViewHolder.btnleftGray.setTextColor(ContextCompat.getColor(context, R.color.white));
        notificationViewHolder.btnleftGray.setTypeface(Typeface.DEFAULT_BOLD);
        notificationViewHolder.btnleftGray.setText(StringUtils.getStringContext(context, R.string.btn_change));
        notificationViewHolder.arrowSeeMoreArrowNotify.setVisibility(View.GONE);
        // Arguments go in right-then-left order, so inside setActionPhoneNumber the parameter
        // named btnleftGray is the right confirm button, which calls clickConfirmPhoneNumber, and
        // the left change button calls clickChangePhoneNumber.
        setActionPhoneNumber(mNotifications.get(position), notificationViewHolder.btnRightRed, notificationViewHolder.btnleftGray);
    }

    private int setIconTypeForNotification(ItemNotification item) {
        if (item.getCategoryNotification() != null && item.getCategoryNotification().getId() == 2) {
            return R.drawable.ic_honda_image;
        } else if (item.getCategoryNotification() != null && item.getCategoryNotification().getId() == 3) {
            return R.drawable.ic_honda_image;
        } else if (item.getCategoryNotification() != null && item.getCategoryNotification().getId() == 4) {
            if (item.getData().getScenario() == 36) {
                return R.drawable.ic_lucky_draw_notification;
            }
            return R.drawable.ic_promotion_notification;
        }
        else if (item.getCategoryNotification() != null && item.getCategoryNotification().getId() == 5) {
            return R.drawable.ic_winner_notification;
        } else if (item.getCategoryNotification() != null && item.getCategoryNotification().getId() == 6) {
        }

        return R.drawable.ic_honda_image;
    }

    /**
     * Fills the content for an e-voucher notification and installs a row click listener that
     * fetches the voucher by program id and type, then routes on its status. The API service and
     * access token are taken once per bind and captured by the listener.
     */
    private void setupEVoucherNotification(NotificationViewHolder notificationViewHolder , DataNotification dataNotification ){
        ApiService apiService = ApiClient.getClient(this.context).create(ApiService.class);
        String accessToken = PrefUtils.getFullTypeAccessToken(this.context);
        notificationViewHolder.btnRightRed.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the left button's space in the layout, unlike GONE.
        notificationViewHolder.btnleftGray.setVisibility(View.INVISIBLE);
        notificationViewHolder.viewButton.setVisibility(View.GONE);
        notificationViewHolder.relativeLayoutSeemore.setVisibility(View.GONE);

        // The program name replaces the content only when both language versions are present; vi
        // picks the Vietnamese name and any other language the English one. Otherwise the lines
        // below append to the message text already in the view.
        if (!TextUtils.isEmpty(dataNotification.getProgramName()) && !TextUtils.isEmpty(dataNotification.getProgramNameEn())) {
            notificationViewHolder.content.setText(App.localeManager.getLanguage().equals("vi") ? dataNotification.getProgramName() : dataNotification.getProgramNameEn());
        }
        // The expiry date is expected as yyyy-MM-dd and shown with its parts reordered as
        // dd/MM/yyyy on a new line.
        if (!TextUtils.isEmpty(dataNotification.getExpiredDate())) {
            notificationViewHolder.content.append("\n" + context.getString(R.string.text_expiry_date_notification
                    , DateTimeUtils.convertDate(dataNotification.getExpiredDate(), "yyyy-MM-dd", "dd/MM/yyyy")));
        }
        if (!TextUtils.isEmpty(dataNotification.getVehicleName())) {
            notificationViewHolder.content.append("\n" + context.getString(R.string.text_vehicle_template, dataNotification.getVehicleName()));
        }

        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the dialogs, toasts and startActivity calls below run on the UI thread.
        notificationViewHolder.line.setOnClickListener(v -> {
            apiService.getEVoucherById(accessToken,dataNotification.getProgramId(), dataNotification.geteVoucherType()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ResponseData<EVoucher>>() {
                        @Override
                        public void onSuccess(ResponseData<EVoucher> result) {
                            // An unsuccessful response shows the no-voucher-available dialog,
                            // whose OK button only dismisses it.
                            if(!result.isSuccess()) {
                                DialogUtils.showPopupConfirm(context, R.layout.dialog_data_not_found, 0.9f, 0.5f, context.getString(R.string.text_no_e_voucher_available), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                    @Override
                                    public void cancelButtonClick() {}
                                });
                            } else {
                                EVoucher eVoucher = result.getData();
                                // Local codes for the status strings; a status other than the five
                                // known ones leaves typeAction at -1, which matches no case, so
                                // the tap does nothing.
                                final int AVAILABLE = 0;
                                final int BOOKING = 1;
                                final int EXPIRED = 2;
                                final int SOLD = 3;
                                final int USED = 4;
                                int typeAction = -1;

                                String status = eVoucher.getStatus();
                                switch (status) {
                                    case "AVAILABLE":
                                        typeAction = AVAILABLE;
                                        break;
                                    case "SOLD":
                                        typeAction = SOLD;
                                        break;
                                    case "BOOKING":
                                        typeAction = BOOKING;
                                        break;
                                    case "EXPIRED":
                                        typeAction = EXPIRED;
                                        break;
                                    case "USED":
                                        typeAction = USED;
                                        break;
                                    default:
                                        break;
                                }

                                switch (typeAction) {
                                    // Without a vin the booking screen opens with
                                    // BOOKING_FROM_E_VOUCHER set; with a vin, the user's vehicle
                                    // list is fetched so the matching vehicle can be prefilled.
                                    case AVAILABLE: {
                                        /* Navigate to Booking Screen */
                                        if (TextUtils.isEmpty(dataNotification.getVin())) {
                                            Intent intent = new Intent(context, BookingServiceActivity.class);
                                            intent.putExtra("BOOKING_FROM_E_VOUCHER", true);
                                            context.startActivity(intent);
                                        } else {
                                            apiService.getListVehicleInformation(false, accessToken, Utils.getVersionCodeNumber(context.getBaseContext()))
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                                                        @Override
                                                        public void onSuccess(VehicelDetailResponse response) {
                                                            // Code 1 with data counts as success; the first
                                                            // vehicle whose vin matches ignoring case opens the
                                                            // booking screen with a BookService carrying its
                                                            // vin, vehicle type and license plate.
                                                            if (response.getCode() == 1 && response.getData() != null) {
                                                                boolean flag = false;
                                                                for (Item item : response.getData().getItems()) {
                                                                    VehicleInfo vehicleInfo = item.getVehicleInfo();
                                                                    if (dataNotification.getVin().equalsIgnoreCase(vehicleInfo.getVin())) {
                                                                        flag = true;
                                                                        Intent intent = new Intent(context, BookingServiceActivity.class);
                                                                        BookService bookService = new BookService();
                                                                        bookService.setVin(vehicleInfo.getVin());
                                                                        bookService.setVehicleType(vehicleInfo.getVehicleType());
                                                                        bookService.setPlateNumber(vehicleInfo.getLicensePlate());
                                                                        intent.putExtra("bookService", bookService);
                                                                        context.startActivity(intent);
                                                                        break;
                                                                    }
                                                                }
                                                                // A match has already started the screen; no match,
                                                                // or a response with another code or no data, falls
                                                                // through to the invalid-vin dialog.
                                                                if (flag) return;
                                                            }
                                                            popupVinIsNotValid();
                                                        }

                                                        @Override
                                                        public void onError(Throwable error) {
                                                            // Request failures are handed to the host rather
                                                            // than shown here.
                                                            clickItemNotifi.isCallApiError(error);
                                                        }
                                                    });
                                        }
                                        break;
                                    }

                                    // With a vin and a booking id the detail opens directly;
                                    // without a vin, the service progress for the booking supplies
                                    // the vin first; without a booking id a short unknown-error
                                    // toast is shown.
                                    case BOOKING: {
                                        /* Show detail service booking */
                                        if (!TextUtils.isEmpty(dataNotification.getVin()) && eVoucher.getBookingId() != null) {
                                            /* User has Vin */
                                            openDetailServiceBooking(apiService, accessToken, eVoucher.getBookingId(), dataNotification.getVin());
                                        } else if (TextUtils.isEmpty(dataNotification.getVin()) && eVoucher.getBookingId() != null) {
                                            /* User has not Vin */
                                            apiService.getServiceDetailProgress(accessToken, eVoucher.getBookingId())
                                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {
                                                        @Override
                                                        public void onSuccess(ReponseDetailServiceProgress result) {
                                                            // A response code other than 1 ends quietly, with no
                                                            // dialog.
                                                            if (result.getCode() == 1) {
                                                                String vin = result.getData().getVin();
                                                                openDetailServiceBooking(apiService, accessToken, eVoucher.getBookingId(), vin);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable error) {
                                                            clickItemNotifi.isCallApiError(error);
                                                        }
                                                    });
                                        } else {
                                            Toast.makeText(context, context.getString(R.string.unknown_error_message), Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    }

                                    // Vouchers that can no longer be used get the same
                                    // not-available dialog as an unsuccessful fetch.
                                    case EXPIRED:
                                    case SOLD:
                                    case USED: {
                                        /* Hiện thông báo không thể sử dụng */
                                        DialogUtils.showPopupConfirm(context, R.layout.dialog_data_not_found, 0.9f, 0.5f, context.getString(R.string.text_no_e_voucher_available), new DialogUtils.DialogListener() {
                                            @Override
                                            public void okButtonClick(Dialog dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void cancelButtonClick() {
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }

                        // Failures of the voucher request itself show the not-available dialog
                        // instead of going to isCallApiError.
                        @Override
                        public void onError(Throwable error) {
                            DialogUtils.showPopupConfirm(context, R.layout.dialog_data_not_found, 0.9f, 0.5f, context.getString(R.string.text_no_e_voucher_available), new DialogUtils.DialogListener() {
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

        });
    }

    /**
     * Shown by both voucher flows when the vin is not among the user's vehicles; OK only dismisses
     * it.
     */
    final void popupVinIsNotValid() {
        DialogUtils.showPopupConfirm(context, R.layout.dialog_data_not_found, 0.9f, 0.5f, context.getString(R.string.text_vin_invalid), new DialogUtils.DialogListener() {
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
     * Looks the vin up in the user's vehicle list and opens the service booking detail with extras
     * vin, booking_id and vehicle_type. The vin matches ignoring case, but the extra carries the
     * list's spelling of it. No match, or a code other than 1, shows the invalid-vin dialog, and
     * request failures go to isCallApiError.
     */
    final void openDetailServiceBooking(ApiService apiService, String accessToken, Integer bookingId, String vin) {
        apiService.getListVehicleInformation(false, accessToken, Utils.getVersionCodeNumber(context.getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(VehicelDetailResponse response) {
                        if (response.getCode() == 1 && response.getData() != null) {
                            boolean flag = false;
                            for (Item item : response.getData().getItems()) {
                                VehicleInfo vehicleInfo = item.getVehicleInfo();
                                if (vin.equalsIgnoreCase(item.getVehicleInfo().getVin())) {
                                    flag = true;
                                    Intent intent = new Intent(context, DetailServiceBookingActivity.class);
                                    intent.putExtra("vin", vehicleInfo.getVin());
                                    intent.putExtra("booking_id", bookingId);
                                    intent.putExtra("vehicle_type", vehicleInfo.getVehicleType());
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                            if (flag) return;
                        }
                        popupVinIsNotValid();
                    }

                    @Override
                    public void onError(Throwable error) {
                        clickItemNotifi.isCallApiError(error);
                    }
                });
    }


    /**
     * String.split treats Constants.SPLIT_IMAGE_SP_PREVIEW as a regular expression; only pieces
     * URLUtil accepts as URLs are kept and trimmed. For three pieces where the middle one is not a
     * URL the adapter gets two URLs, and a null or empty string passes null.
     */
    private void getImageSparePart(NotificationViewHolder notificationViewHolder, ItemNotification item) {
        String listImageSparePart = item.getData().getList_image_sparepart_preview();

        if(!TextUtils.isEmpty(listImageSparePart)) {
            String[] arrImgSparePart = listImageSparePart.split(Constants.SPLIT_IMAGE_SP_PREVIEW);
            ArrayList<String> result = new ArrayList<>();
            for(String urlImage : arrImgSparePart) {
                if(URLUtil.isValidUrl(urlImage)) {
                    result.add(urlImage.trim());
                }
            }
            notificationViewHolder.setImageSparePartAdapter(result);
        } else {
            notificationViewHolder.setImageSparePartAdapter(null);
        }
    }

    /**
     * Maps a scenario to a drawable; the payload's scenario must be non-null because the switch
     * unboxes it. Several scenarios share a drawable, and unlisted ones get the am/pm drawable.
     */
    public int setIconforNotify(DataNotification dataNotification) {
        switch (dataNotification.getScenario()) {
            case 8:
            case 9:
            case 11:
            case 15:
            case 29:
            case 49:
            case 50:
            case 51:
            case 54:
            case 56:
            case 57:
            case 71:
                return R.drawable.ic_honda_image;
            case 10:
            case 28:
            case 43:
            case 44:
                return R.drawable.ic_promotion_notification;
            case 33:
            case 45:
            case 46:
            case 47:
            case 48:
                return R.drawable.ic_winner_notification;
            case 63:
            case 64:
            case 67:
            case 70:
                return R.drawable.ic_vario_notification;
            case 61:
            case 62:
                return  R.drawable.ic_honda_image;
            // A dtc priority of 1 gives the high-priority icon; any other value, or none, gives
            // the medium one.
            case 53:
                if (dataNotification.getDtcPriority() != null && dataNotification.getDtcPriority().intValue() == 1) {
                    return R.drawable.ic_honda_dtc_priority_hight;
                } else {
                    return R.drawable.ic_honda_dtc_priority_medium;
                }
            case 52:
                return R.drawable.ic_message_feedback_honda;
            case 36:
                return R.drawable.ic_lucky_draw_notification;
            default:
                return R.drawable.ic_am_pm_notification;

        }
    }

    /**
     * Sets the content to the Vietnamese message; when the message or its Vietnamese text is null
     * the content keeps its current text.
     */
    private void setDataVietNam(NotificationViewHolder notificationViewHolder, int position) {
        if (mNotifications.get(position).getMessage() != null && mNotifications.get(position).getMessage().getVi() != null) {
            String textContent = mNotifications.get(position).getMessage().getVi();
            notificationViewHolder.content.setText(textContent);
        }
    }

    /**
     * Sets the content to the English message; when the message or its English text is null the
     * content keeps its current text.
     */
    private void setDataEnglish(NotificationViewHolder notificationViewHolder, int position) {
        if (mNotifications.get(position).getMessage() != null && mNotifications.get(position).getMessage().getEn() != null) {
            String textContent = mNotifications.get(position).getMessage().getEn();
            notificationViewHolder.content.setText(textContent);
        }
    }

    /**
     * Turns an ISO-style creation time into a label for the largest nonzero unit, with separate
     * singular strings for exactly one. The unit breakdown is stored in the scratch fields before
     * the branches pick a label.
     */
    private String getDateAgo(String created_at) {
        // gmtFormat renders the current time as a GMT string; simpleDateFormat, in the default
        // zone, then parses both strings, so the zone offset cancels out of the difference and
        // created_at is in effect read as GMT. The quoted Z is matched as literal text.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        try {
            Date date = simpleDateFormat.parse(created_at);
            Date currentDate = simpleDateFormat.parse(gmtFormat.format(new Date()));
            // Positive when created_at lies in the past; a future time makes every unit zero or
            // negative, which ends in the just-now label.
            long difference = currentDate.getTime() - date.getTime();
            long second = TimeUnit.MILLISECONDS.toSeconds(difference);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);
            long hours = TimeUnit.MILLISECONDS.toHours(difference);// Convert milliseconds into hours
            long days = TimeUnit.MILLISECONDS.toDays(difference);
            long week = days / 7;
            // A year is counted as exactly 365 days, so 365 days or more gives 1.
            this.year = difference / (365L * 24 * 60 * 60 * 1000);
            // For 40 days, 3,456,000,000 ms divided by about 2,628,000,000 is about 1.3, so month
            // is 1; for 30 days, 2,592,000,000 ms gives 0.
            this.month = (long) (difference / 2.6279999994240003E9);// average month length in milliseconds
            this.date = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seccond = second;
            this.week = week;
        } catch (Exception e) {

            // Any parse failure, including a null created_at, is logged and gives an empty label.
            LogUtils.e(e.getMessage());
            return "";
        }
        if (this.year > 0) {
            if (this.year == 1) {
                return context.getString(R.string.lb_a_year_ago);
            } else {
                return this.year + " " + context.getString(R.string.lb_year_ago);
            }
        } else if (this.month > 0) {
            if (this.month == 1) {
                return context.getString(R.string.lb_a_month_ago);
            } else {
                return this.month + " " + context.getString(R.string.lb_month_ago);
            }

        } else if (this.week > 0 && this.week < 4) {
            // Weeks are shown only from 1 to 3, so 28 to 30 days fall through to days: 30 days
            // gives week 4 and month 0, and the label reads 30 days ago.
            if (this.week == 1) {
                return context.getString(R.string.lb_a_week_ago);
            } else {
                return this.week + " " + context.getString(R.string.lb__week_ago);
            }
        } else if (this.date > 0) {
            if (this.date == 1) {
                return context.getString(R.string.lb_a_day_ago);
            } else {
                return this.date + " " + context.getString(R.string.lb_day_ago);
            }

        } else if (this.hours > 0) {
            if (this.hours == 1) {
                return context.getString(R.string.lb_a_hour_ago);
            } else {
                return this.hours + " " + context.getString(R.string.lb_hour_ago);
            }
        } else if (this.minutes > 0) {
            if (this.minutes == 1) {
                return context.getString(R.string.lb_a_minute_ago);
            } else {
                return this.minutes + " " + context.getString(R.string.lb_minute_ago);
            }
        } else {
            // Reached for anything under a minute, including negative differences.
            return context.getString(R.string.lb_just_now);
        }
    }

    /**
     * Both buttons mark an unread item read first. The left one opens the booking detail only when
     * the item has data, and the right one accepts the booking. The item is captured at bind time.
     */
    private void setContentBookingChangDate(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                if(itemNotification.getData() != null) {
                    clickItemNotifi.openDetailBookingScreen(itemNotification.getData());
                }
            }
        });
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickAceptBooking(itemNotification); // đồng ý
            }
        });
    }

    /**
     * Both buttons mark an unread item read first; the left one reports disagreement through
     * clickCancleViewDetalBooking and the right one opens the detail through
     * clickViewDetalBooking.
     */
    private void setContentBookingRepair(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickCancleViewDetalBooking(itemNotification); // Không đồng ý
            }
        });
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickViewDetalBooking(itemNotification);// Xem chi tiết
            }
        });
    }

    /**
     * The left button only marks the item read and calls no host method; the right one marks it
     * read and calls clickRatingBooking.
     */
    private void setContentRating(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
            }
        });
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickRatingBooking(itemNotification); // Đánh giá
            }
        });
    }

    private void setContentChange_oil_reminder(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickViewDetalChangeOil(itemNotification); // Xem chi tiết
            }
        });
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickBookingChangeOil(itemNotification);
            }
        });
    }

    /**
     * Title and content are read from the row's views at tap time, so the host gets exactly the
     * text the row shows, with empty text passed as an empty string.
     */
    private void setContentSpare_Part_reminder(final NotificationViewHolder notificationViewHolder,
                                               final ItemNotification itemNotification,
                                               TextView btnleftGray,
                                               TextView btnRightRed, int position) {

        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String content = TextUtils.isEmpty(notificationViewHolder.content.getText().toString()) ? "" : notificationViewHolder.content.getText().toString();
                String title = TextUtils.isEmpty(notificationViewHolder.title.getText().toString()) ? "" : notificationViewHolder.title.getText().toString();
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickViewDetailSparePart(itemNotification, title, content); // Xem chi tiết
            }
        });
        // Booking from a spare-part reminder goes through clickBookingChangeOil.
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickBookingChangeOil(itemNotification); // Đặt Lịch
            }
        });

        // The see-more area follows the same selection rule as the row: outside selection mode it
        // opens the detail, otherwise it clicks the checkbox.
        if (mNotifications.get(position).isSelected() == 0) {
            notificationViewHolder.relativeLayoutSeemore.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String content = TextUtils.isEmpty(notificationViewHolder.content.getText().toString()) ? "" : notificationViewHolder.content.getText().toString();
                    String title = TextUtils.isEmpty(notificationViewHolder.title.getText().toString()) ? "" : notificationViewHolder.title.getText().toString();
                    if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                        iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                    }
                    clickItemNotifi.clickViewDetailSparePart(itemNotification, title, content); // Xem chi tiết
                }
            });
        } else {
            notificationViewHolder.relativeLayoutSeemore.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    notificationViewHolder.cbSelect.performClick();
                }
            });
        }
    }

    /**
     * The parameter names follow the caller's order, not the views' placement;
     * initViewNotifyChangePhone passes the right button first, so the confirm action fires from
     * that button.
     */
    private void setActionPhoneNumber(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickConfirmPhoneNumber(itemNotification); // Xác nhận
            }
        });
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickChangePhoneNumber(itemNotification); // Thay đổi
            }
        });
    }

    /**
     * Passes the scenario number to clickBooking so one host method serves scenarios 5, 6 and 30.
     */
    private void setActionBookingService(int senario, final ItemNotification itemNotification, TextView btnRightRed) {
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.clickBooking(senario, itemNotification);
            }
        });
    }

    /**
     * Both buttons are disabled before the read mark and the callback, so a second dismiss or
     * snooze cannot follow from this row; case 31 keeps them disabled on rebind.
     */
    private void setActionSnoozeMILNotify(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnRightRed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                enableActionButtons(btnleftGray, btnRightRed, false);
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.snoozeMILNotify(itemNotification);
            }
        });
    }

    /**
     * Disables both buttons before the read mark and the callback, so a dismiss cannot be followed
     * by a snooze on the same row.
     */
    private void setActionDismissMILNotify(final ItemNotification itemNotification, TextView btnleftGray, TextView btnRightRed) {
        btnleftGray.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                enableActionButtons(btnleftGray, btnRightRed, false);
                if (itemNotification.getReadAt() == null && itemNotification.getRangeKey() != null) {
                    iNotificationPresenter.readNotification(itemNotification.getRangeKey());
                }
                clickItemNotifi.dismissMILNotify(itemNotification);
            }
        });
    }

    /**
     * Sets both buttons' enabled state together; case 31 checks only the left one and relies on
     * the two staying in step.
     */
    private void enableActionButtons(TextView btnLeft, TextView btnRight, boolean enable) {
        btnLeft.setEnabled(enable);
        btnRight.setEnabled(enable);
    }
}
