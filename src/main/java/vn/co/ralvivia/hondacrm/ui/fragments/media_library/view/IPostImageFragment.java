/*
 * View callbacks for the image post screen: the loaded post list, a load failure, and a changed
 * post list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;

public interface IPostImageFragment {
    void setListPostLibrary(List<PostSafetyDriving> safetyDrivingList);
    void showLoadDataError(Throwable error);
    void onNotifySetChange(List<PostSafetyDriving> safetyDrivingList);
}
