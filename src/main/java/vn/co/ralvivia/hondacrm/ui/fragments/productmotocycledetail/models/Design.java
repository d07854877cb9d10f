/*
 * Holds one design section: a list of image references, a title and a content text. It has no Gson
 * annotations and is filled only through its constructor and setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import java.util.List;

public class Design {

    public Design(List<String> imageDesigns, String titleDesign, String contenDesign) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list are
        // visible here.
        this.imageDesigns = imageDesigns;
        this.titleDesign = titleDesign;
        this.contenDesign = contenDesign;
    }

    /**
     * Image references for this section, as passed in; the class neither checks nor filters them.
     */
    private List<String> imageDesigns;
    private String titleDesign;
    private String contenDesign;

    public List<String> getImageDesigns() {
        return imageDesigns;
    }

    public void setImageDesigns(List<String> imageDesigns) {
        this.imageDesigns = imageDesigns;
    }

    public String getTitleDesign() {
        return titleDesign;
    }

    public void setTitleDesign(String titleDesign) {
        this.titleDesign = titleDesign;
    }

    public String getContenDesign() {
        return contenDesign;
    }

    public void setContenDesign(String contenDesign) {
        this.contenDesign = contenDesign;
    }
}
