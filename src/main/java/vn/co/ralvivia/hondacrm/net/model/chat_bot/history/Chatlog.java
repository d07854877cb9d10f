/*
 * Models one stored chat message: its session id, a numeric source, an extra object, and a
 * message_json object holding a type and a content. Content merges the fields of live messages. It
 * reuses TextResponse.Button for buttons and CarouselResponse.CarouselCard for carousel cards, so
 * one history entry can hold either shape.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.chat_bot.CarouselResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.TextResponse;

public class Chatlog {
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    /**
     * source is an Integer here, while TextResponse keeps source as a String; a missing key gives
     * null.
     */
    @SerializedName("source")
    @Expose
    private Integer source;
    @SerializedName("extra")
    @Expose
    private Extra extra;
    @SerializedName("message_json")
    @Expose
    private MessageJson messageJson;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * source, extra and messageJson have getters only, so Gson is the only thing that sets them.
     */
    public Integer getSource() {
        return source;
    }

    public Extra getExtra() {
        return extra;
    }

    public MessageJson getMessageJson() {
        return messageJson;
    }

    public static class MessageJson {
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("content")
        @Expose
        private Content content;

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
    }

    /**
     * Content keeps every key that any message type may use, and which ones are filled depends on
     * the JSON. Each absent key, including buttons and carousel_cards, leaves null rather than an
     * empty list.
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
        private List<TextResponse.Button> buttons;
        @SerializedName("carousel_cards")
        @Expose
        private List<CarouselResponse.CarouselCard> carouselCard;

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

        public List<TextResponse.Button> getButtons() {
            return buttons;
        }

        public void setButtons(List<TextResponse.Button> buttons) {
            this.buttons = buttons;
        }

        public List<CarouselResponse.CarouselCard> getCarouselCard() {
            return carouselCard;
        }

        public void setCarouselCard(List<CarouselResponse.CarouselCard> carouselCard) {
            this.carouselCard = carouselCard;
        }
    }
}
