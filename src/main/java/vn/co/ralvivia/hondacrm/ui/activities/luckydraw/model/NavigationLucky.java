/*
 * A type string and a status flag. status is a boxed Boolean, so a missing key leaves it null, and
 * unboxing it then would throw.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationLucky {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("status")
    @Expose
    private Boolean status;

    public String getType() {
        return type;
    }

    public Boolean getStatus() {
        return status;
    }
}
