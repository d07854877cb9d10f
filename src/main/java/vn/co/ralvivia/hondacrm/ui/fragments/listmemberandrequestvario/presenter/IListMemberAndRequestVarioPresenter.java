/*
 * Actions the list screen asks of its presenter: load a filtered, paged member list, and approve,
 * reject or remove customers by id in a club.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.presenter;

import java.util.List;

public interface IListMemberAndRequestVarioPresenter {
    void requestListMember(int clubId, String name, String type);
    void approveCustomers(int clubId, List<Integer> customerId);
    void rejectCustomers(int clubId, List<Integer> customerId);
    void removeMember(int clubId, List<Integer> customerId);
}
