/*
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind. The
 * constructor looks up each field by view id; missing views are reported through the description
 * string that names the field. unbind nulls the same fields and can succeed only once per binding.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ListMemberAndRequestFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterward marks the bindings as already cleared.
   */
  private ListMemberAndRequestFragment target;

  @UiThread
  public ListMemberAndRequestFragment_ViewBinding(ListMemberAndRequestFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_customer_club, "field 'rv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    // These three fields are plain View, so they are looked up without a type check.
    target.viewRequestBtn = Utils.findRequiredView(source, R.id.ll_request_btn, "field 'viewRequestBtn'");
    target.viewJoinBtn = Utils.findRequiredView(source, R.id.fl_join_btn, "field 'viewJoinBtn'");
    target.btnDeleteMember = Utils.findRequiredViewAsType(source, R.id.btn_delete_member, "field 'btnDeleteMember'", Button.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.viewApprove = Utils.findRequiredView(source, R.id.viewApprove, "field 'viewApprove'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListMemberAndRequestFragment target = this.target;
    // A second unbind fails instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call sees the binding
    // as finished.
    this.target = null;

    // Each bound field is nulled, so the fragment no longer holds references to the views of this
    // layout.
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
