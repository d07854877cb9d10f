/*
 * Binds a layout whose LinearLayout root holds three FrameLayouts, and exposes each of them as a
 * field. Both inflate overloads end in bind, which also accepts a view inflated elsewhere. bind
 * looks up btn_concem, btn_will and mBtnUnFollow in that order and throws on the first one
 * missing, so a returned instance always has all three set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class IncludeGoingInterestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnConcem;

  @NonNull
  public final FrameLayout btnWill;

  @NonNull
  public final FrameLayout mBtnUnFollow;

  private IncludeGoingInterestedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnConcem, @NonNull FrameLayout btnWill,
      @NonNull FrameLayout mBtnUnFollow) {
    this.rootView = rootView;
    this.btnConcem = btnConcem;
    this.btnWill = btnWill;
    this.mBtnUnFollow = mBtnUnFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoingInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoingInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_going_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoingInterestedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is not cast until the constructor call, so a root that is not a LinearLayout
      // throws ClassCastException only after all three children are found.
      id = R.id.btn_concem;
      FrameLayout btnConcem = rootView.findViewById(id);
      if (btnConcem == null) {
        break missingId;
      }

      id = R.id.btn_will;
      FrameLayout btnWill = rootView.findViewById(id);
      if (btnWill == null) {
        break missingId;
      }

      id = R.id.mBtnUnFollow;
      FrameLayout mBtnUnFollow = rootView.findViewById(id);
      if (mBtnUnFollow == null) {
        break missingId;
      }

      return new IncludeGoingInterestedBinding((LinearLayout) rootView, btnConcem, btnWill,
          mBtnUnFollow);
    }
    // id holds the failing lookup's ID: if btn_will is absent, mBtnUnFollow is never searched for
    // and btn_will is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
