/*
 * Binds the activity_list_new_promotion layout to typed fields for a RecyclerView, a FrameLayout
 * and a SwipeRefreshLayout under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind. bind checks the three IDs in order and throws on the first one missing. Each
 * field is assigned once in the private constructor, so an instance stays tied to the tree it was
 * built from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListNewPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listNewsAndPromotion;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshNewsPro;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityListNewPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listNewsAndPromotion, @NonNull FrameLayout loadProgressBar,
      @NonNull SwipeRefreshLayout refreshNewsPro) {
    this.rootView = rootView;
    this.listNewsAndPromotion = listNewsAndPromotion;
    this.loadProgressBar = loadProgressBar;
    this.refreshNewsPro = refreshNewsPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own top view, whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_list_new_promotion, parent, false);
    // Attaching with a null parent throws here, so attachToParent true must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNewPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block names the view that
    // failed. For example, if refreshNewsPro alone is missing, the first two lookups succeed and
    // the message names refreshNewsPro.
    missingId: {
      id = R.id.listNewsAndPromotion;
      RecyclerView listNewsAndPromotion = rootView.findViewById(id);
      if (listNewsAndPromotion == null) {
        break missingId;
      }

      id = R.id.loadProgressBar;
      FrameLayout loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.refreshNewsPro;
      SwipeRefreshLayout refreshNewsPro = rootView.findViewById(id);
      if (refreshNewsPro == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityListNewPromotionBinding((LinearLayout) rootView, listNewsAndPromotion,
          loadProgressBar, refreshNewsPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
