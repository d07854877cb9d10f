/*
 * Holds an id and a name that Gson reads from keys of the same names. id is a String here, not a
 * number, so its value passes through unchanged.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admin {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
