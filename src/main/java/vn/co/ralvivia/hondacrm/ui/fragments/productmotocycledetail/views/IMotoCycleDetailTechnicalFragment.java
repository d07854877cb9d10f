/*
 * View contract driven by the technical presenter: receiving the loaded specs, a 1-or-0 isData
 * signal for whether data arrived, progress display and load errors.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

import android.content.Context;

import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleTechnical;

public interface IMotoCycleDetailTechnicalFragment {
    void popupErrLoadServer(Throwable e);

    void setListDateTechnicalAdapter(DataMotocycleTechnical dataMotocycleTechnical);

    public void showProgressBar(Context context);

    public void hideProgressBar();

    void isData(int isData);
}
