/*
 * Presenter for the safety detail screen that fetches nothing itself: each of the three calls asks
 * the view to fill the matching image, video or file list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ISafetyDrivingDetail;

public class SafetyLibraryPresenterImpl implements ISafetyLibraryDetailPresenter {
    private Context mContext;
    private ISafetyDrivingDetail iSafetyDrivingDetail;

    public SafetyLibraryPresenterImpl(Context context, ISafetyDrivingDetail iSafetyDrivingDetail) {
        this.mContext = context;
        this.iSafetyDrivingDetail = iSafetyDrivingDetail;
    }

    /**
     * The id is accepted but not used by any of the three methods; the view decides what to show.
     */
    @Override
    public void getListSafetyDetailImage(int id) {
        iSafetyDrivingDetail.setListEventImageLibrary();
    }

    @Override
    public void getListSafetyDetailVideo(int id) {
        iSafetyDrivingDetail.setListEventVideoLibrary();
    }

    @Override
    public void getListSafetyDetailFile(int id) {
        iSafetyDrivingDetail.setListEventFileLibrary();
    }
}
