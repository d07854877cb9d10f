package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;

public interface IClubVarioReportView {
    void updateProvincePopup(ProvinceResponse provinceResponse);

    void updateFirstDistrictPopup(DistrictResponse districtResponse);

    void updateDistrictPopup(DistrictResponse districtResponse);

    void showRequestError(Throwable error);
}
