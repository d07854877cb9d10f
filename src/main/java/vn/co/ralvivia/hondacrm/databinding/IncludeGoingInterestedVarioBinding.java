/*
 * Binds a LinearLayout root that holds three FrameLayouts, and exposes each of them as a field.
 * The field names and lookup order match IncludeGoingInterestedBinding; only the inflated layout
 * differs. Both inflate overloads end in bind, which throws on the first missing child, so every
 * instance it returns is fully populated.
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

public final class IncludeGoingInterestedVarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnConcem;

  @NonNull
  public final FrameLayout btnWill;

  @NonNull
  public final FrameLayout mBtnUnFollow;

  private IncludeGoingInterestedVarioBinding(@NonNull LinearLayout rootView,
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
  public static IncludeGoingInterestedVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoingInterestedVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_going_interested_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoingInterestedVarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run before the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException only once all three children are found.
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

      return new IncludeGoingInterestedVarioBinding((LinearLayout) rootView, btnConcem, btnWill,
          mBtnUnFollow);
    }
    // The message names whichever lookup failed first: with btn_concem missing, neither btn_will
    // nor mBtnUnFollow is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
