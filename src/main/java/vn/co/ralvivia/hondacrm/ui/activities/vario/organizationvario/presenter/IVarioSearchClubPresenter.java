package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import rx.Subscription;

public interface IVarioSearchClubPresenter {
    void removeView();

    void requestListClub(int areaId, Integer provinceId, String keyword);

    Subscription requestListClubSuggestion(int areaId, Double latitude, Double longitude);

    Subscription joinClub(int clubId, String reason);
}
