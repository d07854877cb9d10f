/*
 * Gson-mapped page of Chatlog entries, together with the next value returned alongside them.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    /**
     * Stays null, not empty, when the JSON has no chatlogs key, so callers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("chatlogs")
    private List<Chatlog> chatlogs = null;
    @Expose
    @SerializedName("next")
    private String next;

    public List<Chatlog> getChatlogs() {
        return chatlogs;
    }

    public void setChatlogs(List<Chatlog> chatlogs) {
        this.chatlogs = chatlogs;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
