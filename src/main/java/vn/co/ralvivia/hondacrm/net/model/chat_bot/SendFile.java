/*
 * Builds an outgoing message whose content is a nested object holding a single url, so Gson
 * serializes it as a type plus a content object with a url key inside.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendFile {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("content")
    @Expose
    private Content content;

    public SendFile(String type, Content content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Content wraps the url in its own object rather than a plain string, which matches the nested
     * content.url shape of the JSON.
     */
    public static class Content {
        @SerializedName("url")
        @Expose
        private String url;

        public Content(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
