package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioRegisteredData;

public interface IVarioView {
    void updateShowPopup(VarioRegisteredData dataRegistered);

    void isVarioVIN(boolean vinAvailable);

    void updateHomePageDetail(VarioHomePageDetailResponse response);

    void showErrorRequest(Throwable throwable);
}
