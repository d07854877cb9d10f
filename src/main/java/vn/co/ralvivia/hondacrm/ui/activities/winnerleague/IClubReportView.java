package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;

/**
 * The club report form's place pickers: provinces, and the districts of the chosen province.
 */
public interface IClubReportView {
    void updateProvincePopup(ProvinceResponse provinceResponse);

    /**
     * Districts of a newly chosen province; the first one becomes the selection.
     */
    void updateFirstDistrictPopup(DistrictResponse districtResponse);

    /**
     * Districts of the province of a report being edited; the report's district stays selected.
     */
    void updateDistrictPopup(DistrictResponse districtResponse);

    void showRequestError(Throwable e);
}
