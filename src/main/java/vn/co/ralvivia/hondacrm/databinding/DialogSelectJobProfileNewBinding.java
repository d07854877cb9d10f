/*
 * Binds the children of the dialog_select_job_profile_new layout to typed final fields, using the
 * same inflate-then-bind path and missing-id check as the other binding classes. Its views match
 * DialogSelectJobProfileBinding, except that a btn_cancel Button replaces the img_close image.
 * bind checks the ids in a fixed order, starting with btn_cancel, and stops at the first one that
 * is absent. The root RelativeLayout is kept in two fields that refer to the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectJobProfileNewBinding implements ViewBinding {
  /**
   * Holds the layout's root; getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is not found by id. bind sets it to the root view itself, the same object as
   * rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvListJobProfile;

  @NonNull
  public final SearchView searchViewJob;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textNoSearchResult;

  private DialogSelectJobProfileNewBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button btnCancel, @NonNull TextView btnOk, @NonNull View emptyView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvListJobProfile, @NonNull SearchView searchViewJob,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textNoData,
      @NonNull TextView textNoSearchResult) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvListJobProfile = rvListJobProfile;
    this.searchViewJob = searchViewJob;
    this.swipeContainer = swipeContainer;
    this.textNoData = textNoData;
    this.textNoSearchResult = textNoSearchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogSelectJobProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root carries no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJobProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing true would make inflate return the parent instead of
    // the new root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_job_profile_new, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectJobProfileNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Only a full run of successful lookups reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      // The view with this id must be a Button, or the cast inside findViewById throws a
      // ClassCastException.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a RelativeLayout fails
      // here, before rv_list_job_profile and the later ids are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_list_job_profile;
      RecyclerView rvListJobProfile = rootView.findViewById(id);
      if (rvListJobProfile == null) {
        break missingId;
      }

      id = R.id.search_view_job;
      SearchView searchViewJob = rootView.findViewById(id);
      if (searchViewJob == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = rootView.findViewById(id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_no_search_result;
      TextView textNoSearchResult = rootView.findViewById(id);
      if (textNoSearchResult == null) {
        break missingId;
      }

      // The same rootView_ is given for both the private root and the public rootView.
      return new DialogSelectJobProfileNewBinding(rootView_, btnCancel, btnOk,
          emptyView, progressBar, rootView_, rvListJobProfile, searchViewJob, swipeContainer,
          textNoData, textNoSearchResult);
    }
    // For example, if text_no_data is missing, id holds R.id.text_no_data at this point and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
