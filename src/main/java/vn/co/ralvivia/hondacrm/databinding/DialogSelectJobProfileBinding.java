/*
 * Binds the children of the dialog_select_job_profile layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads end in bind, and a caller
 * that already has an inflated root can call bind directly. bind looks up each required child by
 * id in a fixed order. It either builds the binding or throws an exception that names the first id
 * it could not find. The root RelativeLayout is stored in two fields: the private one that getRoot
 * returns and the public rootView.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogSelectJobProfileBinding implements ViewBinding {
  /**
   * Holds the layout's root; getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it is the same
   * object as rootView_.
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

  private DialogSelectJobProfileBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView btnOk, @NonNull View emptyView, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvListJobProfile, @NonNull SearchView searchViewJob,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textNoData,
      @NonNull TextView textNoSearchResult) {
    this.rootView_ = rootView_;
    this.btnOk = btnOk;
    this.emptyView = emptyView;
    this.imgClose = imgClose;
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
  public static DialogSelectJobProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. This is the
    // same as calling the three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJobProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is done separately because inflate with attach set to true returns the parent, not the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_select_job_profile, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectJobProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the missing id, so the code
    // after the block can name it. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.btn_ok;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this id but a different type causes a ClassCastException instead of the
      // missing-id error.
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a RelativeLayout, this throws
      // a ClassCastException before the remaining ids are checked.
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

      // rootView_ is passed for both root parameters, which is why the rootView field and getRoot
      // return the same view.
      return new DialogSelectJobProfileBinding(rootView_, btnOk, emptyView,
          imgClose, progressBar, rootView_, rvListJobProfile, searchViewJob, swipeContainer,
          textNoData, textNoSearchResult);
    }
    // For example, if swipe_container is absent, the first four lookups succeed and id holds
    // R.id.swipe_container here. The message then ends with the name getResourceName gives for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
