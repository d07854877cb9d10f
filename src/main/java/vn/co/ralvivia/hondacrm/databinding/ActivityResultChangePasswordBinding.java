/*
 * Binds the activity_result_change_password layout, a LinearLayout root with one required
 * TextView. bind looks that view up by the id btn_next_success and throws if it is absent. The
 * inflate overloads inflate the layout and go through bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityResultChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its layout id is btn_next_success, the id bind looks up.
   */
  @NonNull
  public final TextView btnNextSuccess;

  private ActivityResultChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextSuccess) {
    this.rootView = rootView;
    this.btnNextSuccess = btnNextSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_result_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_next_success;
      TextView btnNextSuccess = rootView.findViewById(id);
      if (btnNextSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityResultChangePasswordBinding((LinearLayout) rootView, btnNextSuccess);
    }
    // id can only be R.id.btn_next_success here, the sole lookup in the block, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
