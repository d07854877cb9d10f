/*
 * Gson envelope of insurance records. The data key fills allInsurance, which stays null rather
 * than empty when data is missing, while the primitive code stays 0.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectAllInsurance {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<AllInsurance> allInsurance;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AllInsurance> getAllInsurance() {
        return allInsurance;
    }
}
