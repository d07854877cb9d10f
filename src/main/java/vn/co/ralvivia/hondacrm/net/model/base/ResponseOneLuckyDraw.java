/*
 * Gson fills code and the single LuckyDraw in data from the reply. There are only getters, so both
 * stay null when their keys are absent.
 */
package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw;

/**
 * One lucky-draw program.
 */
public class ResponseOneLuckyDraw {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private LuckyDraw data;

    public Integer getCode() {
        return code;
    }

    public LuckyDraw getData() {
        return data;
    }
}
