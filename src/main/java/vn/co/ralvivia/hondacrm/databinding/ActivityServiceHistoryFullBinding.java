/*
 * Wraps the full service-history layout: a loading frame, a floating-promotion frame, a
 * ProgressBar, the history list, its swipe-to-refresh container, an error text and a vehicle title
 * text. The inflate overloads inflate the layout and give its root to bind, which can also be
 * called on an existing view tree. bind resolves all seven children in a fixed order and throws
 * NullPointerException naming the first one missing, so a returned instance never has a null
 * field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityServiceHistoryFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FrameLayout is separate from the progressBar field, which is a ProgressBar with its own
   * ID.
   */
  @NonNull
  public final FrameLayout LoadProgressBar;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvServiceHistory;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitleVehicle;

  private ActivityServiceHistoryFullBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout LoadProgressBar, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvServiceHistory,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvError,
      @NonNull TextView tvTitleVehicle) {
    this.rootView = rootView;
    this.LoadProgressBar = LoadProgressBar;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.progressBar = progressBar;
    this.rvServiceHistory = rvServiceHistory;
    this.swipeContainer = swipeContainer;
    this.tvError = tvError;
    this.tvTitleVehicle = tvTitleVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceHistoryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceHistoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent while still
    // returning the layout root for bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_history_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceHistoryFullBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and each stores its ID first. For example, if only
    // tv_titleVehicle is absent, the first six succeed and the message names tv_titleVehicle.
    missingId: {
      id = R.id.LoadProgressBar;
      FrameLayout LoadProgressBar = rootView.findViewById(id);
      if (LoadProgressBar == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      // findViewById searches only within rootView, so IDs such as progressBar that appear in
      // other layouts resolve to this layout's view.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_serviceHistory;
      RecyclerView rvServiceHistory = rootView.findViewById(id);
      if (rvServiceHistory == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_titleVehicle;
      TextView tvTitleVehicle = rootView.findViewById(id);
      if (tvTitleVehicle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityServiceHistoryFullBinding((LinearLayout) rootView, LoadProgressBar,
          frameFloatingPromotion, progressBar, rvServiceHistory, swipeContainer, tvError,
          tvTitleVehicle);
    }
    // The numeric ID is turned into its resource name so the error message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
