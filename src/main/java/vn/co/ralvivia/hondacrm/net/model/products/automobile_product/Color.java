/*
 * Describes one color option of a product model as Gson reads it from JSON: image and link strings
 * for the exterior and furniture views, a price, identifiers, a like count and a like state. Every
 * field is boxed or a String, so a key missing from the JSON leaves that field null. The raw
 * color_type string has no getter of its own; callers read it through getColorType, which turns it
 * into the nested enum.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color {

    @SerializedName("link_exterior")
    @Expose
    private String linkExterior;
    @SerializedName("link_furniture")
    @Expose
    private String linkFurniture;
    @SerializedName("model_id")
    @Expose
    private Integer modelId;
    /**
     * Long rather than Integer, so a price above 2,147,483,647 still fits; unboxing it without a
     * null check throws when the key was absent.
     */
    @SerializedName("price")
    @Expose
    private Long price;
    @SerializedName("color_id")
    @Expose
    private Integer colorId;
    @SerializedName("color_image")
    @Expose
    private String colorImage;
    @SerializedName("image_exterior")
    @Expose
    private String imageExterior;
    @SerializedName("image_furniture")
    @Expose
    private String imageFurniture;
    @SerializedName("color_name")
    @Expose
    private String colorName;
    @SerializedName("like_number")
    @Expose
    private Integer likeNumber;
    @SerializedName("color_show")
    @Expose
    private String colorShow;
    /**
     * Has no setter, so only Gson fills it; it is read only through getColorType.
     */
    @SerializedName("color_type")
    @Expose
    private String colorType;
    @SerializedName("like_status")
    @Expose
    private Integer likeStatus;

    public String getLinkExterior() {
        return linkExterior;
    }

    public void setLinkExterior(String linkExterior) {
        this.linkExterior = linkExterior;
    }

    public String getLinkFurniture() {
        return linkFurniture;
    }

    public void setLinkFurniture(String linkFurniture) {
        this.linkFurniture = linkFurniture;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getModelId() {
        return modelId;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public String getImageExterior() {
        return imageExterior;
    }

    public void setImageExterior(String imageExterior) {
        this.imageExterior = imageExterior;
    }

    public String getImageFurniture() {
        return imageFurniture;
    }

    public void setImageFurniture(String imageFurniture) {
        this.imageFurniture = imageFurniture;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public Integer getColorId() {
        return colorId;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getColorImage() {
        return colorImage;
    }

    public void setColorImage(String colorImage) {
        this.colorImage = colorImage;
    }

    public String getColorShow() {
        return colorShow;
    }

    public void setColorShow(String colorShow) {
        this.colorShow = colorShow;
    }

    /**
     * Compares ignoring case and checks for null first. A value of "furniture" or "FURNITURE"
     * gives FURNITURE, while null, "exterior" or any other text falls back to EXTERIOR, so the
     * method never returns null.
     */
    public ColorType getColorType(){
        if (colorType != null && colorType.equalsIgnoreCase("FURNITURE")) return ColorType.FURNITURE;
        return ColorType.EXTERIOR;
    }

    public enum ColorType{
        FURNITURE,
        EXTERIOR
    }

}
