/*
 * Gson model for a like count and a like status, mapped from the JSON keys like_number and
 * like_status. The Integer wrappers stay null when a key is absent from the response.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeColor {

@SerializedName("like_number")
@Expose
private Integer likeNumber;
@SerializedName("like_status")
@Expose
private Integer likeStatus;

public Integer getLikeNumber() {
return likeNumber;
}

public void setLikeNumber(Integer likeNumber) {
this.likeNumber = likeNumber;
}

public Integer getLikeStatus() {
return likeStatus;
}

public void setLikeStatus(Integer likeStatus) {
this.likeStatus = likeStatus;
}

}
