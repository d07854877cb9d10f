/*
 * Exposes the views of the dialog_list_notification layout as typed final fields on a
 * RelativeLayout root. These cover action TextViews, a select-all CheckBox, two RecyclerViews, a
 * SwipeRefreshLayout, a ProgressBar and several container layouts. inflate builds the tree, and
 * bind resolves all seventeen children by id in a fixed order before calling the private
 * constructor. Callers read the fields directly; the instance holds no other state. If any child
 * is absent, bind throws a NullPointerException naming only the first missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Each public field is final and non-null once construction succeeds, so callers may use them
 * without null checks.
 */
public final class DialogListNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReadAll;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnSelectFirst;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout linearTypeCate;

  /**
   * Found under the id lv_notification_list but held as a RecyclerView, so that view in the layout
   * must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView lvNotificationList;

  @NonNull
  public final TextView notificationFragmentErrorMessage;

  @NonNull
  public final ProgressBar progressListNews;

  @NonNull
  public final RecyclerView rvCateTypeNotification;

  /**
   * An androidx SwipeRefreshLayout; its id swipeNotify must resolve to that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeNotify;

  @NonNull
  public final TextView txtNumberTotalOnRead;

  @NonNull
  public final TextView txtTypeAll;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final FrameLayout viewHaveNotData;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Takes the root and all seventeen children in the same order bind looks them up. Only bind
   * calls it, so every argument has already been checked for null.
   */
  private DialogListNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancle, @NonNull TextView btnDelete, @NonNull TextView btnReadAll,
      @NonNull TextView btnSelect, @NonNull TextView btnSelectFirst, @NonNull CheckBox cbSelectAll,
      @NonNull LinearLayout linearTypeCate, @NonNull RecyclerView lvNotificationList,
      @NonNull TextView notificationFragmentErrorMessage, @NonNull ProgressBar progressListNews,
      @NonNull RecyclerView rvCateTypeNotification, @NonNull SwipeRefreshLayout swipeNotify,
      @NonNull TextView txtNumberTotalOnRead, @NonNull TextView txtTypeAll,
      @NonNull LinearLayout viewBottom, @NonNull FrameLayout viewHaveNotData,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnDelete = btnDelete;
    this.btnReadAll = btnReadAll;
    this.btnSelect = btnSelect;
    this.btnSelectFirst = btnSelectFirst;
    this.cbSelectAll = cbSelectAll;
    this.linearTypeCate = linearTypeCate;
    this.lvNotificationList = lvNotificationList;
    this.notificationFragmentErrorMessage = notificationFragmentErrorMessage;
    this.progressListNews = progressListNews;
    this.rvCateTypeNotification = rvCateTypeNotification;
    this.swipeNotify = swipeNotify;
    this.txtNumberTotalOnRead = txtNumberTotalOnRead;
    this.txtTypeAll = txtTypeAll;
    this.viewBottom = viewBottom;
    this.viewHaveNotData = viewHaveNotData;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent. With
    // attach true, bind would search the parent instead, and the root cast could fail.
    View root = inflater.inflate(R.layout.dialog_list_notification, parent, false);
    if (attachToParent) {
      // Attaching is done here, only when requested; a null parent with attachToParent true throws
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_cancle down to view_top and stop at the first null. For example, if
    // both btn_delete and view_top are absent, the break happens at btn_delete and id names only
    // that view.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_read_all;
      TextView btnReadAll = rootView.findViewById(id);
      if (btnReadAll == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_select_first;
      TextView btnSelectFirst = rootView.findViewById(id);
      if (btnSelectFirst == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      // Typed as CheckBox, so the cbSelectAll view in the layout must be a CheckBox or subclass.
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.linearTypeCate;
      LinearLayout linearTypeCate = rootView.findViewById(id);
      if (linearTypeCate == null) {
        break missingId;
      }

      id = R.id.lv_notification_list;
      RecyclerView lvNotificationList = rootView.findViewById(id);
      if (lvNotificationList == null) {
        break missingId;
      }

      id = R.id.notification_fragment_error_message;
      TextView notificationFragmentErrorMessage = rootView.findViewById(id);
      if (notificationFragmentErrorMessage == null) {
        break missingId;
      }

      id = R.id.progress_list_news;
      ProgressBar progressListNews = rootView.findViewById(id);
      if (progressListNews == null) {
        break missingId;
      }

      id = R.id.rvCateTypeNotification;
      RecyclerView rvCateTypeNotification = rootView.findViewById(id);
      if (rvCateTypeNotification == null) {
        break missingId;
      }

      id = R.id.swipeNotify;
      // The assignment casts to SwipeRefreshLayout, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      SwipeRefreshLayout swipeNotify = rootView.findViewById(id);
      if (swipeNotify == null) {
        break missingId;
      }

      id = R.id.txt_number_total_on_read;
      TextView txtNumberTotalOnRead = rootView.findViewById(id);
      if (txtNumberTotalOnRead == null) {
        break missingId;
      }

      id = R.id.txtTypeAll;
      TextView txtTypeAll = rootView.findViewById(id);
      if (txtTypeAll == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_have_not_data;
      FrameLayout viewHaveNotData = rootView.findViewById(id);
      if (viewHaveNotData == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // All seventeen views are non-null here; the root must itself be a RelativeLayout for this
      // cast to succeed.
      return new DialogListNotificationBinding((RelativeLayout) rootView, btnCancle, btnDelete,
          btnReadAll, btnSelect, btnSelectFirst, cbSelectAll, linearTypeCate, lvNotificationList,
          notificationFragmentErrorMessage, progressListNews, rvCateTypeNotification, swipeNotify,
          txtNumberTotalOnRead, txtTypeAll, viewBottom, viewHaveNotData, viewTop);
    }
    // Turns the int id left from the failed lookup into its resource name for the exception text.
    // With txtTypeAll absent, the first thirteen lookups pass and the message names txtTypeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
