/*
 * Gson maps the snake_case JSON keys onto public fields. Only id, title, image and publish time
 * have getters, yet every field is public and writable directly.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * News list item, used by WlNewsData and for the "other_news" entries of WlDetailNews. It
 * has no "teaser" key, unlike WlDetailNews.
 */
public class WlNews {

   /**
    * Primitive, so a missing or null "id" leaves 0; the same holds for status.
    */
   @SerializedName("id")
   @Expose
   public int id;
   @SerializedName("title")
   @Expose
   public String title;
   @SerializedName("image")
   @Expose
   public String image;
   @SerializedName("hashtags")
   @Expose
   public String hashtags;
   @SerializedName("content")
   @Expose
   public String content;
   @SerializedName("new_code")
   @Expose
   public String newCode;
   @SerializedName("status")
   @Expose
   public int status;
   @SerializedName("creator")
   @Expose
   public String creator;
   @SerializedName("updater")
   @Expose
   public String updater;
   /**
    * Kept as the raw server string; nothing here parses it.
    */
   @SerializedName("publish_at")
   @Expose
   public String publishAt;
   @SerializedName("updated_at")
   @Expose
   public String updatedAt;
   @SerializedName("created_at")
   @Expose
   public String createdAt;

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getImage() {
    return image;
  }

  public String getPublishAt() {
    return publishAt;
  }
}
