/*
 * Wraps the single image reference for one slide, which is set in the constructor and can be
 * replaced through the setter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

public class ImageDesign {

    public ImageDesign(String imgSlide) {
        this.imgSlide = imgSlide;
    }

    private String imgSlide;

    public String getImgSlide() {
        return imgSlide;
    }

    public void setImgSlide(String imgSlide) {
        this.imgSlide = imgSlide;
    }
}
