/*
 * Serializable holder for one topic's title, creator name and time, all kept as plain strings with
 * getters and setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.models;

import java.io.Serializable;

public class TopicCommunity implements Serializable {
    private String topicTitle;
    private String time;
    private String nameCreator;

    /**
     * Takes title, then creator name, then time, which differs from the field order. All three are
     * String, so swapped arguments compile silently.
     */
    public TopicCommunity(String topicTitle, String nameCreator, String time) {
        this.topicTitle = topicTitle;
        this.nameCreator = nameCreator;
        this.time = time;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getNameCreator() {
        return nameCreator;
    }

    public void setNameCreator(String nameCreator) {
        this.nameCreator = nameCreator;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
