/*
 * Contract the view layer calls to load a club's paged member list and to approve, reject or
 * remove customers by id.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.presenter;

import java.util.List;

public interface IListMemberAndRequestPresenter {
    void requestListMember(int clubId, String keyWord, String type);
    void approveCustomers(int clubId, List<Integer> customers);
    void rejectCustomers(int clubId, List<Integer> customers);
    void removeMember(int clubId, List<Integer> customers);
}
