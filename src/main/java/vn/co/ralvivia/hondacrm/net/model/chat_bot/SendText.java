/*
 * Builds an outgoing text message with a type, a content and a name, which Gson writes under the
 * same key names. Unlike in SendFile, content here is a plain string.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendText {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Sets all three fields; a null content or name is kept as null.
     */
    public SendText(String type, String content, String name) {
        this.type = type;
        this.content = content;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
