/*
 * Binds the views of the fragment_list_member_and_request layout, rooted at a SwipeRefreshLayout,
 * to final typed fields. inflate builds the tree from the layout resource, attaches it to a parent
 * only when asked, and passes it to bind. bind finds each view by ID in a fixed order. It either
 * returns a complete binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Built only by bind; each field references a view inside the root's tree as it was at bind time.
 */
public final class FragmentListMemberAndRequestBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnDeleteMember;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flJoinBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRequestBtn;

  @NonNull
  public final RecyclerView rvCustomerClub;

  /**
   * bind assigns the root itself here, so srl and getRoot() refer to one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout viewApprove;

  /**
   * Stores the views unchanged; the non-null guarantee comes from the checks in bind.
   */
  private FragmentListMemberAndRequestBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnApprove, @NonNull Button btnDeleteMember, @NonNull Button btnReject,
      @NonNull CheckBox cbSelectAll, @NonNull EditText etSearch, @NonNull FrameLayout flJoinBtn,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRequestBtn,
      @NonNull RecyclerView rvCustomerClub, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvEdit, @NonNull TextView tvHeader, @NonNull LinearLayout viewApprove) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDeleteMember = btnDeleteMember;
    this.btnReject = btnReject;
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.flJoinBtn = flJoinBtn;
    this.ivClose = ivClose;
    this.llRequestBtn = llRequestBtn;
    this.rvCustomerClub = rvCustomerClub;
    this.srl = srl;
    this.tvEdit = tvEdit;
    this.tvHeader = tvHeader;
    this.viewApprove = viewApprove;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMemberAndRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMemberAndRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next step, if
    // requested.
    View root = inflater.inflate(R.layout.fragment_list_member_and_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMemberAndRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_approve;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_delete_member;
      Button btnDeleteMember = rootView.findViewById(id);
      if (btnDeleteMember == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_join_btn;
      FrameLayout flJoinBtn = rootView.findViewById(id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_request_btn;
      LinearLayout llRequestBtn = rootView.findViewById(id);
      if (llRequestBtn == null) {
        break missingId;
      }

      id = R.id.rv_customer_club;
      RecyclerView rvCustomerClub = rootView.findViewById(id);
      if (rvCustomerClub == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, so it can never be reported as missing; a
      // root of another type throws ClassCastException here.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.viewApprove;
      LinearLayout viewApprove = rootView.findViewById(id);
      if (viewApprove == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView appears twice, as the root and as
      // srl.
      return new FragmentListMemberAndRequestBinding((SwipeRefreshLayout) rootView, btnApprove,
          btnDeleteMember, btnReject, cbSelectAll, etSearch, flJoinBtn, ivClose, llRequestBtn,
          rvCustomerClub, srl, tvEdit, tvHeader, viewApprove);
    }
    // Reached only by break. Produces a message like "Missing required view with ID:
    // vn.co.ralvivia.hondacrm:id/tvEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
