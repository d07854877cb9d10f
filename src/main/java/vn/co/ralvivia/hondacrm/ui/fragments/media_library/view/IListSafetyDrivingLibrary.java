/*
 * View callbacks for the safety driving lists. Each list fragment here fills in the setter for its
 * own kind and leaves the others empty.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;

public interface IListSafetyDrivingLibrary {
    void setListSafetyDrivingImage();
    void setListSafetyDrivingVideo();
    void setListSafetyDrivingFile(List<Content> contentList);
    void showErrorLoadData(Throwable error);
    void navigationsOPenFile(String urlCatalog, String nameCatalog);
}
