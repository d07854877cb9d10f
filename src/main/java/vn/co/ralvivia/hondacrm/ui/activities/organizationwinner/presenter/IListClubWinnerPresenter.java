/*
 * Contract for the club-list screen's presenter: paged club lists by source and province, joining
 * a club, provinces and home-page detail.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter;

import rx.Subscription;

public interface IListClubWinnerPresenter {
    void removeView();

    void requestListClub(int requestFrom, Integer province);

    Subscription joinClub(int clubId, String reason);

    Subscription requestProvince();

    Subscription getHomePageDetail();
}
