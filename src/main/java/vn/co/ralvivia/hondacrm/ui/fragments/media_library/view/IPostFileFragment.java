/*
 * View callbacks for the file post screen: one takes the loaded post list, the other a load
 * failure.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;

public interface IPostFileFragment {
    void setListPostLibrary(List<PostSafetyDriving> safetyDrivingList);
    void showLoadDataError(Throwable error);
}
