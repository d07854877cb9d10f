/*
 * Actions that the detail-booking host activity offers its fragment: going back and requesting
 * location permissions.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views;

public interface IDetailServiceBookingActivity {
    void initBackPreviousScreen();
    void requestPermissionGPS();
}
