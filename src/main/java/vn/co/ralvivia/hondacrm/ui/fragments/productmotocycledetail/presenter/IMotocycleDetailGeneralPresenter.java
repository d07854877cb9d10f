/*
 * Contract for loading a product's general details by numeric ID with a caheType flag.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.presenter;

public interface IMotocycleDetailGeneralPresenter {
    void setListDataForGeneral(boolean caheType, int ID);
}
