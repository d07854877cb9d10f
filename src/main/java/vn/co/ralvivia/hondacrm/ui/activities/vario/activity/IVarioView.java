package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioRegisteredData;

public interface IVarioView {
    /**
     * Whether one of the user's vehicles may join the Vario club.
     */
    void isVarioVIN(boolean vinAvailable);

    void updateHomePageDetail(VarioHomePageDetailResponse response);

    void updateShowPopup(VarioRegisteredData dataRegistered);

    void showErrorRequest(Throwable throwable);
}
