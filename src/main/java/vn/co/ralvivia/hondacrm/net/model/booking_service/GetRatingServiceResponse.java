/*
 * Gson model of a rating reply: code, message and errorCode wrap one Data record. Data holds two
 * parallel ratings, one for the service and one for the mechanic, each with a point score, a note,
 * a list of image entries and a list of option ids kept as strings. RateServiceImg and
 * RateMechanicImg share one shape: a stored path, a full path and a local isRemove flag that the
 * JSON never names.
 */
package vn.co.ralvivia.hondacrm.net.model.booking_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRatingServiceResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Typed as Object, so Gson stores whatever JSON arrives: a number becomes a Double, a string a
     * String, an object a map and null stays null; callers must check the type before use.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Entry of the rate_service_img list; originalPath and fullPath come from the JSON keys above.
     */
    public class RateServiceImg {

        @SerializedName("original_path")
        @Expose
        private String originalPath;
        @SerializedName("full_path")
        @Expose
        private String fullPath;
        private boolean isRemove;

        public String getOriginalPath() {
            return originalPath;
        }

        public void setOriginalPath(String originalPath) {
            this.originalPath = originalPath;
        }

        public String getFullPath() {
            return fullPath;
        }

        public void setFullPath(String fullPath) {
            this.fullPath = fullPath;
        }

        public boolean isRemove() {
            return isRemove;
        }

        public void setRemove(boolean remove) {
            isRemove = remove;
        }
    }

    /**
     * Same shape as RateServiceImg but used for rate_mechanic_img; the types are distinct, so a
     * list of one cannot be assigned to a field of the other.
     */
    public class RateMechanicImg {

        @SerializedName("original_path")
        @Expose
        private String originalPath;
        @SerializedName("full_path")
        @Expose
        private String fullPath;
        private boolean isRemove;

        public String getOriginalPath() {
            return originalPath;
        }

        public void setOriginalPath(String originalPath) {
            this.originalPath = originalPath;
        }

        public String getFullPath() {
            return fullPath;
        }

        public void setFullPath(String fullPath) {
            this.fullPath = fullPath;
        }

        public boolean isRemove() {
            return isRemove;
        }

        public void setRemove(boolean remove) {
            isRemove = remove;
        }
    }

    /**
     * Single rating record; Gson sets only keys present in the JSON, so absent boxed and list
     * fields stay null.
     */
    public class Data {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("rate_point_service")
        @Expose
        private Integer ratePointService;
        @SerializedName("rate_service_note")
        @Expose
        private String rateServiceNote;
        @SerializedName("rate_service_img")
        @Expose
        private List<RateServiceImg> rateServiceImg = null;
        @SerializedName("rate_service_option_id")
        @Expose
        private List<String> rateServiceOptionId = null;
        @SerializedName("rate_point_mechanic")
        @Expose
        private Integer ratePointMechanic;
        @SerializedName("rate_mechanic_img")
        @Expose
        private List<RateMechanicImg> rateMechanicImg = null;
        @SerializedName("rate_mechanic_note")
        @Expose
        private String rateMechanicNote;
        @SerializedName("rate_mechanic_option_id")
        @Expose
        private List<String> rateMechanicOptionId = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getRatePointService() {
            // Turns a missing score into 0 so callers never unbox null; JSON without
            // rate_point_service and a real score of 0 both read as 0.
            return ratePointService == null ? 0 : ratePointService;
        }

        public void setRatePointService(Integer ratePointService) {
            // Stores null as given; the getter still reads it back as 0.
            this.ratePointService = ratePointService;
        }

        public String getRateServiceNote() {
            return rateServiceNote;
        }

        public void setRateServiceNote(String rateServiceNote) {
            this.rateServiceNote = rateServiceNote;
        }

        public List<RateServiceImg> getRateServiceImg() {
            return rateServiceImg;
        }

        public void setRateServiceImg(List<RateServiceImg> rateServiceImg) {
            this.rateServiceImg = rateServiceImg;
        }

        public List<String> getRateServiceOptionId() {
            return rateServiceOptionId;
        }

        public void setRateServiceOptionId(List<String> rateServiceOptionId) {
            this.rateServiceOptionId = rateServiceOptionId;
        }

        public Integer getRatePointMechanic() {
            // Same null-to-0 rule as getRatePointService, applied to the mechanic score.
            return ratePointMechanic == null ? 0 : ratePointMechanic;
        }

        public void setRatePointMechanic(Integer ratePointMechanic) {
            this.ratePointMechanic = ratePointMechanic;
        }

        public List<RateMechanicImg> getRateMechanicImg() {
            return rateMechanicImg;
        }

        public void setRateMechanicImg(List<RateMechanicImg> rateMechanicImg) {
            this.rateMechanicImg = rateMechanicImg;
        }

        public String getRateMechanicNote() {
            return rateMechanicNote;
        }

        public void setRateMechanicNote(String rateMechanicNote) {
            this.rateMechanicNote = rateMechanicNote;
        }

        public List<String> getRateMechanicOptionId() {
            return rateMechanicOptionId;
        }

        public void setRateMechanicOptionId(List<String> rateMechanicOptionId) {
            this.rateMechanicOptionId = rateMechanicOptionId;
        }
    }
}
