/*
 * Holds typed references to the four views of the activity_list_safety_two layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks each view up by id under the root
 * and either builds the binding or throws naming the first absent id. The constructor is private,
 * so these static methods are the only way to obtain an instance.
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

public final class ActivityListSafetyTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ViewNothing;

  @NonNull
  public final RecyclerView listNewsAndPromotion;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshNewsPro;

  private ActivityListSafetyTwoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityListSafetyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSafetyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while leaving attachment to the explicit addView below. Passing attachToParent as
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_safety_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSafetyTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; if a view of another type contains
      // all four ids, bind gets past every lookup and then throws ClassCastException here.
      return new ActivityListSafetyTwoBinding((LinearLayout) rootView, ViewNothing,
          listNewsAndPromotion, loadProgressBar, refreshNewsPro);
    }
    // Reached only through a break, so the exception is thrown exactly when one of the four
    // lookups returned null; full success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
