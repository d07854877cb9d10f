/*
 * Loads the notification list for one category, page by page, and passes its items, total and
 * unread count to the view interface. It also mirrors the unread count onto the launcher badge
 * through ShortcutBadger and into SharedPrefs under "count_badger". The full load, the in-place
 * refresh, load-more and single reads all share numberUnread and currentPageCount. A full load or
 * refresh resets the count, load-more adds each page's unread number to it, and a successful
 * single read takes one off. The presenter also marks notifications read, removes them, and drives
 * the booking accept and arising dialogs. Every request runs on the io scheduler and reports back
 * on the Android main thread, so each view callback and dialog runs on the UI thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.Presenter;

import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.service.MyFirebaseMessagingService;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectRegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.CateNameTypeNotify;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ItemNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ObjectNotifications;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReadNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReponseAries;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.views.INotificationFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class NotificationPresenterImpl implements INotificationPresenter {
    public static final String TAG = NotificationPresenterImpl.class.getSimpleName();
    /**
     * The view that every response handler reports to. It is held for the whole life of the
     * presenter.
     */
    private INotificationFragment iNotificationDialog;
    /**
     * Used for the launcher badge, string lookups and dialogs. showDialogSuccess builds a Dialog
     * from it, so it has to be a context that can show windows, such as an Activity.
     */
    private Context mContext;
    /**
     * Running unread count shown on the badge and stored under "count_badger". It is zeroed when a
     * full load or refresh starts and then replaced by the server's unread number.
     */
    private int numberUnread = 0;
    /**
     * Item count of the last page received. shouldLoadMore compares it with the page size of 30.
     */
    private int currentPageCount = 0;
    /**
     * Client bound to the fixed notification base URL. The list, read, remove, category and
     * arising-submit calls all go through it.
     */
    private ApiService notificationApiService;
    /**
     * Default client, used for the dismiss and snooze calls, the arising lookup and booking
     * acceptance.
     */
    private ApiService apiService;
    /**
     * Read once in the constructor, so a token saved later is not seen by this instance.
     */
    private String mTypeFullAccessToken;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter.
     * readAllNotification uses it to clear the "is_read_all" flag later.
     */
    private Handler mHandler;
    /** The list asked for last: an earlier answer still on its way would show the centre as it was before. */
    private Subscription listing;

    public NotificationPresenterImpl(Context context, INotificationFragment iNotificationFragment) {
        this.iNotificationDialog = iNotificationFragment;
        this.mContext = context;
        notificationApiService = ApiClient.getClientWithUrl(mContext, "https://notifications.example/prd/api/").create(ApiService.class);
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
        mHandler = new Handler();
    }

    @Override
    public void setShowPopupNotification(final boolean isReadAll, int categoryNotificationID) {
        // Zeroed before the request, so if it fails and no cache exists the count stays at 0.
        numberUnread = 0;
        // Cancels the previous full-list request before a new one starts. The new subscription
        // then replaces it in listing.
        if (listing != null) {
            listing.unsubscribe();
        }
        // Always asks for page 1 with 30 items, the same page size that shouldLoadMore checks
        // against.
        listing = notificationApiService.getListNotification(mTypeFullAccessToken, 1, 30, categoryNotificationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNotifications>() {
                    @Override
                    public void onSuccess(ObjectNotifications response) {
                        iNotificationDialog.setFalseRefreshing();

                        // Only a code of 1 with non-null data counts as success. The response is
                        // cached before rendering, so a later failure can fall back to it.
                        if (response != null && response.getCode() == 1 && response.getData() != null) {
                            iNotificationDialog.setTotalNotification(response.getData().getTotal());
                            iNotificationDialog.setDataToSharedPreference(response);
                            handleNotificationResponseData(response, isReadAll);
                        } else {
                            // A non-success answer is passed on as null, which shows the cached
                            // list if one exists.
                            handleNotificationResponseData(null, isReadAll);
                        }

                        iNotificationDialog.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error with cached data, the cache is shown without an error
                        // popup. Without cached data, the error popup appears instead.
                        if (Utils.isDataRemain(Utils.MainScreenDataType.NOTIFICATION)) {
                            handleNotificationResponseData(null, isReadAll);
                            iNotificationDialog.setFalseRefreshing();
                            iNotificationDialog.hideProgressBar();
                        } else {
                            iNotificationDialog.setFalseRefreshing();
                            iNotificationDialog.popupErrLoadServer(e);
                            iNotificationDialog.hideProgressBar();
                        }
                    }
                });

    }

    /**
     * Renders one full list. With total > 0 it updates the page count, unread count, adapter,
     * badge and prefs. With total 0 it clears the badge and shows an empty list. With null it
     * calls itself again with the cached response when cached data exists, and otherwise does
     * nothing.
     */
    private void handleNotificationResponseData(ObjectNotifications response, boolean isReadAll) {
        if (response != null) {
            // The onSuccess callers pass a response here only after checking that getData() is
            // non-null.
            if (response.getData().getTotal() > 0) {
                // A null count leaves currentPageCount at its previous value, so shouldLoadMore
                // keeps its earlier answer.
                if (response.getData().getCount() != null) {
                    currentPageCount = response.getData().getCount();
                }

                numberUnread = response.getData().getUnRead();

                iNotificationDialog.setListForAdapter(response.getData().getItems(), isReadAll, numberUnread, response.getData().getTotal());
                // The badge count and the badge notification both get the same number.
                // applyNotification receives a blank Notification object.
                ShortcutBadger.applyCount(mContext.getApplicationContext(), numberUnread);
                ShortcutBadger.applyNotification(mContext.getApplicationContext(), new Notification(), numberUnread);
                iNotificationDialog.setNumberNotification(numberUnread, isReadAll);
                SharedPrefs.getInstance().put("count_badger", numberUnread);
            } else {
                // When the total is 0, the badge is removed and the stored count is set to null
                // rather than 0.
                ShortcutBadger.removeCount(mContext.getApplicationContext());
                SharedPrefs.getInstance().put("count_badger", null);
                iNotificationDialog.setListForAdapter(new ArrayList<ItemNotification>(), isReadAll, 0, 0);
                // numberUnread is not changed on this branch. After setShowPopupNotification has
                // zeroed it, the view receives 0.
                iNotificationDialog.setNumberNotification(numberUnread, isReadAll);
            }
        } else {
            if (Utils.isDataRemain(Utils.MainScreenDataType.NOTIFICATION)) {
                // The cached response goes back through this same method, so it is rendered by the
                // same total > 0 or empty branches.
                handleNotificationResponseData(iNotificationDialog.getDataFromSharedPreference(), isReadAll);
            }
        }
    }

    @Override
    public void setNotifySetChangeNotification(final boolean isReadAll, int categoryNotificationID, int sizeNoti) {
        numberUnread = 0;
        notificationApiService.getListNotification(mTypeFullAccessToken, 1, sizeNoti, categoryNotificationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNotifications>() {
                    @Override
                    public void onSuccess(ObjectNotifications response) {
                        iNotificationDialog.setFalseRefreshing();

                        if (response != null && response.getCode() == 1 && response.getData() != null) {
                            iNotificationDialog.setDataToSharedPreference(response);
                            handleResponseData(response, isReadAll);
                        } else {
                            handleResponseData(null, isReadAll);
                        }

                        iNotificationDialog.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, cached data is shown when it exists. Otherwise only the
                        // indicators stop, and no error is shown.
                        if (Utils.isDataRemain(Utils.MainScreenDataType.NOTIFICATION)) {
                            handleResponseData(null, isReadAll);
                        }
                        iNotificationDialog.setFalseRefreshing();
                        iNotificationDialog.hideProgressBar();
                    }
                });
    }

    /**
     * Same branches as handleNotificationResponseData, but it updates the adapter in place through
     * NotifySetChangeListForAdapter. It leaves currentPageCount alone, and on the empty branch it
     * does not call setNumberNotification.
     */
    private void handleResponseData(ObjectNotifications response, boolean isReadAll) {
        if (response != null) {
            if (response.getData().getTotal() > 0) {
                numberUnread = response.getData().getUnRead();
                iNotificationDialog.NotifySetChangeListForAdapter(response.getData().getItems(), isReadAll, numberUnread, response.getData().getTotal());
                ShortcutBadger.applyCount(mContext.getApplicationContext(), numberUnread);
                ShortcutBadger.applyNotification(mContext.getApplicationContext(), new Notification(), numberUnread);
                iNotificationDialog.setNumberNotification(numberUnread, isReadAll);
                SharedPrefs.getInstance().put("count_badger", numberUnread);
            } else {
                ShortcutBadger.removeCount(mContext.getApplicationContext());
                SharedPrefs.getInstance().put("count_badger", null);
                iNotificationDialog.NotifySetChangeListForAdapter(new ArrayList<ItemNotification>(), isReadAll, 0, 0);
            }
        } else {
            if (Utils.isDataRemain(Utils.MainScreenDataType.NOTIFICATION)) {
                // Re-enters with the cached response, the same way the full-load handler does.
                handleResponseData(iNotificationDialog.getDataFromSharedPreference(), isReadAll);
            }
        }
    }

    @Override
    public void setItemloadmore(int currentPage, int categoryNotificationID) {
        iNotificationDialog.showProgressBarLoadMore();
        notificationApiService.getListNotification(mTypeFullAccessToken, currentPage, 30, categoryNotificationID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNotifications>() {
                    @Override
                    public void onSuccess(ObjectNotifications response) {
                        iNotificationDialog.hideProgressBarLoadMore();
                        // The page count is taken before the code is checked. A short page, such
                        // as count 12, makes shouldLoadMore false even if the code is not 1.
                        if (response.getData() != null && response.getData().getCount() != null) {
                            currentPageCount = response.getData().getCount();
                        }

                        if (response.getCode() == 1 && response.getData() != null && response.getData().getTotal() > 0) {
                            // New items are appended, and the list is not replaced.
                            iNotificationDialog.setItemloadmore(response.getData().getItems());
                            // Adds this page's unread number to the running count. For example, 5
                            // from page 1 plus 3 from page 2 gives 8 on the badge.
                            numberUnread = numberUnread + response.getData().getUnRead();
                            ShortcutBadger.applyCount(mContext.getApplicationContext(), numberUnread);
                            ShortcutBadger.applyNotification(mContext.getApplicationContext(), new Notification(), numberUnread);
                            // Load-more always reports isReadAll as false.
                            iNotificationDialog.setNumberNotification(numberUnread, false);
                            SharedPrefs.getInstance().put("count_badger", numberUnread);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iNotificationDialog.hideProgressBarLoadMore();
                        // A failed page only hides the spinner and asks the view to refresh
                        // through setNotifyChangeNotification. The count and page state are left
                        // unchanged.
                        iNotificationDialog.setNotifyChangeNotification();
                    }
                });
    }

    @Override
    public boolean shouldLoadMore() {
        return currentPageCount >= 30;
    }

    @Override
    public void setShowRecallDialog() {

    }

    @Override
    public void setShowSurveyDialog() {

    }

    @Override
    public void dismissMILNotification(final ItemNotification item) {
        DataNotification dataNotification = item.getData();
        RequestBody rbVin = Utils.getRequestBodyTextPlain(dataNotification.getVin());
        RequestBody rbId = Utils.getRequestBodyTextPlain(String.valueOf(dataNotification.getMilId()));
        RequestBody rbScenario = Utils.getRequestBodyTextPlain(String.valueOf(dataNotification.getScenario()));
        RequestBody rbDealerId = Utils.getRequestBodyTextPlain(String.valueOf(Utils.getSavedUserProfile().getId()));
        apiService.dismissMILNotification(mTypeFullAccessToken, rbVin, rbId, rbScenario, rbDealerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response resData) {
                        Log.d(TAG, "dismissMILNotification onSuccess: " + resData.isSuccess());
                        // A successful call passes false and so disables the action button, while
                        // a response that reports failure enables it. A network error also enables
                        // it.
                        iNotificationDialog.enableActionButtonMILNotify(!resData.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "dismissMILNotification onError");
                        iNotificationDialog.enableActionButtonMILNotify(true);
                    }
                });
    }

    @Override
    public void snoozeMILNotification(final ItemNotification item) {
        DataNotification dataNotification = item.getData();
        RequestBody rbVin = Utils.getRequestBodyTextPlain(dataNotification.getVin());
        RequestBody rbId = Utils.getRequestBodyTextPlain(String.valueOf(dataNotification.getMilId()));
        RequestBody rbScenario = Utils.getRequestBodyTextPlain(String.valueOf(dataNotification.getScenario()));
        RequestBody rbDealerId = Utils.getRequestBodyTextPlain(String.valueOf(Utils.getSavedUserProfile().getId()));
        apiService.snoozeMILNotification(mTypeFullAccessToken, rbVin, rbId, rbScenario, rbDealerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response resData) {
                        Log.d(TAG, "snoozeMILNotification onSuccess: " + resData.isSuccess());
                        // Passes the negated success flag, so a successful snooze disables the
                        // button.
                        iNotificationDialog.enableActionButtonMILNotify(!resData.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "snoozeMILNotification onError");
                        iNotificationDialog.enableActionButtonMILNotify(true);
                    }
                });
    }

    @Override
    public void setShowMainteanceDialog() {

    }

    @Override
    public void setShowNameTypeCategoryNotification() {
        notificationApiService.getListTypeCateNameNotify(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<CateNameTypeNotify>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<CateNameTypeNotify>> response) {
                        // Only a successful, non-empty list reaches the view.
                        if (!response.isSuccess() || response.getData().isEmpty()) return;
                        iNotificationDialog.updateDataTypeNameCateIntoView(response.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    @Override
    public void setNumberNotifications() {

    }

    @Override
    public void readNotification(final String rangeKey) {
        RequestBody body = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("range_key", rangeKey);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }


        notificationApiService.readNotication(mTypeFullAccessToken, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReadNotification>() {
                    @Override
                    public void onSuccess(ReadNotification response) {
                        // On code 1 the local count drops by one, for example from 4 to 3, and the
                        // view gets the key and the new count. The list is not reloaded.
                        if (response.getCode() == 1) {
                            numberUnread -= 1;
                            iNotificationDialog.setNumberReadNotification(rangeKey, numberUnread);
                        }
                        // The progress bar is hidden whatever the code is.
                        iNotificationDialog.hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        iNotificationDialog.hideProgressBar();
                    }
                });
    }

    @Override
    public void readAllNotification() {

        MyFirebaseMessagingService.cancelAllNotification(mContext);

        notificationApiService.readNoticationAll(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReadNotification>() {

                    @Override
                    public void onSuccess(ReadNotification response) {
                        if (response.getCode() == 1) {
                            // On success, a full reload for category 0 runs with isReadAll true.
                            // "is_read_all" is then set to true for 10000 ms and reset to false
                            // through mHandler.
                            setShowPopupNotification(true, 0);
                            SharedPrefs.getInstance().put("is_read_all", true);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SharedPrefs.getInstance().put("is_read_all", false);
                                }
                            }, 10000);
                        }
                        iNotificationDialog.hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        iNotificationDialog.hideProgressBar();
                    }
                });

    }

    @Override
    public void setShowIncurredDialog(final int idBookingService, final int isCancle, final String rangeKey) {
        apiService.getArisingBookingService(mTypeFullAccessToken, idBookingService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReponseAries>() {
                    @Override
                    public void onSuccess(ReponseAries response) {
                        // A null response shows no dialog at all.
                        if (response == null) return;
                        if (response.getCode() == 1) {
                            if (response.getData() != null) {
                                if (isCancle == 1) {
                                    iNotificationDialog.setShowIncurredDialog(response.getData(), rangeKey, idBookingService);
                                } else {
                                    iNotificationDialog.setCancleIncurredDialog(response.getData(), idBookingService, rangeKey);
                                }
                            } else {
                                iNotificationDialog.showDialogArisingNotAvailible(rangeKey);
                            }
                        } else {
                            iNotificationDialog.showDialogArisingNotAvailible(rangeKey);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error shows the generic server error popup.
                        iNotificationDialog.popupErrLoadServer(e);
                    }
                });
    }

    @Override
    public void removeNotificationByID(int stateOnDetail, List<ItemNotification> dataNotifications, final int categoryNotificationID, final int sizeNoti) {
        RequestBody body = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", stateOnDetail);
            JSONArray jsonArray = new JSONArray();
            for (ItemNotification notification : dataNotifications) {
                jsonArray.put(notification.getRangeKey());
            }
            jsonObject.put("range_keys", jsonArray);

            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
        notificationApiService.removeNotifysByID(mTypeFullAccessToken, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        if (response.getCode() == 1) {
                            setNotifySetChangeNotification(false, categoryNotificationID, sizeNoti);
                        }
                        iNotificationDialog.hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        iNotificationDialog.hideProgressBar();
                    }
                });

    }

    /**
     * Sends the same removal request from plain range keys, behind the blocking progress dialog.
     * The result only hides that dialog. The list is not reloaded, because removeByIdNotify has
     * already told the view which key to drop.
     */
    public void removeNotificationAcceptBooking(int stateOnDetail, List<String> dataNotifications) {

        // The progress dialog is shown before the body is built and is hidden in both callbacks.
        DialogUtils.showDialogLoadProgress(mContext);
        RequestBody body = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", stateOnDetail);
            JSONArray jsonArray = new JSONArray();
            for (String rangeKey : dataNotifications) {
                jsonArray.put(rangeKey);
            }
            jsonObject.put("range_keys", jsonArray);

            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
        notificationApiService.removeNotifysByID(mTypeFullAccessToken, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogLoadProgress();
                    }
                });

    }

    @Override
    public void setCancleIncurredDialog(RequestBody filesRb, final String rangeKey, final int idBooking) {

        notificationApiService.submitArisingBookingService(mTypeFullAccessToken, filesRb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                    @Override
                    public void onSuccess(ObjectRegisterInsurance response) {
                        iNotificationDialog.hideProgressBar();
                        if (response.getCode() == 1) {
                            showArisingConfirmSuccess(rangeKey);

                            // The booking id goes out on GlobalBus, so any subscriber can update
                            // that booking. It is posted after the success dialog has been opened.
                            Events.NotificationUpdateBooking event = new Events.NotificationUpdateBooking();
                            event.setBookingID(idBooking);

                            GlobalBus.getBus().post(event);
                        } else {
                            showArisingConfirmError(rangeKey);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iNotificationDialog.hideProgressBar();
                    }
                });
    }

    /**
     * Shows the arising confirmation. Pressing OK closes the dialog and removes the notification
     * for rangeKey. Cancel does nothing.
     */
    private void showArisingConfirmSuccess(final String rangeKey) {
        DialogUtils.showDialogDefault(mContext, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, mContext.getString(R.string.arising_confirm),
                new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();

                        removeByIdNotify(rangeKey);

                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }

    /**
     * Uses the same layout as the success dialog with a different message. Pressing OK here also
     * removes the notification, so the notification is dropped whether the submit succeeded or
     * not.
     */
    private void showArisingConfirmError(final String rangeKey) {
        DialogUtils.showDialogDefault(mContext, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, mContext.getString(R.string.lb_booking_longer),
                new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        removeByIdNotify(rangeKey);
                    }

                    @Override
                    public void cancelButtonClick() {
                    }
                });
    }

    @Override
    public void acceptBookingService(int idBooking, final String rangeKey, final Integer typeModel) {
        DialogUtils.showDialogLoadProgress(mContext);
        apiService.submitAcceptBooking(mTypeFullAccessToken, idBooking)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                    @Override
                    public void onSuccess(ObjectRegisterInsurance response) {
                        DialogUtils.hideDialogLoadProgress();
                        if (response.getCode() == 1) {

                            showDialogSuccess(rangeKey);

                        } else {

                            // The message text is checked before any error code. A response whose
                            // message equals this exact text therefore shows the promotion popup,
                            // whatever its error code is.
                            if (response.getMessage() != null && TextUtils.equals("The numbers of promotion is end.", response.getMessage())) {

                                iNotificationDialog.showPopupAcceptBooking(1, mContext.getString(R.string.lb_edit_booking_promotion_exprice), rangeKey);
                            } else if (TextUtils.equals("REVISE_AGAIN", response.getErrorCode())) {
                                iNotificationDialog.showPopupAcceptBooking(1, mContext.getString(R.string.lb_edit_booking_date_suggest_exprice), rangeKey);

                            } else if (TextUtils.equals("BOOKING_AGAIN", response.getErrorCode())) {

                                iNotificationDialog.showPopupAcceptBooking(1, mContext.getString(R.string.lb_edit_booking_date_exprice), rangeKey);
                            } else if (TextUtils.equals("ERROR_EXIST_OF_EMPLOYEE", response.getErrorCode())) {

                                // A null typeModel, or any value other than Constants.VEHICLE_AM,
                                // takes the second message.
                                if (typeModel != null && typeModel.equals(Constants.VEHICLE_AM)) {
                                    iNotificationDialog.showPopupAcceptBooking(1, mContext.getString(R.string.lb_edit_booking_error_of_employ_am), rangeKey);
                                } else {
                                    iNotificationDialog.showPopupAcceptBooking(1, mContext.getString(R.string.lb_edit_booking_error_of_employ_mc), rangeKey);
                                }

                            }else{
                                // Any other error code falls back to the generic message.
                                iNotificationDialog.showPopupAcceptBooking(1, mContext.getString(R.string.lb_acrpt_before), rangeKey);
                            }

                        }
                        // Reached after either branch, but only when the request completes without
                        // a network error.
                        iNotificationDialog.hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error only the blocking dialog closes, and no message is
                        // shown.
                        DialogUtils.hideDialogLoadProgress();
                    }
                });
    }

    /**
     * Builds the acceptance dialog by hand. Because it cannot be cancelled, the OK button is the
     * only way to close it, and that button also removes the notification.
     */
    private void showDialogSuccess(final String rangeKey) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_notification_erro_network);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // Width is 90% of the screen width. For example, 1080 px gives 972.
        int width = (int) (displayMetrics.widthPixels * 0.9f);
        // getWindow() can return null, and in that case the size, background and input mode are
        // left as they are.
        if (window != null) {
            window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The layout must contain TextViews with the ids btn_ok and txt_title_confirm, because
        // both are cast and used without checks.
        TextView buttonOk = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView txtError = (TextView) dialog.findViewById(R.id.txt_title_confirm);

        txtError.setText(StringUtils.getStringContext(mContext, R.string.lb_accept_booking_success));
        buttonOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();

                removeByIdNotify(rangeKey);

            }
        });
        dialog.show();
    }

    @Override
    public void removeByIdNotify(final String rangeKey) {
        iNotificationDialog.refreshData(rangeKey);
        List<String> listRangeKey = new ArrayList<>();
        listRangeKey.add(rangeKey);
        removeNotificationAcceptBooking(0, listRangeKey);

    }

    @Override
    public void readNotificationByID(List<ItemNotification> dataNotifications, final int categoryNotificationID, final int sizeNoti) {

        RequestBody body = null;
        try {
            JSONObject jsonObject = new JSONObject();

            JSONArray jsonArray = new JSONArray();
            for (ItemNotification notification : dataNotifications) {
                jsonArray.put(notification.getRangeKey());
            }
            jsonObject.put("range_keys", jsonArray);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
        notificationApiService.readNotifysByID(mTypeFullAccessToken, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        if (response.getCode() == 1) {

                            // reload the list after a one second delay

                            Handler handler = new Handler();
                            // This Handler is created inside a callback that observeOn has moved
                            // to the main thread, so the delayed reload also runs on the main
                            // thread.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // The reload keeps the current category and sizeNoti, so the
                                    // same number of rows comes back with their updated read
                                    // state.
                                    setNotifySetChangeNotification(false, categoryNotificationID, sizeNoti);

                                }
                            }, 1000);

                        }
                        iNotificationDialog.hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the progress bar, and the list is not
                        // reloaded.
                        iNotificationDialog.hideProgressBar();
                    }
                });
    }
}
