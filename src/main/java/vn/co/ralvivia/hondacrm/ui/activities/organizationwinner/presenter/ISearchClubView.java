/*
 * Callbacks through which the search presenter reports back: a live paged result list, join
 * outcomes, a short list of suggested nearby clubs, and request errors.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.JoinClubResponse;

public interface ISearchClubView {


    void updateListClub(LiveData<PagedList<Club>> listClub);

    void updateJoinClub(JoinClubResponse response);

    void updateRemoveJoinClub(JoinClubResponse response);

    void updateListClubSuggestion(List<Club> locationSuggestionResponses);

    void showErrorRequest(Throwable e);
}
