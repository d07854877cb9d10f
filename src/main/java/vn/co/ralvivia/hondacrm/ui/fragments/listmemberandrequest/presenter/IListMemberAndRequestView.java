/*
 * Callbacks a presenter uses to hand results back: a live paged list of club customers, the
 * outcome of an approve, reject or remove call, or a request failure.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model.CustomerClub;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response.ApproveRejectDeleteCustomerResponse;

public interface IListMemberAndRequestView {
    void updateListMember(LiveData<PagedList<CustomerClub>> list);
    void updateApproveRejectRemove(ApproveRejectDeleteCustomerResponse response);
    void showErrorRequest(Throwable e);
}
