/*
 * Gson model holding two lists, read from the "image" and "video" arrays as this package's Image
 * and Video types. A missing array leaves its list null rather than empty.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery {
    @SerializedName("image")
    @Expose
    private List<Image> image;
    @SerializedName("video")
    @Expose
    private List<Video> video;

    public List<Image> getImage() {
        return image;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public List<Video> getVideo() {
        return video;
    }

    public void setVideo(List<Video> video) {
        this.video = video;
    }
}
