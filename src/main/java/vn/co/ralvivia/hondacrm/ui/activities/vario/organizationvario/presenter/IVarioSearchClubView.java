/*
 * Callbacks for the club search screen: paged search results, clubs suggested from a location
 * request, the outcome of a join request, and a failure of any request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;

public interface IVarioSearchClubView {


    void updateListClub(LiveData<PagedList<VarioClub>> listClub);

    void updateJoinClub(VarioJoinClubResponse response);


    void updateListClubSuggestion(List<VarioClub> locationSuggestionResponses);

    void showErrorRequest(Throwable e);
}
