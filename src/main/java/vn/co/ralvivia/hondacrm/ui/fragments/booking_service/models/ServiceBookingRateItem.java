/*
 * Holds a user's rating of one booking in two parallel groups, one for the mechanic and one for
 * the service. Each group has an overall score, a list of integer choices, a free-text note and a
 * list of ImageRating entries. The constructor fills both groups and the booking id. The
 * GetRatingServiceResponse can only be attached through its setter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse;

public class ServiceBookingRateItem {
    /**
     * Not covered by the constructor. It stays null until setGetRatingServiceResponse is called.
     */
    private GetRatingServiceResponse getRatingServiceResponse;
    /**
     * Primitive, so the no-argument constructor leaves it at 0 rather than null.
     */
    private int bookingID;
    /**
     * Boxed Integer, so a rating that has not been given can stay null, unlike bookingID.
     */
    private Integer rateMechanic;
    /**
     * Kept as the same list reference that is passed in. Later changes to the caller's list are
     * visible here.
     */
    private List<Integer> mListRateMechanic;
    private String mMechanicNote;
    private List<ImageRating> mMechanicImg;
    /**
     * Service counterpart of rateMechanic. It is set and read independently of the mechanic group.
     */
    private Integer rateService;
    private List<Integer> mListRateService;
    private String mServiceNote;
    /**
     * Like mMechanicImg, this stores the caller's list reference as is, with no copy or null
     * check.
     */
    private List<ImageRating> mServiceImg;

    public ServiceBookingRateItem() {
    }

    public ServiceBookingRateItem(int bookingID, Integer rateMechanic, List<Integer> mListRateMechanic, String mMechanicNote, List<ImageRating> mMechanicImg, Integer rateService, List<Integer> mListRateService, String mServiceNote, List<ImageRating> mServiceImg) {
        this.bookingID = bookingID;
        this.rateMechanic = rateMechanic;
        this.mListRateMechanic = mListRateMechanic;
        this.mMechanicNote = mMechanicNote;
        this.mMechanicImg = mMechanicImg;
        this.rateService = rateService;
        this.mListRateService = mListRateService;
        this.mServiceNote = mServiceNote;
        this.mServiceImg = mServiceImg;
    }

    public int getBookingID() {
        return bookingID;
    }

    public void setBookingID(int bookingID) {
        this.bookingID = bookingID;
    }

    public Integer getRateMechanic() {
        return rateMechanic;
    }

    public void setRateMechanic(Integer rateMechanic) {
        this.rateMechanic = rateMechanic;
    }

    public List<Integer> getmListRateMechanic() {
        return mListRateMechanic;
    }

    public void setmListRateMechanic(List<Integer> mListRateMechanic) {
        this.mListRateMechanic = mListRateMechanic;
    }

    public String getmMechanicNote() {
        return mMechanicNote;
    }

    public void setmMechanicNote(String mMechanicNote) {
        this.mMechanicNote = mMechanicNote;
    }

    public List<ImageRating> getmMechanicImg() {
        return mMechanicImg;
    }

    public void setmMechanicImg(List<ImageRating> mMechanicImg) {
        this.mMechanicImg = mMechanicImg;
    }

    public Integer getRateService() {
        return rateService;
    }

    public void setRateService(Integer rateService) {
        this.rateService = rateService;
    }

    public List<Integer> getmListRateService() {
        return mListRateService;
    }

    public void setmListRateService(List<Integer> mListRateService) {
        this.mListRateService = mListRateService;
    }

    public String getmServiceNote() {
        return mServiceNote;
    }

    public void setmServiceNote(String mServiceNote) {
        this.mServiceNote = mServiceNote;
    }

    public List<ImageRating> getmServiceImg() {
        return mServiceImg;
    }

    public void setmServiceImg(List<ImageRating> mServiceImg) {
        this.mServiceImg = mServiceImg;
    }

    public GetRatingServiceResponse getGetRatingServiceResponse() {
        return getRatingServiceResponse;
    }

    public void setGetRatingServiceResponse(GetRatingServiceResponse getRatingServiceResponse) {
        this.getRatingServiceResponse = getRatingServiceResponse;
    }
}
