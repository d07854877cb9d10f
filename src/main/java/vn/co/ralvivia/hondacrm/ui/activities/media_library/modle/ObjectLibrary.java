/*
 * Gson model of an envelope whose "data" is a JSON array of Library entries. code is a primitive
 * int, so an absent key reads as 0, while an absent array leaves getData null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectLibrary {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Library> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Library> getData() {
        return data;
    }
}
