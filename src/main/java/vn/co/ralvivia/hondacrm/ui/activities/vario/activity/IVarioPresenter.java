/*
 * Three requests, each returning an rx Subscription the caller can unsubscribe to cancel.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import rx.Subscription;

public interface IVarioPresenter {
    Subscription isShowPopup();

    Subscription checkVarioVIN();

    Subscription getHomePageDetail();
}
