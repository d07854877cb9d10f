/*
 * Holds the home screen's JSON payload as Gson parses it: three lists keyed by slide, event and
 * news_promotion, plus two Integers keyed by event_see_more and news_promotion_see_more. The
 * getters return the stored references as they are.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataHome {

    @SerializedName("news_promotion_see_more")
    @Expose
    private Integer newsPromotionSeeMore;
    /**
     * With these null initialisers, a key absent from the JSON leaves its getter returning null
     * rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("slide")
    @Expose
    private List<Slide> slide = null;
    @SerializedName("event")
    @Expose
    private List<Events> event = null;
    @SerializedName("news_promotion")
    @Expose
    private List<NewPromaotion> newsPromotion = null;
    @SerializedName("event_see_more")
    @Expose
    private Integer eventSeeMore;

    public Integer getNewsPromotionSeeMore() {
        return newsPromotionSeeMore;
    }

    public void setNewsPromotionSeeMore(Integer newsPromotionSeeMore) {
        this.newsPromotionSeeMore = newsPromotionSeeMore;
    }

    public List<Slide> getSlide() {
        return slide;
    }

    public void setSlide(List<Slide> slide) {
        this.slide = slide;
    }

    public List<Events> getEvent() {
        return event;
    }

    public void setEvent(List<Events> event) {
        this.event = event;
    }

    public List<NewPromaotion> getNewsPromotion() {
        return newsPromotion;
    }

    public void setNewsPromotion(List<NewPromaotion> newsPromotion) {
        this.newsPromotion = newsPromotion;
    }

    public Integer getEventSeeMore() {
        return eventSeeMore;
    }

    public void setEventSeeMore(Integer eventSeeMore) {
        this.eventSeeMore = eventSeeMore;
    }
}
