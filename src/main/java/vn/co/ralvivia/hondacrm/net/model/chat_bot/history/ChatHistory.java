/*
 * Wraps a chat history reply whose result object is parsed into Result; getResult is null when the
 * key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatHistory {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
