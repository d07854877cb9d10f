/*
 * View contract for the safety detail screen: filling the image, video and file lists and handling
 * their buttons.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

public interface ISafetyDrivingDetail {
    void setListEventImageLibrary();
    void setListEventVideoLibrary();
    void setListEventFileLibrary();
    void setUpTabLayoutAndAdapter();
    void onClickButtonFile();
    void onClickButtonVideo();
    void onClichButtonImage();
}
