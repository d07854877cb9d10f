/*
 * Binds the fragment's view fields to views found by id in a given root view, and clears them
 * again through unbind. The constructor fills all thirteen fields of the target at once; unbind
 * may follow only once, after which the fragment keeps none of those views.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ListMemberAndRequestVarioFragment_ViewBinding implements Unbinder {
  private ListMemberAndRequestVarioFragment target;

  /**
   * Each lookup is a required one, so a layout lacking any of these ids makes the constructor
   * fail, naming the quoted field in its message.
   */
  public ListMemberAndRequestVarioFragment_ViewBinding(ListMemberAndRequestVarioFragment target,
      View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_customer_club, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    // viewRequestBtn, viewJoinBtn and viewApprove are fetched as plain View, so no type check is
    // done on them.
    target.viewRequestBtn = Utils.findRequiredView(source, R.id.ll_request_btn, "field 'viewRequestBtn'");
    target.viewJoinBtn = Utils.findRequiredView(source, R.id.fl_join_btn, "field 'viewJoinBtn'");
    target.btnDeleteMember = Utils.findRequiredViewAsType(source, R.id.btn_delete_member, "field 'btnDeleteMember'", Button.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.viewApprove = Utils.findRequiredView(source, R.id.viewApprove, "field 'viewApprove'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListMemberAndRequestVarioFragment target = this.target;
    // A second call to unbind reaches this throw, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, which is what makes the check
    // above catch a repeated call.
    this.target = null;

    target.ivClose = null;
    target.tvHeader = null;
    target.rv = null;
    target.etSearch = null;
    target.cbSelectAll = null;
    target.tvEdit = null;
    target.viewRequestBtn = null;
    target.viewJoinBtn = null;
    target.btnDeleteMember = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.viewApprove = null;
    target.srl = null;
  }
}
