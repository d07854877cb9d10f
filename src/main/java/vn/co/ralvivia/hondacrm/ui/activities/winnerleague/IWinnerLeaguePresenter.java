/*
 * Each method returns an RxJava Subscription the caller can unsubscribe from.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import rx.Subscription;

public interface IWinnerLeaguePresenter {
    Subscription isShowPopup();

    Subscription checkWinnerVIN();

    Subscription getHomePageDetail();
}
