/*
 * Holds one label in two forms, keyed en and vi in JSON; Gson fills both, and the setters let code
 * change either.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationType {

    @SerializedName("en")
    @Expose
    private String en;

    @SerializedName("vi")
    @Expose
    private String vi;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getVi() {
        return vi;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }
}
