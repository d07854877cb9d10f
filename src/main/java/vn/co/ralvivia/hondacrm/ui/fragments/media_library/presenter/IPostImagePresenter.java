/*
 * Declares loading the image post list and reloading it later.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

public interface IPostImagePresenter {
    void getListPostImage();

    void onNotifyListPostImage();
}
