package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;

public interface IListClubVarioView {
    void updateListClub(LiveData<PagedList<VarioClub>> clubs);

    void updateProvincePopup(ProvinceResponse response);

    void updateJoinClub(VarioJoinClubResponse response);

    void updateHomePageDetail(VarioHomePageDetailResponse response);

    void showErrorRequest(Throwable throwable);
}
