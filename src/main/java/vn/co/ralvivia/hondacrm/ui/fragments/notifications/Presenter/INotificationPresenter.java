/*
 * Declares the calls a notification screen makes on its presenter: counting notifications, showing
 * category names and the incurred, recall, survey, maintenance and popup dialogs, paging, marking
 * items read, removing them, dismissing or snoozing MIL notifications, and accepting a service
 * booking.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.Presenter;

import java.util.List;

import okhttp3.RequestBody;

import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ItemNotification;

public interface INotificationPresenter {
    void setNumberNotifications();
    void setShowNameTypeCategoryNotification();
    void setShowIncurredDialog(int pos,int tab, String name);
    /**
     * The plate number arrives here as an okhttp RequestBody, while acceptBookingService takes it
     * as a plain String.
     */
    void setCancleIncurredDialog(RequestBody plateno, String bookingid,int pos);
    void setShowRecallDialog();
    void setShowSurveyDialog();
    void setShowMainteanceDialog();
    void setShowPopupNotification(boolean isOpen, int pos);
    void setNotifySetChangeNotification(boolean from_FCM, int number_item, int tab);
    void setItemloadmore(int pos, int tab);
    /**
     * The only method here that returns a value; the caller decides from it whether to ask for
     * another page.
     */
    boolean shouldLoadMore();
    void readNotification(String id);
    void readAllNotification();
    void removeByIdNotify(String id);
    /**
     * Takes the position, the remaining items, the tab and a count, so the screen can be updated
     * after a removal.
     */
    void removeNotificationByID(int position, List<ItemNotification> resultRemain, int tab, int count);
    void readNotificationByID(List<ItemNotification> resultRemain, int tab, int count);
    void dismissMILNotification(ItemNotification itemNotification);
    void snoozeMILNotification(ItemNotification itemNotification);
    void acceptBookingService(int pos,String plateno, Integer maintenanceCenterId);
}
