/*
 * Builds an outgoing chat message body with a type, a payload and a text, which Gson writes under
 * keys of the same names when the object is serialized.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendContentButton {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("payload")
    @Expose
    private String payload;
    @SerializedName("text")
    @Expose
    private String text;

    /**
     * Sets all three values here; there is no no-arg constructor, and null arguments are stored as
     * given.
     */
    public SendContentButton(String type, String payload, String text) {
        this.type = type;
        this.payload = payload;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
