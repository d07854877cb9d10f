/*
 * Callbacks a presenter uses to push club-list results back to its screen: a live paged club list,
 * province data for a popup, join outcomes, home-page detail, and request failures.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.JoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse;

public interface IListClubWinnerView {

    /**
     * Receives a LiveData rather than a list, so the view must observe it to get pages as they
     * load.
     */
    void updateListClub(LiveData<PagedList<Club>> listClub);

    void updateProvincePopup(ProvinceResponse provinceResponse);

    void updateJoinClub(JoinClubResponse response);

    void updateHomePageDetail(HomePageDetailResponse response);
    void updateRemoveJoinClub(JoinClubResponse response);
    void showErrorRequest(Throwable e);

}
