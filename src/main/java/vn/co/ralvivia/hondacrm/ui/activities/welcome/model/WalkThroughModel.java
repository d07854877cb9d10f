/*
 * Holds one walkthrough entry: an image resource id, a text and a position; only the image and the
 * text have getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.model;

public class WalkThroughModel {

    private int image;

    private String content2;

    private int position;

    public WalkThroughModel(int image, String content2, int position) {
        this.image = image;
        this.content2 = content2;
        this.position = position;
    }

    public int getImage() {
        return image;
    }

    public String getContent2() {
        return content2;
    }
}
