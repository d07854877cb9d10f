package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter;

import rx.Subscription;

public interface IListClubVarioPresenter {
    void removeView();

    void requestListClub(int areaId, Integer provinceId);

    Subscription joinClub(int clubId, String reason);

    Subscription requestProvince();

    Subscription getHomePageDetail();
}
