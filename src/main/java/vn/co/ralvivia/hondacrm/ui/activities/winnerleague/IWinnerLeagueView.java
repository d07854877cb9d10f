package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.RegisteredData;

public interface IWinnerLeagueView {
    /**
     * Whether one of the user's vehicles may join the Winner League.
     */
    void isWinnerVIN(boolean is);

    void updateHomePageDetail(HomePageDetailResponse response);

    void updateShowPopup(RegisteredData data);

    void showErrorRequest(Throwable e);
}
