package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;

public interface IVarioSearchClubView {
    void updateListClub(LiveData<PagedList<VarioClub>> liveData);

    /**
     * The clubs nearest to the user, in one list with no paging.
     */
    void updateListClubSuggestion(List<VarioClub> list);

    void updateJoinClub(VarioJoinClubResponse response);

    void showErrorRequest(Throwable error);
}
