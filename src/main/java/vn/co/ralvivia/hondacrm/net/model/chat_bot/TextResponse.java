/*
 * Models one chat message received as JSON: type and source strings, a session id, an optional
 * supporter with a numeric id, and a content object. The content may carry a text, a url and a
 * list of buttons. Gson fills the tree. Chatlog reuses the Button class for buttons in chat
 * history, so its shape must fit both uses.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TextResponse {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * source has a getter but no setter, so only Gson sets it. Here source is a String, while
     * Chatlog reads its own source key as an Integer.
     */
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("supporter")
    @Expose
    private Supporter supporter;
    @SerializedName("content")
    @Expose
    private Content content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Supporter getSupporter() {
        return supporter;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Supporter holds only an Integer id, which is null when the key is missing. getSupporter is
     * null when the message has no supporter object.
     */
    public static class Supporter {
        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

    /**
     * Which of text, url and buttons are filled depends on the message JSON. Each missing key
     * leaves null, and a missing buttons key gives null rather than an empty list.
     */
    public static class Content {
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("buttons")
        @Expose
        private List<Button> buttons;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<Button> getButtons() {
            return buttons;
        }

        public void setButtons(List<Button> buttons) {
            this.buttons = buttons;
        }
    }

    public static class Button {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("payload")
        @Expose
        private String payload;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }
    }
}
