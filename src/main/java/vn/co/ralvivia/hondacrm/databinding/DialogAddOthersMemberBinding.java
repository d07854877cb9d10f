/*
 * Binds the child views of the dialog_add_others_member layout, whose root must be a
 * RelativeLayout, to typed final fields. The inflate overloads create the tree and pass its root
 * to bind. bind resolves each required child by ID in a fixed order, throws naming the first one
 * absent, and otherwise builds the binding. The root is stored twice, as the private rootView_
 * returned by getRoot and as the public rootView field; both point at the same object, so changes
 * through either affect one view.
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

public final class DialogAddOthersMemberBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field; bind
   * passes the same root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MaterialButton btnDeleteAll;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ConstraintLayout deleteAllView;

  /**
   * divider and emptyView are declared as plain View, so any view class with those IDs satisfies
   * bind.
   */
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
   * Same object as rootView_ and getRoot(): bind fills it from a cast of the root view rather than
   * from a lookup.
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

  private DialogAddOthersMemberBinding(@NonNull RelativeLayout rootView_,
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
    // Returns rootView_, which equals the public rootView field for any instance built by bind.
    return rootView_;
  }

  @NonNull
  public static DialogAddOthersMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOthersMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root itself. Parent only supplies layout
    // params, and addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_others_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOthersMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnDeleteAll;
      // findViewById takes its type from the assignment, so a view with this ID but of another
      // class throws ClassCastException rather than being reported missing. The same applies to
      // every typed lookup below.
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

      // Cast rather than looked up, so id keeps progress_bar's value. If the root is not a
      // RelativeLayout, this throws ClassCastException before rvMember is searched.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      // rootView is cast again for the private root, giving the same object as rootView2, which
      // goes into the public rootView field.
      return new DialogAddOthersMemberBinding((RelativeLayout) rootView, btnDeleteAll, contentView,
          deleteAllView, divider, emptyView, imgClose, lblNumberMember, noResultView, progressBar,
          rootView2, rvMember, rvResult, rvResultContainer, searchView, txtNoDataClose,
          txtNumberMember);
    }
    // id is set before each lookup, so it names the first failure. For example, if rvResult is
    // absent after rvMember was found, the message reports rvResult and the remaining lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
