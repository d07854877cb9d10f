/*
 * Declares the callbacks a notification screen implements so other code can drive it without
 * knowing its widgets. The methods cover progress indicators for first load, load-more and swipe
 * refresh, filling and paging the list, the total, unread and read counts, saving and reading back
 * an ObjectNotifications snapshot, and opening dialogs. Each kind of tapped notification has its
 * own click callback that receives the same DataNotification type. The interface itself fixes no
 * order of calls.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.CateNameTypeNotify;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataArises;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ItemNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ObjectNotifications;

public interface INotificationFragment {

    void showProgressBar();

    void hideProgressBar();

    /**
     * Replaces the list contents and passes the paging state with it: whether this page is the
     * last, the page number and the total count.
     */
    void setListForAdapter(List<ItemNotification> itemNotificationsLst, boolean isLast, int page, int total);

    /**
     * Takes only the newly fetched items, not the whole list, so the implementer appends them to
     * the rows already shown.
     */
    void setItemloadmore(List<ItemNotification> newData);

    void showProgressBarLoadMore();

    void hideProgressBarLoadMore();

    void updateDataTypeNameCateIntoView(List<CateNameTypeNotify> listTypeName);

    void popupErrLoadServer(Throwable t);

    void enableActionButtonMILNotify(boolean isEnable);

    /**
     * When isClearNotification is true, the call signals that the count is being cleared rather
     * than just updated.
     */
    void setNumberNotification(int num, boolean isClearNotification);

    void setNumberReadNotification(String id, int numberReadNotification);

    /**
     * Carries the list together with the last-page flag and both counters in one call, so the list
     * and the counters are updated together.
     */
    void NotifySetChangeListForAdapter(List<ItemNotification> itemNotificationsLst, boolean isLastPageNotification, int countNotifycation, int numberReadNotification);

    void setShowIncurredDialog(DataArises data, String vin, int numberId);

    void setFalseRefreshing();

    void refreshData(String stateRefresh);

    void setTotalNotification(int total);

    void hideSwipeRefresh();

    /**
     * Paired with getDataFromSharedPreference: whatever object is stored here is the one that
     * method hands back later.
     */
    void setDataToSharedPreference(ObjectNotifications obj);

    ObjectNotifications getDataFromSharedPreference();

    void setNotifyChangeNotification();

    void clickNotifyOfservice(DataNotification dataNotification);

    void clickNewEvent(DataNotification dataNotification);

    void clickEventRemind(DataNotification dataNotification);

    void clickNewPromotions(DataNotification dataNotification);

    void clickNewSurvey(DataNotification dataNotification);

    void clickNewNews(DataNotification dataNotification);

    void clickVinDisputeReject(DataNotification dataNotification);

    void closePupopNotification();

    /**
     * Receives the same DataArises payload as setShowIncurredDialog, plus the page and section it
     * relates to.
     */
    void setCancleIncurredDialog(DataArises dataArises, int page, String section);

    void showDialogBookingReminder();

    void showDialogServiceFeedback();

    void showDialogArisingNotAvailible(String introduction);

    void showDialogMaintenanceReminder(String vin, String esrDate);

    void showDialogRecallReminder(String vinNumber, String model);

    void showPopupAcceptBooking(int entryPoint, String vin, String model);
}
