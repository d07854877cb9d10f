/*
 * Contract for loading a product's technical details by numeric ID with a caheType flag.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.presenter;

public interface IMotocycleDetailTechnicalPresenter {
    void setListDataForTechnical(boolean caheType, int ID);
}
