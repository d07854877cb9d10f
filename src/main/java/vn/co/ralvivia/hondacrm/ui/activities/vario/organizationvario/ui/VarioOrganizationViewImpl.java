/*
 * Declares the two calls a view must offer: setting up its list and showing progress.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui;

public interface VarioOrganizationViewImpl {

    public void onInitRecyclerView();

    public void showProgressDialog();
}
