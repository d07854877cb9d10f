/*
 * Declares one requestApi operation that takes no arguments and returns nothing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter;

public interface OrganizationPresenterImpl {

    void requestApi();
}
