/*
 * Contract for loading a safety item's images, videos or files by id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter;

public interface ISafetyLibraryDetailPresenter {
    void getListSafetyDetailImage(int id);
    void getListSafetyDetailVideo(int id);
    void getListSafetyDetailFile(int id);
}
