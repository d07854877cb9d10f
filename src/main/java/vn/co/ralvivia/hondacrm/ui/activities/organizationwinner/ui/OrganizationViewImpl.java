/*
 * Callbacks for setting up a list and toggling a progress dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui;

public interface  OrganizationViewImpl {

    //recyclerview
    void onInitRecyclerView();

    //progress dialog
    void showProgressDialog();

    void hideProgressDialog();
}
