/*
 * Callback for reporting a new view size and a tapped image file.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters;

import java.io.File;

public interface IOnSizeChange {
    void onSizeChange(int width, int height);
    void onClickItemImage(File fileImg);
}
