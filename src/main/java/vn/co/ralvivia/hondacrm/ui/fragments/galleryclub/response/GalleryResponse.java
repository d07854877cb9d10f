/*
 * Gson wrapper of a gallery reply: the "items" array becomes the GalleryData list, which is null
 * when the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.data.GalleryData;

public class GalleryResponse {

    @SerializedName("items")
    @Expose
    private List<GalleryData> items;

    public List<GalleryData> getItems() {
        return items;
    }
}
