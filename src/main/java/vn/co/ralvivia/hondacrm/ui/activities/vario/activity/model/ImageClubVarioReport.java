/*
 * One report image: name and image come from JSON, while isLocal and the setters let the same type
 * also hold entries filled in from code.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageClubVarioReport {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * Carries no Gson annotations, so whether it is read from or written to JSON depends on how
     * the Gson instance is configured; unset, it is false.
     */
    public boolean isLocal;
  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public boolean isLocal() {
    return isLocal;
  }

  public void setImage(String value) {
    this.image = value;
  }

  public void setName(String value) {
    this.name = value;
  }

  public void setLocal(boolean value) {
    this.isLocal = value;
  }


}
