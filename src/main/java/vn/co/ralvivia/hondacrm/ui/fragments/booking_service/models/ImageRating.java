/*
 * Wraps one rating image from one of three sources: a local File, or a mechanic or service image
 * from GetRatingServiceResponse. ImageAdapter checks them in that order and uses the first
 * non-null one.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import java.io.File;

import vn.co.ralvivia.hondacrm.net.model.booking_service.GetRatingServiceResponse;

public class ImageRating {

    /**
     * Set for a picture taken or picked on the device that has not been uploaded.
     */
    private File fileImage;
    /**
     * Set for an image already stored with a mechanic rating; ImageAdapter flags it removed when
     * it is deleted.
     */
    private GetRatingServiceResponse.RateMechanicImg rateMechanicImg;
    private GetRatingServiceResponse.RateServiceImg rateServiceImg;

    public File getFileImage() {
        return fileImage;
    }

    public void setFileImage(File fileImage) {
        this.fileImage = fileImage;
    }

    public GetRatingServiceResponse.RateMechanicImg getRateMechanicImg() {
        return rateMechanicImg;
    }

    public void setRateMechanicImg(GetRatingServiceResponse.RateMechanicImg rateMechanicImg) {
        this.rateMechanicImg = rateMechanicImg;
    }

    public GetRatingServiceResponse.RateServiceImg getRateServiceImg() {
        return rateServiceImg;
    }

    public void setRateServiceImg(GetRatingServiceResponse.RateServiceImg rateServiceImg) {
        this.rateServiceImg = rateServiceImg;
    }
}
