/*
 * Holds typed references to the views of the view_dealer_moto layout under a RelativeLayout root:
 * two FrameLayouts, a label, a RecyclerView, a ProgressBar and a SwipeRefreshLayout. inflate
 * builds the tree and passes it to bind. bind finds all six children by id in field order and
 * throws NullPointerException naming the first absent one. None of the public fields refers to the
 * root, which is reached only through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewDealerMotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id in bind is R.id.ViewNothing, the first one checked, so a layout missing it fails before
   * any other view is looked up.
   */
  @NonNull
  public final FrameLayout ViewNothing;

  @NonNull
  public final FrameLayout frameComing;

  @NonNull
  public final TextView lbTopThree;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by searching the whole tree from the root. bind does not check how it is nested relative
   * to listPromotion or the other views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshEvent;

  private ViewDealerMotoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ViewNothing, @NonNull FrameLayout frameComing,
      @NonNull TextView lbTopThree, @NonNull RecyclerView listPromotion,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshEvent) {
    this.rootView = rootView;
    this.ViewNothing = ViewNothing;
    this.frameComing = frameComing;
    this.lbTopThree = lbTopThree;
    this.listPromotion = listPromotion;
    this.progressBar = progressBar;
    this.refreshEvent = refreshEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealerMotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealerMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout's RelativeLayout root, which
    // bind casts. The optional attach is done afterwards by addView.
    View root = inflater.inflate(R.layout.view_dealer_moto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealerMotoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Every field here comes from findViewById, so any of the six ids can end up in the error
    // message, depending on which is found missing first.
    missingId: {
      id = R.id.ViewNothing;
      FrameLayout ViewNothing = rootView.findViewById(id);
      if (ViewNothing == null) {
        break missingId;
      }

      id = R.id.frame_coming;
      FrameLayout frameComing = rootView.findViewById(id);
      if (frameComing == null) {
        break missingId;
      }

      id = R.id.lbTopThree;
      TextView lbTopThree = rootView.findViewById(id);
      if (lbTopThree == null) {
        break missingId;
      }

      id = R.id.listPromotion;
      RecyclerView listPromotion = rootView.findViewById(id);
      if (listPromotion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_event;
      SwipeRefreshLayout refreshEvent = rootView.findViewById(id);
      if (refreshEvent == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed. A root of another type
      // fails with ClassCastException, not NullPointerException.
      return new ViewDealerMotoBinding((RelativeLayout) rootView, ViewNothing, frameComing,
          lbTopThree, listPromotion, progressBar, refreshEvent);
    }
    // id holds the id of the lookup that failed. For example, if ViewNothing and frame_coming are
    // found but lbTopThree is not, the message names lbTopThree and the last three ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
