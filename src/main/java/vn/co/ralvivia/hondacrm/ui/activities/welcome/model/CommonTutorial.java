/*
 * Immutable pair of a tutorial text and the resource id of its image, read through the two
 * getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.model;

public class CommonTutorial {

    private String content;

    private int imageResourceId;

    public CommonTutorial(String content, int imageResourceId) {
        this.content = content;
        this.imageResourceId = imageResourceId;
    }

    public String getContent() {
        return content;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}
