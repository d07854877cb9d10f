/*
 * Binds the activity_list_safety layout: a FrameLayout, a RecyclerView, a second FrameLayout and a
 * SwipeRefreshLayout under a LinearLayout root. Three of these IDs (listNewsAndPromotion,
 * loadProgressBar, refreshNewsPro) match those used by ActivityListNewPromotionBinding. Each
 * binding searches only the tree it is given, so the shared IDs do not clash. inflate delegates to
 * bind, which resolves the four IDs in order and throws on the first missing one.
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

public final class ActivityListSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with an uppercase letter to mirror the ViewNothing resource ID exactly.
   */
  @NonNull
  public final FrameLayout ViewNothing;

  @NonNull
  public final RecyclerView listNewsAndPromotion;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshNewsPro;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private ActivityListSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ViewNothing, @NonNull RecyclerView listNewsAndPromotion,
      @NonNull FrameLayout loadProgressBar, @NonNull SwipeRefreshLayout refreshNewsPro) {
    this.rootView = rootView;
    this.ViewNothing = ViewNothing;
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
  public static ActivityListSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is this layout's own top view and can be passed straight to
    // bind.
    View root = inflater.inflate(R.layout.activity_list_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSafetyBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after the block with id set to the failed lookup. For example, if
    // ViewNothing exists but listNewsAndPromotion does not, the exception names
    // listNewsAndPromotion.
    missingId: {
      id = R.id.ViewNothing;
      FrameLayout ViewNothing = rootView.findViewById(id);
      if (ViewNothing == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // four lookups have succeeded.
      return new ActivityListSafetyBinding((LinearLayout) rootView, ViewNothing,
          listNewsAndPromotion, loadProgressBar, refreshNewsPro);
    }
    // The exception is thrown only when a required view is absent, and its message carries the
    // full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
