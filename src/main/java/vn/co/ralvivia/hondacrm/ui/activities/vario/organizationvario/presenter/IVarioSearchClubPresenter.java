/*
 * Presenter contract for club search: paged clubs filtered by type, province and keyword, a short
 * list of suggested clubs from a location, and joining a club.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import rx.Subscription;

public interface IVarioSearchClubPresenter {
    void removeView();

    void requestListClub(int type, Integer provinceId, String keyword);

    Subscription requestListClubSuggestion(int type, Double latitude, Double longitude);

    Subscription joinClub(int clubId, String reason);
}
