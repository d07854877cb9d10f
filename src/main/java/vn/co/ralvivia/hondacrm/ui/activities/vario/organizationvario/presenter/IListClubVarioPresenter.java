/*
 * Presenter contract for the club list screen: a paged club list by province, joining a club,
 * provinces and home page details; removeView detaches the screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import rx.Subscription;

public interface IListClubVarioPresenter {
    void removeView();

    void requestListClub(int requestFrom, Integer province);

    Subscription joinClub(int clubId, String reason);

    Subscription requestProvince();

    Subscription getHomePageDetail();
}
