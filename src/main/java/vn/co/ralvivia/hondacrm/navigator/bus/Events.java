package vn.co.ralvivia.hondacrm.navigator.bus;

import android.graphics.Bitmap;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;

/**
 * Messages posted on GlobalBus. Otto also delivers to handlers of a message's superclasses, so the
 * shared bases below are never subscribed to themselves.
 */
public class Events {

    /**
     * From an activity to its fragments: message names the receiving tab, type 1 turns its edit
     * mode on.
     */
    public static class ActivityFragmentMessage {
        private final String message;
        private final int type;

        public ActivityFragmentMessage(String message, int type) {
            this.message = message;
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * From the vehicle picker to its activity: how many vehicles it lists.
     */
    public static class FragmentActivityMessage {
        private final int message;

        public FragmentActivityMessage(int message) {
            this.message = message;
        }

        public int getMessage() {
            return message;
        }
    }

    /**
     * Base of the booking steps' messages: the booking being filled in.
     */
    public static class BookServiceMessage {
        private BookService bookService;

        public BookService getBookService() {
            return bookService;
        }

        public void setBookService(BookService bookService) {
            this.bookService = bookService;
        }
    }

    public static class EventBooking extends BookServiceMessage {
    }

    public static class SelectDealer extends BookServiceMessage {
    }

    public static class SelectTimeSlot extends BookServiceMessage {
    }

    public static class TypeService extends BookServiceMessage {
    }

    public static class ClickEditTimeSlotReview {
    }

    public static class ClickEditMechanic {
    }

    public static class ClickEditAdditionalInfo {
    }

    public static class ClickEditEVoucherBooking {
    }

    public static class ClickEditPromotionBooking {
    }

    public static class ClickEditTypeBooking {
    }

    /**
     * Base of the course registration steps' messages.
     */
    public static class RegisterCourseMessage {
        private RegisterCourse registerCourse;

        public RegisterCourse getRegisterCourse() {
            return registerCourse;
        }

        public void setRegisterCourse(RegisterCourse registerCourse) {
            this.registerCourse = registerCourse;
        }
    }

    public static class ProfileInfo extends RegisterCourseMessage {
    }

    public static class CourseAndTime extends RegisterCourseMessage {
    }

    public static class RequiredEvident extends RegisterCourseMessage {
    }

    /**
     * A dealer tab's list for the map, with the vehicle type of the tab.
     */
    public static class EventDealerToParent {
        private List<Dealers2> dealers2List;
        public int type;

        public void onSetListMarker(List<Dealers2> dealers2List, int type) {
            this.dealers2List = dealers2List;
            this.type = type;
        }

        public List<Dealers2> getDealers2List() {
            return dealers2List;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A dealer tab's list for the map, with the one dealer to show as current.
     */
    public static class EventOneDealerToParent {
        private List<Dealers2> dealers2List;
        public Dealers2 dealers2;

        public void onSetListMarker(List<Dealers2> dealers2List, Dealers2 dealers2) {
            this.dealers2List = dealers2List;
            this.dealers2 = dealers2;
        }

        public List<Dealers2> getDealers2List() {
            return dealers2List;
        }
    }

    /**
     * The dealer chosen for a test drive.
     */
    public static class EventBookingDealer {
        private Dealers2 dealers2;

        public Dealers2 getDealers2() {
            return dealers2;
        }

        public void setDealers2(Dealers2 dealers2) {
            this.dealers2 = dealers2;
        }
    }

    public static class EventBitmapCamera {
        private Bitmap bitmapCamera;

        public Bitmap getBitmapCamera() {
            return bitmapCamera;
        }

        public void setBitmapCamera(Bitmap bitmapCamera) {
            this.bitmapCamera = bitmapCamera;
        }
    }

    public static class EventEditProfile {
        private boolean hasEditProfile;

        public boolean isHasEditProfile() {
            return hasEditProfile;
        }

        public void setHasEditProfile(boolean hasEditProfile) {
            this.hasEditProfile = hasEditProfile;
        }
    }

    public static class ScrollViewMedia {
        private boolean scroll;

        public boolean isScroll() {
            return scroll;
        }

        public void setScroll(boolean scroll) {
            this.scroll = scroll;
        }
    }

    /**
     * A notification tapped while the main screen shows: the vehicle it is about.
     */
    public static class EventClickNotyfyOnMainActivity {
        private Integer vehicleId;
        private String vin;

        public Integer getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public static class EventPushNotificationUnread {
        private int numberUnread;

        public int getNumberUnread() {
            return numberUnread;
        }

        public void setNumberUnread(int numberUnread) {
            this.numberUnread = numberUnread;
        }
    }

    public static class NotificationUpdateBooking {
        private int bookingID;

        public int getBookingID() {
            return bookingID;
        }

        public void setBookingID(int bookingID) {
            this.bookingID = bookingID;
        }
    }

    public static class EventNotyfyRefresNotify {
    }

    /**
     * Asks the notification list to mark everything read.
     */
    public static class EventToNotification {
    }

    /**
     * From the notification list to the vehicle tab: show the vehicle with this vin.
     */
    public static class NotificationToVehicleDisplay {
        private String vin;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    /**
     * Base of the messages to the vehicle tab: a vehicle to open, by id first, else by vin.
     */
    public static class VehicleMessage {
        private Integer vehicleId;
        private String vin;

        public Integer getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public static class MainToVehicleDisplay extends VehicleMessage {
    }

    public static class MainToPiVehicle extends VehicleMessage {
    }

    public static class MainToMaintainVehicle extends VehicleMessage {
    }

    public static class EditLicensePlateFromNoti extends VehicleMessage {
    }

    /**
     * A Honda vehicle with a warning to show.
     */
    public static class WarningEventBus {
        public boolean warning;
    }

    /**
     * A vehicle's detail, with which section the detail screen should scroll to.
     */
    public static class EventVehicleInformation {
        public Item item;
        public boolean hasClickRecallWarning;
        public boolean hasClickPiWarning;
        public boolean hasClickMaintainWarning;
        public boolean hasClickSparePartWarning;
        public boolean hasFocusInsurance;
        public boolean hasFocusWarranty;

        public boolean isHasClickRecallWarning() {
            return hasClickRecallWarning;
        }

        public boolean isHasClickPiWarning() {
            return hasClickPiWarning;
        }

        public boolean isHasClickMaintainWarning() {
            return hasClickMaintainWarning;
        }

        public boolean isHasClickSparePartWarning() {
            return hasClickSparePartWarning;
        }

        public boolean isHasFocusInsurance() {
            return hasFocusInsurance;
        }

        public boolean isHasFocusWarranty() {
            return hasFocusWarranty;
        }
    }
}
