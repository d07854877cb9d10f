/*
 * Callbacks the club list presenter drives: a paged club list, the province picker, the outcome of
 * a join request, home page details and request failures.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;

public interface IListClubVarioView {

    /**
     * Receives a LiveData rather than a finished list, so pages load while the screen observes it
     * and scrolls.
     */
    void updateListClub(LiveData<PagedList<VarioClub>> listClub);

    void updateProvincePopup(ProvinceResponse provinceResponse);

    void updateJoinClub(VarioJoinClubResponse response);

    void updateHomePageDetail(VarioHomePageDetailResponse response);
    void showErrorRequest(Throwable e);

}
