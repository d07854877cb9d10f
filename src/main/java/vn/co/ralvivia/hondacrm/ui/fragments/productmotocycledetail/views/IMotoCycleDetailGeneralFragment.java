/*
 * View contract driven by the general-details presenter: receiving loaded data, toggling
 * collapsing-toolbar scrolling, showing progress and load errors, and showing or hiding the
 * catalog and owner-manual download links.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

import android.content.Context;

import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;

public interface IMotoCycleDetailGeneralFragment {
    void setSlideDesignAdapter(DataMotocycleGeneral dataMotocycleGeneral);

    public void showProgressBar(Context context);

    public void hideProgressBar();

    void popupErrLoadServer(Throwable e);

    void stopScroll();

    void startScroll();

    void showDownloadCatalog(Boolean visibility);

    void showDownloadOwnerManuals(Boolean visibility);

}
