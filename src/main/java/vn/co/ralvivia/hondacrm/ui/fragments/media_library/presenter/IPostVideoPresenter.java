/*
 * Declares loading the video post list and reloading it later.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

public interface IPostVideoPresenter {
    void getListPostVideo();

    void onNotifyListPostVideo();
}
