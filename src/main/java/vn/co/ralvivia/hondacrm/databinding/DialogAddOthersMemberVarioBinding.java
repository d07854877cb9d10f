/*
 * Holds typed references to the views of the dialog_add_others_member_vario layout: a search box,
 * two RecyclerViews, counters, a progress bar and delete-all controls. Callers either use an
 * inflate overload, which always ends in bind, or call bind on a view tree they already have. bind
 * finds every required view beneath the given root, and the private constructor stores them in
 * final fields. A binding therefore either exists with every field set or is not created at all.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAddOthersMemberVarioBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which bind fills with this same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Each public field is final and set once by the constructor. None can be null, because bind
   * refuses to build the binding when any lookup returns null.
   */
  @NonNull
  public final MaterialButton btnDeleteAll;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ConstraintLayout deleteAllView;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final TextView lblNumberMember;

  @NonNull
  public final CardView noResultView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Points at the root layout itself rather than a child, so it is the object getRoot() returns
   * and is never searched for with findViewById.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final CardView rvResultContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNoDataClose;

  @NonNull
  public final TextView txtNumberMember;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private DialogAddOthersMemberVarioBinding(@NonNull RelativeLayout rootView_,
      @NonNull MaterialButton btnDeleteAll, @NonNull LinearLayout contentView,
      @NonNull ConstraintLayout deleteAllView, @NonNull View divider, @NonNull View emptyView,
      @NonNull TextView imgClose, @NonNull TextView lblNumberMember,
      @NonNull CardView noResultView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvResult, @NonNull CardView rvResultContainer,
      @NonNull SearchView searchView, @NonNull TextView txtNoDataClose,
      @NonNull TextView txtNumberMember) {
    this.rootView_ = rootView_;
    this.btnDeleteAll = btnDeleteAll;
    this.contentView = contentView;
    this.deleteAllView = deleteAllView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.imgClose = imgClose;
    this.lblNumberMember = lblNumberMember;
    this.noResultView = noResultView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.rvResult = rvResult;
    this.rvResultContainer = rvResultContainer;
    this.searchView = searchView;
    this.txtNoDataClose = txtNoDataClose;
    this.txtNumberMember = txtNumberMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's XML layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static DialogAddOthersMemberVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOthersMemberVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. With true it would return parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_add_others_member_vario, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView on a null
    // reference throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and builds the binding only when all are
   * found. Example: if the layout lacks rvResult, btnDeleteAll through rvMember are found, id
   * holds R.id.rvResult at the break, the return is skipped and the exception names that id even
   * if later views are also absent.
   */
  @NonNull
  public static DialogAddOthersMemberVarioBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDeleteAll;
      MaterialButton btnDeleteAll = rootView.findViewById(id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deleteAllView;
      ConstraintLayout deleteAllView = rootView.findViewById(id);
      if (deleteAllView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      TextView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lblNumberMember;
      TextView lblNumberMember = rootView.findViewById(id);
      if (lblNumberMember == null) {
        break missingId;
      }

      id = R.id.noResultView;
      CardView noResultView = rootView.findViewById(id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself serves as the rootView field, so it needs no lookup or null check. This
      // cast throws ClassCastException for a non-RelativeLayout root before the remaining views
      // are searched.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rvResultContainer;
      CardView rvResultContainer = rootView.findViewById(id);
      if (rvResultContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtNoDataClose;
      TextView txtNoDataClose = rootView.findViewById(id);
      if (txtNoDataClose == null) {
        break missingId;
      }

      id = R.id.txtNumberMember;
      TextView txtNumberMember = rootView.findViewById(id);
      if (txtNumberMember == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root is cast again here for the rootView_
      // field.
      return new DialogAddOthersMemberVarioBinding((RelativeLayout) rootView, btnDeleteAll,
          contentView, deleteAllView, divider, emptyView, imgClose, lblNumberMember, noResultView,
          progressBar, rootView1, rvMember, rvResult, rvResultContainer, searchView,
          txtNoDataClose, txtNumberMember);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup failures surface as NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
