/*
 * Holds a single promotion title string that is set at construction and can be changed later.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

public class ModelPromotion {
    private String promotionTitle;

    public ModelPromotion(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }
}
