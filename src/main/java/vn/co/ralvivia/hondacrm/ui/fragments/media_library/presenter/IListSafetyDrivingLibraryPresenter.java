/*
 * Declares what the safety-driving library screen asks of its presenter: switching between image,
 * video and file lists, liking, sharing and opening documents.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;

public interface IListSafetyDrivingLibraryPresenter {
     void getListSafetyDrivingImage();
     void getListSafetyDrivingVideo();
     void getListSafetyDrivingFile(List<Content> content);

     /**
      * The TextView is passed in so the implementation can write the returned like count into it
      * when the request finishes.
      */
     void onlikePost(int id, TextView  likeNumber);
     void onUnlikePost(int id, TextView  likeNumber);

     void onSharePost(String link, String typeShare);

     String onGetExtendtions(String url);
     void onOpenViewFileDoc(String extendtions,String urFileFile);

     void onOpenViewFilePDf(String urDocument,String document);
}
