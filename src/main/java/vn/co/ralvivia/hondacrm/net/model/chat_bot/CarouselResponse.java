/*
 * Models a carousel message from the chat bot: a type string and a content object whose
 * carousel_cards array becomes a list of CarouselCard. Each card has a title, a subtitle, an image
 * URL and a list of Button entries, and each button holds a title and a payload. Gson builds the
 * whole tree from JSON. Chatlog reuses CarouselCard for carousels in chat history, so a change to
 * it affects both.
 */
package vn.co.ralvivia.hondacrm.net.model.chat_bot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarouselResponse {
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

    public static class Content {
        /**
         * The JSON key is carousel_cards while the field name is singular; a missing key leaves
         * the list null rather than empty.
         */
        @SerializedName("carousel_cards")
        @Expose
        private List<CarouselCard> carouselCard;

        public List<CarouselCard> getCarouselCard() {
            return carouselCard;
        }

        public void setCarouselCard(List<CarouselCard> carouselCard) {
            this.carouselCard = carouselCard;
        }
    }

    public static class CarouselCard {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("subtitle")
        @Expose
        private String subtitle;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("buttons")
        @Expose
        private List<Button> buttons;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * The getter keeps the JSON-style name getImage_url and has no matching setter, so only
         * Gson sets imageUrl.
         */
        public String getImage_url() {
            return imageUrl;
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
        /**
         * payload is kept exactly as the server sends it; nothing here parses it.
         */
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
