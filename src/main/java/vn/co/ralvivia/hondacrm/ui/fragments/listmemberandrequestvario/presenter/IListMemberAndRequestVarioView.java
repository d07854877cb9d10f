/*
 * Callbacks the presenter makes into the list screen: it hands over the paged list as LiveData to
 * observe, the reply of an approve, reject or remove call, or the error when that call fails.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.presenter;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model.CustomerClubVario;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response.VarioApproveRejectDeleteCustomerResponse;

public interface IListMemberAndRequestVarioView {
    void updateListMember(LiveData<PagedList<CustomerClubVario>> pagedListLiveData);
    void updateApproveRejectRemove(VarioApproveRejectDeleteCustomerResponse approveReject);
    void showErrorRequest(Throwable throwable);
}
